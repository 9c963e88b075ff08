/*
 * Wraps a heading text in its own single-cell table. render() delegates to a nested renderer that
 * joins the table, thead, row and header-cell tags around the heading.
 */
package app.selrotra.ismdath.v2.data

data class HeadingPageElement(val heading : String) : PageElement {
    override fun render(): String {
        return HeadingPageElementRenderer(this).make()
    }
    private data class HeadingPageElementRenderer(override val page: HeadingPageElement) : PageElementRenderer {
        override fun make(): String {
            // For heading "Sales" this returns <table class="headingStyle"><thead><tr> <th>
            // Sales</th> </tr> </thead></table>, with the spaces kept literally.
            return HTML.TABLE_S.code.replace("style", "headingStyle")+
                    HTML.THREAD_S.code +
                    HTML.TR_S.code +
                    " " +
                    HTML.TH_S.code +
                    " ${page.heading}" +
                    HTML.TH_E.code +
                    " " +
                    HTML.TR_E.code +
                    " " +
                    HTML.THREAD_E.code +//"</thead>"
                    HTML.TABLE_E.code
        }
    }
}
