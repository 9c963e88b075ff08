/*
 * Looks up groups of numeric keys through an Engine built over the ascending scope table, turns
 * each group it reports into named entries from two JSON tables, and returns those entries with
 * per-nature counts. execute parses both tables into static maps on first use, gives the engine
 * scope, subsetsToFind and swageer, and routes each stack the engine reports into processSubset.
 * processSubset orders the group and converts it with the primary map, keeping the result only if
 * the mapped values add back to the group's total. When a member also has a secondary entry, it
 * builds one more result through the secondary map. Results collect in the instance's
 * finalResultList, which execute clears at the start and copies into the response at the end.
 */
package app.selrotra.ismdath.domain.interactor.impl.ismdath;

import android.os.Build;

import androidx.annotation.RequiresApi;

import app.selrotra.ismdath.domain.interactor.GetIsmDathListInteractor;
import app.selrotra.ismdath.domain.model.Ism;
import app.selrotra.ismdath.domain.model.IsmListWithNatureCount;
import app.selrotra.ismdath.domain.model.response.GetIsmDathListResponse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Stack;

public class GetIsmDathListInteractorImpl implements GetIsmDathListInteractor {


    /**
     * JSON object keyed by the decimal form of each entry's jumalu_swageer; each entry carries
     * order, nature (codes such as MA, HA, TH, NA) and arabic_ism. Gson turns the keys into
     * Integer when execute fills swageerToIsmMap1, and processSubset sorts by the order field.
     */
    public static String swageerToIsmMapData1 = "{\"256\":{\"jumalu_swageer\":256,\"order\":93,\"nature\":\"MA\",\"arabic_ism\":\"\u0646\u0648\u0631\"},\"1281\":{\"jumalu_swageer\":1281,\"order\":15,\"nature\":\"MA\",\"arabic_ism\":\"\u063a\u0641\u0627\u0631\"},\"129\":{\"jumalu_swageer\":129,\"order\":31,\"nature\":\"NA\",\"arabic_ism\":\"\u0644\u0637\u06cc\u0641\"},\"258\":{\"jumalu_swageer\":258,\"order\":3,\"nature\":\"MA\",\"arabic_ism\":\"\u0631\u062d\u06cc\u0645\"},\"770\":{\"jumalu_swageer\":770,\"order\":26,\"nature\":\"NA\",\"arabic_ism\":\"\u0645\u0630\u0644\"},\"514\":{\"jumalu_swageer\":514,\"order\":98,\"nature\":\"NA\",\"arabic_ism\":\"\u0631\u0634\u06cc\u062f\"},\"131\":{\"jumalu_swageer\":131,\"order\":6,\"nature\":\"HA\",\"arabic_ism\":\"\u0633\u0644\u0627\u0645\"},\"1286\":{\"jumalu_swageer\":1286,\"order\":35,\"nature\":\"MA\",\"arabic_ism\":\"\u063a\u0641\u0648\u0631\"},\"134\":{\"jumalu_swageer\":134,\"order\":68,\"nature\":\"TH\",\"arabic_ism\":\"\u0635\u0645\u062f\"},\"903\":{\"jumalu_swageer\":903,\"order\":21,\"nature\":\"TH\",\"arabic_ism\":\"\u0642\u0627\u0628\u0636\"},\"136\":{\"jumalu_swageer\":136,\"order\":7,\"nature\":\"TH\",\"arabic_ism\":\"\u0645\u0624\u0645\u0646\"},\"137\":{\"jumalu_swageer\":137,\"order\":46,\"nature\":\"MA\",\"arabic_ism\":\"\u0648\u0627\u0633\u0639\"},\"14\":{\"jumalu_swageer\":14,\"order\":17,\"nature\":\"TH\",\"arabic_ism\":\"\u0648\u06be\u0627\u0628\"},\"526\":{\"jumalu_swageer\":526,\"order\":36,\"nature\":\"NA\",\"arabic_ism\":\"\u0634\u06a9\u0648\u0631\"},\"270\":{\"jumalu_swageer\":270,\"order\":43,\"nature\":\"MA\",\"arabic_ism\":\"\u0643\u0631\u06cc\u0645\"},\"145\":{\"jumalu_swageer\":145,\"order\":8,\"nature\":\"TH\",\"arabic_ism\":\"\u0645\u06be\u06cc\u0645\u0646\"},\"18\":{\"jumalu_swageer\":18,\"order\":63,\"nature\":\"TH\",\"arabic_ism\":\"\u062d\u064a\"},\"19\":{\"jumalu_swageer\":19,\"order\":67,\"nature\":\"MA\",\"arabic_ism\":\"\u0648\u0627\u062d\u062f\"},\"20\":{\"jumalu_swageer\":20,\"order\":48,\"nature\":\"TH\",\"arabic_ism\":\"\u0648\u062f\u0648\u062f\"},\"148\":{\"jumalu_swageer\":148,\"order\":58,\"nature\":\"TH\",\"arabic_ism\":\"\u0645\u062d\u0635\u064a\"},\"662\":{\"jumalu_swageer\":662,\"order\":11,\"nature\":\"TH\",\"arabic_ism\":\"\u0645\u062a\u06a9\u0628\u0631\"},\"150\":{\"jumalu_swageer\":150,\"order\":20,\"nature\":\"MA\",\"arabic_ism\":\"\u0639\u0644\u06cc\u0645\"},\"409\":{\"jumalu_swageer\":409,\"order\":80,\"nature\":\"TH\",\"arabic_ism\":\"\u062a\u0648\u0627\u0628\"},\"156\":{\"jumalu_swageer\":156,\"order\":64,\"nature\":\"HA\",\"arabic_ism\":\"\u0642\u06cc\u0648\u0645\"},\"286\":{\"jumalu_swageer\":286,\"order\":83,\"nature\":\"MA\",\"arabic_ism\":\"\u0631\u0624\u0641\"},\"801\":{\"jumalu_swageer\":801,\"order\":74,\"nature\":\"MA\",\"arabic_ism\":\"\u0627\u062e\u0631\"},\"161\":{\"jumalu_swageer\":161,\"order\":90,\"nature\":\"MA\",\"arabic_ism\":\"\u0645\u0627\u0646\u0639\"},\"1060\":{\"jumalu_swageer\":1060,\"order\":88,\"nature\":\"MA\",\"arabic_ism\":\"\u063a\u0646\u064a\"},\"37\":{\"jumalu_swageer\":37,\"order\":73,\"nature\":\"MA\",\"arabic_ism\":\"\u0627\u0648\u0644\"},\"550\":{\"jumalu_swageer\":550,\"order\":40,\"nature\":\"TH\",\"arabic_ism\":\"\u0645\u0642\u06cc\u062a\"},\"551\":{\"jumalu_swageer\":551,\"order\":78,\"nature\":\"TH\",\"arabic_ism\":\"\u0645\u062a\u0639\u0627\u0644\u064a\"},\"298\":{\"jumalu_swageer\":298,\"order\":2,\"nature\":\"MA\",\"arabic_ism\":\"\u0631\u062d\u0645\u0646\"},\"170\":{\"jumalu_swageer\":170,\"order\":5,\"nature\":\"HA\",\"arabic_ism\":\"\u0642\u062f\u0648\u0633\"},\"812\":{\"jumalu_swageer\":812,\"order\":32,\"nature\":\"MA\",\"arabic_ism\":\"\u062e\u0628\u06cc\u0631\"},\"302\":{\"jumalu_swageer\":302,\"order\":28,\"nature\":\"MA\",\"arabic_ism\":\"\u0628\u0635\u06cc\u0631\"},\"46\":{\"jumalu_swageer\":46,\"order\":56,\"nature\":\"MA\",\"arabic_ism\":\"\u0648\u0644\u064a\"},\"47\":{\"jumalu_swageer\":47,\"order\":77,\"nature\":\"MA\",\"arabic_ism\":\"\u0648\u0627\u0644\u064a\"},\"48\":{\"jumalu_swageer\":48,\"order\":66,\"nature\":\"NA\",\"arabic_ism\":\"\u0645\u0627\u062c\u062f\"},\"305\":{\"jumalu_swageer\":305,\"order\":69,\"nature\":\"MA\",\"arabic_ism\":\"\u0642\u0627\u062f\u0631\"},\"306\":{\"jumalu_swageer\":306,\"order\":16,\"nature\":\"MA\",\"arabic_ism\":\"\u0642\u06be\u0627\u0631\"},\"308\":{\"jumalu_swageer\":308,\"order\":18,\"nature\":\"MA\",\"arabic_ism\":\"\u0631\u0632\u0627\u0642\"},\"180\":{\"jumalu_swageer\":180,\"order\":27,\"nature\":\"MA\",\"arabic_ism\":\"\u0633\u0645\u06cc\u0639\"},\"55\":{\"jumalu_swageer\":55,\"order\":45,\"nature\":\"NA\",\"arabic_ism\":\"\u0645\u062c\u06cc\u0628\"},\"312\":{\"jumalu_swageer\":312,\"order\":44,\"nature\":\"MA\",\"arabic_ism\":\"\u0631\u0642\u06cc\u0628\"},\"56\":{\"jumalu_swageer\":56,\"order\":59,\"nature\":\"NA\",\"arabic_ism\":\"\u0645\u0628\u062f\u0626\"},\"184\":{\"jumalu_swageer\":184,\"order\":71,\"nature\":\"HA\",\"arabic_ism\":\"\u0645\u0642\u062f\u0645\"},\"57\":{\"jumalu_swageer\":57,\"order\":49,\"nature\":\"NA\",\"arabic_ism\":\"\u0645\u062c\u06cc\u062f\"},\"573\":{\"jumalu_swageer\":573,\"order\":50,\"nature\":\"HA\",\"arabic_ism\":\"\u0628\u0627\u0639\u062b\"},\"62\":{\"jumalu_swageer\":62,\"order\":57,\"nature\":\"NA\",\"arabic_ism\":\"\u062d\u0645\u06cc\u062f\"},\"319\":{\"jumalu_swageer\":319,\"order\":51,\"nature\":\"NA\",\"arabic_ism\":\"\u0634\u06be\u06cc\u062f\"},\"66\":{\"jumalu_swageer\":66,\"order\":1,\"nature\":\"MA\",\"arabic_ism\":\"\u0627\u0644\u0644\u06be\"},\"707\":{\"jumalu_swageer\":707,\"order\":97,\"nature\":\"HA\",\"arabic_ism\":\"\u0648\u0627\u0631\u062b\"},\"68\":{\"jumalu_swageer\":68,\"order\":29,\"nature\":\"NA\",\"arabic_ism\":\"\u062d\u06a9\u0645\"},\"72\":{\"jumalu_swageer\":72,\"order\":22,\"nature\":\"HA\",\"arabic_ism\":\"\u0628\u0627\u0633\u0637\"},\"1481\":{\"jumalu_swageer\":1481,\"order\":23,\"nature\":\"TH\",\"arabic_ism\":\"\u062e\u0627\u0641\u0636\"},\"73\":{\"jumalu_swageer\":73,\"order\":42,\"nature\":\"MA\",\"arabic_ism\":\"\u062c\u0644\u06cc\u0644\"},\"201\":{\"jumalu_swageer\":201,\"order\":92,\"nature\":\"NA\",\"arabic_ism\":\"\u0646\u0627\u0641\u0639\"},\"202\":{\"jumalu_swageer\":202,\"order\":79,\"nature\":\"MA\",\"arabic_ism\":\"\u0628\u0631\"},\"1100\":{\"jumalu_swageer\":1100,\"order\":85,\"nature\":\"NA\",\"arabic_ism\":\"\u0630\u0648\u0627\u0644\u062c\u0644\u0627\u0644 \u0648\u0627\u0644\u0627\u0643\u0631\u0627\u0645\"},\"206\":{\"jumalu_swageer\":206,\"order\":10,\"nature\":\"MA\",\"arabic_ism\":\"\u062c\u0628\u0627\u0631\"},\"78\":{\"jumalu_swageer\":78,\"order\":47,\"nature\":\"NA\",\"arabic_ism\":\"\u062d\u06a9\u06cc\u0645\"},\"846\":{\"jumalu_swageer\":846,\"order\":72,\"nature\":\"MA\",\"arabic_ism\":\"\u0645\u0624\u062e\u0631\"},\"336\":{\"jumalu_swageer\":336,\"order\":14,\"nature\":\"MA\",\"arabic_ism\":\"\u0645\u0635\u0648\u0631\"},\"80\":{\"jumalu_swageer\":80,\"order\":41,\"nature\":\"HA\",\"arabic_ism\":\"\u062d\u0633\u06cc\u0628\"},\"209\":{\"jumalu_swageer\":209,\"order\":86,\"nature\":\"HA\",\"arabic_ism\":\"\u0645\u0642\u0633\u0637\"},\"1106\":{\"jumalu_swageer\":1106,\"order\":75,\"nature\":\"HA\",\"arabic_ism\":\"\u0638\u0627\u06be\u0631\"},\"212\":{\"jumalu_swageer\":212,\"order\":84,\"nature\":\"NA\",\"arabic_ism\":\"\u0645\u0627\u0644\u0643 \u0627\u0644\u0645\u0644\u0643\"},\"213\":{\"jumalu_swageer\":213,\"order\":13,\"nature\":\"MA\",\"arabic_ism\":\"\u0628\u0627\u0631\u0626\"},\"86\":{\"jumalu_swageer\":86,\"order\":95,\"nature\":\"MA\",\"arabic_ism\":\"\u0628\u062f\u06cc\u0639\"},\"88\":{\"jumalu_swageer\":88,\"order\":33,\"nature\":\"NA\",\"arabic_ism\":\"\u062d\u0644\u06cc\u0645\"},\"90\":{\"jumalu_swageer\":90,\"order\":4,\"nature\":\"NA\",\"arabic_ism\":\"\u0645\u0644\u0643\"},\"731\":{\"jumalu_swageer\":731,\"order\":12,\"nature\":\"MA\",\"arabic_ism\":\"\u062e\u0627\u0644\u0642\"},\"94\":{\"jumalu_swageer\":94,\"order\":9,\"nature\":\"MA\",\"arabic_ism\":\"\u0639\u0632\u06cc\u0632\"},\"351\":{\"jumalu_swageer\":351,\"order\":24,\"nature\":\"MA\",\"arabic_ism\":\"\u0631\u0627\u0641\u0639\"},\"998\":{\"jumalu_swageer\":998,\"order\":39,\"nature\":\"HA\",\"arabic_ism\":\"\u062d\u0641\u06cc\u0638\"},\"104\":{\"jumalu_swageer\":104,\"order\":30,\"nature\":\"MA\",\"arabic_ism\":\"\u0639\u062f\u0644\"},\"232\":{\"jumalu_swageer\":232,\"order\":38,\"nature\":\"MA\",\"arabic_ism\":\"\u0643\u0628\u06cc\u0631\"},\"744\":{\"jumalu_swageer\":744,\"order\":70,\"nature\":\"TH\",\"arabic_ism\":\"\u0645\u0642\u062a\u062f\u0631\"},\"489\":{\"jumalu_swageer\":489,\"order\":19,\"nature\":\"TH\",\"arabic_ism\":\"\u0641\u062a\u0627\u062d\"},\"1001\":{\"jumalu_swageer\":1001,\"order\":91,\"nature\":\"TH\",\"arabic_ism\":\"\u0636\u0627\u0631\"},\"490\":{\"jumalu_swageer\":490,\"order\":62,\"nature\":\"TH\",\"arabic_ism\":\"\u0645\u0645\u06cc\u062a\"},\"108\":{\"jumalu_swageer\":108,\"order\":52,\"nature\":\"HA\",\"arabic_ism\":\"\u062d\u0642\"},\"110\":{\"jumalu_swageer\":110,\"order\":37,\"nature\":\"MA\",\"arabic_ism\":\"\u0639\u0644\u064a\"},\"113\":{\"jumalu_swageer\":113,\"order\":96,\"nature\":\"HA\",\"arabic_ism\":\"\u0628\u0627\u0642\u064a\"},\"114\":{\"jumalu_swageer\":114,\"order\":87,\"nature\":\"MA\",\"arabic_ism\":\"\u062c\u0627\u0645\u0639\"},\"116\":{\"jumalu_swageer\":116,\"order\":54,\"nature\":\"HA\",\"arabic_ism\":\"\u0642\u0648\u064a\"},\"500\":{\"jumalu_swageer\":500,\"order\":55,\"nature\":\"TH\",\"arabic_ism\":\"\u0645\u062a\u06cc\u0646\"},\"117\":{\"jumalu_swageer\":117,\"order\":25,\"nature\":\"MA\",\"arabic_ism\":\"\u0645\u0639\u0632\"},\"630\":{\"jumalu_swageer\":630,\"order\":81,\"nature\":\"TH\",\"arabic_ism\":\"\u0645\u0646\u062a\u0642\u0645\"},\"1020\":{\"jumalu_swageer\":1020,\"order\":34,\"nature\":\"HA\",\"arabic_ism\":\"\u0639\u0638\u06cc\u0645\"},\"124\":{\"jumalu_swageer\":124,\"order\":60,\"nature\":\"MA\",\"arabic_ism\":\"\u0645\u0639\u06cc\u062f\"}}\n\n";
    /**
     * Secondary table in the same format. Each of its keys is also a primary key, but with a
     * different order, which is what lets processSubset build an alternate ordering and name set
     * for a group.
     */
    public static String swageerToIsmMapData2 = "{\"66\":{\"jumalu_swageer\":66,\"order\":53,\"nature\":\"MA\",\"arabic_ism\":\"\u0648\u0643\u06cc\u0644\"},\"68\":{\"jumalu_swageer\":68,\"order\":61,\"nature\":\"NA\",\"arabic_ism\":\"\u0645\u062d\u064a\u064a\"},\"20\":{\"jumalu_swageer\":20,\"order\":94,\"nature\":\"TH\",\"arabic_ism\":\"\u0647\u0627\u062f\u064a\"},\"298\":{\"jumalu_swageer\":298,\"order\":99,\"nature\":\"MA\",\"arabic_ism\":\"\u0635\u0628\u0648\u0631\"},\"156\":{\"jumalu_swageer\":156,\"order\":82,\"nature\":\"NA\",\"arabic_ism\":\"\u0639\u0641\u0648\"},\"1100\":{\"jumalu_swageer\":1100,\"order\":89,\"nature\":\"MA\",\"arabic_ism\":\"\u0645\u063a\u0646\u064a\"},\"14\":{\"jumalu_swageer\":14,\"order\":65,\"nature\":\"TH\",\"arabic_ism\":\"\u0648\u0627\u062c\u062f\"},\"62\":{\"jumalu_swageer\":62,\"order\":76,\"nature\":\"TH\",\"arabic_ism\":\"\u0628\u0627\u0637\u0646\"}}\n\n";

    /**
     * Both maps stay null until the first execute parses the tables. Because they are static,
     * every later call and every other instance reuses the parsed maps.
     */
    private static Map<Integer, Ism> swageerToIsmMap1 = null;
    private static Map<Integer, Ism> swageerToIsmMap2 = null;
    /**
     * Cleared at the start of each execute. The response receives a copy of this list.
     */
    private final ArrayList<IsmListWithNatureCount> finalResultList = new ArrayList<>();


    /**
     * Counts the natures in ismList, then sorts that list by order from highest to lowest and
     * wraps it with the four counts. The list passed in is reordered in place.
     */
    private static IsmListWithNatureCount highestNature(ArrayList<Ism> ismList) {
        int hawai = 0;
        int thurabi = 0;
        int maayi = 0;
        int nariy = 0;
        for (Ism ism : ismList) {
            // Natures other than the four codes are not counted. A null nature throws
            // NullPointerException, since switch on a null String does.
            switch (ism.getNature()) {
                case "MA":
                    maayi++;
                    break;
                case "HA":
                    hawai++;
                    break;
                case "TH":
                    thurabi++;
                    break;
                case "NA":
                    nariy++;
                    break;
            }
        }
        IsmListWithNatureCount ismListWithNatureCount = new IsmListWithNatureCount();
        // Collections.sort is stable, so reversing first leaves entries with equal order in
        // reverse of their incoming order. Orders [3a, 7, 3b] become [3b, 7, 3a] and then [7, 3b,
        // 3a].
        Collections.reverse(ismList);
        Collections.sort(ismList, (a1, a2) -> Integer.compare(a2.getOrder(), a1.getOrder()));
        // The same list object, now sorted, is what setAllahNames receives, so the caller's list
        // ends up in this order too.
        ismListWithNatureCount.setAllahNames(ismList);
        ismListWithNatureCount.setHawaiCount(hawai);
        ismListWithNatureCount.setMaayiCount(maayi);
        ismListWithNatureCount.setNariyCount(nariy);
        ismListWithNatureCount.setThurabiCount(thurabi);
        return ismListWithNatureCount;
    }

    /**
     * Ascending key table handed to the Engine. The values listed twice (14, 20, 62, 66, 68, 156,
     * 298, 1100) are exactly the secondary map's keys, each also a primary key. The ascending
     * order is what indexOfweightsLessThanEqualTo relies on.
     */
    private static int[] scope = new int[]{
            14, 14, 18, 19, 20, 20, 37, 46, 47, 48, 55, 56, 57, 62, 62, 66, 66, 68, 68, 72, 73, 78, 80, 86, 88, 90, 94,
            104, 108, 110, 113, 114, 116, 117, 124, 129, 131, 134, 136, 137, 145, 148, 150, 156, 156, 161,
            170, 180, 184, 201, 202, 206, 209, 212, 213, 232, 256, 258, 270, 286, 298, 298, 302, 305,
            306, 308, 312, 319, 336, 351, 409, 489, 490, 500, 514, 526,
            550, 551, 573, 630, 662, 707, 731, 744, 770, 801, 812, 846, 903,
            998, 1001, 1020, 1060, 1100, 1100, 1106, 1281, 1286, 1481
    };

    /**
     * Returns the last index whose weight is at or below sum, or -1 when the first weight is
     * already above sum. With scope and a sum of 20, the scan stops after the second 20 and
     * returns 5. A sum below 14 returns -1.
     */
    private int indexOfweightsLessThanEqualTo(int[] weights, int sum) {
        int index = -1;
        for (int i = 0; i < weights.length; i++) {
            // The early break is correct only because weights ascend; on an unsorted array the
            // scan would stop at the first larger value and miss smaller ones after it.
            if (weights[i] > sum) {
                break;
            }
            index = i;
        }
        return index;
    }

    /**
     * Maps each key to an entry and then checks the mapping by adding the entries' jumali values
     * back up. The primary map is used unless useSecondary is set. An empty input gives sums of 0
     * and 0 and returns an empty list.
     */
    private static ArrayList<Ism> swageerSetToIsmList(ArrayList<Integer> swageerSet, boolean useSecondary) {
        ArrayList<Ism> ismList = new ArrayList<>();
        int swageerSum = 0;
        int verificationSum = 0;
        for (Integer swageer : swageerSet) {
            swageerSum += swageer;
        }
        // With useSecondary false only swageerToIsmMap1 is read, so keys missing from it are
        // simply not added.
        Map<Integer, Ism> swageerToIsmMap = swageerToIsmMap1;
        if (useSecondary) {
            swageerToIsmMap = swageerToIsmMap2;
        }
        for (Integer swageer : swageerSet) {
            Ism ism_lang_arabic = swageerToIsmMap.get(swageer);
            // One parsed map gives one object per key, so a repeated key finds its object already
            // present and is skipped here. With the primary map, [66, 66] therefore yields only
            // one entry.
            if (ism_lang_arabic != null && !ismList.contains(ism_lang_arabic)) {
                ismList.add(ism_lang_arabic);
            } else {
                if (useSecondary) {
                    //fall back to the primary map when the secondary one has no usable entry
                    Ism ism_lang_english = swageerToIsmMap1.get(swageer);
                    // For a repeated key this fallback supplies a second, distinct object. With
                    // the secondary map, [66, 66] yields the secondary 66 first and then the
                    // primary 66.
                    if (ism_lang_english != null && !ismList.contains(ism_lang_english)) {
                        ismList.add(ism_lang_english);
                    }
                }
            }
        }
        // the set is only valid if the mapped names add up to the same total
        for (Ism ism : ismList) {
            verificationSum += ism.getJumaliSawgeer();
        }
        // Any skipped key makes the sums differ, and the whole group is rejected. For example,
        // primary [66, 66] maps to one entry summing to 66 against 132, giving an empty list.
        if (verificationSum != swageerSum) {
            return new ArrayList<>();
        }
        return ismList;
    }

    /**
     * Every value in the subset must be a primary key, or the comparator throws
     * NullPointerException. An empty primary result is left out.
     */
    private void processSubset(Stack<Integer> findUnique) {
        // Copying means the sorts below reorder this list and never the stack the engine passed
        // in.
        ArrayList<Integer> rawList = new ArrayList<>(findUnique);
        Collections.sort(rawList, (a1, a2) ->
                Integer.compare(swageerToIsmMap1.get(a1).getOrder(), swageerToIsmMap1.get(a2).getOrder()));
        // rawList is already in primary order. highestNature then re-sorts the converted list from
        // highest order down.
        IsmListWithNatureCount primaryResult = highestNature(swageerSetToIsmList(rawList, false));
        // An empty list here means the primary conversion was rejected by its sum check, so no
        // result is recorded for it.
        if (!primaryResult.getAllahNames().isEmpty()) {
            finalResultList.add(primaryResult);
        }
        // Adds one secondary result when any member has a secondary entry. The result is
        // built from the whole list, so it does not depend on which member triggered it.
        for (int i = 0; i < rawList.size(); i++) {
            int token = rawList.get(i);
            // The first member with a secondary key starts the alternate build; break then stops
            // the scan, so each subset adds at most one secondary result.
            if (swageerToIsmMap2.get(token) != null) {//attempt an alternate solution using the secondary mapping
                // The clone gets its own ordering by secondary order while rawList keeps the
                // primary ordering.
                ArrayList<Integer> rawAltList = (ArrayList<Integer>) rawList.clone();
                // Members without a secondary key fall back to their primary order. That keeps the
                // comparator from dereferencing a null for them, as long as each member is a
                // primary key.
                Collections.sort(rawAltList, (a1, a2) -> {
                    Ism ism1 = swageerToIsmMap2.get(a1);
                    if (ism1 == null) {
                        ism1 = swageerToIsmMap1.get(a1);
                    }
                    Ism ism2 = swageerToIsmMap2.get(a2);
                    if (ism2 == null) {
                        ism2 = swageerToIsmMap1.get(a2);
                    }
                    return Integer.compare(ism1.getOrder(), ism2.getOrder());
                });
                IsmListWithNatureCount secondaryResult = highestNature(swageerSetToIsmList(rawAltList, true));
                // Unlike the primary result, this one is added without an emptiness check, so a
                // rejected alternate still appears as an entry with an empty list and zero counts.
                finalResultList.add(secondaryResult);
                break;
            }
        }
    }

    @Override
    public void execute(int swageer, int subsetsToFind, ResponseCallback responseCallback) {
        // Clearing first keeps results from an earlier execute on this instance out of this
        // response.
        finalResultList.clear();
        // Parsing happens only while either map is still null. The anonymous TypeToken subclass
        // keeps the generic Map<Integer, Ism> type so Gson can build Integer keys and Ism values.
        if (swageerToIsmMap1 == null || swageerToIsmMap2 == null) {
            Type type = new TypeToken<Map<Integer, Ism>>() {
            }.getType();
            Gson gson = new Gson();
            swageerToIsmMap1 = gson.fromJson(swageerToIsmMapData1, type);
            swageerToIsmMap2 = gson.fromJson(swageerToIsmMapData2, type);
        }
        // A new engine per call, configured from scope with subsetsToFind as row cardinality and
        // swageer as target sum. Only the engine's calls to onSubsetFound feed results back here.
        Engine engine = new Engine(scope);
        engine.setRowCardinality(subsetsToFind);
        engine.setTargetSum(swageer);
        // len holds an index, not a count: the last scope index at or below swageer, or -1 when
        // there is none.
        int len = indexOfweightsLessThanEqualTo(scope, swageer);
        // Each reported stack goes straight to processSubset, which appends to finalResultList.
        // The RequiresApi annotation marks this override as needing API level N.
        engine.setCallback(new Engine.Callback() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onSubsetFound(final Stack<Integer> subSet) {
                processSubset(subSet);
            }
        });
        // len is an inclusive index, so a swageer of 100 gives len 26, the position of 94, the
        // last scope value not above 100.
        engine.populateSubset(0, len);
        // onSuccess runs after populateSubset returns and receives a copy of whatever results
        // finalResultList holds at that point.
        responseCallback.onSuccess(new GetIsmDathListResponse(new ArrayList<>(finalResultList)));
    }

}
