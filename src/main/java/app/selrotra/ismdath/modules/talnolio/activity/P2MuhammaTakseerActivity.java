/*
 * Shows a screen that takes one number and a spinner choice and asks a presenter to generate a
 * takseer document from them. A tap on the create button checks the storage write permission, then
 * has the presenter validate the typed text. The presenter reports back through this activity's
 * View callbacks: onValidationSuccess starts muhammaRubani with the spinner text and the parsed
 * number. Later callbacks show messages, open the produced file in TakseerViewerActivity, or pass
 * events to TalnolioBinder. If the permission is missing, it is requested, and permissionGranted
 * reruns the same validation once it is given.
 */
package app.selrotra.ismdath.modules.talnolio.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.talnolio.adapter.TwabagSpinnerAdapter;
import app.selrotra.ismdath.modules.talnolio.contract.AnasirTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.AeelThweesh;
import app.selrotra.ismdath.modules.talnolio.presenter.AnasirTaskseerPresenterImpl;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

import talnolio.TalnolioBinder;

import java.util.Arrays;
import java.util.List;

public class P2MuhammaTakseerActivity extends BaseActivity implements AnasirTalnolioContract.View {

    /**
     * Request code sent with requestPermissions and matched again in permissionGranted, so only
     * grants for this request restart validation.
     */
    private static final int STORAGE_WRITE_PERMISSION_REQ = 1001;

    private Button btnCreate;

    private EditText etValue;
    private AppCompatSpinner spTwabag;
    private AnasirTalnolioContract.Presenter presenter;
    private String[] permissionWriteStoragePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Text of the last spinner item reported by its listener; it stays null until the listener
     * first fires.
     */
    private String selectedTwabag;

    /**
     * Builds the launch intent; the title extra is read back in onCreate and shown in tv_allah.
     */
    public static Intent getIntent(Context context, String activityTitle) {
        Intent intent = new Intent(context, P2MuhammaTakseerActivity.class);
        intent.putExtra("activity_title", activityTitle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muhamma_talnolio);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        etValue = findViewById(R.id.et_input);
        spTwabag = findViewById(R.id.sp_thwabag);
        etValue = findViewById(R.id.et_input);
        btnCreate = findViewById(R.id.btn_create);

        List<String> listTwabag = Arrays.asList(getResources().getStringArray(R.array.array_twabag));
        spTwabag.setAdapter(new TwabagSpinnerAdapter(this, listTwabag));

        List<String> listTakseerTypes = Arrays.asList(getResources().getStringArray(R.array.array_talnolio));
        TextView textViewAllah = findViewById(R.id.tv_allah);
        textViewAllah.setText(getIntent().getStringExtra("activity_title"));

        spTwabag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is cast to CharSequence, so the adapter must hold strings or other
                // CharSequence items, or the cast throws ClassCastException.
                CharSequence selText = (CharSequence) adapterView.getItemAtPosition(i);
                if (selText != null) {
                    selectedTwabag = selText.toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The presenter gets this activity as its View, so every result comes back through the
        // callbacks below; the second argument here is true.
        presenter = new AnasirTaskseerPresenterImpl(this, true);

        btnCreate.setOnClickListener(view -> {
            if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The raw text and 1 go to validate; the verdict arrives later through
                // onValidationSuccess or onValidationFailed, not as a return value.
                presenter.validate(etValue.getText().toString(), 1);
            } else {
                showMessage(R.string.msg_please_grant_storage_permission);
                ActivityCompat.requestPermissions(this, permissionWriteStoragePermission, STORAGE_WRITE_PERMISSION_REQ);
            }
        });
    }

    /**
     * Called by the presenter with the path of the produced file, which is then opened in the
     * viewer screen.
     */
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
     * Only reached after validate accepts the text; Long.valueOf throws NumberFormatException for
     * anything that is not a whole number, so this call depends on that check.
     */
    @Override
    public void onValidationSuccess() {
        Log.i("ALT", "pass 1");
        presenter.muhammaRubani(selectedTwabag, 1, Long.valueOf(etValue.getText().toString()));
    }

    /**
     * Repeats the click's validation once the storage grant for this request code arrives, so the
     * user need not tap again.
     */
    @Override
    protected void permissionGranted(int requestCode) {
        if (requestCode == STORAGE_WRITE_PERMISSION_REQ) {
            presenter.validate(etValue.getText().toString(), 1);
        }
    }

    /**
     * Nothing happens on a refusal; the request message was already shown when the button was
     * tapped.
     */
    @Override
    protected void permissionDeclined(int requestCode) {

    }

    /**
     * Passes each AeelThweesh the presenter emits to TalnolioBinder, with this activity as the
     * context.
     */
    @Override
    public void aaelTheeshEmitted(AeelThweesh thweesh) {
        TalnolioBinder.bindThweesh(this, thweesh);
    }

    @Override
    public void onTakseePageAppenderEvent(TakseerPageGenerator.Companion event) {
        TalnolioBinder.bindPageGenerator(this, event);
    }
}
