/*
 * Shows a spinner of filter values above a RecyclerView of Ism entries from AsmaListAdapter,
 * filtered by the chosen value. onCreate sets up the toolbar, wires the list and fills the spinner
 * with the haraf string array followed by the twabag array from resources. Each selection clears
 * the adapter and then asks it for entries that match either a single letter or a twabag name. The
 * two cases are told apart by the length of the selected string.
 */
package app.selrotra.ismdath.modules.asmaulhusna.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.modules.asmaulhusna.adapter.FilterSpinnerAdapter;
import app.selrotra.ismdath.modules.asmaulhusna.contract.AsmaAlHusnaFilterContract;
import app.selrotra.ismdath.modules.base.BaseActivity;
import app.selrotra.ismdath.modules.common.contract.CommonContract;
import app.selrotra.ismdath.modules.common.presenter.CommonPresenter;
import app.selrotra.ismdath.modules.ismaldath.adapter.AsmaListAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class _AsmaulHusnaByFilterActivity extends BaseActivity
        implements AsmaAlHusnaFilterContract.View {
    private static final String TAG = _AsmaulHusnaByFilterActivity.class.getCanonicalName();
    private FilterSpinnerAdapter adFilterSpinner;

    private AsmaListAdapter ismListAdapter;
    private AsmaAlHusnaFilterContract.Presenter mpresenter;
    protected CommonContract.Presenter presenter;
    private RecyclerView rvAsmaList;
    private AppCompatSpinner spFilters;

    /**
     * Callers start this screen with the returned Intent. It carries no extras, so onCreate reads
     * nothing from it.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, _AsmaulHusnaByFilterActivity.class);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asmaul_husna_by_twabag);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns non-null only after setSupportActionBar, so these calls must
        // stay below it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0.0F);
        spFilters = ((AppCompatSpinner) findViewById(R.id.sp_asma_filter));
        rvAsmaList = ((RecyclerView) findViewById(R.id.rv_asmaul_husna_result));
        rvAsmaList.setLayoutManager(new LinearLayoutManager(this));

        presenter = new CommonPresenter(this);
        ismListAdapter = new AsmaListAdapter(this, true);
        rvAsmaList.setAdapter(ismListAdapter);
        String[] arrStringHaraf = getResources().getStringArray(R.array.array_haraf);
        String[] arrStringTwabag = getResources().getStringArray(R.array.array_twabag);

        // Spinner entries: single letters (haraf) followed by twabag names
        ArrayList arrlst = new ArrayList();
        arrlst.addAll(Arrays.asList(arrStringHaraf));
        arrlst.addAll(Arrays.asList(arrStringTwabag));
        adFilterSpinner = new FilterSpinnerAdapter(this, arrlst);
        spFilters.setAdapter(adFilterSpinner);
        spFilters.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                // The item is cast to String, which holds because arrlst was filled only from
                // string arrays.
                String str = (String) spFilters.getAdapter().getItem(position);
                Log.i(TAG, "selection haraf" + str);
                // Clearing first makes each selection replace the previous results instead of
                // adding to them. An empty label leaves the list cleared.
                ismListAdapter.clear();
                if (!TextUtils.isEmpty(str)) {
                    // The length picks the filter. A one-character label such as "a" goes to
                    // showIsmMatchingHaraf, and any longer label is treated as a twabag name.
                    if (str.length() > 1) {
                        ismListAdapter.showIsmMatchingTwabag(str);
                    } else {
                        ismListAdapter.showIsmMatchingHaraf(str);
                    }
                    // This runs after either filter so the RecyclerView rebinds all rows with the
                    // new matches.
                    ismListAdapter.notifyDataSetChanged();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void onAsmaAlHusnaByHarafFetched(ArrayList<Ism> list) {
    }

    public void onAsmaAlHusnaByTwabagFetched(ArrayList<Ism> list) {
    }

    public void onAsmaAlHusnaWithouFilters(ArrayList<Ism> list) {
    }

    public void onFilterValuesFetched(ArrayList<String> list) {
    }
}
