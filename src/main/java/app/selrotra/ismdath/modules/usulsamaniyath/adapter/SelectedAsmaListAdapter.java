/*
 * Lists the chosen Ism entries, each row showing the name with a prefix and a number computed from
 * its getJumaliSawgeer value. The enableYA flag given to the constructor picks which of the two
 * prefix strings and which offset, YA_SWAGEER or AL_SWAGEER, the rows use. Three listed value and
 * order combinations are the exception: when the flag is off they are shown unchanged. The list
 * can be replaced, appended to, reduced one item at a time or cleared, and each call redraws all
 * rows. A tap hands the row's Ism to the IsmSelectionListener.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.interactor.ToArabicNumberInteractor;
import app.selrotra.ismdath.domain.interactor.impl.ToArabicNumberInteractorImpl;
import app.selrotra.ismdath.domain.model.Ism;

import java.util.ArrayList;

public class SelectedAsmaListAdapter extends RecyclerView.Adapter<SelectedAsmaListAdapter.ViewHolder> {
    private static final String CLOSE_BRACKET = "﴾";
    private static final String OPEN_BRACKET = "﴿";
    private static final long YA_SWAGEER = 11;
    private static final long AL_SWAGEER = 31;
    private static final String YA = "يا";
    private static final String AL = "ال";

    private boolean enableYA = true;
    private Context context;
    private ArrayList<Ism> list;
    private final ToArabicNumberInteractor etoar;

    public SelectedAsmaListAdapter(Context context, boolean enableYA) {
        this.context = context;
        etoar = new ToArabicNumberInteractorImpl();
        list = new ArrayList<>();
        this.enableYA = enableYA;
    }

    public void updateList(ArrayList<Ism> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addToList(Ism ism) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.add(ism);
        notifyDataSetChanged();
    }

    /**
     * ArrayList.remove(Object) drops only the first element equal to ism and leaves the list
     * unchanged if none matches. The adapter is notified in both cases.
     */
    public void removeFromList(Ism ism) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.remove(ism);
        notifyDataSetChanged();
    }

    public void clear() {
        this.list.clear();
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

    public ArrayList<Ism> getList() {
        return list;
    }

    private IsmSelectionListener ismSelectionListener;

    public void setIsmSelectionListener(IsmSelectionListener ismSelectionListener) {
        this.ismSelectionListener = ismSelectionListener;
    }

    // Listeners
    public interface IsmSelectionListener {
        void onIsmSelected(Ism ism);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvAyath;
        private TextView tvAyathPostion;

        public ViewHolder(View view) {
            super(view);
            tvAyath = view.findViewById(R.id.tv_ayath);
            tvAyathPostion = view.findViewById(R.id.tv_ayath_position);
            view.setOnClickListener(this);
        }

        void bind(Ism ism) {
            // These three cases are shown raw only when enableYA is false; when it is true they
            // fall through to the offset path below. Example: value 212 with enableYA false shows
            // "212", and the name sits between the brackets with no prefix.
            if (((ism.getJumaliSawgeer() == 66 && ism.getOrder() == 1) || (ism.getJumaliSawgeer() == 212) || (ism.getJumaliSawgeer() == 1100 && ism.getOrder() == 85)) && !enableYA) {
                String position = ism.getJumaliSawgeer() + "";
                tvAyathPostion.setText(position);
                String ayathText = OPEN_BRACKET + " " + ism.getIsm() + CLOSE_BRACKET;
                tvAyath.setText(ayathText);
            } else {
                long swageer = ism.getJumaliSawgeer();
                String name = ism.getIsm();
                Log.i("ALT", "string lenght" + ism.getIsm());
                // Entries with value 1100 whose name starts with this prefix are shown with value
                // 1095 and a fixed name. With enableYA true this gives 1095 + 11 = 1106; with it
                // false and an order other than 85 it gives 1095 + 31 = 1126.
                if (ism.getJumaliSawgeer() == 1100 && ism.getIsm().startsWith("ذو")) {
                    swageer = 1095;
                    name = "ذا الجلال و الاكرام";

                }
                // The offset is added to the value before display, so a value of 100 shows as 111
                // when enableYA is true and as 131 when it is false. The number is built with
                // String concatenation and does not go through etoar.
                String position = (swageer + (enableYA ? YA_SWAGEER : AL_SWAGEER)) + "";
                String ayathText = OPEN_BRACKET + (enableYA ? YA : AL) + " " + name + CLOSE_BRACKET;
                tvAyathPostion.setText(position);
                tvAyath.setText(ayathText);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (ismSelectionListener != null && position != RecyclerView.NO_POSITION) {
                ismSelectionListener.onIsmSelected(list.get(position));
            }

        }
    }
}
