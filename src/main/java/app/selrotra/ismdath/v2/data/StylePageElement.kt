/*
 * render() returns the given style string unchanged, adding no tags around it, so any wrapping
 * markup must be inside the string itself.
 */
package app.selrotra.ismdath.v2.data

class StylePageElement(val style : String) : PageElement {
    override fun render(): String {
        return SylePageElementRenderer(this).make()
    }
    private data class SylePageElementRenderer(override val page: StylePageElement) : PageElementRenderer {
        override fun make(): String {
            return page.style
        }
    }
}
