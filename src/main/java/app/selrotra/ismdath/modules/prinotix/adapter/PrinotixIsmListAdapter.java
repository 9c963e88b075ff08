/*
 * RecyclerView adapter for haraf rows: each row shows a PrinotixIsm's haraf and a spinner, backed
 * by CustomAdapter, whose choices are that item's ism strings. Rows come only from updateList,
 * which either replaces or extends the backing list and then redraws everything. The constructor
 * also loads two static swageer-to-Ism maps from JSON held on GetIsmDathListInteractorImpl, which
 * every instance shares. It then builds a per-instance merged Ism list sorted by order.
 */
package app.selrotra.ismdath.modules.prinotix.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.interactor.impl.ismdath.GetIsmDathListInteractorImpl;
import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.modules.prinotix.model.PrinotixIsm;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * One row per PrinotixIsm, showing its haraf text and a spinner of its ism strings.
 */
public class PrinotixIsmListAdapter extends RecyclerView.Adapter<PrinotixIsmListAdapter.ViewHolder> {

    private List<PrinotixIsm> list = new ArrayList<>();
    private ArrayList<Ism> asmulHusna = new ArrayList<>();

    private Context context;

    /**
     * These maps are static, so the JSON is parsed once and reused by later adapters. Both maps
     * are parsed again if either one is null.
     */
    private static Map<Integer, Ism> swageerToIsmMap1;
    private static Map<Integer, Ism> swageerToIsmMap2;

    public PrinotixIsmListAdapter(Context context) {
        this.context = context;
        if (swageerToIsmMap1 == null || swageerToIsmMap2 == null) {
            Type type = new TypeToken<Map<Integer, Ism>>() {
            }.getType();
            Gson gson1 = new Gson();
            swageerToIsmMap1 = gson1.fromJson(GetIsmDathListInteractorImpl.swageerToIsmMapData1, type);
            swageerToIsmMap2 = gson1.fromJson(GetIsmDathListInteractorImpl.swageerToIsmMapData2, type);
        }

        // The field was just initialized, so this is always empty here and each new adapter
        // rebuilds the merged list.
        if (asmulHusna.isEmpty()) {
            ArrayList<Ism> list1 = new ArrayList<>(swageerToIsmMap1.values());
            ArrayList<Ism> list2 = new ArrayList<>(swageerToIsmMap2.values());
            asmulHusna.addAll(list1);
            asmulHusna.addAll(list2);
            // setIsm changes the Ism objects held by the static maps themselves, so the replaced
            // texts persist for later adapters too. Only the two listed getJumaliSawgeer values
            // get a fixed text.
            for (Ism ism : asmulHusna) {
                if (ism.getJumaliSawgeer() == 1100) {
                    ism.setIsm("ذو الجلال والاكرام");
                    Log.i("ALT", "Found D");
                } else if (ism.getJumaliSawgeer() == 212) {
                    ism.setIsm("مالك الملك");
                    Log.i("ALT", "Found M");
                }

            }
            // Sorts ascending by getOrder. Integer.compare avoids the overflow that subtraction
            // could cause, and because Collections.sort is stable, equal orders keep their merged
            // order.
            Collections.sort(asmulHusna, new Comparator<Ism>() {
                @Override
                public int compare(Ism ism, Ism t1) {
                    return Integer.compare(ism.getOrder(), t1.getOrder());
                }
            });
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatSpinner spIsm;
        private TextView tvHaraf;

        public ViewHolder(View itemView) {
            super(itemView);
            spIsm = itemView.findViewById(R.id.sp_ism);
            tvHaraf = itemView.findViewById(R.id.tv_ism_haraf);
        }

        void bind(final PrinotixIsm prinotixIsm) {
            // For a null item nothing is bound.
            if (prinotixIsm != null) {
                tvHaraf.setText(prinotixIsm.getHaraf());
                // A new CustomAdapter is set on every bind, so a recycled row's spinner lists only
                // the current item's isms.
                CustomAdapter customAdapter=new CustomAdapter(context,prinotixIsm.getIsmList());
                spIsm.setAdapter(customAdapter);
                spIsm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        spIsm.getAdapter().getItem(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * With clear true the rows are replaced, and a null list simply empties the view, as
     * resetResult relies on. With clear false the items are appended. In both cases the whole list
     * is redrawn.
     */
    public void updateList(List<PrinotixIsm> prinotixIsmList, boolean clear) {
        if (clear) {
            list.clear();
        }
        if (prinotixIsmList != null) {
            System.out.println("list size" + prinotixIsmList.size());
            list.addAll(prinotixIsmList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int pos) {
        viewHolder.bind(list.get(pos));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the RecyclerView's layout
        // params; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prinotix_ism, parent, false);
        return new ViewHolder(view);
    }
}
