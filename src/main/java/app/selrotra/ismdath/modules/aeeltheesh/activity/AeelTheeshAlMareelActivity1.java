/*
 * Step one of the AeelTheesh flow: shows the patient list held in an AeelTheesh object passed in
 * the Intent and keeps a running total in tvMagmooValue. The add and next buttons hand the same
 * object on to the next screens with request code 100. Any result carrying an AeelTheesh replaces
 * the working copy and redraws the list and total. Deleting a row edits the adapter and the model
 * together, then recomputes the patient part of the total.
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
import app.selrotra.ismdath.modules.aeeltheesh.adapter.SelectedPatientListAdapter;
import app.selrotra.ismdath.modules.aeeltheesh.model.AeelTheesh;
import app.selrotra.ismdath.modules.aeeltheesh.model.NameAndIsm;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AeelTheeshAlMareelActivity1 extends AeelTheeshBaseActivity {


    /**
     * Extra keys shared by getIntent, onCreate and onActivityResult; a result must use the same
     * PARAM_AEEL_THEESH key to be picked up.
     */
    private static final String PARAM_AEEL_THEESH = "param_eel_theesh";
    private static final String ACTIVITY_TITLE = "activity_title";

    /**
     * AeelTheesh is read back with getSerializableExtra, so it travels through the Intent as a
     * Serializable.
     */
    public static Intent getIntent(Context context, AeelTheesh aeelTheesh, String title) {
        Intent resultIntent = new Intent(context, AeelTheeshAlMareelActivity1.class);
        resultIntent.putExtra(PARAM_AEEL_THEESH, aeelTheesh);
        resultIntent.putExtra(ACTIVITY_TITLE, title);
        return resultIntent;
    }


    @BindView(R.id.rv_selected_asma)
    RecyclerView rvSelectedAsma;

    SelectedPatientListAdapter selectedPatientListAdapter;

    @BindView(R.id.btn_add)
    Button btnAdd;

    @BindView(R.id.tv_magmoo_value)
    TextView tvMagmooValue;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.btn_prev)
    Button btnPrev;
    AeelTheesh aeelTheesh;


    /**
     * Sum of five counters stored on the model; only the patient-list counter is refreshed here
     * (in recalculate), the other four are shown as they arrive.
     */
    private long calculateTotal() {
        return aeelTheesh.getAdadSwagerMuraad() +
                aeelTheesh.getAdadSwagerOfAyath() +
                aeelTheesh.getAdadSwageerPatientList() +
                aeelTheesh.getAdadSwagerTotalRelatedIsm() +
                aeelTheesh.getAdadSawgerIsthinthwaqLevel0();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The instanceof test also rejects a missing extra, and requestCode and resultCode are not
        // checked, so any returning screen that puts an AeelTheesh under this key overwrites the
        // current state.
        if (data != null && data.getSerializableExtra(PARAM_AEEL_THEESH) instanceof AeelTheesh) {
            aeelTheesh = (AeelTheesh) data.getSerializableExtra(PARAM_AEEL_THEESH);
            restoreView();
        }
    }

    @Override
    public void onBackPressed() {
        confirmDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeel_theesh_al_mareel);
        // ButterKnife.bind must run before any bound field is used; it fills rvSelectedAsma, the
        // buttons and tvMagmooValue through the companion _ViewBinding class.
        ButterKnife.bind(this);
        rvSelectedAsma.setLayoutManager(new LinearLayoutManager(this));
        selectedPatientListAdapter = new SelectedPatientListAdapter(this);
        rvSelectedAsma.setAdapter(selectedPatientListAdapter);

        selectedPatientListAdapter.setIsmSelectionListener(new SelectedPatientListAdapter.IsmSelectionListener() {
            @Override
            public void onIsmSelected(NameAndIsm ism) {

            }

            @Override
            public void onDeleteSelected(NameAndIsm ism) {
                // The row is removed from both the adapter and the model's list so the redraw and
                // the total agree.
                selectedPatientListAdapter.removeFromList(ism);
                aeelTheesh.getPatientList().remove(ism);
                recalculate();
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            aeelTheesh = (AeelTheesh) intent.getSerializableExtra(PARAM_AEEL_THEESH);
            tvMagmooValue.setText(String.valueOf(calculateTotal()));
            ((TextView) findViewById(R.id.tv_allah)).setText(getIntent().getStringExtra(ACTIVITY_TITLE));
            restoreView();
        }

        // Passes the current model and the same title forward; the result comes back through
        // onActivityResult.
        btnAdd.setOnClickListener((v) -> startActivityForResult(AeelTheeshAddMareelActivity1.getIntent(getApplicationContext(), aeelTheesh, getIntent().getStringExtra(ACTIVITY_TITLE)), 100));


        btnNext.setOnClickListener((v) -> {
            // Next is allowed only when there is at least one patient and every patient has a
            // non-empty emitted-ism list; otherwise a message is shown and the screen stays.
            if (aeelTheesh.getPatientList().size() == 0) {
                showMLMessage("ഒരു രോഗി എങ്കിലും വേണ്ടതാണ്");
                return;
            }
            for (NameAndIsm nameAndIsm : aeelTheesh.getPatientList()) {
                if (nameAndIsm.getEmittedIsm().size() == 0) {
                    showMLMessage("എല്ലാ രോഗികളുടെ പേരിൽ നിന്നും ഇസ്മ് പുറപ്പെടുവിക്കൽ നിർബന്ധമാകുന്നു");
                    return;
                }
            }
            startActivityForResult(AeelTheeshMatchingAsmaActivity2.getIntent(getApplicationContext(), aeelTheesh, getIntent().getStringExtra(ACTIVITY_TITLE)), 100);

        });

        // The previous button is hidden on this first step, but its listener still routes to the
        // cancel confirmation.
        btnPrev.setVisibility(View.INVISIBLE);
        btnPrev.setOnClickListener((vv) -> {
            onBackPressed();
        });
    }

    /**
     * Rebuilds the patient-list counter from scratch as the sum of each patient's name count plus
     * emitted-ism count, e.g. patients (3, 5) and (2, 0) give 10; with the other four counters at
     * 1, 2, 3 and 4 the shown total is 20.
     */
    void recalculate() {
        long newSum = 0;
        for (NameAndIsm nameAndIsm : aeelTheesh.getPatientList()) {
            newSum = newSum +
                    nameAndIsm.getAdadSwagerName() + nameAndIsm.getAdadSwagerTotalEmittedIsm();
        }
        aeelTheesh.setAdadSwageerPatientList(newSum);
        tvMagmooValue.setText("" + calculateTotal());
    }

    /**
     * Empties and refills the adapter from the model's patient list, then recalculates so the
     * total matches the rows shown.
     */
    void restoreView() {
        selectedPatientListAdapter.clear();
        selectedPatientListAdapter.updateList(aeelTheesh.getPatientList());
        selectedPatientListAdapter.notifyDataSetChanged();
        recalculate();
    }
}
