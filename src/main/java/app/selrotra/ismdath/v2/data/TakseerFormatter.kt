/*
 * Extends PageElementRenderer with a cell formatter whose color defaults to empty and rowCol to
 * "(0,0)".
 */
package app.selrotra.ismdath.v2.data

internal interface TakseerFormatter: PageElementRenderer {
    fun formatCell(
        cellValue: String,
        cellPosition: String,
        cellColor: String = "",
        rowCol: String = "(0,0)"
    ): String
}
