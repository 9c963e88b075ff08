/*
 * Lets the user pick one Ism from a list narrowed by a string of harafs, and hands the pick back
 * as a RESULT_OK result. The harafs string arrives as an Intent extra and is reversed character by
 * character before it is passed to the adapter's addAllIsmThatStartsWith.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.modules.ismaldath.adapter.AsmaListAdapter;

public class IsmPickerActivity extends UsulAlSamaniyathBaseActivity {
    /**
     * Extra key for the space-separated harafs string built by the Add button in
     * UsulAlSamaniyathIsthintwakMajmooActivity.
     */
    private static final String PARAM_PRINOTIX_HARAF = "param_prinotix_harafs";

    private RecyclerView rvAsma;
    private String harafs;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, IsmPickerActivity.class);
        return intent;
    }

    public static Intent getIntent(Context context, String harafs) {
        Intent intent = new Intent(context, IsmPickerActivity.class);
        intent.putExtra(PARAM_PRINOTIX_HARAF, harafs);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This uses the step 6 layout, which holds the rv_asma_list RecyclerView.
        setContentView(R.layout.fragment_usul_al_samaniyathl_step6a);
        rvAsma = findViewById(R.id.rv_asma_list);

        AsmaListAdapter adapter = new AsmaListAdapter(this, true);
        rvAsma.setLayoutManager(new LinearLayoutManager(this));
        rvAsma.setAdapter(adapter);
        rvAsma.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        adapter.setIsmSelectionListener(new AsmaListAdapter.IsmSelectionListener() {
            @Override
            public void onIsmSelected(Ism value) {
                // The result data comes from UsulAlSamaniyathIsthintwakMajmooActivity.getIntent.
                // onActivityResult in that activity reads the chosen Ism from its
                // PARAM_SELECTED_ISM extra.
                setResult(RESULT_OK, UsulAlSamaniyathIsthintwakMajmooActivity.getIntent(getApplicationContext(), value));
                finish();
            }
        });

        if (getIntent() != null) {
            String prinotixHarafs = getIntent().getStringExtra(PARAM_PRINOTIX_HARAF);

            // The caller appends a space after each haraf. Reversing the whole string therefore
            // changes "x y " into " y x", which reverses both the order of the harafs and the
            // characters inside each one.
            StringBuilder b = new StringBuilder().append(prinotixHarafs);
            String reverseHarafs = b.reverse().toString();
            adapter.addAllIsmThatStartsWith(reverseHarafs);
        }
    }
}
