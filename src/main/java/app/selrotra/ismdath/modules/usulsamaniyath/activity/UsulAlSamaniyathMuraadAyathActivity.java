/*
 * Collects the murad text and the ayath adad and keeps a running magmoo of the step-1 total plus
 * both values. Typing in the murad field asks CommonPresenter for the swageer of its Arabic text,
 * and the sum returns later in onSwageerSumCalculationComplete. Typing in the ayath field
 * recomputes at once. Next hands the model to UsulSamaniyathStep02Presenter for validation, and
 * only onValidationSuccessful writes the totals and opens the names screen.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.usulsamaniyath.contract.UsulSamaniyatStep02Contract;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;
import app.selrotra.ismdath.modules.usulsamaniyath.presenter.UsulSamaniyathStep02Presenter;

/**
 * Step-two screen. Its step-2 total is the swageer of the Arabic text in the murad plus the ayath
 * adad typed by the user. The model keeps the swageer alone as its step-2 total and the ayath adad
 * as the step-3 total.
 */
public class UsulAlSamaniyathMuraadAyathActivity extends UsulAlSamaniyathBaseActivity implements UsulSamaniyatStep02Contract.View {

    /**
     * Swageer last reported by the presenter; it is reset to 0 when the murad has no Arabic text.
     */
    private long swageerOfDua = 0;
    /**
     * Murad swageer plus ayath adad; the magmoo view shows this value plus the step-1 total.
     */
    private long step02Total;
    private EditText etMuraad;
    private EditText etAyathSwageer;
    private UsulSamaniyatStep02Contract.Presenter mPresenter;

    public static Intent getIntent(Context from, UsulSamaniyatth usulSamaniyatth) {
        Intent aIntent = new Intent(from, UsulAlSamaniyathMuraadAyathActivity.class);
        aIntent.putExtra(PARAM_USUL_SAMANIYATH, usulSamaniyatth);
        return aIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_usul_al_samaniyathl_step2);
        Intent aIntent = getIntent();
        UsulSamaniyatth passed = (UsulSamaniyatth) aIntent.getSerializableExtra(PARAM_USUL_SAMANIYATH);
        // A missing extra starts a fresh model, so the rest of the screen always has a model to
        // read and write.
        usulSamaniyatth = passed != null ? passed : new UsulSamaniyatth();
        etMuraad = (EditText) findViewById(R.id.et_muraad);
        etAyathSwageer = (EditText) findViewById(R.id.et_ayath_adad);
        tvMagmooValue = (TextView) findViewById(R.id.tv_magmoo_value);
        tvSwageerValue = (TextView) findViewById(R.id.tv_basth_value);
        btnNext = (Button) findViewById(R.id.btn_next);
        btnPrev = (Button) findViewById(R.id.btn_prev);

        presenter = new CommonPresenter(this);
        mPresenter = new UsulSamaniyathStep02Presenter(this);

        if (null != usulSamaniyatth) {
            // The murad is restored before the watcher is attached, so this setText does not fire
            // the watcher, and recalculate has already run for it.
            recalculate();
            etMuraad.setText(usulSamaniyatth.getMurad());
        }

        etMuraad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty input that contains no Arabic text is cleared. That setText fires this
                // watcher again with empty text, which resets murad to "" and resets the totals.
                if (s.toString().length() == 0) {
                    usulSamaniyatth.setMurad("");
                    recalculate();
                } else {
                    usulSamaniyatth.setMurad(s.toString());
                    if (!recalculate()) {
                        etMuraad.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAyathSwageer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches recompute, and empty text counts as 0.
                if (s.toString().length() == 0) {
                    recalculateMajmoo();
                } else {
                    recalculateMajmoo();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initView();
    }

    private boolean recalculate() {

        // Characters that are not Arabic are dropped before summing. If none remain, swageer drops
        // to 0 and the magmoo view falls back to the step-1 total alone.
        String murad = presenter.extractArabicText(usulSamaniyatth.getMurad() + "");

        if (murad.length() > 0) {
            presenter.getSwageerSum(murad);
        } else {
            swageerOfDua = 0;
            step02Total = usulSamaniyatth.getStep03Total();
            tvMagmooValue.setText(String.valueOf(usulSamaniyatth.getStep01Total()));
            tvSwageerValue.setText(String.valueOf(0));
        }

        // Reports whether Arabic text was found, not whether the sum is ready, since the sum
        // arrives later.
        return murad.length() > 0;
    }

    private boolean recalculateMajmoo() {

        String ayathStep02Swageer = etAyathSwageer.getText().toString();


        // Example: with step 1 = 100, swageer 250 and ayath 30, step02Total is 280 and the magmoo
        // shown is 380.
        usulSamaniyatth.setStep03Total(TextUtils.isEmpty(ayathStep02Swageer) ? 0 : Long.valueOf(etAyathSwageer.getText().toString()));
        step02Total = swageerOfDua + usulSamaniyatth.getStep03Total();
        tvMagmooValue.setText(String.valueOf(step02Total + usulSamaniyatth.getStep01Total()));

        return TextUtils.isEmpty(ayathStep02Swageer);
    }

    @Override
    protected void onNextPressed() {
        mPresenter.validate(usulSamaniyatth);
    }

    @Override
    public void onSwageerSumCalculationComplete(long sum) {
        swageerOfDua = sum;
        // Combines the new sum with the ayath adad already on the model, so the order of edits to
        // the two fields does not change the result.
        step02Total = usulSamaniyatth.getStep03Total() + sum;
        tvSwageerValue.setText(String.valueOf(sum));
        tvMagmooValue.setText(String.valueOf(step02Total + usulSamaniyatth.getStep01Total()));
    }

    @Override
    public void onValidationSuccessful() {
        usulSamaniyatth.setStep02Total(swageerOfDua);
        // Unlike the step-2 total stored above, magmoo includes the ayath adad.
        usulSamaniyatth.setMagmoo(step02Total + usulSamaniyatth.getStep01Total());
        // The names screen is opened with the al_asmaa string as its extra argument.
        startActivity(UsulAlSamaniyathSelectAsmaActivity.getIntent(getApplicationContext(), usulSamaniyatth, getString(R.string.al_asmaa)));
    }

    @Override
    public void onMuraadValidationFailed(String msg) {
        showMessage(msg);
    }

}
