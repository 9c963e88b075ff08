/*
 * Bundles what is needed to print one computed matrix. The calibrated MatrixContext, its
 * AeelThweesh, the input and whether a remainder was placed are fixed at construction. The display
 * name, the grid and the per-cell names can be filled in later; the grid and cell names stay null
 * until then.
 */
package app.selrotra.ismdath.modules.talnolio.model;

import java.io.Serializable;

public class MatrixPrintContext implements Serializable {
    public final MatrixContext matrixContext;
    public String matrixName;
    public final AeelThweesh aeelThweesh;
    public final long inputValue;
    public final boolean remainderFound;
    public Long[][] result;
    public String[][] cellNames;

    public MatrixPrintContext(MatrixContext matrixContext, AeelThweesh aeelThweesh, String matrixName, long inputValue,
                              boolean remainderFound) {
        this.matrixContext = matrixContext;
        this.aeelThweesh = aeelThweesh;
        this.matrixName = matrixName;
        this.inputValue = inputValue;
        this.remainderFound = remainderFound;
    }

    public Long[][] getResult() {
        return result;
    }

    public void setResult(Long[][] result) {
        this.result = result;
    }
}
