package app.selrotra.ismdath.modules.masj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.aeeltheesh.activity.AeelTheeshKasmActivity;
import app.selrotra.ismdath.modules.masj.activity.P1MasjAmalActivity;
import app.selrotra.ismdath.modules.masj.activity.P2QahirQahharActivity;
import app.selrotra.ismdath.testing.Viewer;
import app.selrotra.ismdath.testing.Wait;

/** Masj amal and Qahir Qahhar, started as the dashboard starts them, with the text typed in. */
@RunWith(RobolectricTestRunner.class)
public class MasjScreensTest {

    private static String text(P2QahirQahharActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static P2QahirQahharActivity qahirQahhar(String typed) {
        P2QahirQahharActivity screen = Robolectric.buildActivity(P2QahirQahharActivity.class,
                P2QahirQahharActivity.getIntent(RuntimeEnvironment.getApplication(), "Qahir")).setup().get();
        ((EditText) screen.findViewById(R.id.et_muraad)).setText(typed);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** "محمد" (92) gives a three-row masj: 276; the viewer gets the masj, takseer, istintaq and qasam pages at once. */
    @Test
    public void masjAmalHandsTheViewerItsFourPages() {
        P1MasjAmalActivity screen = Robolectric.buildActivity(P1MasjAmalActivity.class,
                P1MasjAmalActivity.getIntent(RuntimeEnvironment.getApplication(), "Masj")).setup().get();
        ((EditText) screen.findViewById(R.id.et_muraad)).setText("محمد");
        screen.findViewById(R.id.btn_next).performClick();
        Wait.until(() -> shadowOf(screen).peekNextStartedActivity() != null);

        String page = Viewer.page(screen);
        for (String heading : new String[]{"المزج", "الثلاثي", "استنطاق المجموع", "القسم"}) {
            assertTrue(heading, page.contains(heading));
        }
        assertTrue(Viewer.numbers(page).contains(276L));
        // each five letters of the masj end in the mahabbat suffix, اييل
        assertTrue(page.contains("يا محماييل يا ددماييل"));
    }

    /**
     * 25 letters and their expansion from the Qahir names, 50 letters summed: 1492 + 2855 = 4347;
     * the kasam screen gets one call per column of the 50-letter masj; create, after the
     * permission is granted, puts 4 x 4347 into the 4x4 takseer page.
     */
    @Test
    public void qahirQahharShowsItsValuesKasamAndPage() {
        P2QahirQahharActivity screen = qahirQahhar("يا قاهر يا قهار يا جبار يا منتقم");
        assertEquals("50", text(screen, R.id.tv_basth_value));
        assertEquals("4347", text(screen, R.id.tv_swageer_value));
        assertEquals("4347 x 4 = 17388", text(screen, R.id.tv_formula_value));

        screen.findViewById(R.id.tv_open_kasm).performClick();
        Intent kasam = shadowOf(screen).getNextStartedActivity();
        assertEquals(new ComponentName(screen, AeelTheeshKasmActivity.class), kasam.getComponent());
        assertEquals(50, kasam.getStringExtra("param_kasam").split("اييل", -1).length - 1);

        ((Spinner) screen.findViewById(R.id.sp_dimension)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_next).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Viewer.numbers(Viewer.page(screen)).contains(17388L));
    }

    /**
     * Under 20 letters only the count and sum show: no masj, no kasam link, no create button; a
     * text cleared after its masj shows none of them either.
     */
    @Test
    public void qahirQahharWithoutTwentyLettersOffersNoMasj() {
        P2QahirQahharActivity screen = qahirQahhar("يا قاهر يا قهار يا جبار");
        assertEquals("18", text(screen, R.id.tv_basth_value));
        assertNoMasj(screen);

        P2QahirQahharActivity cleared = qahirQahhar("يا قاهر يا قهار يا جبار يا منتقم");
        ((EditText) cleared.findViewById(R.id.et_muraad)).setText("");
        assertEquals("-", text(cleared, R.id.tv_basth_value));
        assertNoMasj(cleared);
    }

    private static void assertNoMasj(P2QahirQahharActivity screen) {
        assertEquals(View.GONE, screen.findViewById(R.id.btn_next).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_open_kasm).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_masj).getVisibility());
    }
}
