/*
 * Fills an n by n grid of longs from one input number, using the position matrix and MatrixType
 * held by a shared MatrixContext. calibrate splits the input into a quotient and a remainder.
 * caculate then gives each cell the quotient plus its position offset, adds the remainder to
 * qualifying cells, records the first, last and remainder cells in the context, and finally has
 * the context derive its other values.
 */
package app.selrotra.ismdath.modules.talnolio.model;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * class for each Anasir Matrix Operation .
 */
public class AnasirTakseerOperation {

    public MatrixContext context;
    public double quotient;
    public double remainder;
    public long input;
    public long difference;

    public AnasirTakseerOperation(MatrixContext context) {
        this.context = context;
    }

    public Long[][] caculate(long vifqu) {
        Map<Integer, Boolean> map = new HashMap<>();
        calibrate(vifqu);
        int n = context.getPositionMatrix().length;
        Long[][] matrix = new Long[n][n];
        for (int i = 0; i < n; i++) {
            boolean cellFound = false;
            for (int j = 0; j < n; j++) {
                int cellPosition = context.getPositionMatrix()[(i)][(j)];
                int cellNum = context.getPositionMatrix()[(i)][(j)];
                // Example for 3x3 with input 20: difference 8, quotient 2, remainder 2. A cell at
                // position 9 gets 2+8+2=12 if it qualifies, and position 1 gets 2+0=2. A cell
                // qualifies only if its position is at least getCell(), no earlier cell in this
                // row took the remainder, and no earlier row used this column.
                if (map.get(j) == null && !cellFound && remainder != 0
                        && cellPosition >= context.getMatrixType().getCell()) {
                    if (cellNum == context.getMatrixType().getCell()) {

                        context.setReminderCellRow(i);
                        context.setReminderCellCol(j);

                    }
                    cellFound = true;
                    map.put(j, true);
                    matrix[i][j] = (long) quotient + (cellNum - 1) + (long) remainder;
                } else {
                    matrix[i][j] = (long) quotient + (cellNum - 1);
                }
                if (cellPosition == 1) {
                    context.setFirstBoxValue(matrix[i][j]);
                } else if (cellPosition == n * n) {
                    context.setLastBoxValue(matrix[i][j]);
                }
            }
        }

        // vifqu and the first and last box values must all be set before calibirateTakseer reads
        // them.
        context.setVifqu(vifqu);

        context.calibirateTakseer();
        return matrix;
    }

    protected void calibrate(long input) {

        if (input < context.getMatrixType().getMin()) {
            throw new IllegalArgumentException(" minimum value for the input is " + context.getMatrixType()
                    .getMin());
        }
        this.input = input;
        difference = input - context.getMatrixType().getSubtrahend();
        // difference is a long and the denominator an int, so this is integer division before
        // Math.floor. Both results are stored as doubles and cast back to long in caculate.
        quotient = Math.floor(difference / context.getMatrixType().getDenominator());
        remainder = difference % context.getMatrixType().getDenominator();
        Log.i("ALT", "diff = " + difference + " q =" + quotient + " r =" + remainder);
    }

    public void print(Long[][] matrix) {
        System.out.println("Q" + quotient);
        System.out.println("R" + remainder);
        System.out.println("D" + difference);
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix.length; col++) {
                System.out.print(matrix[row][col] + " ");
            }
            System.out.println("");
        }

    }

    public boolean remainderFound() {
        return remainder != 0;
    }
}
