package app.selrotra.ismdath.modules.reneiw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BaseActivity;

/**
 * Tells how to renew the subscription (layout activity_recharge_how_to).
 */
public class RechargeHowToActivity extends BaseActivity {

    /**
     * extras, when given, travel with the intent; both callers pass none.
     */
    public static Intent getDefaultIntent(Context context, Bundle extras) {
        Intent intent = new Intent(context, RechargeHowToActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_how_to);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        initToolBar(true);
    }
}
