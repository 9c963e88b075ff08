/*
 * Shows an input screen that takes a name and an "ism" text and computes four per-text sums
 * through a shared CommonPresenter, adding them into a total for each side. Text watchers on both
 * inputs start the sums. The presenter answers through the View callbacks, and the isNameChanged
 * flag decides whether each answer goes to the name fields or the ism fields. Each total change
 * redraws six product rules built on the ism total. The create button checks write-storage
 * permission, validates both inputs and then passes the stored values to the takseer presenter,
 * which builds a matrix, computes a print context and submits it.
 */
package app.selrotra.ismdath.modules.talnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.talnolio.contract.SirruthadahulTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.MatrixPrintContext;
import app.selrotra.ismdath.modules.talnolio.presenter.SirruthadahulTaskseerPresenterImpl;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View for the takseer contract; the presenter reports results and the PDF path back through the
 * overridden callbacks.
 */
public class P2GhaniyuMugniyActivity extends BaseActivity implements SirruthadahulTalnolioContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_input)
    TextInputEditText etIsm;

    @BindView(R.id.et_input2)
    TextInputEditText etName;

    @BindView(R.id.tv_name_swageer_value)
    TextView tvNameSwageerValue;

    @BindView(R.id.tv_name_kabeer_value)
    TextView tvNameKabeerValue;

    @BindView(R.id.tv_name_basth)
    TextView tvNameBasth;

    @BindView(R.id.tv_name_basth_value)
    TextView tvNameBasthValue;

    @BindView(R.id.tv_name_kubara_value)
    TextView tvNameKubaraValue;

    @BindView(R.id.tv_name_majmoo_value)
    TextView tvNameMajmooValue;

    @BindView(R.id.tv_ism_swageer_value)
    TextView tvIsmSwageerValue;

    @BindView(R.id.tv_ism_kabeer_value)
    TextView tvIsmKabeerValue;

    @BindView(R.id.tv_ism_basth_value)
    TextView tvIsmBasthValue;

    @BindView(R.id.tv_ism_kubara_value)
    TextView tvIsmKubaraValue;

    @BindView(R.id.tv_ism_majmoo_value)
    TextView tvIsmMajmooValue;

    @BindView(R.id.btn_create)
    Button btnCreate;

    // Rule Views
    @BindView(R.id.tv_rule_1)
    TextView tvRule1;
    @BindView(R.id.tv_rule_2)
    TextView tvRule2;
    @BindView(R.id.tv_rule_3)
    TextView tvRule3;
    @BindView(R.id.tv_rule_4)
    TextView tvRule4;
    @BindView(R.id.tv_rule_5)
    TextView tvRule5;
    @BindView(R.id.tv_rule_6)
    TextView tvRule6;

    /**
     * Request code sent with the storage permission request; permissionGranted only resumes
     * validation when this same code comes back.
     */
    private static final int STORAGE_WRITE_PERMISSION_REQ = 1001;
    private String[] permissionWriteStoragePermission = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Builds the matrix, print context and submission; it is created once in onCreate.
     */
    private SirruthadahulTalnolioContract.Presenter presenter;
    /**
     * Works out the sums for each typed text; its results come back through the
     * on…CalculationComplete callbacks.
     */
    private CommonPresenter commonPresenter;

    /**
     * Name-side sums, written by the presenter callbacks while isNameChanged is true; nameMajmoo
     * is their total.
     */
    private long nameSwageerValue = 0;
    private long nameKabeerValue = 0;
    private long nameBasthValue = 0;
    private long nameBasthKabeerValue = 0;
    private long nameMajmoo = 0;

    /**
     * Ism-side sums, written by the callbacks while isNameChanged is false; ismMajmoo feeds every
     * rule line.
     */
    private long ismSwageerValue = 0;
    private long ismKabeerValue = 0;
    private long ismBasthValue = 0;
    private long ismBasthKabeerValue = 0;
    private long ismMajmoo = 0;

    /**
     * Set by onIsmNatureCalculationComplete; only the name watcher asks for the greatest letter
     * that leads to it, and it is cleared to "" when the name holds no Arabic text.
     */
    private String selectedTwabag;
    /**
     * Routes each sum callback to the name or the ism fields; it reflects whichever watcher fired
     * last.
     */
    private boolean isNameChanged = false;

    /**
     * Adds the four ism sums as they stand when called, shows the total and redraws the rules,
     * since all six rules depend on ismMajmoo.
     */
    private void calculateIsmTotal() {
        ismMajmoo = ismSwageerValue + ismKabeerValue + ismBasthValue + ismBasthKabeerValue;
        setValue(tvIsmMajmooValue, ismMajmoo);
        recalculateRule();
    }

    /**
     * Same as the ism total, but for the name; rules 3 and 4 read nameSwageerValue and nameMajmoo,
     * so they are redrawn too.
     */
    private void calculateNameTotal() {
        nameMajmoo = nameSwageerValue + nameKabeerValue + nameBasthValue + nameBasthKabeerValue;
        setValue(tvNameMajmooValue, nameMajmoo);
        recalculateRule();
    }

    /**
     * Builds the launch intent; the title extra is read back in onCreate and shown in tv_allah.
     */
    public static Intent getIntent(Context context, String title) {
        Intent intent = new Intent(context, P2GhaniyuMugniyActivity.class);
        intent.putExtra("activity_title", title);
        return intent;
    }

    /**
     * Writes each rule as "a x b = product" using long arithmetic, so with ismMajmoo = 100 and
     * nameSwageerValue = 12, rule 1 reads "100 x 7 = 700", rule 3 reads "100 x 12 = 1200" and rule
     * 6 reads "100 x 360 = 36000".
     */
    private void recalculateRule() {
        // Rule 1 (ISM Majmoo * 7)
        tvRule1.setText(ismMajmoo + " x " + 7 + " = " + (ismMajmoo * 7));

        // Rule 2 (ISM Majmoo * ISM Majmoo)
        tvRule2.setText(ismMajmoo + " x " + ismMajmoo + " = " + (ismMajmoo * ismMajmoo));

        // Rule 3 (ISM Majmoo * Name Swageer)
        tvRule3.setText(ismMajmoo + " x " + nameSwageerValue + " = " + (ismMajmoo * nameSwageerValue));

        // Rule 4 (ISM Majmoo * NAme Majmoo)
        tvRule4.setText(ismMajmoo + " x " + nameMajmoo + " = " + (ismMajmoo * nameMajmoo));

        // Rule 5 (ISM Majmoo * 44769)
        tvRule5.setText(ismMajmoo + " x " + 44769 + " = " + (ismMajmoo * 44769));

        // Rule 6 (ISM Majmoo * 360)
        tvRule6.setText(ismMajmoo + " x " + 360 + " = " + (ismMajmoo * 360));
    }

    private void setValue(TextView textView, long value) {
        textView.setText(String.valueOf(value));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ghaniyu_mugni_talnolio);
        ButterKnife.bind(this);
        // The action bar title is hidden; the screen title comes from the intent extra shown in
        // tv_allah.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        TextView tv_allah = findViewById(R.id.tv_allah);
        tv_allah.setText(getIntent().getStringExtra("activity_title"));

        // The string resource passed here is the label this takseer presenter is built with.
        presenter = new SirruthadahulTaskseerPresenterImpl(this, getString(R.string.takseer_ganiyyu_mugniy));
        commonPresenter = new CommonPresenter(this);

        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With write permission already held, validation runs at once; otherwise the
                // request result comes back through permissionGranted.
                if (checkPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    localValidation();
                } else {
                    showMessage(R.string.msg_please_grant_storage_permission);
                    ActivityCompat.requestPermissions(P2GhaniyuMugniyActivity.this, permissionWriteStoragePermission, STORAGE_WRITE_PERMISSION_REQ);
                }
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field zeroes every name sum and shows "-" placeholders, then redraws
                // the rules so rules 3 and 4 drop to zero.
                if (s.toString().length() == 0) {
                    nameSwageerValue = 0;
                    nameKabeerValue = 0;
                    nameBasthValue = 0;
                    nameBasthKabeerValue = 0;
                    nameMajmoo = 0;
                    resetNameView();
                    recalculateRule();
                } else {
                    // Only the Arabic part of the input is measured; text with no Arabic letters
                    // falls to the else branch below.
                    String input = commonPresenter.extractArabicText(s.toString());
                    if (input.length() > 0) {
                        // The flag is set before any presenter call so that each callback writes
                        // to the name fields.
                        isNameChanged = true;
                        // The greatest-letter lookup runs only for the name; its callback chain
                        // ends by setting selectedTwabag.
                        commonPresenter.getHarafAlKabeer(input);
                        commonPresenter.getHarafCount(input);
                        commonPresenter.getSwageerSum(input);
                        commonPresenter.getKabeerSum(input);
                        commonPresenter.getBasthSum(input);
                        commonPresenter.getBasthulKabeerSum(input);
                        // Sums whatever name values the callbacks have stored so far into
                        // nameMajmoo.
                        calculateNameTotal();
                    } else {
                        // Clearing the field re-enters this watcher with an empty string, which
                        // takes the first branch and redraws the rules.
                        etName.setText("");
                        nameSwageerValue = 0;
                        nameKabeerValue = 0;
                        nameBasthValue = 0;
                        nameBasthKabeerValue = 0;
                        nameMajmoo = 0;
                        selectedTwabag = "";
                        resetNameView();
                    }
                }
            }
        });

        etIsm.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the name watcher for the ism field, without the greatest-letter lookup
                // and without touching selectedTwabag.
                if (s.toString().length() == 0) {
                    ismSwageerValue = 0;
                    ismKabeerValue = 0;
                    ismBasthValue = 0;
                    ismBasthKabeerValue = 0;
                    ismMajmoo = 0;
                    resetIsmView();
                    recalculateRule();
                } else {
                    String input = commonPresenter.extractArabicText(s.toString());
                    if (input.length() > 0) {
                        // Cleared so that the sum callbacks store into the ism fields.
                        isNameChanged = false;
                        commonPresenter.getHarafCount(input);
                        commonPresenter.getSwageerSum(input);
                        commonPresenter.getKabeerSum(input);
                        commonPresenter.getBasthSum(input);
                        commonPresenter.getBasthulKabeerSum(input);
                        calculateIsmTotal();
                    } else {
                        etIsm.setText("");
                        ismSwageerValue = 0;
                        ismKabeerValue = 0;
                        ismBasthValue = 0;
                        ismBasthKabeerValue = 0;
                        ismMajmoo = 0;
                        resetIsmView();
                    }
                }
            }
        });

        // Set after both watchers are attached, so the ism watcher fires at once and the ism sums
        // and rules are filled in on first display.
        etIsm.setText("غني مغني");
    }

    /**
     * Checks the name before the ism, so only the first missing field is reported; both must be
     * non-empty before onValidationSuccess runs.
     */
    public void localValidation(){
        if(TextUtils.isEmpty(etName.getText())){
            showMLMessage("ഉദ്ദേശിക്കുന്ന ആളുടെ പേര് അനിവാര്യമാണ്");
        }else if(TextUtils.isEmpty(etIsm.getText())){
            showMLMessage("ഉദ്ദേശിക്കുന്ന \u0d07\u0d38\u0d2e\u0d41\u0d15\u0d7e അനിവാര്യമാണ്");
        }else{
            onValidationSuccess();
        }
    }

    @Override
    public void onValidationFailed(String message) {
        showMessage(message);
    }

    /**
     * Passes the stored name and ism values plus selectedTwabag to the presenter; a null matrix
     * means nothing is computed or submitted.
     */
    @Override
    public void onValidationSuccess() {
        try {
            Long[][] matrix = presenter.ganiyyuMugnee(nameSwageerValue, nameMajmoo, ismSwageerValue, ismKabeerValue, ismBasthValue, ismBasthKabeerValue, ismMajmoo, selectedTwabag);
            if (matrix != null) {
                // The print context comes from the matrix and selectedTwabag with the argument 10,
                // and submit then reports back through the success, failure or open-PDF callbacks.
                MatrixPrintContext matrixPrintContext = presenter.computeTakseer(matrix,selectedTwabag,10);
                presenter.submit(matrixPrintContext,selectedTwabag);
            }
        } catch (Exception e) {
            // Any exception from building or submitting is caught here and its message is shown
            // instead of ending the activity.
            e.printStackTrace();
            showMLMessage(e.getMessage());
        }
    }

    @Override
    public void onTakseerCreateFailure(String error) {
        showMessage(error);
    }

    @Override
    public void onTaskseerCreationSuccessful(String message) {
        showMessage(message);
    }

    /**
     * Shared by both inputs: isNameChanged at the moment the callback arrives decides which sum
     * and text view receive the count.
     */
    @Override
    public void onSwageerSumCalculationComplete(long count) {
        if(isNameChanged){
            nameSwageerValue = count;
            setValue(tvNameSwageerValue, count);
        }else{
            ismSwageerValue = count;
            setValue(tvIsmSwageerValue, count);
        }
    }

    @Override
    public void onKabeerSumCalculationComplete(long count) {
        if(isNameChanged){
            nameKabeerValue = count;
            setValue(tvNameKabeerValue, count);
        }else{
            ismKabeerValue = count;
            setValue(tvIsmKabeerValue, count);
        }
    }

    @Override
    public void onBasthSumCalculationComplete(long count) {
        if(isNameChanged){
            nameBasthValue = count;
            setValue(tvNameBasthValue, count);
        }else{
            ismBasthValue = count;
            setValue(tvIsmBasthValue, count);
        }
    }

    /**
     * The basth-al-kabeer count is shown in the "kubara" text view of whichever side is active.
     */
    @Override
    public void onBasthAlKabeerCalculationComplete(long count) {
        if(isNameChanged){
            nameBasthKabeerValue = count;
            setValue(tvNameKubaraValue, count);
        }else{
            ismBasthKabeerValue = count;
            setValue(tvIsmKubaraValue, count);
        }
    }

    @Override
    public void onOpenPDFfile(String path) {
        startActivity(TakseerViewerActivity.getIntent(this, path));
    }

    /**
     * Asks the presenter for the nature of the greatest letter; the answer arrives in
     * onIsmNatureCalculationComplete.
     */
    @Override
    public void onGreatestHarafCalcuated(char greatestHaraf) {
        commonPresenter.getHarafNature(greatestHaraf);
    }

    /**
     * Only the twabag is kept; the type argument is not stored.
     */
    @Override
    public void onIsmNatureCalculationComplete(String type, String twabag) {
        selectedTwabag = twabag;
    }

    /**
     * Called after the storage permission is granted; it reruns the same validation the button
     * click would have run.
     */
    @Override
    protected void permissionGranted(int requestCode) {
        if (requestCode == STORAGE_WRITE_PERMISSION_REQ) {
            localValidation();
        }
    }

    @Override
    protected void permissionDeclined(int requestCode) {

    }

    /**
     * Puts the "-" placeholder in the five name value views; the stored long fields are reset
     * separately by the callers.
     */
    void resetNameView(){
        clearTV(tvNameSwageerValue);
        clearTV(tvNameKabeerValue);
        clearTV(tvNameBasthValue);
        clearTV(tvNameKubaraValue);
        clearTV(tvNameMajmooValue);
    }

    void resetIsmView(){
        clearTV(tvIsmSwageerValue);
        clearTV(tvIsmKabeerValue);
        clearTV(tvIsmBasthValue);
        clearTV(tvIsmKubaraValue);
        clearTV(tvIsmMajmooValue);
    }

    /**
     * "-" marks a value that has not been calculated.
     */
    void clearTV(TextView textView){
        textView.setText("-");
    }
}
