/*
 * Maps Arabic letters to string-array resource ids and returns them through a callback. A static
 * table is filled once when the class loads. It links each letter, and several written forms of
 * the same letter, to one resource id. Both lookup methods build a GetIsmRelatedToHarafResponse
 * and call callback.onSuccess directly on the caller's thread. The whole-table method puts the
 * shared static map itself into the response, so any change a caller makes to that map changes the
 * table for every later lookup.
 */
package app.selrotra.ismdath.repository.impl;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.repository.AsmaAlHusnaRepository;
import app.selrotra.ismdath.domain.repository.RepoistoryBase;
import app.selrotra.ismdath.repository.model.response.GetIsmRelatedToHarafResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AsmaAlHusnaRepositoryImpl extends Repository implements AsmaAlHusnaRepository {

    /**
     * Public and static, so there is one table for the process, shared by every instance. Keys are
     * single-letter strings and values are R.array ids.
     */
    public static Map<String, Integer> harafAsmaMap;

    static {
        // Variant forms map to the same id as their base letter. For example, all four alif forms
        // below give asmaul_husna_alif, and several spellings of ha, waw and yaa each share one
        // id.
        harafAsmaMap = new HashMap<>();

        harafAsmaMap.put("ا", R.array.asmaul_husna_alif);
        harafAsmaMap.put("آ", R.array.asmaul_husna_alif);
        harafAsmaMap.put("أ", R.array.asmaul_husna_alif);
        harafAsmaMap.put("إ", R.array.asmaul_husna_alif);
        harafAsmaMap.put("ب", R.array.asmaul_husna_baa);
        harafAsmaMap.put("ت", R.array.asmaul_husna_taa);
        harafAsmaMap.put("ث", R.array.asmaul_husna_thaa);
        harafAsmaMap.put("ج", R.array.asmaul_husna_jeem);
        harafAsmaMap.put("ح", R.array.asmaul_husna_haa);
        harafAsmaMap.put("خ", R.array.asmaul_husna_khaa);
        harafAsmaMap.put("د", R.array.asmaul_husna_daal);
        harafAsmaMap.put("ذ", R.array.asmaul_husna_dhaal);
        harafAsmaMap.put("ر", R.array.asmaul_husna_raa);
        harafAsmaMap.put("ز", R.array.asmaul_husna_zaa);
        harafAsmaMap.put("س", R.array.asmaul_husna_seen);
        harafAsmaMap.put("ش", R.array.asmaul_husna_sheen);
        harafAsmaMap.put("ص", R.array.asmaul_husna_swaad);
        harafAsmaMap.put("ض", R.array.asmaul_husna_dlaaw);
        harafAsmaMap.put("ط", R.array.asmaul_husna_twaa);
        harafAsmaMap.put("ظ", R.array.asmaul_husna_twlaa);
        harafAsmaMap.put("ع", R.array.asmaul_husna_ayn);
        harafAsmaMap.put("غ", R.array.asmaul_husna_gyan);
        harafAsmaMap.put("ف", R.array.asmaul_husna_faa);
        harafAsmaMap.put("ق", R.array.asmaul_husna_qaaf);
        harafAsmaMap.put("ك", R.array.asmaul_husna_kaaf);
        // Written as a Unicode escape; this form shares the kaaf resource id with the plain letter
        // on the line above.
        harafAsmaMap.put("\u06aa", R.array.asmaul_husna_kaaf);
        harafAsmaMap.put("ل", R.array.asmaul_husna_laam);
        harafAsmaMap.put("م", R.array.asmaul_husna_meem);
        harafAsmaMap.put("ن", R.array.asmaul_husna_noon);
        harafAsmaMap.put("ه", R.array.asmaul_husna_ha);
        harafAsmaMap.put("ة", R.array.asmaul_husna_ha);
        harafAsmaMap.put("ھ", R.array.asmaul_husna_ha);
        harafAsmaMap.put("و", R.array.asmaul_husna_waw);
        harafAsmaMap.put("ؤ", R.array.asmaul_husna_waw);
        harafAsmaMap.put("ي", R.array.asmaul_husna_yaa);
        harafAsmaMap.put("ئ", R.array.asmaul_husna_yaa);
        harafAsmaMap.put("ى", R.array.asmaul_husna_yaa);
    }

    @Override
    public void getIsmForAllTheHarafs(RepoistoryBase.ResponseCallback<GetIsmRelatedToHarafResponse> callback) {
        GetIsmRelatedToHarafResponse resonse = new GetIsmRelatedToHarafResponse();
        resonse.setHarafToIsmMap(harafAsmaMap);
        callback.onSuccess(resonse);
    }

    /**
     * Builds the result by looking up each requested letter in the table. A letter not in the
     * table still becomes a key, with a null value, because HashMap.get returns null and HashMap
     * accepts null values. Repeated letters collapse into one key, and a null list throws
     * NullPointerException. Example: ["ب", "x"] gives {ب → asmaul_husna_baa, x → null}.
     */
    @Override
    public void getIsmRelatededToHaraf(List<String> harafs,
            RepoistoryBase.ResponseCallback<GetIsmRelatedToHarafResponse> callback) {
        GetIsmRelatedToHarafResponse resonse = new GetIsmRelatedToHarafResponse();
        for (String haraf : harafs) {
            resonse.getHarafToIsmMap().put(haraf, harafAsmaMap.get(haraf));
        }
        callback.onSuccess(resonse);
    }

}
