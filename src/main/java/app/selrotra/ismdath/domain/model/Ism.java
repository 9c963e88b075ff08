/*
 * Serializable model of one Arabic name entry. Gson reads the JSON keys nature, order, arabic_ism
 * and jumalu_swageer into fields whose names differ from those keys. The three basth and kabeer
 * ints carry no annotation, so Gson maps them by their own field names, and setters can fill them
 * after parsing. Equality and hashing use only jumaliSawgeer, order and nature.
 */
package app.selrotra.ismdath.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ism implements Serializable {
    @SerializedName("nature")
    private String nature;
    @SerializedName("order")
    private int order;
    @SerializedName("arabic_ism")
    private String ism;
    @SerializedName("jumalu_swageer")
    private int jumaliSawgeer;
    private int basth;
    private int basthKabeer;
    private int jumalKabeer;

    /**
     * The Arabic text and the three derived ints play no part in equality. When jumaliSawgeer
     * matches, a null nature on this object throws NullPointerException, while a null nature on
     * the other object just gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Ism) {
            Ism ism = (Ism) obj;
            return (jumaliSawgeer == ism.jumaliSawgeer) && (nature.equals(ism.nature))
                    && (order == ism.order);
        }
        return false;
    }

    public int getBasth() {
        return basth;
    }

    public int getBasthKabeer() {
        return basthKabeer;
    }

    public String getIsm() {
        return ism;
    }

    public int getJumalKabeer() {
        return jumalKabeer;
    }

    public int getJumaliSawgeer() {
        return jumaliSawgeer;
    }

    public String getNature() {
        return nature;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Uses the same three fields as equals, so equal objects hash alike. For example,
     * jumaliSawgeer 1 and order 2 give 31*1+2 = 33, then 33*31 + nature.hashCode() = 1023 + that
     * hash. A null nature throws.
     */
    @Override
    public int hashCode() {
        int result = jumaliSawgeer;
        result = 31 * result + order;
        result = 31 * result + nature.hashCode();
        return result;
    }

    public void setBasth(int basth) {
        this.basth = basth;
    }

    public void setBasthKabeer(int basthKabeer) {
        this.basthKabeer = basthKabeer;
    }

    public void setIsm(String ism) {
        this.ism = ism;
    }

    public void setJumalKabeer(int jumalKabeer) {
        this.jumalKabeer = jumalKabeer;
    }

    public void setJumaliSawgeer(int jumaliSawgeer) {
        this.jumaliSawgeer = jumaliSawgeer;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Leaves out basth, basthKabeer and jumalKabeer.
     */
    @Override
    public String toString() {
        return "Ism{" +
                "jumaliSawgeer=" + jumaliSawgeer +
                ", order=" + order +
                ", nature='" + nature + '\'' +
                ", ism='" + ism + '\'' +
                '}';
    }

}
