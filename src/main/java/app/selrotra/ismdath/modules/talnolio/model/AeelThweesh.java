/*
 * Derives two sets of eight numbers from a calibrated MatrixContext: one set by subtracting a
 * fixed amount, the other by a wrapped shift. Each number can be paired with an optional display
 * name. The constructor reads the context's first and last box values, adilu, vifqu, misaahath,
 * lwabith, ghayath and aswil, in that order, into slots 01 to 08 of both sets. The context must
 * therefore have run calibirateTakseer first, or the derived inputs are all zero. Names are not
 * computed; callers set them afterwards, and each setter appends a fixed suffix.
 */
package app.selrotra.ismdath.modules.talnolio.model;

import java.io.Serializable;

public class AeelThweesh implements Serializable {
    /**
     * Suffix that configureAeelName appends to every eel name; the next constant does the same for
     * the thweesh names.
     */
    public static final String AEEL = "\u0627\u064a\u064a\u0644";
    public static final String THWEESH = "طيش";
    /**
     * Offsets used by calculateAeel and calculateTweesh. THWEESH_ADAD is also the threshold at
     * which calculateTweesh switches from adding to subtracting.
     */
    private static final int AEEL_ADAD = 51;
    private static final int THWEESH_ADAD = 319;
    private static final int THWEESH_SPECIAL_ADAD = 41;
    /**
     * Each long is computed once in the constructor and never changes afterwards, since no setters
     * exist for them.
     */
    private long eel02;
    private long eel03;
    private long eel04;
    private long eel05;
    private long eel06;
    private long eel07;
    private long eel08;
    private long thweesh01;
    private long thweesh02;
    private long thweesh03;
    private long thweesh04;
    private long thweesh05;
    private long thweesh06;
    private long thweesh07;
    private long thweesh08;
    /**
     * Names stay null until their setter runs, and toString prints them as null.
     */
    private String eel02Name;
    private String eel03Name;
    private String eel04Name;
    private String eel05Name;
    private String eel06Name;
    private String eel07Name;
    private String eel08Name;
    private String thweesh01Name;
    private String thweesh02Name;
    private String thweesh03Name;
    private String thweesh04Name;
    private String thweesh05Name;
    private String thweesh06Name;
    private String thweesh07Name;
    private String thweesh08Name;
    private long eel01;
    private String eel01Name;

    /**
     * The slot order matters: eel0N and thweesh0N always come from the same context value, for
     * example slot 04 from vifqu. Reordering one list without the other breaks that pairing.
     */
    public AeelThweesh(MatrixContext matrixContext) {
        eel01 = calculateAeel(matrixContext.getFirstBoxValue());
        eel02 = calculateAeel(matrixContext.getLastBoxValue());
        eel03 = calculateAeel(matrixContext.getAdilu());
        eel04 = calculateAeel(matrixContext.getVifqu());
        eel05 = calculateAeel(matrixContext.getMisaahath());
        eel06 = calculateAeel(matrixContext.getLwabith());
        eel07 = calculateAeel(matrixContext.getGhayath());
        eel08 = calculateAeel(matrixContext.getAswil());

        // With an uncalibrated context every input is 0, which gives -51 for each eel and 41 for
        // each thweesh.
        thweesh01 = calculateTweesh(matrixContext.getFirstBoxValue());
        thweesh02 = calculateTweesh(matrixContext.getLastBoxValue());
        thweesh03 = calculateTweesh(matrixContext.getAdilu());
        thweesh04 = calculateTweesh(matrixContext.getVifqu());
        thweesh05 = calculateTweesh(matrixContext.getMisaahath());
        thweesh06 = calculateTweesh(matrixContext.getLwabith());
        thweesh07 = calculateTweesh(matrixContext.getGhayath());
        thweesh08 = calculateTweesh(matrixContext.getAswil());

    }

    private String configureAeelName(String eel) {
        return eel + AEEL;
    }

    private String configureThweeshName(String tw) {
        return tw + THWEESH;
    }

    public long getEel01() {
        return eel01;
    }

    /**
     * Null if setEel01Name was never called.
     */
    public String getEel01Name() {
        return eel01Name;
    }

    public long getEel02() {
        return eel02;
    }

    public String getEel02Name() {
        return eel02Name;
    }

    public long getEel03() {
        return eel03;
    }

    public String getEel03Name() {
        return eel03Name;
    }

    public long getEel04() {
        return eel04;
    }

    public String getEel04Name() {
        return eel04Name;
    }

    public long getEel05() {
        return eel05;
    }

    public String getEel05Name() {
        return eel05Name;
    }

    public long getEel06() {
        return eel06;
    }

    public String getEel06Name() {
        return eel06Name;
    }

    public long getEel07() {
        return eel07;
    }

    public String getEel07Name() {
        return eel07Name;
    }

    public long getEel08() {
        return eel08;
    }

    public String getEel08Name() {
        return eel08Name;
    }

    public long getThweesh01() {
        return thweesh01;
    }

    public String getThweesh01Name() {
        return thweesh01Name;
    }

    public long getThweesh02() {
        return thweesh02;
    }

    public String getThweesh02Name() {
        return thweesh02Name;
    }

    public long getThweesh03() {
        return thweesh03;
    }

    public String getThweesh03Name() {
        return thweesh03Name;
    }

    public long getThweesh04() {
        return thweesh04;
    }

    public String getThweesh04Name() {
        return thweesh04Name;
    }

    public long getThweesh05() {
        return thweesh05;
    }

    public String getThweesh05Name() {
        return thweesh05Name;
    }

    public long getThweesh06() {
        return thweesh06;
    }

    public String getThweesh06Name() {
        return thweesh06Name;
    }

    public long getThweesh07() {
        return thweesh07;
    }

    public String getThweesh07Name() {
        return thweesh07Name;
    }

    public long getThweesh08() {
        return thweesh08;
    }

    public String getThweesh08Name() {
        return thweesh08Name;
    }

    /**
     * Stores the argument followed by the fixed suffix. A second call replaces the stored value
     * rather than appending again, and a null argument yields the text null followed by the
     * suffix.
     */
    public void setEel01Name(String eel01Name) {
        this.eel01Name = configureAeelName(eel01Name);
    }

    public void setEel02Name(String eel02Name) {
        this.eel02Name = configureAeelName(eel02Name);
    }

    public void setEel03Name(String eel03Name) {
        this.eel03Name = configureAeelName(eel03Name);
    }

    public void setEel04Name(String eel04Name) {
        this.eel04Name = configureAeelName(eel04Name);
    }

    public void setEel05Name(String eel05Name) {
        this.eel05Name = configureAeelName(eel05Name);
    }

    public void setEel06Name(String eel06Name) {
        this.eel06Name = configureAeelName(eel06Name);
    }

    public void setEel07Name(String eel07Name) {
        this.eel07Name = configureAeelName(eel07Name);
    }

    public void setEel08Name(String eel08Name) {
        this.eel08Name = configureAeelName(eel08Name);
    }

    /**
     * Same as the eel setters, but appends the thweesh suffix.
     */
    public void setThweesh01Name(String thweesh01Name) {
        this.thweesh01Name = configureThweeshName(thweesh01Name);
    }

    public void setThweesh02Name(String thweesh02Name) {
        this.thweesh02Name = configureThweeshName(thweesh02Name);
    }

    public void setThweesh03Name(String thweesh03Name) {
        this.thweesh03Name = configureThweeshName(thweesh03Name);
    }

    public void setThweesh04Name(String thweesh04Name) {
        this.thweesh04Name = configureThweeshName(thweesh04Name);
    }

    public void setThweesh05Name(String thweesh05Name) {
        this.thweesh05Name = configureThweeshName(thweesh05Name);
    }

    public void setThweesh06Name(String thweesh06Name) {
        this.thweesh06Name = configureThweeshName(thweesh06Name);
    }

    public void setThweesh07Name(String thweesh07Name) {
        this.thweesh07Name = configureThweeshName(thweesh07Name);
    }

    public void setThweesh08Name(String thweesh08Name) {
        this.thweesh08Name = configureThweeshName(thweesh08Name);
    }

    /**
     * Lists all numbers first, then all names, each in slot order.
     */
    @Override
    public String toString() {
        return "AeelThweesh{" +
                "eel01=" + eel01 +
                ", eel02=" + eel02 +
                ", eel03=" + eel03 +
                ", eel04=" + eel04 +
                ", eel05=" + eel05 +
                ", eel06=" + eel06 +
                ", eel07=" + eel07 +
                ", eel08=" + eel08 +
                ", thweesh01=" + thweesh01 +
                ", thweesh02=" + thweesh02 +
                ", thweesh03=" + thweesh03 +
                ", thweesh04=" + thweesh04 +
                ", thweesh05=" + thweesh05 +
                ", thweesh06=" + thweesh06 +
                ", thweesh07=" + thweesh07 +
                ", thweesh08=" + thweesh08 +
                ", eel01Name='" + eel01Name + '\'' +
                ", eel02Name='" + eel02Name + '\'' +
                ", eel03Name='" + eel03Name + '\'' +
                ", eel04Name='" + eel04Name + '\'' +
                ", eel05Name='" + eel05Name + '\'' +
                ", eel06Name='" + eel06Name + '\'' +
                ", eel07Name='" + eel07Name + '\'' +
                ", eel08Name='" + eel08Name + '\'' +
                ", thweesh01Name='" + thweesh01Name + '\'' +
                ", thweesh02Name='" + thweesh02Name + '\'' +
                ", thweesh03Name='" + thweesh03Name + '\'' +
                ", thweesh04Name='" + thweesh04Name + '\'' +
                ", thweesh05Name='" + thweesh05Name + '\'' +
                ", thweesh06Name='" + thweesh06Name + '\'' +
                ", thweesh07Name='" + thweesh07Name + '\'' +
                ", thweesh08Name='" + thweesh08Name + '\'' +
                '}';
    }

    /**
     * Plain subtraction with no lower bound: vifqu 20 gives -31, and 100 gives 49.
     */
    private long calculateAeel(long vifqu) {
        return vifqu - AEEL_ADAD;
    }

    /**
     * Inputs up to and including 319 are raised by 41, and larger ones are lowered by 319. For
     * example, 20 gives 61, 319 gives 360 and 320 gives 1, so results drop from 360 to 1 across
     * the boundary.
     */
    private long calculateTweesh(long vifqu) {
        return vifqu <= THWEESH_ADAD ? vifqu + THWEESH_SPECIAL_ADAD : vifqu - THWEESH_ADAD;
    }
}
