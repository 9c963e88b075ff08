/*
 * Lets the user type a name, breaks it into a pool of letters, and picks one ism per letter
 * through IsmPickerActivity, showing a running total as it goes. The AeelTheesh comes in through
 * the intent, and its stored sums form the base of that total; the name's own sum is stored by
 * onSwageerSumCalculationComplete. Add locks the input and opens the picker with the unused
 * letters; each returned ism takes a letter out of the pool, and removing that ism puts the letter
 * back. Next requires one pick for each non-space character, then appends a NameAndIsm to the
 * patient list and returns the AeelTheesh as the result.
 */
package app.selrotra.ismdath.modules.aeeltheesh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.modules.aeeltheesh.model.AeelTheesh;
import app.selrotra.ismdath.modules.aeeltheesh.model.NameAndIsm;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.usulsamaniyath.activity.IsmPickerActivity;
import app.selrotra.ismdath.modules.usulsamaniyath.adapter.SelectedAsmaListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AeelTheeshAddMareelActivity1 extends BaseActivity {
    private static final String PARAM_SELECTED_ISM = "param_selected_ism";
    private static final String PARAM_AEEL_THEESH = "param_eel_theesh";
    /**
     * Added once for each selected ism in recalculate, and taken back once for each of the three
     * special cases that recalculate detects.
     */
    private static final long AL_SWAGEER = 31;
    @BindView(R.id.tv_magmoo_value)
    TextView tvMagmooValue;
    @BindView(R.id.iv_edit)
    AppCompatImageView ivEdit;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rv_prinotix_ism)
    RecyclerView rvSelectedIsms;
    private AeelTheesh aeelTheesh;
    SelectedAsmaListAdapter selectedAsmaListAdapter;
    CommonPresenter commonPresenter;
    /**
     * Letters of the normalised name that no pick has used yet, one entry per occurrence;
     * remove(Object) drops only the first matching entry.
     */
    ArrayList<String> harafs = new ArrayList<>();
    // Each "حي" pick that took "ي" from the pool, so removing it gives back the same letter.
    private final List<Ism> hayIsmsTakingYa = new ArrayList<>();
    /**
     * Sum for the typed name; it is reset to 0 whenever the input becomes empty.
     */
    private long swageerAdadPatientName = 0;
    /**
     * Part of the total that comes from the selected isms only, without the name's sum or the base
     * sums; it is stored in NameAndIsm on Next.
     */
    private long emittedIsmtotal;

    /**
     * The title travels under "activity_title"; it sets the title view and is passed on again in
     * the result intent.
     */
    public static Intent getIntent(Context context, AeelTheesh aeelTheesh, String activityTitle) {
        Intent intent = new Intent(context, AeelTheeshAddMareelActivity1.class);
        intent.putExtra(PARAM_AEEL_THEESH, aeelTheesh);
        intent.putExtra("activity_title", activityTitle);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the type of the extra is checked, so a result with no data or with another kind of
        // extra changes nothing.
        if (data != null && data.getSerializableExtra(PARAM_SELECTED_ISM) instanceof Ism) {
            Ism ism = (Ism) data.getSerializableExtra(PARAM_SELECTED_ISM);
            selectedAsmaListAdapter.addToList(ism);
            // When "ي" is still in the pool, "حي" uses up "ي" rather than its first letter.
            // Example: with pool [م, ح, ي], picking "حي" leaves [م, ح].
            if (ism.getIsm().equals("حي") && harafs.contains("ي")) {
                harafs.remove("ي");
                hayIsmsTakingYa.add(ism);
                Log.i("ALT", "removed ya");
            } else {
                Log.i("ALT", "removed " + ism.getIsm().substring(0, 1));
                // substring(0, 1) is the first UTF-16 character; when that letter is not in the
                // pool, nothing is removed.
                harafs.remove(ism.getIsm().substring(0, 1));
            }
            recalculate();
            // Spaces are stripped, so they don't count toward the number of picks needed; Add is
            // hidden once every letter has an ism.
            String input = etInput.getText().toString().replaceAll("\\s", "");
            Log.i("ALT", "input" + input);
            Log.i("ALT", "input le" + input.length());
            if (selectedAsmaListAdapter.getList().size() == input.length())
                btnAdd.setVisibility(View.INVISIBLE);
            else
                btnAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: picks with sums 66 (order 1) and 100 give 166 + 2 × 31 = 228, minus 31 for the
     * first case = 197; the name's sum and calculateTotal are then added for display only.
     */
    private void recalculate() {
        List<Ism> list = selectedAsmaListAdapter.getList();
        long total = 0;
        boolean isMal = false, isAllahTaken = false, isDUl = false;
        for (Ism ism : list) {
            total += ism.getJumaliSawgeer();
            // After a flag turns true, its outer check skips later items, so each flag means at
            // least one item matched, and each deduction applies at most once.
            if (!isAllahTaken) if (ism.getJumaliSawgeer() == 66 && ism.getOrder() == 1)
                isAllahTaken = true;
            else
                isAllahTaken = false;
            if (!isMal)
                if (ism.getJumaliSawgeer() == 212)
                    isMal = true;
                else isMal = false;
            if (!isDUl)
                if (ism.getJumaliSawgeer() == 1100 && ism.getOrder() == 85)
                    isDUl = true;
                else
                    isDUl = false;
        }
        Log.i("ALT", "isAllahTaken" + isAllahTaken);
        Log.i("ALT", "isMal" + isMal);
        Log.i("ALT", "isDUl" + isDUl);
        emittedIsmtotal = (selectedAsmaListAdapter.getItemCount() * AL_SWAGEER + total);
        if (isAllahTaken) {
            emittedIsmtotal -= AL_SWAGEER;
        }
        if (isMal) {
            emittedIsmtotal -= AL_SWAGEER;
        }
        if (isDUl) {
            emittedIsmtotal -= AL_SWAGEER;
        }
        // The displayed value adds the name's sum and the stored base sums, while emittedIsmtotal
        // keeps only the picks' share.
        long shownTotal = emittedIsmtotal;
        shownTotal += swageerAdadPatientName;
        shownTotal += calculateTotal();
        tvMagmooValue.setText(String.valueOf(shownTotal));
    }

    /**
     * Adds the five sums already stored on aeelTheesh; this needs aeelTheesh, which onCreate reads
     * from the intent.
     */
    private long calculateTotal() {
        return aeelTheesh.getAdadSwagerMuraad() + aeelTheesh.getAdadSwagerOfAyath() + aeelTheesh.getAdadSwageerPatientList() + aeelTheesh.getAdadSwagerTotalRelatedIsm() + aeelTheesh.getAdadSawgerIsthinthwaqLevel0();
    }

    /**
     * Going back returns aeelTheesh with RESULT_OK but adds no new entry.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(PARAM_AEEL_THEESH, aeelTheesh);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeel_theesh_add_mareel);
        ButterKnife.bind(this);
        Animation flashAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flash);
        ivEdit.setAnimation(flashAnimation);
        commonPresenter = new CommonPresenter(this);
        Intent intent = getIntent();
        if (intent != null) {
            aeelTheesh = (AeelTheesh) intent.getSerializableExtra(PARAM_AEEL_THEESH);
            TextView textView = findViewById(R.id.tv_allah);
            textView.setText(getIntent().getStringExtra("activity_title"));
            // Before any name or pick, the display shows only the base sums.
            tvMagmooValue.setText(String.valueOf(calculateTotal()));
        }
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder stringBuilder = new StringBuilder();
                String input = etInput.getText().toString();
                // Maps letter variants to a single base form before splitting, so the pool and the
                // picker see one form per letter; for example "أحمد" becomes "احمد".
                input = input.replaceAll("ى", "ي");
                input = input.replaceAll("ئ", "ي");
                input = input.replaceAll("ؤ", "و");
                input = input.replaceAll("إ", "ا");
                input = input.replaceAll("أ", "ا");
                input = input.replaceAll("ٱ", "ا");
                input = input.replaceAll("آ", "ا");
                // The pool is rebuilt only while the input can still be edited; later presses
                // reuse the shrinking pool, so the picker is offered only unused letters.
                if (etInput.isEnabled()) {
                    etInput.setEnabled(false);
                    harafs.clear();
                    // The lookahead splits between every pair of characters, so "احمد" becomes [ا,
                    // ح, م, د]; spaces become entries too.
                    String[] inputList = input.split("(?!^)");
                    harafs.addAll(Arrays.asList(inputList));
                }
                // Letters are joined with a space after each, e.g. "ا ح م د ".
                for (String s : harafs) {
                    stringBuilder.append(s);
                    stringBuilder.append(" ");
                }
                input = stringBuilder.toString();
                // The picked ism comes back in onActivityResult.
                startActivityForResult(IsmPickerActivity.getIntent(getApplicationContext(), input), 100);
            }
        });
        rvSelectedIsms.setLayoutManager(new LinearLayoutManager(this));
        selectedAsmaListAdapter = new SelectedAsmaListAdapter(this, false);
        rvSelectedIsms.setAdapter(selectedAsmaListAdapter);
        selectedAsmaListAdapter.setIsmSelectionListener(new SelectedAsmaListAdapter.IsmSelectionListener() {
            @Override
            public void onIsmSelected(Ism ism) {
                selectedAsmaListAdapter.removeFromList(ism);
                // Removing a selected ism returns the letter it used up to the pool, so it can be
                // picked again.
                if (ism.getIsm().equals("حي") && hayIsmsTakingYa.remove(ism)) {
                    harafs.add("ي");
                } else {
                    harafs.add(ism.getIsm().substring(0, 1));
                }
                recalculate();
                if (selectedAsmaListAdapter.getList().size() == etInput.getText().length()) {
                    btnAdd.setVisibility(View.INVISIBLE);
                } else {
                    btnAdd.setVisibility(View.VISIBLE);
                }
            }
        });
        // Unlocks the input and clears the picks and the total; because the input is editable
        // again, the next Add rebuilds harafs from the new text.
        ivEdit.setOnClickListener(v -> {
            etInput.setEnabled(true);
            emittedIsmtotal = 0;
            showSoftKeyboard(etInput);
            selectedAsmaListAdapter.clear();
            recalculate();
            if (selectedAsmaListAdapter.getList().size() == etInput.getText().length()) {
                btnAdd.setVisibility(View.INVISIBLE);
            } else {
                btnAdd.setVisibility(View.VISIBLE);
            }
        });
        btnNext.setOnClickListener(v -> {
            // An empty name stops here with a message.
            if (etInput.getText().length() == 0) {
                showMLMessage("\u0d30\u0d4b\u0d17\u0d3f\u0d2f\u0d41\u0d1f\u0d46 \u0d2a\u0d47\u0d30\u0d4d \u0d28\u0d3f\u0d7c\u0d2c\u0d28\u0d4d\u0d27\u0d2e\u0d3e\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41");
                return;
            }
            String input = etInput.getText().toString().replaceAll("\\s", "");
            // Proceeds only when there is exactly one pick per non-space character.
            if (selectedAsmaListAdapter.getList().size() != input.length()) {
                Log.i("ALT", "pending" + selectedAsmaListAdapter.getList().size());
                Log.i("ALT", "input" + input);
                Log.i("ALT", "input le" + input.length());
                showMLMessage("\u0d30\u0d4b\u0d17\u0d3f\u0d2f\u0d41\u0d1f\u0d46 \u0d2a\u0d47\u0d30\u0d3f\u0d7d \u0d0e\u0d32\u0d4d\u0d32\u0d3e \u0d39\u0d31\u0d2b\u0d3f\u0d7d \u0d28\u0d3f\u0d28\u0d4d\u0d28\u0d41\u0d02 \u0d07\u0d38\u0d4d\u0d2e\u0d4d \u0d2a\u0d41\u0d31\u0d2a\u0d4d\u0d2a\u0d46\u0d1f\u0d41\u0d35\u0d3f\u0d15\u0d4d\u0d15\u0d7d \u0d28\u0d3f\u0d7c\u0d2c\u0d28\u0d4d\u0d27\u0d2e\u0d3e\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41");
                return;
            }
            // Stores the picks, the name as typed (spaces included), the picks' total and the
            // name's sum.
            NameAndIsm nameAndIsm = new NameAndIsm();
            nameAndIsm.setEmittedIsm(selectedAsmaListAdapter.getList());
            nameAndIsm.setName(etInput.getText().toString());
            nameAndIsm.setAdadSwagerTotalEmittedIsm(emittedIsmtotal);
            nameAndIsm.setAdadSwagerName(swageerAdadPatientName);
            aeelTheesh.getPatientList().add(nameAndIsm);
            // The result intent is built by AeelTheeshAlMareelActivity1.getIntent from the updated
            // object and the same title.
            setResult(RESULT_OK, AeelTheeshAlMareelActivity1.getIntent(getApplicationContext(), aeelTheesh, getIntent().getStringExtra("activity_title")));
            finish();
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence curText, int start, int before, int count) {
                // Clearing the text drops the name's sum, so the display goes back to the picks
                // plus the base sums.
                if (curText.toString().length() == 0) {
                    swageerAdadPatientName = 0;
                    btnAdd.setVisibility(View.INVISIBLE);
                    resetView();
                    recalculate();
                    return;
                }
                String text = commonPresenter.extractArabicText(curText.toString());
                if (text.length() > 0) {
                    btnAdd.setVisibility(View.VISIBLE);
                    // The computed sum is stored by onSwageerSumCalculationComplete, which
                    // recalculates the total again.
                    commonPresenter.getSwageerSum(text);
                    recalculate();
                } else {
                    btnAdd.setVisibility(View.INVISIBLE);
                    // Emptying the field fires this watcher again with empty text, which runs the
                    // reset branch above.
                    etInput.setText("");
                    swageerAdadPatientName = 0;
                    resetView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    void resetView() {
    }

    @Override
    public void onSwageerSumCalculationComplete(long adadSawgerName) {
        // Stores the name's sum and refreshes the displayed total.
        swageerAdadPatientName = adadSawgerName;
        recalculate();
    }
}
