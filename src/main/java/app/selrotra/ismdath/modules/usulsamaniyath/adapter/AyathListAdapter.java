/*
 * Shows a list of Ayath items in a RecyclerView, each row holding the ayath text and a bracketed
 * surath:ayath reference run through etoar. Callers replace the contents with updateList or append
 * with addToList. Both change the one list the adapter owns and then redraw every row with
 * notifyDataSetChanged. Rows are bound by index, and a tap passes the Ayath at the row's current
 * adapter position to the AyathSelectionListener, if one is set.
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

public class AyathListAdapter extends RecyclerView.Adapter<AyathListAdapter.ViewHolder> {
    private static final String CLOSE_BRACKET = "﴾";
    private static final String OPEN_BRACKET = "﴿";

    private Context context;
    private ArrayList<Ayath> list;
    private final ToArabicNumberInteractor etoar;

    public AyathListAdapter(Context context) {
        this.context = context;
        etoar = new ToArabicNumberInteractorImpl();
        list = new ArrayList<>();
    }

    /**
     * The items are copied into the existing list rather than keeping the caller's reference, so
     * later changes to the argument do not reach the adapter. Passing the list from getList would
     * leave the adapter empty, because clear runs before addAll.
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

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ayath, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the adapter's own list, so edits made through it are not shown until the adapter is
     * notified.
     */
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
            // Example: surath 2 and ayath number 255 are each passed through etoar, joined by a
            // colon and wrapped in the two bracket constants.
            String position = CLOSE_BRACKET+etoar.convert(String.valueOf(ayath.getSurath()))+":"+etoar.convert(ayath.getAyathNo()+"")+ OPEN_BRACKET;
            tvAyathPostion.setText(position);
            tvAyath.setText(ayathText);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time and is NO_POSITION while the row is being removed
            // or the data is refreshing, so the check keeps list.get from being called with -1.
            int position = getAdapterPosition();
            if (ayathSelectionListener != null && position != RecyclerView.NO_POSITION) {
                ayathSelectionListener.onAyathSelected(list.get(position));
            }

        }
    }
}
