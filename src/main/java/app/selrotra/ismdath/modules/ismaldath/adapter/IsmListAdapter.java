/*
 * Shows each IsmListWithNatureCount as one row holding a horizontal strip of names. updateList
 * swaps in a new list and rebinds every row. bind clears the strip and inflates fresh TextViews
 * from item_ism for each name: the name between bracket glyphs, coloured by its nature code,
 * optionally preceded by its bracketed number, then a blank spacer. enableIsmAdad only sets a flag
 * that bind reads, so the change appears on rows bound afterwards.
 */
package app.selrotra.ismdath.modules.ismaldath.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.interactor.ToArabicNumberInteractor;
import app.selrotra.ismdath.domain.interactor.impl.ToArabicNumberInteractorImpl;
import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.domain.model.IsmListWithNatureCount;

import java.util.ArrayList;

public class IsmListAdapter extends RecyclerView.Adapter<IsmListAdapter.ViewHolder> {
    /**
     * Held by reference as passed to updateList; it stays null until the first call, and
     * getItemCount reports null as zero rows.
     */
    private ArrayList<IsmListWithNatureCount> list;
    private Context context;
    private static final String CLOSE_BRACKET = "\uFD3E", OPEN_BRACKET = "\uFD3F";
    private final ToArabicNumberInteractor etoar;
    private boolean enableAdad = false;


    public IsmListAdapter(Context context) {
        this.context = context;
        etoar = new ToArabicNumberInteractorImpl();
    }

    /**
     * Does not notify the adapter; rows already bound keep their layout until something rebinds
     * them, such as updateList.
     */
    public void enableIsmAdad(boolean enableAdad) {

        this.enableAdad = enableAdad;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void updateList(ArrayList<IsmListWithNatureCount> listWithNatureCount) {
        list = listWithNatureCount;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ism_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutInflater li;
        private LinearLayout loIsmHorizontalList;
        private HorizontalScrollView loHorizonScroll;
        private ViewGroup itemView;

        public ViewHolder(View view) {
            super(view);
            itemView = (ViewGroup) view;
            loIsmHorizontalList = view.findViewById(R.id.lo_ism_set);
            li = LayoutInflater.from(context);
            loHorizonScroll = view.findViewById(R.id.lo_horizontal_scroll);
        }

        void bind(IsmListWithNatureCount ism) {
            // A recycled holder still carries the views of its previous row, so the strip must be
            // emptied before new views are added, or names would pile up.
            loIsmHorizontalList.removeAllViews();
            ArrayList<Ism> names = ism.getAllahNames();
            // One weight unit per name; how the space is actually split depends on the weights set
            // in item_ism.
            loIsmHorizontalList.setWeightSum(names.size());
            for (Ism name : names) {
                // Each bracket is its own inflated view because a View can have only one parent.
                // Passing itemView with attachToRoot false gives the view layout parameters
                // without attaching it.
                TextView closeBracketId = (TextView) li.inflate(R.layout.item_ism, itemView, false);
                closeBracketId.setText(CLOSE_BRACKET);


                TextView openBracketId = (TextView) li.inflate(R.layout.item_ism, itemView, false);
                openBracketId.setText(OPEN_BRACKET);

                TextView otherBracketId = (TextView) li.inflate(R.layout.item_ism, itemView, false);
                otherBracketId.setText(CLOSE_BRACKET);


                TextView otherOpenBracketId = (TextView) li.inflate(R.layout.item_ism, itemView, false);
                otherOpenBracketId.setText(OPEN_BRACKET);


                TextView isText = (TextView) li.inflate(R.layout.item_ism, itemView, false);
                isText.setText(name.getIsm());

                // Views here are freshly inflated, so a nature outside the four codes keeps the
                // text colour from item_ism; a null nature throws.
                switch (name.getNature()) {
                    case "HA":
                        isText.setTextColor(ContextCompat.getColor(context, R.color.colorHawayi));
                        break;
                    case "NA":
                        isText.setTextColor(ContextCompat.getColor(context, R.color.colorNari));
                        break;
                    case "MA":
                        isText.setTextColor(ContextCompat.getColor(context, R.color.colorMayi));
                        break;
                    case "TH":
                        isText.setTextColor(ContextCompat.getColor(context, R.color.colorThurabi));
                        break;
                }

                // With numbers enabled each name adds seven views, its converted getJumaliSawgeer
                // value in brackets at 18sp before the bracketed name; otherwise it adds four.
                if (enableAdad) {
                    TextView abdId = (TextView) li.inflate(R.layout.item_ism, itemView, false);
                    abdId.setText(etoar.convert(String.valueOf(name.getJumaliSawgeer())));
                    abdId.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                    loIsmHorizontalList.addView(closeBracketId);
                    loIsmHorizontalList.addView(abdId);
                    loIsmHorizontalList.addView(openBracketId);
                }

                loIsmHorizontalList.addView(otherBracketId);
                loIsmHorizontalList.addView(isText);
                loIsmHorizontalList.addView(otherOpenBracketId);

                // A one-space spacer separates consecutive names in the strip.
                TextView none = (TextView) li.inflate(R.layout.item_ism, itemView, false);
                none.setText(" ");
                loIsmHorizontalList.addView(none);
            }
        }
    }
}
