/*
 * Collects related names (Ism) for an AeelTheesh, keeps its related-name amount current, and
 * decides the next screen. onCreate takes the AeelTheesh from the intent, and restoreView copies
 * its related list into the adapter. Add opens AsmaSelectionActivity, whose pick arrives in
 * onActivityResult, and tapping a listed name removes it. Each change runs recalculate, which
 * writes the amount back to aeelTheesh and shows calculateTotal. Next requires at least one name,
 * then sets the static AeelTheesh.ADAD_SPECIAL_ALL_PURPOSE and opens either
 * OptionAdditionSpecialAdadActivity or AeelTheeshJumalIsthinthaqActivity3, which adds that static
 * to its own total.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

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
import app.selrotra.ismdath.modules.aeeltheesh.model.AeelTheesh;
import app.selrotra.ismdath.modules.usulsamaniyath.activity.AsmaSelectionActivity;
import app.selrotra.ismdath.modules.usulsamaniyath.adapter.SelectedAsmaListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AeelTheeshMatchingAsmaActivity2 extends AeelTheeshBaseActivity {

    private static final String PARAM_AEEL_THEESH = "param_eel_theesh";
    private static final String PARAM_SELECTED_ISM = "param_selected_ism";
    /**
     * Added once per listed name in recalculate.
     */
    private static final long YA_SWAGEER = 11;

    @BindView(R.id.rv_prinotix_ism)
    RecyclerView rvSelectedIsms;
    @BindView(R.id.tv_magmoo)
    TextView tvMagmoo;
    @BindView(R.id.tv_magmoo_value)
    TextView tvMagmooValue;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_prev)
    Button btnPrev;


    private SelectedAsmaListAdapter selectedAsmaListAdapter;

    /**
     * Replaced in onCreate by the AeelTheesh from the intent extra. Later reads and writes go to
     * that instance, and it is what the next screen receives.
     */
    AeelTheesh aeelTheesh = new AeelTheesh();


    /**
     * The same five amounts as the later screen's total, without the static special amount.
     */
    private long calculateTotal() {
        return aeelTheesh.getAdadSwagerMuraad() + aeelTheesh.getAdadSwagerOfAyath() + aeelTheesh.getAdadSwageerPatientList() + aeelTheesh.getAdadSwagerTotalRelatedIsm() + aeelTheesh.getAdadSawgerIsthinthwaqLevel0();
    }


    public static Intent getIntent(Context context, AeelTheesh aeelTheesh,String title) {
        Intent intent = new Intent(context, AeelTheeshMatchingAsmaActivity2.class);
        intent.putExtra(PARAM_AEEL_THEESH, aeelTheesh);
        intent.putExtra("activity_title", title);
        return intent;
    }

    /**
     * Sums the related names' values, counting 1100 as 1095, then adds 11 per name in the adapter.
     * Related names worth 1100 and 50, with two listed, give 1095 + 50 + 22 = 1167, which is
     * stored as AdadSwagerTotalRelatedIsm.
     */
    private void recalculate() {

        long eloth_mujmala = 0;
        for (Ism ism : aeelTheesh.getRelatedIsm()) {
            eloth_mujmala += (ism.getJumaliSawgeer() == 1100) ? 1095 : ism.getJumaliSawgeer();
        }

        eloth_mujmala += selectedAsmaListAdapter.getItemCount() * YA_SWAGEER;
        aeelTheesh.setAdadSwagerTotalRelatedIsm(eloth_mujmala);
        tvMagmooValue.setText(String.valueOf(calculateTotal()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pick is added to both the adapter and the AeelTheesh list before recalculating, so
        // the shown list and the stored one stay in step.
        if (data != null && data.getSerializableExtra(PARAM_SELECTED_ISM) instanceof Ism) {
            selectedAsmaListAdapter.addToList((Ism) data.getSerializableExtra(PARAM_SELECTED_ISM));
            aeelTheesh.getRelatedIsm().add((Ism) data.getSerializableExtra(PARAM_SELECTED_ISM));
            recalculate();
        }
    }


    @Override
    public void onBackPressed() {
        // Back goes through confirmDialog from the base class rather than closing at once.
        confirmDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeel_theesh_matching_asma);
        ButterKnife.bind(this);

        rvSelectedIsms.setLayoutManager(new LinearLayoutManager(this));
        selectedAsmaListAdapter = new SelectedAsmaListAdapter(this, true);
        rvSelectedIsms.setAdapter(selectedAsmaListAdapter);
        selectedAsmaListAdapter.setIsmSelectionListener(new SelectedAsmaListAdapter.IsmSelectionListener() {
            @Override
            public void onIsmSelected(Ism ism) {
                selectedAsmaListAdapter.removeFromList(ism);
                aeelTheesh.getRelatedIsm().remove(ism);
                recalculate();
            }
        });


        Intent intent = getIntent();
        if (intent != null) {
            aeelTheesh = (AeelTheesh) intent.getSerializableExtra(PARAM_AEEL_THEESH);
            ((TextView) findViewById(R.id.tv_allah)).setText(getIntent().getStringExtra("activity_title"));
            restoreView();
        }

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selector receives the names already listed along with the title, and replies
                // with request code 100.
                startActivityForResult(AsmaSelectionActivity.getIntent(getApplicationContext(), selectedAsmaListAdapter.getList(), getIntent().getStringExtra("activity_title")), 100);
            }
        });

        btnNext.setOnClickListener(view -> {

            if (selectedAsmaListAdapter.getList().size() == 0) {
                showMLMessage("അനുയോജ്യമായ ഒരു ഇസ്മങ്കിലും എടുക്കുക");
            } else {

                // The static special amount is set before launch because
                // AeelTheeshJumalIsthinthaqActivity3 reads it in calculateTotal. In UsulSamaniyath
                // mode it is the sum of three fixed AeelTheesh values; otherwise it is zero.
                if (AeelTheesh.isUsulSamaniyathMode) {
                    AeelTheesh.ADAD_SPECIAL_ALL_PURPOSE = AeelTheesh.ADAD_SWAGEER_BAGQAD + AeelTheesh.ADAD_SWAGEER_BI_SIRRI + AeelTheesh.ADAD_SWAGEER_HAYTH_ROOH;
                    startActivityForResult(OptionAdditionSpecialAdadActivity.getIntent(getApplicationContext(), aeelTheesh, getIntent().getStringExtra("activity_title")), 100);
                } else {
                    AeelTheesh.ADAD_SPECIAL_ALL_PURPOSE = 0;
                    startActivityForResult(AeelTheeshJumalIsthinthaqActivity3.getIntent(getApplicationContext(), aeelTheesh, getIntent().getStringExtra("activity_title")), 100);
                }
            }
        });

        // Previous is hidden; its handler still routes to onBackPressed.
        btnPrev.setVisibility(View.INVISIBLE);
        btnPrev.setOnClickListener(view -> {
            onBackPressed();
        });

    }


    void restoreView() {
        // The adapter is cleared and refilled from aeelTheesh, so it mirrors the stored list
        // before the amount is redone.
        selectedAsmaListAdapter.clear();
        selectedAsmaListAdapter.updateList(aeelTheesh.getRelatedIsm());
        recalculate();
    }

}
