/*
 * Opens the Asma al-Husna filter screen under Robolectric, picks a spinner entry, and checks the
 * rows the result list then binds. The spinner holds the letter entries first and the nature
 * entries after them, so one spinner drives both filters. After each selection the main looper is
 * drained so the selection listener and the list layout run before the rows are read. The letter
 * check compares row texts in order; the nature check counts the bound rows and checks the colour
 * of each name.
 */
package app.selrotra.ismdath.modules.asmaulhusna.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.testing.Rows;

@RunWith(RobolectricTestRunner.class)
public class _AsmaulHusnaByFilterActivityTest {

    @Test
    public void listsTheNamesOfALetterThenOfANature() {
        _AsmaulHusnaByFilterActivity activity = Robolectric.buildActivity(_AsmaulHusnaByFilterActivity.class,
                _AsmaulHusnaByFilterActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        Spinner filters = activity.findViewById(R.id.sp_asma_filter);
        RecyclerView list = activity.findViewById(R.id.rv_asmaul_husna_result);

        // 18 = ق in array_haraf
        filters.setSelection(18);
        // Setting the selection only posts the listener call, so without idling the main looper
        // the list would still hold the previous rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("903قابض", "305قادر", "306قاهر", "170قدوس", "116قوي", "306قھار", "156قیوم"),
                Rows.texts(list));

        // 28 + 1 = thurabi in array_twabag
        filters.setSelection(29);
        shadowOf(Looper.getMainLooper()).idle();
        List<View> thurabi = Rows.bound(list);
        // A nature filter gives 25 rows here, and every one of them must show its name in that
        // nature's colour, so the loop checks the text colour rather than the texts.
        assertEquals(25, thurabi.size());
        for (View row : thurabi) {
            assertEquals(ContextCompat.getColor(activity, R.color.colorThurabi),
                    ((TextView) row.findViewById(R.id.tv_ism)).getCurrentTextColor());
        }
    }
}
