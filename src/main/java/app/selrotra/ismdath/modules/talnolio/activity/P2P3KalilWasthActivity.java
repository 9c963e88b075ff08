/*
 * Lets the user pick one of up to eleven calculation types, enter a number and sometimes a second
 * value, then has a presenter build the matching takseer document. The saved student_course
 * preference chooses which type list fills the type spinner. The selected position controls which
 * extra inputs are visible and, after the presenter's validateKali succeeds, which presenter
 * method runs. Results come back through the View callbacks, which show messages, open the
 * produced file, or forward events to TalnolioBinder. A missing storage permission is requested
 * first, and a later grant reruns validation with the current position.
 */
package app.selrotra.ismdath.modules.talnolio.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

public class P2P3KalilWasthActivity extends BaseActivity implements AnasirTalnolioContract.View {

    /**
     * Request code paired with requestPermissions and checked in permissionGranted.
     */
    private static final int STORAGE_WRITE_PERMISSION_REQ = 1001;

    private Button btnCreate;

    private EditText etValue;
    private EditText etMalrooob;
    private AppCompatSpinner spTwabag;
    private AppCompatSpinner spTalnolioTypes;
    private AnasirTalnolioContract.Presenter presenter;
    private String[] permissionWriteStoragePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set by the twabag spinner listener; it is passed to the presenter only for type position 1.
     */
    private String selectedTwabag;
    private String selectedTaskseer;
    /**
     * Spinner position of the chosen type, kept so onValidationSuccess can switch on it; it starts
     * at 0, the same as the spinner's first item.
     */
    private int selectedTaskseerPosition = 0;

    public static Intent getIntent(Context context, String activityTitle) {
        Intent intent = new Intent(context, P2P3KalilWasthActivity.class);
        intent.putExtra("activity_title", activityTitle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalil_wasth_talnolio);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        etValue = findViewById(R.id.et_input);
        spTwabag = findViewById(R.id.sp_thwabag);
        spTalnolioTypes = (AppCompatSpinner) findViewById(R.id.sp_dimension);
        etValue = findViewById(R.id.et_input);
        btnCreate = findViewById(R.id.btn_create);
        etMalrooob = findViewById(R.id.et_input2);

        List<String> listTwabag = Arrays.asList(getResources().getStringArray(R.array.array_twabag));
        spTwabag.setAdapter(new TwabagSpinnerAdapter(this, listTwabag));

        // The stored course name decides which type list, if any, this screen offers.
        String course = PreferencesManager.getString(this, "student_course");

        List<String> listTakseerTypes = new ArrayList<>();

        // The value is compared with enum constant names; for PHASE_1 finish() only schedules
        // closing, so the rest of onCreate still runs.
        if (course.equals(CommonConst.Privilege.PHASE_1.name())) {
            finish();
        } else if (course.equals(CommonConst.Privilege.PHASE_2.name())) {
            listTakseerTypes = Arrays.asList(getResources().getStringArray(R.array.array_kalil_wasth_talnolio_phase2));
        } else {
            listTakseerTypes = Arrays.asList(getResources().getStringArray(R.array.array_kalil_wasth_talnolio_phase3));
        }

        spTalnolioTypes.setAdapter(new TwabagSpinnerAdapter(this, listTakseerTypes));

        TextView textViewAllah = findViewById(R.id.tv_allah);
        textViewAllah.setText(getIntent().getStringExtra("activity_title"));

        // Each selection records the position and switches the extra inputs on or off to suit it.
        spTalnolioTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                CharSequence selText = (CharSequence) adapterView.getItemAtPosition(i);
                if (selText != null) {
                    selectedTaskseer = selText.toString();
                }
                selectedTaskseerPosition = i;

                // Position 1 is the only type that uses the twabag choice, so the spinner is shown
                // there and hidden otherwise; for example, moving from 1 to 2 hides it again.
                if (i == 1) {
                    spTwabag.setVisibility(View.VISIBLE);
                } else {
                    spTwabag.setVisibility(View.GONE);
                }

                // Position 10 needs a second number, so et_input2 is shown only for that type.
                if (i == 10) {
                    etMalrooob.setVisibility(View.VISIBLE);
                } else {
                    etMalrooob.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spTwabag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                CharSequence selText = (CharSequence) adapterView.getItemAtPosition(i);
                if (selText != null) {
                    selectedTwabag = selText.toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // False is passed as the presenter's second argument here, unlike the true used by the
        // single-spinner screen.
        presenter = new AnasirTaskseerPresenterImpl(this, false);

        // The spinner's current position goes to validateKali, so validation can depend on the
        // chosen type.
        btnCreate.setOnClickListener(view -> {
            if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                presenter.validateKali(etValue.getText().toString(), spTalnolioTypes.getSelectedItemPosition());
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

    /**
     * Maps the position saved by the type listener to a presenter call; for example, position 2
     * calls cacluateWastKali5x5 with the parsed input. A position outside 0 to 10 matches no case,
     * so nothing runs.
     */
    @Override
    public void onValidationSuccess() {

        switch (selectedTaskseerPosition) {
            case 0:
                presenter.cacluateWastKali3x3(Long.valueOf(etValue.getText().toString()));
                break;
            case 1:
                // Only this type also passes the twabag text, which may still be null if that
                // spinner never reported a selection.
                presenter.caculateWasKali4x4(Long.valueOf(etValue.getText().toString()), selectedTwabag);
                break;
            case 2:
                presenter.cacluateWastKali5x5(Long.valueOf(etValue.getText().toString()));
                break;
            case 3:
                presenter.cacluateWastKali5x5KahruMuthlak(Long.valueOf(etValue.getText().toString()));
                break;
            case 4:
                presenter.cacluateWastKali5x5SharruMuthlakLaalim(Long.valueOf(etValue.getText().toString()));
                break;
            case 5:
                presenter.cacluateWastKali5x5ThalabuRizk(Long.valueOf(etValue.getText().toString()));
                break;
            case 6:
                presenter.cacluateWastKali5x5SharruMuthlak(Long.valueOf(etValue.getText().toString()));
                break;
            case 7:
                presenter.cacluateWastKali5x5Kasab(Long.valueOf(etValue.getText().toString()));
                break;
            case 8:
                presenter.cacluateWastKali5x5KalaulHajath(Long.valueOf(etValue.getText().toString()));
                break;
            case 9:
                presenter.cacluateWastKali5x5Selrotra(Long.valueOf(etValue.getText().toString()));
                break;
            case 10:
                // The second value is checked here, not in validateKali; if it is empty, a message
                // is shown and the presenter is not called.
                if (TextUtils.isEmpty(etMalrooob.getText().toString())) {
                    showMessage("مضروب");
                } else {
                    presenter.cacluateWastKali5x5Aleeem(Long.valueOf(etValue.getText().toString()), Long.valueOf(etMalrooob.getText().toString()));
                }
        }

    }

    @Override
    protected void permissionGranted(int requestCode) {
        if (requestCode == STORAGE_WRITE_PERMISSION_REQ) {
            presenter.validateKali(etValue.getText().toString(), spTalnolioTypes.getSelectedItemPosition());
        }
    }

    @Override
    protected void permissionDeclined(int requestCode) {

    }

    @Override
    public void aaelTheeshEmitted(AeelThweesh thweesh) {
        // Forwards each AeelThweesh from the presenter to TalnolioBinder, with this activity as
        // the context.
        TalnolioBinder.bindThweesh(this, thweesh);
    }

    @Override
    public void onTakseePageAppenderEvent(TakseerPageGenerator.Companion event) {
        TalnolioBinder.bindPageGenerator(this, event);
    }
}
