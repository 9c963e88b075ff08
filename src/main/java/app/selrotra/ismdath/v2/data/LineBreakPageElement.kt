/*
 * Emits the fixed string "<br></br>" each time render() is called; the element holds no state, so
 * every instance renders identically.
 */
package app.selrotra.ismdath.v2.data

class LineBreakPageElement : PageElement {
    override fun render(): String {
        return LineBreakPageElementRenderer(this).make()
    }
    private data class LineBreakPageElementRenderer(override val page : LineBreakPageElement) : PageElementRenderer {
        override fun make(): String {
            return HTML.BR_S.code + HTML.BR_E.code
        }
    }
}
