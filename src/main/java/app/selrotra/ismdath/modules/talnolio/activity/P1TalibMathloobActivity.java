/*
 * Collects three Arabic text entries, keeps a swageer sum for each, and turns the three sums into
 * a PDF takseer. Each EditText's watcher sends its extracted text to CommonPresenter, keyed by the
 * field's view id, and onSwageerSumCalculationComplete routes the returned sum back to the
 * matching label and long field. Pressing the button checks write-storage permission, then runs a
 * callback chain through TalibMathloobPresenterImpl: validate, onValidationSuccessful,
 * composeTaskseer, onTalnolioComposed, createTaskseerPdf, and finally onOpenPDFfile opens the
 * viewer. The three long fields are the state shared between the typing side and the PDF side, and
 * 0 stands for an empty entry.
 */
package app.selrotra.ismdath.modules.talnolio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.talnolio.contract.TalibMathloobContract;
import app.selrotra.ismdath.modules.talnolio.presenter.TalibMathloobPresenterImpl;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

public class P1TalibMathloobActivity extends BaseActivity implements TalibMathloobContract.View {

    /**
     * Request code passed to requestPermissions and compared in permissionGranted, so a grant for
     * this request re-runs validation without a second tap.
     */
    private static final int STORAGE_WRITE_PERMISSION_REQ = 1001;
    /**
     * Builds the launch intent; the title stored under activity_title is read back in onCreate and
     * shown in tv_allah.
     */
    public static Intent getIntent(Context context, String title) {
        Intent intent = new Intent(context, P1TalibMathloobActivity.class);
        intent.putExtra("activity_title", title);
        return intent;
    }

    private TalibMathloobContract.Presenter presenter;

    private TextView tvMathloobSwageerValue;
    private TextView tvTalibSwageerValue;
    private TextView tvMuraadSwageerValue;
    
    private EditText etMuraad;
    private EditText etMathloob;
    private EditText etTwalib;
    
    private Button btnTakseer;

    /**
     * Array form of the permission checked in the click handler, because requestPermissions takes
     * a list.
     */
    private String[] permissionWriteStoragePermission = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private CommonContract.Presenter commonPresenter;

    /**
     * Local state variable to hold the swaageer value
     */
    private long mathloobSwageer = 0l;
    /**
     * Like mathloobSwageer above, these hold the last sum reported for their field and are what
     * validate and composeTaskseer receive; 0 means the field is empty or was cleared.
     */
    private long muraadSwageer = 0l;
    private long talibSwageeer = 0l;

    /**
     * Each reset helper sets one label to the dash placeholder and zeroes its sum, so a cleared
     * field is validated as 0 rather than with its old sum.
     */
    private void resetMathloob() {
        tvMathloobSwageerValue.setText("-");
        this.mathloobSwageer = 0l;
    }
    private void resetMuraad() {
        tvMuraadSwageerValue.setText("-");
        this.muraadSwageer = 0l;
    }
    private void resetTalib() {
        tvTalibSwageerValue.setText("-");
        this.talibSwageeer = 0l;
    }

    /**
     * Resets all three at once; it is called at the end of onCreate so the labels start at the
     * placeholder before any typing.
     */
    private void resetResult() {
        tvMuraadSwageerValue.setText("-");
        tvMathloobSwageerValue.setText("-");
        tvTalibSwageerValue.setText("-");

        this.mathloobSwageer = 0l;
        this.talibSwageeer =0l;
        this.muraadSwageer = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);

        setContentView(R.layout.activity_talnolio_matloob);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        TextView tvTopAllah = findViewById(R.id.tv_allah);
        tvTopAllah.setText(getIntent().getStringExtra("activity_title"));

        this.commonPresenter = new CommonPresenter(this);
        presenter = new TalibMathloobPresenterImpl(this);


        this.tvMathloobSwageerValue = findViewById(R.id.tv_mathloob_value);
        this.tvTalibSwageerValue = findViewById(R.id.tv_twalib_value);
        this.tvMuraadSwageerValue = findViewById(R.id.tv_muraad_value);
        this.btnTakseer = findViewById(R.id.btn_next);
        this.etMuraad = findViewById(R.id.et_muraad);
        this.etMathloob = findViewById(R.id.et_mathloob);
        this.etTwalib = findViewById(R.id.et_twalib);
        this.etMuraad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field skips the presenter entirely. This branch is also reached again
                // when the else branch below calls setText(""), which re-enters this watcher with
                // empty text.
                if(s.toString().length() == 0){
                    resetMuraad();
                    return;
                }
                // Only the extracted text is summed; the view id lets the result find its way back
                // to this field in onSwageerSumCalculationComplete.
                String data = commonPresenter.extractArabicText(s.toString());
                if(data.length() > 0){
                    commonPresenter.getSwageerSum(etMuraad.getId(), data);
                }else {
                    // When extraction leaves an empty string, the typed input is wiped and the sum
                    // zeroed instead of keeping a sum from earlier text.
                    etMuraad.setText("");
                    resetMuraad();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.etMathloob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same flow as the muraad watcher, but it updates mathloobSwageer through its own
                // view id.
                if(s.toString().length() == 0){
                    resetMathloob();
                    return;
                }
                String data = commonPresenter.extractArabicText(s.toString());
                if(data.length() > 0){
                    commonPresenter.getSwageerSum(etMathloob.getId(), data);
                }else {
                    etMathloob.setText("");
                    resetMathloob();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        this.etTwalib.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same flow again, for talibSwageeer and the twalib field.
                if(s.toString().length() == 0){
                    resetTalib();
                    return;
                }
                String data = commonPresenter.extractArabicText(s.toString());
                if(data.length() > 0){
                    commonPresenter.getSwageerSum(etTwalib.getId(), data);
                }else {
                    etTwalib.setText("");
                    resetTalib();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.btnTakseer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the PDF needs storage access, so validation only starts once the
                // permission is held; otherwise the request is made and permissionGranted
                // continues if the user accepts.
                if(checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    presenter.validate(talibSwageeer, mathloobSwageer, muraadSwageer);
                }else {
                    showMessage(R.string.msg_please_grant_storage_permission);
                    ActivityCompat.requestPermissions(P1TalibMathloobActivity.this, permissionWriteStoragePermission, STORAGE_WRITE_PERMISSION_REQ);
                }
            }
        });
        resetResult();
    }

    @Override
    public void onOpenPDFfile(String filePath) {
        startActivity(TakseerViewerActivity.getIntent(this, filePath));
    }

    @Override
    public void onSwageerSumCalculationComplete(final int etId, final long sum) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // determine which text field request is completed
                // and show the result
                if(etMathloob.getId() == etId) {
                    tvMathloobSwageerValue.setText(String.valueOf(mathloobSwageer = sum));
                }else if(etTwalib.getId() == etId) {
                    tvTalibSwageerValue.setText(String.valueOf(talibSwageeer = sum));
                }else if(etMuraad.getId() == etId) {
                    tvMuraadSwageerValue.setText(String.valueOf(muraadSwageer = sum));
                }
            }
        });
    }

    @Override
    public void onTakseerPdfFailure(String message) {
        showMessage(message);
    }

    @Override
    public void onTalnolioComposed(Long[][] table) {
        this.presenter.createTaskseerPdf(
                table,
                etTwalib.getText().toString(),
                etMathloob.getText().toString(),
                etMuraad.getText().toString());
    }

    @Override
    public void onTakseerPdfSuccessful() {

    }

    @Override
    public void onValidationFailure(String message) {
        showMessage(message);
    }

    @Override
    public void onValidationSuccessful() {
         // Argument order talib, mathloob, muraad matches the validate call, not the order the
         // fields are declared in.
         this.presenter.composeTaskseer(talibSwageeer, mathloobSwageer, muraadSwageer);
    }

    @Override
    protected void permissionGranted(int requestCode) {
        // Only the storage request started from the button resumes here, with the same three sums
        // the click handler would pass.
        if(requestCode == STORAGE_WRITE_PERMISSION_REQ){
            this.presenter.validate(talibSwageeer, mathloobSwageer, muraadSwageer);
        }
    }

    @Override
    protected void permissionDeclined(int requestCode) {

    }

    @Override
    public Context context() {
        return this;
    }
}
