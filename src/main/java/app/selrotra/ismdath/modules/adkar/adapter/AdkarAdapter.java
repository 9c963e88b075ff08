/*
 * Binds a list of AdkarItem to grid cells that show a fixed icon, the Arabic name and the
 * priority, and passes taps to the presenter's handleDashboardMenuItem. The list is kept by
 * reference: clear and setData change that same list object, and each change ends with
 * notifyDataSetChanged.
 */
package app.selrotra.ismdath.modules.adkar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.parse.AdkarItem;
import app.selrotra.ismdath.modules.adkar.contract.AdkarContract;

import java.util.ArrayList;
import java.util.List;

public class AdkarAdapter extends RecyclerView.Adapter<AdkarAdapter.ViewHolder> {
    /**
     * clear and setData both accept this being null; in that case setData creates a new list.
     */
    private List<AdkarItem> menuItemList;
    private LayoutInflater mInflater;
    /**
     * When this is null, taps are ignored.
     */
    private AdkarContract.Presenter presenter;
    private Context context;

    public AdkarAdapter(Context context, List<AdkarItem> list, AdkarContract.Presenter presenter) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.menuItemList = list;
        this.presenter = presenter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivMenuItem;
        TextView tvMenuItem;
        TextView tvPrio;
        CardView cv;

        ViewHolder(View itemView) {
            super(itemView);
            this.ivMenuItem = itemView.findViewById(R.id.iv_menu_item);
            this.tvMenuItem = itemView.findViewById(R.id.tv_menu_item_name);
            this.tvPrio = itemView.findViewById(R.id.tv_menu_prio);
            cv = itemView.findViewById(R.id.loAllRequest);
            // The whole item view is the click target, not a single child view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while the data has changed but the layout has
            // not yet been redone; such taps are skipped.
            int position = getAdapterPosition();
            if (AdkarAdapter.this.presenter != null && position != RecyclerView.NO_POSITION) {
                AdkarAdapter.this.presenter.handleDashboardMenuItem(AdkarAdapter.this.getItem(position));
            }
        }
    }

    public void clear() {
        List<AdkarItem> list = this.menuItemList;
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Has no bounds check of its own; onClick only calls it with a valid position.
     */
    AdkarItem getItem(int i) {
        return this.menuItemList.get(i);
    }

    @Override
    public int getItemCount() {
        return this.menuItemList.size();
    }

    /**
     * Reuses the existing list object when there is one (clear, then addAll); otherwise copies the
     * input into a new ArrayList.
     */
    public void setData(List<AdkarItem> list) {
        List<AdkarItem> currentList = this.menuItemList;
        if (currentList == null) {
            this.menuItemList = new ArrayList<>(list);
        } else {
            currentList.clear();
            this.menuItemList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AdkarAdapter.ViewHolder holder, int i) {
        AdkarItem item = menuItemList.get(i);
        holder.ivMenuItem.setImageResource(R.drawable.ic_adkar_item);
        holder.tvMenuItem.setText(item.getNameArabic());
        // Concatenating with "" makes the priority a String, so the text overload of setText is
        // used rather than the one that takes a resource id.
        holder.tvPrio.setText("" + item.getPriority());
        Log.i("ALT", "ar adkar" + item.getNameArabic());
    }

    @Override
    public AdkarAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        return new ViewHolder(mInflater.inflate(R.layout.item_adkar, viewGroup, false));
    }
}
