package app.selrotra.ismdath.modules.talnolio.presenter.data.factory;

import com.google.gson.Gson;

/**
 * Base class for the lookup table data used in calculation.
 *
 * the lookup tables are registered in a DataFactory, keyed by their matrix type.
 */

public class Data {

    /**
     * Gson throws JsonSyntaxException on malformed text. Rows may differ in length.
     */
    public static Integer[][] json2DToInteger2D(String json2D ){
        Gson gson  = new Gson();
        return gson.fromJson(json2D,Integer[][].class);
    }

}
