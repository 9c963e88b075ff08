/*
 * Builds the text of a page as a list of page elements kept in process-wide companion state, plus
 * helpers that turn model data into two-dimensional grids of coloured CellInfo cells. Callers call
 * init first, which clears the list and loads the style sheet once, then add elements, then call
 * make to render them in list order. The grid helpers read no shared state. In every grid one
 * colour marks fixed labels and another marks the values, and numbers pass through
 * englishNumberToArabic, with a null result becoming an empty cell.
 */
package app.selrotra.ismdath.v2.data

import android.content.Context
import app.selrotra.ismdath.modules.prinotix.model.PrinotixIsm
import app.selrotra.ismdath.modules.talnolio.model.AeelThweesh
import app.selrotra.ismdath.modules.talnolio.model.AnasirTakseerOperation
import app.selrotra.ismdath.modules.talnolio.model.MatrixContext
import app.selrotra.ismdath.utls.PreferencesManager
import app.selrotra.ismdath.utls.Utils

/**
 * The private constructor allows no instances, so all state and entry points live in the companion
 * object.
 */
class TakseerPageGenerator private constructor() {


    companion object {

        private var simId: String = ""
        private var styleSheet: String = ""
        private val pageElements = mutableListOf<PageElement>()

        /**
         * Call this before building a new page. The style sheet is read only while it is still
         * empty, so it is loaded once and reused by later init calls. Clearing the list drops
         * elements left from the previous page.
         */
        fun init(context: Context) {
            simId = PreferencesManager.getString(context, "sim_adm_no")
            if (styleSheet.isEmpty()) {
                styleSheet = Utils.loadFileAsJsonString(context, "html/takseer.data")
            }
            pageElements.clear()
        }

        fun add(pageElement: PageElement) {
            pageElements.add(pageElement)
        }

        fun make(): String {

            val stringBuilder = StringBuilder()

            // The style element is appended to the end of the list, so it renders after every
            // element added before make was called.
            add(StylePageElement(styleSheet))

            for (element in pageElements) {
                stringBuilder.append(element.render())
                stringBuilder.append("\n")
            }

            // This is added after the loop, so it is not part of the returned string. It stays in
            // the list until the next init clears it.
            add(EndPageElement())

            return stringBuilder.toString()

        }

        /**
         * Gives each grid row a leading label cell holding its 1-based row number, followed by one
         * value cell per character. The width comes from the first row, so a 2×3 input yields a
         * 2×4 grid whose second row starts with "2". Empty input gives an empty grid without
         * reading input[0]. A row longer than the first throws, and a shorter one leaves null
         * cells at its end.
         */
        fun createMasjTaskseer(input: Array<CharArray>): Array<Array<CellInfo?>> {
            val result = Array(input.size) { arrayOfNulls<CellInfo?>(input[0].size + 1) }
            for (i in input.indices) {
                result[i][0] = CellInfo((i + 1).toString(), "#175623")
                for (j in input[i].indices) {
                    result[i][j + 1] = CellInfo(input[i][j].toString(), "#373532")

                }
            }
            return result
        }

        /**
         * Returns a 1×1 grid. The text is used as given, in the label colour, without digit
         * conversion.
         */
        fun masjKasmTable(finalAdad: String): Array<Array<CellInfo?>> {
            val result = Array(1) { arrayOfNulls<CellInfo?>(1) }
            result[0][0] = CellInfo(finalAdad, "#175623")
            return result
        }

        /**
         * Returns five rows, each holding a value cell followed by its label. rowCount, adad and
         * muradAdad are converted with englishNumberToArabic. twabag and murad are shown as given.
         */
        fun p1MasjinfoxMatrix(
            rowCount: String,
            murad: String,
            adad: String,
            twabag: String,
            muradAdad: String,
        ): Array<Array<CellInfo?>> {
            return arrayOf(
                arrayOf(
                    CellInfo(twabag, "#373532"),
                    CellInfo("طبيعة المطلوب", "#175623")
                ),
                arrayOf(
                    CellInfo(murad, "#373532"),
                    CellInfo("المراد", "#175623")
                ),
                arrayOf(
                    CellInfo(muradAdad.englishNumberToArabic() ?: "", "#373532"),
                    CellInfo("عدد المراد", "#175623")
                ),
                arrayOf(
                    CellInfo(rowCount.englishNumberToArabic() ?: "", "#373532"),
                    CellInfo("عدد الصفوف", "#175623")
                ),
                arrayOf(
                    CellInfo(adad.englishNumberToArabic() ?: "", "#373532"),
                    CellInfo("عدد المجموع", "#175623")
                )
            )
        }

        /**
         * Returns five value-then-label rows. The third and fourth labels are built from the
         * operation's own numbers. For example, with subtrahend 12 and input 5, the label text
         * "12-5" is converted as a whole.
         */
        fun infoxMatrix(operation: AnasirTakseerOperation,twabag:String): Array<Array<CellInfo?>> {
            return arrayOf(
                arrayOf(
                    CellInfo(twabag, "#373532"),
                    CellInfo("طبيعة", "#175623"),
                ),
                arrayOf(
                    CellInfo(operation.input.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo("إدخال", "#175623"),
                ),
                arrayOf(
                    CellInfo(operation.difference.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo("${operation.context.matrixType.subtrahend}-${operation.input}".englishNumberToArabic() ?: "", "#175623")
                ),
                arrayOf(
                    CellInfo(operation.quotient.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo("${operation.difference}/${operation.context.matrixType.denominator}".englishNumberToArabic() ?: "", "#175623")
                ),
                arrayOf(
                    CellInfo(operation.remainder.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo("كسر", "#175623")
                )
            )
        }

        /**
         * Returns eight rows of six cells. Each row has a thweesh name and its value, an eel name
         * and its value, one MatrixContext value, and that value's fixed label. Row k pairs the
         * k-th thweesh and eel fields with the k-th context value, so the row order must match the
         * label order.
         */
        fun aeelTheeshMatrix(
            aeelThweesh: AeelThweesh,
            matrixContext: MatrixContext,
        ): Array<Array<CellInfo?>> {
            return arrayOf(
                arrayOf(
                    CellInfo(aeelThweesh.thweesh01Name, "#870d3a"),
                    CellInfo(aeelThweesh.thweesh01.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(aeelThweesh.eel01Name, "#175623"),
                    CellInfo(aeelThweesh.eel01.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(matrixContext.firstBoxValue.toString().englishNumberToArabic() ?: "", "#086196"),
                    CellInfo("مفتاح", "#086196")
                ),
                arrayOf(
                    CellInfo(aeelThweesh.thweesh02Name, "#870d3a"),
                    CellInfo(aeelThweesh.thweesh02.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(aeelThweesh.eel02Name, "#175623"),
                    CellInfo(aeelThweesh.eel02.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(matrixContext.lastBoxValue.toString().englishNumberToArabic() ?: "", "#086196"),
                    CellInfo("مغلاق", "#086196")
                ),
                arrayOf(
                    CellInfo(aeelThweesh.thweesh03Name, "#870d3a"),
                    CellInfo(aeelThweesh.thweesh03.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(aeelThweesh.eel03Name, "#175623"),
                    CellInfo(aeelThweesh.eel03.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(matrixContext.adilu.toString().englishNumberToArabic() ?: "", "#086196"),
                    CellInfo("عدل", "#086196")
                ),
                arrayOf(
                    CellInfo(aeelThweesh.thweesh04Name, "#870d3a"),
                    CellInfo(aeelThweesh.thweesh04.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(aeelThweesh.eel04Name, "#175623"),
                    CellInfo(aeelThweesh.eel04.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(matrixContext.vifqu.toString().englishNumberToArabic() ?: "", "#086196"),
                    CellInfo("وفق", "#086196")
                ),
                arrayOf(
                    CellInfo(aeelThweesh.thweesh05Name, "#870d3a"),
                    CellInfo(aeelThweesh.thweesh05.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(aeelThweesh.eel05Name, "#175623"),
                    CellInfo(aeelThweesh.eel05.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(matrixContext.misaahath.toString().englishNumberToArabic() ?: "", "#086196"),
                    CellInfo("مساحة", "#086196")
                ),
                arrayOf(
                    CellInfo(aeelThweesh.thweesh06Name, "#870d3a"),
                    CellInfo(aeelThweesh.thweesh06.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(aeelThweesh.eel06Name, "#175623"),
                    CellInfo(aeelThweesh.eel06.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(matrixContext.lwabith.toString().englishNumberToArabic() ?: "", "#086196"),
                    CellInfo("ضابط", "#086196")
                ),
                arrayOf(
                    CellInfo(aeelThweesh.thweesh07Name, "#870d3a"),
                    CellInfo(aeelThweesh.thweesh07.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(aeelThweesh.eel07Name, "#175623"),
                    CellInfo(aeelThweesh.eel07.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(matrixContext.ghayath.toString().englishNumberToArabic() ?: "", "#086196"),
                    CellInfo("غاية", "#086196")
                ),
                arrayOf(
                    CellInfo(aeelThweesh.thweesh08Name, "#870d3a"),
                    CellInfo(aeelThweesh.thweesh08.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(aeelThweesh.eel08Name, "#175623"),
                    CellInfo(aeelThweesh.eel08.toString().englishNumberToArabic() ?: "", "#373532"),
                    CellInfo(matrixContext.aswil.toString().englishNumberToArabic() ?: "", "#086196"),
                    CellInfo("اصل", "#086196")
                )
            )
        }
        /**
         * Row 0 holds the converted total and its label, and each PrinotixIsm fills one further
         * row, so three entries give a 4×2 grid. Column 1 holds the haraf character and column 0
         * holds the first ismList entry, which throws if that list is empty.
         */
        fun instintakIsmTable(finalAdad: String, input: List<PrinotixIsm>): Array<Array<CellInfo?>> {
            val result = Array(input.size + 1) { arrayOfNulls<CellInfo?>(2) }
            result[0][0] = CellInfo(finalAdad.englishNumberToArabic() ?: "", "#373532")
            result[0][1] = CellInfo("عدد المجموع", "#175623")
            for (i in input.indices) {
                result[i + 1][1] = CellInfo(input[i].haraf.toString(), "#175623")
                result[i + 1][0] = CellInfo(input[i].ismList[0], "#373532")
            }
            return result
        }


    }


}
