/*
 * Third step of the flow: the user builds a list of ayaths whose swagger values are summed into
 * step03Total. The add button opens UsulAlSamaniyathSubSelectAyathActivity for a result and hands
 * it the current list. A returned Ayath is appended in onActivityResult, and tapping a listed
 * ayath removes it. After each change recalculate refreshes this step's sum and the running total,
 * and next saves the list and totals into usulSamaniyatth.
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
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.usulsamaniyath.adapter.SelectedAyathListAdapter;
import app.selrotra.ismdath.modules.usulsamaniyath.model.Ayath;
import app.selrotra.ismdath.modules.usulsamaniyath.model.UsulSamaniyatth;

public class _UsulAlSamaniyathStep03Activity extends UsulAlSamaniyathBaseActivity {
    /**
     * Extra key shared by the Ayath-carrying getIntent and by onActivityResult.
     */
    private static final String PARAM_SELECTED_AYATH = "param_selected_ayath";

    private RecyclerView rvSelectedAyaths;
    private SelectedAyathListAdapter ayathSelectorAdapter;
    private Button btnAdd;

    private long step03Total;

    public static Intent getIntent(Context context, UsulSamaniyatth usulSamaniyatth) {
        Intent intent = new Intent(context, _UsulAlSamaniyathStep03Activity.class);
        intent.putExtra(PARAM_USUL_SAMANIYATH, usulSamaniyatth);
        return intent;
    }

    /**
     * Carries a single Ayath instead of the calculation state.
     */
    public static Intent getIntent(Context context, Ayath ayath) {
        Intent intent = new Intent(context, _UsulAlSamaniyathStep03Activity.class);
        intent.putExtra(PARAM_SELECTED_AYATH, ayath);
        return intent;
    }

    /**
     * Sums swagger over the adapter's current list. For example, ayaths of 40 and 25 give 65, and
     * with step totals of 300 and 500 the running total shows 865.
     */
    private void recalculate() {
        step03Total = 0;

        for (Ayath ayath : ayathSelectorAdapter.getList()) {
            step03Total += ayath.getSwagger();
        }

        tvSwageerValue.setText(presenter.englishNumbersToArabicNumber(String.valueOf(step03Total)));

        // Shows the step 1 and step 2 totals plus this step's sum. Requires usulSamaniyatth to be set.
        tvMagmooValue.setText(presenter.englishNumbersToArabicNumber(String.valueOf(usulSamaniyatth.getStep01Total() + usulSamaniyatth.getStep02Total() + step03Total)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // instanceof also rejects a missing extra. Request and result codes are not checked, so
        // any returned intent carrying an Ayath is added.
        if(data != null && data.getSerializableExtra(PARAM_SELECTED_AYATH) instanceof Ayath) {
            ayathSelectorAdapter.addToList((Ayath)data.getSerializableExtra(PARAM_SELECTED_AYATH));
            recalculate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_usul_al_samaniyathl_step3);

        rvSelectedAyaths = findViewById(R.id.rv_selected_ayath);
        ayathSelectorAdapter = new SelectedAyathListAdapter(this);

        rvSelectedAyaths.setLayoutManager(new LinearLayoutManager(this));
        rvSelectedAyaths.setAdapter(ayathSelectorAdapter);

        tvMagmooValue = findViewById(R.id.tv_magmoo_value);
        tvSwageerValue = findViewById(R.id.tv_basth_value);
        btnNext = findViewById(R.id.btn_next);
        btnAdd = findViewById(R.id.btn_add);
        btnPrev = findViewById(R.id.btn_prev);

        presenter = new CommonPresenter(this);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(UsulAlSamaniyathSubSelectAyathActivity.getIntent(getApplicationContext(), ayathSelectorAdapter.getList()), 100);
            }
        });

        Intent intent = getIntent();

        if(intent != null) {
            usulSamaniyatth = (UsulSamaniyatth) intent.getSerializableExtra(PARAM_USUL_SAMANIYATH);
        }

        // recalculate reads step totals from usulSamaniyatth, so it runs only once that object has
        // been read.
        if(usulSamaniyatth != null) {
            recalculate();
        }

        ayathSelectorAdapter.setAyathSelectionListener(new SelectedAyathListAdapter.AyathSelectionListener() {
            @Override
            public void onAyathSelected(Ayath ayath) {
                // A tap on a listed ayath removes it, and the totals are recomputed.
                ayathSelectorAdapter.removeFromList(ayath);
                recalculate();
            }
        });

        initView();
    }

    @Override
    protected void onNextPressed() {
        // An empty list blocks saving and shows the al_ayaths string as the message.
        if(ayathSelectorAdapter.getList().size() == 0) {
            showMessage(R.string.al_ayaths);
        } else {
            usulSamaniyatth.setStep03Total(step03Total);
            // clear followed by addAll replaces the stored ayaths, so pressing next again does not
            // append duplicates.
            usulSamaniyatth.getStep03Ayaths().clear();
            usulSamaniyatth.getStep03Ayaths().addAll(ayathSelectorAdapter.getList());
            // magmoo gets the same three-step sum that recalculate displays.
            usulSamaniyatth.setMagmoo(usulSamaniyatth.getStep01Total() + usulSamaniyatth.getStep02Total() + step03Total);
        }
    }
}
