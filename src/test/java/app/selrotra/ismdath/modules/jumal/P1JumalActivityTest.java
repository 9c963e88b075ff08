/*
 * Types a word on the Jumal screen and checks the four sums, their total, the count of weighed
 * letters and the count of ignored letters. It then taps the ignored-letter view and checks that
 * the clipboard receives that letter. The values update as the text changes, with no button press,
 * so they are read right after setText.
 */
package app.selrotra.ismdath.modules.jumal;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.selrotra.ismdath.R;

@RunWith(RobolectricTestRunner.class)
public class P1JumalActivityTest {

    private static String text(P1JumalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFourSumsTheirTotalAndTheIgnoredLetter() {
        // The screen is started with the title extra "Jumal".
        P1JumalActivity activity = Robolectric.buildActivity(P1JumalActivity.class,
                P1JumalActivity.getDefaultIntent(RuntimeEnvironment.getApplication(), "Jumal")).setup().get();

        // س م ا are weighed, the hamza is not
        ((EditText) activity.findViewById(R.id.et_input)).setText("سماء");

        assertEquals("101", text(activity, R.id.tv_swageer_value));
        assertEquals("321", text(activity, R.id.tv_kabeer_value));
        assertEquals("858", text(activity, R.id.tv_basth_value));
        assertEquals("4827", text(activity, R.id.tv_kubara_value));
        // The total is the four sums added together: 101 + 321 + 858 + 4827 = 6107.
        assertEquals("6107", text(activity, R.id.tv_majmoo_value));
        assertEquals("3", text(activity, R.id.tv_haraf_count_value));
        // The three weighed letters plus the one ignored letter make up the four letters typed.
        assertEquals("1", text(activity, R.id.tv_rehected_haraf));

        activity.findViewById(R.id.tv_marfu).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the ignored letter followed by a space.
        assertEquals("ء ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
