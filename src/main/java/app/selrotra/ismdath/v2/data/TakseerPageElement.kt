/*
 * Holds two same-sized square matrices, `computed` values and `position` numbers, and renders them
 * as an HTML table in one of several styles. `render` picks a renderer subclass from `outputType`.
 * The shared `make` method then walks every cell row by row and asks the subclass's `formatCell`
 * for that cell's markup. Each cell receives its value, its position number, a color derived from
 * the position and a "(column,row)" label.
 */
package app.selrotra.ismdath.v2.data

import kotlin.math.abs

data class TakseerPageElement(val computed: Array<Array<Long>>, val position: Array<Array<Int>>, val outputType: Output) :
    PageElement {

    /**
     * Row count of `computed`. After `init` passes, it is also the column count of both matrices,
     * so every loop uses it for both dimensions.
     */
    val size = computed.size

    /**
     * Validation runs at construction and throws a plain Exception, so a bad element is never
     * created. Empty matrices pass every check and give size 0.
     */
    init {
        for (x in computed.indices) {
            if (computed.size != computed[x].size) {
                throw Exception("not a square matrix")
            }
        }
        for (x in position.indices) {
            if (position.size != position[x].size) {
                throw Exception("not a square matrix")
            }
        }
        // This runs after both square checks. For example, a 3x3 `computed` with a 2x2 `position`
        // passes each square check but fails here.
        if (computed.size != position.size) {
            throw Exception("computed matrix and positional matrix miss match")
        }
    }

    override fun render(): String {

        // The `when` is exhaustive over `Output`, so adding an enum constant requires a new branch
        // here.
        return when (outputType) {
            Output.NORMAL -> TakseerPageElementRenderer.NormalRendering(this).make()
            Output.WITH_ORDER_REVEAL -> TakseerPageElementRenderer.OrderReveakRebdering(this)
                .make()
            Output.COLOR_CODED ->
                ""
            Output.COLOR_CODED_WITH_ORDER_REVEAL -> TakseerPageElementRenderer.ColorCodedWithOrderRevealRendering(this)
                .make()
            Output.COLOR_CODED_WITH_ORDER_AND_CELL_REVEAL -> TakseerPageElementRenderer.ColorCodedWithOrderAndCellRevealRendering(
                this
            ).make()
        }

    }


    /**
     * Base for every style: it fixes the table and row layout in `make`, and subclasses override
     * only `formatCell`. `cellColor` is an inherited member.
     */
    private abstract class TakseerPageElementRenderer(override val page: TakseerPageElement) : PageElementRenderer,
        TakseerFormatter {


        override fun make(): String {

            val sb = StringBuilder()
            // `replace` swaps every occurrence of "style" inside the opening-tag text, not just an
            // attribute name.
            sb.append(
                HTML.TABLE_S.code.replace(
                    "style",
                    "takseerStyle"
                )
            )

            // Outer index `x` is the row and inner index `y` is the column, so each cell reads
            // `computed[x][y]` together with `position[x][y]`.
            for (x in
            (0 until page.size)) {
                sb.append(HTML.TR_S.code)
                // Example with size 4: `y`=0 gives abs(0-4)=4 and `y`=3 gives 1, so the top-left
                // cell is labelled "(4,1)" and the top-right cell "(1,1)".
                for (y in (0 until page.size)) {
                    // A null color is passed on as an empty string, so `formatCell` never receives
                    // null.
                    val color = cellColor(page.position[x][y], page.size)
                    sb.append(
                        formatCell(
                            page.computed[x][y].toString(),
                            page.position[x][y].toString(),
                            color ?: "",
                            // columns are numbered from right to left, starting at size
                            "(" + abs(y - page.size) + "," + (x + 1) + ")"
                        )
                    )
                }
                sb.append(HTML.TR_E.code)
            }


            sb.append(HTML.TABLE_E.code)
            return sb.toString()
        }


        /**
         * Shows only the value in Arabic digits; position, color and label are ignored.
         */
        class NormalRendering(override val page: TakseerPageElement) : TakseerPageElementRenderer(page) {
            override fun formatCell(cellValue: String, cellPosition: String, cellColor: String,rowCol : String): String {
                return HTML.TD_S.code + englishNumberToArabic(cellValue) + HTML.TD_E.code
            }
        }

        /**
         * Puts a nested table in each cell: one inner cell holds the value, and the other holds a
         * further table with the position number. Only the value goes through
         * `englishNumberToArabic`.
         */
        class OrderReveakRebdering(override val page: TakseerPageElement) : TakseerPageElementRenderer(page) {
            override fun formatCell(cellValue: String, cellPosition: String, cellColor: String,rowCol : String): String {

                return HTML.TD_S.code +
                        HTML.TABLE_S.code.replace("style", "cellTable") +
                        HTML.TR_S.code +
                        HTML.TD_S.code +
                        englishNumberToArabic(cellValue) +
                        HTML.TD_E.code +
                        HTML.TD_S.code +
                        HTML.TABLE_S.code.replace("style", "orderStyle") +
                        HTML.TR_S.code +
                        HTML.TD_S.code +
                        cellPosition +
                        HTML.TD_E.code +
                        HTML.TR_E.code +
                        HTML.TABLE_E.code +
                        HTML.TD_E.code +
                        HTML.TR_E.code +
                        HTML.TABLE_E.code

            }
        }


        class ColorCodedWithOrderRevealRendering(override val page: TakseerPageElement) :
            TakseerPageElementRenderer(page) {
            override fun formatCell(cellValue: String, cellPosition: String, cellColor: String,rowCol : String): String {


                // The color is wrapped in double quotes and substituted for the `%color%`
                // placeholder. An empty color yields an empty quoted value.
                return HTML.TD_WIT_CLR_S.code.replace("%color%", "\"" + cellColor+"\"") +
                        HTML.TABLE_S.code.replace("style", "cellTable") +
                        HTML.TR_S.code +
                        HTML.TD_S.code +
                        englishNumberToArabic(cellValue) +
                        HTML.TD_E.code +
                        HTML.TD_S.code +
                        HTML.TABLE_S.code.replace("style", "orderStyle") +
                        HTML.TR_S.code +
                        HTML.TD_S.code +
                        cellPosition +
                        HTML.TD_E.code +
                        HTML.TR_E.code +
                        HTML.TABLE_E.code +
                        HTML.TD_E.code +
                        HTML.TR_E.code +
                        HTML.TABLE_E.code
            }
        }


        class  ColorCodedWithOrderAndCellRevealRendering(override val page: TakseerPageElement) :
            TakseerPageElementRenderer(page) {
            override fun formatCell(cellValue: String, cellPosition: String, cellColor: String,rowCol : String): String {


                // Same markup as the color-coded order reveal, except the position is followed by
                // a space and the "(column,row)" label.
                return  HTML.TD_WIT_CLR_S.code.replace("%color%", "\"" + cellColor+"\"") +
                        HTML.TABLE_S.code.replace("style", "cellTable") +
                        HTML.TR_S.code +
                        HTML.TD_S.code +
                        englishNumberToArabic(cellValue) +
                        HTML.TD_E.code +
                        HTML.TD_S.code +
                        HTML.TABLE_S.code.replace("style", "orderStyle") +
                        HTML.TR_S.code +
                        HTML.TD_S.code +
                        cellPosition + " " + rowCol +
                        HTML.TD_E.code +
                        HTML.TR_E.code +
                        HTML.TABLE_E.code +
                        HTML.TD_E.code +
                        HTML.TR_E.code +
                        HTML.TABLE_E.code
            }
        }

    }

    /**
     * Each constant maps to one branch of `render`.
     */
    enum class Output {
        NORMAL,
        WITH_ORDER_REVEAL,
        COLOR_CODED,
        COLOR_CODED_WITH_ORDER_REVEAL,
        COLOR_CODED_WITH_ORDER_AND_CELL_REVEAL,
    }

}
