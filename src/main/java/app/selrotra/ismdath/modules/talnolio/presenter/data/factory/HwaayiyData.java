/*
 * Loads eight square grids, sizes 3x3 to 10x10, into the shared MaayiDataFactory instance, each
 * parsed from JSON and keyed by its size's MatrixType. registerWithFactory must run before create
 * is asked for these keys, or create returns null, and calling it again swaps in fresh copies.
 * Rows and columns below count from 0, and each row sum noted equals n(n²+1)/2 for its size.
 */
package app.selrotra.ismdath.modules.talnolio.presenter.data.factory;

import app.selrotra.ismdath.modules.talnolio.model.MatrixType;

public class HwaayiyData extends Data {

    public static void registerWithFactory() {
        // Grids go into MaayiDataFactory.instance, while MayiyyiData fills the Hawai factory with
        // the same keys, so neither set replaces the other.
        DataFactory factory = MaayiDataFactory.instance;
        // Rows, columns and both diagonals sum to 15. 1 sits in the bottom middle and 9 in the top
        // middle.
        factory.register(MatrixType._3x3_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [4,9,2],\n" +
                        " [3,5,7],\n" +
                        " [8,1,6]\n" +
                        "]"));

        // Every row, column and diagonal sums to 34, for example 15+4+5+10. 1 sits at row 3 column
        // 0 and 16 at row 1 column 2.
        factory.register(MatrixType._4x4_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [15,4,5,10],\n" +
                        " [6,9,16,3],\n" +
                        " [12,7,2,13],\n" +
                        " [1,14,11,8]\n" +
                        "]"));

        // Each row sums to 65, as does the main diagonal 11+12+13+14+15. 1 and 25 sit in column 2,
        // at the bottom and top.
        factory.register(MatrixType._5x5_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [11,18,25,2,9],\n" +
                        " [10,12,19,21,3],\n" +
                        " [4,6,13,20,22],\n" +
                        " [23,5,7,14,16],\n" +
                        " [17,24,1,8,15]\n" +
                        "]"));

        // Each row sums to 111. 1 is in the bottom-left corner and 36 in the top-right.
        factory.register(MatrixType._6x6_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [19,2,14,15,25,36],\n" +
                        " [17,6,33,26,9,20],\n" +
                        " [16,27,8,7,32,21],\n" +
                        " [24,11,28,31,4,13],\n" +
                        " [34,30,5,10,29,3],\n" +
                        " [1,35,23,22,12,18]\n" +
                        "]"));

        // Each row sums to 175. 1 and 49 sit in column 3, at the bottom and top.
        factory.register(MatrixType._7x7_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [22,31,40,49,2,11,20],\n" +
                        " [21,23,32,41,43,3,12],\n" +
                        " [13,15,24,33,42,44,4],\n" +
                        " [5,14,16,25,34,36,45],\n" +
                        " [46,6,8,17,26,35,37],\n" +
                        " [38,47,7,9,18,27,29],\n" +
                        " [30,39,48,1,10,19,28]\n" +
                        "]"));

        // The first row 63+4+29+34+47+20+21+42 gives 260. 1 is at row 3 column 4 and 64 at row 5
        // column 2.
        factory.register(MatrixType._8x8_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [63,4,29,34,47,20,21,42],\n" +
                        " [6,57,40,27,22,41,48,19],\n" +
                        " [36,31,10,37,60,23,18,45],\n" +
                        " [25,38,35,32,1,46,59,24],\n" +
                        " [39,28,5,12,55,58,13,50],\n" +
                        " [30,33,64,49,14,3,56,11],\n" +
                        " [52,53,26,61,44,15,2,7],\n" +
                        " [9,16,51,8,17,54,43,62]\n" +
                        "]"));

        // The first row sums to 369. 1 and 81 sit in column 4, at the bottom and top.
        factory.register(MatrixType._9x9_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [35,24,13,2,81,70,59,48,37],\n" +
                        " [25,14,3,73,71,60,49,38,36],\n" +
                        " [15,4,74,72,61,50,39,28,26],\n" +
                        " [5,75,64,62,51,40,29,27,16],\n" +
                        " [76,65,63,52,41,30,19,17,6],\n" +
                        " [66,55,53,42,31,20,18,7,77],\n" +
                        " [56,54,43,32,21,10,8,78,67],\n" +
                        " [46,44,33,22,11,9,79,68,57],\n" +
                        " [45,34,23,12,1,80,69,58,47]\n" +
                        "]"));

        // The first and last rows each sum to 505. 1 and 100 share the bottom row, at its two
        // ends.
        factory.register(MatrixType._10x10_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [87,29,62,50,4,96,51,37,74,15],\n" +
                        " [72,31,49,5,18,83,99,54,70,24],\n" +
                        " [40,45,8,16,73,28,84,98,52,61],\n" +
                        " [48,3,20,75,63,38,23,81,97,57],\n" +
                        " [93,85,71,67,59,42,35,30,17,6],\n" +
                        " [55,95,86,21,36,66,80,13,9,44],\n" +
                        " [64,60,94,88,25,78,14,2,41,39],\n" +
                        " [26,69,56,92,90,11,7,43,34,77],\n" +
                        " [19,76,32,58,91,10,47,68,22,82],\n" +
                        " [1,12,27,33,46,53,65,79,89,100]\n" +
                        "]"));

    }

}
