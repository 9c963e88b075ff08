/*
 * Fills the shared Musalas9DataFactory instance with eighteen 3x3 grids, nine under _p2 keys and
 * nine under _p3 keys. Each grid holds 1 to 9 once each. That is the form of position grid
 * Musalas9Operation walks, where 1 marks the first box and 9 the last. registerWithFactory must
 * run before create is asked for these keys, or create returns null. Rows and columns below count
 * from 0.
 */
package app.selrotra.ismdath.modules.talnolio.presenter.data.factory;

import app.selrotra.ismdath.modules.talnolio.model.MatrixType;

public class Musalas9Data extends Data {

    public static void registerWithFactory() {
        // All eighteen keys here differ, so no registration replaces another, while a second call
        // replaces each grid with a fresh parse.
        DataFactory factory = Musalas9DataFactory.instance;
        // Rows, columns and both diagonals sum to 15. 1 sits in the bottom middle and 9 in the top
        // middle, and the same grid is registered again under _3x3_108_p3.
        factory.register(MatrixType._3x3_12_p2,
                json2DToInteger2D("" +
                        "[\n" +
                        " [4,9,2],\n" +
                        " [3,5,7],\n" +
                        " [8,1,6]\n" +
                        "]"));

        // 1 is at row 0 column 2 and 9 at row 0 column 1. Its rows sum to 15, but its diagonals
        // give 5+2+8 = 15 and 1+2+3 = 6.
        factory.register(MatrixType._3x3_24_p2,
                json2DToInteger2D("" +
                        "[\n" +
                        " [5,9,1],\n" +
                        " [7,2,6],\n" +
                        " [3,4,8]\n" +
                        "]"));

        // 1 at row 1 column 0, 9 at row 2 column 0.
        factory.register(MatrixType._3x3_36_p2,
                json2DToInteger2D("" +
                        "[\n" +
                        " [5,3,7],\n" +
                        " [1,8,6],\n" +
                        " [9,4,2]\n" +
                        "]"));

        // 1 at top left, 9 at top right.
        factory.register(MatrixType._3x3_48_p2,
                json2DToInteger2D("" +
                        "[\n" +
                        " [1,5,9],\n" +
                        " [6,7,2],\n" +
                        " [8,3,4]\n" +
                        "]"));

        // 1 in the centre, 9 at row 1 column 2.
        factory.register(MatrixType._3x3_60_p2,
                json2DToInteger2D("" +
                        "[\n" +
                        " [7,6,2],\n" +
                        " [5,1,9],\n" +
                        " [3,8,4]\n" +
                        "]"));

        // 1 at bottom right, 9 in the bottom middle.
        factory.register(MatrixType._3x3_72_p2,
                json2DToInteger2D("" +
                        "[\n" +
                        " [3,4,8],\n" +
                        " [7,2,6],\n" +
                        " [5,9,1]\n" +
                        "]"));

        // 1 at row 1 column 2, 9 at bottom right.
        factory.register(MatrixType._3x3_84_p2,
                json2DToInteger2D("" +
                        "[\n" +
                        " [7,3,5],\n" +
                        " [6,8,1],\n" +
                        " [2,4,9]\n" +
                        "]"));

        // 1 at bottom left, 9 at row 1 column 0.
        factory.register(MatrixType._3x3_96_p2,
                json2DToInteger2D("" +
                        "[\n" +
                        " [5,3,7],\n" +
                        " [9,4,2],\n" +
                        " [1,8,6]\n" +
                        "]"));

        // Rows, columns and both diagonals sum to 15, as in 6+1+8. 1 sits in the top middle and 9
        // in the bottom middle.
        factory.register(MatrixType._3x3_108_p2,
                json2DToInteger2D("" +
                        "[\n" +
                        " [6,1,8],\n" +
                        " [7,5,3],\n" +
                        " [2,9,4]\n" +
                        "]"));


        // Identical to the _3x3_108_p2 grid, but the two keys hold separate arrays parsed from
        // separate strings.
        factory.register(MatrixType._3x3_12_p3,
                json2DToInteger2D("" +
                        "[\n" +
                        " [6,1,8],\n" +
                        " [7,5,3],\n" +
                        " [2,9,4]\n" +
                        "]"));

        // 1 at row 1 column 2, 9 at top right.
        factory.register(MatrixType._3x3_24_p3,
                json2DToInteger2D("" +
                        "[\n" +
                        " [4,2,9],\n" +
                        " [8,6,1],\n" +
                        " [3,7,5]\n" +
                        "]"));

        // 1 at row 1 column 2, 9 at row 1 column 0.
        factory.register(MatrixType._3x3_36_p3,
                json2DToInteger2D("" +
                        "[\n" +
                        " [4,3,8],\n" +
                        " [9,5,1],\n" +
                        " [2,7,6]\n" +
                        "]"));

        // 1 in the top middle, 9 at top left.
        factory.register(MatrixType._3x3_48_p3,
                json2DToInteger2D("" +
                        "[\n" +
                        " [9,1,5],\n" +
                        " [2,6,7],\n" +
                        " [4,8,3]\n" +
                        "]"));

        // 1 at row 1 column 2, 9 in the centre.
        factory.register(MatrixType._3x3_60_p3,
                json2DToInteger2D("" +
                        "[\n" +
                        " [3,4,8],\n" +
                        " [5,9,1],\n" +
                        " [7,2,6]\n" +
                        "]"));

        // 1 at row 1 column 2, 9 at bottom right.
        factory.register(MatrixType._3x3_72_p3,
                json2DToInteger2D("" +
                        "[\n" +
                        " [3,7,5],\n" +
                        " [8,6,1],\n" +
                        " [4,2,9]\n" +
                        "]"));

        // 1 at row 1 column 0, 9 at row 1 column 2.
        factory.register(MatrixType._3x3_84_p3,
                json2DToInteger2D("" +
                        "[\n" +
                        " [6,7,2],\n" +
                        " [1,5,9],\n" +
                        " [8,3,4]\n" +
                        "]"));

        // 1 in the bottom middle, 9 at bottom left.
        factory.register(MatrixType._3x3_96_p3,
                json2DToInteger2D("" +
                        "[\n" +
                        " [2,6,7],\n" +
                        " [4,8,3],\n" +
                        " [9,1,5]\n" +
                        "]"));

        // Identical to the _3x3_12_p2 grid, as its own separate array.
        factory.register(MatrixType._3x3_108_p3,
                json2DToInteger2D("" +
                        "[\n" +
                        " [4,9,2],\n" +
                        " [3,5,7],\n" +
                        " [8,1,6]\n" +
                        "]"));

    }

}
