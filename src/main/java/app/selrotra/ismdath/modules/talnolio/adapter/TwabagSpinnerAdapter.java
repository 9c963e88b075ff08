/*
 * Feeds a list of strings to an Android spinner, showing each entry as one TextView in a
 * closed-row layout and in a separate drop-down layout. The list given to the constructor is held
 * rather than copied, and every call indexes into it by position.
 */
package app.selrotra.ismdath.modules.talnolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.selrotra.ismdath.R;

import java.util.ArrayList;
import java.util.List;

public class TwabagSpinnerAdapter extends BaseAdapter {
    private Context context;
    private int flags[];
    /**
     * Replaced by the constructor argument, so a null list makes getCount throw a
     * NullPointerException.
     */
    private List<String> ismList = new ArrayList<>();
    private LayoutInflater inflter;

    public TwabagSpinnerAdapter(Context applicationContext, List<String> swagee) {
        this.context = applicationContext;
        this.flags = flags;
        this.ismList = swagee;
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
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates a fresh row with no parent on every call, then sets tv_swageer to the string at
        // this position.
        view = inflter.inflate(R.layout.item_twabag_spinner, null);
        TextView swageer = (TextView) view.findViewById(R.id.tv_swageer);
        swageer.setText(ismList.get(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // Works like getView but uses the drop-down layout, so open and closed rows can look
        // different.
        view = inflter.inflate(R.layout.item_twabag_spinner_dropdown, null);
        TextView swageer = (TextView) view.findViewById(R.id.tv_swageer);
        swageer.setText(ismList.get(position));
        return view;
    }
}
