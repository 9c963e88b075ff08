/*
 * Holds one matrix type and its position grid, and collects the numbers produced while a grid is
 * filled. The filler supplies the first and last box values and the remainder cell.
 * calibirateTakseer then derives adilu, misaahath, lwabith, ghayath and aswil from those values
 * and vifqu. The derived values stay zero until that call, and AeelThweesh reads them in its
 * constructor, so it must be built afterwards.
 */
package app.selrotra.ismdath.modules.talnolio.model;

import android.util.Log;

import java.io.Serializable;

/**
 * MatrixContext: Takseer context for each Matrix Value, contain all Anasir Takseer values
 */
public class MatrixContext implements Serializable {

    private final MatrixType matrixType;
    private final Integer[][] positionMatrix;
    private long firstBoxValue = 0;
    private long lastBoxValue = 0;
    private long adilu;
    private long misaahath;
    private long vifqu;
    private long lwabith;
    private long ghayath;
    private long aswil;
    private long rowCount;
    /**
     * Stay 0 unless the filler finds the remainder cell, so a grid without a remainder also
     * reports row 0, column 0.
     */
    private int cellReminderRow;
    private int cellReminderCol;

    private static final String TAG = MatrixContext.class.getCanonicalName();

    public MatrixContext(MatrixType matrixType, Integer[][] positionMatrix) {
        this.matrixType = matrixType;
        this.positionMatrix = positionMatrix;

        // A null type skips this check. A zero denominator is rejected because calibrate divides
        // by it.
        if (matrixType != null) {
            if (matrixType.getDenominator() == 0) {
                throw new IllegalArgumentException("denominator value can't be zero");
            }
        }

    }

    /**
     * Example for 3x3 with vifqu 20, first box 2 and last box 12: adilu 14, misaahath 60, lwabith
     * 80, ghayath 160, aswil 1920. rowCount comes from the grid's row count, so the grid must be
     * non-null here.
     */
    public void calibirateTakseer() {
        rowCount = positionMatrix.length;
        adilu = firstBoxValue + lastBoxValue;
        misaahath = rowCount * vifqu;
        lwabith = vifqu + misaahath;
        ghayath = 2 * lwabith;
        aswil = lastBoxValue * ghayath;
        Log.i(TAG, "asfsafss" + toString());
    }

    public long getAdilu() {
        return adilu;
    }

    public long getAswil() {
        return aswil;
    }

    /**
     * Get cell column that contain Quotient Reminder.
     *
     * @return column number.
     */
    public int getCellReminderCol() {
        return cellReminderCol;
    }

    /**
     * Get cell row that contain Quotient Reminder.
     *
     * @return row number.
     */
    public int getCellReminderRow() {
        return cellReminderRow;
    }

    public long getFirstBoxValue() {
        return firstBoxValue;
    }

    public long getGhayath() {
        return ghayath;
    }

    public long getLastBoxValue() {
        return lastBoxValue;
    }

    public long getLwabith() {
        return lwabith;
    }

    public MatrixType getMatrixType() {
        return matrixType;
    }

    public long getMisaahath() {
        return misaahath;
    }

    public Integer[][] getPositionMatrix() {
        return positionMatrix;
    }


    public long getVifqu() {
        return vifqu;
    }

    public void setCellReminderCol(int cellReminderCol) {
        this.cellReminderCol = cellReminderCol;
    }

    public void setCellReminderRow(int cellReminderRow) {
        this.cellReminderRow = cellReminderRow;
    }

    public void setFirstBoxValue(long firstBoxValue) {
        this.firstBoxValue = firstBoxValue;
    }

    public void setLastBoxValue(long lastBoxValue) {
        this.lastBoxValue = lastBoxValue;
    }

    /**
     * Writes the same field as setCellReminderCol; caculate uses this name.
     */
    public void setReminderCellCol(int cellReminderCol) {
        this.cellReminderCol = cellReminderCol;
    }

    public void setReminderCellRow(int cellReminderRow) {
        this.cellReminderRow = cellReminderRow;
    }

    public void setVifqu(long vifqu) {
        this.vifqu = vifqu;
    }

    @Override
    public String toString() {
        return "MatrixContext{" +
                "firstBoxValue=" + firstBoxValue +
                ", lastBoxValue=" + lastBoxValue +
                ", adilu=" + adilu +
                ", misaahath=" + misaahath +
                ", vifqu=" + vifqu +
                ", lwabith=" + lwabith +
                ", ghayath=" + ghayath +
                ", aswil=" + aswil +
                ", rowCount=" + rowCount +
                '}';
    }


}
