/*
 * Runs the step where the user picks one name for each letter derived from the vifq total, tracks
 * which letters remain and a running total, and on Next packs the picks into the shared model
 * before opening the summary screen. onCreate asks PrinotixPresenter for level-0 weights,
 * prinotixLevel0Found hands them to CommonPresenter, and onHarafsFoundFromSwageerWeights stores
 * the letters in harafs. Picks arrive through onActivityResult from the screen started by the add
 * button, and tapping a picked name removes it. harafs, hayIsmsTakingYa and the adapter's list
 * must change together, because Next demands exactly as many picks as the original letter count.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.prinotix.contract.PrinotixContract;
import app.selrotra.ismdath.modules.prinotix.presenter.PrinotixPresenter;
import app.selrotra.ismdath.modules.talnolio.model.MatrixContext;
import app.selrotra.ismdath.modules.talnolio.model.MatrixPrintContext;
import app.selrotra.ismdath.modules.usulsamaniyath.adapter.SelectedAsmaListAdapter;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;

import prinotix.PrinotixBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UsulAlSamaniyathIsthintwakVifkuActivity extends UsulAlSamaniyathBaseActivity implements PrinotixContract.View {
    private static final String LOG_TAG = UsulAlSamaniyathIsthintwakVifkuActivity.class.getName();
    /**
     * Added once per selected name in recalculate, on top of each name's own jumali swageer.
     */
    private static final long YA_SWAGEER = 11;
    private static final String YA = "يا";
    private static final String SULASI = "الثلاثي";
    private static final String PARAM_SELECTED_ISM = "param_selected_ism";
    /**
     * Letter count recorded when the letters arrived; onNextPressed requires exactly this many
     * selected names.
     */
    private int orginalHarafCount = 0;
    /**
     * Letters still waiting for a name; null until onHarafsFoundFromSwageerWeights runs. Picking a
     * name removes one letter, and removing a name adds one back.
     */
    private List<String> harafs;
    /**
     * The "حي" picks that consumed "ي" rather than "ح", so that removing one restores the letter
     * it actually took.
     */
    private final List<Ism> hayIsmsTakingYa = new ArrayList<>();
    private MatrixPrintContext printContext;
    /**
     * Reversed letter text, saved as the model's step-8 prinotix when Next succeeds.
     */
    private String orginalPrinotixHaraf;
    /**
     * Last value computed by recalculate; copied to the model's step-8 total on Next.
     */
    private long step08Total;
    private RecyclerView rvPrinotixIsm;
    private Button btnAdd;
    private SelectedAsmaListAdapter selectedAsmaListAdapter;
    private String publicFolderName = "SimWorkbench";
    private static final String PARAM_TAKSEER_CONTEXT = "param_takseer_context";

    private TextView tvInstintagContent;
    private TextView tvPartialTotalValue;
    private PrinotixContract.Presenter mpresenter;
    private TextView tvAdjustedMagmoo;

    /**
     * Returns true when the folder already exists or mkdirs succeeds, and false when storage is
     * not writable or creation fails. submit calls it after its own storage check.
     */
    private boolean createPublicFolder() {
        if (isStorageWritable()) {
            String path = Environment.getExternalStorageDirectory() + "/" + publicFolderName;
            File file = new File(path);
            if (!file.exists()) {
                Log.d(LOG_TAG, path + " doesn't exist, creating...");
                if (file.mkdirs()) {
                    Log.d(LOG_TAG, "created " + path + " successfully");
                    return true;
                } else {
                    Log.d(LOG_TAG, "failed to create " + path);
                    return false;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Only the MEDIA_MOUNTED state counts as writable; the read-only state and every other state
     * return false.
     */
    private boolean isStorageWritable() {
        boolean mExternalStorageAvailable = false;
        boolean mExternalStorageWriteable = false;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageAvailable = mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            mExternalStorageAvailable = true;
            mExternalStorageWriteable = false;
        }
        return mExternalStorageAvailable && mExternalStorageWriteable;
    }

    public static Intent getIntent(Context context, Ism selectedIsm) {
        Intent intent = new Intent(context, UsulAlSamaniyathSelectAsmaActivity.class);
        intent.putExtra(PARAM_SELECTED_ISM, selectedIsm);
        return intent;
    }

    /**
     * Entry intent for this screen; onCreate reads both extras back, so callers supply both the
     * model and the print context.
     */
    public static Intent getIntent(Context context, UsulSamaniyatth usulSamaniyatth, MatrixPrintContext printContext) {
        Intent intent = new Intent(context, UsulAlSamaniyathIsthintwakVifkuActivity.class);
        intent.putExtra(PARAM_USUL_SAMANIYATH, usulSamaniyatth);
        intent.putExtra(PARAM_TAKSEER_CONTEXT, printContext);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent holding an Ism under PARAM_SELECTED_ISM is taken, whatever the
        // request code. The name's first character is removed from harafs, and List.remove drops
        // only one occurrence, so a letter listed twice needs two picks. For "حي" while "ي" is
        // still open, "ي" is removed instead and the pick is noted in hayIsmsTakingYa.
        if (null != data) {
            if (data.getSerializableExtra(PARAM_SELECTED_ISM) instanceof Ism) {
                Ism ism = (Ism) data.getSerializableExtra(PARAM_SELECTED_ISM);
                selectedAsmaListAdapter.addToList(ism);
                if (ism.getIsm().equals("حي") && harafs.contains("ي")) {
                    harafs.remove("ي");
                    hayIsmsTakingYa.add(ism);
                } else harafs.remove(ism.getIsm().substring(0, 1));
                recalculate();
            }
        }
    }

    private void recalculate() {
        long swageerSum = 0;
        for (Ism i : selectedAsmaListAdapter.getList()) {
            swageerSum += i.getJumaliSawgeer();
        }
        // Example: two names with jumali swageer 50 and 70 give 120 + 2 × 11 = 142, which is shown
        // in Arabic digits.
        step08Total = swageerSum + (selectedAsmaListAdapter.getItemCount() * YA_SWAGEER);
        tvSwageerValue.setText(presenter.englishNumbersToArabicNumber(String.valueOf(step08Total)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_usul_al_samaniyathl_step8);
        btnNext = (Button) findViewById(R.id.btn_next);
        btnPrev = (Button) findViewById(R.id.btn_prev);
        btnAdd = (Button) findViewById(R.id.btn_add);
        tvMagmooValue = (TextView) findViewById(R.id.tv_magmoo_value);
        tvSwageerValue = (TextView) findViewById(R.id.tv_basth_value);
        tvPartialTotalValue = (TextView) findViewById(R.id.tv_partial_total_value);
        tvInstintagContent = (TextView) findViewById(R.id.tv_prinotix_content);
        tvAdjustedMagmoo = (TextView) findViewById(R.id.tv_magmoo_adjusted_value);
        rvPrinotixIsm = (RecyclerView) findViewById(R.id.rv_prinotix_ism);
        rvPrinotixIsm.setLayoutManager(new LinearLayoutManager(this));
        selectedAsmaListAdapter = new SelectedAsmaListAdapter(this, true);
        rvPrinotixIsm.setAdapter(selectedAsmaListAdapter);
        initView();
        presenter = new CommonPresenter(this);
        mpresenter = new PrinotixPresenter(this);

        // The letters are not known yet. The level-0 result is expected back through
        // prinotixLevel0Found, which passes the weights on; the letters then reach
        // onHarafsFoundFromSwageerWeights.
        Intent aIntent = getIntent();
        if (aIntent != null) {
            usulSamaniyatth = (UsulSamaniyatth) aIntent.getSerializableExtra(PARAM_USUL_SAMANIYATH);
            tvMagmooValue.setText(presenter.englishNumbersToArabicNumber(String.valueOf(usulSamaniyatth.getMagmoo())));
            tvPartialTotalValue.setText(presenter.englishNumbersToArabicNumber(String.valueOf(usulSamaniyatth.getVifq())));
            // Starts the letter lookup from the vifq narrowed to int; the weights come back
            // through prinotixLevel0Found.
            mpresenter.getPrinotixLevel0((int) usulSamaniyatth.getVifq());
            printContext = (MatrixPrintContext) aIntent.getSerializableExtra(PARAM_TAKSEER_CONTEXT);

            // The adjusted magmoo row shows the step-7 total only for the SULASI takseer and only
            // when that total differs from magmoo; otherwise both the value and its label are
            // hidden.
            if (SULASI.equals(usulSamaniyatth.getSelectedTakseer())) {
                if (usulSamaniyatth.getMagmoo() != usulSamaniyatth.getStep07Total()) {
                    tvAdjustedMagmoo.setText(presenter.englishNumbersToArabicNumber(String.valueOf(usulSamaniyatth.getStep07Total())));
                } else {
                    tvAdjustedMagmoo.setVisibility(View.GONE);
                    findViewById(R.id.tv_magmoo_adjusted).setVisibility(View.GONE);
                }
            } else {
                tvAdjustedMagmoo.setVisibility(View.GONE);
                findViewById(R.id.tv_magmoo_adjusted).setVisibility(View.GONE);
            }
        }

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the letters arrive there is nothing to choose from. The remaining letters
                // are passed joined with trailing spaces, so letters a and b become "a b ".
                if (harafs == null) {
                    return;
                }
                StringBuilder builder = new StringBuilder();
                for (String s : harafs) {
                    builder.append(s).append(" ");
                }
                startActivityForResult(UsulAlSamaniyathStep081Activity.getIntent(getApplicationContext(), builder.toString()), 100);
            }
        });

        // Removing a selected name puts its letter back into harafs, the reverse of
        // onActivityResult. For "حي", "ي" is restored only when that selection used up "ي".
        selectedAsmaListAdapter.setIsmSelectionListener(new SelectedAsmaListAdapter.IsmSelectionListener() {
            @Override
            public void onIsmSelected(Ism selectedIsm) {
                selectedAsmaListAdapter.removeFromList(selectedIsm);
                recalculate();
                // recalculate reads only the adapter list, so running it before the letter is
                // restored gives the same total. When this "حي" took "ح", hayIsmsTakingYa.remove
                // returns false and "ح" is restored.
                if (selectedIsm.getIsm().equals("حي") && hayIsmsTakingYa.remove(selectedIsm))
                    harafs.add("ي");
                else harafs.add(selectedIsm.getIsm().substring(0, 1));
            }
        });
    }

    @Override
    public void onArabicTextToAsmaGenerated(String asma) {
        PrinotixBinder.bindTitle(this, asma);
    }

    @Override
    public void onHarafIsmMappingFound(List<String> harafs, Map<String, List<String>> mapping) {

    }

    @Override
    public void prinotixLevel0Found(List<Integer> l) {
        // Forwards the level-0 weights so that CommonPresenter can turn them into letters.
        presenter.getHarafFromSwageerWeights(l);
    }

    @Override
    public void onHarafsFoundFromSwageerWeights(final List<String> harafs) {
        // harafs is assigned at once, but the count and the original text are set only when the
        // posted runnable runs. If Next is tapped before then, the count is still 0 and the
        // incomplete message appears.
        this.harafs = harafs;
        final StringBuilder builder = new StringBuilder();
        for (String s : harafs) {
            builder.append(s).append(" ");
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The whole joined text is reversed character by character. For example, letters x
                // and y are joined as "x y " and become " y x". This reversed text is what the
                // step-8 prinotix uses.
                String harafTextValue = builder.reverse().toString();
                orginalPrinotixHaraf = harafTextValue;
                orginalHarafCount = harafs.size();
                tvInstintagContent.setText(harafTextValue);
            }
        });
        mpresenter.getHarafIsmMapping(harafs);
    }

    @Override
    protected void onNextPressed() {

        // Next proceeds only when at least one name is picked and the number of picks equals the
        // original letter count; for example, four letters need four names.
        if (selectedAsmaListAdapter.getList().size() == 0 || orginalHarafCount != selectedAsmaListAdapter.getList().size()) {
            showMessage(R.string.prinotix_in_completed);
            return;
        }

        usulSamaniyatth.setStep08Total(step08Total);
        // magmoo is rebuilt from the step 1 to step 6 totals and leaves out the step-7 and step-8
        // totals.
        usulSamaniyatth.setMagmoo(usulSamaniyatth.getStep01Total() + usulSamaniyatth.getStep02Total() + usulSamaniyatth.getStep03Total() + usulSamaniyatth.getStep04Total() + usulSamaniyatth.getStep05Total() + usulSamaniyatth.getStep06Total());
        // The step-8 names are replaced rather than appended, so pressing Next again after coming
        // back leaves no duplicates.
        usulSamaniyatth.getStep08Ism().clear();
        usulSamaniyatth.getStep08Ism().addAll(selectedAsmaListAdapter.getList());
        usulSamaniyatth.setStep08Prinotix(orginalPrinotixHaraf);

        submit(printContext.matrixContext, usulSamaniyatth.getStep07Total(), usulSamaniyatth.getPatientNameTwabag(), usulSamaniyatth.getSelectedTakseer());
    }

    private void submit(MatrixContext mc, long vifqTaksir, String patientNameTwabag, String selectedTakseer) {

        if (!isStorageWritable()) {
            showMessage(getString(R.string.msg_storage_is_not_writable));
            return;
        }

        if (!createPublicFolder()) {
            showMessage(getString(R.string.msg_failed_to_create_the_folder));
            return;
        }
        // The name joins a fixed prefix, the patient name, the matrix type and the current
        // milliseconds, so each press produces a different name. Here only the path is stored on
        // the model.
        String fileName = "usulsamaniyath" + patientNameTwabag + mc.getMatrixType().name() + System.currentTimeMillis() + ".pdf";
        String filePath = Environment.getExternalStorageDirectory() + "/" + publicFolderName + "/" + fileName;
        try {
            // The dua resource is filled with 17 arguments in order: seven eel and thweesh pairs,
            // each prefixed with "يا ", then the murad, then the eighth pair.
            String dua = getString(R.string.usul_samaniyath_dua,
                    " يا " + printContext.aeelThweesh.getEel01Name() + " "
                    , "يا " + printContext.aeelThweesh.getThweesh01Name() + " "
                    , "يا " + printContext.aeelThweesh.getEel02Name() + " "
                    , "يا " + printContext.aeelThweesh.getThweesh02Name() + " "
                    , "يا " + printContext.aeelThweesh.getEel03Name() + " "
                    , "يا " + printContext.aeelThweesh.getThweesh03Name() + " "
                    , "يا " + printContext.aeelThweesh.getEel04Name() + " "
                    , "يا " + printContext.aeelThweesh.getThweesh04Name() + " "
                    , "يا " + printContext.aeelThweesh.getEel05Name() + " "
                    , "يا " + printContext.aeelThweesh.getThweesh05Name() + " "
                    , "يا " + printContext.aeelThweesh.getEel06Name() + " "
                    , "يا " + printContext.aeelThweesh.getThweesh06Name() + " "
                    , "يا " + printContext.aeelThweesh.getEel07Name() + " "
                    , "يا " + printContext.aeelThweesh.getThweesh07Name() + " "
                    , usulSamaniyatth.getMurad() + " "
                    , "يا " + printContext.aeelThweesh.getEel08Name() + " "
                    , "يا " + printContext.aeelThweesh.getThweesh08Name() + " "
            );


            usulSamaniyatth.setDua(dua);
            usulSamaniyatth.setTakseerPDFFilePath(filePath);
            startActivity(UsulAlSamaniyathSummaryActivity.getIntent(getApplicationContext(), usulSamaniyatth));
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getString(R.string.msg_takseer_failed_to_create));
        }

    }
}
