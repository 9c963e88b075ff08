/*
 * Fills the step-06 fields of the UsulSamaniyatth passed in through the Intent. It shows the
 * current magmoo and asks PrinotixPresenter for level-0 weights based on it; CommonPresenter then
 * turns those weights into harafs, which arrive in onHarafsFoundFromSwageerWeights. The user
 * covers the harafs with Isms picked in IsmPickerActivity. A pick removes the matching haraf,
 * tapping a selected Ism puts its haraf back, and recalculate refreshes the totals after each
 * change. Next stores the results and opens UsulAlSamaniyathSelectTakseerActivity.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import app.selrotra.ismdath.modules.usulsamaniyath.adapter.SelectedAsmaListAdapter;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;

import prinotix.PrinotixBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UsulAlSamaniyathIsthintwakMajmooActivity extends UsulAlSamaniyathBaseActivity implements PrinotixContract.View {
    private static final String AL = "ال";
    /**
     * recalculate adds this amount once for every selected Ism.
     */
    private static final long AL_SWAGEER = 31;

    private static final String YA = "يا";
    private static final long YA_SWAGEER = 11;

    private static final String PARAM_SELECTED_ISM = "param_selected_ism";
    private SelectedAsmaListAdapter selectedAsmaListAdapter;
    private Button btnAdd;
    private TextView tvInstintagContent, tvPartialTotalValue;
    /**
     * Holds the harafs not yet covered by a selected Ism. It stays null until
     * onHarafsFoundFromSwageerWeights runs.
     */
    private List<String> harafs;
    private String orginalPrinotixHaraf;
    private long step06Total;
    /**
     * Number of harafs found. onNextPressed requires the number of selected Isms to equal it
     * exactly.
     */
    private int orginalHarafCount = 0;
    /**
     * Records the "حي" selections that took "ي" rather than their first letter, so that removing
     * one of them gives back "ي".
     */
    private final List<Ism> hayIsmsTakingYa = new ArrayList<>();

    private PrinotixContract.Presenter mpresenter;
    private RecyclerView rvPrinotixIsm;

    /**
     * Builds the data the picker activity passes to setResult; onActivityResult reads only its
     * PARAM_SELECTED_ISM extra.
     */
    public static Intent getIntent(Context context, Ism selectedAsma) {
        Intent intent = new Intent(context, UsulAlSamaniyathSelectAsmaActivity.class);
        intent.putExtra(PARAM_SELECTED_ISM, selectedAsma);
        return intent;
    }

    public static Intent getIntent(Context context, UsulSamaniyatth usulSamaniyatth) {
        Intent intent = new Intent(context, UsulAlSamaniyathIsthintwakMajmooActivity.class);
        intent.putExtra(PARAM_USUL_SAMANIYATH, usulSamaniyatth);
        return intent;
    }

    /**
     * Adds up getJumaliSawgeer over the selected Isms and then adds AL_SWAGEER once for each
     * selected Ism. For example, two Isms worth 100 and 50 give 150 + 2*31 = 212, which is shown
     * and stored in step06Total.
     */
    private void recalculate() {
        long partialTotal = 0;
        //recalculate the total
        for (Ism selectedAsma : selectedAsmaListAdapter.getList()) {
            partialTotal += selectedAsma.getJumaliSawgeer();
        }

        partialTotal = selectedAsmaListAdapter.getItemCount() * AL_SWAGEER + partialTotal;
        tvSwageerValue.setText(String.valueOf(partialTotal));
        step06Total = partialTotal;

        // The shown magmoo is the step 1 to 5 totals plus this step's partial. usulSamaniyatth is
        // not changed until Next.
        tvMagmooValue.setText(String.valueOf(usulSamaniyatth.getStep01Total() + usulSamaniyatth.getStep02Total()
                + usulSamaniyatth.getStep03Total() + usulSamaniyatth.getStep04Total() + usulSamaniyatth.getStep05Total() + step06Total));
    }

    @Override
    public void prinotixLevel0Found(List<Integer> swageerWeights) {
        // CommonPresenter converts the weights into harafs and delivers them to
        // onHarafsFoundFromSwageerWeights.
        presenter.getHarafFromSwageerWeights(swageerWeights);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned data that carries an Ism is used, whatever the request or result code.
        if (data != null) {
            Ism asmaalHusna = null;

            if (data.getSerializableExtra(PARAM_SELECTED_ISM) instanceof Ism) {
                asmaalHusna = (Ism) data.getSerializableExtra(PARAM_SELECTED_ISM);
                selectedAsmaListAdapter.addToList(asmaalHusna);

                // A "حي" pick takes "ي" while one is still uncovered. Otherwise the first
                // character of the Ism is removed, and List.remove drops only its first matching
                // entry, or nothing if there is no match.
                if (asmaalHusna.getIsm().equals("حي") && harafs.contains("ي")) {
                    harafs.remove("ي");
                    hayIsmsTakingYa.add(asmaalHusna);
                } else {
                    harafs.remove(asmaalHusna.getIsm().substring(0, 1));
                }

                recalculate();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_usul_al_samaniyathl_step6);

        btnNext = findViewById(R.id.btn_next);
        btnPrev = findViewById(R.id.btn_prev);

        btnAdd = findViewById(R.id.btn_add);

        tvMagmooValue = findViewById(R.id.tv_magmoo_value);
        tvSwageerValue = findViewById(R.id.tv_basth_value);
        tvPartialTotalValue = findViewById(R.id.tv_partial_total_value);
        tvInstintagContent = findViewById(R.id.tv_prinotix_content);

        rvPrinotixIsm = findViewById(R.id.rv_prinotix_ism);
        rvPrinotixIsm.setLayoutManager(new LinearLayoutManager(this));
        selectedAsmaListAdapter = new SelectedAsmaListAdapter(this, false);
        rvPrinotixIsm.setAdapter(selectedAsmaListAdapter);

        initView();
        // Both presenters must exist before the intent is handled, because getPrinotixLevel0 is
        // called from there.
        presenter = new CommonPresenter(this);
        mpresenter = new PrinotixPresenter(this);

        Intent intent = getIntent();
        if (intent != null) {
            usulSamaniyatth = (UsulSamaniyatth) intent.getSerializableExtra(PARAM_USUL_SAMANIYATH);
            // The starting magmoo is shown both as the total and as the partial total.
            tvMagmooValue.setText(String.valueOf(usulSamaniyatth.getMagmoo()));
            tvPartialTotalValue.setText(tvMagmooValue.getText());
            // The magmoo is cast to int for the level-0 lookup.
            mpresenter.getPrinotixLevel0((int) usulSamaniyatth.getMagmoo());
        }

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add does nothing until the harafs have arrived.
                if (harafs == null) {
                    return;
                }
                StringBuilder builder = new StringBuilder();

                // Each remaining haraf is followed by a space, so ["x","y"] gives "x y ", which
                // IsmPickerActivity then reverses.
                for (String haraf : harafs) {
                    builder.append(haraf).append(" ");
                }

                startActivityForResult(IsmPickerActivity.getIntent(getApplicationContext(), builder.toString()), 100);
            }
        });

        selectedAsmaListAdapter.setIsmSelectionListener(new SelectedAsmaListAdapter.IsmSelectionListener() {
            @Override
            public void onIsmSelected(Ism ism) {
                selectedAsmaListAdapter.removeFromList(ism);
                recalculate();

                // The && means hayIsmsTakingYa is only checked for "حي". A "حي" that took "ح" is
                // not in that list, so it gives "ح" back. A returned letter goes to the end of
                // harafs.
                if (ism.getIsm().equals("حي") && hayIsmsTakingYa.remove(ism)) {
                    harafs.add("ي");
                } else {
                    harafs.add(ism.getIsm().substring(0, 1));
                }
            }
        });
    }

    @Override
    public void onHarafIsmMappingFound(List<String> harafList, Map<String, List<String>> mappings) {
    }

    @Override
    public void onArabicTextToAsmaGenerated(String asmaText) {
        PrinotixBinder.bindTitle(this, asmaText);
    }

    @Override
    public void onHarafsFoundFromSwageerWeights(List<String> harfs) {
        // harafs is assigned on the calling thread, but orginalPrinotixHaraf and
        // orginalHarafCount are set only once the UI runnable runs.
        this.harafs = harfs;

        // The whole string is reversed, so ["x","y"] is shown as " y x".
        final StringBuilder sb = new StringBuilder();
        for (String h : harfs) {
            sb.append(h).append(" ");
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                final String content = sb.reverse().toString();
                UsulAlSamaniyathIsthintwakMajmooActivity.this.orginalPrinotixHaraf = content;
                UsulAlSamaniyathIsthintwakMajmooActivity.this.orginalHarafCount = harfs.size();

                tvInstintagContent.setText(content);
            }
        });

        mpresenter.getHarafIsmMapping(harfs);
    }

    @Override
    protected void onNextPressed() {

        // At least one Ism must be selected, and the count has to match the number of harafs; for
        // example, 4 harafs need exactly 4 Isms.
        if (selectedAsmaListAdapter.getList().size() == 0 || orginalHarafCount != selectedAsmaListAdapter.getList().size()) {
            showMessage(R.string.prinotix_in_completed);
            return;
        }

        usulSamaniyatth.setStep06Total(step06Total);
        // The magmoo is rebuilt from the six step totals rather than from the value that came in.
        usulSamaniyatth.setMagmoo(usulSamaniyatth.getStep01Total() + usulSamaniyatth.getStep02Total()
                + usulSamaniyatth.getStep03Total() + usulSamaniyatth.getStep04Total() + usulSamaniyatth.getStep05Total() + usulSamaniyatth.getStep06Total());
        // The list is cleared before it is filled, so pressing Next again replaces the Isms
        // instead of adding them a second time.
        usulSamaniyatth.getStep06Ism().clear();
        usulSamaniyatth.getStep06Ism().addAll(selectedAsmaListAdapter.getList());
        usulSamaniyatth.setStep06Prinotix(orginalPrinotixHaraf);

        // The same usulSamaniyatth object, now updated, is passed on to the next step.
        startActivity(UsulAlSamaniyathSelectTakseerActivity.getIntent(getApplicationContext(), usulSamaniyatth));
    }
}
