/*
 * Describes one letter's weights and Unicode data. Instances are read in bulk from a JSON array by
 * fromJsonArray and are then only read through getters, since the class has no setters.
 */
package app.selrotra.ismdath.repository.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class CalcWeight {
    private int jumalu_kabeer;
    private String appearance;
    private String unicodeName;
    private int basthulKubara;
    private int jumaluSageer;
    private int basth;
    private int unicodeDecimal;

    /**
     * The naming policy maps each camelCase field to a lowercase underscored JSON key, for example
     * jumaluSageer to jumalu_sageer and unicodeDecimal to unicode_decimal. The field jumalu_kabeer
     * has no capitals, so its key stays jumalu_kabeer. Fields missing from the JSON stay at 0 or
     * null, and a new Gson instance is built on each call.
     */
    public static CalcWeight[] fromJsonArray(String json) {
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();

        return gson.fromJson(json, CalcWeight[].class);
    }

    public String getAppearance() {
        return appearance;
    }

    public int getBasth() {
        return basth;
    }

    public int getBasthulKubara() {
        return basthulKubara;
    }

    public int getJumaluKabeer() {
        return jumalu_kabeer;
    }

    public int getJumaluSageer() {
        return jumaluSageer;
    }

    public int getUnicodeDecimal() {
        return unicodeDecimal;
    }

    public String getUnicodeName() {
        return unicodeName;
    }

    @Override
    public String toString() {
        return "CalcWeight{" +
                "jumalu_kabeer=" + jumalu_kabeer +
                ", appearance='" + appearance + '\'' +
                ", unicodeName='" + unicodeName + '\'' +
                ", basthulKubara=" + basthulKubara +
                ", jumaluSageer=" + jumaluSageer +
                ", basth=" + basth +
                ", unicodeDecimal=" + unicodeDecimal +
                '}';
    }
}
