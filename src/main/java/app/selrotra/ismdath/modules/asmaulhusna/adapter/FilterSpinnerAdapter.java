/*
 * Supplies spinner rows from a list of strings. Each row is inflated from item_prinotix_spinner,
 * and its tv_ism text shows the list entry wrapped between OPEN_BRACKET and CLOSE_BRACKET. The
 * count and items are read from the list passed to the constructor, which is held by reference.
 */
package app.selrotra.ismdath.modules.asmaulhusna.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.selrotra.ismdath.R;

import java.util.ArrayList;
import java.util.List;

public class FilterSpinnerAdapter extends BaseAdapter {
    Context context;
    int flags[];
    LayoutInflater inflter;
    List<String> ismList = new ArrayList<>();

    private static final String OPEN_BRACKET = "\uFD3F";
    private static final String CLOSE_BRACKET = "\uFD3E";
    private boolean enableYa = true;

    public FilterSpinnerAdapter(Context applicationContext, List<String> ismList) {
        this.context = applicationContext;
        this.flags = flags;
        this.ismList = ismList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return ismList.size();
    }

    @Override
    public Object getItem(int i) {
        return ismList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call; the view argument is not reused.
        view = inflter.inflate(R.layout.item_prinotix_spinner, null);
        TextView ism = view.findViewById(R.id.tv_ism);

        ism.setText(OPEN_BRACKET + ismList.get(i) + CLOSE_BRACKET);

        return view;
    }
}
