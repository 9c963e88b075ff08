/*
 * Writes fixed step-5 numbers into the shared model, shows them, and passes the model on to the
 * next screen. onCreate stores 1071 + 2160 + 215 = 3446 as the step-5 total, recomputes magmoo
 * from steps 1 through 5, sets the seal and appends one SpecialAdad per constant. The swageer row
 * shows only 1071, while the other two constants each get a row of their own.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.usulsamaniyath.model.SpecialAdad;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;

public class UsulAlSamaniyathKhathamActivity extends UsulAlSamaniyathBaseActivity {

    private TextView tvBagqasValue;
    private TextView tvHayathRoohValue;
    /**
     * Each constant counts toward the step-5 total and is also stored as its own SpecialAdad
     * entry, with its swageer only and zeros in the remaining fields.
     */
    private static long ADAD_SWAGEER_BI_SIRRI = 1071;
    private static long ADAD_SWAGEER_BAGQAD = 2160;
    private static long ADAD_SWAGEER_HAYTH_ROOH = 215;

    public static Intent getIntent(Context from, UsulSamaniyatth usulSamaniyatth) {
        Intent aIntent = new Intent(from, UsulAlSamaniyathKhathamActivity.class);
        aIntent.putExtra(PARAM_USUL_SAMANIYATH, usulSamaniyatth);
        return aIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_usul_al_samaniyathl_step5);
        btnNext = (Button) findViewById(R.id.btn_next);
        btnPrev = (Button) findViewById(R.id.btn_prev);
        tvMagmooValue = (TextView) findViewById(R.id.tv_magmoo_value);
        tvSwageerValue = (TextView) findViewById(R.id.tv_basth_value);
        tvBagqasValue = (TextView) findViewById(R.id.tv_bagqas_value);
        tvHayathRoohValue = (TextView) findViewById(R.id.tv_hayath_rooh_value);

        presenter = new CommonPresenter(this);

        tvBagqasValue.setText(String.valueOf(ADAD_SWAGEER_BAGQAD));
        tvHayathRoohValue.setText(String.valueOf(ADAD_SWAGEER_HAYTH_ROOH));

        Intent aIntent = getIntent();
        if (null != aIntent) {
            usulSamaniyatth = (UsulSamaniyatth) aIntent.getSerializableExtra(PARAM_USUL_SAMANIYATH);
            // Example: if steps 1 to 4 total 1000, magmoo becomes 1000 + 3446 = 4446.
            usulSamaniyatth.setStep05Total(ADAD_SWAGEER_BI_SIRRI + ADAD_SWAGEER_BAGQAD + ADAD_SWAGEER_HAYTH_ROOH);
            usulSamaniyatth.setSeal(getString(R.string.bisirriswallahu));
            usulSamaniyatth.setMagmoo(usulSamaniyatth.getStep01Total() + usulSamaniyatth.getStep02Total() + usulSamaniyatth.getStep03Total() + usulSamaniyatth.getStep04Total() + usulSamaniyatth.getStep05Total());
            SpecialAdad bisirri = new SpecialAdad(getString(R.string.bisirriswallahu), ADAD_SWAGEER_BI_SIRRI, 0, 0, 0);
            // Entries are appended to the list carried in the model, so every onCreate that
            // receives an intent adds three more.
            usulSamaniyatth.getSpecialAdadList().add(bisirri);
            SpecialAdad hayathRooh = new SpecialAdad(getString(R.string.hayath_rooh), ADAD_SWAGEER_HAYTH_ROOH, 0, 0, 0);
            usulSamaniyatth.getSpecialAdadList().add(hayathRooh);
            SpecialAdad bagqas = new SpecialAdad(getString(R.string.bagqas), ADAD_SWAGEER_BAGQAD, 0, 0, 0);
            usulSamaniyatth.getSpecialAdadList().add(bagqas);

            tvSwageerValue.setText(String.valueOf(ADAD_SWAGEER_BI_SIRRI));
            tvMagmooValue.setText(String.valueOf(usulSamaniyatth.getMagmoo()));
        }

        initView();
    }

    @Override
    protected void onNextPressed() {
        // The updated model, including the special adad entries, travels on in the intent.
        startActivity(UsulAlSamaniyathIsthintwakMajmooActivity.getIntent(this, usulSamaniyatth));
    }
}
