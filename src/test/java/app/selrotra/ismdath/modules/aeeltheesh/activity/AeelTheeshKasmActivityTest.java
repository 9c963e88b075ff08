/*
 * Opens AeelTheeshKasmActivity with an intent carrying a kasam string and checks that the dua text
 * view shows it unchanged.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.selrotra.ismdath.R;

@RunWith(RobolectricTestRunner.class)
public class AeelTheeshKasmActivityTest {

    @Test
    public void showsTheKasamItIsGiven() {
        String kasam = "يا قهار يا قاهر";
        AeelTheeshKasmActivity activity = Robolectric.buildActivity(AeelTheeshKasmActivity.class,
                AeelTheeshKasmActivity.getIntent(RuntimeEnvironment.getApplication(), kasam)).setup().get();

        // Compares the whole string, so any added prefix or line break fails.
        assertEquals(kasam, ((TextView) activity.findViewById(R.id.tv_dua)).getText().toString());
    }
}
