/*
 * Turns a stored total into two generated words, aeel and theesh, and shows them before the final
 * step. onCreate derives two numbers from the total and starts the aeel lookup. Each number passes
 * through the prinotix presenter to prinotixLevel0Found, then the common presenter's harf lookup,
 * then onHarafsFoundFromSwageerWeights. The isAeel flag sends the first result to aeel, and only
 * that result starts the theesh lookup. The AeelTheesh from the intent collects both words, and
 * the Next button passes it on.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.aeeltheesh.model.AeelTheesh;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.prinotix.contract.PrinotixContract;
import app.selrotra.ismdath.modules.prinotix.presenter.PrinotixPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import prinotix.PrinotixBinder;

import java.util.List;
import java.util.Map;

public class AeelTheeshNameActivity5 extends AeelTheeshBaseActivity implements PrinotixContract.View {


    /**
     * Intent extra key; getIntent and onCreate must use the same key for the AeelTheesh to arrive.
     */
    private static final String PARAM_AEEL_THEESH = "param_eel_theesh";
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_prev)
    Button btnPrev;
    @BindView(R.id.et_input_ayath_adad)
    EditText etInputAyathAdad;
    @BindView(R.id.tv_aeel)
    TextView tvAeel;
    @BindView(R.id.tv_theesh)
    TextView tvTheesh;
    @BindView(R.id.tv_step_count)
    TextView tvStepCount;
    @BindView(R.id.tv_subheading)
    TextView tvSubheading;

    private PrinotixContract.Presenter mpresenter;
    /**
     * Set in onCreate before the aeel lookup starts, so it is ready when the aeel result starts
     * the theesh lookup.
     */
    private long theeshAdad;

    public static Intent getIntent(Context context, AeelTheesh aeelTheesh, String activityTitle) {
        Intent intent = new Intent(context, AeelTheeshNameActivity5.class);
        intent.putExtra(PARAM_AEEL_THEESH, aeelTheesh);
        intent.putExtra("activity_title", activityTitle);
        return intent;
    }

    AeelTheesh aeelTheesh;
    long actualTotal;
    private long aeelAdad;
    /**
     * Set to true in onCreate and cleared after the first result, so only that first result
     * becomes the aeel.
     */
    boolean isAeel = true;

    /** common presenter */
    protected CommonContract.Presenter presenter;


    @Override
    public void onArabicTextToAsmaGenerated(String text) {
        PrinotixBinder.bindTitle(this, text);

    }

    @Override
    public void onHarafsFoundFromSwageerWeights(List<String> harafsFromSwageer) {
        /** we need to create arabic word from these letters
         *
         */
        StringBuilder builder = new StringBuilder();
        for (String s : harafsFromSwageer) {
            builder.append(s);
        }
        // The first result is always the aeel. The theesh lookup starts only after the aeel is
        // stored, so the two never overlap and arrive in this order.
        // This runs on the presenter's background thread, so the views are set on the UI thread.
        if (isAeel) {
            // The letters are joined in list order, then the whole string is reversed character by
            // character before the fixed suffix is added; for example ["a","bc"] gives "abc", then
            // "cba".
            String aeel = builder.reverse().toString() + "\u0627\u064a\u064a\u0644";
            runOnUiThread(() -> tvAeel.setText(aeel));
            isAeel = false;
            aeelTheesh.setAeel(aeel);
            // Second lookup of the chain, using the theesh number.
            mpresenter.getPrinotixLevel0(theeshAdad);
        } else {
            // Same reversal as the aeel but with a different fixed suffix, and no further lookup
            // follows.
            String theesh = builder.reverse().toString() + "\u0637\u064a\u0634";
            runOnUiThread(() -> tvTheesh.setText(theesh));
            aeelTheesh.setTheesh(theesh);
        }
    }

    @Override
    public void onHarafIsmMappingFound(List<String> harafMappedIsms, Map<String, List<String>> mapIsms) {
    }

    @Override
    public void prinotixLevel0Found(List<Integer> adadList) {
        presenter.getHarafFromSwageerWeights(adadList);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeel_theesh_name);
        ButterKnife.bind(this);
        mpresenter = new PrinotixPresenter(this);
        presenter = new CommonPresenter(this);

        Intent intent = getIntent();
        if (intent != null) {
            aeelTheesh = (AeelTheesh) intent.getSerializableExtra(PARAM_AEEL_THEESH);
            TextView tvAllah = findViewById(R.id.tv_allah);
            tvAllah.setText(getIntent().getStringExtra("activity_title"));
            if (aeelTheesh != null) {
                // The total stored as the final adjustment in the takseer step; 5000 is used when
                // no AeelTheesh came with the intent.
                actualTotal = aeelTheesh.getFinalAdjustmentToadad();
            } else
            actualTotal = 5000;
            // Fixed offsets: with the 5000 default, aeelAdad is 4949 and theeshAdad is 4681.
            aeelAdad = actualTotal - 51;
            theeshAdad = actualTotal - 319;
            etInputAyathAdad.setText(String.valueOf(actualTotal));
            /** ----------------------------------------------------------
             * add aeel values here .
             * --------------------------------------------------------*/
            isAeel = true;
            // Starts the chain: prinotixLevel0Found, then the common presenter's harf lookup,
            // then onHarafsFoundFromSwageerWeights.
            mpresenter.getPrinotixLevel0(aeelAdad);
        }

        // Passes the same AeelTheesh and title to the final step with request code 100; the object
        // holds aeel and theesh only if both lookups have finished before the tap.
        btnNext.setOnClickListener(v ->
                startActivityForResult(AeelTheeshFinaIsthinthaqActivity6.getIntent(getApplicationContext(), aeelTheesh,
                        getIntent().getStringExtra("activity_title")), 100)
        );

        // Hidden, but the listener below still goes back if the button is ever shown.
        btnPrev.setVisibility(View.INVISIBLE);
        btnPrev.setOnClickListener(v -> {
            AeelTheeshNameActivity5.this.onBackPressed();
        });
    }
}
