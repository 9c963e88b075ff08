/*
 * Pairs a page element with make(), which builds that element's markup.
 */
package app.selrotra.ismdath.v2.data

interface PageElementRenderer {
    val page : PageElement
    fun make() : String
}
