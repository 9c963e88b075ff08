/*
 * Shows a screen that takes one number and asks a presenter to build a musalas9 takseer from it. A
 * boolean launch extra chooses between two variants: when it is set, the title switches to a fixed
 * string and the presenter is created with the flag. A tap on create checks the storage write
 * permission, then validates the text; onValidationSuccess parses it and calls musalas9. Other
 * presenter callbacks show messages, open the produced file, or forward events to TalnolioBinder.
 */
package app.selrotra.ismdath.modules.talnolio.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.talnolio.contract.AnasirTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.AeelThweesh;
import app.selrotra.ismdath.modules.talnolio.presenter.AnasirTaskseerPresenterImpl;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

import talnolio.TalnolioBinder;

public class P2P3Musalas9TakseerActivity extends BaseActivity implements AnasirTalnolioContract.View {

    private static final int STORAGE_WRITE_PERMISSION_REQ = 1001;

    private Button btnCreate;

    private EditText etValue;
    private AnasirTalnolioContract.Presenter presenter;
    private String[] permissionWriteStoragePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String selectedTwabag;

    /**
     * Extra key written by getIntent and read back in onCreate; it links the two ends of the
     * launch.
     */
    private static String PARAM_ACTIVATE_18 = "param_activate_18";

    /**
     * Shorter factory that always starts the plain variant, with the flag false.
     */
    public static Intent getIntent(Context context, String activityTitle) {
        return getIntent(context, false, activityTitle);
    }

    public static Intent getIntent(Context context, boolean activate18, String activityTitle) {
        Intent intent = new Intent(context, P2P3Musalas9TakseerActivity.class);
        intent.putExtra(PARAM_ACTIVATE_18, activate18);
        intent.putExtra("activity_title", activityTitle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_musalas9_talnolio);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        etValue = findViewById(R.id.et_input);
        etValue = findViewById(R.id.et_input);
        btnCreate = findViewById(R.id.btn_create);

        TextView textViewAllah = findViewById(R.id.tv_allah);
        textViewAllah.setText(getIntent().getStringExtra("activity_title"));

        // A missing extra reads as false, so intents built elsewhere without it also open the
        // plain variant.
        boolean is18 = getIntent().getBooleanExtra(PARAM_ACTIVATE_18, false);
        if (is18) {
            // Replaces the title taken from the intent extra, so in the 18 variant the caller's
            // title is never shown.
            textViewAllah.setText(R.string.takseer_musalas_18);
        }

        // The same flag that picks the title is handed to the presenter, so both follow the chosen
        // variant.
        presenter = new AnasirTaskseerPresenterImpl(this, is18);

        btnCreate.setOnClickListener(view -> {
            if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Validation on tap passes 0 as the second argument; the result returns through
                // onValidationSuccess or onValidationFailed.
                presenter.validate(etValue.getText().toString(), 0);
            } else {
                showMessage(R.string.msg_please_grant_storage_permission);
                ActivityCompat.requestPermissions(this, permissionWriteStoragePermission, STORAGE_WRITE_PERMISSION_REQ);
            }
        });
    }

    @Override
    public void onOpenPDFfile(String filePath) {
        startActivity(TakseerViewerActivity.getIntent(this, filePath));
    }

    @Override
    public void onTakseerCreateFailure(String message) {
        showMessage(message);
    }

    @Override
    public void onTaskseerCreationSuccessful(String message) {
        showMessage(message);
    }

    @Override
    public void onValidationFailed(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void onValidationSuccess() {
        // Long.valueOf throws NumberFormatException on text that is not a whole number, so this
        // depends on the validation having accepted the input.
        presenter.musalas9(Long.valueOf(etValue.getText().toString()));
    }

    @Override
    protected void permissionGranted(int requestCode) {
        // Runs validation once the storage grant for this request arrives, so the screen can
        // continue without a second tap.
        if (requestCode == STORAGE_WRITE_PERMISSION_REQ) {
            presenter.validate(etValue.getText().toString(), 1);
        }
    }

    @Override
    protected void permissionDeclined(int requestCode) {

    }

    @Override
    public void aaelTheeshEmitted(AeelThweesh thweesh) {
        // Passes each AeelThweesh emitted by the presenter to TalnolioBinder, with this activity
        // as the context.
        TalnolioBinder.bindThweesh(this, thweesh);
    }

    @Override
    public void onTakseePageAppenderEvent(TakseerPageGenerator.Companion event) {
        TalnolioBinder.bindPageGenerator(this, event);
    }
}
