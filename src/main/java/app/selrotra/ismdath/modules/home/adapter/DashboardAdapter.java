/*
 * Feeds a RecyclerView of dashboard menu cards from a list of MenuItem objects, draws each card in
 * active or disabled colours and forwards taps to the home presenter. Rows are bound by position
 * from the list the adapter holds. setData and clear change that same list in place, then ask the
 * RecyclerView to redraw every row. Each ViewHolder looks up its views once and registers itself
 * as its row's click listener, so the tapped item is read through getItem at click time.
 */
package app.selrotra.ismdath.modules.home.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.parse.MenuItem;
import app.selrotra.ismdath.modules.home.contract.HomeContract;

import java.util.ArrayList;
import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> {

    /**
     * Kept by reference when passed to the constructor, so clear() and setData() also change the
     * caller's list. It must be non-null by the time the RecyclerView asks for the item count.
     */
    private List<MenuItem> menuItemList;
    private LayoutInflater mInflater;
    private Context context;
    private HomeContract.Presenter presenter;

    // data is passed into the constructor
    public DashboardAdapter(Context context, List<MenuItem> menuItemList, HomeContract.Presenter presenter) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.menuItemList = menuItemList;
        this.presenter = presenter;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_user_dashboard, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuItem mItem = menuItemList.get(position);
        holder.ivMenuItem.setImageResource(R.drawable.ic_menu_item);
        holder.tvMenuItem.setText(mItem.getNameArabic());
        holder.tvMenuNo.setText(String.valueOf(mItem.getPriority()));
        if(mItem.isActive()) {
            holder.cv.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvMenuItem.setTextColor(context.getResources().getColor(R.color.colorActions));
            // The tint is the primary colour's packed int plus position times 786, so each row
            // gets a different tint; row 2, for example, adds 1572 to the colour value.
            holder.ivMenuItem.setColorFilter((context.getResources().getColor(R.color.colorPrimary) + (position * 786)), PorterDuff.Mode.SRC_IN);
        }else {
            holder.cv.setCardBackgroundColor(context.getResources().getColor(R.color.colorOffWhite));
            holder.tvMenuItem.setTextColor(context.getResources().getColor(R.color.colorMenuDisabled));
            holder.ivMenuItem.setColorFilter(context.getResources().getColor(R.color.colorMenuDisabled));
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return menuItemList.size();
    }

    /**
     * Does nothing when there is no list yet; otherwise empties the shared list and refreshes
     * every row.
     */
    public void clear() {
        if (menuItemList != null) {
            menuItemList.clear();
            this.notifyDataSetChanged();
        }
    }

    public void setData(List<MenuItem> list) {
        if (menuItemList == null) {
            // A null list is replaced by a copy, so later edits to the argument do not reach the
            // adapter.
            menuItemList = new ArrayList<>(list);
        } else if (list != menuItemList) {
            menuItemList.clear();
            menuItemList.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvMenuNo;
        ImageView ivMenuItem;
        TextView tvMenuItem;
        CardView cv;

        ViewHolder(View itemView) {
            super(itemView);
            tvMenuNo = (TextView) itemView.findViewById(R.id.tv_menu_prio);
            ivMenuItem = (ImageView) itemView.findViewById(R.id.iv_menu_item);
            tvMenuItem = (TextView) itemView.findViewById(R.id.tv_menu_item_name);
            cv = (CardView) itemView.findViewById(R.id.loAllRequest);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or the
            // data is being refreshed, so such a click is dropped rather than used as a list
            // index.
            int position = getAdapterPosition();
            if (presenter != null && position != RecyclerView.NO_POSITION) {
                presenter.handleDashboardMenuItem(getItem(position));
            }
        }
    }

    // convenience method for getting data at click position
    MenuItem getItem(int id) {
        return menuItemList.get(id);
    }

}
