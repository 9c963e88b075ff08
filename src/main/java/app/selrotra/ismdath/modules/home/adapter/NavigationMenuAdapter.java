/*
 * Feeds a RecyclerView of navigation menu rows from SimMenuItem objects, each shown as its name
 * with its drawable placed left of the text. Rows are bound by position from the list handed to
 * the constructor, which the adapter keeps without copying. Each ViewHolder registers itself as
 * its row's click listener and passes the item at the current adapter position to the home
 * presenter.
 */
package app.selrotra.ismdath.modules.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.model.SimMenuItem;
import app.selrotra.ismdath.modules.home.contract.HomeContract;

import java.util.List;

public class NavigationMenuAdapter extends RecyclerView.Adapter<NavigationMenuAdapter.ViewHolder> {

    private List<SimMenuItem> menuItemList;
    private LayoutInflater mInflater;
    private Context context;
    private HomeContract.Presenter presenter;

    // data is passed into the constructor
    public NavigationMenuAdapter(Context context, List<SimMenuItem> menuItemList, HomeContract.Presenter presenter) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.menuItemList = menuItemList;
        this.presenter = presenter;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_nav_menu, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SimMenuItem mItem = menuItemList.get(position);
        holder.tvMenuItem.setText(mItem.getName());
        // The icon goes into the text view as a left compound drawable at its intrinsic size, so
        // no separate image view is filled; the item's resource id must name an existing drawable.
        holder.tvMenuItem.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(mItem.getMenuDrawableResId()), null, null, null);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return menuItemList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivMenuItem;
        TextView tvMenuItem;

        ViewHolder(View itemView) {
            super(itemView);
            tvMenuItem = (TextView) itemView.findViewById(R.id.tv_menu_item_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION comes back while the row is leaving the list or the data is being
            // refreshed; such clicks are ignored, as are all clicks when no presenter was given.
            int position = getAdapterPosition();
            if (presenter != null && position != RecyclerView.NO_POSITION) {
                presenter.handleNavigationMenuItem(getItem(position));
            }
        }
    }

    // convenience method for getting data at click position
    SimMenuItem getItem(int id) {
        return menuItemList.get(id);
    }

}
