package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.selrotra.ismdath.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows a text that arrives in the launch intent under the KASAM extra in tv_dua. getIntent builds
 * that intent.
 */
public class AeelTheeshKasmActivity extends AppCompatActivity {
    @BindView(R.id.tv_allah)
    TextView tvAllah;

    @BindView(R.id.tv_dua)
    TextView tvDua;
    private static final String KASAM = "param_kasam";

    public static Intent getIntent(Context context, String kasam) {
        Intent intent = new Intent(context, AeelTheeshKasmActivity.class);
        intent.putExtra(KASAM, kasam);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeel_theesh_kasm);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra(KASAM);
            // A missing or empty extra leaves tv_dua with whatever text the layout gives it.
            if (!TextUtils.isEmpty(stringExtra)) {
                tvDua.setText(stringExtra);
            }
        }

    }
}
