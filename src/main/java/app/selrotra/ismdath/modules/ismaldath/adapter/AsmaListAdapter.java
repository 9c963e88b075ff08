/*
 * Backs a RecyclerView list of Ism entries. The constructor parses two JSON maps into static
 * fields once per process, merges their values, optionally appends a fixed set of extra entries,
 * sorts everything by name and keeps a copy as the full list. asmulHusna is the list the rows bind
 * to and the list clicks are reported from. showIsmMatchingHaraf and showIsmMatchingTwabag rebuild
 * the shown list from the full copy, so each call starts afresh, while addAllIsmThatStartsWith and
 * removeFromList work on whatever is currently shown, so their effects stack. Every change ends
 * with notifyDataSetChanged, so all rows are rebound.
 */
package app.selrotra.ismdath.modules.ismaldath.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.interactor.ToArabicNumberInteractor;
import app.selrotra.ismdath.domain.interactor.impl.ToArabicNumberInteractorImpl;
import app.selrotra.ismdath.domain.interactor.impl.ismdath.GetIsmDathListInteractorImpl;
import app.selrotra.ismdath.domain.model.Ism;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class AsmaListAdapter extends RecyclerView.Adapter<AsmaListAdapter.ViewHolder> {
    /**
     * Entries currently displayed; adapter positions index straight into this list, both when
     * binding and when a row is clicked.
     */
    private ArrayList<Ism> asmulHusna = new ArrayList<>();
    /**
     * Sorted snapshot of every entry built in the constructor; the letter and nature filters read
     * from it so that an earlier filter never hides entries from a later one.
     */
    private ArrayList<Ism> fullAsmaAlHusna = new ArrayList<>();
    private Context context;
    private static final String CLOSE_BRACKET = "\uFD3E", OPEN_BRACKET = "\uFD3F", TAG = AsmaListAdapter.class.getName();
    private final ToArabicNumberInteractor etoar;
    private IsmSelectionListener ismSelectionListener;

    /**
     * Parsed once and shared by every adapter in the process; only the values are used here, the
     * Integer keys are ignored.
     */
    private static Map<Integer, Ism> swageerToIsmMap1;
    private static Map<Integer, Ism> swageerToIsmMap2;

    public AsmaListAdapter(Context context) {
        this(context, false);
    }

    /**
     * Appends without notifying the view, so the caller must trigger a refresh; the entry is not
     * added to the full copy, so showIsmMatchingHaraf and showIsmMatchingTwabag will not see it.
     */
    public void add(Ism ism) {
        asmulHusna.add(ism);
    }

    public AsmaListAdapter(Context context, boolean extra) {
        this.context = context;
        etoar = new ToArabicNumberInteractorImpl();

        // If either map is missing, both are parsed again from the JSON strings held by
        // GetIsmDathListInteractorImpl; the TypeToken keeps the generic Map<Integer, Ism> type so
        // Gson builds Ism values rather than plain maps.
        if (swageerToIsmMap1 == null || swageerToIsmMap2 == null) {
            Type type = new TypeToken<Map<Integer, Ism>>() {
            }.getType();
            Gson gson = new Gson();
            swageerToIsmMap1 = gson.fromJson(GetIsmDathListInteractorImpl.swageerToIsmMapData1, type);
            swageerToIsmMap2 = gson.fromJson(GetIsmDathListInteractorImpl.swageerToIsmMapData2, type);
        }

        // The field was just initialised to an empty list, so this block runs for every new
        // adapter.
        if (this.asmulHusna.isEmpty()) {
            ArrayList<Ism> list1 = new ArrayList<>(swageerToIsmMap1.values());
            ArrayList<Ism> list2 = new ArrayList<>(swageerToIsmMap2.values());

            this.asmulHusna.addAll(list1);
            this.asmulHusna.addAll(list2);
            // When extra is true, twelve hand-built entries with order values 1000 to 1011 are
            // added and then sorted together with the parsed ones.
            if (extra) {
                Ism ism1, ism2, ism3, ism4, ism5, ism6, ism7, ism8, ism9, ism10;
                Ism zaki = new Ism();
                zaki.setIsm("زكي");
                zaki.setBasth(1338);
                zaki.setBasthKabeer(2024);
                zaki.setJumalKabeer(120);
                zaki.setOrder(1000);
                zaki.setJumaliSawgeer(37);
                zaki.setNature("TH");

                ism1 = new Ism();
                ism1.setIsm("دافع");
                ism1.setBasth(1126);
                ism1.setNature("NA");
                ism1.setOrder(1001);
                ism1.setBasthKabeer(5304);
                ism1.setJumalKabeer(357);
                ism1.setJumaliSawgeer(155);

                ism2 = new Ism();
                ism2.setIsm("طاهر");
                ism2.setNature("MA");
                ism2.setJumaliSawgeer(215);
                ism2.setJumalKabeer(328);
                ism2.setBasth(1764);
                ism2.setOrder(1002);
                ism2.setBasthKabeer(3537);

                ism3 = new Ism();
                ism3.setIsm("طيب");
                ism3.setNature("TH");
                ism3.setJumaliSawgeer(21);
                ism3.setJumalKabeer(24);
                ism3.setBasth(1721);
                ism3.setOrder(1003);
                ism3.setBasthKabeer(1760);

                ism4 = new Ism();
                ism4.setIsm("ثابت");
                ism4.setNature("HA");
                ism4.setJumaliSawgeer(903);
                ism4.setJumalKabeer(1016);
                ism4.setBasth(1709);
                ism4.setOrder(1004);
                ism4.setBasthKabeer(3482);

                ism5 = new Ism();
                ism5.setIsm("قاهر");
                ism5.setNature("MA");
                ism5.setJumaliSawgeer(306);
                ism5.setJumalKabeer(499);
                ism5.setBasth(1285);
                ism5.setBasthKabeer(3705);
                ism5.setOrder(1005);

                ism6 = new Ism();
                ism6.setIsm("شافي");
                ism6.setNature("NA");
                ism6.setJumaliSawgeer(391);
                ism6.setJumalKabeer(563);
                ism6.setBasth(2322);
                ism6.setBasthKabeer(5413);
                ism6.setOrder(1006);

                ism7 = new Ism();
                ism7.setIsm("محيط");
                ism7.setNature("NA");
                ism7.setJumaliSawgeer(67);
                ism7.setJumalKabeer(120);
                ism7.setBasth(2045);
                ism7.setBasthKabeer(2988);
                ism7.setOrder(1007);

                ism8 = new Ism();
                ism8.setIsm("دائم");
                ism8.setNature("NA");
                ism8.setJumaliSawgeer(55);
                ism8.setJumalKabeer(247);
                ism8.setBasth(1195);
                ism8.setBasthKabeer(4946);
                ism8.setOrder(1008);

                ism9 = new Ism();
                ism9.setIsm("كافى");
                ism9.setNature("NA");
                ism9.setJumaliSawgeer(111);
                ism9.setJumalKabeer(304);
                ism9.setBasth(1861);
                ism9.setBasthKabeer(4281);
                ism9.setOrder(1009);

                ism10 = new Ism();
                ism10.setIsm("علام الغيوب");
                ism10.setNature("MA");
                ism10.setJumaliSawgeer(1190);
                ism10.setJumalKabeer(1671);
                ism10.setBasth(4479);
                ism10.setBasthKabeer(12701);
                ism10.setOrder(1010);

                Ism ism11 = new Ism();
                ism11.setIsm("ديان");
                ism11.setNature("TH");
                ism11.setJumaliSawgeer(65);
                ism11.setJumalKabeer(263);
                ism11.setBasth(1622);
                ism11.setBasthKabeer(5690);
                ism11.setOrder(1011);

                asmulHusna.add(zaki);
                asmulHusna.add(ism1);
                asmulHusna.add(ism2);
                asmulHusna.add(ism3);
                asmulHusna.add(ism4);
                asmulHusna.add(ism5);
                asmulHusna.add(ism6);
                asmulHusna.add(ism7);
                asmulHusna.add(ism8);
                asmulHusna.add(ism9);
                asmulHusna.add(ism10);
                asmulHusna.add(ism11);
            }
            // String.compareTo orders by UTF-16 code values, not by a locale-aware collation, and
            // each entry needs a non-null name. The full copy is taken after sorting, so the
            // filters keep this order.
            Collections.sort(this.asmulHusna, new Comparator<Ism>() {
                @Override
                public int compare(Ism o1, Ism o2) {
                    return o1.getIsm().compareTo(o2.getIsm());
                }

            });
            fullAsmaAlHusna.addAll(asmulHusna);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(asmulHusna.get(position));
    }

    /**
     * Builds the shown list from letters separated by single spaces, matched against the current
     * shown list after every ة is turned into ه. For each token it collects the names whose first
     * character equals the trimmed token; input "ب ت" gives all ب names, then all ت names. A token
     * of ي instead adds a newly built حي entry with no order set. Empty tokens from double spaces,
     * and tokens longer than one character, match nothing.
     */
    public void addAllIsmThatStartsWith(String haraf) {
        List<Ism> filterList = new ArrayList<>();
        haraf = haraf.replaceAll("ة", "ه");
        String[] alphas = haraf.split(" ");
        Log.i(TAG, "current haraf" + haraf);
        for (String filter : alphas) {
            Log.i(TAG, "current haraf" + filter);

            if (!filter.equals("ي")) {
                //loop thru the old list
                for (Ism row : asmulHusna) {
                    //if the name starts with the given letter
                    if (row.getIsm().substring(0, 1).equals(filter.trim())) {
                        //add the items to the new list
                        filterList.add(row);
                        Log.i(TAG, "add ism" + row);
                    }
                }
            } else {
                Ism hay = new Ism();
                hay.setIsm("حي");
                hay.setBasth(1181);
                hay.setNature("TH");
                hay.setBasthKabeer(1207);
                hay.setJumalKabeer(20);
                hay.setJumaliSawgeer(18);
                filterList.add(hay);
            }
            // Taking collected entries out after each token stops a repeated letter from
            // collecting them twice; the list is then replaced by the collected entries anyway.
            asmulHusna.removeAll(filterList);

        }

        asmulHusna.clear();
        asmulHusna.addAll(filterList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return asmulHusna == null ? 0 : asmulHusna.size();
    }

    public void clear() {
        asmulHusna.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asma_al_husna, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvSwageer, tvIsm;
        private ViewGroup itemView;

        public ViewHolder(View view) {
            super(view);
            itemView = (ViewGroup) view;
            tvSwageer = view.findViewById(R.id.tv_basth);
            tvIsm = view.findViewById(R.id.tv_ism);
            // The listener is registered once per holder, and the entry is looked up when the
            // click happens, so it follows whatever the holder was last bound to.
            view.setOnClickListener(this);
        }

        void bind(Ism ism) {
            if (ism != null) {
                tvSwageer.setText(String.valueOf(ism.getJumaliSawgeer()));
                tvIsm.setText(ism.getIsm());

                // A switch on a null String throws NullPointerException. A nature outside the four
                // codes leaves the colour unchanged, which on a recycled row is the colour of the
                // entry it showed before.
                switch (ism.getNature()) {
                    case "HA":
                        tvIsm.setTextColor(ContextCompat.getColor(context, R.color.colorHawayi));
                        break;
                    case "NA":
                        tvIsm.setTextColor(ContextCompat.getColor(context, R.color.colorNari));
                        break;
                    case "MA":
                        tvIsm.setTextColor(ContextCompat.getColor(context, R.color.colorMayi));
                        break;
                    case "TH":
                        tvIsm.setTextColor(ContextCompat.getColor(context, R.color.colorThurabi));
                        break;
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (ismSelectionListener != null) {
                int position = getAdapterPosition();
                // NO_POSITION is returned when the item was removed or the data changed before
                // layout ran; reading the list then could give the wrong entry or go out of range.
                if (position != RecyclerView.NO_POSITION) {
                    ismSelectionListener.onIsmSelected(asmulHusna.get(position));
                }
            }
        }
    }

    public void setIsmSelectionListener(IsmSelectionListener ismSelectionListener) {
        this.ismSelectionListener = ismSelectionListener;
    }

    public interface IsmSelectionListener {
        void onIsmSelected(Ism name);
    }

    /**
     * Finds the first shown entry with the same name, then removes the given object through
     * List.remove, which matches by equals, and stops. The break is required because continuing a
     * for-each over a modified ArrayList throws ConcurrentModificationException. The view is
     * refreshed even when nothing matched.
     */
    public void removeFromList(Ism ism) {
        for (Ism row : asmulHusna) {
            if (row.getIsm().equals(ism.getIsm())) {
                asmulHusna.remove(ism);
                break;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Shows every entry of the full list whose first character equals the trimmed letter, so calls
     * do not narrow each other. Only the exact input ة is mapped to ه. For ي the result is a
     * single newly built حي entry with order 63.
     */
    public void showIsmMatchingHaraf(String haraf) {
        List<Ism> filterList = new ArrayList<>();
        Log.i(TAG, "current haraf" + haraf);
        if (haraf.equals("ة")) {
            haraf = "ه";
        }
        if (!haraf.equals("ي")) {
            //loop thru the old list
            for (Ism row : fullAsmaAlHusna) {
                //if the name starts with the given letter
                if (row.getIsm().substring(0, 1).equals(haraf.trim())) {
                    //add the items to the new list
                    filterList.add(row);
                    Log.i(TAG, "add ism" + row);
                }
            }
        } else {
            Ism hay = new Ism();
            hay.setIsm("حي");
            hay.setBasth(1181);
            hay.setNature("TH");
            hay.setBasthKabeer(1207);
            hay.setJumalKabeer(20);
            hay.setOrder(63);
            hay.setJumaliSawgeer(18);
            filterList.add(hay);
        }

        asmulHusna.clear();
        asmulHusna.addAll(filterList);
        notifyDataSetChanged();
    }

    /**
     * Maps the label to its two-letter code by comparing it with the localised string resources;
     * the checks run in sequence and the last match wins. A label that matches none leaves nature
     * null, which skips the loop and empties the shown list. Otherwise the entries of the full
     * list with that code are shown in sorted order.
     */
    public void showIsmMatchingTwabag(String twabag) {
        String nature;
        if (context.getString(R.string.nari).equals(twabag)) {
            nature = "NA";
        } else {
            nature = null;
        }
        if (context.getString(R.string.thurabi).equals(twabag)) {
            nature = "TH";
        }
        if (context.getString(R.string.hawayi).equals(twabag)) {
            nature = "HA";
        }
        if (context.getString(R.string.maayi).equals(twabag)) {
            nature = "MA";
        }

        List<Ism> filterList = new ArrayList<>();
        if (!TextUtils.isEmpty(nature)) {
            //loop thru the old list
            for (Ism row : fullAsmaAlHusna) {
                //if the name has the selected nature
                if (row.getNature().equals(nature)) {
                    //add the items to the new list
                    filterList.add(row);
                    Log.i(TAG, "add ism" + row);
                }
            }
        }


        asmulHusna.clear();
        asmulHusna.addAll(filterList);
        notifyDataSetChanged();
    }
}
