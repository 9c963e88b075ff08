/*
 * Reads a number typed into an input field, passes it to the presenter, and shows the harafs
 * derived from it as one reversed text line and as a list of haraf rows with ism choices. The
 * results come back through callbacks: prinotixLevel0Found forwards the swageer list to the common
 * presenter, onHarafsFoundFromSwageerWeights shows the harafs and asks for their ism mapping, and
 * onHarafIsmMappingFound fills the list. Empty or unparsable input puts "-" in both formula lines
 * and clears the list. View updates inside callbacks go through runOnUiThread.
 */
package app.selrotra.ismdath.modules.prinotix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.prinotix.adapter.PrinotixIsmListAdapter;
import app.selrotra.ismdath.modules.prinotix.contract.PrinotixContract;
import app.selrotra.ismdath.modules.prinotix.model.PrinotixIsm;
import app.selrotra.ismdath.modules.prinotix.presenter.PrinotixPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PrinotixAvtivity extends BaseActivity implements PrinotixContract.View {

    private CommonContract.Presenter commonPresenter;
    private PrinotixContract.Presenter presenter;
    /**
     * Only resetResult writes to this view in this class, so it always shows "-".
     */
    private TextView tvFormulaSeq0;
    private TextView tvFormulaSeq1;
    private EditText etNumber;
    private PrinotixIsmListAdapter adPrinotixIsm;
    private RecyclerView rvPrinotixIsm;

    /**
     * The value travels as the "activity_title" extra, which onCreate shows in tv_allah.
     */
    public static Intent getDefaultIntent(Context context, String value) {
        Intent intent = new Intent(context, PrinotixAvtivity.class);
        intent.putExtra("activity_title", value);
        return intent;
    }

    /**
     * Shows "-" in both formula lines and empties the list. It must not run before adPrinotixIsm
     * exists.
     */
    private void resetResult() {
        tvFormulaSeq0.setText("-");
        tvFormulaSeq1.setText("-");
        adPrinotixIsm.updateList(null, true);
    }

    @Override
    public void prinotixLevel0Found(List<Integer> swageerList) {
        // Forwards the swageer weights unchanged to the common presenter.
        commonPresenter.getHarafFromSwageerWeights(swageerList);
    }

    @Override
    public void onArabicTextToAsmaGenerated(String s) {
        // Only logs the generated text; nothing on screen changes.
        Log.i("ALT-IS", "Result" + s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prinotix);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The toolbar is installed as the action bar first so getSupportActionBar returns it here;
        // the screen title is shown in tv_allah instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        // The presenter must exist before the text watcher is attached, because every non-empty
        // edit calls it.
        presenter = new PrinotixPresenter(this);
        tvFormulaSeq0 = findViewById(R.id.tv_formula_seq_0);
        tvFormulaSeq1 = findViewById(R.id.tv_formula_seq_1);
        rvPrinotixIsm = findViewById(R.id.rv_prinotix_ism);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPrinotixIsm.setLayoutManager(layoutManager);
        // The adapter is created before the watcher and the final resetResult, which both need it.
        adPrinotixIsm = new PrinotixIsmListAdapter(this);
        rvPrinotixIsm.setAdapter(adPrinotixIsm);

        etNumber = findViewById(R.id.et_input);
        TextView tvAllah = findViewById(R.id.tv_allah);
        tvAllah.setText(getIntent().getStringExtra("activity_title"));

        // Created before the watcher, since each parsed input eventually reaches
        // prinotixLevel0Found, which uses it.
        commonPresenter = new CommonPresenter(this);

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so each edit starts a new lookup. An empty field resets
                // directly instead of being parsed.
                if (s.toString().length() == 0) {
                    resetResult();
                } else
                    try {
                        // Long.valueOf throws NumberFormatException for non-digits or values
                        // beyond the long range. The exception is logged and the result is reset
                        // to "-".
                        Long input = Long.valueOf(s.toString());
                        // A leading '-' or '+' is accepted, so "-5" sends -5 to the presenter.
                        presenter.getPrinotixLevel0(input);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        resetResult();
                    }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts the screen in the cleared state.
        resetResult();
    }

    @Override
    public void onHarafIsmMappingFound(List<String> harafList, Map<String, List<String>> ismMap) {
        // A null map leaves the current rows unchanged.
        if (ismMap != null) {
            final List<PrinotixIsm> prinotixIsmList = new ArrayList<>();
            // Reverses the caller's list in place, and harafs missing from ismMap get no row.
            // Example: harafs [a, b, c] with only a and c mapped give rows c, then a.
            Collections.reverse(harafList);
            for (String haraf : harafList) {
                List<String> ismList = ismMap.get(haraf);
                if (ismList != null) {
                    prinotixIsmList.add(new PrinotixIsm(haraf, ismList));
                }
            }
            // Only the adapter update is posted to the UI thread. updateList with clear true
            // replaces the earlier rows.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adPrinotixIsm.updateList(prinotixIsmList, true);
                }
            });

        }
    }

    @Override
    public void onHarafsFoundFromSwageerWeights(List<String> harafList) {
        // Each haraf is followed by a space. StringBuilder.reverse then flips the whole character
        // sequence, not just the word order: [ab, c] builds "ab c " and shows " c ba".
        final StringBuilder sb = new StringBuilder();
        for (String haraf : harafList) {
            sb.append(haraf).append(" ");
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvFormulaSeq1.setText(sb.reverse());
            }
        });
        // The mapping is requested with the list in its received order; onHarafIsmMappingFound
        // reverses the list it gets.
        presenter.getHarafIsmMapping(harafList);
    }
}
