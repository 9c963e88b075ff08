/*
 * Shows the name list from AsmaListAdapter and returns the tapped name to the screen that opened
 * it. When letters are passed, the list is narrowed to names starting with them. The result
 * intent, built through UsulAlSamaniyathIsthintwakMajmooActivity.getIntent, carries the chosen
 * Ism, and this screen then finishes.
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

public class UsulAlSamaniyathStep081Activity extends UsulAlSamaniyathBaseActivity {

    /**
     * Key for the letters string given to getIntent(Context, String); onCreate reverses it before
     * filtering, so "xyz" is matched as "zyx".
     */
    private static final String PARAM_PRINOTIX_HARAF = "param_prinotix_harafs";

    private RecyclerView rvAsma;
    private String harafs;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, UsulAlSamaniyathStep081Activity.class);
        return intent;
    }

    public static Intent getIntent(Context context, String harafs) {
        Intent intent = new Intent(context, UsulAlSamaniyathStep081Activity.class);
        intent.putExtra(PARAM_PRINOTIX_HARAF, harafs);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_usul_al_samaniyathl_step6a);

        rvAsma = findViewById(R.id.rv_asma_list);
        AsmaListAdapter asmaListAdapter = new AsmaListAdapter(this, true);
        rvAsma.setLayoutManager(new LinearLayoutManager(this));
        rvAsma.setAdapter(asmaListAdapter);
        rvAsma.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        asmaListAdapter.setIsmSelectionListener(new AsmaListAdapter.IsmSelectionListener() {
            @Override
            public void onIsmSelected(Ism ism) {
                // The caller reads RESULT_OK and the Ism extra. setResult does not start the
                // target class named in the intent; that class only serves to build the extra.
                setResult(RESULT_OK, UsulAlSamaniyathIsthintwakMajmooActivity.getIntent(getApplicationContext(), ism));
                UsulAlSamaniyathStep081Activity.this.finish();
            }
        });

        // With no letters passed, the full list stays.
        if (getIntent().hasExtra(PARAM_PRINOTIX_HARAF)) {
            // letters are passed in reverse order
            asmaListAdapter.addAllIsmThatStartsWith(new StringBuilder().append(getIntent().getStringExtra(PARAM_PRINOTIX_HARAF)).reverse().toString());
        }
    }
}
