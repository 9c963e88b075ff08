/*
 * Turns each item of a RecyclerView's adapter into a freshly bound row view, then flattens each
 * row into one string of its TextViews' text. texts calls bound, then text on each row.
 */
package app.selrotra.ismdath.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** What a RecyclerView's rows show: each row bound by its adapter, as the texts of its TextViews. */
public final class Rows {

    private Rows() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<View> bound(RecyclerView list) {
        // The list must have an adapter set; with none, getAdapter returns null and the loop
        // fails.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a new holder of its own view type, so every item is bound,
            // including those off screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** Each row's texts joined, in view order. */
    public static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : bound(list)) {
            texts.add(text(row));
        }
        return texts;
    }

    /**
     * Walks depth first and joins texts with no separator: a row holding "Ali" and "12" gives
     * "Ali12". A view that is neither a TextView nor a ViewGroup gives "".
     */
    public static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
