package app.selrotra.ismdath.modules.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.selrotra.ismdath.R;

/**
 * Says that a newer version of the app is needed, and opens its store listing. It is no BaseActivity:
 * the session check there would send the user here again.
 */
public class UpdateToLatestVersionActivity extends AppCompatActivity {

    public static Intent getDefaultIntent(Context context) {
        return new Intent(context, UpdateToLatestVersionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_to_latest_version);
        findViewById(R.id.btn_update).setOnClickListener(v -> gotoPlayStore());
    }

    /**
     * As HomeActivity opens the listing: the market: scheme, or the web page where no store app is
     * installed.
     */
    private void gotoPlayStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=app.selrotra.simacademy")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.selrotra.simacademy")));
        }
    }
}
