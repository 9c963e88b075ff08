/*
 * Shows the Ayath items the user has picked, using the same row layout as the Ism selection list.
 * Each row is filled with the ayath text and a bracketed surath:ayath reference run through etoar.
 * Items are added, removed or replaced as a whole through methods that each change the adapter's
 * own list and then redraw every row. A tap on a row passes that row's Ayath to the
 * AyathSelectionListener when one is set.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.interactor.ToArabicNumberInteractor;
import app.selrotra.ismdath.domain.interactor.impl.ToArabicNumberInteractorImpl;
import app.selrotra.ismdath.modules.usulsamaniyath.model.Ayath;

import java.util.ArrayList;

public class SelectedAyathListAdapter extends RecyclerView.Adapter<SelectedAyathListAdapter.ViewHolder> {
    private static final String CLOSE_BRACKET = "﴾";
    private static final String OPEN_BRACKET = "﴿";

    private Context context;
    private ArrayList<Ayath> list;
    private final ToArabicNumberInteractor etoar;

    public SelectedAyathListAdapter(Context context) {
        this.context = context;
        etoar = new ToArabicNumberInteractorImpl();
        list = new ArrayList<>();
    }

    /**
     * The list is cleared before the copy, so passing the list from getList leaves the adapter
     * empty, and a null argument makes addAll throw.
     */
    public void updateList(ArrayList<Ayath> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addToList(Ayath ayath) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.add(ayath);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element that equals ayath, so which entry goes depends on how Ayath
     * defines equals. If no element matches, nothing changes, but all rows are still redrawn.
     */
    public void removeFromList(Ayath ayath) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.remove(ayath);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ayath_with_op, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public ArrayList<Ayath> getList() {
        return list;
    }

    private AyathSelectionListener ayathSelectionListener;

    public void setAyathSelectionListener(AyathSelectionListener ayathSelectionListener) {
        this.ayathSelectionListener = ayathSelectionListener;
    }

    // Listeners
    public interface AyathSelectionListener {
        void onAyathSelected(Ayath ayath);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView tvAyath;
        private TextView tvAyathPostion;

        public ViewHolder(View view) {
            super(view);
            tvAyath = view.findViewById(R.id.tv_ayath);
            tvAyathPostion = view.findViewById(R.id.tv_ayath_position);
            view.setOnClickListener(this);
        }

        void bind(Ayath ayath) {
            String ayathText = ayath.getAyath() + " ";
            String position = CLOSE_BRACKET+etoar.convert(String.valueOf(ayath.getSurath()))+":"+etoar.convert(ayath.getAyathNo()+"")+ OPEN_BRACKET;
            tvAyathPostion.setText(position);
            tvAyath.setText(ayathText);
        }

        @Override
        public void onClick(View v) {
            // Guards against NO_POSITION, which the row reports while it is being removed or the
            // data is being refreshed, so that list.get is not called with -1.
            if (ayathSelectionListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                ayathSelectionListener.onAyathSelected(list.get(getAdapterPosition()));
            }

        }
    }
}
