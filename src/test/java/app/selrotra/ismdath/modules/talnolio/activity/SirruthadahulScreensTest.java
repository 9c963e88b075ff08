/*
 * Exercises four grid screens under Robolectric. start opens each screen from its own getIntent,
 * optionally granting storage first, and select and type drive its spinners and fields. A click on
 * create then either shows a message bar or starts the viewer. page parses the viewer Intent's
 * HTML extra into cells, and assertLinesAddUpTo checks that every row, column and diagonal reaches
 * the same sum. When storage is not granted at start, a test answers the permission callback
 * through grantStorage before reading the page. Message checks compare app string resources or
 * fixed literal text.
 */
package app.selrotra.ismdath.modules.talnolio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.talnolio.model.MatrixType;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.TurabiDataFactory;
import app.selrotra.ismdath.testing.Wait;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

/** The Sirruthadahul screens (dashboard menus 23, 37, 38 and 20): typed values in, the page of the grid out. */
@RunWith(RobolectricTestRunner.class)
public class SirruthadahulScreensTest {

    /** The cells where the Sirru with names / numbers screens put their four inputs, per type. */
    private static final int[][][] KIYAM_CELLS = {{{0, 3}, {0, 2}, {0, 1}, {0, 0}}, {{0, 3}, {0, 0}, {3, 3}, {3, 0}},
            {{1, 2}, {1, 1}, {2, 2}, {2, 1}}, {{3, 3}, {3, 2}, {3, 1}, {3, 0}}};
    /** Their four input fields and the value shown beside each. */
    private static final int[] FIELDS = {R.id.et_input1, R.id.et_input2, R.id.et_input3, R.id.et_input4};
    /**
     * SHOWN[i] pairs with FIELDS[i]: it is the value the screen displays beside that input.
     */
    private static final int[] SHOWN = {R.id.tv_input1_value, R.id.tv_input2_value, R.id.tv_input3_value, R.id.tv_input4_value};

    @Test
    public void sirruthadahulBuildsTheGridOnTheTypedFirstRow() {
        // Storage is granted at start, so create goes straight to the viewer.
        Activity screen = start(P1P2P3SirruthadahulActivity.getIntent(RuntimeEnvironment.getApplication(), "t"), true);
        select(screen, R.id.sp_thwabag, 3);
        // Size positions count up from 3, as size - 3 in the next test shows, so position 7 is the
        // 10x10 with ten first-row fields.
        select(screen, R.id.sp_dimension, 7);
        int[] fields = {R.id.et_input1, R.id.et_input2, R.id.et_input3, R.id.et_input4, R.id.et_input5,
                R.id.et_input6, R.id.et_input7, R.id.et_input8, R.id.et_input9, R.id.et_input10};
        long sum = 0;
        // First-row values are 10 + 7i, giving 10, 17, ... 73. Their total, 100 + 7 x 45 = 415, is
        // the expected line sum.
        for (int i = 0; i < 10; i++) {
            type(screen, fields[i], String.valueOf(10 + 7 * i));
            sum += 10 + 7 * i;
        }
        screen.findViewById(R.id.btn_create).performClick();

        String[][][] page = page(screen, 10);
        assertLinesAddUpTo(page, sum);
        // Reversed order: column c holds field 9 - c, so column 0 shows 73 and column 9 shows 10.
        for (int c = 0; c < 10; c++) {
            // the first field lands in the last cell of the first row
            assertEquals(String.valueOf(10 + 7 * (9 - c)), page[0][c][0]);
        }
    }

    @Test
    public void sirruthadahulRefusesSizesSixAndEightAndFirstRowValuesUnderTenOrMissing() {
        Activity screen = start(P1P2P3SirruthadahulActivity.getIntent(RuntimeEnvironment.getApplication(), "t"), true);
        // Sizes 6 and 8 map to positions 3 and 5. Each is refused with the same message, the
        // spinner returns to position 0, and et_input4 stays hidden.
        for (int size : new int[]{6, 8}) {
            select(screen, R.id.sp_dimension, size - 3);
            assertEquals("\u0d08 \u0d24\u0d15\u0d4d\u0d38\u0d40\u0d31\u0d3f\u0d7b\u0d31\u0d46 \u0d38\u0d3f\u0d31\u0d41\u0d24\u0d26\u0d3e\u0d39\u0d41\u0d7d  \u0d2a\u0d23\u0d3f\u0d2a\u0d4d\u0d2a\u0d41\u0d30\u0d2f\u0d3f\u0d32\u0d3e\u0d23\u0d4d.",
                    message(screen));
            assertEquals(0, ((Spinner) screen.findViewById(R.id.sp_dimension)).getSelectedItemPosition());
            assertEquals(View.GONE, screen.findViewById(R.id.et_input4).getVisibility());
        }
        // With the spinner back at position 0, three first-row values are typed, one of them 9,
        // below ten. Clearing that field afterwards brings the second message instead.
        type(screen, R.id.et_input1, "20");
        type(screen, R.id.et_input2, "9");
        type(screen, R.id.et_input3, "12");
        screen.findViewById(R.id.btn_create).performClick();
        assertEquals("\u0d2a\u0d24\u0d4d\u0d24\u0d3f\u0d7d \u0d15\u0d41\u0d31\u0d2f\u0d3e\u0d24\u0d4d\u0d24 \u0d38\u0d02\u0d16\u0d4d\u0d2f \u0d06\u0d26\u0d4d\u0d2f\u0d24\u0d4d\u0d24\u0d46 \u0d35\u0d30\u0d3f\u0d2f\u0d3f\u0d32\u0d46 \u0d15\u0d33\u0d19\u0d4d\u0d19\u0d33\u0d3f\u0d7d \u0d35\u0d47\u0d23\u0d02.",
                message(screen));
        type(screen, R.id.et_input2, "");
        screen.findViewById(R.id.btn_create).performClick();
        assertEquals("\u0d15\u0d33\u0d19\u0d4d\u0d19\u0d33\u0d3f\u0d7d \u0d0e\u0d32\u0d4d\u0d32\u0d3e \u0d15\u0d33\u0d33\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d41\u0d02 \u0d12\u0d30\u0d41 \u0d2e\u0d42\u0d32\u0d4d\u0d2f\u0d02 \u0d2a\u0d4d\u0d30\u0d24\u0d40\u0d15\u0d4d\u0d37\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41.",
                message(screen));
        // None of the refused creates started an activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Sirru with numbers, each of the four kiyam types: the numbers stay in their cells, named by
     * themselves; the first create asks for storage and the grant goes on with the typed numbers.
     */
    @Test
    public void sirruWithNumbersKeepsTheNumbersInTheCellsOfEachType() {
        // Storage is not granted at start, so the first create waits for the permission answer.
        Activity screen = start(P3SirruthadahulWithAdadActivity.getIntent(RuntimeEnvironment.getApplication(), "t"), false);
        for (int kind = 0; kind < 4; kind++) {
            select(screen, R.id.sp_dimension, kind);
            // The first and third numbers shift with the kind, e.g. kind 1 gives 13, 25, 33, 47,
            // so each type is checked on a different set.
            long[] numbers = {12 + kind, 25, 31 + 2 * kind, 47};
            for (int i = 0; i < 4; i++) {
                type(screen, FIELDS[i], String.valueOf(numbers[i]));
            }
            screen.findViewById(R.id.btn_create).performClick();
            // Only kind 0 needs the answer. grantStorage also grants on the application shadow, so
            // later creates on this screen find the permission already held.
            if (kind == 0) {
                grantStorage(screen);
            }

            String[][][] page = page(screen, 4);
            // Every line adds to the four inputs' total, e.g. 12+25+31+47 = 115 for kind 0.
            assertLinesAddUpTo(page, numbers[0] + numbers[1] + numbers[2] + numbers[3]);
            for (int i = 0; i < 4; i++) {
                // KIYAM_CELLS gives each input's row and column for this kind. Both the value slot
                // and the name slot carry the number itself, and the screen shows it beside the
                // field.
                int[] cell = KIYAM_CELLS[kind][i];
                assertEquals(String.valueOf(numbers[i]), page[cell[0]][cell[1]][0]);
                assertEquals(String.valueOf(numbers[i]), page[cell[0]][cell[1]][1]);
                assertEquals(String.valueOf(numbers[i]), text(screen, SHOWN[i]));
            }
        }
    }

    /** Sirru with names, Faraz, asked for storage on the create: each name's sum stays in its cell, named. */
    @Test
    public void sirruWithNamesKeepsEachNamesSumInItsCellOnceStorageIsGranted() {
        Activity screen = start(P3SirruthadahulWithIsmActivity.getIntent(RuntimeEnvironment.getApplication(), "t"), false);
        select(screen, R.id.sp_dimension, 2);
        String[] names = {"محمد", "علي", "احمد", "حسن"};
        long[] sums = {92, 110, 53, 118};
        for (int i = 0; i < 4; i++) {
            type(screen, FIELDS[i], names[i]);
            // The sum is read right after typing, so the screen updates it as the text changes.
            assertEquals(String.valueOf(sums[i]), text(screen, SHOWN[i]));
        }
        screen.findViewById(R.id.btn_create).performClick();
        // Without the grant, create shows the please-grant message first. grantStorage then
        // continues with the names already typed.
        assertEquals(screen.getString(R.string.msg_please_grant_storage_permission), message(screen));
        grantStorage(screen);

        String[][][] page = page(screen, 4);
        // The lines add to 92+110+53+118 = 373.
        assertLinesAddUpTo(page, 92 + 110 + 53 + 118);
        for (int i = 0; i < 4; i++) {
            // Type 2 puts the four sums in the inner cells (1,2), (1,1), (2,2) and (2,1). The name
            // slot holds the typed name.
            int[] cell = KIYAM_CELLS[2][i];
            assertEquals(String.valueOf(sums[i]), page[cell[0]][cell[1]][0]);
            assertEquals(names[i], page[cell[0]][cell[1]][1]);
        }
    }

    /**
     * Ghaniyu Mugniy: the name (its greatest letter is earthy) and the filled-in ism give their sums
     * and rules on screen; the 10x10 on the earthy table starts a run at each of the seven values.
     */
    @Test
    public void ghaniyuMugniyShowsTheSumsAndBuildsTheTenByTen() {
        Activity screen = start(P2GhaniyuMugniyActivity.getIntent(RuntimeEnvironment.getApplication(), "t"), true);
        type(screen, R.id.et_input2, "زيد");
        assertEquals("3181", text(screen, R.id.tv_name_majmoo_value));
        assertEquals("17064", text(screen, R.id.tv_ism_majmoo_value));
        // Rule 3 multiplies the ism sum by a factor that the typed name sets. Here the factor is
        // 21, giving 17064 x 21 = 358344, and clearing the name below makes it 0.
        assertEquals("17064 x 21 = 358344", text(screen, R.id.tv_rule_3));
        screen.findViewById(R.id.btn_create).performClick();

        String[][][] page = page(screen, 10);
        // Value expected at the first position of each run of ten: position 1 holds 21, position
        // 11 holds 3181, and so on, up to position 61 holding 17064.
        long[] runStarts = {21, 3181, 2160, 2444, 3213, 9247, 17064};
        // The seven run starts, with 17064 counted four times, plus 60 and 45: 20266 + 68256 + 105
        // = 88627.
        assertLinesAddUpTo(page, 21 + 3181 + 2160 + 2444 + 3213 + 9247 + 4 * 17064 + 60 + 45);
        // Each cell's position must equal the earthy 10x10 table from the factory, so the page
        // follows that table's layout.
        Integer[][] earthy = TurabiDataFactory.instance.create(MatrixType._10x10_);
        for (int r = 0; r < 10; r++) {
            for (int c = 0; c < 10; c++) {
                int position = Integer.parseInt(page[r][c][2]);
                assertEquals((int) earthy[r][c], position);
                // This test selects positions 1, 11, ... 61. position / 10 indexes runStarts, e.g.
                // position 31 gives index 3, so the cell must show 2444.
                if (position % 10 == 1 && position < 70) {
                    assertEquals(String.valueOf(runStarts[position / 10]), page[r][c][0]);
                }
            }
        }

        // a cleared name counts no more in the rules
        type(screen, R.id.et_input2, "");
        assertEquals("17064 x 0 = 0", text(screen, R.id.tv_rule_3));
    }

    @Test
    public void theKiyamAndGhaniyuScreensRefuseEmptyFields() {
        // Every empty-field case must show this same resource text.
        String fillAll = RuntimeEnvironment.getApplication().getString(R.string.msg_ml_fill_all_values_in_cell);
        Activity numbers = start(P3SirruthadahulWithAdadActivity.getIntent(RuntimeEnvironment.getApplication(), "t"), true);
        // An empty second field and a 0 in it are both treated as missing.
        for (String missing : new String[]{"", "0"}) {
            String[] typed = {"12", missing, "31", "47"};
            for (int i = 0; i < 4; i++) {
                type(numbers, FIELDS[i], typed[i]);
            }
            numbers.findViewById(R.id.btn_create).performClick();
            assertEquals(fillAll, message(numbers));
        }
        // Only three of the four names are typed.
        Activity names = start(P3SirruthadahulWithIsmActivity.getIntent(RuntimeEnvironment.getApplication(), "t"), true);
        type(names, R.id.et_input1, "محمد");
        type(names, R.id.et_input2, "علي");
        type(names, R.id.et_input3, "احمد");
        names.findViewById(R.id.btn_create).performClick();
        assertEquals(fillAll, message(names));
        Activity ghaniyu = start(P2GhaniyuMugniyActivity.getIntent(RuntimeEnvironment.getApplication(), "t"), true);
        // Create with nothing typed shows the first literal message. With the name typed and
        // et_input cleared, it shows the second.
        ghaniyu.findViewById(R.id.btn_create).performClick();
        assertEquals("ഉദ്ദേശിക്കുന്ന ആളുടെ പേര് അനിവാര്യമാണ്", message(ghaniyu));
        type(ghaniyu, R.id.et_input2, "زيد");
        type(ghaniyu, R.id.et_input, "");
        ghaniyu.findViewById(R.id.btn_create).performClick();
        assertEquals("ഉദ്ദേശിക്കുന്ന \u0d07\u0d38\u0d2e\u0d41\u0d15\u0d7e അനിവാര്യമാണ്", message(ghaniyu));
        // None of the refused creates started an activity.
        for (Activity screen : new Activity[]{numbers, names, ghaniyu}) {
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    /**
     * Loads the activity class from the Intent's component name, so one helper serves every
     * screen. A missing class fails the test as an AssertionError.
     */
    private static Activity start(Intent intent, boolean storageGranted) {
        if (storageGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The storage grant arrives for the screens' request code. */
    private static void grantStorage(Activity screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Uses request code 1001 for the callback. The grant is set on the application shadow
        // first, so any permission check made inside the callback sees it granted.
        screen.onRequestPermissionsResult(1001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
    }

    private static void select(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    private static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** The text of the message bar now on screen; the bar then goes (Wait.forMessageToGo). */
    private static String message(Activity screen) {
        // Idles first so that a bar posted by the click is attached before the lookup. Searching
        // from the decor view also reaches views outside the content layout. A missing bar makes
        // bar null and fails on getText.
        shadowOf(Looper.getMainLooper()).idle();
        TextView bar = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        String text = bar.getText().toString();
        Wait.forMessageToGo();
        return text;
    }

    /**
     * The page the viewer was started with, as n x n cells of {value in ASCII digits, name, position}:
     * each cell's value is its run of Arabic-Indic digits; a name follows it after a line break, or
     * else the cell's table position in a small table (null where the page has none).
     */
    private static String[][][] page(Activity screen, int n) {
        shadowOf(Looper.getMainLooper()).idle();
        // The next started Intent must be the viewer, and its page is HTML carried in the
        // param_takseer_page extra.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TakseerViewerActivity.class.getName(), next.getComponent().getClassName());
        // Group 1 is a run of Arabic-Indic digits, U+0660 to U+0669. Group 2 is the text after a
        // br tag up to the next tag. Group 3 is the decimal number inside a following orderStyle
        // table. Either optional group is null when its branch does not match.
        Matcher cell = Pattern.compile("([\u0660-\u0669]+)(?:<br>([^<]*)|</td><td><table class=\"orderStyle\"><tr><td>(\\d+))?")
                .matcher(next.getStringExtra("param_takseer_page"));
        String[][][] cells = new String[n][n][];
        // Matches fill the cells row by row: match i goes to row i / n and column i % n. For
        // example, with n = 4, match 6 lands in row 1, column 2.
        for (int i = 0; i < n * n; i++) {
            assertEquals(true, cell.find());
            StringBuilder digits = new StringBuilder();
            for (char c : cell.group(1).toCharArray()) {
                // Shifting each char by U+0660 and adding '0' gives the ASCII digit, e.g. U+0663
                // becomes '3'.
                digits.append((char) (c - '\u0660' + '0'));
            }
            cells[i / n][i % n] = new String[]{digits.toString(), cell.group(2), cell.group(3)};
        }
        // No further digit run may follow, so the page holds exactly n x n values.
        assertEquals(false, cell.find());
        return cells;
    }

    /** Every row, column and both diagonals add up to sum. */
    private static void assertLinesAddUpTo(String[][][] cells, long sum) {
        int n = cells.length;
        long diagonal = 0, antiDiagonal = 0;
        for (int i = 0; i < n; i++) {
            long row = 0, column = 0;
            for (int j = 0; j < n; j++) {
                row += Long.parseLong(cells[i][j][0]);
                column += Long.parseLong(cells[j][i][0]);
            }
            assertEquals("row " + i, sum, row);
            assertEquals("column " + i, sum, column);
            // Both diagonals are summed in the same pass, from cells (i, i) and (i, n - 1 - i).
            diagonal += Long.parseLong(cells[i][i][0]);
            antiDiagonal += Long.parseLong(cells[i][n - 1 - i][0]);
        }
        assertEquals(sum, diagonal);
        assertEquals(sum, antiDiagonal);
    }
}
