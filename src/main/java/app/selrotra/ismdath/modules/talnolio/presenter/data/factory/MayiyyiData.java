/*
 * Loads eight square grids, sizes 3x3 to 10x10, into the shared HawaiDataFactory instance, each
 * parsed from JSON and keyed by its size's MatrixType. It uses the same keys as HwaayiyData but a
 * different factory, so the two sets stay apart. registerWithFactory must run before create is
 * asked for these keys, or create returns null. Rows and columns below count from 0, and each row
 * sum noted equals n(n²+1)/2.
 */
package app.selrotra.ismdath.modules.talnolio.presenter.data.factory;

import app.selrotra.ismdath.modules.talnolio.model.MatrixType;

public class MayiyyiData extends Data {

    public static void registerWithFactory() {
        // Grids go into HawaiDataFactory.instance, while the Maayi factory is filled by
        // HwaayiyData.
        DataFactory factory = HawaiDataFactory.instance;
        // Rows sum to 15, as in 8+3+4. 1 and 9 sit at the two ends of the middle row.
        factory.register(MatrixType._3x3_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [8,3,4],\n" +
                        " [1,5,9],\n" +
                        " [6,7,2]\n" +
                        "]"));

        // Each row sums to 34, for example 1+12+6+15. 1 is in the top-left corner and 16 at row 2
        // column 2.
        factory.register(MatrixType._4x4_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [1,12,6,15],\n" +
                        " [14,7,9,4],\n" +
                        " [11,2,16,5],\n" +
                        " [8,13,3,10]\n" +
                        "]"));

        // The middle row 1, 7, 13, 19, 25 steps by 6 and sums to 65, like the top row
        // 17+23+4+10+11. 1 and 25 are that row's ends.
        factory.register(MatrixType._5x5_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [17,23,4,10,11],\n" +
                        " [24,5,6,12,18],\n" +
                        " [1,7,13,19,25],\n" +
                        " [8,14,20,21,2],\n" +
                        " [15,16,22,3,9]\n" +
                        "]"));

        // The top row 1+34+24+16+17+19 and the bottom row both give 111. 1 and 36 sit in opposite
        // corners of the main diagonal.
        factory.register(MatrixType._6x6_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [1,34,24,16,17,19],\n" +
                        " [35,30,11,27,6,2],\n" +
                        " [23,5,28,8,33,14],\n" +
                        " [22,10,31,7,26,15],\n" +
                        " [12,29,4,32,9,25],\n" +
                        " [18,3,13,21,20,36]\n" +
                        "]"));

        // The middle row runs from 1 to 49 in steps of 8 and sums to 175. 1 and 49 are its ends.
        factory.register(MatrixType._7x7_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [30,38,46,5,13,21,22],\n" +
                        " [39,47,6,14,15,23,31],\n" +
                        " [48,7,8,16,24,32,40],\n" +
                        " [1,9,17,25,33,41,49],\n" +
                        " [10,18,26,34,42,43,2],\n" +
                        " [19,27,35,36,44,3,11],\n" +
                        " [28,29,37,45,4,12,20]\n" +
                        "]"));

        // The top row sums to 260. 1 is at row 4 column 4 and 64 at row 2 column 2.
        factory.register(MatrixType._8x8_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [9,52,30,39,25,36,6,63],\n" +
                        " [16,53,33,28,38,31,57,4],\n" +
                        " [51,26,64,5,35,10,40,29],\n" +
                        " [8,61,49,12,32,37,27,34],\n" +
                        " [17,44,14,55,1,60,22,47],\n" +
                        " [54,15,3,58,46,23,41,20],\n" +
                        " [43,2,56,13,59,18,48,21],\n" +
                        " [62,7,11,50,24,45,19,42]\n" +
                        "]"));

        // The middle row runs from 1 to 81 in steps of 10 and sums to 369. 1 and 81 are its ends.
        factory.register(MatrixType._9x9_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [45,46,56,66,76,5,15,25,35],\n" +
                        " [34,44,54,55,65,75,4,14,24],\n" +
                        " [23,33,43,53,63,64,74,3,13],\n" +
                        " [12,22,32,42,52,62,72,73,2],\n" +
                        " [1,11,21,31,41,51,61,71,81],\n" +
                        " [80,9,10,20,30,40,50,60,70],\n" +
                        " [69,79,8,18,19,29,39,49,59],\n" +
                        " [58,68,78,7,17,27,28,38,48],\n" +
                        " [47,57,67,77,6,16,26,36,37]\n" +
                        "]"));

        // The top row 1+19+26+64+55+93+48+40+72+87 gives 505. 1 and 100 sit in the top-left and
        // bottom-left corners.
        factory.register(MatrixType._10x10_,
                json2DToInteger2D("" +
                        "[\n" +
                        " [1,19,26,64,55,93,48,40,72,87],\n" +
                        " [12,76,69,60,95,85,3,45,31,29],\n" +
                        " [27,32,56,94,86,71,20,8,49,62],\n" +
                        " [33,58,92,88,21,67,75,16,5,50],\n" +
                        " [46,91,90,25,36,59,63,73,18,4],\n" +
                        " [53,10,11,78,66,42,38,28,83,96],\n" +
                        " [65,47,7,14,80,35,23,84,99,51],\n" +
                        " [79,68,43,2,13,30,81,98,54,37],\n" +
                        " [89,22,34,41,9,17,97,52,70,74],\n" +
                        " [100,82,77,39,44,6,57,61,24,15]\n" +
                        "]"));

    }

}
