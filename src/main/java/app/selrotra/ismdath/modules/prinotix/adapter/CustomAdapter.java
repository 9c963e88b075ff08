/*
 * Spinner adapter that draws each ism string of one list in its own freshly inflated row. The text
 * is wrapped between the two bracket constants, with a space before the closing one.
 */
package app.selrotra.ismdath.modules.prinotix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.selrotra.ismdath.R;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter extends BaseAdapter {
    Context context;
    int flags[];
    LayoutInflater inflter;
    List<String> ismList = new ArrayList<>();
    private static final String OPEN_BRACKET = "\uFD3F";
    private static final String CLOSE_BRACKET = "\uFD3E";
    private static final String AL = "ال";
    private boolean enableYa = true;
    private static final String YA = "يا";

    public CustomAdapter(Context applicationContext, List<String> ismsList) {
        this.context = applicationContext;
        this.flags = flags;
        // Stores the caller's list reference, not a copy, so later changes to that list appear on
        // the next redraw.
        this.ismList = ismsList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return ismList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        view = inflter.inflate(R.layout.item_prinotix_spinner, null);
        TextView tvIsm = view.findViewById(R.id.tv_ism);
        String ism = ismList.get(position);
        // For ism "x" the shown text is OPEN_BRACKET + "x " + CLOSE_BRACKET.
        ism = OPEN_BRACKET + ism + " " + CLOSE_BRACKET;
        tvIsm.setText((ism));
        return view;
    }
}
