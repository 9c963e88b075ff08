/*
 * Shows four letter-value sums, a letter count and their total for the Arabic text typed into
 * etInput, recalculating on every edit. The TextWatcher strips the input to its Arabic characters
 * through CommonPresenter and asks it for each figure. The presenter answers through the
 * on...Complete callbacks, which store each sum in a long field and show it, and calculateTotal
 * adds the stored fields. Letters the presenter reports as ignored arrive in ignoredLetters, which
 * rebuilds a scrolling row of them. Tapping any figure or its label copies the shown value to the
 * clipboard.
 */
package app.selrotra.ismdath.modules.jumal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.repository.model.LetterByPostion;

import java.util.ArrayList;

public class P1JumalActivity extends BaseActivity {

    private CommonPresenter commonPresenter;

    private TextView tvSwageerSum;
    private TextView tvKabeerSum;
    private TextView tvBasthKabeerSum;
    private TextView tvBasthSum;
    private TextView tvHarafCount;
    private EditText etInput;
    private TextView tvMajmoo;
    private TextView tvRejectedHaraf;
    /**
     * Last sums reported by the presenter, kept as longs so calculateTotal can add them, and
     * zeroed whenever the input holds no Arabic text.
     */
    private long swageerValue = 0;
    private long kabeerValue = 0;
    private long basthValue = 0;
    private long basthKabeerValue = 0;

    private LinearLayout loRejectedHarafs;


    private TextWatcher tw = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty input clears the stored sums and every result view instead of calling the
            // presenter.
            if (s.toString().length() == 0) {
                swageerValue = 0;
                kabeerValue = 0;
                basthValue = 0;
                basthKabeerValue = 0;
                resetResult();


            } else {
                // Only the extracted Arabic characters are measured; if nothing Arabic remains,
                // the input is handled like empty input.
                String extractedArabicText = commonPresenter.extractArabicText(s.toString());
                if (extractedArabicText.length() > 0) {
                    commonPresenter.getHarafCount(extractedArabicText);
                    commonPresenter.getSwageerSum(extractedArabicText);
                    commonPresenter.getKabeerSum(extractedArabicText);
                    commonPresenter.getBasthSum(extractedArabicText);
                    commonPresenter.getBasthulKabeerSum(extractedArabicText);
                    // Runs after the five requests, so the total uses whatever sums the callbacks
                    // have stored by this point.
                    calculateTotal();
                } else {
                    // Clearing the field fires this watcher again with empty text, which takes the
                    // first branch; the reset below then repeats the same work.
                    etInput.setText("");
                    swageerValue = 0;
                    kabeerValue = 0;
                    basthValue = 0;
                    basthKabeerValue = 0;
                    resetResult();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Adds the four stored sums as they stand at call time, e.g. 10 + 20 + 30 + 40 shows 100; the
     * sum callbacks do not call it, so the total changes only on the next edit.
     */
    private void calculateTotal() {
        tvMajmoo.setText(String.valueOf(swageerValue + kabeerValue + basthValue + basthKabeerValue));
    }


    /**
     * Builds the intent that opens this screen; the title travels as the activity_title extra and
     * onCreate shows it in tv_allah.
     */
    public static Intent getDefaultIntent(Context context, String title) {
        Intent intent = new Intent(context, P1JumalActivity.class);
        intent.putExtra("activity_title", title);
        return intent;
    }

    /**
     * The last ignored letters reported by the presenter, and the same letters joined with spaces
     * for the tv_marfu copy action.
     */
    ArrayList<LetterByPostion> ignorelist = new ArrayList<LetterByPostion>();
    String ingnoredLetters = new String();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById, and setSupportActionBar must run first
        // so the getSupportActionBar calls below configure this toolbar.
        setContentView(R.layout.activity_jumal);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        // Created before the watcher is attached, since the watcher calls it on the first edit.
        commonPresenter = new CommonPresenter(this);

        TextView tvAllah = findViewById(R.id.tv_allah);
        tvAllah.setText(getIntent().getStringExtra("activity_title"));

        loRejectedHarafs = loRejectedHarafs = findViewById(R.id.row);


        tvSwageerSum = findViewById(R.id.tv_swageer_value);
        tvKabeerSum = findViewById(R.id.tv_kabeer_value);
        tvBasthSum = findViewById(R.id.tv_basth_value);
        tvBasthKabeerSum = findViewById(R.id.tv_kubara_value);
        tvHarafCount = findViewById(R.id.tv_haraf_count_value);
        tvMajmoo = findViewById(R.id.tv_majmoo_value);
        tvRejectedHaraf = findViewById(R.id.tv_rehected_haraf);
        etInput = findViewById(R.id.et_input);
        // Attached after all the bindings because the watcher writes to every result view bound
        // above.
        etInput.addTextChangedListener(tw);

        // Each value view and its label copy the same text; tv_marfu copies the space-separated
        // ignored letters rather than a number.
        findViewById(R.id.tv_marfu).setOnClickListener(view -> copyToClipboard(ingnoredLetters));
        tvSwageerSum.setOnClickListener(v -> copyToClipboard(tvSwageerSum.getText().toString()));
        tvKabeerSum.setOnClickListener(v -> copyToClipboard(tvKabeerSum.getText().toString()));
        tvBasthSum.setOnClickListener(v -> copyToClipboard(tvBasthSum.getText().toString()));
        tvBasthKabeerSum.setOnClickListener(v -> copyToClipboard(tvBasthKabeerSum.getText().toString()));
        tvMajmoo.setOnClickListener(v -> copyToClipboard(tvMajmoo.getText().toString()));
        findViewById(R.id.tv_swageer).setOnClickListener(v -> copyToClipboard(tvSwageerSum.getText().toString()));
        findViewById(R.id.tv_kabeer).setOnClickListener(v -> copyToClipboard(tvKabeerSum.getText().toString()));
        findViewById(R.id.tv_basth).setOnClickListener(v -> copyToClipboard(tvBasthSum.getText().toString()));
        findViewById(R.id.tv_kubara).setOnClickListener(v -> copyToClipboard(tvBasthKabeerSum.getText().toString()));
        findViewById(R.id.tv_majmoo).setOnClickListener(v -> copyToClipboard(tvMajmoo.getText().toString()));
    }

    /**
     * Puts the value on the clipboard as plain text and confirms with a long toast that repeats
     * it.
     */
    private void copyToClipboard(String value) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", value);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(), "Copied " + value + " to clipbaord", Toast.LENGTH_LONG).show();
    }

    /**
     * Puts a dash in every result view and empties the ignored-letter row; the caller zeroes the
     * stored sums, not this method.
     */
    private void resetResult() {
        tvSwageerSum.setText("-");
        tvKabeerSum.setText("-");
        tvBasthSum.setText("-");
        tvBasthKabeerSum.setText("-");
        tvHarafCount.setText("-");
        tvMajmoo.setText("- ");
        tvRejectedHaraf.setText("-");
        loRejectedHarafs.removeAllViews();
    }


    /**
     * Stores the sum for calculateTotal and shows it; the other three sum callbacks follow the
     * same pattern, while the haraf count is only shown and never added to the total.
     */
    @Override
    public void onSwageerSumCalculationComplete(long sum) {
        this.swageerValue = sum;
        tvSwageerSum.setText(String.valueOf(sum));
    }

    @Override
    public void onKabeerSumCalculationComplete(long sum) {
        this.kabeerValue = sum;
        tvKabeerSum.setText(String.valueOf(sum));
    }

    @Override
    public void onBasthSumCalculationComplete(long sum) {
        this.basthValue = sum;
        tvBasthSum.setText(String.valueOf(sum));
    }

    @Override
    public void onBasthAlKabeerCalculationComplete(long sum) {
        this.basthKabeerValue = sum;
        tvBasthKabeerSum.setText(String.valueOf(sum));
    }

    @Override
    public void onHarafCountCaculationComplete(long count) {
        tvHarafCount.setText(String.valueOf(count));
    }

    /**
     * Replaces the previous row: it clears the stored list and views, then for each letter
     * inflates one item, shows the letter in its tv_ism view and adds that view to the row. For
     * two letters X and Y the copy text becomes "X Y " with a trailing space, and the count shows
     * 2.
     */
    @Override
    public void ignoredLetters(ArrayList<LetterByPostion> ignoredlist) {

        ignorelist.clear();
        StringBuilder sb = new StringBuilder();
        loRejectedHarafs.removeAllViews();
        ignorelist.addAll(ignoredlist);

        for (LetterByPostion letterByPostion : ignoredlist) {
            View view = getLayoutInflater().inflate(R.layout.item_rejected_ism, null);
            if (view != null) {
                TextView tvIsm = view.findViewById(R.id.tv_ism);
                tvIsm.setText(letterByPostion.getLetter() + "");

                sb.append(letterByPostion.getLetter() + " ");


                loRejectedHarafs.addView(tvIsm);
            }
        }

        ingnoredLetters = sb.toString();

        tvRejectedHaraf.setText(ignoredlist.size() + "");

        HorizontalScrollView hz_v = findViewById(R.id.hz_v);

        // Scrolls toward the row's right edge so the last letters added are in view.
        hz_v.scrollTo(loRejectedHarafs.getRight(), loRejectedHarafs.getTop());

    }
}
