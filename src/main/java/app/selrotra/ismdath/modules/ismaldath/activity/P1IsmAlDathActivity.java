/*
 * Takes a typed name, shows figures computed from its Arabic letters as the user types, and on
 * Find asks the presenter for a list of names that it shows in a filterable list. Each text change
 * drives the letter count, greatest-letter and sum calculations. The greatest letter then triggers
 * a nature lookup, and the label it sets is reused as the sort key when the list arrives. Find
 * runs validation, then getIsmDathList with the last sum, then the sort. The sorted result is kept
 * so the radio filters start from the full list.
 */
package app.selrotra.ismdath.modules.ismaldath.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.IsmListWithNatureCount;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.ismaldath.adapter.AsmaListAdapter;
import app.selrotra.ismdath.modules.ismaldath.adapter.IsmListAdapter;
import app.selrotra.ismdath.modules.ismaldath.contract.IsmDathPresenter;
import app.selrotra.ismdath.modules.ismaldath.contract.IsmDathView;
import app.selrotra.ismdath.modules.ismaldath.presenter.IsmDathPresenterImp;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

public class P1IsmAlDathActivity extends BaseActivity implements IsmDathView {

    private IsmDathPresenter presenter;
    private RecyclerView rvIsmList, rvAsmaUlHusna;
    private Button btnFind;
    private TextInputEditText etInput;
    private ImageView ivClose, ivFilter;
    private AppCompatCheckBox cbShowAdad;
    private TextView tvHarafCount, tvHarafAlKabeer, tvIsmThabag, tvSwageer;
    /**
     * Last sum reported by the presenter for the current input; reset to 0 when the input empties
     * and passed to getIsmDathList on Find.
     */
    private long swageerValue;
    private CardView cvAsmaUlHusna, cvInput;
    private View cvResult;
    private RadioGroup rdFilters;
    /**
     * Full sorted result from the latest search; filters always run against this list, not against
     * what the adapter currently shows.
     */
    private ArrayList<IsmListWithNatureCount> initialResultList = new ArrayList<>();
    private IsmListAdapter adapter;
    private ProgressBar pbProgress;
    private long calStartTimeMillis = 0;


    /*************************************************
     *
     **********
     * ActivityManagement Code
     *****************************
     */

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, P1IsmAlDathActivity.class);
        // NEW_TASK with CLEAR_TASK starts the screen as the root of a fresh task and removes any
        // activities already in it. This intent carries no title extra, so onCreate reads the
        // title as null.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent getDefaultIntent(Context context, String activityTitle) {
        Intent intent = new Intent(context, P1IsmAlDathActivity.class);
        // Key read back in onCreate to fill the title view.
        intent.putExtra("activity_title", activityTitle);
        return intent;
    }

    /****************************
     *
     **********
     * Activity Lifecycle and UI
     ********************************
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ism_al_dath);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        // Calls Activity.getIntent(), not the static getIntent(Context) overload above.
        String ismDathArabic = getIntent().getStringExtra("activity_title");
        ((TextView)findViewById(R.id.tv_allah)).setText(ismDathArabic);

        etInput = (TextInputEditText) findViewById(R.id.et_input);
        cbShowAdad = (AppCompatCheckBox) findViewById(R.id.cb_show_adad);
        rdFilters = (RadioGroup) findViewById(R.id.rg_filters);
        tvHarafCount = (TextView) findViewById(R.id.tv_haraf_count_value);
        tvHarafAlKabeer = (TextView) findViewById(R.id.tv_kabeer_value);
        tvIsmThabag = (TextView) findViewById(R.id.tv_swageer_value);
        rvIsmList = (RecyclerView) findViewById(R.id.rv_ism_list);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivFilter = (ImageView) findViewById(R.id.iv_filter);
        tvSwageer = (TextView) findViewById(R.id.tv_basth_value);
        cvAsmaUlHusna = (CardView) findViewById(R.id.cv_asmul_husna);
        cvResult = (View) findViewById(R.id.cv_result);
        btnFind = (Button) findViewById(R.id.btn_find);
        rvAsmaUlHusna = (RecyclerView) findViewById(R.id.rv_asma_al_husna);
        pbProgress = (ProgressBar) findViewById(R.id.pb_progress);
        // Hidden until a search starts in onValidationSuccess.
        pbProgress.setVisibility(View.INVISIBLE);
        cvInput = (CardView) findViewById(R.id.cv_input_card);

        // Shows dashes in the four figure fields until the first input is processed.
        resetResult();


        // The presenter is created and given this activity as its view before any listener is
        // attached, so its callbacks reach this activity.
        presenter = new IsmDathPresenterImp();
        presenter.setView(this);
        adapter = new IsmListAdapter(this);
        AsmaListAdapter asmaAdapter = new AsmaListAdapter(this);
        rvAsmaUlHusna.setLayoutManager(new LinearLayoutManager(this));
        rvAsmaUlHusna.setAdapter(asmaAdapter);
        rvAsmaUlHusna.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        rvIsmList.setLayoutManager(new LinearLayoutManager(this));
        rvIsmList.setAdapter(adapter);
        rvIsmList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    swageerValue = 0;
                    resetResult();
                } else {
                    String enteredvalue = s.toString();
                    // Only the Arabic text returned by the presenter is measured; input with no
                    // Arabic left is treated as empty.
                    enteredvalue = presenter.extractArabicText(enteredvalue);
                    if (enteredvalue.length() > 0) {
                        // The three calculations report back through
                        // onHarafCountCaculationComplete, onGreatestHarafCalcuated and
                        // onSwageerSumCalculationComplete.
                        presenter.getHarafCount(enteredvalue);
                        presenter.getHarafAlKabeer(enteredvalue);
                        presenter.getSwageerSum(enteredvalue);
                    } else {
                        // Clearing the field fires this listener again with empty text, which
                        // takes the first branch.
                        etInput.setText("");
                        swageerValue = 0;
                        resetResult();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation reports through onNameValidationFailed or onValidationSuccess; the
                // search itself starts only on success.
                presenter.validateName(etInput.getText().toString());
            }
        });

        cbShowAdad.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Every visible row changes when adad values are shown or hidden, so the whole
                // list is redrawn.
                adapter.enableIsmAdad(b);
                adapter.notifyDataSetChanged();
            }
        });

        rdFilters.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each button maps to a count passed along with the full result: 3, 2, and 4 for
                // the greater-than-two button; any other id does nothing. Results come back in
                // onFilterByNatureResult.
                switch (i) {
                    case R.id.rb_names_equal_three:
                        presenter.filterByNatureCount(initialResultList, 3);
                        break;
                    case R.id.rb_names_equal_two:
                        presenter.filterByNatureCount(initialResultList, 2);
                        break;
                    case R.id.rb_names_greater_than_two:
                        presenter.filterByNatureCount(initialResultList, 4);
                        break;
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cvInput.setCardBackgroundColor(ContextCompat.getColor(P1IsmAlDathActivity.this, R.color.colorWhite));
                closeResult();
            }
        });

        // The session check runs on AsyncTask's shared background executor rather than the main
        // thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                basePresenter.isUserSessionValid(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns true only if a result was showing and has now been closed, re-enabling input,
     * unchecking adad and restoring the default filter and card colour; onBackPressed uses this
     * return value.
     */
    private boolean closeResult() {
        if (cvResult.getVisibility() == View.VISIBLE) {
            cvResult.setVisibility(View.GONE);
            etInput.setEnabled(true);
            btnFind.setEnabled(true);
            cbShowAdad.setChecked(false);
            // If a different button was checked, this fires the filter listener, which refilters
            // initialResultList with count 4.
            rdFilters.check(R.id.rb_names_greater_than_two);
            cvInput.setCardBackgroundColor(ContextCompat.getColor(P1IsmAlDathActivity.this, R.color.colorWhite));
            return true;
        }
        return false;
    }

    private void resetResult() {
        tvIsmThabag.setText("-");
        tvHarafCount.setText("-");
        tvHarafAlKabeer.setText("-");
        tvSwageer.setText("-");
    }

    private void shareApplicationLink() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(getString(R.string.mime_plain_text));
        String message = getString(R.string.share_text);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            // ActivityNotFoundException is caught and ignored, so on a device with no app to
            // handle the share nothing happens.
            startActivity(Intent.createChooser(intent, getString(R.string.sharing_using)));
        } catch (ActivityNotFoundException ex) {
        }
    }


    @Override
    public void onUserSessionCheckFailedToExecute(String ERROR) {

    }

    @Override
    public void onUserSessionValid() {

    }

    @Override
    public void onBackPressed() {
        // Visibility is read before the names card is hidden, so one back press closes whatever
        // panels are open. The activity finishes only when neither the result nor that card was
        // visible. With only the result showing, the first press closes it and the second press
        // leaves.
        boolean asmaVisible = cvAsmaUlHusna.getVisibility() == View.VISIBLE;
        cvAsmaUlHusna.setVisibility(View.INVISIBLE);
        if (!closeResult() && !asmaVisible) {
            super.onBackPressed();
        }
    }

    @Override
    public void onNameValidationFailed(int errorId) {
        etInput.setError(getString(errorId));
    }

    @Override
    public void onValidationSuccess() {
        // Input and Find stay disabled until the list arrives, so swageerValue cannot change
        // during a search. They are enabled again on an empty result or when the result is closed.
        etInput.setEnabled(false);
        btnFind.setEnabled(false);
        onShowLoading(true);
        calStartTimeMillis = System.currentTimeMillis();
        // Uses the sum from the last onSwageerSumCalculationComplete, so that callback must have
        // run for the current text.
        presenter.getIsmDathList(swageerValue);
    }

    @Override
    public void onHarafCountCaculationComplete(long harafCount) {
        tvHarafCount.setText(String.valueOf(harafCount));
    }

    @Override
    public void onGreatestHarafCalcuated(char greatestHaraf) {
        tvHarafAlKabeer.setText(String.valueOf(greatestHaraf));
        // Chains the nature lookup, whose result lands in onIsmNatureCalculationComplete.
        presenter.getHarafNature(greatestHaraf);
    }

    @Override
    public void onSwageerSumCalculationComplete(long swageerSum) {
        swageerValue = swageerSum;
        tvSwageer.setText(String.valueOf(swageerSum));
    }

    @Override
    public void onIsmNatureCalculationComplete(String orignalName, String nature) {
        tvIsmThabag.setText(nature);
        // The label text set here is later passed as the sort key in
        // onIsmDathListCalcuationComplete, so a search made before this runs sorts by "-".
        tvIsmThabag.setTextColor(ContextCompat.getColor(this, presenter.getNatureColor(nature)));
    }

    @Override
    public void onIsmDathListCalcuationComplete(ArrayList<IsmListWithNatureCount> ismList) {
        // Sorting is handed back to the presenter; the result arrives in
        // onIsmDathListSortedByNatureComplete.
        presenter.sortIsmDathListByNature(ismList, tvIsmThabag.getText().toString());
    }

    @Override
    public void onIsmDathListSortedByNatureComplete(ArrayList<IsmListWithNatureCount> sortedList) {

        // Posted to the UI thread because it touches views and the callback can arrive from
        // another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onShowLoading(false);

                // An empty result shows a message and unlocks input at once, since no result panel
                // opens to be closed later.
                if (sortedList.isEmpty()) {
                    showMessage(R.string.msg_zero_names_found);
                    etInput.setEnabled(true);
                    btnFind.setEnabled(true);
                } else {
                    // Stored before display so later filters start from the whole sorted list
                    // rather than a filtered subset.
                    initialResultList.clear();
                    initialResultList.addAll(sortedList);
                    adapter.updateList(sortedList);
                    cvInput.setCardBackgroundColor(ContextCompat.getColor(P1IsmAlDathActivity.this, R.color.colorOffWhite));
                    cvResult.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onFilterByNatureResult(ArrayList<IsmListWithNatureCount> filteredList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.updateList(filteredList);
                adapter.notifyDataSetChanged();
                // Reports the count; five matches, for example, format the msg_n_names_found
                // string with 5.
                if (!filteredList.isEmpty()) {
                    showMessage(getString(R.string.msg_n_names_found, filteredList.size()));
                } else {
                    showMessage(R.string.msg_zero_names_found);
                }
            }
        });
    }

    @Override
    public void onShowLoading(boolean loading) {
        pbProgress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showMessage(String message) {
        runOnUiThread(new Runnable() {
            public void run() {
                ViewGroup viewGroup = findViewById(android.R.id.content);
                // Anchored to the first child of the content frame. The bar gets a primary-colour
                // background and 15sp centred off-white text, and the keyboard is hidden so it
                // does not cover the bar.
                Snackbar snackbar = Snackbar.make((ViewGroup) viewGroup.getChildAt(0), message, Snackbar.LENGTH_SHORT);
                View view = snackbar.getView();
                view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                TextView tv = (TextView) view.findViewById(R.id.snackbar_text);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // View.setTextAlignment is used from API 23 on, and gravity below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                } else {
                    tv.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                tv.setTextColor(getResources().getColor(R.color.colorOffWhite));
                tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                hideKeyboard();
                snackbar.show();
            }
        });
    }

    @Override
    public void showMessage(int messageId) {
        showMessage(getString(messageId));
    }

    @Override
    public Context context() {
        // Returns the application context, not the activity, so it outlives this screen.
        return getApplicationContext();
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
