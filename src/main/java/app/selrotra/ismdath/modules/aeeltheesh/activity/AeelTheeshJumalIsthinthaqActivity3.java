/*
 * Lets the user pick one name (Ism) for each letter derived from a running total, and keeps that
 * total current as picks are added or removed. onCreate sums the AeelTheesh amounts plus the
 * static AeelTheesh.ADAD_SPECIAL_ALL_PURPOSE and asks PrinotixPresenter for level-0 values.
 * CommonPresenter then turns those values into letters through prinotixLevel0Found and
 * onHarafsFoundFromSwageerWeights. The letters form the pool in harafs, which IsmPickerActivity
 * receives and which each pick shrinks and each removal refills. recalculate rewrites the level-0
 * amount on aeelTheesh from the adapter's list, and Next opens AeelTheeshSelectTakseerActivity4
 * only once the pick count equals the letter count.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.modules.aeeltheesh.model.AeelTheesh;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.prinotix.contract.PrinotixContract;
import app.selrotra.ismdath.modules.prinotix.presenter.PrinotixPresenter;
import app.selrotra.ismdath.modules.usulsamaniyath.activity.IsmPickerActivity;
import app.selrotra.ismdath.modules.usulsamaniyath.adapter.SelectedAsmaListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import prinotix.PrinotixBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AeelTheeshJumalIsthinthaqActivity3 extends AeelTheeshBaseActivity implements PrinotixContract.View {

    /**
     * Extra keys for both the launch intent and returned results; onActivityResult reads a
     * returned AeelTheesh or Ism only under these same strings.
     */
    private static final String PARAM_AEEL_THEESH = "param_eel_theesh";
    private static final String PARAM_SELECTED_ISM = "param_selected_ism";
    /**
     * Added once per selected name in recalculate, and taken back once for each of the values 66,
     * 212 and 1100 found among the picks.
     */
    private static final long AL_SWAGEER = 31;
    @BindView(R.id.rv_prinotix_ism)
    RecyclerView rvSelectedAsma;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_magmoo_value)
    TextView tvMagmooValue;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_prev)
    Button btnPrev;
    @BindView(R.id.tv_formula_seq_1)
    EditText tvFormulaSeq1;
    @BindView(R.id.et_input)
    EditText etInput;
    private SelectedAsmaListAdapter selectedAsmaListAdapter;
    AeelTheesh aeelTheesh;

    private PrinotixContract.Presenter mpresenter;
    /**
     * Letter pool still open for picking. It is replaced by the presenter's list and then edited
     * in place: a pick removes one matching letter and a removal adds one back.
     */
    private List<String> harafs = new ArrayList<>();
    private int orginalHarafCount = 0;
    /**
     * Number of level-0 values. The Add button hides, and Next proceeds, only when the picked
     * count equals it.
     */
    private int isthintwaqHarafCount = 0;
    // Each "حي" pick that took "ي" from the pool, so removing it gives back the same letter.
    private final List<Ism> hayIsmsTakingYa = new ArrayList<>();
    protected CommonContract.Presenter presenter;

    /**
     * Builds the launch intent; the title extra is shown in tv_allah and passed on to the next
     * screen.
     */
    public static Intent getIntent(Context context, AeelTheesh aeelTheesh, String title) {
        Intent intent = new Intent(context, AeelTheeshJumalIsthinthaqActivity3.class);
        intent.putExtra(PARAM_AEEL_THEESH, aeelTheesh);
        intent.putExtra("activity_title", title);
        return intent;
    }

    @Override
    public void prinotixLevel0Found(List<Integer> values) {

        // The letter lookup is handed off first and its result returns in
        // onHarafsFoundFromSwageerWeights. The count recorded here sets how many picks the screen
        // expects.
        presenter.getHarafFromSwageerWeights(values);
        isthintwaqHarafCount = values.size();
    }

    @Override
    public void onHarafsFoundFromSwageerWeights(List<String> characters) {
        harafs = characters;


        StringBuilder stringBuilder = new StringBuilder();
        for (String character : characters) {
            stringBuilder.append(character).append(" ");
        }

        // The view update is posted to the main thread because this callback may arrive on another
        // thread. The builder holds each letter followed by a space, and reversing it flips the
        // whole character order, so letters a and b become " b a".
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String text = stringBuilder.reverse().toString();
                orginalHarafCount = characters.size();
                etInput.setText(text);
            }
        });

        mpresenter.getHarafIsmMapping(characters);

    }

    @Override
    public void onHarafIsmMappingFound(List<String> correctHarafs, Map<String, List<String>> asmaList) {

    }

    @Override
    public void onArabicTextToAsmaGenerated(String matchingIsmAnyWord) {
        PrinotixBinder.bindTitle(this, matchingIsmAnyWord);
    }

    /**
     * Total shown on screen: five AeelTheesh amounts plus the static ADAD_SPECIAL_ALL_PURPOSE,
     * which AeelTheeshMatchingAsmaActivity2 sets to zero or to a fixed sum just before launching
     * this screen.
     */
    private long calculateTotal() {
        return aeelTheesh.getAdadSwagerMuraad() + aeelTheesh.getAdadSwagerOfAyath() + aeelTheesh.getAdadSwageerPatientList() + aeelTheesh.getAdadSwagerTotalRelatedIsm() + aeelTheesh.getAdadSawgerIsthinthwaqLevel0() + AeelTheesh.ADAD_SPECIAL_ALL_PURPOSE;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A returned AeelTheesh replaces the current one and the amount is redone. This branch and
        // the Ism branch below are checked independently, so one result can carry both.
        if (data != null && data.getSerializableExtra(PARAM_AEEL_THEESH) instanceof AeelTheesh) {
            aeelTheesh = (AeelTheesh) data.getSerializableExtra(PARAM_AEEL_THEESH);
            restoreView();
        }

        if (data != null && data.getSerializableExtra(PARAM_SELECTED_ISM) instanceof Ism) {

            Ism selectedIsm = (Ism) data.getSerializableExtra(PARAM_SELECTED_ISM);
            selectedAsmaListAdapter.addToList(selectedIsm);
            aeelTheesh.getIsmIsthinwaqLevel0().add(selectedIsm);

            // A "حي" pick takes "ي" when the pool has it and is remembered, so that removing it
            // returns the same letter. Otherwise the name's first character is removed;
            // List.remove drops only its first occurrence, or nothing if it is absent.
            if (selectedIsm.getIsm().equals("حي") && harafs.contains("ي")) {
                harafs.remove("ي");
                hayIsmsTakingYa.add(selectedIsm);
            } else {
                harafs.remove(selectedIsm.getIsm().substring(0, 1));
            }
            recalculate();

            // Once the picks reach the letter count, Add is hidden so no further name can be
            // picked.
            if (isthintwaqHarafCount == selectedAsmaListAdapter.getList().size()) {
                btnAdd.setVisibility(View.INVISIBLE);
            } else {
                btnAdd.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeel_theesh_jumal_isthinthaq);
        ButterKnife.bind(this);
        presenter = new CommonPresenter(this);
        mpresenter = new PrinotixPresenter(this);
        rvSelectedAsma.setLayoutManager(new LinearLayoutManager(this));
        selectedAsmaListAdapter = new SelectedAsmaListAdapter(this, false);
        rvSelectedAsma.setAdapter(selectedAsmaListAdapter);
        etInput.setEnabled(false);
        Intent intent = getIntent();
        if (intent != null) {

            // total is computed before restoreView, so it uses the incoming level-0 amount.
            // restoreView then recomputes that amount from the still-empty adapter, which yields
            // zero.
            aeelTheesh = (AeelTheesh) intent.getSerializableExtra(PARAM_AEEL_THEESH);
            long total = calculateTotal();

            // The answer arrives through prinotixLevel0Found.
            mpresenter.getPrinotixLevel0(total);
            ((TextView) findViewById(R.id.tv_allah)).setText(getIntent().getStringExtra("activity_title"));
            tvFormulaSeq1.setText(String.valueOf(total));
            restoreView();

        }

        btnAdd.setOnClickListener(view -> {

            StringBuilder stringBuilder = new StringBuilder();
            for (String character : harafs) {
                stringBuilder.append(character).append(" ");
            }

            // The picker receives the open letters as one space-separated string; its reply comes
            // back to onActivityResult with request code 100.
            startActivityForResult(IsmPickerActivity.getIntent(getApplicationContext(), stringBuilder.toString()), 100);
        });


        // Tapping a picked name removes it from the adapter and from the AeelTheesh level-0 list,
        // then returns its letter to the pool.
        selectedAsmaListAdapter.setIsmSelectionListener(new SelectedAsmaListAdapter.IsmSelectionListener() {
            @Override
            public void onIsmSelected(Ism ism) {

                selectedAsmaListAdapter.removeFromList(ism);
                aeelTheesh.getIsmIsthinwaqLevel0().remove(ism);

                recalculate();

                // "ي" is returned only if this "حي" took "ي" when it was picked in
                // onActivityResult.
                if (ism.getIsm().equals("حي") && hayIsmsTakingYa.remove(ism)) {
                    harafs.add("ي");
                } else {
                    harafs.add(ism.getIsm().substring(0, 1));
                }

                if (isthintwaqHarafCount == selectedAsmaListAdapter.getList().size()) {
                    btnAdd.setVisibility(View.INVISIBLE);
                } else {
                    btnAdd.setVisibility(View.VISIBLE);
                }


            }
        });

        btnNext.setOnClickListener(view -> {

            // Next requires exactly one name per level-0 value; otherwise a message is shown and
            // the screen stays.
            if (isthintwaqHarafCount == selectedAsmaListAdapter.getList().size()) {
                startActivityForResult(AeelTheeshSelectTakseerActivity4.getIntent(getApplicationContext(), aeelTheesh, getIntent().getStringExtra("activity_title")), 100);
            } else {
                showMLMessage("ഓരോ ഹറഫിൽ നിന്നും ഇസ്മ വേണ്ടതാണ്");
            }

        });


        btnPrev.setVisibility(View.INVISIBLE);
        btnPrev.setOnClickListener(view -> {
            onBackPressed();
        });

    }


    /**
     * Rebuilds the level-0 amount from the adapter's list: the sum of each name's value, plus 31
     * per name, minus 31 once for each of 66, 212 and 1100 that appears at least once. Picks worth
     * 66, 100 and 66 give 232 + 93 = 325, minus 31 for 66, which leaves 294. The display then
     * shows calculateTotal with this new amount.
     */
    void recalculate() {

        long jumali_sawgeer = 0;
        int is_66 = 0;
        int is_212 = 0;
        int is_1100 = 0;

        Log.i("ALT", "Selected ism zie" + selectedAsmaListAdapter.getList().size());
        for (Ism ism : selectedAsmaListAdapter.getList()) {
            jumali_sawgeer += ism.getJumaliSawgeer();

            // Each flag latches at 1 on the first match, so repeated matches still subtract only
            // once.
            if (is_66 == 0) {
                if (ism.getJumaliSawgeer() == 66) {
                    is_66 = 1;
                } else {
                    is_66 = 0;
                }
            }


            if (is_212 == 0) {
                if (ism.getJumaliSawgeer() == 212) {
                    is_212 = 1;
                } else {
                    is_212 = 0;
                }

            }

            if (is_1100 == 0) {
                if (ism.getJumaliSawgeer() == 1100) {
                    is_1100 = 1;
                } else {
                    is_1100 = 0;
                }
            }


            Log.i("ALT", "current ism" + ism.getJumaliSawgeer());

        }

        Log.i("ALT", "sum" + jumali_sawgeer);


        //If Asma list exist add 31 * asma count
        jumali_sawgeer += selectedAsmaListAdapter.getList().size() * AL_SWAGEER;


        if (is_66 == 1) {
            jumali_sawgeer -= AL_SWAGEER;
        }

        if (is_212 == 1) {
            jumali_sawgeer -= AL_SWAGEER;
        }

        if (is_1100 == 1) {
            jumali_sawgeer -= AL_SWAGEER;
        }


        aeelTheesh.setAdadSawgerIsthinthwaqLevel0(jumali_sawgeer);
        tvMagmooValue.setText(String.valueOf(calculateTotal()));
    }


    void restoreView() {
        recalculate();
    }

}
