package app.selrotra.ismdath.modules.talnolio.presenter;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.talnolio.contract.SirruthadahulTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.MatrixContext;
import app.selrotra.ismdath.modules.talnolio.model.MatrixDataFactory;
import app.selrotra.ismdath.modules.talnolio.model.MatrixPrintContext;
import app.selrotra.ismdath.modules.talnolio.model.MatrixType;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.DataFactory;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.HawaiDataFactory;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.HwaayiyData;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.MaayiDataFactory;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.MayiyyiData;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.NariData;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.NariDataFactory;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.TurabiData;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.TurabiDataFactory;
import app.selrotra.ismdath.v2.data.CellInfo;
import app.selrotra.ismdath.v2.data.HeadingPageElement;
import app.selrotra.ismdath.v2.data.LineBreakPageElement;
import app.selrotra.ismdath.v2.data.TakseerEngineKt;
import app.selrotra.ismdath.v2.data.TakseerInfoPageElement;
import app.selrotra.ismdath.v2.data.TakseerPageElement;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;

/**
 * Sirr al-tadakhul: grids built on a nature's position table. The table's positions 1..n*n fall in
 * n runs of n consecutive positions (1..n, n+1..2n, ...); every row and column of the tables this
 * screen allows holds one position of each run, at offsets that add up alike. Each run counts up by
 * one from its own start value, so every row and column of the grid adds up to the sum of the run
 * starts plus that offset sum; so does every diagonal where the table's diagonals hold one position
 * of each run (4x4 and 10x10).
 */
public class SirruthadahulTaskseerPresenterImpl extends BasePresenter<SirruthadahulTalnolioContract.View>
        implements SirruthadahulTalnolioContract.Presenter {

    private static final MatrixType[] SIZES = {MatrixType._3x3_, MatrixType._4x4_, MatrixType._5x5_,
            MatrixType._6x6_, MatrixType._7x7_, MatrixType._8x8_, MatrixType._9x9_, MatrixType._10x10_};

    /**
     * The four input cells of each kiyam type (Sirru, Feel, Faraz, Araj, as the screens list them),
     * for the first to the fourth input: the first row, the corners, the centre 2x2 or the last row,
     * each right to left.
     */
    public static final int[][][] KIYAM_CELLS = {
            {{0, 3}, {0, 2}, {0, 1}, {0, 0}},
            {{0, 3}, {0, 0}, {3, 3}, {3, 0}},
            {{1, 2}, {1, 1}, {2, 2}, {2, 1}},
            {{3, 3}, {3, 2}, {3, 1}, {3, 0}}};

    /** The page heading. */
    private final String title;

    public SirruthadahulTaskseerPresenterImpl(SirruthadahulTalnolioContract.View view, String title) {
        super(view);
        this.title = title;
        // The nature tables, registered under the nature names as AnasirTaskseerPresenterImpl does.
        NariData.registerWithFactory();
        TurabiData.registerWithFactory();
        MayiyyiData.registerWithFactory();
        HwaayiyData.registerWithFactory();
        String[] twabags = view.context().getResources().getStringArray(R.array.array_twabag);
        MatrixDataFactory.register(twabags[0], NariDataFactory.instance);
        MatrixDataFactory.register(twabags[1], TurabiDataFactory.instance);
        MatrixDataFactory.register(twabags[2], HawaiDataFactory.instance);
        MatrixDataFactory.register(twabags[3], MaayiDataFactory.instance);
    }

    /** The screens check their own fields; there is nothing more to check here. */
    @Override
    public void validate(String selectedTwabag, int selectedMatrixType) {
        getView().onValidationSuccess();
    }

    /**
     * vifqu is the first row; matrisCount the size's position in the size lists (0 for 3x3). Each
     * run starts so that it passes through its cell of the first row.
     */
    @Override
    public Long[][] sirruthadahulCalculate(String usbu3, int matrisCount, Long[] vifqu) {
        Integer[][] positions = positionTable(usbu3, SIZES[matrisCount]);
        int n = positions.length;
        long[] runStarts = new long[n];
        for (int c = 0; c < n; c++) {
            int p = positions[0][c] - 1;
            runStarts[p / n] = vifqu[c] - p % n;
        }
        return runs(positions, runStarts);
    }

    @Override
    public Long[][] kiyamSirruthadahul(long vifqu, long mrikh, long ard, long qamar) {
        return nari4x4Through(KIYAM_CELLS[0], vifqu, mrikh, ard, qamar);
    }

    @Override
    public Long[][] kiyamulFeel4x4Nariy(long value, long mirbah, long qamar, long value2) {
        return nari4x4Through(KIYAM_CELLS[1], value, mirbah, qamar, value2);
    }

    @Override
    public Long[][] kiyamulFaraz4x4Nariy(long value, long mirbah, long qamar, long value2) {
        return nari4x4Through(KIYAM_CELLS[2], value, mirbah, qamar, value2);
    }

    @Override
    public Long[][] kiyamulAraj4x4Nariy(long value, long mirbah, long qamar, long value2) {
        return nari4x4Through(KIYAM_CELLS[3], value, mirbah, qamar, value2);
    }

    /**
     * A 10x10 on the nature's table: the seven values start runs 1 to 7, and the last one runs on
     * through positions 61 to 100.
     */
    @Override
    public Long[][] ganiyyuMugnee(long vifqu, long mrikh, long ard, long kali3, long marreekhAl3ard,
                                  long quraynAlmirkhAln, long mirbahAljuboor, String usbu3) {
        long[] runStarts = {vifqu, mrikh, ard, kali3, marreekhAl3ard, quraynAlmirkhAln, mirbahAljuboor,
                mirbahAljuboor + 10, mirbahAljuboor + 20, mirbahAljuboor + 30};
        return runs(positionTable(usbu3, MatrixType._10x10_), runStarts);
    }

    /** Wraps a grid of the given size (3 to 10) with its nature's position table, for submit. */
    @Override
    public MatrixPrintContext computeTakseer(Long[][] takseer, String usbu3, int matrisCount) {
        Integer[][] positions = positionTable(usbu3, SIZES[matrisCount - 3]);
        int n = positions.length;
        long lineSum = 0;
        for (Long value : takseer[0]) {
            lineSum += value;
        }
        MatrixContext matrixContext = new MatrixContext(SIZES[n - 3], positions);
        matrixContext.setFirstBoxValue(valueAt(takseer, positions, 1));
        matrixContext.setLastBoxValue(valueAt(takseer, positions, n * n));
        matrixContext.setVifqu(lineSum);
        matrixContext.calibirateTakseer();
        MatrixPrintContext printContext = new MatrixPrintContext(matrixContext, null, usbu3, lineSum, false);
        printContext.setResult(takseer);
        return printContext;
    }

    /**
     * The page: the title and usbu3 as heading, then the grid; where the screen named the cells, each
     * cell shows its value with its name below it.
     */
    @Override
    public void submit(MatrixPrintContext matrixPrintContext, String usbu3) {
        try {
            Long[][] result = matrixPrintContext.getResult();
            Integer[][] positions = matrixPrintContext.matrixContext.getPositionMatrix();
            TakseerPageGenerator.Companion.init(getView().context());
            TakseerPageGenerator.Companion.add(new LineBreakPageElement());
            TakseerPageGenerator.Companion.add(new HeadingPageElement((title + " " + usbu3).trim()));
            TakseerPageGenerator.Companion.add(new LineBreakPageElement());
            if (matrixPrintContext.cellNames == null) {
                TakseerPageGenerator.Companion.add(new TakseerPageElement(result, positions,
                        TakseerPageElement.Output.COLOR_CODED_WITH_ORDER_AND_CELL_REVEAL));
            } else {
                TakseerPageGenerator.Companion.add(new TakseerInfoPageElement(
                        namedCells(result, positions, matrixPrintContext.cellNames)));
            }
            getView().onOpenPDFfile(TakseerPageGenerator.Companion.make());
        } catch (Exception e) {
            e.printStackTrace();
            getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
        }
    }

    private static Integer[][] positionTable(String usbu3, MatrixType type) {
        DataFactory factory = MatrixDataFactory.create(usbu3);
        if (factory == null) {
            throw new IllegalArgumentException("unknown nature " + usbu3);
        }
        return factory.create(type);
    }

    /** Each position p (run p / n, offset p % n, counting from 0) holds its run's start plus its offset. */
    private static Long[][] runs(Integer[][] positions, long[] runStarts) {
        int n = positions.length;
        Long[][] grid = new Long[n][n];
        for (int r = 0; r < n; r++) {
            for (int c = 0; c < n; c++) {
                int p = positions[r][c] - 1;
                grid[r][c] = runStarts[p / n] + p % n;
            }
        }
        return grid;
    }

    /** The Nari 4x4 whose runs pass through the four values at these four cells. */
    private static Long[][] nari4x4Through(int[][] cells, long... values) {
        NariData.registerWithFactory();
        Integer[][] positions = NariDataFactory.instance.create(MatrixType._4x4_);
        long[] runStarts = new long[4];
        for (int i = 0; i < 4; i++) {
            int p = positions[cells[i][0]][cells[i][1]] - 1;
            runStarts[p / 4] = values[i] - p % 4;
        }
        return runs(positions, runStarts);
    }

    private static long valueAt(Long[][] grid, Integer[][] positions, int position) {
        int[] cell = AnasirTaskseerPresenterImpl.getPosition(positions, position);
        return grid[cell[0]][cell[1]];
    }

    private static CellInfo[][] namedCells(Long[][] grid, Integer[][] positions, String[][] names) {
        int n = grid.length;
        CellInfo[][] cells = new CellInfo[n][n];
        for (int r = 0; r < n; r++) {
            for (int c = 0; c < n; c++) {
                String value = TakseerEngineKt.englishNumberToArabic(String.valueOf(grid[r][c]));
                String name = names[r][c];
                // the stylesheet gives info cells light text for dark cells; these cells are light
                String text = name == null || name.isEmpty() ? value : value + "<br>" + name;
                cells[r][c] = new CellInfo("<span style=\"color: #000000\">" + text + "</span>",
                        TakseerEngineKt.cellColor(positions[r][c], n), "#000000");
            }
        }
        return cells;
    }
}
