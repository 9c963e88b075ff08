package app.selrotra.ismdath.modules.talnolio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

/** The Sirruthadahul screens (dashboard menus 23, 37, 38 and 20): typed values in, the page of the grid out. */
@RunWith(RobolectricTestRunner.class)
public class SirruthadahulScreensTest {

    /** The cells where the Sirru with names / numbers screens put their four inputs, per type. */
    private static final int[][][] KIYAM_CELLS = {{{0, 3}, {0, 2}, {0, 1}, {0, 0}}, {{0, 3}, {0, 0}, {3, 3}, {3, 0}},
            {{1, 2}, {1, 1}, {2, 2}, {2, 1}}, {{3, 3}, {3, 2}, {3, 1}, {3, 0}}};

    @Test
    public void sirruthadahulBuildsTheGridOnTheTypedFirstRow() {
        Activity screen = start(P1P2P3SirruthadahulActivity.getIntent(RuntimeEnvironment.getApplication(), "t"), true);
        select(screen, R.id.sp_thwabag, 3);
        select(screen, R.id.sp_dimension, 7);
        int[] fields = {R.id.et_input1, R.id.et_input2, R.id.et_input3, R.id.et_input4, R.id.et_input5,
                R.id.et_input6, R.id.et_input7, R.id.et_input8, R.id.et_input9, R.id.et_input10};
        long sum = 0;
        for (int i = 0; i < 10; i++) {
            type(screen, fields[i], String.valueOf(10 + 7 * i));
            sum += 10 + 7 * i;
        }
        screen.findViewById(R.id.btn_create).performClick();

        String[][][] page = page(screen, 10);
        assertLinesAddUpTo(page, sum);
        for (int c = 0; c < 10; c++) {
            // the first field lands in the last cell of the first row
            assertEquals(String.valueOf(10 + 7 * (9 - c)), page[0][c][0]);
        }
    }

    @Test
    public void sirruthadahulRefusesSizesSixAndEightAndFirstRowValuesUnderTenOrMissing() {
        Activity screen = start(P1P2P3SirruthadahulActivity.getIntent(RuntimeEnvironment.getApplication(), "t"), true);
        for (int size : new int[]{6, 8}) {
            select(screen, R.id.sp_dimension, size - 3);
            assertEquals("\u0d08 \u0d24\u0d15\u0d4d\u0d38\u0d40\u0d31\u0d3f\u0d7b\u0d31\u0d46 \u0d38\u0d3f\u0d31\u0d41\u0d24\u0d26\u0d3e\u0d39\u0d41\u0d7d  \u0d2a\u0d23\u0d3f\u0d2a\u0d4d\u0d2a\u0d41\u0d30\u0d2f\u0d3f\u0d32\u0d3e\u0d23\u0d4d.",
                    message(screen));
            assertEquals(0, ((Spinner) screen.findViewById(R.id.sp_dimension)).getSelectedItemPosition());
            assertEquals(View.GONE, screen.findViewById(R.id.et_input4).getVisibility());
        }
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
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Sirru with numbers, each of the four kiyam types: the numbers stay in their cells, named by themselves. */
    @Test
    public void sirruWithNumbersKeepsTheNumbersInTheCellsOfEachType() {
        Activity screen = start(P3SirruthadahulWithAdadActivity.getIntent(RuntimeEnvironment.getApplication(), "t"), true);
        int[] fields = {R.id.et_input1, R.id.et_input2, R.id.et_input3, R.id.et_input4};
        int[] shown = {R.id.tv_input1_value, R.id.tv_input2_value, R.id.tv_input3_value, R.id.tv_input4_value};
        for (int kind = 0; kind < 4; kind++) {
            select(screen, R.id.sp_dimension, kind);
            long[] numbers = {12 + kind, 25, 31 + 2 * kind, 47};
            for (int i = 0; i < 4; i++) {
                type(screen, fields[i], String.valueOf(numbers[i]));
            }
            screen.findViewById(R.id.btn_create).performClick();

            String[][][] page = page(screen, 4);
            assertLinesAddUpTo(page, numbers[0] + numbers[1] + numbers[2] + numbers[3]);
            for (int i = 0; i < 4; i++) {
                int[] cell = KIYAM_CELLS[kind][i];
                assertEquals(String.valueOf(numbers[i]), page[cell[0]][cell[1]][0]);
                assertEquals(String.valueOf(numbers[i]), page[cell[0]][cell[1]][1]);
                assertEquals(String.valueOf(numbers[i]), ((TextView) screen.findViewById(shown[i])).getText().toString());
            }
        }
    }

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

    private static void select(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /** The text of the message bar now on screen. */
    private static String message(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView bar = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return bar.getText().toString();
    }

    /**
     * The page the viewer was started with, as n x n cells of {value in ASCII digits, name or null}:
     * each cell's value is its run of Arabic-Indic digits, a name follows it after a line break.
     */
    private static String[][][] page(Activity screen, int n) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TakseerViewerActivity.class.getName(), next.getComponent().getClassName());
        Matcher cell = Pattern.compile("([\u0660-\u0669]+)(?:<br>([^<]*))?").matcher(next.getStringExtra("param_takseer_page"));
        String[][][] cells = new String[n][n][];
        for (int i = 0; i < n * n; i++) {
            assertEquals(true, cell.find());
            StringBuilder digits = new StringBuilder();
            for (char c : cell.group(1).toCharArray()) {
                digits.append((char) (c - '\u0660' + '0'));
            }
            cells[i / n][i % n] = new String[]{digits.toString(), cell.group(2)};
        }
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
            diagonal += Long.parseLong(cells[i][i][0]);
            antiDiagonal += Long.parseLong(cells[i][n - 1 - i][0]);
        }
        assertEquals(sum, diagonal);
        assertEquals(sum, antiDiagonal);
    }
}
