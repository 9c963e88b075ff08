package app.selrotra.ismdath.modules.aeeltheesh.activity;

import static app.selrotra.ismdath.testing.Session.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.aeeltheesh.model.AeelTheesh;
import app.selrotra.ismdath.modules.home.activity.HomeActivity;
import app.selrotra.ismdath.testing.Wait;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

/**
 * Walks the Aeel-Theesh wizard as the dashboard starts it (menu 15, and menu 14 in Usul samaniyath
 * mode): each screen is built from the Intent the one before started, and every picker is answered
 * with the result its own row tap sets.
 */
@RunWith(RobolectricTestRunner.class)
public class AeelTheeshWizardTest {
    private static final String TITLE = "عيل طيش";

    @Test
    public void menu15WalksFromTheMuraadToTheKasamAndBackHome() {
        AeelTheesh.isUsulSamaniyathMode = false;
        Activity step2 = stepsZeroToTwo();

        click(step2, R.id.btn_next);
        Activity step3 = next(step2, AeelTheeshJumalIsthinthaqActivity3.class);
        // 2518 = 8 + 10 + 500 + 1000 + 2: one name for each of ح ي ث غ ب (حي takes the ي),
        // 2161 + 5 x 31.
        Wait.until(() -> text(step3, R.id.et_input).equals(" ب غ ث ي ح"));
        pickEach(step3, "حي", "حق", "ثابت", "غني", "باسط");
        assertEquals("4834", text(step3, R.id.tv_magmoo_value));

        click(step3, R.id.btn_next);
        Activity step4 = next(step3, AeelTheeshSelectTakseerActivity4.class);
        idle();
        // الثلاثي: 4834 has digit sum 19, remainder 1, so 134 is added.
        assertEquals("4968", text(step4, R.id.tv_magmoo_value));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(step4, R.id.btn_next);

        Activity step5 = next(step4, AeelTheeshNameActivity5.class);
        Wait.until(() -> text(step5, R.id.tv_theesh).endsWith("طيش"));
        click(step5, R.id.btn_next);

        Activity step6 = next(step5, AeelTheeshFinaIsthinthaqActivity6.class);
        assertEquals("Recite 4968 times", text(step6, R.id.tv_subheading));
        Wait.until(() -> text(step6, R.id.et_input).equals(" د غ ظ س ح"));
        pickEach(step6, "حق", "سلام", "ظاهر", "غفور", "دافع");

        click(step6, R.id.tv_open_kasm);
        Activity kasam = next(step6, AeelTheeshKasmActivity.class);
        // theesh 4968 - 319 and aeel 4968 - 51, the patients, then the names of 4968.
        assertEquals(" يا دغخمططيش\n يا دغظيزاييل\nعلي، زيد\n يا حق يا سلام يا ظاهر يا غفور يا دافع",
                plain(text(kasam, R.id.tv_dua)));

        click(step6, R.id.tv_open_takseer);
        Intent viewer = shadowOf(step6).getNextStartedActivity();
        assertEquals(TakseerViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("param_takseer_page").contains("الثلاثي"));

        click(step6, R.id.btn_next);
        idle();
        View confirm = ((DialogFragment) ((AppCompatActivity) step6).getSupportFragmentManager()
                .findFragmentByTag("dialog")).getView().findViewById(R.id.tv_later);
        confirm.performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(step6).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menu14AddsItsSpecialAdadAndEndsInTheUsulDua() {
        AeelTheesh.isUsulSamaniyathMode = true;
        Activity step2 = stepsZeroToTwo();

        click(step2, R.id.btn_next);
        Activity special = next(step2, OptionAdditionSpecialAdadActivity.class);
        assertEquals("2160", text(special, R.id.tv_bagqas_value));
        assertEquals("1071", text(special, R.id.tv_basth_value));
        assertEquals("215", text(special, R.id.tv_hayath_rooh_value));
        assertEquals("5964", text(special, R.id.tv_magmoo_value)); // 2518 + 3446

        click(special, R.id.btn_next);
        Activity step3 = next(special, AeelTheeshJumalIsthinthaqActivity3.class);
        // 5964 + 2593 + 5 x 31
        Wait.until(() -> text(step3, R.id.et_input).equals(" ه غ ظ س د"));
        pickEach(step3, "دائم", "سلام", "ظاهر", "غفار", "هادي");
        assertEquals("8712", text(step3, R.id.tv_magmoo_value));

        click(step3, R.id.btn_next);
        Activity step4 = next(step3, AeelTheeshSelectTakseerActivity4.class);
        idle();
        assertEquals("8712", text(step4, R.id.tv_magmoo_value)); // digit sum 18: nothing added
        // Storage is asked for first; the grant resumes the takseer.
        click(step4, R.id.btn_next);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(step4).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        step4.onRequestPermissionsResult(shadowOf(step4).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        // No name step: the last step shows the misahath, 8712 x 3 for the 3x3 takseer.
        Activity step6 = next(step4, AeelTheeshFinaIsthinthaqActivity6.class);
        assertEquals("Recite 26136 times", text(step6, R.id.tv_subheading));
        Wait.until(() -> text(step6, R.id.et_input).equals(" ح غ ذ ي ب"));
        pickEach(step6, "بر", "حي", "ذوالجلال والاكرام", "غني", "حق");

        click(step6, R.id.tv_open_kasm);
        String[] dua = text(next(step6, AeelTheeshKasmActivity.class), R.id.tv_dua).split("\n");
        assertEquals(9, dua.length);
        for (int i = 0; i < 8; i++) {
            assertTrue(dua[i], dua[i].matches(" يا \\S+اييل  يا \\S+طيش"));
        }
        assertEquals(" ال بر ال حي ذوالجلال والاكرام  ال غني ال حق", dua[8]);
    }

    /** AddMareel: Σ names + 31 each, less 31 once each for الله (order 1), مالك الملك and ذو الجلال. */
    @Test
    public void addMareelTakesTheAlOffTheNamesItTreatsApart() {
        Object[][] cases = {
                // name sum 53; 541 + 4 x 31 - 31 (الله) - 31 (مالك الملك)
                {"احمد", new String[]{"الله", "حق", "مالك الملك", "دافع"}, "656"},
                // name sum 990; 1744 + 4 x 31 - 31 (ذو الجلال)
                {"منذر", new String[]{"ملك", "نور", "ذوالجلال والاكرام", "رحمن"}, "2827"},
                // name sum 98; 476 + 5 x 31: وكيل is 66 too but not الله
                {"محمود", new String[]{"ملك", "حق", "مجيد", "وكيل", "دافع"}, "729"},
        };
        for (Object[] c : cases) {
            Activity add = Robolectric.buildActivity(AeelTheeshAddMareelActivity1.class,
                    AeelTheeshAddMareelActivity1.getIntent(RuntimeEnvironment.getApplication(), new AeelTheesh(), TITLE))
                    .setup().get();
            ((TextView) add.findViewById(R.id.et_input)).setText((String) c[0]);
            pickEach(add, (String[]) c[1]);
            assertEquals((String) c[0], c[2], text(add, R.id.tv_magmoo_value));
        }
    }

    /** A حي that took the ي of the name gives the ي back when it is taken off, so Add asks for ي again. */
    @Test
    public void addMareelGivesBackTheLetterATakenOffHayyUsed() {
        Activity add = Robolectric.buildActivity(AeelTheeshAddMareelActivity1.class,
                AeelTheeshAddMareelActivity1.getIntent(RuntimeEnvironment.getApplication(), new AeelTheesh(), TITLE))
                .setup().get();
        ((TextView) add.findViewById(R.id.et_input)).setText("علي");
        pickEach(add, "علي", "لطيف", "حي");
        RecyclerView picked = add.findViewById(R.id.rv_prinotix_ism);
        picked.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        picked.layout(0, 0, 1000, 1000);
        picked.getChildAt(2).performClick();
        click(add, R.id.btn_add);
        assertEquals("ي", shadowOf(add).getNextStartedActivity().getStringExtra("param_prinotix_harafs").trim());
    }

    @Test
    public void step5NamesTheAeelAndTheeshOfTheFinalTotal() {
        AeelTheesh aeelTheesh = new AeelTheesh();
        aeelTheesh.setFinalAdjustmentToadad(5000);
        Activity step5 = Robolectric.buildActivity(AeelTheeshNameActivity5.class,
                AeelTheeshNameActivity5.getIntent(RuntimeEnvironment.getApplication(), aeelTheesh, TITLE)).setup().get();
        Wait.until(() -> text(step5, R.id.tv_theesh).endsWith("طيش"));
        // 5000 - 51 = 4949: ط م ظ غ د; 5000 - 319 = 4681: ا ف خ غ د; each reversed, then suffixed.
        assertEquals("دغظمطاييل", text(step5, R.id.tv_aeel));
        assertEquals("دغخفاطيش", text(step5, R.id.tv_theesh));
    }

    /** الثلاثي adds 134 or 46 for a digit-sum remainder of 1 or 2; other types add nothing. */
    @Test
    public void step4AdjustsTheSulasiTotalByItsRemainder() {
        AeelTheesh.isUsulSamaniyathMode = false;
        AeelTheesh.ADAD_SPECIAL_ALL_PURPOSE = 0;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        long[][] cases = {
                // total, type position, adjusted total, note shown (0: none)
                {1234, 0, 1368, R.string.sulasi_al_ajal_fix},
                {1235, 0, 1281, R.string.sulasi_al_wahan_fix},
                {1236, 0, 1236, 0},
                {1234, 1, 1234, 0},
        };
        for (long[] c : cases) {
            AeelTheesh aeelTheesh = new AeelTheesh();
            aeelTheesh.setAdadSwagerMuraad(c[0]);
            Activity step4 = Robolectric.buildActivity(AeelTheeshSelectTakseerActivity4.class,
                    AeelTheeshSelectTakseerActivity4.getIntent(RuntimeEnvironment.getApplication(), aeelTheesh, TITLE))
                    .setup().get();
            ((Spinner) step4.findViewById(R.id.sp_dimension)).setSelection((int) c[1]);
            idle();
            assertEquals(String.valueOf(c[2]), text(step4, R.id.tv_magmoo_value));
            TextView note = step4.findViewById(R.id.tv_sulasi_fix);
            assertEquals(c[3] == 0 ? "" : step4.getString((int) c[3]),
                    note.getVisibility() == View.VISIBLE ? note.getText().toString() : "");

            click(step4, R.id.btn_next);
            AeelTheesh received = (AeelTheesh) shadowOf(step4).getNextStartedActivity()
                    .getSerializableExtra("param_eel_theesh");
            assertEquals(c[2], received.getFinalAdjustmentToadad());
            assertEquals(c[2] * (c[1] + 3), received.getMisahath());
        }
    }

    /**
     * Steps 0 to 2 as the dashboard starts them: muraad رزق (307) and 12 ayath, the patients علي and
     * زيد, then رحمن and ذو الجلال (counted 1095); returns step 2.
     */
    private static Activity stepsZeroToTwo() {
        Activity step0 = Robolectric.buildActivity(AeelThesshAlMuraadActivity0.class,
                AeelThesshAlMuraadActivity0.getIntent(RuntimeEnvironment.getApplication(), new AeelTheesh(), TITLE))
                .setup().get();
        ((TextView) step0.findViewById(R.id.et_input_muraad)).setText("رزق");
        ((TextView) step0.findViewById(R.id.et_input_ayath_adad)).setText("12");
        assertEquals("319", text(step0, R.id.tv_swageer_value));

        click(step0, R.id.btn_next);
        Activity step1 = next(step0, AeelTheeshAlMareelActivity1.class);
        // Each patient: the name's own sum, then one name per letter at 31 more each:
        // 110 + (110 + 129 + 18 + 93) = 460, then 21 + (37 + 18 + 155 + 93) = 324.
        String[][] patients = {{"علي", "علي", "لطيف", "حي", "779"}, {"زيد", "زكي", "حي", "دافع", "1103"}};
        for (String[] patient : patients) {
            click(step1, R.id.btn_add);
            Activity add = next(step1, AeelTheeshAddMareelActivity1.class);
            ((TextView) add.findViewById(R.id.et_input)).setText(patient[0]);
            pickEach(add, patient[1], patient[2], patient[3]);
            assertEquals(patient[4], text(add, R.id.tv_magmoo_value));
            click(add, R.id.btn_next);
            answer(step1, add);
            assertEquals(patient[4], text(step1, R.id.tv_magmoo_value));
        }

        click(step1, R.id.btn_next);
        Activity step2 = next(step1, AeelTheeshMatchingAsmaActivity2.class);
        for (String name : new String[]{"رحمن", "ذوالجلال والاكرام"}) {
            click(step2, R.id.btn_add);
            pick(step2, name);
        }
        // 298 + 1095 + 2 x 11
        assertEquals("2518", text(step2, R.id.tv_magmoo_value));
        return step2;
    }

    /** Presses the screen's Add button and picks each name in turn. */
    private static void pickEach(Activity screen, String... names) {
        for (String name : names) {
            click(screen, R.id.btn_add);
            pick(screen, name);
        }
    }

    /** Opens the picker the caller started, taps the row showing name and hands its result back. */
    @SuppressWarnings("unchecked")
    private static void pick(Activity caller, String name) {
        Intent request = shadowOf(caller).getNextStartedActivity();
        Activity picker;
        try {
            picker = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    request.getComponent().getClassName()), request).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        RecyclerView list = picker.findViewById(R.id.rv_asma_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100000);
        for (int i = 0; i < list.getChildCount() && !picker.isFinishing(); i++) {
            View row = list.getChildAt(i);
            if (plain(((TextView) row.findViewById(R.id.tv_ism)).getText().toString()).equals(name)) {
                row.performClick();
            }
        }
        answer(caller, picker);
    }

    /** Hands a finished screen's result to the screen that started it for a result. */
    private static void answer(Activity caller, Activity screen) {
        assertTrue(screen.getClass().getSimpleName() + " did not finish", screen.isFinishing());
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The name tables write some letters in their Persian forms: ی, ک and ھ. */
    private static String plain(String text) {
        return text.replace('ی', 'ي').replace('ک', 'ك').replace('ھ', 'ه');
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
