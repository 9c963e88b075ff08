/*
 * One table cell's text, defaulting to white background and black text.
 */
package app.selrotra.ismdath.v2.data

data class CellInfo(
    var cellValue: String,
    override val bgColor: String = "#ffffff",
    override val textColor: String = "#000000",
): CellStyle
