/*
 * RecyclerView adapter whose rows each show four strings, taken at the same index from four
 * parallel lists. update() replaces all four lists by copying the given ones, and clear() empties
 * them; each is followed by notifyDataSetChanged so every visible row rebinds. The row count comes
 * from the first list alone, so onBindViewHolder needs the other three lists to be at least as
 * long. Rows come from item_masj_qahir_qahar, and Butter Knife binds their four TextViews in the
 * holder constructor.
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

public class QahirQahharMasjAdapter extends RecyclerView.Adapter<QahirQahharMasjAdapter.MyViewHolder> {
    private Context context;
    /**
     * Row i shows entry i of harafRow1List through harafRow4List in tvHaraf1 through tvHaraf4
     * respectively.
     */
    private List<String> harafRow1List = new ArrayList<>();
    private List<String> harafRow2List = new ArrayList<>();
    private List<String> harafRow3List = new ArrayList<>();
    private List<String> harafRow4List = new ArrayList<>();


    public QahirQahharMasjAdapter(Context appContext){
        this.context = appContext;

    }

    public void clear()
    {
        harafRow1List.clear();
        harafRow2List.clear();
        harafRow3List.clear();
        harafRow4List.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return harafRow1List.size();
    }

    /**
     * The parameters shadow the fields, so this. selects the adapter's own lists. The caller's
     * lists are only read, and later edits to them are not seen until the next update().
     */
    public void update(List<String> harafRow1List,List<String> harafRow2List,List<String> harafRow3List,List<String> harafRow4List)
    {
        this.harafRow1List.clear();
        this.harafRow2List.clear();
        this.harafRow3List.clear();
        this.harafRow4List.clear();
        this.harafRow1List.addAll(harafRow1List);
        this.harafRow2List.addAll(harafRow2List);
        this.harafRow3List.addAll(harafRow3List);
        this.harafRow4List.addAll(harafRow4List);
        notifyDataSetChanged();
    }




    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // If any of the other three lists is shorter than harafRow1List, binding its missing
        // position throws IndexOutOfBoundsException.
        holder.tvHaraf1.setText(harafRow1List.get(position));
        holder.tvHaraf2.setText(harafRow2List.get(position));
        holder.tvHaraf3.setText(harafRow3List.get(position));
        holder.tvHaraf4.setText(harafRow4List.get(position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed only for layout params and the view is not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_masj_qahir_qahar, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_haraf1)
        public TextView tvHaraf1;

        @BindView(R.id.tv_haraf2)
        public TextView tvHaraf2;

        @BindView(R.id.tv_haraf3)
        public TextView tvHaraf3;

        @BindView(R.id.tv_haraf4)
        public TextView tvHaraf4;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
