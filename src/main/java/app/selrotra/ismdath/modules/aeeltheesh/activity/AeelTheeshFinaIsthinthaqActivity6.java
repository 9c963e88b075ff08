/*
 * Runs an ism-picking step for an AeelTheesh received in the launch intent. PrinotixPresenter
 * splits its final adjustment number into level-0 swageer weights, and CommonPresenter turns those
 * weights into harafs, which are shown in etInput and kept as a pending pool. The user covers the
 * harafs by picking isms in IsmPickerActivity: each pick removes one matching haraf from the pool,
 * and each removal from the adapter puts one back. When the number of picks equals the number of
 * weights, the kasam text is built from the picks, the aeel and theesh names and the patients'
 * names, and it can then be opened. btnNext asks for confirmation before going to the home screen.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.modules.aeeltheesh.model.AeelTheesh;
import app.selrotra.ismdath.modules.aeeltheesh.model.NameAndIsm;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.base.ConfirmMLDialogFragment;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.home.activity.HomeActivity;
import app.selrotra.ismdath.modules.prinotix.contract.PrinotixContract;
import app.selrotra.ismdath.modules.prinotix.presenter.PrinotixPresenter;
import app.selrotra.ismdath.modules.usulsamaniyath.activity.IsmPickerActivity;
import app.selrotra.ismdath.modules.usulsamaniyath.adapter.SelectedAsmaListAdapter;
import app.selrotra.ismdath.v2.ui.TakseerViewerActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import prinotix.PrinotixBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AeelTheeshFinaIsthinthaqActivity6 extends BaseActivity implements PrinotixContract.View {

    /**
     * Extra key for the incoming AeelTheesh, for an updated one coming back in a picker result,
     * and for the one handed back from onBackPressed.
     */
    private static final String PARAM_AEEL_THEESH = "param_eel_theesh";
    /**
     * Extra key under which a picker result carries the chosen Ism.
     */
    private static final String PARAM_SELECTED_ISM = "param_selected_ism";
    private static final String VOCATIVE_YA = "يا";        // Vocative marker
    /**
     * Prefix put before most isms in usul-samaniyath mode, where the other mode uses the vocative
     * instead.
     */
    private static final String ARTICLE_AL = "ال";

    /**
     * Turns swageer weights into harafs, which come back through onHarafsFoundFromSwageerWeights.
     */
    protected CommonContract.Presenter presenter;
    /**
     * Produces the level-0 weights and the haraf mapping, which come back through this activity as
     * PrinotixContract.View.
     */
    private PrinotixContract.Presenter mpresenter;
    @BindView(R.id.rv_prinotix_ism)
    RecyclerView rvSelectedAsma;
    private SelectedAsmaListAdapter selectedAsmaListAdapter;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_prev)
    Button btnPrev;
    @BindView(R.id.tv_formula_seq_1)
    EditText tvFormulaSeq1;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_open_takseer)
    TextView tvOpenTakseer;
    @BindView(R.id.tv_open_kasm)
    TextView tvOpenKasm;
    /**
     * Shared state for the whole step: picks are added to and removed from getFinalAdadEmittedIsm,
     * and the object is returned to the caller on Back.
     */
    AeelTheesh aeelTheesh;
    /**
     * Stays null until the picks match the weight count; tvOpenKasm ignores taps while it is
     * empty.
     */
    private String finalKasam;

    /**
     * Pending harafs, replaced as a whole by onHarafsFoundFromSwageerWeights, then shrunk by picks
     * and grown by removals.
     */
    private List<String> harafs = new ArrayList<>();
    private int orginalHarafCount = 0;
    /**
     * Number of level-0 weights; the picks are complete when the adapter holds exactly this many
     * isms.
     */
    private int isthintwaqHarafCount = 0;
    // Each "حي" pick that took "ي" from the pool, so removing it gives back the same letter.
    private final List<Ism> hayIsmsTakingYa = new ArrayList<>();

    /**
     * Adds the five swageer adad parts held by aeelTheesh into one long.
     */
    private long calculateTotal() {
        return aeelTheesh.getAdadSwagerMuraad() +
                aeelTheesh.getAdadSwagerOfAyath() +
                aeelTheesh.getAdadSwageerPatientList() +
                aeelTheesh.getAdadSwagerTotalRelatedIsm() +
                aeelTheesh.getAdadSawgerIsthinthwaqLevel0();
    }


    /**
     * The AeelTheesh goes in as a Serializable extra, because onCreate reads it back with
     * getSerializableExtra and casts it; the title is shown in tv_allah.
     */
    public static Intent getIntent(Context context, AeelTheesh aeelTheesh, String activityTitle) {
        Intent intent = new Intent(context, AeelTheeshFinaIsthinthaqActivity6.class);
        intent.putExtra(PARAM_AEEL_THEESH, aeelTheesh);
        intent.putExtra("activity_title", activityTitle);
        return intent;
    }

    /**
     * Confirm opens HomeActivity and finishes this activity; cancel only dismisses the dialog.
     */
    protected void confirmExitDialog() {
        // DialogFragment.show() will take care of adding the fragment
        // in a transaction.  We also want to remove any currently showing
        // dialog, so make our own transaction and take care of that here.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        // Create and show the dialog.
        final ConfirmMLDialogFragment confirmDialog = ConfirmMLDialogFragment.getInstance(
                "പൂർത്തിയായി",
                "ഈ കാൽക്കുലേഷൻ പൂർത്തിയായിരിക്കുന്നു, നോട്ട് ചെയ്യാനുള്ള കാര്യങ്ങൾ നോട്ട് ചെയ്യേണ്ടതാണ്. ശരി ഓപ്ഷൻ തിരഞ്ഞെടുത്താൽ പിന്നെ ഇത് തിരിച്ചു കിട്ടുന്നതല്ല.",
                "ശരി",
                "ഇല്ല"
        );
        confirmDialog.setListener(new ConfirmMLDialogFragment.ConfirmAction() {
            @Override
            public void onCacel() {
                // Dismissing with state loss allowed avoids an exception if the activity state has
                // already been saved.
                confirmDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                confirmDialog.dismissAllowingStateLoss();
                startActivity(HomeActivity.getDefaultIntent(getApplicationContext()));
                // Finishing after starting home takes this step off the task, so Back from home
                // does not come here.
                finish();
            }
        });
        confirmDialog.show(ft, "dialog");
    }

    @Override
    public void prinotixLevel0Found(List<Integer> swageerWeights) {
        presenter.getHarafFromSwageerWeights(swageerWeights);
        isthintwaqHarafCount = swageerWeights.size();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // instanceof is false for a missing extra, so this test also covers its absence.
        if (data != null && data.getSerializableExtra(PARAM_AEEL_THEESH) instanceof AeelTheesh) {
            aeelTheesh = (AeelTheesh) data.getSerializableExtra(PARAM_AEEL_THEESH);
            restoreView();
        }

        if (data != null && data.getSerializableExtra(PARAM_SELECTED_ISM) instanceof Ism) {
            Ism ismName = (Ism) data.getSerializableExtra(PARAM_SELECTED_ISM);
            // The adapter list and the emitted list get the same pick, so onIsmSelected can undo
            // both together.
            selectedAsmaListAdapter.addToList(ismName);
            aeelTheesh.getFinalAdadEmittedIsm().add(ismName);

            // When "ي" is pending, "حي" covers it instead of its own first letter: a pool [ح, ي]
            // with the pick حي leaves [ح]. Without a pending "ي", it is treated like any other
            // ism.
            if (ismName.getIsm().equals("حي") && harafs.contains("ي")) {
                harafs.remove("ي");
                hayIsmsTakingYa.add(ismName);
            } else {
                // List.remove(Object) drops only the first equal entry, so a letter that is
                // pending twice needs two picks; a letter that is not pending leaves the pool
                // unchanged.
                harafs.remove(ismName.getIsm().substring(0, 1));
            }
            recalculate();

            // The check goes by count alone, not by which letters were covered; when the counts
            // are equal, adding is replaced by the kasam opener.
            if (isthintwaqHarafCount == selectedAsmaListAdapter.getList().size()) {
                btnAdd.setVisibility(View.INVISIBLE);
                tvOpenKasm.setVisibility(View.VISIBLE);

                StringBuilder ismStringBuilder = new StringBuilder();

                for (Ism selectedIsm : selectedAsmaListAdapter.getList()) {
                    String ismAsString = selectedIsm.getIsm();

                    // In usul-samaniyath mode, weights 66 and 212 get the vocative and 1100 gets
                    // bare spaces. Outside that mode, 1100 is replaced by a fixed phrase. Any
                    // other ism gets the mode's prefix and no trailing space.
                    if (AeelTheesh.isUsulSamaniyathMode && selectedIsm.getJumaliSawgeer() == 66) {
                        ismStringBuilder.append(" " + VOCATIVE_YA + " ").append(ismAsString).append(" ");
                    } else if (AeelTheesh.isUsulSamaniyathMode && selectedIsm.getJumaliSawgeer() == 1100) {
                        // Its leading space keeps it apart from the name before it.
                        ismStringBuilder.append(" ").append(ismAsString).append(" ");
                    } else if (AeelTheesh.isUsulSamaniyathMode && selectedIsm.getJumaliSawgeer() == 212) {
                        ismStringBuilder.append(" " + VOCATIVE_YA + " ").append(ismAsString).append(" ");
                    } else if (!AeelTheesh.isUsulSamaniyathMode && selectedIsm.getJumaliSawgeer() == 1100) {
                        ismStringBuilder.append(" ").append("يا ذا الجلال و الإكرام").append(" ");
                    } else {
                        String prefix = AeelTheesh.isUsulSamaniyathMode ? " " + ARTICLE_AL + " " : " " + VOCATIVE_YA + " ";
                        ismStringBuilder.append(prefix).append(ismAsString);
                    }
                }

                // The patients' names, as entered at step 1, go into the kasam between the aeel
                // and the isms.
                StringBuilder patientNames = new StringBuilder();
                // Several patients are joined with an Arabic comma, so A and B give "A، B"; a
                // single patient gives just its name.
                if (aeelTheesh.getPatientList().size() > 1) {
                    for (NameAndIsm name : aeelTheesh.getPatientList()) {
                        patientNames.append(patientNames.length() > 0 ? "، " : "").append(name.getName());
                    }
                } else {
                    patientNames.append(aeelTheesh.getPatientList().get(0).getName());
                }

                // Usul-samaniyath mode fills its string with sixteen vocative names, eel01,
                // thweesh01 and so on up to thweesh08, followed by the isms; the patients' names
                // are used only in the other branch.
                if (AeelTheesh.isUsulSamaniyathMode) {
                    finalKasam = getString(R.string.usul_samaniyath_dua,
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getEel01Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getThweesh01Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getEel02Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getThweesh02Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getEel03Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getThweesh03Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getEel04Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getThweesh04Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getEel05Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getThweesh05Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getEel06Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getThweesh06Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getEel07Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getThweesh07Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getEel08Name(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getEmittedAeelTheesh().getThweesh08Name(),
                            ismStringBuilder.toString()
                    );
                } else {
                    // This takes four arguments: theesh, aeel, the patients' names and the isms.
                    finalKasam = getString(R.string.aeel_theesh_kasam,
                            " " + VOCATIVE_YA + " " + aeelTheesh.getTheesh(),
                            " " + VOCATIVE_YA + " " + aeelTheesh.getAeel(),
                            patientNames.toString(),
                            ismStringBuilder.toString()
                    );
                }

            } else {
                // While picks are fewer than the weights, adding stays available and the kasam
                // opener stays hidden.
                tvOpenKasm.setVisibility(View.INVISIBLE);
                btnAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default Back handling is not called; RESULT_OK with the current AeelTheesh goes
        // back, so the previous step receives the picks made here.
        Intent intent = new Intent();
        intent.putExtra(PARAM_AEEL_THEESH, aeelTheesh);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeel_theesh_final_isthinthaq);
        ButterKnife.bind(this);

        presenter = new CommonPresenter(this);
        mpresenter = new PrinotixPresenter(this);
        rvSelectedAsma.setLayoutManager(new LinearLayoutManager(this));
        selectedAsmaListAdapter = new SelectedAsmaListAdapter(this, true);
        rvSelectedAsma.setAdapter(selectedAsmaListAdapter);
        // Display only; onHarafsFoundFromSwageerWeights fills it.
        etInput.setEnabled(false);
        Intent intent = getIntent();
        TextView tvTitle = findViewById(R.id.tv_allah);
        tvTitle.setText(getIntent().getStringExtra("activity_title"));

        if (intent != null) {
            aeelTheesh = (AeelTheesh) intent.getSerializableExtra(PARAM_AEEL_THEESH);
            // Both modes derive the harafs from this value, but only the other mode shows it in
            // the subheading; usul-samaniyath mode shows getMisahath and step 5 instead of 6.
            long finalAdjustmentToadad = aeelTheesh.getFinalAdjustmentToadad();
            if (AeelTheesh.isUsulSamaniyathMode) {
                TextView tvSubHeading = findViewById(R.id.tv_subheading);
                tvSubHeading.setText(getString(R.string.msg_how_much_to_recite, String.valueOf(aeelTheesh.getMisahath())));

                TextView tvStepCount = findViewById(R.id.tv_step_count);
                tvStepCount.setText("5");

            } else {
                TextView tvSubHeading = findViewById(R.id.tv_subheading);
                tvSubHeading.setText(getString(R.string.msg_how_much_to_recite, String.valueOf(finalAdjustmentToadad)));

                TextView tvStepCount = findViewById(R.id.tv_step_count);
                tvStepCount.setText("6");
            }

            // Starts the callback chain: the weights arrive in prinotixLevel0Found, then the
            // harafs arrive in onHarafsFoundFromSwageerWeights.
            mpresenter.getPrinotixLevel0(finalAdjustmentToadad);
            tvFormulaSeq1.setText(String.valueOf(finalAdjustmentToadad));
            restoreView();
        }

        btnAdd.setOnClickListener(v -> {
            StringBuilder pendingHarafs = new StringBuilder();
            // The picker gets the still-uncovered harafs joined with spaces, e.g. ["ب","ي"] gives
            // "ب ي ".
            for (String s : harafs) {
                pendingHarafs.append(s).append(" ");
            }
            // The picker result is matched by its extras, not by this request code.
            startActivityForResult(IsmPickerActivity.getIntent(getApplicationContext(), pendingHarafs.toString()), 100);
        });

        // Hidden until every weight has a pick.
        tvOpenKasm.setVisibility(View.INVISIBLE);
        tvOpenKasm.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(finalKasam)) {
                startActivity(AeelTheeshKasmActivity.getIntent(getApplicationContext(), finalKasam));
            }
        });
        tvOpenTakseer.setOnClickListener(v -> {
            // The button does nothing without a stored takseer path.
            if (aeelTheesh != null && !TextUtils.isEmpty(aeelTheesh.getAbsolutePathOfTakseer())) {
                onOpenPDFfile(aeelTheesh.getAbsolutePathOfTakseer());
            }
        });

        // Tapping a selected ism undoes it: both lists lose it, its haraf is appended back to the
        // pool, so the pool order changes, and the button swap is checked again.
        selectedAsmaListAdapter.setIsmSelectionListener(new SelectedAsmaListAdapter.IsmSelectionListener() {
            @Override
            public void onIsmSelected(Ism ism) {
                selectedAsmaListAdapter.removeFromList(ism);
                aeelTheesh.getFinalAdadEmittedIsm().remove(ism);
                recalculate();

                // Only a "حي" pick recorded as taking "ي" gives back "ي"; the removal from
                // hayIsmsTakingYa relies on Ism equality.
                if (ism.getIsm().equals("حي") && hayIsmsTakingYa.remove(ism)) {
                    harafs.add("ي");
                } else {
                    harafs.add(ism.getIsm().substring(0, 1));
                }

                if (isthintwaqHarafCount == selectedAsmaListAdapter.getList().size()) {
                    btnAdd.setVisibility(View.INVISIBLE);
                    tvOpenKasm.setVisibility(View.VISIBLE);
                } else {
                    tvOpenKasm.setVisibility(View.INVISIBLE);
                    btnAdd.setVisibility(View.VISIBLE);
                }
            }
        });

        btnNext.setOnClickListener(v -> {
            // Unequal counts show a Malayalam message and stop here, so confirmation needs a full
            // set of picks.
            if (isthintwaqHarafCount != selectedAsmaListAdapter.getList().size()) {
                showMLMessage("ഓരോ ഹറഫിൽ നിന്നും ഇസ്മ വേണ്ടതാണ്");
                return;
            }

            confirmExitDialog();
        });

        // The button starts hidden, but its listener is kept for the case where it is shown.
        btnPrev.setVisibility(View.INVISIBLE);
        btnPrev.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void onHarafsFoundFromSwageerWeights(List<String> harafList) {
        // The presenter's list object itself is stored, and later picks change that same list.
        AeelTheeshFinaIsthinthaqActivity6.this.harafs = harafList;
        StringBuilder sb1 = new StringBuilder();

        for (String haraf : AeelTheeshFinaIsthinthaqActivity6.this.harafs) {
            sb1.append(haraf).append(" ");
        }

        // harafs is assigned at once, but the EditText is only written on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reversing the whole string flips the order of single-character harafs and moves
                // the trailing space to the front, so "ب ي " becomes " ي ب".
                String hrafs = sb1.reverse().toString();
                orginalHarafCount = harafList.size();
                etInput.setText(hrafs);
            }
        });

        // The mapping comes back to onHarafIsmMappingFound, which does nothing with it here.
        mpresenter.getHarafIsmMapping(harafList);
    }

    @Override
    public void onHarafIsmMappingFound(List<String> haraf, Map<String, List<String>> mapping) {
    }

    /**
     * Opens the takseer file at absPath in TakseerViewerActivity.
     */
    public void onOpenPDFfile(String absPath) {
        startActivity(TakseerViewerActivity.getIntent(this, absPath));
    }

    /**
     * Only delegates to recalculate, which does nothing, so this leaves the screen as it is.
     */
    void restoreView() {
        recalculate();
    }

    /**
     * Nothing to total here: this step's picks go only into the kasam.
     */
    void recalculate() {
    }

    @Override
    public void onArabicTextToAsmaGenerated(String arabicIsmList) {
        PrinotixBinder.bindTitle(this, arabicIsmList);
    }
}
