/*
 * Tests the Ism al-Dath screen. Typing a name updates the letter count and value fields live.
 * btn_find searches for combinations of names whose values add up to the name's value, and the
 * result card shows them. The tests wait for that card to become visible, since the search
 * finishes asynchronously, then read the rows through the Rows helper. maayiOfAll classifies each
 * row by the colour of its names to check the order of the results. The last test drives
 * IsmDathPresenterImp directly, with the activity as its view, to reach the message for input the
 * text field itself never keeps.
 */
package app.selrotra.ismdath.modules.ismaldath.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.ismaldath.presenter.IsmDathPresenterImp;
import app.selrotra.ismdath.testing.Rows;
import app.selrotra.ismdath.testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class P1IsmAlDathActivityTest {

    /**
     * Every test starts the screen with the title extra "Ism".
     */
    private static P1IsmAlDathActivity start() {
        return Robolectric.buildActivity(P1IsmAlDathActivity.class,
                P1IsmAlDathActivity.getDefaultIntent(RuntimeEnvironment.getApplication(), "Ism")).setup().get();
    }

    private static String text(P1IsmAlDathActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** {names in the row coloured maayi, all names in the row} */
    private static int[] maayiOfAll(View row) {
        ViewGroup set = row.findViewById(R.id.lo_ism_set);
        int maayi = ContextCompat.getColor(row.getContext(), R.color.colorMayi);
        int[] counts = new int[2];
        for (int i = 0; i < set.getChildCount(); i++) {
            TextView view = (TextView) set.getChildAt(i);
            // Children with one character or none are skipped, so only the views that hold a name
            // are counted.
            if (view.getText().length() > 1) {
                // A row of three names, two of them in the maayi colour, yields {2, 3}.
                counts[0] += view.getCurrentTextColor() == maayi ? 1 : 0;
                counts[1]++;
            }
        }
        return counts;
    }

    @Test
    public void showsTheLiveValuesAndFindsTheCombinationsOfTheSumOrderedByNature() {
        P1IsmAlDathActivity activity = start();

        ((EditText) activity.findViewById(R.id.et_input)).setText("عمي");
        assertEquals("3", text(activity, R.id.tv_haraf_count_value));
        assertEquals("ع", text(activity, R.id.tv_kabeer_value));
        assertEquals(activity.getString(R.string.maayi), text(activity, R.id.tv_swageer_value));
        assertEquals("120", text(activity, R.id.tv_basth_value));

        activity.findViewById(R.id.btn_find).performClick();
        Wait.until(() -> activity.findViewById(R.id.cv_result).getVisibility() == View.VISIBLE);
        RecyclerView list = activity.findViewById(R.id.rv_ism_list);
        List<View> rows = Rows.bound(list);
        assertEquals(18, rows.size());
        // The set of row texts is as large as the list, so no combination appears twice.
        assertEquals(18, new HashSet<>(Rows.texts(list)).size());
        // rows of maayi names only come first, then the others by their count of maayi names
        boolean first = true;
        // last starts at Integer.MAX_VALUE so the first mixed row always passes. After that, each
        // mixed row's maayi count may not exceed the previous one's: counts 3, 2, 2, 1 pass, but 1
        // followed by 2 fails.
        int last = Integer.MAX_VALUE;
        for (View row : rows) {
            int[] counts = maayiOfAll(row);
            // Every combination for this name joins at least two names.
            assertTrue(counts[1] >= 2);
            if (counts[0] == counts[1]) {
                assertTrue(first);
            } else {
                first = false;
                assertTrue(counts[0] <= last);
                last = counts[0];
            }
        }
        assertEquals("﴾والي﴿ ﴾جلیل﴿ ", Rows.texts(list).get(0));

        // Restricting the search to two names and turning on the values leaves exactly two rows,
        // and each name is then preceded by its value.
        activity.findViewById(R.id.rb_names_equal_two).performClick();
        activity.findViewById(R.id.cb_show_adad).performClick();
        assertEquals(Arrays.asList("﴾٤٧﴿﴾والي﴿ ﴾٧٣﴿﴾جلیل﴿ ", "﴾٤٨﴿﴾ماجد﴿ ﴾٧٢﴿﴾باسط﴿ "), Rows.texts(list));
    }

    /** On a phone screen the found names take the space below the input, over the Asma al-Husna card. */
    @Test
    @Config(qualifiers = "w412dp-h915dp")
    public void theResultListShowsSeveralRowsAtOnce() {
        P1IsmAlDathActivity activity = start();
        ((EditText) activity.findViewById(R.id.et_input)).setText("حسن");
        activity.findViewById(R.id.btn_find).performClick();
        Wait.until(() -> activity.findViewById(R.id.cv_result).getVisibility() == View.VISIBLE);
        // Idling lets the list lay out its rows before its children are counted.
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.rv_ism_list);
        assertTrue(list.getAdapter().getItemCount() > 3);
        // With the 412 × 915 dp screen set by Config, the list must lay out at least three rows at
        // once, not just hold them in the adapter.
        assertTrue(list.getChildCount() >= 3);
    }

    /** A sum that is itself the value of names (ودود = 20, as هادي) finds those names too. */
    @Test
    public void aSumThatIsANamesValueFindsThatName() {
        P1IsmAlDathActivity activity = start();
        ((EditText) activity.findViewById(R.id.et_input)).setText("ودود");
        activity.findViewById(R.id.btn_find).performClick();
        Wait.until(() -> activity.findViewById(R.id.cv_result).getVisibility() == View.VISIBLE);
        // Each name is its own row, so single-name results are allowed here, unlike the
        // two-or-more rows of the first test.
        assertEquals(Arrays.asList("﴾هادي﴿ ", "﴾ودود﴿ "), Rows.texts(activity.findViewById(R.id.rv_ism_list)));
    }

    @Test
    public void refusesAnEmptyOrNonArabicNameWithItsMessage() {
        P1IsmAlDathActivity activity = start();
        EditText input = activity.findViewById(R.id.et_input);

        // The input drops non-Arabic text as it is typed, so the field ends empty and the find
        // button reports the empty-name message.
        input.setText("Ali");
        assertEquals("", input.getText().toString());
        activity.findViewById(R.id.btn_find).performClick();
        assertEquals(activity.getString(R.string.msg_ism_cannot_be_empty), input.getError().toString());

        // A fresh presenter bound to the activity validates "Ali 12" directly, since the field
        // would never hold it. The error still lands on the activity's input field.
        IsmDathPresenterImp presenter = new IsmDathPresenterImp();
        presenter.setView(activity);
        presenter.validateName("Ali 12");
        assertEquals(activity.getString(R.string.msg_arabic_name_expect), input.getError().toString());
    }
}
