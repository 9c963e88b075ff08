/*
 * Keeps one process-wide map from matrix type names to DataFactory instances. register replaces
 * any factory already stored under that name, and create returns null for a name that was never
 * registered or has been removed.
 */
package app.selrotra.ismdath.modules.talnolio.model;

import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.DataFactory;

import java.util.HashMap;
import java.util.Map;

public class MatrixDataFactory {
    private static final Map<String, DataFactory> dataMap = new HashMap<>();

    public static DataFactory create(String matrixType) {
        return dataMap.get(matrixType);
    }

    public static void register(String matrixType, DataFactory dataFactory) {
        dataMap.put(matrixType, dataFactory);
    }

    public static void unregister(String matrixType) {
        dataMap.remove(matrixType);
    }
}
