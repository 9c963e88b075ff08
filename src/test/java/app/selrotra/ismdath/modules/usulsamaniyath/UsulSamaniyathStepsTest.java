/*
 * Checks the Usul-al-Samaniyath flow by building each step from the Intent its predecessor
 * started. Step 1 comes from its own getIntent, is filled in and advanced, and Session.next yields
 * each following step of the given type. The second test opens the name picker on its own and
 * counts its list.
 */
package app.selrotra.ismdath.modules.usulsamaniyath;

import static app.selrotra.ismdath.testing.Session.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.usulsamaniyath.activity.UsulAlSamaniyathMuraadAyathActivity;
import app.selrotra.ismdath.modules.usulsamaniyath.activity.UsulAlSamaniyathSelectAsmaActivity;
import app.selrotra.ismdath.modules.usulsamaniyath.activity.UsulAlSamaniyathStep081Activity;
import app.selrotra.ismdath.modules.usulsamaniyath.activity._UsulAlSamaniyathStep01Activity;

/** The Usul-al-Samaniyath steps, each built from the Intent the one before started. */
@RunWith(RobolectricTestRunner.class)
public class UsulSamaniyathStepsTest {

    /** Step 2's Next opens the names step, which starts from the same magmoo, the ayath counted once. */
    @Test
    public void theMuraadStepOpensTheNamesStepWithItsMagmoo() {
        // Step 1 is filled with both names and the rdIbnu choice before Next.
        Activity step1 = Robolectric.buildActivity(_UsulAlSamaniyathStep01Activity.class,
                _UsulAlSamaniyathStep01Activity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((TextView) step1.findViewById(R.id.et_patient_name)).setText("زيد");
        ((TextView) step1.findViewById(R.id.et_mother)).setText("مريم");
        ((CompoundButton) step1.findViewById(R.id.rdIbnu)).setChecked(true);
        step1.findViewById(R.id.btn_next).performClick();

        // Step 2 is built from what step1 started, then given a muraad and an ayath count of 40.
        Activity step2 = next(step1, UsulAlSamaniyathMuraadAyathActivity.class);
        ((TextView) step2.findViewById(R.id.et_muraad)).setText("رزق");
        ((TextView) step2.findViewById(R.id.et_ayath_adad)).setText("40");
        step2.findViewById(R.id.btn_next).performClick();

        // The step after step 2 is the name selection. Its magmoo text must equal step 2's, as
        // read from both screens.
        Activity step4 = next(step2, UsulAlSamaniyathSelectAsmaActivity.class);
        assertEquals(text(step2, R.id.tv_magmoo_value), text(step4, R.id.tv_magmoo_value));
    }

    /** Started with no letters, the name picker keeps the whole list. */
    @Test
    public void theNamePickerWithNoLettersListsEveryName() {
        Activity picker = Robolectric.buildActivity(UsulAlSamaniyathStep081Activity.class,
                UsulAlSamaniyathStep081Activity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Started with no letters in the Intent, the list adapter holds 111 rows.
        assertEquals(111, ((RecyclerView) picker.findViewById(R.id.rv_asma_list)).getAdapter().getItemCount());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
