/*
 * Declares the background and text color strings a cell exposes.
 */
package app.selrotra.ismdath.v2.data

interface CellStyle {
    val bgColor : String
    val textColor : String
}
