/*
 * The twabag spinner writes its choice straight into the model, while the type spinner only
 * records selectedTaskseer until Next is pressed. Validation runs in the presenter, which answers
 * through onValidationSuccess or onValidationFailed. On success, the value given to computeTakseer
 * may be raised by a digit-sum rule for the SULASI type. The matrix's vifq and misaahath are then
 * copied into the model before UsulAlSamaniyathIsthintwakVifkuActivity opens with the print
 * context.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.talnolio.adapter.TwabagSpinnerAdapter;
import app.selrotra.ismdath.modules.talnolio.contract.AnasirTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.AeelThweesh;
import app.selrotra.ismdath.modules.talnolio.model.MatrixPrintContext;
import app.selrotra.ismdath.modules.talnolio.presenter.AnasirTaskseerPresenterImpl;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;

import talnolio.TalnolioBinder;

import java.util.Arrays;
import java.util.List;

/**
 * Step-seven screen. The user picks a twabag and a talnolio type, the presenter validates magmoo,
 * and the computed matrix is then passed to the next step.
 */
public class UsulAlSamaniyathSelectTakseerActivity extends UsulAlSamaniyathBaseActivity implements AnasirTalnolioContract.View {

    private AppCompatSpinner spTwabag, spTalnolioTypes;
    private String selectedTwabag, selectedTaskseer;
    private AnasirTalnolioContract.Presenter mPresenter;
    /**
     * Added to the step-seven value in onValidationSuccess when the type is SULASI and the digit
     * sum of magmoo leaves remainder 1 (ADAD_ALAJAL) or 2 (ADAD_ALWAHA).
     */
    private static final long ADAD_ALAJAL = 134;
    private static final long ADAD_ALWAHA = 46;
    /**
     * Compared with the selected spinner text by equals, so it must match the array_talnolio entry
     * exactly.
     */
    private static final String SULASI = "الثلاثي";


    public static Intent getIntent(Context context, UsulSamaniyatth usulSamaniyatth) {
        Intent intent = new Intent(context, UsulAlSamaniyathSelectTakseerActivity.class);
        intent.putExtra(PARAM_USUL_SAMANIYATH, usulSamaniyatth);
        return intent;
    }

    /**
     * Adds the decimal digits of n: 786 gives 7 + 8 + 6 = 21. Zero or a negative n returns 0.
     */
    private long getSum(long n) {
        long sum = 0;
        while (n > 0)
        {
            sum = sum + n % 10;
            n = n / 10;
        }
        return sum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_usul_al_samaniyathl_step7);

        btnNext = findViewById(R.id.btn_next);
        btnPrev = findViewById(R.id.btn_prev);
        tvMagmooValue = findViewById(R.id.tv_magmoo_value);
        tvSwageerValue = findViewById(R.id.tv_basth_value);
        spTwabag = findViewById(R.id.sp_thwabag);
        spTalnolioTypes = findViewById(R.id.sp_dimension);

        mPresenter = new AnasirTaskseerPresenterImpl(this);

        String[] arrayTwabag = getResources().getStringArray(R.array.array_twabag);
        List<String> twabagList = Arrays.asList(arrayTwabag);
        spTwabag.setAdapter(new TwabagSpinnerAdapter(this, twabagList));

        String[] talnolioArray = getResources().getStringArray(R.array.array_talnolio);
        List<String> talnolioList = Arrays.asList(talnolioArray);
        spTalnolioTypes.setAdapter(new TwabagSpinnerAdapter(this, talnolioList));

        spTalnolioTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CharSequence selectedDimension = (CharSequence)parent.getItemAtPosition(position);
                if (selectedDimension != null) {
                    selectedTaskseer = selectedDimension.toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spTwabag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CharSequence twabagItem = (CharSequence)parent.getItemAtPosition(position);
                if (twabagItem != null) {
                    selectedTwabag = twabagItem.toString();
                    // Writes the choice straight into the model, so usulSamaniyatth must already
                    // be set by the time a selection is reported.
                    usulSamaniyatth.setPatientNameTwabag(selectedTwabag);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        presenter = new CommonPresenter(this);

        Intent intent = getIntent();
        if (intent != null) {
            usulSamaniyatth = (UsulSamaniyatth)intent.getSerializableExtra(PARAM_USUL_SAMANIYATH);
            // Requires the intent to carry the model, as getIntent(Context, UsulSamaniyatth)
            // provides. In this step the second value view shows the twabag text, not a number.
            tvSwageerValue.setText(usulSamaniyatth.getPatientNameTwabag());
            // Magmoo is shown with its digits converted by the presenter; the model keeps the
            // plain number.
            tvMagmooValue.setText(presenter.englishNumbersToArabicNumber(String.valueOf(usulSamaniyatth.getMagmoo())));
        }

        initView();
    }

    @Override
    protected void onNextPressed() {
        // The type goes to the presenter by spinner position, not as the selectedTaskseer text.
        mPresenter.validate(String.valueOf(usulSamaniyatth.getMagmoo()), spTalnolioTypes.getSelectedItemPosition());
    }

    @Override
    public void onValidationSuccess() {
        long step07 = usulSamaniyatth.getMagmoo();
        // Only the SULASI type changes the value. Magmoo 100 has digit sum 1, remainder 1, so it
        // becomes 100 + 134 = 234. Magmoo 1001 has sum 2, so it becomes 1001 + 46 = 1047. Magmoo
        // 786 has sum 21, remainder 0, so it stays 786.
        if (SULASI.equals(selectedTaskseer)) {
            if (getSum(usulSamaniyatth.getMagmoo()) % 3 == 1) {
                step07 = step07 + ADAD_ALAJAL;
            } else if (getSum(usulSamaniyatth.getMagmoo()) % 3 == 2) {
                step07 = step07 + ADAD_ALWAHA;
            }
        }

        // The matrix is built from the possibly raised step07, not from magmoo.
        MatrixPrintContext printContext = mPresenter.computeTakseer(String.valueOf(step07), usulSamaniyatth.getPatientNameTwabag(), spTalnolioTypes.getSelectedItemPosition());
        usulSamaniyatth.setSelectedTakseer(selectedTaskseer);
        usulSamaniyatth.setMagmoo(usulSamaniyatth.getMagmoo());
        // step07 is stored next to the unchanged magmoo, so both values reach the next step.
        usulSamaniyatth.setStep07Total(step07);
        // These two values are read from the computed matrix, and the print context itself is also
        // passed on in the intent.
        usulSamaniyatth.setVifq(printContext.matrixContext.getVifqu());
        usulSamaniyatth.setMisaahath(printContext.matrixContext.getMisaahath());


        startActivity(UsulAlSamaniyathIsthintwakVifkuActivity.getIntent(getApplicationContext(), usulSamaniyatth, printContext));
    }

    @Override
    public void onValidationFailed(String message) {
        showMessage(message);
    }

    @Override
    public void aaelTheeshEmitted(AeelThweesh thweesh) {
        // Thweesh and page-generator events are handed to TalnolioBinder together with this
        // activity.
        TalnolioBinder.bindThweesh(this, thweesh);
    }

    @Override
    public void onTakseePageAppenderEvent(TakseerPageGenerator.Companion companion) {
        TalnolioBinder.bindPageGenerator(this, companion);
    }

    @Override
    public void onTaskseerCreationSuccessful(String path) {

    }

    @Override
    public void onTakseerCreateFailure(String message) {

    }

    @Override
    public void onOpenPDFfile(String filepath) {

    }
}
