/*
 * Contract for page pieces that each render themselves to a markup string.
 */
package app.selrotra.ismdath.v2.data

interface PageElement {
    fun render() : String
}
