package app.selrotra.ismdath.modules.talnolio.model;

/**
 * MatrixType: Enum that hold the concrete values for all anasir types
 * for  taskseer
 */
public enum MatrixType {

    /**
     * Arguments in order: min, cell, subtrahend, denominator, adjustments. For _3x3_ through
     * _10x10_, min is n(n²+1)/2, subtrahend is n(n²−1)/2 and cell is n² − n + 1. So min −
     * subtrahend equals the denominator: for _3x3_, 15 − 12 = 3, and the minimum input gives
     * quotient 1 and remainder 0.
     */
    _3x3_(15, 7, 12, 3, 0),
    _4x4_(34, 13, 30, 4, 0),
    _5x5_(65, 21, 60, 5, 0),
    _6x6_(111, 31, 105, 6, 0),
    _7x7_(175, 43, 168, 7, 0),
    _8x8_(260, 57, 252, 8, 0),
    _9x9_(369, 73, 360, 9, 0),
    _10x10_(505, 91, 495, 10, 0),
    //3x3 special
    _3x3_12_p2(15, 7, 12, 3, 1),
    /**
     * In the special rows the subtrahend is 12 × adjustments, while min stays 15.
     */
    _3x3_24_p2(15, 7, 24, 3, 2),
    _3x3_36_p2(15, 7, 36, 3, 3),
    _3x3_48_p2(15, 7, 48, 3, 4),
    _3x3_60_p2(15, 7, 60, 3, 5),
    _3x3_72_p2(15, 7, 72, 3, 6),
    _3x3_84_p2(15, 7, 84, 3, 7),
    _3x3_96_p2(15, 7, 96, 3, 8),
    _3x3_108_p2(15, 7, 108, 3, 9),

    //3x3 special 2
    _3x3_12_p3(15, 7, 12, 3, 1),
    /**
     * These repeat the p2 values field for field, so only the constant itself tells the two sets
     * apart.
     */
    _3x3_24_p3(15, 7, 24, 3, 2),
    _3x3_36_p3(15, 7, 36, 3, 3),
    _3x3_48_p3(15, 7, 48, 3, 4),
    _3x3_60_p3(15, 7, 60, 3, 5),
    _3x3_72_p3(15, 7, 72, 3, 6),
    _3x3_84_p3(15, 7, 84, 3, 7),
    _3x3_96_p3(15, 7, 96, 3, 8),
    _3x3_108_p3(15, 7, 108, 3, 9),
    _100x100_(500050, 9901, 499950, 100, 0);

    private final int min;
    private final int subtrahend;
    private final int denominator;
    private final int cell;
    private final int adjustments;


    /**
     * @param min         : matrix min allow Anass value type.
     * @param  cell:cell value that hold the reminder value.
     * @param  subtrahend quotient subtrahend value.
     * @param  adjustments:matrix adjustments.
     */
    MatrixType(int min, int cell, int subtrahend, int denominator, int adjustments) {
        this.min = min;
        this.cell = cell;
        this.subtrahend = subtrahend;
        this.denominator = denominator;
        this.adjustments = adjustments;
    }

    /**
     * 0 for the plain types, 1 to 9 for the special 3x3 types.
     */
    public int getAdjustMent() {
        return adjustments;
    }

    public int getCell() {
        return cell;
    }

    public int getDenominator() {
        return denominator;
    }

    public int getMin() {
        return min;
    }

    /**
     * @return Subtrahend used by matrix type.
     */
    public int getSubtrahend() {
        return subtrahend;
    }
}
