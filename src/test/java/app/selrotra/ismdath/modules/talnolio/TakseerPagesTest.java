/*
 * Drives each takseer screen under Robolectric the way the dashboard opens it. Each test starts
 * the activity from that class's own getIntent, types values through enter or setText, presses
 * create, and reads the page that Viewer extracts from the viewer the screen started. Most tests
 * grant storage up front with grantStorage; the permission-flow test instead answers the screen's
 * own request. The checks are an exact cell list, a run of adjacent numbers found by assertRow,
 * snackbar text, or row and column sums computed over the grid. Both enter and create idle the
 * main looper, so posted work finishes before the next assertion.
 */
package app.selrotra.ismdath.modules.talnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.constant.CommonConst;
import app.selrotra.ismdath.modules.talnolio.activity.P1P2P3AnasirTakseerActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P1TalibMathloobActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P2AhmarRubayiTakseerActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P2MuhammaTakseerActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P2P3KalilWasthActivity;
import app.selrotra.ismdath.modules.talnolio.activity.P2P3Musalas9TakseerActivity;
import app.selrotra.ismdath.testing.Viewer;
import app.selrotra.ismdath.testing.Wait;
import app.selrotra.ismdath.utls.PreferencesManager;

/** The takseer jobs: a screen started as the dashboard starts it, values typed, create, the page in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class TakseerPagesTest {

    /**
     * Runs the activity through create, start and resume with the given Intent, so the screen sees
     * the same extras that getIntent built.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Grants write-storage on the application shadow before a screen starts, so create does not
     * stop to ask for the permission.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Types the values into the fields (by id, in pairs) and picks a spinner position, then lets the screen settle. */
    private static void enter(Activity screen, int spinner, int position, Object... idsAndTexts) {
        // The varargs must come as id, text pairs. An even index is cast to Integer as a view id
        // and the following odd index to String as its text.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // Runs the work posted to the main looper, such as the spinner's selection handling, so
        // the screen has reacted to the new position before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void create(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // performClick runs the click handler. Idling then flushes what the handler posted, such
        // as a snackbar or the start of the viewer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The snackbar text the screen shows, or null; a bar then goes (Wait.forMessageToGo). */
    private static String message(Activity screen) {
        TextView text = screen.findViewById(R.id.snackbar_text);
        // No view with the snackbar text id means no bar is showing, so a test can assert null for
        // accepted input.
        if (text == null) {
            return null;
        }
        Wait.forMessageToGo();
        return text.getText().toString();
    }

    private static void assertRow(List<Long> numbers, Long... row) {
        // Collections.indexOfSubList finds the row only as consecutive elements in that order,
        // anywhere in the flat list. For example, 24, 27, 32, 17 must sit side by side. The
        // failure message shows the whole list.
        assertTrue(numbers + " has " + Arrays.toString(row), Collections.indexOfSubList(numbers, Arrays.asList(row)) >= 0);
    }

    /**
     * Shared Anasir path: it grants storage, opens the screen, types value into et_input, picks
     * size as the sp_dimension position and presses create. The returned screen holds either a
     * started viewer Intent or a message.
     */
    private static P1P2P3AnasirTakseerActivity anasir(String value, int size) {
        grantStorage();
        P1P2P3AnasirTakseerActivity screen = start(P1P2P3AnasirTakseerActivity.class,
                P1P2P3AnasirTakseerActivity.getIntent(RuntimeEnvironment.getApplication(), "Anasir"));
        enter(screen, R.id.sp_dimension, size, R.id.et_input, value);
        create(screen, R.id.btn_create);
        return screen;
    }

    @Test
    public void anasirNari4x4Of100() {
        // Size position 1 with the default nature. Both expected rows add to 100: 24+27+32+17 and
        // 26+21+20+33.
        List<Long> page = Viewer.numbers(Viewer.page(anasir("100", 1)));
        assertRow(page, 24L, 27L, 32L, 17L);
        assertRow(page, 26L, 21L, 20L, 33L);
    }

    @Test
    public void muhammaNariOf100() {
        grantStorage();
        P2MuhammaTakseerActivity screen = start(P2MuhammaTakseerActivity.class,
                P2MuhammaTakseerActivity.getIntent(RuntimeEnvironment.getApplication(), "Muhamma"));
        enter(screen, R.id.sp_thwabag, 0, R.id.et_input, "100");
        create(screen, R.id.btn_create);
        // Nature position 0. The expected row adds to the typed 100: 8+44+47+1.
        assertRow(Viewer.numbers(Viewer.page(screen)), 8L, 44L, 47L, 1L);
    }

    @Test
    public void ahmarOf100() {
        grantStorage();
        P2AhmarRubayiTakseerActivity screen = start(P2AhmarRubayiTakseerActivity.class,
                P2AhmarRubayiTakseerActivity.getIntent(RuntimeEnvironment.getApplication(), "Ahmar"));
        ((EditText) screen.findViewById(R.id.et_input)).setText("100");
        create(screen, R.id.btn_create);
        // No spinner is touched, so the screen's defaults decide the layout. The full sixteen
        // cells in row order each form four-number rows of 100, e.g. 8+43+48+1 and 46+3+6+45.
        assertEquals(Arrays.asList(8L, 43L, 48L, 1L, 46L, 3L, 6L, 45L, 2L, 49L, 42L, 7L, 44L, 5L, 4L, 47L),
                Viewer.numbers(Viewer.page(screen)));
    }

    @Test
    public void kalilWasth3x3Of25() {
        grantStorage();
        P2P3KalilWasthActivity screen = start(P2P3KalilWasthActivity.class,
                P2P3KalilWasthActivity.getIntent(RuntimeEnvironment.getApplication(), "Kalil"));
        enter(screen, R.id.sp_dimension, 0, R.id.et_input, "25");
        create(screen, R.id.btn_create);
        // Nine cells in row order, each row adding to 25 (6+17+2, 15+0+10, 4+8+13). Zero is an
        // expected cell value.
        assertEquals(Arrays.asList(6L, 17L, 2L, 15L, 0L, 10L, 4L, 8L, 13L), Viewer.numbers(Viewer.page(screen)));
    }

    @Test
    public void musallas9And18Of100() {
        grantStorage();
        // Runs the same value with the eighteen flag off, then on. Both pages carry the 3x3 - 9
        // square, and only the flagged one also carries 3x3 - 18.
        for (boolean eighteen : new boolean[]{false, true}) {
            P2P3Musalas9TakseerActivity screen = start(P2P3Musalas9TakseerActivity.class,
                    P2P3Musalas9TakseerActivity.getIntent(RuntimeEnvironment.getApplication(), eighteen, "Musallas"));
            ((EditText) screen.findViewById(R.id.et_input)).setText("100");
            create(screen, R.id.btn_create);
            String page = Viewer.page(screen);
            // The nine numbers form a 3x3 whose rows add to 100: 32+38+30, 31+33+36 and 37+29+34.
            assertRow(Viewer.numbers(page), 32L, 38L, 30L, 31L, 33L, 36L, 37L, 29L, 34L);
            assertEquals(eighteen, page.contains("3x3 - 18"));
            assertTrue(page.contains("3x3 - 9"));
        }
    }

    @Test
    public void talibMathloobOfThreeNames() {
        grantStorage();
        P1TalibMathloobActivity screen = start(P1TalibMathloobActivity.class,
                P1TalibMathloobActivity.getIntent(RuntimeEnvironment.getApplication(), "Talib"));
        ((EditText) screen.findViewById(R.id.et_twalib)).setText("محمد");
        ((EditText) screen.findViewById(R.id.et_mathloob)).setText("علي");
        ((EditText) screen.findViewById(R.id.et_muraad)).setText("رزق");
        TextView muraad = screen.findViewById(R.id.tv_muraad_value);
        // The muraad value may appear some time after typing, so the test polls until it shows 307
        // before reading the other two values.
        Wait.until(() -> muraad.getText().toString().equals("307"));
        assertEquals("92", ((TextView) screen.findViewById(R.id.tv_twalib_value)).getText().toString());
        assertEquals("110", ((TextView) screen.findViewById(R.id.tv_mathloob_value)).getText().toString());

        create(screen, R.id.btn_next);
        assertRow(Viewer.numbers(Viewer.page(screen)), 310L, 94L, 15486L, 110L);
    }

    /** validate checks 3x3 (and 4x4) against the 5x5 minimum, 65, and 10x10 against its own, 505. */
    @Test
    public void anasirSizesRefuseValuesBelowTheirMinimum() {
        // Builds the expected texts from the app's own format resource, so the check follows the
        // string resource and not fixed text.
        String fiveMin = RuntimeEnvironment.getApplication().getString(R.string.msg_min_value_error, "الخماسي", 65);
        String tenMin = RuntimeEnvironment.getApplication().getString(R.string.msg_min_value_error, "العشاري", 505);
        // Each case is value, size position, and expected message or null. It takes one value
        // below and one at each minimum: 64 at position 0 is refused while 65 passes, and 504 at
        // position 7 is refused while 505 passes.
        Object[][] cases = {{"64", 0, fiveMin}, {"65", 0, null}, {"504", 7, tenMin}, {"505", 7, null}};
        for (Object[] c : cases) {
            P1P2P3AnasirTakseerActivity screen = anasir((String) c[0], (Integer) c[1]);
            assertEquals(c[0] + "", c[2], message(screen));
            if (c[2] == null) {
                // An accepted value appears among the numbers on the page.
                assertTrue(Viewer.numbers(Viewer.page(screen)).contains(Long.valueOf((String) c[0])));
            } else {
                // A refused value starts no activity.
                assertNull(shadowOf(screen).getNextStartedActivity());
            }
        }
    }

    /** The 4x4 Kalil wasth halves the number: an odd one is refused with a message and no page. */
    @Test
    public void kalilWasth4x4RefusesAnOddNumber() {
        grantStorage();
        P2P3KalilWasthActivity screen = start(P2P3KalilWasthActivity.class,
                P2P3KalilWasthActivity.getIntent(RuntimeEnvironment.getApplication(), "Kalil"));
        // Position 1 is the 4x4, and 101 is odd.
        enter(screen, R.id.sp_dimension, 1, R.id.et_input, "101");
        create(screen, R.id.btn_create);
        String message = message(screen);
        assertTrue(message != null && !message.isEmpty());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The same screen is reused after the refusal. Typing the even 100 builds a page with the
        // row 50, 2, 5, 43, which adds to 100.
        enter(screen, R.id.sp_dimension, 1, R.id.et_input, "100");
        create(screen, R.id.btn_create);
        assertRow(Viewer.numbers(Viewer.page(screen)), 50L, 2L, 5L, 43L);
    }

    /**
     * Each of the eleven types, created the way a first tap goes (permission asked, then granted):
     * a square page whose every row and column adds to the number (66 times it for type 9, times
     * the second number for type 10).
     */
    @Test
    public void kalilWasthTypesAfterThePermissionIsGranted() {
        // Storage is not granted beforehand, so each create goes through the permission request.
        P2P3KalilWasthActivity screen = start(P2P3KalilWasthActivity.class,
                P2P3KalilWasthActivity.getIntent(RuntimeEnvironment.getApplication(), "Kalil"));
        // Grid side per spinner position: position 0 is 3x3, position 1 is 4x4, and positions 2
        // through 10 are 5x5.
        int[] sizes = {3, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5};
        for (int type = 0; type <= 10; type++) {
            enter(screen, R.id.sp_dimension, type, R.id.et_input, "130", R.id.et_input2, "100");
            create(screen, R.id.btn_create);
            // Answers the screen's last request with its own request code and a grant, as the
            // system would after a tap on allow. The idle then lets the deferred create finish.
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
            shadowOf(Looper.getMainLooper()).idle();

            List<Long> grid = Viewer.numbers(Viewer.page(screen));
            int n = sizes[type];
            // Expected line sum is 130 for most types. Type 9 expects 66 x 130 = 8580, and type 10
            // expects 100 x 130 = 13000, using the 100 typed in et_input2.
            long total = type == 9 ? 66 * 130 : type == 10 ? 100 * 130 : 130;
            // The page must hold exactly n x n numbers, e.g. 25 for a 5x5, so that index i * n + j
            // below maps to row i, column j.
            assertEquals("type " + type, n * n, grid.size());
            for (int i = 0; i < n; i++) {
                long row = 0, column = 0;
                for (int j = 0; j < n; j++) {
                    row += grid.get(i * n + j);
                    column += grid.get(j * n + i);
                }
                assertEquals("type " + type + " row " + i, total, row);
                assertEquals("type " + type + " column " + i, total, column);
            }
        }
    }

    /** Phase 1 offers only the nari nature for 5x5 and up: the nature spinner follows the size. */
    @Test
    public void anasirPhase1NarrowsTheNaturesForLargerSizes() {
        // Stores the phase-1 course before the screen starts, so the screen reads it when it
        // builds its spinners.
        PreferencesManager.set(RuntimeEnvironment.getApplication(), "student_course", CommonConst.Privilege.PHASE_1.name());
        P1P2P3AnasirTakseerActivity screen = start(P1P2P3AnasirTakseerActivity.class,
                P1P2P3AnasirTakseerActivity.getIntent(RuntimeEnvironment.getApplication(), "Anasir"));
        Spinner natures = screen.findViewById(R.id.sp_thwabag);
        // enter with no pairs only moves the size spinner. Position 2 leaves one nature, and going
        // back to position 0 restores four.
        enter(screen, R.id.sp_dimension, 2);
        assertEquals(1, natures.getCount());
        enter(screen, R.id.sp_dimension, 0);
        assertEquals(4, natures.getCount());
    }
}
