/*
 * Takes one numeric entry, validates it with the presenter and, if it passes, asks for an ahmar
 * rubayi takseer built from its long value. The create button first checks write-storage
 * permission; without it a request is made and permissionGranted re-runs the same validation.
 * onValidationSuccess parses the text again and calls ahmarRubbai, after which the presenter
 * reports success, failure or a PDF path that is opened in TakseerViewerActivity.
 */
package app.selrotra.ismdath.modules.talnolio.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

/**
 * Takes a single number and asks the presenter to build a takseer from it. Page and thweesh events
 * from the presenter are passed to TalnolioBinder together with this activity.
 */
public class P2AhmarRubayiTakseerActivity extends BaseActivity implements AnasirTalnolioContract.View {

    /**
     * Request code for the storage request below; permissionGranted compares against it before
     * validating.
     */
    private static final int STORAGE_WRITE_PERMISSION_REQ = 1001;
    private EditText etValue;
    private String[] permissionWriteStoragePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private AnasirTalnolioContract.Presenter presenter;

    private String selectedTwabag;
    private Button btnCreate;

    /**
     * Launch intent; the activity_title extra ends up in tv_allah during onCreate.
     */
    public static Intent getIntent(Context context, String title) {
        Intent intent = new Intent(context, P2AhmarRubayiTakseerActivity.class);
        intent.putExtra("activity_title", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);
        setContentView(R.layout.activity_ahmar_talnolio);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        this.etValue = ((EditText)findViewById(R.id.et_input));
        this.etValue = ((EditText)findViewById(R.id.et_input));
        this.btnCreate = ((Button)findViewById(R.id.btn_create));

        TextView tvTopAllah = findViewById(R.id.tv_allah);
        tvTopAllah.setText(getIntent().getStringExtra("activity_title"));
        presenter = new AnasirTaskseerPresenterImpl(this, false);
        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs on the raw text with a second argument of 1, the same value the
                // permission callback passes.
                if(checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    presenter.validate(etValue.getText().toString(), 1);
                }else {
                    showMessage(R.string.msg_please_grant_storage_permission);
                    ActivityCompat.requestPermissions(P2AhmarRubayiTakseerActivity.this, permissionWriteStoragePermission, STORAGE_WRITE_PERMISSION_REQ);
                }
            }
        });
    }


    @Override
    public void aaelTheeshEmitted(AeelThweesh aeelThweesh) {
        TalnolioBinder.bindThweesh(P2AhmarRubayiTakseerActivity.this, aeelThweesh);
    }

    @Override
    public void onOpenPDFfile(String path) {
        startActivity(TakseerViewerActivity.getIntent(this, path));
    }

    @Override
    public void onTakseePageAppenderEvent(TakseerPageGenerator.Companion instance) {
        TalnolioBinder.bindPageGenerator(P2AhmarRubayiTakseerActivity.this, instance);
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
    public void onValidationFailed(String message) {
        showMessage(message);
    }

    @Override
    public void onValidationSuccess() {
        // Long.valueOf parses the same text that validate just accepted; text that is not a whole
        // number would throw NumberFormatException here, so this depends on the presenter
        // rejecting such input first.
        this.presenter.ahmarRubbai(selectedTwabag, -1, Long.valueOf(etValue.getText().toString()));
    }

    @Override
    protected void permissionGranted(int requestCode) {
        // A grant for this request continues the flow that the click would have started.
        if(requestCode == STORAGE_WRITE_PERMISSION_REQ){
            this.presenter.validate(etValue.getText().toString(), 1);
        }
    }

    @Override
    protected void permissionDeclined(int requestCode) {

    }

}
