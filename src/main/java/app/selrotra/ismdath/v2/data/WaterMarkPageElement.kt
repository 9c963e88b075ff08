package app.selrotra.ismdath.v2.data

/**
 * An empty block that carries a watermark: the stylesheet (assets/html/takseer.data) shows the id
 * it is given behind the page.
 */
class WaterMarkPageElement(val id: String) : PageElement {
    override fun render(): String {
        return WaterMarkPageElementRenderer(this).make()
    }
    private data class WaterMarkPageElementRenderer(override val page: WaterMarkPageElement) : PageElementRenderer {
        override fun make(): String {
            return HTML.DIV_S_WATER_MARK.code.replace("style", "waterMarkStyle").replace("wm", page.id) +
                    HTML.DIV_E.code
        }
    }
}
