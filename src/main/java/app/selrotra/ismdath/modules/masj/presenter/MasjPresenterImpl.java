/*
 * Presenter for the masj screen. generateMasj turns input text into rows of repeatedly shuffled
 * characters and hands the trimmed matrix to the view. The create methods turn a matrix and
 * related strings into page elements on the shared TakseerPageGenerator.Companion object: each
 * calls init with the view's context, then adds headings, line breaks and info tables in sequence.
 * Only createMasjTaskseerPdf calls make() and opens the file; the others pass the generator to the
 * view through onTakseePageAppenderEvent. masj2Kadmin and divideString flatten a matrix into
 * fixed-width chunks for the oath text, while expandIsm and masjFirstLine interleave letters with
 * a name.
 */
package app.selrotra.ismdath.modules.masj.presenter;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.prinotix.model.PrinotixIsm;
import app.selrotra.ismdath.modules.masj.contract.MasjContract;
import app.selrotra.ismdath.v2.data.HeadingPageElement;
import app.selrotra.ismdath.v2.data.LineBreakPageElement;
import app.selrotra.ismdath.v2.data.TakseerInfoPageElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class MasjPresenterImpl extends BasePresenter<MasjContract.View> implements MasjContract.Presenter {

    public MasjPresenterImpl(MasjContract.View view) {
        super(view);
    }

    /**
     * Cuts str into consecutive pieces: first the sizes from limitByIndex in order, then pieces of
     * limit, keeping a shorter remainder as the last piece. With no limitByIndex, limit 3 and
     * "abcdefgh" it yields abc, def, gh. That branch takes the first piece unchecked, so str must
     * be at least limit long or substring throws.
     */
    private static String[] divideString(String str,
                                         int limit, int... limitByIndex) {
        ArrayList<String> list = new ArrayList<String>();

        if (limitByIndex.length == 0) {
            list.add(str.substring(0, limit));

            str = str.substring(limit);

            while (str.length() > 0) {
                if (str.length() < limit) {
                    list.add(str);

                    break;
                }

                list.add(str.substring(0, limit));

                str = str.substring(limit);
            }
        } else {
            // Each listed size is used in turn; if the text runs out before a size is reached, the
            // rest becomes the final piece.
            for (int i = 0; i < limitByIndex.length; i++) {
                if (str.length() < limitByIndex[i]) {
                    list.add(str);
                    break;
                }
                list.add(str.substring(0, limitByIndex[i]));
                str = str.substring(limitByIndex[i]);
            }
            while (str.length() > 0) {
                // A non-positive limit turns whatever remains after the listed sizes into one
                // piece.
                if (str.length() < limit || limit <=0) {
                    list.add(str);
                    break;
                }
                list.add(str.substring(0, limit));
                str = str.substring(limit);
            }
        }
        return list.toArray(new String[] {});
    }


    /**
     * Compares each later row with row 0; the first match is blanked with '\0' and its index
     * returned, or -1 if none matches. The blanking matters because generateMasj counts rows only
     * up to the first one holding '\0', so the repeat of row 0 is excluded.
     */
    static int isStoppingCondition(char[][] matrix) {
        String key = new String(matrix[0]);
        System.out.println(key);
        for (int i = 1; i < matrix.length; i++) {
            if (key.equals(new String(matrix[i]))) {
                Arrays.fill(matrix[i], '\0');
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads each row right to left, joins the rows top to bottom and splits the result into
     * datalimit-sized chunks, each written as " يا " + chunk + tamanna. With rows "abc" and "def",
     * datalimit 2 and tamanna "x", the joined text is "cbafed" and the result is " يا cbx يا afx
     * يا edx".
     */
    public static String masj2Kadmin(char[][] matrix, int datalimit, String tamanna) {
        String splittingRegex = "(?<=\\G.{0})";
        splittingRegex = splittingRegex.replace("0", String.valueOf(datalimit));

        Queue<String> row = new LinkedList<>();
        for (int i = 0; i < matrix.length; i++) {
            StringBuilder key = new StringBuilder();
            // Row width is taken from row 0, so the matrix must be rectangular, as generateMasj's
            // output is. key's length equals that width, so the emptiness check drops rows only
            // when there are no columns.
            for (int j = 0; j < matrix[0].length; j++) {
                key.append(matrix[i][j]);
            }

            // Add only if 'key' is non-empty
            if (key.length() > 0) {
                row.add(key.reverse().toString());
            }
        }
        System.out.println("In" + row);

        StringBuilder modifiedString = new StringBuilder();
        while (!row.isEmpty()) {
            String key = row.remove();
            modifiedString.append(key);
        }
        String morrisLang = modifiedString.toString();

        System.out.println("join" + morrisLang);

        String[] words = morrisLang.split(splittingRegex);

        System.out.println("split" + Arrays.toString(words));

        // divideString needs the joined text to be at least datalimit long, i.e. datalimit no
        // larger than rows times columns.
        String[] min = divideString(morrisLang, datalimit);
        StringBuilder mainWord = new StringBuilder();
        for (int i = 0; i < min.length; i++) {
            mainWord.append(" " + "يا" + " " + min[i] + tamanna);
        }

        System.out.println("split" + Arrays.toString(min));
        return mainWord.toString();
    }

    /**
     * Builds the whole matrix document under the given heading, calls make() for the file and asks
     * the view to open the returned path. Exceptions are not caught here and reach
     * createMasjTaskseerPdf.
     */
    private void showGeneratedTakseer(String isim, char[][] matrix) {

        app.selrotra.ismdath.v2.data.TakseerPageGenerator.Companion takseerPageGenerator = app.selrotra.ismdath.v2.data.TakseerPageGenerator.Companion;
        takseerPageGenerator.init(getView().context());
        // add the file page entities...
        HeadingPageElement headingPageElement = new HeadingPageElement(isim);
        takseerPageGenerator.add(headingPageElement);
        takseerPageGenerator.add(new LineBreakPageElement());

        TakseerInfoPageElement taskseerInfoPageElement = new TakseerInfoPageElement(takseerPageGenerator.createMasjTaskseer(matrix  ));
        takseerPageGenerator.add(taskseerInfoPageElement);

        // build
        String filepath = takseerPageGenerator.make();
        //open the pdf file
        getView().onOpenPDFfile(filepath);

    }

    @Override
    public void createIsmIsthingakTable(String title,List<PrinotixIsm> prinotixIsms) {

        app.selrotra.ismdath.v2.data.TakseerPageGenerator.Companion takseerPageGenerator = app.selrotra.ismdath.v2.data.TakseerPageGenerator.Companion;
        takseerPageGenerator.init(getView().context());
        // add the file page entities...
        HeadingPageElement headingPageElement = new HeadingPageElement("استنطاق المجموع");
        takseerPageGenerator.add(headingPageElement);
        takseerPageGenerator.add(new LineBreakPageElement());

        TakseerInfoPageElement takseerInfoPageElement = new TakseerInfoPageElement(takseerPageGenerator.instintakIsmTable(title,prinotixIsms));
        takseerPageGenerator.add(takseerInfoPageElement);
        getView().onTakseePageAppenderEvent(takseerPageGenerator);

    }

    @Override
    public void createKasam(char[][] matrix, int horizentalLimit,String hali,List<PrinotixIsm> ismPrinotixList,boolean qahar) {
        String tamannaid = hali;

        String masjHorizentalFive = masj2Kadmin(matrix, horizentalLimit, tamannaid);
        StringBuilder kiSaugandIsm = new StringBuilder();
        String isim = "";
        // Each entry adds a prefix and one name. Normally that is the first name of its list after
        // " ال ", and for haraf "ذ" the first name after " يا ". For "ا" it is the second name
        // after " ال ", so that list needs at least two entries. An entry with haraf "ب" and first
        // name N adds " ال  N", with two spaces from the prefix plus the separator.
        for(PrinotixIsm idm : ismPrinotixList)
        {
            isim = idm.getIsmList().get(0);
            if(idm.getHaraf().equals("ا"))
            {
                isim = idm.getIsmList().get(1);
                kiSaugandIsm.append(" ال ");
            }
            else if( idm.getHaraf().equals("ذ"))
                kiSaugandIsm.append(" يا ");
            else
                kiSaugandIsm.append(" ال ");
            kiSaugandIsm.append(" ");
            kiSaugandIsm.append(isim);
        }

        int id =0;
        // qahar selects which of the two string resources frames the text; both are formatted with
        // the chunked matrix text first and the joined names second.
        if(qahar) id = R.string.masj_muhabad_qasam;
        else id = R.string.masj_firaq_qasam;


        String text = getView().context().getString(id,masjHorizentalFive,kiSaugandIsm.toString());

        app.selrotra.ismdath.v2.data.TakseerPageGenerator.Companion takseerPageGenerator = app.selrotra.ismdath.v2.data.TakseerPageGenerator.Companion;
        takseerPageGenerator.init(getView().context());

        // Here a line break comes before the heading as well as after it, unlike in the other
        // builders.
        takseerPageGenerator.add(new LineBreakPageElement());
        HeadingPageElement headingPageElement = new HeadingPageElement("القسم");
        takseerPageGenerator.add(headingPageElement);
        takseerPageGenerator.add(new LineBreakPageElement());


        TakseerInfoPageElement takseerInfoPageElement = new TakseerInfoPageElement(takseerPageGenerator.masjKasmTable(text));
        takseerPageGenerator.add(takseerInfoPageElement);

        getView().onTakseePageAppenderEvent(takseerPageGenerator);

    }

    @Override
    public void createMasjTaskseerPdf(char[][] matrix) {



             // Any exception from building or opening the document is reported to the view as the
             // failure string followed by the exception's message, not rethrown.
             try {
            String name = getView().context().getString(R.string.al_masj);
            showGeneratedTakseer(name,matrix);
        } catch (Exception ex) {
            ex.printStackTrace();
            getView().onCreateMasjTakseerPdfFailure(getView().context().getString(R.string.msg_takseer_failed_to_create) + ex.getMessage());
        }

    }

    @Override
    public void createMasjTaskseerPdf2(char[][] matrix,String addadulHuroof,String hukmHuroof,String expandedIsm,String insiss,String nisbatuSaqil) {



        app.selrotra.ismdath.v2.data.TakseerPageGenerator.Companion takseerPageGenerator = app.selrotra.ismdath.v2.data.TakseerPageGenerator.Companion;
        takseerPageGenerator.init(getView().context());
        // add the file page entities...
        HeadingPageElement headingPageElement = new HeadingPageElement("المزج");
        takseerPageGenerator.add(headingPageElement);
        takseerPageGenerator.add(new LineBreakPageElement());

        // The first table receives the matrix row count as text together with the name and letter
        // details; the second table is the matrix itself, built as in showGeneratedTakseer.
        TakseerInfoPageElement takseerInfoPageElement = new TakseerInfoPageElement(takseerPageGenerator.p1MasjinfoxMatrix(String.valueOf(matrix.length),expandedIsm,hukmHuroof,insiss,nisbatuSaqil));
        takseerPageGenerator.add(takseerInfoPageElement);
        takseerPageGenerator.add(new LineBreakPageElement());

        TakseerInfoPageElement takseerInfoPageElement2 = new TakseerInfoPageElement(takseerPageGenerator.createMasjTaskseer(matrix  ));
        takseerPageGenerator.add(takseerInfoPageElement2);
        getView().onTakseePageAppenderEvent(takseerPageGenerator);

    }


    /**
     * Returns null when ism is shorter than haraf, and haraf unchanged when the lengths match.
     * Otherwise haraf is repeated cyclically to ism's length, e.g. "abc" against a five-letter ism
     * gives "abcab". An empty haraf with a non-empty ism makes charAt throw
     * StringIndexOutOfBoundsException.
     */
    @Override
    public String expandIsm(String haraf, String ism) {
        if (ism.length() < haraf.length())  // if the ism length is smaller than actual huroof...then simply return
            return null;

        String expanded = haraf;
        StringBuilder expandedBuilder = new StringBuilder();
        if (ism.length() > haraf.length()) { // in case if ism length is greater than the actual huroof, we extended the huroof
            int index = 0;
            for (int i = 0; i < ism.length(); i++) {
                char c = expanded.charAt(index);
                expandedBuilder.append(c);
                if (++index >= expanded.length()) {
                    index = 0;
                }
            }

            expanded = expandedBuilder.toString();
        }
        return expanded;

    }

    @Override
    public void generateMasj(String masjString) {
        masjString = new StringBuilder(masjString).reverse().toString();
        masjString = masjString.replaceAll("\\s", "");  // remove all whitespace
        System.out.println("Input" + masjString);

        // Step 1. Initialize the matrix as char array
        char[][] array = new char[masjString.length()][masjString.length()];

        // Step 2. Insert the input string at 1st row as buffer
        for (int i = masjString.length() - 1; i >= 0; i--) {
            array[0][i] = masjString.charAt(i);
        }
        // Step 3. Fill each following row from the previous one
        for (int i = 0; i < masjString.length() - 1; i++) {
            // a steps through every second column from the right, b the column just left of a, and
            // c reads the previous row from its end. For even n the clamp at column 0 rewrites the
            // same character that b placed there one step earlier.
            int a = masjString.length() - 1;
            int b = masjString.length() - 2;
            int c = masjString.length() - 1;
            for (int j = 0; j < masjString.length(); j++) {
                // Clamp the target position at the first column
                if (a < 0) a = 0;

                // Front characters go to every second column from the right,
                // back characters fill the columns in between
                array[i + 1][a] = array[i][j];

                if (b >= 0) array[i + 1][b] = array[i][c];

                if (a == 0) break;
                a -= 2;
                b -= 2;
                c--;
            }

            // Call stopping condition
            if (isStoppingCondition(array) != -1) break;
        }
        // Step 4. Count the rows up to the first one with an empty cell
        boolean value = false;
        // value records that the scan stopped on a row containing '\0'. That row is counted before
        // the break and removed again below.
        int rows = 0;
        for (int i = 0; i < array.length; i++) {

            for (int j = 0; j < array[0].length; j++) {
                if (array[i][j] == '\0') {
                    value = true;
                    break;
                }
            }
            rows++;
            if (value) break;
        }
        // Removes the row holding '\0' from the count; when no row holds '\0', all n rows are
        // kept.
        if (value) rows--;

        // Step 5. Create new array holding only the fully filled rows
        char[][] print = new char[rows][array.length];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < array.length; j++) {
                print[i][j] = array[i][j];
            }
        }

        // The view receives a rows × n matrix, and an input that is empty after trimming yields a
        // 0 × 0 array.
        getView().onMasjGenerated(print);
    }

    /**
     * Returns null when ism is shorter than haraf. Otherwise it alternates letters of the expanded
     * haraf and ism, starting with haraf. expandIsm makes both strings the same length here, so
     * neither index runs past its string: haraf "ab" with ism "xyz" expands to "aba" and gives
     * "axbyaz".
     */
    @Override
    public String masjFirstLine(String haraf, String ism) {
        if (ism.length() < haraf.length())  // if the ism length is smaller than actual huroof...then simply return
            return null;

        String expandedhaiyy = expandIsm(haraf, ism);

        System.out.println("expanded" + expandedhaiyy);
        StringBuilder mawzun = new StringBuilder();
        int expandedIndex = 0;
        int ismIndex = 0;
        boolean fromExpanded = true;
        // alternate between the expanded huroof and the ism
        while (expandedIndex < expandedhaiyy.length() || ismIndex < ism.length()) {
            if (fromExpanded)
            {
                char expandedChar = expandedhaiyy.charAt(expandedIndex);
                mawzun.append(expandedChar);
                ++expandedIndex;
                fromExpanded = false;
            } else {
                char ismChar = ism.charAt(ismIndex);
                mawzun.append(ismChar);
                ismIndex++;
                fromExpanded = true;
            }
        }
        return mawzun.toString();
    }

    @Override
    public String removeSpaces(String text) {
        StringBuilder mawzun = new StringBuilder();
        for(int i = 0 ; i< text.length(); i++)
        {
            char ka = text.charAt(i);
            if(ka != ' ')
                mawzun.append(text.charAt(i));
        }
        return mawzun.toString();
    }

    @Override
    public void validate(String haraf) {

        // haraf is provided so if there is detail dialog etc then the validation should be here
        getView().onValidationSuccessful();
    }

}
