/*
 * Holds a name with four long values, set together in the constructor or one at a time through the
 * setters; unlike Ayath it derives no sum from them. UsulSamaniyatth keeps these in
 * specialAdadList. Serializable is needed there because Java serialization of that model writes
 * out each list element.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.model;

import java.io.Serializable;

public class SpecialAdad implements Serializable {

    /*
    A named special adad with its swageer, kabeer, basth and basth-kabeer values
    */

    private String nameOfAdad;
    private long swageer;
    private long kabeer;
    private long basth;
    private long bathKabeer;

    /**
     * Nothing is validated here: a null name or negative values are stored as given.
     */
    public SpecialAdad(String nameOfAdad, long swageer, long kabeer, long basth, long bathKabeer) {
        this.nameOfAdad = nameOfAdad;
        this.swageer = swageer;
        this.kabeer = kabeer;
        this.basth = basth;
        this.bathKabeer = bathKabeer;
    }

    public long getBasth() {
        return basth;
    }

    public long getBathKabeer() {
        return bathKabeer;
    }

    public long getKabeer() {
        return kabeer;
    }

    public String getNameOfAdad() {
        return nameOfAdad;
    }

    public long getSwageer() {
        return swageer;
    }

    public void setBasth(long basth) {
        this.basth = basth;
    }

    public void setBathKabeer(long bathKabeer) {
        this.bathKabeer = bathKabeer;
    }

    public void setKabeer(long kabeer) {
        this.kabeer = kabeer;
    }

    public void setNameOfAdad(String nameOfAdad) {
        this.nameOfAdad = nameOfAdad;
    }

    public void setSwageer(long swageer) {
        this.swageer = swageer;
    }
}
