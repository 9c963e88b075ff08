/*
 * Lets the user pick one ayath and returns it to the screen that opened it. The offered list is
 * AyathData.ayathList minus every entry already chosen, as passed in the launch intent; with no
 * such list, all entries are offered. Tapping an entry puts it into a RESULT_OK intent built
 * through _UsulAlSamaniyathStep03Activity.getIntent and finishes this screen.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.usulsamaniyath.adapter.AyathListAdapter;
import app.selrotra.ismdath.modules.usulsamaniyath.model.Ayath;
import app.selrotra.ismdath.modules.usulsamaniyath.model.AyathData;

import java.util.ArrayList;

public class UsulAlSamaniyathSubSelectAyathActivity extends UsulAlSamaniyathBaseActivity {

    private static final String PARAM_ALREADY_SELECTED_AYATH = "param_already_selected_ayath";

    private RecyclerView rvSelectedAyaths;
    private AyathListAdapter ayathSelectorAdapter;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, UsulAlSamaniyathSubSelectAyathActivity.class);
        return intent;
    }

    /**
     * The list travels as a Serializable extra, which onCreate casts back to ArrayList<Ayath>.
     */
    public static Intent getIntent(Context context, ArrayList<Ayath> ayathArrayList) {
        Intent intent = new Intent(context, UsulAlSamaniyathSubSelectAyathActivity.class);
        intent.putExtra(PARAM_ALREADY_SELECTED_AYATH, ayathArrayList);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_usul_al_samaniyathl_step3a);

        rvSelectedAyaths = findViewById(R.id.rv_selected_ayath);
        ayathSelectorAdapter = new AyathListAdapter(this);
        rvSelectedAyaths.setLayoutManager(new LinearLayoutManager(this));
        rvSelectedAyaths.setAdapter(ayathSelectorAdapter);

        ayathSelectorAdapter.setAyathSelectionListener(new AyathListAdapter.AyathSelectionListener() {
            @Override
            public void onAyathSelected(Ayath ayath) {
                // setResult does not start _UsulAlSamaniyathStep03Activity; the intent only
                // carries the chosen ayath back to the caller.
                setResult(RESULT_OK, _UsulAlSamaniyathStep03Activity.getIntent(getApplicationContext(), ayath));
                UsulAlSamaniyathSubSelectAyathActivity.this.finish();
            }
        });

        if (getIntent() != null) {
            ArrayList<Ayath> alreadySelectedAyath = (ArrayList<Ayath>) getIntent().getSerializableExtra(PARAM_ALREADY_SELECTED_AYATH);
            if (alreadySelectedAyath != null) {
                // Each entry of the full list is kept unless its getAyath() value equals that of a
                // chosen one. A full list A, B, C with B chosen leaves A, C; an empty chosen list
                // keeps all entries.
                ArrayList<Ayath> filteredList = new ArrayList<>();
                for (Ayath ayath : AyathData.ayathList) {
                    boolean ayathAvailableForSelection = true;
                    for (Ayath selectedAyath : alreadySelectedAyath) {
                        // Matches by equals on getAyath(), not by object reference, so a separate
                        // Ayath with the same text still counts as chosen.
                        if (ayath.getAyath().equals(selectedAyath.getAyath())) {
                            ayathAvailableForSelection = false;
                            break;
                        }
                    }

                    if (ayathAvailableForSelection) {
                        filteredList.add(ayath);
                    }

                }

                ayathSelectorAdapter.updateList(filteredList);

            } else {
                // With no exclusion list in the intent, the full list is shown unfiltered.
                ayathSelectorAdapter.updateList(AyathData.ayathList);
            }
        } else {
            ayathSelectorAdapter.updateList(AyathData.ayathList);
        }
    }
}
