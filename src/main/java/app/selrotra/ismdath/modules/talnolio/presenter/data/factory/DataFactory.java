/*
 * Maps each MatrixType to one grid. register replaces any earlier grid for the key, and create
 * returns the stored array itself, or null for a type never registered or since removed.
 */
package app.selrotra.ismdath.modules.talnolio.presenter.data.factory;

import app.selrotra.ismdath.modules.talnolio.model.MatrixType;

import java.util.HashMap;
import java.util.Map;

public class DataFactory {

    private final Map<MatrixType, Integer[][]> dataMap = new HashMap();

    public Integer[][] create(MatrixType matrixType) {
        return dataMap.get(matrixType);
    }

    public void register(MatrixType matrixType, Integer[][] value) {
        dataMap.put(matrixType, value);
    }

    public void unregister(MatrixType matrixType) {
        dataMap.remove(matrixType);
    }


}
