/*
 * Emits the closing tags "</body></html>" that end a page's markup; the element carries no state,
 * so every instance renders the same.
 */
package app.selrotra.ismdath.v2.data

class EndPageElement : PageElement {
    override fun render(): String {
        return EndPageElementRenderer(this).make()
    }
    private data class EndPageElementRenderer(override val page: EndPageElement) : PageElementRenderer {
        override fun make(): String {
            return HTML.BODY_E.code +
                    HTML.HTML_E.code
        }
    }
}
