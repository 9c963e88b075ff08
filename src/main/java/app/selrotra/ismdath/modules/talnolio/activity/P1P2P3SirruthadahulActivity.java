/*
 * Lets the user pick a takseer type and a twabag, then enter between three and ten numbers, each
 * at least 10, in as many input fields as the chosen type requires. The type spinner sets
 * takseerDimension to its position plus 3 and shows only that many fields, emptying the rest.
 * Create checks write-storage permission and calls presenter.validate; on success,
 * onValidationSuccess collects the visible fields in reverse order, has the presenter calculate a
 * matrix, turn it into a print context and submit it. Input errors raised while collecting are
 * shown through showMLMessage.
 */
package app.selrotra.ismdath.modules.talnolio.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.constant.CommonConst;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.talnolio.adapter.TwabagSpinnerAdapter;
import app.selrotra.ismdath.modules.talnolio.contract.SirruthadahulTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.MatrixPrintContext;
import app.selrotra.ismdath.modules.talnolio.presenter.SirruthadahulTaskseerPresenterImpl;
import app.selrotra.ismdath.utls.PreferencesManager;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Create and Print Sirruthadahul Talnolio Activity
 */
public class P1P2P3SirruthadahulActivity extends BaseActivity implements SirruthadahulTalnolioContract.View {

    /**
     * Tag for the log line in compileInputValues that prints the collected values.
     */
    private static final String TAG = P1P2P3SirruthadahulActivity.class.getCanonicalName();

    private static final int STORAGE_WRITE_PERMISSION_REQ = 1001;
    private EditText etValue, et1, et2, et3, et4, et5, et6, et7, et8, et9, et10;
    private SirruthadahulTalnolioContract.Presenter presenter;
    private String selectedTaskseer;
    private AppCompatSpinner spTwabag, spTalnolioTypes;
    private Button btnCreate;
    private String selectedTwabag;
    private String[] permissionWriteStoragePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Indexed copies of the ten input fields, where index i holds et_input(i+1), filled in
     * onCreate so showHideEditText and compileInputValues can loop by position.
     */
    private EditText[] etArray = new EditText[10];
    private TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    /**
     * Labels for the input fields, indexed the same way as etArray so each label is shown and
     * hidden with its field.
     */
    private TextView[] tvArray = new TextView[10];
    private ArrayList<String> talnolioTypeList = new ArrayList<>();
    private List<String> talnolioTwabagList = new ArrayList<>();
    /**
     * Number of input fields in use, set to type position plus 3 on each type selection; it stays
     * 0 until the type spinner reports one.
     */
    private int takseerDimension = 0;


    public static Intent getIntent(Context context, String title) {
        Intent intent = new Intent(context, P1P2P3SirruthadahulActivity.class);
        intent.putExtra("activity_title", title);
        return intent;
    }

    private void showHideEditText(int dimension) {

        // Covers all ten slots on every call, so a smaller dimension also hides fields left
        // visible by a larger one.
        for (int i = 0; i < 10; i++) {

            // An index above dimension - 1 lies beyond the active fields: with dimension 4,
            // indexes 0 to 3 stay visible and 4 to 9 are hidden.
            if (i > dimension - 1) {
                // Hidden fields are emptied so old numbers do not reappear when a larger dimension
                // shows them again.
                etArray[i].setText("");
                etArray[i].setVisibility(View.GONE);
                tvArray[i].setVisibility(View.GONE);
            } else {
                etArray[i].setVisibility(View.VISIBLE);
                tvArray[i].setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Reads the first takseerDimension fields and throws on an empty field or a value below 10.
     * Values are stored in reverse order: with dimension 3 and fields 12, 15, 20 the result is
     * [20, 15, 12].
     */
    private Long[] compileInputValues() throws Exception {
        Long[] value = new Long[takseerDimension];
        int iterator = 0;
        int i = takseerDimension - 1;


        while (iterator < takseerDimension) {

            if (TextUtils.isEmpty(etArray[iterator].getText().toString())) {
                throw new Exception("\u0d15\u0d33\u0d19\u0d4d\u0d19\u0d33\u0d3f\u0d7d \u0d0e\u0d32\u0d4d\u0d32\u0d3e \u0d15\u0d33\u0d33\u0d3f\u0d15\u0d33\u0d3f\u0d32\u0d41\u0d02 \u0d12\u0d30\u0d41 \u0d2e\u0d42\u0d32\u0d4d\u0d2f\u0d02 \u0d2a\u0d4d\u0d30\u0d24\u0d40\u0d15\u0d4d\u0d37\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41.");
            }

            // Parsing throws NumberFormatException for text that is not a whole number or too
            // large for a long; onValidationSuccess catches it like the messages thrown here.
            Long toLong = new Long(etArray[iterator].getText().toString());

            if (toLong < 10) {
                throw new Exception("\u0d2a\u0d24\u0d4d\u0d24\u0d3f\u0d7d \u0d15\u0d41\u0d31\u0d2f\u0d3e\u0d24\u0d4d\u0d24 \u0d38\u0d02\u0d16\u0d4d\u0d2f \u0d06\u0d26\u0d4d\u0d2f\u0d24\u0d4d\u0d24\u0d46 \u0d35\u0d30\u0d3f\u0d2f\u0d3f\u0d32\u0d46 \u0d15\u0d33\u0d19\u0d4d\u0d19\u0d33\u0d3f\u0d7d \u0d35\u0d47\u0d23\u0d02.");
            }
            // iterator walks the fields forward while i walks the result array backward from its
            // last slot.
            value[i] = toLong;
            iterator++;
            i--;
        }
        Log.i(TAG, "value" + Arrays.asList(value).toString());

        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sirruthadahul_talnolio);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        spTwabag = (AppCompatSpinner) findViewById(R.id.sp_thwabag);

        et1 = (EditText) findViewById(R.id.et_input1);
        etArray[0] = et1;
        et2 = (EditText) findViewById(R.id.et_input2);
        etArray[1] = et2;
        et3 = (EditText) findViewById(R.id.et_input3);
        etArray[2] = et3;
        et4 = (EditText) findViewById(R.id.et_input4);
        etArray[3] = et4;
        et5 = (EditText) findViewById(R.id.et_input5);
        etArray[4] = et5;
        et6 = (EditText) findViewById(R.id.et_input6);
        etArray[5] = et6;
        et7 = (EditText) findViewById(R.id.et_input7);
        etArray[6] = et7;
        et8 = (EditText) findViewById(R.id.et_input8);
        etArray[7] = et8;
        et9 = (EditText) findViewById(R.id.et_input9);
        etArray[8] = et9;
        et10 = (EditText) findViewById(R.id.et_input10);
        etArray[9] = et10;

        tv1 = (TextView) findViewById(R.id.tv_title_1);
        tvArray[0] = tv1;
        tv2 = (TextView) findViewById(R.id.tv_title_2);
        tvArray[1] = tv2;
        tv3 = (TextView) findViewById(R.id.tv_title_3);
        tvArray[2] = tv3;
        tv4 = (TextView) findViewById(R.id.tv_title_4);
        tvArray[3] = tv4;
        tv5 = (TextView) findViewById(R.id.tv_title_5);
        tvArray[4] = tv5;
        tv6 = (TextView) findViewById(R.id.tv_title_6);
        tvArray[5] = tv6;
        tv7 = (TextView) findViewById(R.id.tv_title_7);
        tvArray[6] = tv7;
        tv8 = (TextView) findViewById(R.id.tv_title_8);
        tvArray[7] = tv8;
        tv9 = (TextView) findViewById(R.id.tv_title_9);
        tvArray[8] = tv9;
        tv10 = (TextView) findViewById(R.id.tv_title_10);
        tvArray[9] = tv10;

        TextView tvHeading = (TextView) findViewById(R.id.tv_allah);
        tvHeading.setText(getIntent().getStringExtra("activity_title"));

        spTalnolioTypes = (AppCompatSpinner) findViewById(R.id.sp_dimension);
        etValue = (EditText) findViewById(R.id.et_input);
        btnCreate = (Button) findViewById(R.id.btn_create);

        // Course from preferences picks which type list is offered.
        String course = PreferencesManager.getString(this, "student_course");

        List<String> talnolioTypeList = new ArrayList<>();

        // Phase 1 and phase 2 each have their own type array; any other course value gets the
        // phase-3 array.
        if (course.equals(CommonConst.Privilege.PHASE_1.name())) {
            talnolioTypeList = Arrays.asList(getResources().getStringArray(R.array.array_sirru_talnolio_phase1));
        } else if (course.equals(CommonConst.Privilege.PHASE_2.name())) {
            talnolioTypeList = Arrays.asList(getResources().getStringArray(R.array.array_sirru_talnolio_phase2));
        } else {
            talnolioTypeList = Arrays.asList(getResources().getStringArray(R.array.array_sirru_talnolio_phase3));
        }

        // The twabag choices are fixed here and do not change with the selected type.
        talnolioTwabagList = Arrays.asList(getResources().getStringArray(R.array.array_twabag));


        spTalnolioTypes.setAdapter(new TwabagSpinnerAdapter(this, talnolioTypeList));
        spTwabag.setAdapter(new TwabagSpinnerAdapter(this, talnolioTwabagList));


        spTalnolioTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                CharSequence item = (CharSequence) adapterView.getItemAtPosition(position);
                if (item != null) {
                    selectedTaskseer = item.toString();
                }
                // Position maps to field count: position 0 gives 3 inputs and position 7 gives 10.
                takseerDimension = position + 3;
                showHideEditText(takseerDimension);

                // Dimensions 6 and 8 show a message and reset the selection to the first option.
                if (takseerDimension == 6 || takseerDimension == 8) {
                    showMLMessage("\u0d08 \u0d24\u0d15\u0d4d\u0d38\u0d40\u0d31\u0d3f\u0d7b\u0d31\u0d46 \u0d38\u0d3f\u0d31\u0d41\u0d24\u0d26\u0d3e\u0d39\u0d41\u0d7d  \u0d2a\u0d23\u0d3f\u0d2a\u0d4d\u0d2a\u0d41\u0d30\u0d2f\u0d3f\u0d32\u0d3e\u0d23\u0d4d.");
                    // Once the spinner reports position 0, the dimension becomes 3 and the extra
                    // fields are hidden and emptied again.
                    spTalnolioTypes.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spTwabag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                CharSequence item = (CharSequence) adapterView.getItemAtPosition(position);
                if (item != null) {
                    selectedTwabag = item.toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The presenter gets this view plus the taskseer_sirru_thadahul resource string, and
        // reports back through the callbacks below.
        presenter = new SirruthadahulTaskseerPresenterImpl(this, getString(R.string.taskseer_sirru_thadahul));
        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Null and 0 are passed because this screen's numbers sit in the ten fields;
                    // they are checked later by compileInputValues in onValidationSuccess.
                    presenter.validate(null, 0);
                } else {
                    showMessage(R.string.msg_please_grant_storage_permission);
                    ActivityCompat.requestPermissions(P1P2P3SirruthadahulActivity.this, permissionWriteStoragePermission, STORAGE_WRITE_PERMISSION_REQ);
                }
            }
        });
    }

    @Override
    public void onOpenPDFfile(String filePath) {
        startActivity(TakseerViewerActivity.getIntent(this, filePath));
    }

    @Override
    public void onTakseerCreateFailure(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void onTaskseerCreationSuccessful(String message) {
        showMessage(message);
    }

    @Override
    public void onValidationFailed(String errorMessage) {
        // Validation errors go through showMLMessage, the same display used for input errors in
        // onValidationSuccess.
        showMLMessage(errorMessage);
    }

    @Override
    public void onValidationSuccess() {
        // The steps run in order: collect inputs, calculate the matrix from twabag, type position
        // and values, build a print context using takseerDimension, then submit it with an empty
        // string. A null matrix stops the chain without a message.
        try {
            Long[] inputValues = compileInputValues();
            Long[][] sirruthadahul = presenter.sirruthadahulCalculate(selectedTwabag, spTalnolioTypes.getSelectedItemPosition(), inputValues);
            if (sirruthadahul != null) {
                MatrixPrintContext printContext = presenter.computeTakseer(sirruthadahul, selectedTwabag, takseerDimension);
                presenter.submit(printContext, "");
            }
        } catch (Exception e) {
            // Catches input errors, parse failures and anything thrown by the presenter calls, and
            // shows the exception's message to the user.
            e.printStackTrace();
            showMLMessage(e.getMessage());
        }
    }

    @Override
    protected void permissionDeclined(int requestCode) {

    }

    @Override
    protected void permissionGranted(int requestCode) {
        if (requestCode == STORAGE_WRITE_PERMISSION_REQ) {
            // Repeats the same validate call the create button makes, so a grant continues the
            // request without another tap.
            presenter.validate(null, 0);
        }
    }
}
