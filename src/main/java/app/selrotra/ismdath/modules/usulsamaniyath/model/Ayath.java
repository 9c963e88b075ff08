/*
 * Holds one ayath record: two int position numbers, its text, four long values and their sum
 * magmoo. AyathData builds its entries through the full constructor, and UsulSamaniyatth keeps a
 * list of them in step03Ayaths. Serializable lets instances be written out inside that model.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.model;

import java.io.Serializable;

public class Ayath implements Serializable {

    /*
    Data model for one ayath: the surath number, the ayath number, the ayath text and its adad values
    */
    private int surath;
    private int ayathNo;
    private String ayath;

    private long swagger;
    private long kabeer;
    private long basth;
    private long basthuKabeer;

    // sum of the four adad values, computed in the constructor
    private long magmoo;

    public Ayath(int surath, int ayathNo, String ayath, long swagger, long kabeer, long basth, long basthuKabeer) {
        this.surath = surath;
        this.ayathNo = ayathNo;
        this.ayath = ayath;
        this.swagger = swagger;
        this.kabeer = kabeer;
        this.basth = basth;
        this.basthuKabeer = basthuKabeer;
        // For the first AyathData entry the sum is 2638 + 4739 + 23467 + 56339 = 87183.
        this.magmoo = swagger + kabeer + basth + basthuKabeer;
    }

    public String getAyath() {
        return ayath;
    }

    public int getAyathNo() {
        return ayathNo;
    }

    public long getBasth() {
        return basth;
    }

    public long getBasthuKabeer() {
        return basthuKabeer;
    }

    public long getKabeer() {
        return kabeer;
    }

    public int getSurath() {
        return surath;
    }

    public long getSwagger() {
        return swagger;
    }

    /**
     * None of the setters recompute magmoo, so after one of the four values changes, toString
     * still reports the sum taken at construction.
     */
    public void setAyath(String ayath) {
        this.ayath = ayath;
    }

    public void setAyathNo(int ayathNo) {
        this.ayathNo = ayathNo;
    }

    public void setBasth(long basth) {
        this.basth = basth;
    }

    public void setBasthuKabeer(long basthuKabeer) {
        this.basthuKabeer = basthuKabeer;
    }

    public void setKabeer(long kabeer) {
        this.kabeer = kabeer;
    }

    public void setSurath(int surath) {
        this.surath = surath;
    }

    public void setSwagger(long swagger) {
        this.swagger = swagger;
    }

    /**
     * No getter returns magmoo, so this string is the only place the stored sum can be seen.
     */
    @Override
    public String toString() {
        return "Ayath{" +
                "surath=" + surath +
                ", ayathNo=" + ayathNo +
                ", ayath='" + ayath + '\'' +
                ", swagger=" + swagger +
                ", kabeer=" + kabeer +
                ", basth=" + basth +
                ", basthuKabeer=" + basthuKabeer +
                ", magmoo=" + magmoo +
                '}';
    }
}
