/*
 * Drives the Prinotix screen in Robolectric. Typing a number into the input rewrites the formula
 * line and fills the list with one row per letter, each row having a spinner of names for that
 * letter. Wait.until polls until the list has caught up with the typed text. Typing something that
 * is not a number resets both.
 */
package app.selrotra.ismdath.modules.prinotix.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.testing.Rows;
import app.selrotra.ismdath.testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class PrinotixAvtivityTest {

    @Test
    public void showsTheLettersOfANumberAndTheNamesForEachLetter() {
        // setup() runs the activity through create, start and resume, so its views and listeners
        // exist before the text is typed.
        PrinotixAvtivity activity = Robolectric.buildActivity(PrinotixAvtivity.class,
                PrinotixAvtivity.getDefaultIntent(RuntimeEnvironment.getApplication(), "Prinotix")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_prinotix_ism);

        // 786 weighs 6 + 80 + 700
        ((EditText) activity.findViewById(R.id.et_input)).setText("786");
        // The list fills after the typing, so the test polls for the three rows, one for each of
        // 6, 80 and 700.
        Wait.until(() -> list.getAdapter().getItemCount() == 3);

        // The formula lists the letters from the highest weight down, ذ 700, ف 80, و 6, each
        // preceded by a space: the reverse of the order in which the weights are produced.
        assertEquals(" ذ ف و", ((TextView) activity.findViewById(R.id.tv_formula_seq_1)).getText().toString());
        List<String> rows = new ArrayList<>();
        // Each bound row is reduced to its letter, the number of names its spinner offers and the
        // text of the first name.
        for (View row : Rows.bound(list)) {
            Spinner names = row.findViewById(R.id.sp_ism);
            rows.add(Rows.text(row.findViewById(R.id.tv_ism_haraf)) + " " + names.getCount() + " "
                    + Rows.text(names.getAdapter().getView(0, null, names)));
        }
        // و offers nine names, while ذ and ف offer one each.
        assertEquals(Arrays.asList("ذ 1 ﴿ذو الجلال والاكرام ﴾", "ف 1 ﴿فتاح ﴾", "و 9 ﴿وھاب ﴾"), rows);

        // a lone minus sign is no number: the last result goes
        ((EditText) activity.findViewById(R.id.et_input)).setText("-");
        // No wait here: the reset is expected to take effect as soon as the text changes.
        assertEquals("-", ((TextView) activity.findViewById(R.id.tv_formula_seq_1)).getText().toString());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
