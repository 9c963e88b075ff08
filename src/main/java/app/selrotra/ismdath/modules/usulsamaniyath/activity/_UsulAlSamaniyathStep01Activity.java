/*
 * First step of the usul samaniyath flow: it collects the patient's name, the mother's name and an
 * ibnu or binth choice, and keeps live results on screen while they are typed. Every change feeds
 * recalculate, which asks CommonPresenter for the swageer sum of the combined Arabic text and
 * receives it in onSwageerSumCalculationComplete. Patient-name changes also start a second chain,
 * greatest haraf and then its nature, which ends in onIsmNatureCalculationComplete with the
 * twabag. Next copies the gathered values into usulSamaniyatth and hands it to the step presenter,
 * whose callbacks either show an error or open the murad and ayath step.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.usulsamaniyath.contract.UsulSamaniyatStep01Contract;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;
import app.selrotra.ismdath.modules.usulsamaniyath.presenter.UsulSamaniyathStep01Presenter;

public class _UsulAlSamaniyathStep01Activity extends UsulAlSamaniyathBaseActivity implements UsulSamaniyatStep01Contract.View {
    private static final String TAG = _UsulAlSamaniyathStep01Activity.class.getCanonicalName();
    private UsulSamaniyatStep01Contract.Presenter mpresenter;
    private EditText etMotherName;
    private EditText etPatientName;
    private RadioButton rbBinth;
    private RadioButton rbIbnu;
    /**
     * These fields mirror the latest inputs and callback results, and onNextPressed copies them
     * into usulSamaniyatth.
     */
    private long step01Total = 0;
    private String patientName = "";
    private String motherName = "";
    private String maleFemale = "";
    private String twabag = "";

    public static Intent getIntent(Context context) {
        return new Intent(context, _UsulAlSamaniyathStep01Activity.class);
    }

    /**
     * Concatenates mother name, maleFemale and patient name with no separators and keeps only the
     * Arabic text. It requests the sum when anything is left, and clears both result labels when
     * nothing is. It returns whether any Arabic text remained, which the watchers use to reject
     * input.
     */
    private boolean recalculate() {
        String name = presenter.extractArabicText(motherName + maleFemale + patientName);
        if (name.length() > 0) {
            presenter.getSwageerSum(name);
        } else {
            tvMagmooValue.setText("");
            tvSwageerValue.setText("");
        }

        return name.length() > 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_usul_al_samaniyathl_step1);

        tvMagmooValue = findViewById(R.id.tv_magmoo_value);
        tvSwageerValue = findViewById(R.id.tv_basth_value);
        tvTwabagValue = findViewById(R.id.tv_swageer_value);
        etMotherName = findViewById(R.id.et_mother);
        etPatientName = findViewById(R.id.et_patient_name);
        rbBinth = findViewById(R.id.rdBinth);
        rbIbnu = findViewById(R.id.rdIbnu);
        btnNext = findViewById(R.id.btn_next);
        btnPrev = findViewById(R.id.btn_prev);

        presenter = new CommonPresenter(this);
        mpresenter = new UsulSamaniyathStep01Presenter(this);

        etMotherName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field clears the stored name and recalculates from the other inputs.
                if (s.toString().length() == 0) {
                    motherName = "";

                    recalculate();
                } else {
                    motherName = s.toString();

                    // If the combined text holds no Arabic after this change, the field is
                    // cleared. setText("") calls this watcher again with an empty string, which
                    // resets motherName and recalculates.
                    if (!recalculate()) {
                        etMotherName.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPatientName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    patientName = "";
                    // Clearing the patient name also clears twabag, since twabag is derived from
                    // this name alone.
                    twabag = "";

                    tvTwabagValue.setText("");
                    recalculate();
                } else {
                    patientName = s.toString();

                    // Only a name containing Arabic text starts the twabag chain through
                    // getHarafAlKabeer; otherwise the field is emptied and twabag is reset.
                    if (presenter.extractArabicText(patientName).length() > 0) {
                        presenter.getHarafAlKabeer(patientName);
                    } else {
                        etPatientName.setText("");
                        twabag = "";
                        tvTwabagValue.setText("");
                    }

                    if (!recalculate()) {
                        etPatientName.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the newly checked button acts, so maleFemale holds the string of the last checked
        // choice and the sum is recomputed with it.
        rbIbnu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    maleFemale = getString(R.string.ibnu);
                    recalculate();
                }
            }
        });

        rbBinth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    maleFemale = getString(R.string.binth);
                    recalculate();
                }
            }
        });

        initView();

        // These run after initView so the step opens with empty results and no previous button.
        tvTwabagValue.setText("");
        tvSwageerValue.setText("");
        tvMagmooValue.setText("");
        btnPrev.setVisibility(View.GONE);
    }

    @Override
    public void onGreatestHarafCalcuated(char greatestHaraf) {
        presenter.getHarafNature(greatestHaraf);
    }

    @Override
    public void onIsmNatureCalculationComplete(String ismName, String ismNature) {
        twabag = ismNature;
        tvTwabagValue.setText(ismNature);
    }

    @Override
    public void onMaleFemaleValidationFailed(String error) {
        showMessage(error);
    }

    @Override
    public void onMotherNameValidationFailed(String error) {
        showMessage(error);
    }

    @Override
    protected void onNextPressed() {
        // Does nothing while usulSamaniyatth is null.
        if (usulSamaniyatth != null) {
            usulSamaniyatth.setPatientNameTwabag(twabag);
            usulSamaniyatth.setNameOfPatient(etPatientName.getText().toString());
            usulSamaniyatth.setNameOfMother(etMotherName.getText().toString());
            usulSamaniyatth.setMaleFemale(maleFemale);
            usulSamaniyatth.setStep01Total(step01Total);
            // magmoo starts equal to step01Total because no other step has contributed yet.
            usulSamaniyatth.setMagmoo(step01Total);

            // The presenter answers through one of the ValidationFailed callbacks or through
            // onValidationSuccessful.
            mpresenter.validate(usulSamaniyatth);
        }
    }

    @Override
    public void onPatientNameValidationFailed(String error) {
        showMessage(error);
    }

    @Override
    public void onSwageerSumCalculationComplete(long swageerSum) {
        // Kept for onNextPressed. Both labels show the same number here because magmoo so far is
        // only this step's sum.
        step01Total = swageerSum;
        tvSwageerValue.setText(String.valueOf(swageerSum));
        tvMagmooValue.setText(String.valueOf(swageerSum));
    }

    @Override
    public void onValidationSuccessful() {
        // Launches the next step for a result with request code 100, passing the filled
        // usulSamaniyatth.
        startActivityForResult(UsulAlSamaniyathMuraadAyathActivity.getIntent(getApplicationContext(), usulSamaniyatth), 100);
    }
}
