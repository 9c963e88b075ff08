/*
 * Fills the shared NariDataFactory instance with eight square grids, 3x3 up to 10x10, each parsed
 * from JSON and keyed by its size's MatrixType. registerWithFactory must run before create is
 * asked for these keys, or create returns null, and calling it again swaps in fresh copies. Rows
 * and columns below count from 0, and each row sum noted equals n(n²+1)/2 for its size.
 */
package app.selrotra.ismdath.modules.talnolio.presenter.data.factory;

import app.selrotra.ismdath.modules.talnolio.model.MatrixType;

/**
 * This class is responsible for holding  the lookup table number , this lookup table
 * used to make the appropriate takteer.
 * takteer on different  shapes
 */

public class NariData extends Data {


    public static void registerWithFactory() {
        DataFactory factory = NariDataFactory.instance;
        // Rows sum to 15, as in 6+1+8. 1 sits in the top middle and 9 in the bottom middle.
        factory.register(MatrixType._3x3_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [6,1,8],\n" +
                        " [7,5,3],\n" +
                        " [2,9,4]\n" +
                        "]"));

        // Same grid as the string the presenter parses for its 4x4 layout, each row summing to 34.
        // 1 sits at top right and 16 at row 2 column 1, and changing this copy leaves the
        // presenter's copy as it is.
        factory.register(MatrixType._4x4_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [8,11,14,1],\n" +
                        " [13,2,7,12],\n" +
                        " [3,16,9,6],\n" +
                        " [10,5,4,15]\n" +
                        "]"));

        // The top row 15+8+1+24+17 gives 65. 1 and 25 sit in column 2, at the top and bottom.
        factory.register(MatrixType._5x5_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [15,8,1,24,17],\n" +
                        " [16,14,7,5,23],\n" +
                        " [22,20,13,6,4],\n" +
                        " [3,21,19,12,10],\n" +
                        " [9,2,25,18,11]\n" +
                        "]"));

        // The top row 18+12+22+23+35+1 gives 111. 1 is at top right and 36 at bottom left.
        factory.register(MatrixType._6x6_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [18,12,22,23,35,1],\n" +
                        " [3,29,10,5,30,34],\n" +
                        " [13,4,31,28,11,24],\n" +
                        " [21,32,7,8,27,16],\n" +
                        " [20,9,26,33,6,17],\n" +
                        " [36,25,15,14,2,19]\n" +
                        "]"));

        // The top row sums to 175. 1 and 49 sit in column 3, at the top and bottom.
        factory.register(MatrixType._7x7_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [28,19,10,1,48,39,30],\n" +
                        " [29,27,18,9,7,47,38],\n" +
                        " [37,35,26,17,8,6,46],\n" +
                        " [45,36,34,25,16,14,5],\n" +
                        " [4,44,42,33,24,15,13],\n" +
                        " [12,3,43,41,32,23,21],\n" +
                        " [20,11,2,49,40,31,22]\n" +
                        "]"));

        // The top row sums to 260. 1 is at row 4 column 3 and 64 at row 2 column 5.
        factory.register(MatrixType._8x8_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [62,43,54,17,8,51,16,9],\n" +
                        " [7,2,15,44,61,26,53,52],\n" +
                        " [11,56,3,14,49,64,33,30],\n" +
                        " [50,13,58,55,12,5,28,39],\n" +
                        " [24,59,46,1,32,35,38,25],\n" +
                        " [45,18,23,60,37,10,31,36],\n" +
                        " [19,48,41,22,27,40,57,6],\n" +
                        " [42,21,20,47,34,29,4,63]\n" +
                        "]"));

        // The top row sums to 369. 1 and 81 sit in column 4, at the top and bottom.
        factory.register(MatrixType._9x9_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [47,58,69,80,1,12,23,34,45],\n" +
                        " [57,68,79,9,11,22,33,44,46],\n" +
                        " [67,78,8,10,21,32,43,54,56],\n" +
                        " [77,7,18,20,31,42,53,55,66],\n" +
                        " [6,17,19,30,41,52,63,65,76],\n" +
                        " [16,27,29,40,51,62,64,75,5],\n" +
                        " [26,28,39,50,61,72,74,4,15],\n" +
                        " [36,38,49,60,71,73,3,14,25],\n" +
                        " [37,48,59,70,81,2,13,24,35]\n" +
                        "]"));


        // The top row runs down from 100 to 1 and sums to 505, so 100 sits at top left and 1 at
        // top right.
        factory.register(MatrixType._10x10_,
                json2DToInteger2D("[\n" +
                        " [100,89,79,65,53,46,33,27,12,1],\n" +
                        " [82,22,68,47,10,91,58,32,76,19],\n" +
                        " [77,34,43,7,11,90,92,56,69,26],\n" +
                        " [39,41,2,14,78,25,88,94,60,64],\n" +
                        " [44,9,13,80,66,36,21,86,95,55],\n" +
                        " [6,17,30,35,42,59,67,71,85,93],\n" +
                        " [57,97,81,23,38,63,75,20,3,48],\n" +
                        " [61,52,98,84,28,73,16,8,45,40],\n" +
                        " [24,70,54,99,83,18,5,49,31,72],\n" +
                        " [15,74,37,51,96,4,50,62,29,87]\n" +
                        "]"));
    }

}
