/*
 * Renders a grid of cells as one HTML table string. render() hands the element to a nested
 * renderer whose make() walks rows, then cells. Each outer array becomes a table row, and each
 * inner entry becomes a background-colored table cell.
 */
package app.selrotra.ismdath.v2.data

data class AeelTheeshInfoPageElement(val infoTable: Array<Array<CellInfo>>) : PageElement {
    override fun render(): String {
        return AeelTheeshInfoPageElementRendering(this).make()
    }

    class AeelTheeshInfoPageElementRendering(override val page : AeelTheeshInfoPageElement)
        : PageElementRenderer
    {
        override fun make(): String = buildString {
            // The class placeholder in TABLE_S is swapped, giving <table class="infoStyle">.
            append(HTML.TABLE_S.code.replace(
                "style",
                "infoStyle"
            ))
            // Rows may differ in length; an empty grid yields only the opening and closing table
            // tags.
            for (i in page.infoTable.indices) {
                //start new row
                append(HTML.TR_S.code)
                for (j in page.infoTable[i].indices) {
                    // The bgColor is wrapped in quotes, so #ffffff gives <td bgcolor="#ffffff">,
                    // and cellValue follows verbatim.
                    append(
                        HTML.TD_WIT_CLR_S.code.replace(
                            "%color%",
                            "\"${page.infoTable[i][j].bgColor}\""
                        )
                                + page.infoTable[i][j].cellValue
                                + HTML.TD_E.code,
                    )
                }
                append(HTML.TR_E.code)
            }
            append(HTML.TABLE_E.code)
        }
    }
}
