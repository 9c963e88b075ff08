/*
 * Describes one row of a summary: a long value, a description, a step number, flags marking title
 * and dua rows, and optional colors. It holds no logic; code that renders the summary reads these
 * getters. Unlike the other models it is not Serializable.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.model;

public class SummaryItem {

    /*
        Model object for one line of the calculation summary
    */

    // data
    private long adad;
    private String desc;
    private int step;
    private boolean isTitle;
    /**
     * isDua is changed only through setDua; every constructor leaves it false.
     */
    private boolean isDua = false;

    // some decoration
    private int fgColor = -1;
    private int bgColor = -1;
    private boolean enableDecor;

    /**
     * This constructor leaves isTitle and enableDecor false. The three constructors assign fields
     * separately rather than calling each other, so a new field must be added to each one.
     */
    public SummaryItem(long adad, String desc, int step) {
        this.adad = adad;
        this.desc = desc;
        this.step = step;
        this.isTitle = false;
    }

    public long getAdad() {
        return adad;
    }

    public int getBgColor() {
        return bgColor;
    }

    public String getDesc() {
        return desc;
    }

    public int getFgColor() {
        return fgColor;
    }

    public int getStep() {
        return step;
    }

    public boolean isEnableDecor() {
        return enableDecor;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setAdad(long adad) {
        this.adad = adad;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEnableDecor(boolean enableDecor) {
        this.enableDecor = enableDecor;
    }

    public void setFgColor(int fgColor) {
        this.fgColor = fgColor;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public boolean isDua() {
        return isDua;
    }

    public void setDua(boolean dua) {
        isDua = dua;
    }

    public SummaryItem(long adad, String desc, int step, boolean isTitle) {
        this.adad = adad;
        this.desc = desc;
        this.step = step;
        this.isTitle = isTitle;
    }

    public SummaryItem(long adad, String desc, int step, boolean isTitle, boolean enableDecor) {
        this.adad = adad;
        this.desc = desc;
        this.step = step;
        this.isTitle = isTitle;
        this.enableDecor = enableDecor;
    }
}
