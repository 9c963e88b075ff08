/*
 * Shows a form where the user types a value and picks a type and a twabag from two spinners, then
 * asks the presenter to build a takseer document and opens the resulting file. Tapping create
 * first requires write-storage permission; once granted, whether immediately or later in
 * permissionGranted, presenter.validate runs, and its onValidationSuccess callback calls
 * presenter.createTalnolio with the same inputs. For phase-1 students the twabag choices depend on
 * the selected type, so the type listener refills the twabag list in place. Page-generator and
 * thweesh events from the presenter are passed on to TalnolioBinder.
 */
package app.selrotra.ismdath.modules.talnolio.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import app.selrotra.ismdath.modules.talnolio.contract.AnasirTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.AeelThweesh;
import app.selrotra.ismdath.modules.talnolio.presenter.AnasirTaskseerPresenterImpl;
import app.selrotra.ismdath.utls.PreferencesManager;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

import talnolio.TalnolioBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Create and Print Anasir Talnolio Activity
 */
public class P1P2P3AnasirTakseerActivity extends BaseActivity implements AnasirTalnolioContract.View {

    /**
     * Request code used both when asking for storage permission and to recognise the grant in
     * permissionGranted, which then restarts validation.
     */
    private static final int STORAGE_WRITE_PERMISSION_REQ = 1001;
    private EditText etValue;
    private AnasirTalnolioContract.Presenter presenter;
    private String selectedTaskseer;
    private AppCompatSpinner spTwabag, spTalnolioTypes;
    private Button btnCreate;
    private String selectedTwabag;
    private String[] permissionWriteStoragePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    List<String> talnolioTypeList = new ArrayList<>();
    /**
     * Backing list of the twabag spinner: filled from array_twabag in onCreate and, for phase-1
     * students, cleared and refilled in place on each type selection, so it must remain the same
     * list object handed to the adapter.
     */
    List<String> twabagList = new ArrayList<>();
    /**
     * Course read once from preferences in onCreate; the type listener compares it with PHASE_1 on
     * every selection.
     */
    String course;

    /**
     * The title is stored under "activity_title" and read back in onCreate to fill the heading.
     */
    public static Intent getIntent(Context context, String title) {
        Intent intent = new Intent(context, P1P2P3AnasirTakseerActivity.class);
        intent.putExtra("activity_title", title);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talnolio);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);


        etValue = (EditText) findViewById(R.id.et_input);
        spTwabag = (AppCompatSpinner) findViewById(R.id.sp_thwabag);
        spTalnolioTypes = (AppCompatSpinner) findViewById(R.id.sp_dimension);
        etValue = (EditText) findViewById(R.id.et_input);
        btnCreate = (Button) findViewById(R.id.btn_create);
        TextView tvHeading = (TextView) findViewById(R.id.tv_allah);
        tvHeading.setText(getIntent().getStringExtra("activity_title"));


        // Starts with the full twabag array; for phase-1 students it is replaced as soon as the
        // type spinner reports a selection.
        twabagList.addAll(Arrays.asList(getResources().getStringArray(R.array.array_twabag)));

        spTwabag.setAdapter(new TwabagSpinnerAdapter(this, twabagList));


        course = PreferencesManager.getString(this, "student_course");

        List<String> talnolioTypeList = new ArrayList<>();

        // A phase-1 course gets its own reduced type list; any other course value gets the general
        // list.
        if (course.equals(CommonConst.Privilege.PHASE_1.name()))
            talnolioTypeList = Arrays.asList(getResources().getStringArray(R.array.array_talnolio_anasir_phase1));
        else
            talnolioTypeList = Arrays.asList(getResources().getStringArray(R.array.array_talnolio));


        spTalnolioTypes.setAdapter(new TwabagSpinnerAdapter(this, talnolioTypeList));


        spTalnolioTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The selected text is kept as selectedTaskseer, while validation and creation use
                // the spinner position instead.
                CharSequence item = (CharSequence) adapterView.getItemAtPosition(position);
                if (item != null) {
                    selectedTaskseer = item.toString();

                    if (course.equals(CommonConst.Privilege.PHASE_1.name())) {

                        Log.i("ALT", "pass 1");

                        // Positions 0 and 1 load one phase-1 twabag array and every later position
                        // loads the other, e.g. position 2 gives the 5-to-10 list; other courses
                        // keep the initial list.
                        if (position == 0 || position == 1) {
                            Log.i("ALT", "pass 2");
                            twabagList.clear();
                            twabagList.addAll(Arrays.asList(getResources().getStringArray(R.array.array_twabag_anasir_3_to_4_phase1)));
                            ((BaseAdapter) spTwabag.getAdapter()).notifyDataSetChanged();
                        } else {
                            Log.i("ALT", "pass 3");
                            twabagList.clear();
                            twabagList.addAll(Arrays.asList(getResources().getStringArray(R.array.array_twabag_anasir_5_to_10_phase1)));
                            ((BaseAdapter) spTwabag.getAdapter()).notifyDataSetChanged();

                        }

                    }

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

        // The presenter answers through the View callbacks below: validation result, creation
        // result, file path and binder events.
        presenter = new AnasirTaskseerPresenterImpl(this, false);
        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation only starts once write-storage permission is granted; otherwise the
                // user is told and asked, and permissionGranted repeats this same call.
                if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    presenter.validate(etValue.getText().toString(), spTalnolioTypes.getSelectedItemPosition());

                } else {
                    showMessage(R.string.msg_please_grant_storage_permission);
                    ActivityCompat.requestPermissions(P1P2P3AnasirTakseerActivity.this, permissionWriteStoragePermission, STORAGE_WRITE_PERMISSION_REQ);
                }
            }
        });
    }

    @Override
    public void onOpenPDFfile(String filePath) {
        // The presenter passes the path of the generated file, which is opened in
        // TakseerViewerActivity.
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
        showMessage(errorMessage);
    }

    @Override
    public void onValidationSuccess() {
        // Text, twabag and type position are read again at callback time, so creation uses
        // whatever is selected when validation succeeds.
        presenter.createTalnolio(etValue.getText().toString(), selectedTwabag, spTalnolioTypes.getSelectedItemPosition());
    }

    @Override
    protected void permissionDeclined(int requestCode) {

    }

    @Override
    protected void permissionGranted(int requestCode) {
        if (requestCode == STORAGE_WRITE_PERMISSION_REQ) {
            presenter.validate(etValue.getText().toString(), spTalnolioTypes.getSelectedItemPosition());
        }
    }


    @Override
    public void onTakseePageAppenderEvent(TakseerPageGenerator.Companion classInstance) {
        // Presenter events are handed on to TalnolioBinder together with this activity.
        TalnolioBinder.bindPageGenerator(this, classInstance);
    }

    @Override
    public void aaelTheeshEmitted(AeelThweesh aelThweesh) {
        // Each emitted thweesh is handed to TalnolioBinder with this activity, alongside the
        // page-generator binding above.
        TalnolioBinder.bindThweesh(this, aelThweesh);
    }
}
