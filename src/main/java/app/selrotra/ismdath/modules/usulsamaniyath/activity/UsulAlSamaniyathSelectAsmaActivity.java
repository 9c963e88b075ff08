/*
 * Step-four screen that builds a list of chosen names and keeps a running total for it. The model
 * arrives in the launch intent. The add button opens AsmaSelectionActivity for a result, and each
 * name that comes back is appended to the adapter; tapping a listed name removes it. Every change
 * to the list goes through recalculate, which refreshes step04Total and both totals on screen.
 * onNextPressed copies that total and the list into the model, sets magmoo, and opens
 * UsulAlSamaniyathKhathamActivity.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.usulsamaniyath.adapter.SelectedAsmaListAdapter;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;

public class UsulAlSamaniyathSelectAsmaActivity extends UsulAlSamaniyathBaseActivity {

    /**
     * Extra key for a single Ism; getIntent(Context, Ism) sets it, and onActivityResult reads a
     * returned name under the same key.
     */
    private static final String PARAM_SELECTED_ISM = "param_selected_ism";

    /**
     * Added once for each listed name in recalculate.
     */
    private static final long YA_SWAGEER = 11;
    private static final long AL_SWAGEER = 31;

    private static final String TAG = UsulAlSamaniyathSelectAsmaActivity.class.getCanonicalName();

    private RecyclerView rvSelectedIsms;
    private SelectedAsmaListAdapter selectedAsmaListAdapter;
    private Button btnAdd;
    /**
     * Last value computed by recalculate; onNextPressed stores it in the model, so it only matches
     * the list if every list change is followed by recalculate.
     */
    private long step04Total = 0;



    public static Intent getIntent(Context context, Ism ism) {
        Intent intent = new Intent(context, UsulAlSamaniyathSelectAsmaActivity.class);
        intent.putExtra(PARAM_SELECTED_ISM, ism);
        return intent;
    }



    /**
     * Builds the intent this screen reads in onCreate: the model under PARAM_USUL_SAMANIYATH, plus
     * a title that the add button forwards to the selection screen.
     */
    public static Intent getIntent(Context context, UsulSamaniyatth usulSamaniyatth, String activityTitle) {
        Intent intent = new Intent(context, UsulAlSamaniyathSelectAsmaActivity.class);
        intent.putExtra(PARAM_USUL_SAMANIYATH, usulSamaniyatth);
        intent.putExtra("activity_title", activityTitle);
        return intent;
    }

    /**
     * Sums getJumaliSawgeer over the listed names, each cast to long, then adds YA_SWAGEER once
     * per name; two names valued 100 and 50 give 150 + 2 × 11 = 172, and an empty list gives 0. It
     * reads usulSamaniyatth, so it must not run before the model is loaded.
     */
    private void recalculate() {
        //total of jumali swagheer
        long temp0 = 0;
        for (Ism ism : selectedAsmaListAdapter.getList()) {
            temp0 += (long) ism.getJumaliSawgeer();
        }

        long temp = temp0 + (selectedAsmaListAdapter.getItemCount() * YA_SWAGEER);

        step04Total = temp;
        tvSwageerValue.setText(String.valueOf(temp));
        Log.i(TAG, "magoo" + usulSamaniyatth.getMagmoo());
        Log.i(TAG, "step 04 total" + step04Total);
        // The shown magmoo is the step 1 to 3 totals plus this step's total. The model itself is
        // not changed here.
        tvMagmooValue.setText(String.valueOf(usulSamaniyatth.getStep01Total() + usulSamaniyatth.getStep02Total() + usulSamaniyatth.getStep03Total() + step04Total));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The presence of an Ism extra is what decides here; the request and result codes are not
        // read.
        if (intent != null && intent.getSerializableExtra(PARAM_SELECTED_ISM) instanceof Ism) {
            selectedAsmaListAdapter.addToList((Ism)intent.getSerializableExtra(PARAM_SELECTED_ISM));
            recalculate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_usul_al_samaniyathl_step4);

        btnNext = findViewById(R.id.btn_next);
        btnPrev = findViewById(R.id.btn_prev);
        btnAdd = findViewById(R.id.btn_add);

        tvMagmooValue = findViewById(R.id.tv_magmoo_value);
        tvSwageerValue = findViewById(R.id.tv_basth_value);

        rvSelectedIsms = findViewById(R.id.rv_selected_asma);
        rvSelectedIsms.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before recalculate runs below, since recalculate reads its list.
        selectedAsmaListAdapter = new SelectedAsmaListAdapter(this, true);
        rvSelectedIsms.setAdapter(selectedAsmaListAdapter);

        presenter = new CommonPresenter(this);

        Intent intent = getIntent();
        if (intent != null) {
            usulSamaniyatth = (UsulSamaniyatth)intent.getSerializableExtra(PARAM_USUL_SAMANIYATH);
        }

        // Guarded because recalculate reads the step totals from the model; without a model the
        // totals stay unfilled.
        if (usulSamaniyatth != null) {
            recalculate();
        }

        selectedAsmaListAdapter.setIsmSelectionListener(new SelectedAsmaListAdapter.IsmSelectionListener() {
            @Override
            public void onIsmSelected(Ism ism) {
                selectedAsmaListAdapter.removeFromList(ism);
                recalculate();
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current list along with request code 100; the picked name comes back
                // through onActivityResult.
                startActivityForResult(AsmaSelectionActivity.getIntent(getApplicationContext(), selectedAsmaListAdapter.getList(), getIntent().getStringExtra("activity_title")), 100);
            }
        });

        initView();
    }

    @Override
    protected void onNextPressed() {
        // An empty list stops here with a message, so the model never receives a step-four total
        // without names.
        if (selectedAsmaListAdapter.getList().size() == 0) {
            showMessage(R.string.select_name_of_allah);
            return;
        }

        usulSamaniyatth.setStep04Total(step04Total);
        // The model's list is cleared and refilled rather than replaced, so names removed on this
        // screen also leave the model.
        usulSamaniyatth.getStep04Ism().clear();
        usulSamaniyatth.getStep04Ism().addAll(selectedAsmaListAdapter.getList());
        // Same sum as the one recalculate shows, now written into the model.
        usulSamaniyatth.setMagmoo(usulSamaniyatth.getStep01Total() + usulSamaniyatth.getStep02Total() + usulSamaniyatth.getStep03Total() + step04Total);
        startActivity(UsulAlSamaniyathKhathamActivity.getIntent(getApplicationContext(), usulSamaniyatth));
    }
}
