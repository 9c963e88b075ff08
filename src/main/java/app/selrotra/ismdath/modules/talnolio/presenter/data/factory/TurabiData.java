/*
 * Registers fixed integer grids, one for each MatrixType from 3x3 to 10x10, with the shared
 * TurabiDataFactory. Each grid is written as JSON-style text of nested row arrays and turned into
 * an integer 2D array by json2DToInteger2D, which comes from Data. The grids only become available
 * through the factory once registerWithFactory has run.
 */
package app.selrotra.ismdath.modules.talnolio.presenter.data.factory;

import app.selrotra.ismdath.modules.talnolio.model.MatrixType;

public class TurabiData extends Data {

    /**
     * Static, with no guard against a second call. Every call parses all eight grids again and
     * registers each one under its key.
     */
    public static void registerWithFactory() {

        // TurabiDataFactory.instance is built when its class loads, so every register call here
        // goes to that one object.
        final TurabiDataFactory instance = TurabiDataFactory.instance;

        // Each inner array is one row, so the first array is row 0. For this key there are 3 rows
        // of 3 values, and each row and each column adds up to 15; for example 2+7+6 and 2+9+4.
        instance.register(MatrixType._3x3_, json2DToInteger2D("[\n" +
                " [2,7,6],\n" +
                " [9,5,1],\n" +
                " [4,3,8]\n" +
                "]"));

        // The row and column counts of each grid match its key. Here there are 4 rows of 4 values,
        // each row adding up to 34; for example 10+3+13+8.
        instance.register(MatrixType._4x4_, json2DToInteger2D("[\n" +
                " [10,3,13,8],\n" +
                " [5,16,2,11],\n" +
                " [4,9,7,14],\n" +
                " [15,6,12,1]\n" +
                "]"));

        instance.register(MatrixType._5x5_, json2DToInteger2D("[\n" +
                " [9,3,22,16,15],\n" +
                " [2,21,20,14,8],\n" +
                " [25,19,13,7,1],\n" +
                " [18,12,6,5,24],\n" +
                " [11,10,4,23,17]\n" +
                "]"));

        instance.register(MatrixType._6x6_, json2DToInteger2D("[\n" +
                " [36,20,21,13,3,18],\n" +
                " [25,9,32,4,29,12],\n" +
                " [15,26,7,31,10,22],\n" +
                " [14,33,8,28,5,23],\n" +
                " [2,6,27,11,30,35],\n" +
                " [19,17,16,24,34,1]\n" +
                "]"));

        instance.register(MatrixType._7x7_, json2DToInteger2D("[\n" +
                " [20,12,4,45,37,29,28],\n" +
                " [11,3,44,36,35,27,19],\n" +
                " [2,43,42,34,26,18,10],\n" +
                " [49,41,33,25,17,9,1],\n" +
                " [40,32,24,16,8,7,48],\n" +
                " [31,23,15,14,6,47,39],\n" +
                " [22,21,13,5,46,38,30]\n" +
                "]"));

        instance.register(MatrixType._8x8_, json2DToInteger2D("[\n" +
                " [42,19,45,24,50,11,7,62],\n" +
                " [21,48,18,59,13,56,2,43],\n" +
                " [20,41,23,46,58,3,15,54],\n" +
                " [47,22,60,1,55,14,44,17],\n" +
                " [34,27,37,32,12,49,61,8],\n" +
                " [29,40,10,35,5,64,26,51],\n" +
                " [4,57,31,38,28,33,53,16],\n" +
                " [63,6,36,25,39,30,52,9]\n" +
                "]"));

        instance.register(MatrixType._9x9_, json2DToInteger2D("[\n" +
                " [37,36,26,16,6,77,67,57,47],\n" +
                " [48,38,28,27,17,7,78,68,58],\n" +
                " [59,49,39,29,19,18,8,79,69],\n" +
                " [70,60,50,40,30,20,10,9,80],\n" +
                " [81,71,61,51,41,31,21,11,1],\n" +
                " [2,73,72,62,52,42,32,22,12],\n" +
                " [13,3,74,64,63,53,43,33,23],\n" +
                " [24,14,4,75,65,55,54,44,34],\n" +
                " [35,25,15,5,76,66,56,46,45]\n" +
                "]"));

        // This is the largest grid, with 10 rows of 10 values. As with the smaller grids, its
        // dimensions have to match the MatrixType it is registered under.
        instance.register(MatrixType._10x10_, json2DToInteger2D("[\n" +
                " [15,24,61,57,6,44,39,77,82,100],\n" +
                " [74,70,52,97,17,9,41,34,22,89],\n" +
                " [37,54,98,81,30,13,2,43,68,79],\n" +
                " [51,99,84,23,35,80,14,7,47,65],\n" +
                " [96,83,28,38,42,66,78,11,10,53],\n" +
                " [4,18,73,63,59,36,25,90,91,46],\n" +
                " [50,5,16,75,67,21,88,92,58,33],\n" +
                " [62,49,8,20,71,86,94,56,32,27],\n" +
                " [29,31,45,3,85,95,60,69,76,12],\n" +
                " [87,72,40,48,93,55,64,26,19,1]\n" +
                "]"));
    }
}
