/*
 * Shows a list of NameAndIsm entries in a RecyclerView, one row per entry showing its name, and
 * reports taps back through IsmSelectionListener. Callers change the contents with addToList,
 * removeFromList, updateList and clear. Each of these edits the one backing list and then calls
 * notifyDataSetChanged, so every row is rebound. The ViewHolder reads that same list by adapter
 * position when a row or its delete icon is clicked. Nothing is reported until
 * setIsmSelectionListener has been called.
 */
package app.selrotra.ismdath.modules.aeeltheesh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.aeeltheesh.model.NameAndIsm;

import java.util.ArrayList;

public class SelectedPatientListAdapter extends RecyclerView.Adapter<SelectedPatientListAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter and every ViewHolder share this list. The constructor creates it empty, so it
     * starts out non-null.
     */
    private ArrayList<NameAndIsm> list;
    /**
     * This stays null until setIsmSelectionListener is called, and onClick ignores taps while it
     * is null.
     */
    private IsmSelectionListener ismSelectionListener;

    public SelectedPatientListAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }


    public void addToList(NameAndIsm nameAndIsm) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(nameAndIsm);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * This returns the backing list itself, not a copy, so changes made through it are not shown
     * until the adapter is notified.
     */
    public ArrayList<NameAndIsm> getList() {
        return list;
    }

    public void removeFromList(NameAndIsm nameAndIsm) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // ArrayList.remove drops only the first element that is equal to the argument. A missing
        // element leaves the list unchanged but still causes a full rebind.
        list.remove(nameAndIsm);
        notifyDataSetChanged();
    }

    public void setIsmSelectionListener(IsmSelectionListener ismSelectionListener) {
        this.ismSelectionListener = ismSelectionListener;
    }

    /**
     * The contents are replaced in place rather than by swapping the reference, so anyone holding
     * getList() keeps the same list object.
     */
    public void updateList(ArrayList<NameAndIsm> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(this.list.get(position));
    }

    @Override
    public SelectedPatientListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_patient_name_op, parent, false);
        SelectedPatientListAdapter.ViewHolder holder = new SelectedPatientListAdapter.ViewHolder(view);
        return holder;
    }

    public interface IsmSelectionListener {
        void onDeleteSelected(NameAndIsm nameAndIsm);

        void onIsmSelected(NameAndIsm nameAndIsm);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivDelete;
        private TextView tvAyath;

        public ViewHolder(View view) {
            super(view);
            tvAyath = view.findViewById(R.id.tv_ayath);
            ivDelete = view.findViewById(R.id.btn_delete);
            // Both the row and the delete icon route clicks here, and onClick tells them apart by
            // the clicked view.
            view.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
        }

        void bind(NameAndIsm nameAndIsm) {
            tvAyath.setText(nameAndIsm.getName());
        }

        public void onClick(View view) {
            // This is NO_POSITION while the row is being removed or before layout has caught up,
            // and the check below skips that case so no stale index is read.
            int position = getAdapterPosition();
            if (ismSelectionListener != null && position != RecyclerView.NO_POSITION) {
                if (view == itemView) {
                    ismSelectionListener.onIsmSelected(list.get(position));
                } else if (ivDelete.getId() == view.getId()) {
                    ismSelectionListener.onDeleteSelected(list.get(position));
                }
            }
        }
    }
}
