/*
 * Lets the user pick a takseer type and a twabag, adjusts the total from earlier steps and asks
 * the presenter to build the takseer. onCreate fills both spinners from resource arrays chosen by
 * the stored course, reads the AeelTheesh from the intent and sums its stored values into
 * actualTotal. Picking a type recomputes sulasiAdjustedTotal, and Next sends it to validate. On
 * success the size and area are stored on the AeelTheesh and createTalnolio runs, either at once
 * or after the write-storage permission is granted. When the presenter reports the file path, the
 * screen moves to the name step, or to the final step in usul samaniyath mode.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.constant.CommonConst;
import app.selrotra.ismdath.modules.aeeltheesh.model.AeelTheesh;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.talnolio.adapter.TwabagSpinnerAdapter;
import app.selrotra.ismdath.modules.talnolio.contract.AnasirTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.AeelThweesh;
import app.selrotra.ismdath.modules.talnolio.presenter.AnasirTaskseerPresenterImpl;
import app.selrotra.ismdath.utls.PreferencesManager;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import talnolio.TalnolioBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AeelTheeshSelectTakseerActivity4 extends AeelTheeshBaseActivity implements AnasirTalnolioContract.View {


    /**
     * Compared with the selected spinner text; only this type gets the divisibility fix.
     */
    private static final String SULASI = "\u0627\u0644\u062b\u0644\u0627\u062b\u064a";
    /**
     * 134 leaves remainder 2 when divided by 3, and 46 leaves remainder 1, so adding them to a
     * total with remainder 1 or 2 makes it a multiple of 3.
     */
    private static final long ADAD_ALAJAL = 134;
    private static final long ADAD_ALWAHA = 46;

    private AnasirTalnolioContract.Presenter mPresenter;
    @BindView(R.id.sp_dimension)
    AppCompatSpinner spTalnolioTypes;
    @BindView(R.id.sp_thwabag)
    AppCompatSpinner spTwabag;
    @BindView(R.id.tv_magmoo_value)
    TextView tvMagmooValue;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_prev)
    Button btnPrev;
    @BindView(R.id.et_input)
    TextInputEditText etInput;
    @BindView(R.id.tv_sulasi_fix)
    TextView tvSulasiFix;


    private String selectedTaskseer;

    private static final String PARAM_AEEL_THEESH = "param_eel_theesh";

    public static Intent getIntent(Context context, AeelTheesh aeelTheesh, String activityTitle) {
        Intent intent = new Intent(context, AeelTheeshSelectTakseerActivity4.class);
        intent.putExtra(PARAM_AEEL_THEESH, aeelTheesh);
        intent.putExtra("activity_title", activityTitle);
        return intent;
    }

    private String selectedTwabag;
    private static final int STORAGE_WRITE_PERMISSION_REQ = 1001;
    /**
     * A single permission; checkPermission tests index 0.
     */
    private String[] permissionWriteStoragePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    AeelTheesh aeelTheesh;
    private long actualTotal = 0;
    /**
     * The value that is shown, validated and used for the takseer; it equals actualTotal unless
     * the sulasi type needs a fix.
     */
    private long sulasiAdjustedTotal = 0;

    /** common presenter */
    protected CommonContract.Presenter presenter;
    /**
     * Takseer size for each type spinner position: position 0 maps to 3, up to position 7 mapping
     * to 10. The type spinner must list its entries in that order, and there is no size past
     * position 7.
     */
    private ArrayList<Integer> dimen = new ArrayList<>();

    @Override
    public void onOpenPDFfile(String path) {
        // The path is stored on the AeelTheesh before it is passed on, so later steps can reach
        // the takseer file.
        aeelTheesh.setAbsolutePathOfTakseer(path);
        // Static mode flag; when it is set, the name step is skipped.
        if (AeelTheesh.isUsulSamaniyathMode)
            startActivityForResult(AeelTheeshFinaIsthinthaqActivity6.getIntent(getApplicationContext(), aeelTheesh,
                    getIntent().getStringExtra("activity_title")), 100);
        else
        startActivityForResult(AeelTheeshNameActivity5.getIntent(getApplicationContext(), aeelTheesh,
                getIntent().getStringExtra("activity_title")), 100);
    }

    @Override
    public void onTaskseerCreationSuccessful(String message) {
        showMessage(message);
    }

    @Override
    public void aaelTheeshEmitted(AeelThweesh emittedAeelTheesh) {
        /**
         * attach this value to global aeelTheesh aeel variable
         */
        aeelTheesh.setEmittedAeelTheesh(emittedAeelTheesh);
    }

    /** ----------------------------------------------------------
     * Sum of adad 200 = 2
     * --------------------------------------------------------*/
    private long getSum(long actualTotal) {
        // Adds the last digit and recurses on the rest, for example 1234 gives 4+3+2+1 = 10; zero
        // and negative totals give 0, and the recursion depth equals the digit count.
        return actualTotal > 0 ? actualTotal % 10 + getSum(actualTotal / 10) : 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeel_theesh_select_takseer);
        ButterKnife.bind(this);
        dimen.add(0, 3);
        dimen.add(1, 4);
        dimen.add(2, 5);
        dimen.add(3, 6);
        dimen.add(4, 7);
        dimen.add(5, 8);
        dimen.add(6, 9);
        dimen.add(7, 10);

        //bind Dimen spinner
        spTalnolioTypes = findViewById(R.id.sp_dimension);
        //instantiation of taskseer controller
        mPresenter = new AnasirTaskseerPresenterImpl(this, false);
        //bind Twabag Spinner
        if (PreferencesManager.getString(this, "student_course").equals(CommonConst.Privilege.PHASE_1.name())) {
            // The PHASE_1 course gets the usul samaniyath arrays for both spinners; any other
            // stored value gets the general arrays below.
            List<String> listUsulTwabag = Arrays.asList(getResources().getStringArray(R.array.array_twabag_usul_samaniyath_phase_1));
            TwabagSpinnerAdapter twabagAdapter = new TwabagSpinnerAdapter(this, listUsulTwabag);
            spTwabag.setAdapter(twabagAdapter);

            List<String> listUsulTaskser = Arrays.asList(getResources().getStringArray(R.array.array_talnolio_usul_samaniyath_phase1));
            TwabagSpinnerAdapter talnolioTypeAdapter = new TwabagSpinnerAdapter(this, listUsulTaskser);
            spTalnolioTypes.setAdapter(talnolioTypeAdapter);
        } else {
            List<String> list = Arrays.asList(getResources().getStringArray(R.array.array_twabag));
            TwabagSpinnerAdapter twabagAdapter = new TwabagSpinnerAdapter(this, list);
            spTwabag.setAdapter(twabagAdapter);

            List<String> listTaskser = Arrays.asList(getResources().getStringArray(R.array.array_talnolio));
            TwabagSpinnerAdapter talnolioTypeAdapter = new TwabagSpinnerAdapter(this, listTaskser);
            spTalnolioTypes.setAdapter(talnolioTypeAdapter);
        }
        TextView tvAllah = findViewById(R.id.tv_allah);
        tvAllah.setText(getIntent().getStringExtra("activity_title"));
        spTalnolioTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                //item you select from spinner;
                CharSequence res = (CharSequence) parent.getItemAtPosition(position);
                if (res != null) {
                    selectedTaskseer = res.toString();

                    if (SULASI.equals(selectedTaskseer)) {
                        // A number's digit sum leaves the same remainder modulo 3 as the number
                        // itself. Example: 1234 has digit sum 10 and remainder 1, so 134 is added
                        // to give 1368, whose digit sum 18 is divisible by 3; 1235 has remainder 2
                        // and becomes 1281.
                        long remainder = getSum(actualTotal) % 3;
                        if (remainder == 1) {
                            sulasiAdjustedTotal = actualTotal + ADAD_ALAJAL;
                            tvSulasiFix.setVisibility(View.VISIBLE);
                            tvSulasiFix.setText(R.string.sulasi_al_ajal_fix);
                        } else if (remainder == 2) {
                            sulasiAdjustedTotal = actualTotal + ADAD_ALWAHA;
                            tvSulasiFix.setVisibility(View.VISIBLE);
                            tvSulasiFix.setText(R.string.sulasi_al_wahan_fix);
                        } else {
                            // Remainder 0 needs no fix, so the total stays as it is and the note
                            // is hidden.
                            tvSulasiFix.setVisibility(View.INVISIBLE);
                            sulasiAdjustedTotal = actualTotal;
                            tvSulasiFix.setText("");
                        }
                    } else {
                        // Other types never get a fix.
                        tvSulasiFix.setVisibility(View.INVISIBLE);
                        sulasiAdjustedTotal = actualTotal;
                        tvSulasiFix.setText("");
                    }
                    // Replaces the unadjusted total shown in onCreate.
                    tvMagmooValue.setText(String.valueOf(sulasiAdjustedTotal));

                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });

        spTwabag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                //item you select from spinner;
                CharSequence res = (CharSequence) parent.getItemAtPosition(position);
                if (res != null) {
                    selectedTwabag = res.toString();
                    // The twabag is kept on aeelTheesh, and createTalnolio later reads it from
                    // there, not from selectedTwabag.
                    aeelTheesh.setTakseerTwabag(selectedTwabag);
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
        presenter = new CommonPresenter(this);

        Intent intent = getIntent();
        if (intent != null) {
            aeelTheesh = (AeelTheesh) intent.getSerializableExtra(PARAM_AEEL_THEESH);
            // The five swager values from earlier steps plus the fixed ADAD_SPECIAL_ALL_PURPOSE.
            actualTotal = aeelTheesh.getAdadSwagerMuraad() + aeelTheesh.getAdadSwagerOfAyath() + aeelTheesh.getAdadSwageerPatientList() +
                    aeelTheesh.getAdadSwagerTotalRelatedIsm() + aeelTheesh.getAdadSawgerIsthinthwaqLevel0() + AeelTheesh.ADAD_SPECIAL_ALL_PURPOSE;

            etInput.setText(String.valueOf(actualTotal));
            // Shown before any adjustment; the type listener overwrites tvMagmooValue later.
            tvMagmooValue.setText(String.valueOf(actualTotal));

        }

        tvSulasiFix.setVisibility(View.INVISIBLE);

        btnNext.setOnClickListener(v -> {
            // Sends the adjusted total, not the text in etInput; the result comes back through
            // onValidationSuccess or onValidationFailed.
            mPresenter.validate(String.valueOf(sulasiAdjustedTotal), spTalnolioTypes.getSelectedItemPosition());
        });

        btnPrev.setVisibility(View.INVISIBLE);
        btnPrev.setOnClickListener(v -> {
        });


    }

    @Override
    public void onTakseerCreateFailure(String message) {
        showMessage(message);
    }

    @Override
    public void onValidationFailed(String messageEdamani) {
        showMessage(messageEdamani);
    }

    @Override
    public void onValidationSuccess() {
        // Stored before the permission check so that both paths save it; the name step reads it
        // with getFinalAdjustmentToadad to derive its two numbers.
        aeelTheesh.setFinalAdjustmentToadad(sulasiAdjustedTotal);
        if (checkPermission(permissionWriteStoragePermission[0])) {
            // Example: an adjusted total of 1368 at position 1 gives size 4 and misahath 5472.
            aeelTheesh.setTakseerDimen(dimen.get(spTalnolioTypes.getSelectedItemPosition()));
            Log.i("ALT","dimen"+ aeelTheesh.getTakseerDimen());
            aeelTheesh.setMisahath(sulasiAdjustedTotal * aeelTheesh.getTakseerDimen());

            // The twabag comes from the AeelTheesh, where the twabag listener stored it.
            mPresenter.createTalnolio(String.valueOf(sulasiAdjustedTotal), aeelTheesh.getTakseerTwabag(), spTalnolioTypes.getSelectedItemPosition());
        } else {
            // Ask for permission
            showMLMessage("\u0d38\u0d4b\u0d2b\u0d4d\u0d31\u0d4d\u0d31\u0d4d\u200c\u0d35\u0d46\u0d2f\u0d7c \u0d2a\u0d4d\u0d30\u0d35\u0d7c\u0d24\u0d4d\u0d24\u0d3f\u0d15\u0d4d\u0d15\u0d3e\u0d28\u0d41\u0d33\u0d4d\u0d33 \u0d0f\u0d24\u0d3e\u0d28\u0d41\u0d02 \u0d38\u0d3e\u0d19\u0d4d\u0d15\u0d47\u0d24\u0d3f\u0d15 \u0d05\u0d28\u0d41\u0d35\u0d3e\u0d26\u0d19\u0d4d\u0d19\u0d7e \u0d09\u0d2a\u0d2f\u0d4b\u0d15\u0d4d\u0d24\u0d3e\u0d35\u0d4d \u0d28\u0d7d\u0d15\u0d47\u0d23\u0d4d\u0d1f\u0d24\u0d41\u0d23\u0d4d\u0d1f\u0d4d.");

            // Shows a fixed message first; the answer then arrives through permissionGranted or
            // permissionDeclined with this request code.
            ActivityCompat.requestPermissions(this, permissionWriteStoragePermission, STORAGE_WRITE_PERMISSION_REQ);

        }

    }

    @Override
    protected void permissionDeclined(int requestCode) {
        // Other request codes are ignored.
        if (requestCode == STORAGE_WRITE_PERMISSION_REQ) {
            showMLMessage("\u0d38\u0d4b\u0d2b\u0d4d\u0d31\u0d4d\u0d31\u0d4d\u200c\u0d35\u0d46\u0d2f\u0d7c \u0d2a\u0d4d\u0d30\u0d35\u0d7c\u0d24\u0d4d\u0d24\u0d3f\u0d15\u0d4d\u0d15\u0d3e\u0d28\u0d41\u0d33\u0d4d\u0d33 \u0d38\u0d3e\u0d19\u0d4d\u0d15\u0d47\u0d24\u0d3f\u0d15 \u0d05\u0d28\u0d41 \u0d35\u0d3e\u0d26\u0d19\u0d4d\u0d19\u0d7e \u0d09\u0d2a\u0d2f\u0d4b\u0d15\u0d4d\u0d24\u0d3e\u0d35\u0d4d \u0d28\u0d7d\u0d15\u0d3e\u0d24\u0d46 \u0d2e\u0d41\u0d28\u0d4d\u0d28\u0d4b\u0d1f\u0d4d\u0d1f\u0d41\u0d2a\u0d4b\u0d15\u0d3e\u0d7b \u0d38\u0d3e\u0d27\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d24\u0d32\u0d4d\u0d32");
        }
    }

    @Override
    protected void permissionGranted(int requestCode) {
        if (requestCode == STORAGE_WRITE_PERMISSION_REQ) {
            // Repeats the granted branch of onValidationSuccess; the final adjustment was already
            // stored there.
            aeelTheesh.setTakseerDimen(dimen.get(spTalnolioTypes.getSelectedItemPosition()));
            aeelTheesh.setMisahath(sulasiAdjustedTotal * aeelTheesh.getTakseerDimen());
            mPresenter.createTalnolio(String.valueOf(sulasiAdjustedTotal), aeelTheesh.getTakseerTwabag(), spTalnolioTypes.getSelectedItemPosition());
        }
    }

    @Override
    public void onTakseePageAppenderEvent(TakseerPageGenerator.Companion companion) {
        // Passes the page generator to the binder together with this activity.
        TalnolioBinder.bindPageGenerator(AeelTheeshSelectTakseerActivity4.this, companion);
    }
}
