/*
 * Shows a list of asma that the user picks one Ism from, and hands the pick back to the launching
 * activity as a RESULT_OK result. The screen title comes from the launching Intent. Isms that were
 * already chosen can be passed in so that they are removed from the list before it is shown.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.modules.ismaldath.adapter.AsmaListAdapter;

import java.util.ArrayList;

public class AsmaSelectionActivity extends UsulAlSamaniyathBaseActivity {
    /**
     * Extra key for the ArrayList of Isms to be left out of the list.
     */
    private static final String PARAM_ALREADY_SELECTED_ISM = "param_already_selected_ism";
    private RecyclerView rvAsma;

    /**
     * Builds a launch Intent that carries only the title, so no Ism is removed from the list.
     */
    public static Intent getIntent(Context context, String text) {
        Intent intent = new Intent(context, AsmaSelectionActivity.class);
        intent.putExtra("activity_title", text);
        return intent;
    }

    /**
     * Builds a launch Intent that carries both the title and the Isms to exclude; the list is put
     * in the Intent as a Serializable extra.
     */
    public static Intent getIntent(Context context, ArrayList<Ism> alreadySelectedIsms, String text) {
        Intent intent = new Intent(context, AsmaSelectionActivity.class);
        intent.putExtra(PARAM_ALREADY_SELECTED_ISM, alreadySelectedIsms);
        intent.putExtra("activity_title", text);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_usul_al_samaniyathl_step4a);
        rvAsma = findViewById(R.id.rv_asma_list);


        TextView tvAllah = findViewById(R.id.tv_allah);
        // If the Intent has no activity_title extra, this returns null.
        String title = getIntent().getStringExtra("activity_title");
        tvAllah.setText(title);

        AsmaListAdapter adapter = new AsmaListAdapter(this, true);
        rvAsma.setLayoutManager(new LinearLayoutManager(this));
        rvAsma.setAdapter(adapter);
        rvAsma.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        adapter.setIsmSelectionListener(value -> {
            // The result data is built by UsulAlSamaniyathSelectAsmaActivity.getIntent from the
            // chosen Ism. The caller reads that data in onActivityResult, and finish then closes
            // this screen.
            setResult(RESULT_OK, UsulAlSamaniyathSelectAsmaActivity.getIntent(getApplicationContext(), value));
            finish();
        });

        final String TAG = AsmaSelectionActivity.class.getCanonicalName();

        if (getIntent() != null) {
            // This is an unchecked cast. The value is null when the Intent came from the
            // title-only getIntent, and the null check below handles that case.
            ArrayList<Ism> alreadySelectedIsms = (ArrayList<Ism>) getIntent().getSerializableExtra(PARAM_ALREADY_SELECTED_ISM);
            Log.i(TAG, "already selected" + alreadySelectedIsms);
            if (alreadySelectedIsms != null) {
                for (Ism ism : alreadySelectedIsms) {
                    // Removal happens after the adapter has been attached, so the exclusions are
                    // applied to the list the user sees.
                    adapter.removeFromList(ism);
                }
            }
        }
    }
}
