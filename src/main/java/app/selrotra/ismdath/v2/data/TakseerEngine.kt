/*
 * Maps grid positions to row colors and Western digits to Arabic-Indic ones: cellColor picks a hex
 * color for a 1-based position from the row it falls in, and englishNumberToArabic swaps each
 * ASCII digit and turns four lone symbols into spaced replacements. Both read only the fixed
 * tables declared here and keep no state. main builds a sample page through TakseerPageGenerator
 * and prints it.
 */
package app.selrotra.ismdath.v2.data

import android.util.Log


/**
 * Ten hex colors keyed by row index 0..9; a lookup with any other key gives null, which is why
 * cellColor returns String?.
 */
private val colorMap = hashMapOf(
    0 to "#FFA5A5",
    1 to "#BFDFFF",
    2 to "#FFFFB2",
    3 to "#A5FFA5",
    4 to "#A1FFFA",
    5 to "#EB9FFF",
    6 to "#59B8FF",
    7 to "#FFD855",
    8 to "#7F6CFF",
    9 to "#FF4AC7"
)


/**
 * Returns the color of the row holding currentPos in a grid order cells wide. Ranges share their
 * end points and the lower row is tested first, so with order 4 position 4 matches row 0 (0 <= 4
 * <= 4) and 5 matches row 1 (4 <= 5 <= 8): rows cover 1..4, 5..8 and so on, with 0 also in row 0.
 * Rows from 10 up have no entry and give null.
 */
fun cellColor(currentPos: Int, order: Int): String? {
    for (row in 0 until order) {
        if (currentPos <= order * (row + 1) && row * order <= currentPos) {
            return colorMap[row]
        }
    }
    // Reached when no row matches: order 0 or less, a negative position, or one beyond
    // order*order; it is the same color as row 0.
    return "#FFA5A5"
}

private val arabicChars = charArrayOf(
    '٠',
    '١',
    '٢',
    '٣',
    '٤',
    '٥',
    '٦',
    '٧',
    '٨',
    '٩'
)

/**
 * Every path returns a non-null String despite the nullable type; empty input skips both loops and
 * gives an empty string.
 */
fun englishNumberToArabic(englishNumber: String): String? {
    Log.v("", englishNumber)
    var firstPos = 0
    var lastPos = englishNumber.length - 1
    var firstPosFound = false
    // Trim leading and trailing characters up to and including the space
    while (firstPos <= lastPos) {
        val isWhitespace: Boolean =
            englishNumber[if (!firstPosFound) firstPos else lastPos].code <= 32
        // One flag drives both ends: until a non-blank character is found firstPos steps forward,
        // then lastPos steps back to the last non-blank one. Code 32 or less counts as blank, and
        // all-blank input leaves firstPos at lastPos + 1, an empty substring.
        if (!firstPosFound) if (!isWhitespace) firstPosFound =
            true else firstPos++ else if (!isWhitespace) break else lastPos--
    }
    val substring = englishNumber.subSequence(firstPos, lastPos + 1).toString()
    // The trimmed text is used only for this check and must equal one symbol exactly, so an input
    // of " / " returns " ٪ " while "3/4" falls through and keeps its slash.
    when (substring) {
        "-" -> return " ۔ "
        "/" -> return " ٪ "
        ";" -> return " ؛ "
        "=" -> return " ٭ "
    }
    val result = StringBuilder()
    // Converts the original untrimmed input, so surrounding whitespace is kept: " 12 " gives " ١٢
    // ".
    val len = englishNumber.length
    var i = 0
    while (i < len) {
        val c = englishNumber[i]
        // Each ASCII digit maps by its offset from '0' to the same position in arabicChars. All other
        // characters are copied unchanged.
        if (c in '0'..'9') result.append(
            arabicChars[c - '0']
        ) else result.append(c)
        i++
    }
    return result.toString()
}

/** The same conversion, as a call on the text: "12".englishNumberToArabic() gives "١٢". */
@JvmName("englishNumberToArabicOf")
fun String.englishNumberToArabic(): String? = englishNumberToArabic(this)

/**
 * Builds a sample page: the grids and info tables below go into page elements passed to
 * TakseerPageGenerator.add, and make() then returns the page as one String.
 */
fun main() {
    // Integer literals become Long here because the declared element type is Long.
    val data1: Array<Array<Long>> = arrayOf(
        arrayOf(100, 298, 377, 465),
        arrayOf(167, 268, 388, 487),
        arrayOf(187, 277, 378, 478),
        arrayOf(7781, 2787, 377, 40),
    )
    // Same 4×4 shape as data1, holding each number 1..16 exactly once.
    val order: Array<Array<Int>> = arrayOf(
        arrayOf(16, 1, 5, 15),
        arrayOf(11, 2, 13, 8),
        arrayOf(3, 9, 14, 7),
        arrayOf(12, 10, 4, 6),
    )
    val ls: Array<Array<CellInfo>> =
        arrayOf(
            arrayOf(
                CellInfo("Input"),
                CellInfo("123453"),
            ),
            arrayOf(

                CellInfo("13433 /12"),
                CellInfo("3"),
            )
        )

    val infoLS: Array<Array<CellInfo>> =
        arrayOf(
            arrayOf(

                CellInfo("asfasfasf", "#870d3a"),
                CellInfo("asfasfsa", "#373532"),
                CellInfo("Inpuqwer", "#175623"),
                CellInfo("vxcbxc", "#373532"),
                CellInfo("asfsafa","#086196"),
                CellInfo("اسفاصف","#086196"),
            ),
            arrayOf(

                CellInfo("asfasfasf", "#870d3a"),
                CellInfo("asfasfsa", "#373532"),
                CellInfo("Inpuqwer", "#175623"),
                CellInfo("vxcbxc", "#373532"),
                CellInfo("asfsafa","#086196"),
                CellInfo("wertwerew","#086196"),
            ),
            arrayOf(

                CellInfo("asfasfasf", "#870d3a"),
                CellInfo("asfasfsa", "#373532"),
                CellInfo("Inpuqwer", "#175623"),
                CellInfo("vxcbxc", "#373532"),
                CellInfo("asfsafa","#086196"),
                CellInfo("wertwerew","#086196"),
            ),
            arrayOf(

                CellInfo("asfasfasf", "#870d3a"),
                CellInfo("asfasfsa", "#373532"),
                CellInfo("Inpuqwer", "#175623"),
                CellInfo("vxcbxc", "#373532"),
                CellInfo("asfsafa","#086196"),
                CellInfo("wertwerew","#086196"),
            ),
            arrayOf(

                CellInfo("asfasfasf", "#870d3a"),
                CellInfo("asfasfsa", "#373532"),
                CellInfo("Inpuqwer", "#175623"),
                CellInfo("vxcbxc", "#373532"),
                CellInfo("asfsafa","#086196"),
                CellInfo("wertwerew","#086196"),
            ),
            arrayOf(

                CellInfo("asfasfasf", "#870d3a"),
                CellInfo("asfasfsa", "#373532"),
                CellInfo("Inpuqwer", "#175623"),
                CellInfo("vxcbxc", "#373532"),
                CellInfo("asfsafa","#086196"),
                CellInfo("wertwerew","#086196"),
            ),
            arrayOf(

                CellInfo("asfasfasf", "#870d3a"),
                CellInfo("asfasfsa", "#373532"),
                CellInfo("Inpuqwer", "#175623"),
                CellInfo("vxcbxc", "#373532"),
                CellInfo("asfsafa","#086196"),
                CellInfo("wertwerew","#086196"),
            ),
            arrayOf(

                CellInfo("asfasfasf", "#870d3a"),
                CellInfo("asfasfsa", "#373532"),
                CellInfo("Inpuqwer", "#175623"),
                CellInfo("vxcbxc", "#373532"),
                CellInfo("asfsafa","#086196"),
                CellInfo("wertwerew","#086196"),
            ),

            )

    TakseerPageGenerator.add(WaterMarkPageElement("1680"))

    TakseerPageGenerator.add(HeadingPageElement("This is heading 1"))

    val tp: TakseerPageElement =
        TakseerPageElement(data1, order, TakseerPageElement.Output.COLOR_CODED_WITH_ORDER_REVEAL)

    TakseerPageGenerator.add(tp)
    TakseerPageGenerator.add(LineBreakPageElement())
    TakseerPageGenerator.add(HeadingPageElement("This is heading 2"))

    TakseerPageGenerator.add(TakseerPageElement(data1, order, TakseerPageElement.Output.COLOR_CODED_WITH_ORDER_REVEAL))
    TakseerPageGenerator.add(TakseerInfoPageElement(ls))
    TakseerPageGenerator.add(LineBreakPageElement())
    TakseerPageGenerator.add(HeadingPageElement("This is heading 3"))
    TakseerPageGenerator.add(AeelTheeshInfoPageElement(infoLS))
    TakseerPageGenerator.add(EndPageElement())

    val page: String = TakseerPageGenerator.make()


    println("main function is an entry point" + page)
}
