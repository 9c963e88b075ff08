/*
 * Bridge into parse-android 1.17.3, where ParseDecoder and ParseObject.fromJSON are package-private: hands
 * a cloud function's JSON result on to ParseObject.fromJSON with the SDK's own decoder.
 */
package com.parse;

import org.json.JSONObject;

public final class ParseObjects {

    private ParseObjects() {
    }

    /** The ParseObject (of the registered subclass for defaultClassName) that json describes. */
    public static <T extends ParseObject> T fromJSON(JSONObject json, String defaultClassName) {
        return ParseObject.fromJSON(json, defaultClassName, ParseDecoder.get());
    }
}
