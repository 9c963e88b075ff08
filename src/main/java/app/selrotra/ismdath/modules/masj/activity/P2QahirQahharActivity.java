/*
 * Runs a screen where the user types text, keeps only its Arabic letters with spaces removed, and
 * shows a letter count and a swageer sum, both delivered back through presenter callbacks. Input
 * of at least 20 letters is expanded against a fixed letter sequence. The expansion is shown in a
 * horizontal grid, and the presenter builds a four-row masj from it, which fills a second grid and
 * the kasm text. The create button turns the stored sum into sum × 4, asks for write-storage
 * permission if needed, then validates and creates a talnolio. The fields sum, selectedTwabag and
 * kasm are written by callbacks and listeners and read later by the click handlers.
 */
package app.selrotra.ismdath.modules.masj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.aeeltheesh.activity.AeelTheeshKasmActivity;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.masj.adapter.QahirQahharIsmAdapter;
import app.selrotra.ismdath.modules.masj.adapter.QahirQahharMasjAdapter;
import app.selrotra.ismdath.modules.masj.contract.MasjContract;
import app.selrotra.ismdath.modules.masj.presenter.MasjPresenterImpl;
import app.selrotra.ismdath.modules.talnolio.adapter.TwabagSpinnerAdapter;
import app.selrotra.ismdath.modules.talnolio.contract.AnasirTalnolioContract;
import app.selrotra.ismdath.modules.talnolio.model.AeelThweesh;
import app.selrotra.ismdath.modules.talnolio.presenter.AnasirTaskseerPresenterImpl;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

import masj.MasjBinder;
import talnolio.TalnolioBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the view for both the masj presenter and the talnolio presenter, so results from either
 * come back through the callback methods below.
 */
public class P2QahirQahharActivity extends BaseActivity implements MasjContract.View, AnasirTalnolioContract.View {

    private static final int STORAGE_WRITE_PERMISSION_REQ = 1001;
    /**
     * The only entry is the same permission that the button's checkPermission call tests, so a
     * grant lets the next click go straight to validation.
     */
    private final String[] permissionWriteStoragePermission = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};


    private CommonContract.Presenter commonPresenter;
    private MasjContract.Presenter presenter;
    private AnasirTalnolioContract.Presenter ansPresenter;

    private EditText etMuraad;
    private TextView tvHarafCount;
    private TextView tvMasjWaIsm;
    private Button btnFindMasj;
    private View div42;
    private View div43;
    private RecyclerView rvHarafs;
    private TextView tvOpenKasm;
    private TextView tvMasj;
    private RecyclerView rvMasj;
    private AppCompatSpinner spTwabag;
    private AppCompatSpinner spTalnolioTypes;
    private TextView tvSwageer;
    private TextView tvFormula;
    private TextView tvTakseer;

    /**
     * Filled from the talnolio spinner's listener, while validate and createTalnolio read that
     * spinner's position directly.
     */
    private String selectedTaskseer;
    /**
     * Stays null until the twabag spinner reports a selection, and is passed as text to
     * createTalnolio.
     */
    private String selectedTwabag;
    /**
     * Null until onMasjGenerated builds it from the masj grid; the kasam link hands whatever value
     * it holds to the next screen.
     */
    private String kasm;
    /**
     * Last swageer sum reported by the presenter, zeroed by resetResult; every talnolio request
     * uses four times this value.
     */
    private long sum = 0L;

    /**
     * Has 20 letters once removeSpaces strips the separators, which is the form passed to
     * expandIsm.
     */
    private static final String qahirIsms = "ق ا ه ر ق ه ا ر ج ب ا ر ض ا ر م ن ت ق م";

    private QahirQahharIsmAdapter qahirQahharIsmAdapter;
    private QahirQahharMasjAdapter qahirQahharMasjAdapter;

    /**
     * Turns one row of the grid into one-character strings for the adapters; row i must exist, and
     * its own length decides the list size.
     */
    private ArrayList<String> charRowToArraylist(int i, char[][] eels) {
        ArrayList<String> res = new ArrayList<>();
        for (int j = 0; j < eels[i].length; j++) {
            res.add(String.valueOf(eels[i][j]));
        }
        return res;
    }

    /**
     * Walks the columns from last to first and emits, for each column, the prefix, the four
     * letters from rows 0 to 3 of that column, a fixed suffix and a separator. The grid needs at
     * least four rows, each as long as row 0. For a two-column grid, column 1 is written first and
     * column 0 last. The final substring drops the trailing three-character " و " separator. With
     * zero columns the builder stays empty and substring(0, -3) throws
     * StringIndexOutOfBoundsException.
     */
    private String getAllEeels(char[][] eels) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = eels[0].length - 1; i >= 0; i--) {
            stringBuilder.append(" يا ");
            for (int j = 0; j < 4; j++) {
                stringBuilder.append(eels[j][i]);
            }
            stringBuilder.append("اييل");
            stringBuilder.append(" و ");
        }

        String tmp = stringBuilder.toString();
        return tmp.substring(0, tmp.length() - 3);
    }

    /**
     * Stores the title under the "activity_title" key, which onCreate reads back into the toolbar
     * title view.
     */
    public static Intent getIntent(Context context, String title) {
        Intent intent = new Intent(context, P2QahirQahharActivity.class);
        intent.putExtra("activity_title", title);
        return intent;
    }

    /**
     * Hides and empties the masj section (grids, spinners, create button and kasam link), as the
     * screen starts.
     */
    private void hideMasj() {
        btnFindMasj.setVisibility(View.GONE);
        tvMasj.setVisibility(View.GONE);
        tvMasjWaIsm.setVisibility(View.GONE);
        tvOpenKasm.setVisibility(View.GONE);
        div42.setVisibility(View.GONE);
        tvTakseer.setVisibility(View.GONE);
        div43.setVisibility(View.GONE);
        rvHarafs.setVisibility(View.GONE);
        rvMasj.setVisibility(View.GONE);
        spTalnolioTypes.setVisibility(View.GONE);
        spTwabag.setVisibility(View.GONE);
        // Clearing both adapters means a later return to 20 or more letters redraws the grids only
        // from fresh presenter results.
        qahirQahharIsmAdapter.clear();
        qahirQahharMasjAdapter.clear();
    }

    /**
     * Puts "-" placeholders back and zeroes sum, so calculate shows "0 x 4 = 0" and a later button
     * press validates "0".
     */
    private void resetResult() {
        tvSwageer.setText("-");
        tvHarafCount.setText("-");
        sum = 0L;
        calculate();
    }

    /**
     * Long arithmetic: a sum of 123 shows "123 x 4 = 492", the same product the talnolio requests
     * send as a string.
     */
    void calculate() {
        tvFormula.setText(sum + " x 4 = " + (4 * sum));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qahir_qahar);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        TextView tvTitle = findViewById(R.id.tv_allah);
        tvTitle.setText(getIntent().getStringExtra("activity_title"));

        commonPresenter = new CommonPresenter(this);
        presenter = new MasjPresenterImpl(this);
        presenter = new MasjPresenterImpl(this);
        tvHarafCount = findViewById(R.id.tv_basth_value);
        btnFindMasj = findViewById(R.id.btn_next);
        etMuraad = findViewById(R.id.et_muraad);
        rvHarafs = findViewById(R.id.rv_balance);
        div42 = findViewById(R.id.div42);
        div43 = findViewById(R.id.div43);
        tvOpenKasm = findViewById(R.id.tv_open_kasm);
        spTwabag = findViewById(R.id.sp_thwabag);
        spTalnolioTypes = findViewById(R.id.sp_dimension);
        tvMasj = findViewById(R.id.tv_al_masj);
        tvMasjWaIsm = findViewById(R.id.tv_murad_wa_ism);
        rvMasj = findViewById(R.id.rv_masj);
        tvSwageer = findViewById(R.id.tv_swageer_value);
        tvFormula = findViewById(R.id.tv_formula_value);
        tvTakseer = findViewById(R.id.tv_takseer);

        qahirQahharIsmAdapter = new QahirQahharIsmAdapter(getApplicationContext());
        qahirQahharMasjAdapter = new QahirQahharMasjAdapter(getApplicationContext());

        // reverseLayout is true here, so the first letter sits at the far end of the row, at the
        // right in a left-to-right layout; the masj grid below is not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, true);
        rvHarafs.setLayoutManager(manager);
        rvHarafs.setAdapter(qahirQahharIsmAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false);
        rvMasj.setLayoutManager(manager2);
        rvMasj.setAdapter(qahirQahharMasjAdapter);

        ansPresenter = new AnasirTaskseerPresenterImpl(this, false);
        List<String> twabags = Arrays.asList(getResources().getStringArray(R.array.array_twabag));
        spTwabag.setAdapter(new TwabagSpinnerAdapter(this, twabags));
        List<String> taskeers = Arrays.asList(getResources().getStringArray(R.array.array_talnolio));
        spTalnolioTypes.setAdapter(new TwabagSpinnerAdapter(this, taskeers));
        // Both listeners cast the selected item to CharSequence, which holds because each spinner
        // is filled from a string-array resource.
        spTalnolioTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                CharSequence item = (CharSequence) parent.getItemAtPosition(pos);
                if (item != null) {
                    selectedTaskseer = item.toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spTwabag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                CharSequence item = (CharSequence) parent.getItemAtPosition(pos);
                if (item != null) {
                    selectedTwabag = item.toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        etMuraad.addTextChangedListener(new TextWatcher() {
            final boolean updated = false;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the field hides the masj section and resets every result.
                if (charSequence.toString().length() == 0) {
                    hideMasj();
                    resetResult();
                    return;
                }

                String extractedArabic = commonPresenter.extractArabicText(charSequence.toString());
                String ismNoSpace = presenter.removeSpaces(extractedArabic);
                if (ismNoSpace.length() > 0) {
                    commonPresenter.getHarafCount(ismNoSpace);

                    // At 20 or more letters, the sum covers the input plus its expansion and the
                    // masj section is shown. Below 20, the sum covers the input alone and the
                    // section is hidden and cleared.
                    if (ismNoSpace.length() >= 20) {
                        rvHarafs.setVisibility(View.VISIBLE);
                        String expandedIsm = presenter.expandIsm(presenter.removeSpaces(qahirIsms), ismNoSpace);
                        commonPresenter.getSwageerSum(ismNoSpace + expandedIsm);
                        qahirQahharIsmAdapter.update(stringToArrayList(expandedIsm), stringToArrayList(ismNoSpace));
                        tvMasj.setVisibility(View.VISIBLE);
                        tvMasjWaIsm.setVisibility(View.VISIBLE);
                        div42.setVisibility(View.VISIBLE);
                        div43.setVisibility(View.VISIBLE);
                        spTalnolioTypes.setVisibility(View.VISIBLE);
                        spTwabag.setVisibility(View.VISIBLE);
                        rvMasj.setVisibility(View.VISIBLE);
                        tvTakseer.setVisibility(View.VISIBLE);
                        btnFindMasj.setVisibility(View.VISIBLE);
                        tvOpenKasm.setVisibility(View.VISIBLE);
                        // generateMasj returns its grid through onMasjGenerated, which fills the
                        // masj adapter and sets kasm.
                        String masjFirstLine = presenter.masjFirstLine(expandedIsm, ismNoSpace);
                        presenter.generateMasj(masjFirstLine);

                    } else {
                        commonPresenter.getSwageerSum(ismNoSpace);
                        hideMasj();
                    }

                } else {
                    etMuraad.setText("");
                    resetResult();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Caps input at 59 characters. With 60 letters and 5 spaces, the extracted text
                // has 65 characters. The first 59 of them are kept, spaces included, and any
                // non-Arabic characters are dropped from the field. Editing the Editable here
                // fires the watcher again on the shorter text.
                String extractedArabic = commonPresenter.extractArabicText(editable.toString());
                String ismNoSpace = presenter.removeSpaces(extractedArabic);
                if (ismNoSpace.length() >= 60) {
                    editable.clear();
                    editable.append(extractedArabic.substring(0, 59));
                }
            }
        });
        btnFindMasj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The talnolio output needs write access. Without it, the request uses code 1001,
                // which permissionGranted checks.
                if (checkPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // Validation goes to ansPresenter. On success, onValidationSuccess creates the
                    // talnolio.
                    ansPresenter.validate(String.valueOf(sum * 4), spTalnolioTypes.getSelectedItemPosition());
                } else {
                    showMessage(R.string.msg_please_grant_storage_permission);
                    ActivityCompat.requestPermissions(P2QahirQahharActivity.this,
                            permissionWriteStoragePermission, STORAGE_WRITE_PERMISSION_REQ);
                }
            }
        });
        // Sets the initial "-" placeholders and the zero formula once all views are bound.
        resetResult();

        // The link becomes visible only in the 20-letter branch, which also requests the masj that
        // sets kasm.
        tvOpenKasm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AeelTheeshKasmActivity.getIntent(getApplicationContext(), kasm));
            }
        });
    }

    @Override
    public void onCreateMasjTakseerPdfFailure(String message) {
        showMessage(message);
    }

    @Override
    public void onCreateMasjTakseerPdfSuccessful() {

    }

    /**
     * runOnUiThread lets the presenter deliver the count from any thread, while the TextView is
     * changed only on the main thread.
     */
    @Override
    public void onHarafCountCaculationComplete(long count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvHarafCount.setText(String.valueOf(count));
            }
        });
    }

    /**
     * Expects at least four rows. It builds the kasam string from all columns and feeds rows 0 to
     * 3 to the grid adapter.
     */
    @Override
    public void onMasjGenerated(char[][] masj) {
        kasm = getString(R.string.qahir_qahhar_kasam2, getAllEeels(masj));

        ArrayList<String> line1 = charRowToArraylist(0, masj);
        ArrayList<String> line2 = charRowToArraylist(1, masj);
        ArrayList<String> line3 = charRowToArraylist(2, masj);
        ArrayList<String> line4 = charRowToArraylist(3, masj);
        qahirQahharMasjAdapter.update(line1, line2, line3, line4);
    }

    /**
     * Opens the viewer screen for the page value the presenter passes.
     */
    @Override
    public void onOpenPDFfile(String page) {
        startActivity(TakseerViewerActivity.getIntent(this, page));
    }


    /**
     * The field is set on the calling thread before the UI post, so a button press right after
     * sees the new value. The Runnable uses the parameter, which shadows the field.
     */
    @Override
    public void onSwageerSumCalculationComplete(long sum) {
        this.sum = sum;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvSwageer.setText(String.valueOf(sum));
                calculate();
            }
        });
    }


    /**
     * Hands the page generator companion to MasjBinder together with this activity.
     */
    @Override
    public void onTakseePageAppenderEvent(TakseerPageGenerator.Companion companion) {
        MasjBinder.bindGenerator(this, companion);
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

    }

    @Override
    public void onValidationFailure(String message) {
        showMessage(message);
    }

    /**
     * Follows a successful validate. It uses the same sum × 4 string, the twabag as selected text
     * and the talnolio type as a spinner position.
     */
    @Override
    public void onValidationSuccess() {
        ansPresenter.createTalnolio(String.valueOf(sum * 4), selectedTwabag, spTalnolioTypes.getSelectedItemPosition());
    }

    @Override
    public void onValidationSuccessful() {

    }

    @Override
    protected void permissionGranted(int requestCode) {
        // After the grant, this takes the ansPresenter path the button takes.
        if (requestCode == STORAGE_WRITE_PERMISSION_REQ) {
            ansPresenter.validate(String.valueOf(sum * 4), spTalnolioTypes.getSelectedItemPosition());
        }
    }

    @Override
    protected void permissionDeclined(int requestCode) {

    }

    /**
     * Makes one entry per UTF-16 unit, which is one entry per letter for basic Arabic letters, as
     * the harafs adapter takes them.
     */
    ArrayList<String> stringToArrayList(String paragraph) {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < paragraph.length(); i++) {
            char c = paragraph.charAt(i);
            result.add(String.valueOf(c));
        }

        return result;
    }

    /**
     * Passes each emitted item to TalnolioBinder together with this activity.
     */
    @Override
    public void aaelTheeshEmitted(AeelThweesh aelThweesh) {
        TalnolioBinder.bindThweesh(this, aelThweesh);
    }

    /**
     * Supplies this activity as the Context the presenters ask for.
     */
    @Override
    public Context context() {
        return this;
    }
}
