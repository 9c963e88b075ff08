/*
 * RecyclerView adapter whose rows each show two strings taken at the same index from two parallel
 * lists. update() replaces both lists by copying the given ones, and clear() empties them; each
 * then calls notifyDataSetChanged so every visible row rebinds. Only the first list sets the row
 * count, so onBindViewHolder reads the second list at positions the first list allows. Rows are
 * inflated from item_qahir_qahar, and Butter Knife fills their two TextViews in the holder
 * constructor.
 */
package app.selrotra.ismdath.modules.masj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class QahirQahharIsmAdapter extends RecyclerView.Adapter<QahirQahharIsmAdapter.MyViewHolder> {
    private Context context;
    /**
     * Row i shows entry i of ismHarafList in tvIsmHaraf and entry i of harafList in tvHaraf.
     */
    private List<String> ismHarafList = new ArrayList<>();
    private List<String> harafList = new ArrayList<>();


    public QahirQahharIsmAdapter(Context appContext){
        this.context = appContext;

    }

    public void clear()
    {
        ismHarafList.clear();
        harafList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // harafList must hold at least this many entries, or binding a missing position throws
        // IndexOutOfBoundsException.
        return ismHarafList.size();
    }

    public void update(List<String> harafRow1List,List<String> harafRow2List)
    {
        // The adapter copies the elements into its own lists, so later edits to the caller's lists
        // show only after the next update().
        ismHarafList.clear();
        harafList.clear();
        ismHarafList.addAll(harafRow1List);
        harafList.addAll(harafRow2List);
        notifyDataSetChanged();
    }




    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvIsmHaraf.setText(ismHarafList.get(position));
        holder.tvHaraf.setText(harafList.get(position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_qahir_qahar, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ism_base)
        public TextView tvIsmHaraf;

        @BindView(R.id.tv_haraf)
        public TextView tvHaraf;

        public MyViewHolder(View itemView) {
            super(itemView);
            // This fills the annotated fields through the generated _ViewBinding class, which
            // throws if either id is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }



}
