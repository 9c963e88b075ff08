package app.selrotra.ismdath.modules.registeration.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.registeration.model.RegfromParams;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Second registration step: shows the registration terms (asset html/registration_terms.html), then
 * goes on to UserNamePasswordSetupActivity with the params it was given.
 */
public class RegistrationIntroActivity extends AppCompatActivity {

    private static final String PARAM_REG_PARAMS = "param_reg_params";

    @BindView(R.id.webview)
    WebView webView;

    public static Intent getDefaultIntent(Context context, RegfromParams params) {
        Intent intent = new Intent(context, RegistrationIntroActivity.class);
        intent.putExtra(PARAM_REG_PARAMS, params);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_intro);
        ButterKnife.bind(this);
        webView.loadUrl("file:///android_asset/html/registration_terms.html");

        RegfromParams params = (RegfromParams) getIntent().getSerializableExtra(PARAM_REG_PARAMS);
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            startActivity(UserNamePasswordSetupActivity.getDefaultIntent(this, params));
            finish();
        });
    }
}
