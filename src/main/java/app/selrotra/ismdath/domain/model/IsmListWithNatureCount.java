/*
 * Groups a list of Ism entries with four separate int counters, one per nature name. Nothing here
 * derives the counts from the list; a caller sets each one, so the counts match the list only if
 * that caller keeps them in step.
 */
package app.selrotra.ismdath.domain.model;

import java.util.ArrayList;

public class IsmListWithNatureCount {

    /**
     * Starts as an empty list rather than null, but the setter stores whatever reference it is
     * given, including null. The getter returns the live list, so callers can change it in place.
     */
    private ArrayList<Ism> allahNames = new ArrayList<>();
    private int hawaiCount;
    private int nariyCount;
    private int maayiCount;
    private int thurabiCount;

    public ArrayList<Ism> getAllahNames() {
        return allahNames;
    }

    public int getHawaiCount() {
        return hawaiCount;
    }

    public int getMaayiCount() {
        return maayiCount;
    }

    public int getNariyCount() {
        return nariyCount;
    }

    public int getThurabiCount() {
        return thurabiCount;
    }

    public void setAllahNames(ArrayList<Ism> allahNames) {
        this.allahNames = allahNames;
    }

    public void setHawaiCount(int hawaiCount) {
        this.hawaiCount = hawaiCount;
    }

    public void setMaayiCount(int maayiCount) {
        this.maayiCount = maayiCount;
    }

    public void setNariyCount(int nariyCount) {
        this.nariyCount = nariyCount;
    }

    public void setThurabiCount(int thurabiCount) {
        this.thurabiCount = thurabiCount;
    }

    /**
     * Prints the counts before the list; each Ism prints through its own toString.
     */
    @Override
    public String toString() {
        return "IsmListWithNatureCount{" +
                "nariyCount=" + nariyCount +
                ", thurabiCount=" + thurabiCount +
                ", hawaiCount=" + hawaiCount +
                ", maayiCount=" + maayiCount +
                ", allahNames=" + allahNames +
                '}';
    }
}
