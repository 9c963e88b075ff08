/*
 * Wraps a grid of CellInfo as a page element that renders as an HTML table, one row per inner
 * array and one colored cell per CellInfo, by handing itself to the nested renderer.
 */
package app.selrotra.ismdath.v2.data

data class TakseerInfoPageElement(
    /**
     * Holds rows of [CellInfo] for injection of info
     */
    val infoTable: Array<Array<CellInfo>>

) : PageElement {
    override fun render(): String {
        return InfoPageElementRendering(this).make()

    }

    class InfoPageElementRendering (override val page: TakseerInfoPageElement): PageElementRenderer {

        /**
         * Cell text goes in as given and each bgColor replaces %color% inside double quotes; rows
         * may differ in length, and an empty table gives only the start and end tags.
         */
        override fun make(): String {
            val sb = StringBuilder()
            sb.append(HTML.TABLE_S.code.replace("style", "infoStyle"))
            for (r in page.infoTable.indices) {
                sb.append(HTML.TR_S.code)
                for (c in page.infoTable[r].indices) {
                    sb.append(
                        HTML.TD_WIT_CLR_S.code.replace(
                            "%color%",
                            "\"${page.infoTable[r][c].bgColor}\""
                        )
                            .plus(page.infoTable[r][c].cellValue)
                            .plus(HTML.TD_E.code)
                    )
                }
                sb.append(HTML.TR_E.code)
            }
            sb.append(HTML.TABLE_E.code)

            return sb.toString()
        }
    }
}
