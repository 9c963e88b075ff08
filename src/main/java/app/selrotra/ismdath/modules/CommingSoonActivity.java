/*
 * Screen that only shows a fixed "coming soon" layout and has no logic of its own. Callers open it
 * with the explicit intent from getDefaultIntent, which adds no extras.
 */
package app.selrotra.ismdath.modules;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.selrotra.ismdath.R;

public class CommingSoonActivity extends AppCompatActivity {
    public static Intent getDefaultIntent(Context context) {
        Intent callingIntent = new Intent(context, CommingSoonActivity.class);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comming_soon);
    }
}
