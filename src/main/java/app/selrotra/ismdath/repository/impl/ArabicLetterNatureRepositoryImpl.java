/*
 * Keeps four static lists of letters, one per nature, parsed from JSON strings with Gson, and
 * answers which nature a character code belongs to. The constructor clears and refills all four
 * lists, so every instance shares them and they reflect the JSON passed to the latest constructor.
 * A lookup searches the lists in a fixed order and reports through a callback. It passes on either
 * the nature of the first list that contains the code or an error.
 */
package app.selrotra.ismdath.repository.impl;

import android.util.Log;

import app.selrotra.ismdath.domain.repository.ArabicLetterNatureRepository;
import app.selrotra.ismdath.domain.repository.RepoistoryBase;
import app.selrotra.ismdath.repository.model.HarafTawbag;
import app.selrotra.ismdath.repository.model.response.ErrorResponse;
import app.selrotra.ismdath.repository.model.response.FindArabicLetterNatureResponse;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArabicLetterNatureRepositoryImpl implements ArabicLetterNatureRepository {
    public static final  List<HarafTawbag> NARIY=new ArrayList<>();
    public static final   List<HarafTawbag> THURABI=new ArrayList<>();
    public static final   List<HarafTawbag> HAWAYI=new ArrayList<>();
    public static final   List<HarafTawbag> MAAYI=new ArrayList<>();
    private static final String TAG = ArabicLetterNatureRepositoryImpl.class.getSimpleName();

    /**
     * The arguments fill NARIY, THURABI, HAWAYI and MAAYI in that order. Clearing first stops
     * repeated construction from duplicating entries.
     */
    public ArabicLetterNatureRepositoryImpl(String json_tabag_naari, String json_tabag_thurabi, String json_tabag_hawayi, String json_tabag_maayi) {
        NARIY.clear();
        THURABI.clear();
        HAWAYI.clear();
        MAAYI.clear();

        // All four strings are parsed before any list is filled, so a parse exception leaves all
        // four lists empty.
        HarafTawbag[] fromNariy = fromJsonArray(json_tabag_naari);
        HarafTawbag[] thurabi = fromJsonArray(json_tabag_thurabi);
        HarafTawbag[] hawayi = fromJsonArray(json_tabag_hawayi);
        HarafTawbag[] maayi = fromJsonArray(json_tabag_maayi);
        NARIY.addAll(Arrays.asList(fromNariy));
        THURABI.addAll(Arrays.asList(thurabi));
        HAWAYI.addAll(Arrays.asList(hawayi));
        MAAYI.addAll(Arrays.asList(maayi));
    }

    /**
     * With a null callback the lookup is skipped entirely. The first matching list wins, so a code
     * present in two lists gets the earlier nature, and a code found in no list goes to onError
     * with code 0.
     */
    @Override
    public void findArabicLetterNature(int unicodeDecimal, final RepoistoryBase.ResponseCallback<FindArabicLetterNatureResponse> callback) {
        if(callback==null){
            return;
        }
        Log.i(TAG, "Letter " + unicodeDecimal);

        for (HarafTawbag tawbag : NARIY) {
            if (tawbag.getUnicodeDecimal() == unicodeDecimal) {
                callback.onSuccess(new FindArabicLetterNatureResponse(NARIYYI));
                return;
            }
        }
        for (HarafTawbag tawbag : THURABI) {
            if (tawbag.getUnicodeDecimal() == unicodeDecimal) {
                callback.onSuccess(new FindArabicLetterNatureResponse(THURABIYYI));
                return;
            }

        }
        for (HarafTawbag tawbag : HAWAYI) {
            if (tawbag.getUnicodeDecimal() == unicodeDecimal) {
                callback.onSuccess(new FindArabicLetterNatureResponse(HAWAYYI));
                return;
            }

        }
        for (HarafTawbag tawbag : MAAYI) {
            if (tawbag.getUnicodeDecimal() == unicodeDecimal) {
                callback.onSuccess(new FindArabicLetterNatureResponse(MAAYYI));
                return;
            }

        }
        Log.i(TAG, "Not found Letter " + unicodeDecimal);
        ErrorResponse<FindArabicLetterNatureResponse> errorResponse = new ErrorResponse<FindArabicLetterNatureResponse>();
        errorResponse.setErrorCode(0);
        errorResponse.setMsg("nature of arabic letter "+unicodeDecimal+" couldnot be found");
        callback.onError(errorResponse);
    }
    private  HarafTawbag[] fromJsonArray(String json) {
        // JSON keys written in lower case with underscores are mapped to the camel-case fields of
        // HarafTawbag, and the top-level JSON value must be an array.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        HarafTawbag[] harafTawbags = gson.fromJson(json, HarafTawbag[].class);
        return harafTawbags;
    }

}
