/*
 * Builds square grids of Long values from a numeric input, checks that the rows and columns sum to
 * that input, and renders each grid to a PDF whose path goes to the view. Each entry point picks a
 * position matrix. That is either a constant table here or one from a DataFactory looked up by
 * name in MatrixDataFactory. The entry point fills it with one of the fill algorithms, validates
 * it, then builds pages through the shared TakseerPageGenerator.Companion. The constructor must
 * run first, because it registers the factories and loads the weight repository. Letter names for
 * an AeelThweesh arrive through callbacks started by computeAeelThweeshNames.
 */
package app.selrotra.ismdath.modules.talnolio.presenter;

import android.util.Log;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.interactor.GetPrinotixInteractor;
import app.selrotra.ismdath.domain.interactor.impl.GetPrinotixInteractorImpl;
import app.selrotra.ismdath.domain.model.Error;
import app.selrotra.ismdath.domain.model.response.GetPrinotixResponse;
import app.selrotra.ismdath.domain.repository.ArabicHarafWeightRepository;
import app.selrotra.ismdath.domain.repository.RepoistoryBase;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.talnolio.contract.AnasirTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.AeelThweesh;
import app.selrotra.ismdath.modules.talnolio.model.AnasirTakseerOperation;
import app.selrotra.ismdath.modules.talnolio.model.MatrixContext;
import app.selrotra.ismdath.modules.talnolio.model.MatrixDataFactory;
import app.selrotra.ismdath.modules.talnolio.model.MatrixPrintContext;
import app.selrotra.ismdath.modules.talnolio.model.MatrixType;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.DataFactory;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.HawaiDataFactory;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.HwaayiyData;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.MaayiDataFactory;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.MayiyyiData;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.Musalas9Data;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.Musalas9DataFactory;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.NariData;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.NariDataFactory;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.TurabiData;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.TurabiDataFactory;
import app.selrotra.ismdath.repository.impl.ArabicHarafWeightRepositoryImpl;
import app.selrotra.ismdath.repository.model.response.ErrorResponse;
import app.selrotra.ismdath.repository.model.response.GetHarafsFromSwageerWeightsResponse;
import app.selrotra.ismdath.utls.Utils;
import app.selrotra.ismdath.v2.data.CellInfo;
import app.selrotra.ismdath.v2.data.AeelTheeshInfoPageElement;
import app.selrotra.ismdath.v2.data.HeadingPageElement;
import app.selrotra.ismdath.v2.data.LineBreakPageElement;
import app.selrotra.ismdath.v2.data.TakseerInfoPageElement;
import app.selrotra.ismdath.v2.data.TakseerPageElement;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;

import java.lang.reflect.Array;
import java.util.List;

/**
 * Outcomes reach the view only through its callbacks, such as onValidationFailed,
 * onTakseerCreateFailure and onOpenPDFfile. Most public methods return void, and muhammaRubani and
 * ahmarRubbai return null on every path.
 */
public class AnasirTaskseerPresenterImpl extends BasePresenter<AnasirTalnolioContract.View> implements AnasirTalnolioContract.Presenter {

	/**
	 * Read only by musalas9. When true it builds eighteen grids, nine p2 and nine p3, instead of
	 * only the nine p2 grids.
	 */
	private boolean activate18 = false;

	/**
	 * Log tag used by computeTakseer. The row and column checks and submit log under LOGT instead.
	 */
	String TAG = AnasirTaskseerPresenterImpl.class.getCanonicalName();

	/**
	 * getView() must already return a view with a context when this runs. The first four entries
	 * of R.array.array_twabag become factory keys, so that array needs at least four items or this
	 * throws ArrayIndexOutOfBoundsException. Those same strings are what callers later pass as
	 * title or twabag to MatrixDataFactory.create.
	 */
	public AnasirTaskseerPresenterImpl(AnasirTalnolioContract.View view, boolean activate18) {
		super(view);
		this.activate18 = activate18;
		// taskseerTypes is static, so every new presenter overwrites it. validate and validateKali
		// read it by index to name the table in their minimum-value message.
		taskseerTypes = getView().context().getResources().getStringArray(R.array.array_talnolio);
		NariData.registerWithFactory();
		TurabiData.registerWithFactory();
		MayiyyiData.registerWithFactory();
		HwaayiyData.registerWithFactory();
		String[] twabags = getView().context().getResources().getStringArray(R.array.array_twabag);
		// Keys are positional: entry 0 selects the Nari factory, 1 Turabi, 2 Hawai and 3 Maayi.
		// Reordering array_twabag therefore changes which factory a given name selects.
		MatrixDataFactory.register(twabags[0], NariDataFactory.instance);
		MatrixDataFactory.register(twabags[1], TurabiDataFactory.instance);
		MatrixDataFactory.register(twabags[2], HawaiDataFactory.instance);
		MatrixDataFactory.register(twabags[3], MaayiDataFactory.instance);
		// weights.json is read once per presenter. weightRepository is final, so it must be
		// assigned here, and computeAeelThweeshNames depends on it to map weights to letters.
		String jsonString = Utils.loadFileAsJsonString(getView().context(), "weights.json");
		weightRepository = new ArabicHarafWeightRepositoryImpl(Utils.fromJsonArray(jsonString));

	}

	/**
	 * Convenience form with activate18 off, so musalas9 produces only the nine p2 grids.
	 */
	public AnasirTaskseerPresenterImpl(AnasirTalnolioContract.View view) {
		this(view, false);
	}

	/**
	 * Order table for cacluateWastKali5x5. Each of 0 to 24 appears once and tells
	 * wasthKaliAlgorithm which cell receives j * n. Every row and column sums to 60, the sum
	 * passed for it. The cells of 20 to 24 lie in five distinct rows and five distinct columns, so
	 * adding the remainder there raises every line by the same amount.
	 */
	private static final Integer[][] wasth5x5 = new Integer[][]  {
			{ 11 , 15 , 24 , 3 , 7 },
			{ 4 , 8 , 12 , 16, 20 },
			{ 17,21, 0 , 9 , 13 },
			{ 5, 14, 18, 22 , 1 },
			{ 23, 2 ,6 , 10 , 19} };
	/**
	 * Holds 1 to 16 once each, as muhammaAlgorithm needs to fill every cell. Every row and column
	 * sums to 34. Each row and each column holds exactly one of 13 to 16, the orders that carry
	 * the remainder.
	 */
	private static final Integer[][] ahmarBase = new Integer[][] {
			{ 8,10,15,1 },
			{ 13,3,6,12 },
			{ 2,16,9,7 },
			{ 11,5,4,14 } };

	/**
	 * Order table for p3KaliWasth5x5Generic. It holds 0 to 26 except 8 and 18, twenty-five values
	 * totalling 325, so each of its five rows and five columns sums to 65, the TABLE_5x5_DIVASOR.
	 */
	static Integer[][] wasth5x5KathluMuthalak = new Integer[][]  {
			{ 20 , 17 , 22 , 2 , 4 },
			{ 5 , 6,23,24, 7 },
			{ 15,11,0 , 14, 25 },
			{ 9, 21, 19, 13 , 3 },
			{ 16, 10 ,1 , 12 , 26} };

	/**
	 * The rows of wasth5x5KathluMuthalak in reverse order, so the value set and the line sums of
	 * 65 are unchanged.
	 */
	static Integer[][] wasth5x5SharruMuthalak = new Integer[][]  {
			{ 16 , 10 , 1 , 12 , 26 },
			{ 9 , 21,19,13, 3 },
			{ 15,11,0 , 14, 25 },
			{ 5, 6, 23, 24 , 7 },
			{ 20, 17 ,22 , 2 , 4 } };
	/**
	 * Each row is a column of wasth5x5KathluMuthalak read bottom to top, so it keeps the same
	 * twenty-five values and line sums of 65.
	 */
	static Integer[][] wasth5x5ThawlabRizk = new Integer[][]  {
			{ 16 , 9 , 15 , 5 , 20 },
			{ 10 , 21,11,6,17 },
			{ 1,19,0 ,23, 22 },
			{ 12, 13, 14, 24 , 2 },
			{ 26, 3 ,25 , 7 , 4} };
	/**
	 * Same twenty-five values as the other generic 5x5 tables in another arrangement. Every row
	 * and column still sums to 65.
	 */
	static Integer[][] wasth5x5SharruLaalim = new Integer[][]  {
			{ 4 , 7 , 25 , 3 , 26 },
			{ 2 , 24,14,13, 12 },
			{ 22,23,0 ,19, 1 },
			{ 17, 6, 11, 21 , 10 },
			{ 20, 5 ,15 , 9 , 16} };
	/**
	 * The rows of wasth5x5SharruLaalim in reverse order.
	 */
	static Integer[][] wasth5x5KazahulHajaath = new Integer[][]  {
			{ 20 , 5 , 15 , 9 , 16 },
			{ 17 , 6,11,21, 10 },
			{ 22,23,0 ,19, 1 },
			{ 2, 24, 14, 13 , 12 },
			{ 4, 7 ,25 , 3 , 26} };
	/**
	 * Transpose of wasth5x5SharruLaalim: each row here is a column there.
	 */
	static Integer[][] wasth5x5kasab = new Integer[][]  {
			{ 4, 2, 22, 17, 20},
			{ 7, 24, 23, 6, 5},
			{ 25, 14, 0, 11, 15},
			{ 3, 13, 19, 21, 9},
			{ 26, 12, 1, 10, 16 }};
	/**
	 * Same content as wasth5x5. It is used by the Aleeem and Selrotra fills, which take the input
	 * whole as the step instead of dividing it.
	 */
	static Integer[][] wasth5x5Aleem = new Integer[][]  {
			{ 11, 15, 24, 3, 7},
			{ 4, 8, 12, 16, 20},
			{17, 21, 0, 9, 13},
			{5, 14, 18, 22, 1},
			{23, 2, 6, 10, 19}};

	/**
	 * Equals the line sum of the 5x5 order tables passed to p3KaliWasth5x5Generic. With n = nn /
	 * 65, each line of j * n totals 65 * n before the remainder is added.
	 */
	private static final int TABLE_5x5_DIVASOR = 65;

	/**
	 * Tag for the row and column sum logs and for submit.
	 */
	private static final String LOGT="ALT";

	private static final String publicFolderName = "SimWorkbench";

	/**
	 * Order table for cacluateWastKali3x3. It holds 0 to 8, and every row and column sums to 12.
	 * The cells of 6, 7 and 8 lie in three distinct rows and columns, so the remainder lands once
	 * per line.
	 */
	private static final Integer[][] wasth3x3 = new Integer[][] { { 3, 8, 1 }, { 7, 0, 5 }, { 2, 4, 6 } };

	/**
	 * Shared by all instances and filled by each constructor from R.array.array_talnolio. It stays
	 * null until the first presenter is built.
	 */
	private static String [] taskseerTypes;

	/**
	 * Position i names the MatrixType constant for an (i + 3) x (i + 3) table. MatrixType.valueOf
	 * throws IllegalArgumentException for a name with no constant. The same index also selects
	 * from R.array.array_talnolio, so the two lists must stay in the same order.
	 */
	private static final String[] indexToMatrixType = new String[]
			{
					"_3x3_",
					"_4x4_",
					"_5x5_",
					"_6x6_",
					"_7x7_",
					"_8x8_",
					"_9x9_",
					"_10x10_"
			};

	/**
	 * Row-major linear search that returns {row, column} of the first cell equal to value, or {-1,
	 * -1} when the value is absent. The inner loop also stops at matrix.length, so the table must
	 * be square. Callers index straight into arrays with the result, so an absent value ends in
	 * ArrayIndexOutOfBoundsException, and a null cell throws NullPointerException on unboxing.
	 */
	static int[] getPosition(Integer[][] matrix, int value) {
		int p [] = new int[]{ -1, -1 };
		for(int i = 0; i < matrix.length; i++)
			for(int j = 0; j < matrix.length; j++) {
				if(matrix[i][j] == value){
					p[0] = i;
					p[1] = j;
					return p;
				}
			}
		return p;
	}

	/**
	 * Array.newInstance leaves every Long cell null. Fills that may skip a cell, or that add to
	 * one, need zeros first, and the row and column checks would otherwise hit
	 * NullPointerException when unboxing. Works on square arrays only.
	 */
	private static final void fillZero(Long[][] values) {
		for(int i = 0; i < values.length; i++)
			for(int j = 0; j < values.length; j++) {
				values[i][j] = 0l;
			}
	}
	/**
	 * Create  deviser anasir based result
	 */
	private Long[][] muhammaAlgorithm(long nn, Integer[][] mat, int devison) {

		// For devison 2 the input splits as nn = 2 * (n + 8) + remainder. Cells 1 to 8 take their
		// own order, cell 9 takes n, 10 to 12 take n + 1 to n + 3, and 13 to 16 take n + 4 to n +
		// 7 plus the remainder. With ahmarBase and nn = 101, remainder is 1 and n is 42, and the
		// first row 8, 43, 49, 1 sums to 101.
		long remainder = nn % devison ;

		// The 8 offsets the fixed values 1 to 8. n turns negative when nn / devison is below 8.
		long n = ((nn / devison) - 8 );

		System.out.println("R" +remainder);
		System.out.println("Q" +n);

		// Not zero-filled. Only cells of mat holding 1 to 16 are written, so a 4x4 table with each
		// of those values once is needed for every cell to be set; any other cell stays null.
		Long [][] derv = (Long[][]) Array.newInstance(Long.class, mat.length, mat.length);

		for (int i = 0; i < 8; i++) {
			int[] po = getPosition(mat, (i + 1));
			System.out.print("i " + (i + 1) + " ");
			System.out.println("p [0] " + po[0] + " p [1]" + po[1]);
			derv[po[0]][po[1]] = ((i + 1l));
		}
		// p keeps the cell of 9, because the values for orders 10 to 16 are read relative to n
		// stored there.
		int[] p = getPosition(mat, 9);
		derv[p[0]][p[1]] = n ;
		int k =1;
		for (int i = 10; i <= 16; i++) {
			int[] po = getPosition(mat, i);
			// k runs from 1 to 7 across orders 10 to 16. From order 13 on, the remainder is added
			// as well, which with ahmarBase puts it once into each row and each column.
			if(i < 13)			derv[po[0]][po[1]] = derv[p[0]][p[1]] + k ;

			else derv[po[0]][po[1]] = derv[p[0]][p[1]] + k + remainder ;
			k++;
		}

		return derv;
	}

	static Long [][] p3KaliWasth5x5Generic(long nn, Integer[][] mat, int devider){

		Long[][]  derv = (Long[][]) Array.newInstance(Long.class, mat.length, mat.length);
		fillZero(derv);

		// Example with devider 65: nn = 660 gives n = 10 and remainder 10.
		long n = nn / devider;
		long remainder = nn % devider ;

		System.out.println("Q" +n);
		System.out.println("R" +remainder);

		// This 2 * n is assigned again with the same value when j reaches 2.
		int[] p = getPosition(mat, 2);
		derv[p[0]][p[1]] = (2*n) ;

		// j covers 0 to 26. Orders 8 and 18 have no cell in these tables, so they are sent to the
		// cells of 9 and 19 and added there. The passes for j == 9 and j == 19 then assign 9n and
		// 19n over them, so those cells end as their own order times n.
		for (int j = 0; j <= 26; j++) {
			int[] po;
			System.out.print("j " + (j) + " ");
			if(j==8)
			 po = getPosition(mat,9);
			else if(j==18)
				 po = getPosition(mat,19);
			else po = getPosition(mat, j);
			System.out.println("p [0] " + po[0] + " p [1]" + po[1]);
			// The remainder goes to the cells of 1, 3, 11, 20 and 24. In each of the six tables
			// passed here, those cells sit in five distinct rows and columns. Tracing
			// wasth5x5KathluMuthalak with nn = 660, the first row 20, 17, 22, 2, 4 becomes 210,
			// 170, 220, 20, 40, which sums to 660.
			if(remainder != 0L && (j==1 || j==3 || j==11 || j==20 || j==24))
				derv[po[0]][po[1]] = ((j * n) + remainder);
			else if (j == 8 || j==18  )
				derv[po[0]][po[1]] = derv[po[0]][po[1]] +( (j * n) );
			else derv[po[0]][po[1]] = (j * n);
			System.out.println("value"+derv[po[0]][po[1]]);
		}

		return derv;

	}

	static Long [][] p3WasthKali5x5Aleeem(long nn,long nn2, Integer[][] mat){
		Long[][]  derv = (Long[][]) Array.newInstance(Long.class, mat.length, mat.length);
		fillZero(derv);
		// nn is used whole as the step, not divided, and the only caller runs no row or column
		// check on the result.
		long n = nn  ;


		System.out.println("Q" +n);

		// Assigned again with the same 2n when the loop reaches j == 2.
		int[] p = getPosition(mat, 2);
		derv[p[0]][p[1]] = (2*n) ;

		for (int j = 0; j < 25; j++) {
			int[] po = getPosition(mat, j);
			System.out.print("j " + (j) + " ");
			System.out.println("p [0] " + po[0] + " p [1]" + po[1]);
			derv[po[0]][po[1]] = (j *n*1l);
			System.out.println("value"+derv[po[0]][po[1]]);
		}

		long sum =0L;

		// eigth is 40 * n, from the coefficients 1, 7, 13 and 19.
		long eigth= ((n* 1l)+ (n *7l) + (13l *n) + (19l *n));

		// Example with nn = 1 and nn2 = 100: eigth is 40 and sum is 60. The loop below then sets
		// orders 20 to 24 to 60 through 64, replacing the j * n written by the first loop.
		sum = (nn2*n)  - eigth ;

		int index = 20;
		int counter = 0;

		p = getPosition(mat, index);
		// The loop's first pass, with counter 0, writes this same value again.
		derv[p[0]][p[1]] = (sum) ;
		System.out.println("20th"+sum);

		while(index < 25) {

			System.out.print("j " + (index) + " ");
			int po[] = getPosition(mat, index);
			System.out.println("p [0] " + po[0] + " p [1]" + po[1]);
			derv[po[0]][po[1]] = sum + (counter*n) ;
			System.out.println("value"+derv[po[0]][po[1]]);
			counter++;
			index++;

		}

		return derv;
	}

	static Long [][] p3WasthKali5x5Selrotra(long nn, Integer[][] mat){
		Long[][]  derv = (Long[][]) Array.newInstance(Long.class, mat.length, mat.length);
		fillZero(derv);
		long n = nn  ;

		System.out.println("Q" +n);

		int[] p = getPosition(mat, 2);
		derv[p[0]][p[1]] = (2*n) ;
		// sixth captures the value at order 6, which is 6n. Because 6 is below 20, it is set
		// before any order of 20 or above reads it.
		long sixth = 0l;
		for (int j = 0; j < 25; j++) {
			int[] po = getPosition(mat, j);
			System.out.print("j " + (j) + " ");
			System.out.println("p [0] " + po[0] + " p [1]" + po[1]);
			// Example with n = 3: orders 0 to 19 hold 0 to 57 in steps of 3, order 20 holds 60 +
			// 18 = 78, and order 24 holds 72 + 18 = 90.
			if(j >= 20) {
				derv[po[0]][po[1]] = ((j * n) + sixth);
			}else derv[po[0]][po[1]] = (j * n);
			if (j == 6 )
				sixth = derv[po[0]][po[1]];
			System.out.println("value"+derv[po[0]][po[1]]);
		}

		return derv;
	}

	/**
	 * Builds a page with one grid: a heading, a line break, then the colour-coded grid laid out by
	 * position. make returns the file path that the view opens. Generator exceptions propagate,
	 * and each caller catches them and reports msg_takseer_failed_to_create.
	 */
	private  void showGeneratedTakseer(String title,
									   Long[][]  result, Integer[][] position)
			throws Exception {

		TakseerPageGenerator.Companion.init(getView().context());
		TakseerPageGenerator.Companion.add(
				new HeadingPageElement(title));
		TakseerPageGenerator.Companion.add(
				new LineBreakPageElement());
		TakseerPageGenerator.Companion.add(
				new TakseerPageElement(result,
						position, TakseerPageElement.Output.COLOR_CODED_WITH_ORDER_AND_CELL_REVEAL));
		String path = TakseerPageGenerator.Companion.make();
		getView().onOpenPDFfile(path);
	}
	/**
	 * Shared flow for createTalnolio and createTalnolio2. It computes with AnasirTakseerOperation
	 * and checks rows, then columns, against nn. Only then does it publish the AeelThweesh and
	 * build the page. A failed check stops before any page is built.
	 */
	private void submit(MatrixContext ctx ,  long nn, String title, String headerTitle, boolean suppressAneelInfo) {
		AnasirTakseerOperation AnasirTakseerOperation = new AnasirTakseerOperation(ctx);
		Long[][] result = AnasirTakseerOperation.caculate(nn);
		Log.i(LOGT,"result =" +result.length);
		Log.i(LOGT,"input =" +nn);
		// Both checks show the same message text. The rsum and csum lines logged under LOGT show
		// which check failed.
		if(!validateRow(result,nn)){
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}
		if(!validateColom(result,nn))
		{
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}

		// The AeelThweesh is handed to the view right after its name lookups start. Names set by
		// the callbacks land on this same object afterwards.
		AeelThweesh aeelThweesh = new AeelThweesh(ctx);

		AnasirTaskseerPresenterImpl.this.computeAeelThweeshNames(aeelThweesh);

		getView().aaelTheeshEmitted(aeelThweesh);

		// Page order: a break, the heading from array_talnolio, the detail table that infoxMatrix
		// builds from the operation and title, the grid, then the AeelThweesh table unless
		// suppressAneelInfo is true.
		try {
			TakseerPageGenerator.Companion.init(getView().context());
			TakseerPageGenerator.Companion.add(
					new LineBreakPageElement());
			TakseerPageGenerator.Companion.add(
					new HeadingPageElement(headerTitle));
			TakseerPageGenerator.Companion.add(
					new LineBreakPageElement());
			CellInfo[][] extendedInfo = TakseerPageGenerator.Companion.infoxMatrix(AnasirTakseerOperation,title);
			TakseerPageGenerator.Companion.add(
					new TakseerInfoPageElement(extendedInfo));
			TakseerPageGenerator.Companion.add(
					new LineBreakPageElement());
			TakseerPageGenerator.Companion.add(
					new TakseerPageElement(result,
							ctx.getPositionMatrix(), TakseerPageElement.Output.COLOR_CODED_WITH_ORDER_AND_CELL_REVEAL));
			TakseerPageGenerator.Companion.add(new LineBreakPageElement());

			if (!suppressAneelInfo) {
				CellInfo[][] aeelInfo = TakseerPageGenerator.Companion.aeelTheeshMatrix(aeelThweesh, ctx);
				TakseerPageGenerator.Companion.add(
						new AeelTheeshInfoPageElement(aeelInfo));
			}
			String path = TakseerPageGenerator.Companion.make();
			getView().onOpenPDFfile(path);
			// Runs after the PDF path has been handed over and passes the generator companion
			// itself to the view.
			getView().onTakseePageAppenderEvent(TakseerPageGenerator.Companion);
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}

	}

	@Override
	public MatrixPrintContext computeTakseer(String anasirv, String title, int index) {
		// Unlike createTalnolio, this runs no row or column check and builds no page. The result
		// goes back inside the print context for the caller to render. Non-numeric anasirv throws
		// NumberFormatException here.
		long nn = Long.valueOf(anasirv);
		// title must name a DataFactory registered in the constructor. index selects the size
		// through indexToMatrixType, and any index outside 0 to 7 throws
		// ArrayIndexOutOfBoundsException.
		DataFactory dataFactory = MatrixDataFactory.create(title);
		String ret = indexToMatrixType[index];
		Integer[][] mat =dataFactory.create(MatrixType.valueOf(ret));
		MatrixType pointsMat = MatrixType.valueOf(ret);
		MatrixContext ctx = new MatrixContext(pointsMat ,mat);
		AnasirTakseerOperation AnasirTakseerOperation = new AnasirTakseerOperation(ctx);
		Long[][] result = AnasirTakseerOperation.caculate(nn);


		// Names are requested here but filled through callbacks, so the AeelThweesh in the
		// returned context may not have them yet.
		AeelThweesh aeelThweesh = new AeelThweesh(ctx);

		AnasirTaskseerPresenterImpl.this.computeAeelThweeshNames(aeelThweesh);
		Log.i(TAG,"AAAAAAAA"+aeelThweesh);

		MatrixPrintContext printContext = new MatrixPrintContext(ctx,aeelThweesh,title,nn, AnasirTakseerOperation.remainderFound());

		printContext.setResult(result);

		return printContext;

	}

	@Override
	public void createTalnolio(String anasirv, String title, int index ) {

		// Non-numeric or out-of-range text throws NumberFormatException here. validate is the
		// method that turns such input into a view message.
		long nn = Long.valueOf(anasirv);

		DataFactory dataFactory = MatrixDataFactory.create(title);
		String ret = indexToMatrixType[index];
		Integer[][] mat =dataFactory.create(MatrixType.valueOf(ret));
		MatrixType pointsMat = MatrixType.valueOf(ret);
		MatrixContext ctx = new MatrixContext(pointsMat  ,mat );
		// The heading reads R.array.array_talnolio at the same index used for indexToMatrixType,
		// so both lists must keep the same order.
		String headingTitle = getView().context().getResources().getStringArray(R.array.array_talnolio)[index];
		submit(ctx,nn,title, headingTitle,false);
	}

	@Override
	public void createTalnolio2(String anasirv, String title, int index ) {

		// Same as createTalnolio except that submit is told to leave out the AeelThweesh table.
		long nn = Long.valueOf(anasirv);

		DataFactory dataFactory = MatrixDataFactory.create(title);
		String ret = indexToMatrixType[index];
		Integer[][] mat =dataFactory.create(MatrixType.valueOf(ret));
		MatrixType pointsMat = MatrixType.valueOf(ret);
		MatrixContext ctx = new MatrixContext(pointsMat  ,mat );
		String headingTitle = getView().context().getResources().getStringArray(R.array.array_talnolio)[index];
		submit(ctx,nn,title, headingTitle,true);
	}

	@Override
	public Long [][] muhammaRubani(String title, int index, long anasirv) {

		// Values come from muhammaAlgorithm with divisor 2, which writes only the cells holding 1
		// to 16. Every cell is set only if the factory table for this index is 4x4 with those
		// values; otherwise a null cell makes validateRow throw NullPointerException.
		DataFactory dataFactory = MatrixDataFactory.create(title);
		String ret = indexToMatrixType[index];
		Integer[][] mat =dataFactory.create(MatrixType.valueOf(ret));
		MatrixType pointsMat = MatrixType.valueOf(ret);
		MatrixContext ctx = new MatrixContext(pointsMat  ,mat);

		Long[][] result = muhammaAlgorithm(anasirv,mat, 2);

		if(!validateRow(result,anasirv)){
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return null;
		}
		if(!validateColom(result,anasirv))
		{
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return null;
		}
		try {
			showGeneratedTakseer("مهم في الرباعي",
					result, ctx.getPositionMatrix());
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}
		// The grid leaves this method only as a PDF; every path returns null.
		return null;
	}


	/**
	 * Appends every item, then reverses the whole character sequence, so both the item order and
	 * the characters inside each item flip. For example, ["ab", "c"] gives "cba". An empty list
	 * gives an empty string.
	 */
	private String joinList(List<String> list) {
		StringBuilder stringBuilder = new StringBuilder();
		for(String item: list ){
			stringBuilder.append(item);
		}
		return stringBuilder.reverse().toString();
	}

	@Override
	public Long[][] ahmarRubbai(String title, int index, long anasirv) {

		// index is not read; ahmarBase is always the table. With it, an input of 101 yields rows
		// of 101, as traced in muhammaAlgorithm.
		Integer[][] mat = ahmarBase;
		Long[][]result = muhammaAlgorithm(anasirv, mat, 2);
		if(!validateRow(result,anasirv)){
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return null;
		}
		if(!validateColom(result,anasirv))
		{
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return null;
		}

		// The MatrixContext gets a null MatrixType here; the page uses its position matrix.
		MatrixContext ctx = new MatrixContext(null  ,mat);

		MatrixPrintContext printContext = new MatrixPrintContext(ctx,null,title,anasirv,false);
		printContext.setResult(result);

		try {
			showGeneratedTakseer("كبريت احمر الرباعي",
					result, ctx.getPositionMatrix());
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}

		return null;
	}

	@Override
	public void cacluateWastKali3x3(long n) {

		// With sum 12 and start 6, n = 100 gives quotient 8 and remainder 4. The first row orders
		// 3, 8, 1 become 24, 68, 8, which sums to 100.
		Integer[][] mat = wasth3x3;
		Long [][] result = wasthKaliAlgorithm(
				n,
				mat,
				12,
				6
		);
		if(!validateRow(result,n)){
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}
		if(!validateColom(result,n))
		{
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}
		MatrixContext ctx = new MatrixContext(null  ,mat);


		try {
			showGeneratedTakseer("الخالي الوسط الثلاثي",
					result, ctx.getPositionMatrix());
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}

	}

	@Override
	public void cacluateWastKali5x5(long n) {

		// Sum 60 and start 20 match wasth5x5. n = 125 gives quotient 2 and remainder 5, so the
		// first row 11, 15, 24, 3, 7 becomes 22, 30, 53, 6, 14, which sums to 125.
		Integer[][] mat = wasth5x5;
		Long [][] result = wasthKaliAlgorithm(
				n,
				mat,
				60,
				20);

		if(!validateRow(result,n)){
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}
		if(!validateColom(result,n))
		{
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}


		MatrixContext ctx = new MatrixContext(null  ,mat);

		MatrixPrintContext printContext = new MatrixPrintContext(ctx,null,"",n,false);
		printContext.setResult(result);

		try {
			showGeneratedTakseer("الخالي الوسط الخماسي",
					result, ctx.getPositionMatrix());
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}

	}

	private Long[][] wasthKaliAlgorithm( long nn, Integer[][] mat, int sum,  int startValueNumber) {

		// Not zero-filled. mat must hold each of 0 to size * size - 1 exactly once; otherwise
		// getPosition returns -1 or a cell stays null.
		Long[][]results = (Long[][]) Array.newInstance(Long.class, mat.length, mat.length);

		long n = nn / sum;
		long remainder = nn % sum ;

		System.out.println("Q" +n);
		System.out.println("R" +remainder);

		for (int j = 0; j < (mat.length * mat.length); j++) {

			System.out.print("j " + (j) + " ");
			int[] po = getPosition(mat, j);
			System.out.println("p [0] " + po[0] + " p [1]" + po[1]);
			// Orders from startValueNumber up receive the remainder. When every line of orders
			// sums to sum and those cells sit once per row and column, each line totals sum * n +
			// remainder, which is nn.
			if(remainder != 0L && j >=  startValueNumber  )
				results[po[0]][po[1]] = ((j * n) + remainder);
			else results[po[0]][po[1]] = (j * n);
			System.out.println("value"+results[po[0]][po[1]]);
		}
		return results;

	}

	@Override
	public void cacluateWastKali5x5Aleeem(long n, long n2) {

		// No row or column check runs here. n is the step, and n2 feeds the replacement values for
		// orders 20 to 24.
		Integer[][] wasthkali5x5Aleem = wasth5x5Aleem;

		Long [][] result = p3WasthKali5x5Aleeem(n,n2, wasthkali5x5Aleem);

		MatrixContext ctx = new MatrixContext(null  ,wasthkali5x5Aleem);

		try {
			showGeneratedTakseer("الخالي الوسط عظيم الخماسي",
					result, ctx.getPositionMatrix());
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}

	}

	@Override
	public void cacluateWastKali5x5KahruMuthlak(long n) {

		// The six generic 5x5 calculators differ only in their table and title. Each divides by
		// TABLE_5x5_DIVASOR and runs both checks before drawing.
		Integer[][] mat = wasth5x5KathluMuthalak;
		Long [][] result = p3KaliWasth5x5Generic(n, mat, TABLE_5x5_DIVASOR);

		if(!validateRow(result,n)){
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}
		if(!validateColom(result,n))
		{
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}


		MatrixContext ctx = new MatrixContext(null  ,mat);

		try {
			showGeneratedTakseer("الخالي الوسط قهر مطلق الخماسي",
					result, ctx.getPositionMatrix());
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}

	}

	@Override
	public void cacluateWastKali5x5SharruMuthlak(long n) {

		// The table is wasth5x5KathluMuthalak with rows reversed, so for the same input the grid
		// is the KahruMuthlak grid upside down.
		Integer[][] mat = wasth5x5SharruMuthalak;
		Long [][] result = p3KaliWasth5x5Generic(n, mat, TABLE_5x5_DIVASOR);

		if(!validateRow(result,n)){
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}
		if(!validateColom(result,n))
		{
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}


		MatrixContext ctx = new MatrixContext(null  ,mat);

		try {
			showGeneratedTakseer("الخالي الوسط شر مطلق الخماسي",
					result, ctx.getPositionMatrix());
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}

	}

	@Override
	public void cacluateWastKali5x5SharruMuthlakLaalim(long n) {

		// With n = 65 the quotient is 1 and the remainder 0, so the grid shows this table's own
		// orders as its values.
		Integer[][] mat = wasth5x5SharruLaalim;
		Long [][] result = p3KaliWasth5x5Generic(n, mat,
				TABLE_5x5_DIVASOR);

		if(!validateRow(result,n)){
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}
		if(!validateColom(result,n))
		{
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}


		MatrixContext ctx = new MatrixContext(null  ,mat);

		try {
			showGeneratedTakseer("الخالي الوسط شر مطلق ظالم الخماسي",
					result, ctx.getPositionMatrix());
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}


	}

	@Override
	public void cacluateWastKali5x5ThalabuRizk(long n) {

		// Same flow, with the table whose rows are the KahruMuthlak columns read bottom to top.
		Integer[][] mat = wasth5x5ThawlabRizk;
		Long [][] result = p3KaliWasth5x5Generic(n, mat, TABLE_5x5_DIVASOR);

		if(!validateRow(result,n)){
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}
		if(!validateColom(result,n))
		{
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}


		MatrixContext ctx = new MatrixContext(null  ,mat);

		try {
			showGeneratedTakseer("الخالي الوسط طلب الرزق الخماسي",
					result, ctx.getPositionMatrix());
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}


	}

	@Override
	public void cacluateWastKali5x5KalaulHajath(long n) {

		// The table is wasth5x5SharruLaalim with rows reversed, so for the same input the grid is
		// the SharruMuthlakLaalim grid upside down.
		Integer[][] mat = wasth5x5KazahulHajaath;
		Long [][] result = p3KaliWasth5x5Generic(n, mat, TABLE_5x5_DIVASOR);

		if(!validateRow(result,n)){
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}
		if(!validateColom(result,n))
		{
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}


		MatrixContext ctx = new MatrixContext(null  ,mat);

		try {
			showGeneratedTakseer("الخالي الوسط قضاء الحاجة الخماسي",
					result, ctx.getPositionMatrix());
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}


	}

	@Override
	public void cacluateWastKali5x5Kasab(long n) {
		// The table is the transpose of wasth5x5SharruLaalim, so for the same input the grid is
		// that method's grid mirrored across the main diagonal.
		Integer[][] mat = wasth5x5kasab;
		Long [][] result = p3KaliWasth5x5Generic(
				n,
				mat,
				TABLE_5x5_DIVASOR);

		if(!validateRow(result,n)){
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}
		if(!validateColom(result,n))
		{
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}


		MatrixContext ctx = new MatrixContext(null  ,mat);

		try {
			showGeneratedTakseer("الخالي الوسط كسب  الخماسي",
					result, ctx.getPositionMatrix());
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}

	}

	@Override
	public void cacluateWastKali5x5Selrotra(long n) {

		// Uses wasth5x5Aleem with p3WasthKali5x5Selrotra. No row or column check runs before
		// drawing.
		Long [][] result = p3WasthKali5x5Selrotra(n, wasth5x5Aleem);

		MatrixContext ctx = new MatrixContext(null  ,wasth5x5Aleem);
		MatrixPrintContext printContext = new MatrixPrintContext(ctx,null,"",n,false);
		printContext.setResult(result);

		try {
			showGeneratedTakseer("الخالي الوسط كشفي الخماسي",
					result, ctx.getPositionMatrix());
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}

	}
	@Override
	public void caculateWasKali4x4(long n, String twabag) {

		// twabag selects one of the four factories registered in the constructor. The size is
		// always _4x4_, taken from indexToMatrixType[1].
		DataFactory dataFactory = MatrixDataFactory.create(twabag);
		String ret = indexToMatrixType[1];
		Integer[][]mat = dataFactory.create(MatrixType.valueOf(ret));
		MatrixType pointsMat = MatrixType.valueOf(ret);
		MatrixContext ctx = new MatrixContext(pointsMat  ,mat);

		Long[][] result = wasthKali4x4Algorithm(
				n,
				mat,
				2);

		// null means n is odd, since the divisor is 2. That case gets its own message, separate
		// from the row and column one.
		if(result == null) {
			getView().onValidationFailed("\u0d36\u0d3f\u0d37\u0d4d\u0d1f\u0d02 \u0d35\u0d28\u0d4d\u0d28\u0d24\u0d3f\u0d28\u0d3e\u0d7d \u0d2e\u0d41\u0d28\u0d4d\u0d28\u0d4b\u0d1f\u0d4d\u0d1f\u0d41 \u0d2a\u0d4b\u0d15\u0d3e\u0d7b \u0d38\u0d3e\u0d27\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}

		if(!validateRow(result,n)){
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}
		if(!validateColom(result,n))
		{
			getView().onValidationFailed("\u0d13\u0d30\u0d4b \u0d35\u0d30\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d46 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02, \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d4d \u0d06\u0d2f\u0d3f\u0d1f\u0d4d\u0d1f\u0d41\u0d33\u0d4d\u0d33 \u0d2e\u0d1c\u0d4d\u0d2e\u0d42\u0d05\u0d4d\u0d09\u0d02 \u0d2f\u0d4b\u0d1c\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d3f\u0d32\u0d4d\u0d32.");
			return;
		}

		try {
			showGeneratedTakseer("الخالي الوسط الرباعي سلطان الأسماء",
					result, ctx.getPositionMatrix());
		} catch (Exception e) {
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}


	}

	/**
	 * Returns null when n is not divisible by the divisor.
	 */
	private Long[][] wasthKali4x4Algorithm(long n, Integer[][] inputMatrix, int divisor) {


		if((n % divisor != 0)){
			return null;
		}
		// Example with n = 100: half is 50. Orders 10 to 16 get 1 to 7, order 8 gets 50, order 9
		// gets 0, and orders 7 down to 1 get 49 down to 43. The sixteen values total 400, four
		// times n.
		int j = 1;
		n = (n / divisor) ;


		Long [][] result = (Long[][]) Array.newInstance(Long.class, inputMatrix.length, inputMatrix.length);

		// Runs from 10 to length squared. The table must therefore hold every value from 1 to
		// length squared, or getPosition returns -1.
		for (int i = 10; i <= inputMatrix.length * inputMatrix.length; i++) {
			int[] po = getPosition(inputMatrix, i);
			System.out.print("i " + (i) + " ");
			System.out.println("p [0] " + po[0] + " p [1]" + po[1]);

			result[po[0]][po[1]] = (long) (j );
			j++;
		}

		// length * 2 is 8 for a 4x4 table, and that cell anchors the descending run below.
		int[] p = getPosition(inputMatrix, inputMatrix.length * 2);
		result[p[0]][p[1]] = n;

		p = getPosition(inputMatrix, 9);
		result[p[0]][p[1]] = 0L;

		// Runs from high to low so that each cell reads its successor only after the successor has
		// been set.
		for (int i = inputMatrix.length * 2 - 1; i >= 1; i--) {

			int[] p1 = getPosition(inputMatrix,i);
			int[] p2 = getPosition(inputMatrix, i + 1);
			result[p1[0]][p1[1]] = (result[p2[0]][p2[1]] - 1);

		}
		return result;

	}

	/**
	 * Sums each column through result[j][i] and compares it with n. It keeps going after a
	 * mismatch so every column sum is logged. An empty array passes, and a null cell throws
	 * NullPointerException on unboxing.
	 */
	private static final boolean validateColom(Long[][] result, long n) {
		boolean isValid = true;

		for (int i = 0; i < result.length; i++) {
			long csum = 0;
			int j = 0;
			for (j = 0; j < result.length; j++)
				csum = csum + (result[j][i]);
			Log.i(LOGT,"i =" +i +" j =" +j);
			Log.i(LOGT,"csum =" +csum);
			if(csum != n) {
				isValid = false;
			}
		}
		return isValid;
	}



	/**
	 * Row counterpart of validateColom, with the same empty and null behaviour. Callers run it
	 * first, so a row mismatch is reported before any column is checked.
	 */
	private static final boolean validateRow(Long[][] result, long n) {
		boolean isValid = true;
		for (int i = 0; i < result.length; i++) {

			long rsum = 0;
			int j = 0;

			for (j = 0; j < result.length; j++)
				rsum = rsum + (result[i][j]);
			Log.i(LOGT,"i =" +i +" j =" +j);
			Log.i(LOGT,"rsum =" +rsum);

			if(rsum != n)
				isValid = false;
			System.out.println();
		}
		return isValid;
	}

	/**
	 * Set once by the constructor from weights.json and read inside the callbacks of
	 * computeAeelThweeshNames.
	 */
	private final ArabicHarafWeightRepository weightRepository;
	/**
	 * Resolves the letter names of every eel and thweesh value asynchronously.
	 */
	void computeAeelThweeshNames(AeelThweesh aeelThweesh) {
		// Each of the sixteen lookups (eel 01 to 08, then thweesh 01 to 08) runs the same two
		// steps. GetPrinotixInteractorImpl turns the value into a weight list, then
		// weightRepository maps those weights to letters, which joinList joins and reverses into
		// the matching setter. Both onError handlers are empty, so a failure leaves that name
		// unchanged. Whether names are set before this method returns depends on when those
		// callbacks run.
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getEel01(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setEel01Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		// Same two-step lookup for eel 02; only the getter and the setter differ.
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getEel02(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setEel02Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getEel03(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setEel03Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getEel04(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setEel04Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getEel05(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setEel05Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getEel06(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setEel06Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getEel07(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setEel07Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getEel08(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setEel08Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});

		// The thweesh values follow the same lookup. The blocks differ only in the getter and
		// setter, so each getter must stay paired with its own setter.
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getThweesh01(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setThweesh01Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getThweesh02(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setThweesh02Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getThweesh03(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setThweesh03Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getThweesh04(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setThweesh04Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getThweesh05(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setThweesh05Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getThweesh06(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setThweesh06Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getThweesh07(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setThweesh07Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});
		new GetPrinotixInteractorImpl().execute(aeelThweesh.getThweesh08(), new GetPrinotixInteractor.ResponseCallback() {
			@Override
			public void onSuccess(GetPrinotixResponse response) {

				List<Integer> weights = response.getWeights();

				weightRepository.getHarafsFromSwageerWeights(weights, new RepoistoryBase.ResponseCallback<GetHarafsFromSwageerWeightsResponse>() {
					@Override
					public void onSuccess(GetHarafsFromSwageerWeightsResponse response) {
						aeelThweesh.setThweesh08Name(joinList(response.getHarafs()));
					}

					@Override
					public void onError(ErrorResponse error) {

					}
				});
			}

			@Override
			public void onError(Error error) {

			}
		});

	}


	@Override
	public void validate(String anasirv , int index) {

		long n = 0;
		try {

			// Empty, non-numeric or out-of-range text fails with msg_provide_a_value, because
			// Long.valueOf throws NumberFormatException for all three.
			n = Long.valueOf(anasirv);

		}catch (NumberFormatException e){
			getView().onValidationFailed(getView().context().getString(R.string.msg_provide_a_value));
			return;
		}
		// Indexes 2 and below, negatives included, are all checked against the _5x5_ minimum.
		// Larger indexes keep their own size, and any index past 7 throws
		// ArrayIndexOutOfBoundsException.
		if(index <= 2)
			index = 2;

		String sType = indexToMatrixType[index];
		MatrixType ret = MatrixType.valueOf(sType);
		if(n < ret.getMin()){
			// The message names the taskseerTypes entry at the clamped index, together with its
			// minimum. For example, index 0 becomes 2, so both the name and the minimum come from
			// entry 2.
			String message = getView().context().getString(R.string.msg_min_value_error,taskseerTypes[index], ret.getMin());
			getView().onValidationFailed(message);
			return;
		}

		getView().onValidationSuccess();
	}

	@Override
	public void validateKali(String anasirv, int index) {

		long n = 0;
		try {

			n = Long.valueOf(anasirv);

		}catch (NumberFormatException e){
			getView().onValidationFailed(getView().context().getString(R.string.msg_provide_a_value));
			return;
		}
		// Mirror of validate: indexes 2 and above clamp to _5x5_, so only 0 and 1 keep their own
		// size. A negative index throws ArrayIndexOutOfBoundsException.
		if(index >= 2)
			index = 2;
		String sType = indexToMatrixType[index];
		MatrixType ret = MatrixType.valueOf(sType);
		if(n < ret.getMin()){
			String message = getView().context().getString(R.string.msg_min_value_error,taskseerTypes[index], ret.getMin());
			getView().onValidationFailed(message);
			return;
		}
		getView().onValidationSuccess();
	}
	@Override
	public void musalas9(long nn) {

		// Registers the Musalas9 data on every call, before the nine p2 tables are created from
		// Musalas9DataFactory.
		Musalas9Data.registerWithFactory();

		Integer[][] musalas9_p2_3x3 = Musalas9DataFactory.instance.create(MatrixType._3x3_12_p2);
		MatrixContext ctx3x3M12p2 = new MatrixContext(MatrixType._3x3_12_p2 ,musalas9_p2_3x3);

		Integer[][] musalas9_p2_3x3_m24 = Musalas9DataFactory.instance.create(MatrixType._3x3_24_p2);
		MatrixContext ctx3x3M24p2 = new MatrixContext(MatrixType._3x3_24_p2 ,musalas9_p2_3x3_m24);

		Integer[][] musalas9_p2_3x3_m36 = Musalas9DataFactory.instance.create(MatrixType._3x3_36_p2);
		MatrixContext ctx3x3M36p2 = new MatrixContext(MatrixType._3x3_36_p2 ,musalas9_p2_3x3_m36);

		Integer[][] musalas9_p2_3x3_m48 = Musalas9DataFactory.instance.create(MatrixType._3x3_48_p2);
		MatrixContext ctx3x3M48p2 = new MatrixContext(MatrixType._3x3_48_p2 ,musalas9_p2_3x3_m48);

		Integer[][] musalas9_p2_3x3_m60 = Musalas9DataFactory.instance.create(MatrixType._3x3_60_p2);
		MatrixContext ctx3x3M60p2 = new MatrixContext(MatrixType._3x3_60_p2 ,musalas9_p2_3x3_m60);

		Integer[][] musalas9_p2_3x3_m72 = Musalas9DataFactory.instance.create(MatrixType._3x3_72_p2);
		MatrixContext ctx3x3M72p2 = new MatrixContext(MatrixType._3x3_72_p2 ,musalas9_p2_3x3_m72);

		Integer[][] musalas9_p2_3x3_m84 = Musalas9DataFactory.instance.create(MatrixType._3x3_84_p2);
		MatrixContext ctx3x3M84p2 = new MatrixContext(MatrixType._3x3_84_p2 ,musalas9_p2_3x3_m84);

		Integer[][] musalas9_p2_3x3_m96 = Musalas9DataFactory.instance.create(MatrixType._3x3_96_p2);
		MatrixContext ctx3x3M96p2 = new MatrixContext(MatrixType._3x3_96_p2 ,musalas9_p2_3x3_m96);

		Integer[][] musalas9_p2_3x3_m108 = Musalas9DataFactory.instance.create(MatrixType._3x3_108_p2);
		MatrixContext ctx3x3M108p2 = new MatrixContext(MatrixType._3x3_108_p2 ,musalas9_p2_3x3_m108);

		// Each grid is computed from the full nn, and none of them goes through validateRow or
		// validateColom.
		Musalas9Operation musalas9Operation_p2_12 = new Musalas9Operation(ctx3x3M12p2);
		Long[][]result_p2_M12 = musalas9Operation_p2_12.caculate(nn);
		Musalas9Operation musalas9Operation_p2_24 = new Musalas9Operation(ctx3x3M24p2);
		Long[][]result_p2_M24 = musalas9Operation_p2_24.caculate(nn);
		Musalas9Operation musalas9Operation_p2_36 = new Musalas9Operation(ctx3x3M36p2);
		Long[][]result_p2_M36 = musalas9Operation_p2_36.caculate(nn);
		Musalas9Operation musalas9Operation_p2_48 = new Musalas9Operation(ctx3x3M48p2);
		Long[][]result_p2_M48 = musalas9Operation_p2_48.caculate(nn);
		Musalas9Operation musalas9Operation_p2_60 = new Musalas9Operation(ctx3x3M60p2);
		Long[][]result_p2_M60 = musalas9Operation_p2_60.caculate(nn);
		Musalas9Operation musalas9Operation_p2_72 = new Musalas9Operation(ctx3x3M72p2);
		Long[][]result_p2_M72 = musalas9Operation_p2_72.caculate(nn);
		Musalas9Operation musalas9Operation_p2_84 = new Musalas9Operation(ctx3x3M84p2);
		Long[][]result_p2_M84 = musalas9Operation_p2_84.caculate(nn);
		Musalas9Operation musalas9Operation_p2_96 = new Musalas9Operation(ctx3x3M96p2);
		Long[][]result_p2_M96 = musalas9Operation_p2_96.caculate(nn);
		Musalas9Operation musalas9Operation_p2_108 = new Musalas9Operation(ctx3x3M108p2);
		Long[][]result_p2_M108 = musalas9Operation_p2_108.caculate(nn);

		MatrixPrintContext printCtx_m12p2 = new MatrixPrintContext(ctx3x3M12p2,null,"",nn,false);
		printCtx_m12p2.setResult(result_p2_M12);
		MatrixPrintContext printCtx_m24p2 = new MatrixPrintContext(ctx3x3M24p2,null,"",nn,false);
		printCtx_m24p2.setResult(result_p2_M24);
		MatrixPrintContext printCtx_m36p2 = new MatrixPrintContext(ctx3x3M36p2,null,"",nn,false);
		printCtx_m36p2.setResult(result_p2_M36);
		MatrixPrintContext printCtx_m48p2 = new MatrixPrintContext(ctx3x3M48p2,null,"",nn,false);
		printCtx_m48p2.setResult(result_p2_M48);
		MatrixPrintContext printCtx_m60p2 = new MatrixPrintContext(ctx3x3M60p2,null,"",nn,false);
		printCtx_m60p2.setResult(result_p2_M60);
		MatrixPrintContext printCtx_m72p2 = new MatrixPrintContext(ctx3x3M72p2,null,"",nn,false);
		printCtx_m72p2.setResult(result_p2_M72);
		MatrixPrintContext printCtx_m84p2 = new MatrixPrintContext(ctx3x3M84p2,null,"",nn,false);
		printCtx_m84p2.setResult(result_p2_M84);
		MatrixPrintContext printCtx_m96p2 = new MatrixPrintContext(ctx3x3M96p2,null,"",nn,false);
		printCtx_m96p2.setResult(result_p2_M96);
		MatrixPrintContext printCtx_m108p2 = new MatrixPrintContext(ctx3x3M108p2,null,"",nn,false);
		printCtx_m108p2.setResult(result_p2_M108);

		// Array order fixes the page order and the heading numbers: 3x3 - 1 is the _12_p2 grid and
		// 3x3 - 9 is the _108_p2 grid.
		MatrixPrintContext[] contexts = new MatrixPrintContext[9];
		contexts[0] = printCtx_m12p2;
		contexts[1] = printCtx_m24p2;
		contexts[2] = printCtx_m36p2;
		contexts[3] = printCtx_m48p2;
		contexts[4] = printCtx_m60p2;
		contexts[5] = printCtx_m72p2;
		contexts[6] = printCtx_m84p2;
		contexts[7] = printCtx_m96p2;
		contexts[8] = printCtx_m108p2;

		// With activate18 the array is replaced by one of eighteen entries. The nine p2 grids come
		// first in the same order, then the nine p3 grids, headed 3x3 - 10 to 3x3 - 18.
		if(activate18) {

			Integer[][] musalas9_p3_3x3 = Musalas9DataFactory.instance.create(MatrixType._3x3_12_p3);
			MatrixContext _ctx3x3M12p3 = new MatrixContext(MatrixType._3x3_12_p3, musalas9_p3_3x3);

			Integer[][] musalas9_p3_3x3_m24 = Musalas9DataFactory.instance.create(MatrixType._3x3_24_p3);
			MatrixContext _ctx3x3M24p3 = new MatrixContext(MatrixType._3x3_24_p3, musalas9_p3_3x3_m24);

			Integer[][] musalas9_p3_3x3_m36 = Musalas9DataFactory.instance.create(MatrixType._3x3_36_p3);
			MatrixContext _ctx3x3M36p3 = new MatrixContext(MatrixType._3x3_36_p3, musalas9_p3_3x3_m36);

			Integer[][] musalas9_p3_3x3_m48 = Musalas9DataFactory.instance.create(MatrixType._3x3_48_p3);
			MatrixContext ctx3x3M48p3 = new MatrixContext(MatrixType._3x3_48_p3, musalas9_p3_3x3_m48);

			Integer[][] musalas9_p3_3x3_m60 = Musalas9DataFactory.instance.create(MatrixType._3x3_60_p3);
			MatrixContext _ctx3x3M60p3 = new MatrixContext(MatrixType._3x3_60_p3, musalas9_p3_3x3_m60);

			Integer[][] musalas9_p3_3x3_m72 = Musalas9DataFactory.instance.create(MatrixType._3x3_72_p3);
			MatrixContext ctx3x3M72p3 = new MatrixContext(MatrixType._3x3_72_p3, musalas9_p3_3x3_m72);

			Integer[][] musalas9_p3_3x3_m84 = Musalas9DataFactory.instance.create(MatrixType._3x3_84_p3);
			MatrixContext _ctx3x3M84p3 = new MatrixContext(MatrixType._3x3_84_p3, musalas9_p3_3x3_m84);

			Integer[][] musalas9_p3_3x3_m96 = Musalas9DataFactory.instance.create(MatrixType._3x3_96_p3);
			MatrixContext _ctx3x3M96p3 = new MatrixContext(MatrixType._3x3_96_p3, musalas9_p3_3x3_m96);

			Integer[][] musalas9_p3_3x3_m108 = Musalas9DataFactory.instance.create(MatrixType._3x3_108_p3);
			MatrixContext _ctx3x3M108p3 = new MatrixContext(MatrixType._3x3_108_p3, musalas9_p3_3x3_m108);

			Musalas9Operation musalas9Operation_p3_12 = new Musalas9Operation(_ctx3x3M12p3);
			Long[][] result_p3_M12 = musalas9Operation_p3_12.caculate(nn);

			Musalas9Operation musalas9Operation_p3_24 = new Musalas9Operation(_ctx3x3M24p3);
			Long[][] result_p3_M24 = musalas9Operation_p3_24.caculate(nn);

			Musalas9Operation musalas9Operation_p3_36 = new Musalas9Operation(_ctx3x3M36p3);
			Long[][] result_p3_M36 = musalas9Operation_p3_36.caculate(nn);

			Musalas9Operation musalas9Operation_p3_48 = new Musalas9Operation(ctx3x3M48p3);
			Long[][] result_p3_M48 = musalas9Operation_p3_48.caculate(nn);

			Musalas9Operation musalas9Operation_p3_60 = new Musalas9Operation(_ctx3x3M60p3);
			Long[][] result_p3_M60 = musalas9Operation_p3_60.caculate(nn);

			Musalas9Operation musalas9Operation_p3_72 = new Musalas9Operation(ctx3x3M72p3);
			Long[][] result_p3_M72 = musalas9Operation_p3_72.caculate(nn);

			Musalas9Operation musalas9Operation_p3_84 = new Musalas9Operation(_ctx3x3M84p3);
			Long[][] result_p3_M84 = musalas9Operation_p3_84.caculate(nn);

			Musalas9Operation musalas9Operation_p3_96 = new Musalas9Operation(_ctx3x3M96p3);
			Long[][] result_p3_M96 = musalas9Operation_p3_96.caculate(nn);

			Musalas9Operation musalas9Operation_p3_108 = new Musalas9Operation(_ctx3x3M108p3);
			Long[][] result_p3_M108 = musalas9Operation_p3_108.caculate(nn);

			MatrixPrintContext printCtx_m12p3 = new MatrixPrintContext(_ctx3x3M12p3,null,"",nn,false);
			printCtx_m12p3.setResult(result_p3_M12);
			MatrixPrintContext printCtx_m24p3 = new MatrixPrintContext(_ctx3x3M24p3,null,"",nn,false);
			printCtx_m24p3.setResult(result_p3_M24);
			MatrixPrintContext printCtx_m36p3 = new MatrixPrintContext(_ctx3x3M36p3,null,"",nn,false);
			printCtx_m36p3.setResult(result_p3_M36);
			MatrixPrintContext printCtx_m48p3 = new MatrixPrintContext(ctx3x3M48p3,null,"",nn,false);
			printCtx_m48p3.setResult(result_p3_M48);
			MatrixPrintContext printCtx_m60p3 = new MatrixPrintContext(_ctx3x3M60p3,null,"",nn,false);
			printCtx_m60p3.setResult(result_p3_M60);
			MatrixPrintContext printCtx_m72p3 = new MatrixPrintContext(ctx3x3M72p3,null,"",nn,false);
			printCtx_m72p3.setResult(result_p3_M72);
			MatrixPrintContext printCtx_m84p3 = new MatrixPrintContext(_ctx3x3M84p3,null,"",nn,false);
			printCtx_m84p3.setResult(result_p3_M84);
			MatrixPrintContext printCtx_m96p3 = new MatrixPrintContext(_ctx3x3M96p3,null,"",nn,false);
			printCtx_m96p3.setResult(result_p3_M96);
			MatrixPrintContext printCtx_m108p3 = new MatrixPrintContext(_ctx3x3M108p3,null,"",nn,false);
			printCtx_m108p3.setResult(result_p3_M108);
			contexts = new MatrixPrintContext[18];
			contexts[0] = printCtx_m12p2;
			contexts[1] = printCtx_m24p2;
			contexts[2] = printCtx_m36p2;
			contexts[3] = printCtx_m48p2;
			contexts[4] = printCtx_m60p2;
			contexts[5] = printCtx_m72p2;
			contexts[6] = printCtx_m84p2;
			contexts[7] = printCtx_m96p2;
			contexts[8] = printCtx_m108p2;

			contexts[9] = printCtx_m12p3;
			contexts[10] = printCtx_m24p3;
			contexts[11] = printCtx_m36p3;
			contexts[12] = printCtx_m48p3;
			contexts[13] = printCtx_m60p3;
			contexts[14] = printCtx_m72p3;
			contexts[15] = printCtx_m84p3;
			contexts[16] = printCtx_m96p3;
			contexts[17] = printCtx_m108p3;
		}

		try {

			// One document holds every grid. Each gets a heading numbered from 1, a break, the
			// grid and another break.
			TakseerPageGenerator.Companion.init(getView().context());

			int index = 1;
			for (MatrixPrintContext ctx : contexts) {

				TakseerPageGenerator.Companion.add(
						new HeadingPageElement("3x3 - " + (index)));
				TakseerPageGenerator.Companion.add(
						new LineBreakPageElement());
				TakseerPageGenerator.Companion.add(
						new TakseerPageElement(ctx.result,
								ctx.matrixContext.getPositionMatrix(), TakseerPageElement.Output.COLOR_CODED_WITH_ORDER_AND_CELL_REVEAL));
				TakseerPageGenerator.Companion.add(new LineBreakPageElement());
				index++;
			}

			String path = TakseerPageGenerator.Companion.make();
			// Success is reported with an empty string before the PDF path is handed to the view.
			// A generator failure skips both and reports msg_takseer_failed_to_create.
			getView().onTaskseerCreationSuccessful("");
			getView().onOpenPDFfile(path);

		}catch (Exception e){
			e.printStackTrace();
			getView().onTakseerCreateFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));
		}
	}

}
