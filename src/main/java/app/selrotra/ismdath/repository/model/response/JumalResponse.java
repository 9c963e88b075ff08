/*
 * Collects five totals (swageer, kabeer, basth, basthKabeer and majmoo) and a count of valid
 * letters, all fixed at construction. The ignored-letter list and the per-letter counter start
 * empty and stay mutable. Callers either fill them through the getters or replace them with the
 * setters, which store the given objects by reference.
 */
package app.selrotra.ismdath.repository.model.response;

import app.selrotra.ismdath.repository.model.LetterByPostion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class JumalResponse extends Response {

    protected final long swageer;
    protected final long kabeer;
    protected final long basth;
    protected final long basthKabeer;
    protected final long majmoo;
    /**
     * Private, unlike the five totals, which are protected so subclasses can read them directly.
     */
    private final long validLetterCount;
    private ArrayList<LetterByPostion> ignoredLetters = new ArrayList<>();
    private Map<String, Integer> harafCounter = new HashMap<>();

    /**
     * Argument order must match the parameter list. All six parameters are longs, so swapping two
     * still compiles without any error.
     */
    public JumalResponse(long swageer, long kabeer, long basth, long basthKabeer, long majmoo, long validLetterCount) {

        this.swageer = swageer;
        this.kabeer = kabeer;
        this.basth = basth;
        this.basthKabeer = basthKabeer;
        this.majmoo = majmoo;
        this.validLetterCount = validLetterCount;
    }


    public long getBasth() {
        return basth;
    }

    public long getBasthKabeer() {
        return basthKabeer;
    }

    public Map<String, Integer> getHarafCounter() {
        return harafCounter;
    }

    public ArrayList<LetterByPostion> getIgnoredLetters() {
        return ignoredLetters;
    }

    public long getKabeer() {
        return kabeer;
    }

    public long getMajmoo() {
        return majmoo;
    }

    public long getSwageer() {
        return swageer;
    }

    public long getValidLetterCount() {
        return validLetterCount;
    }

    public void setHarafCounter(Map<String, Integer> harafCounter) {
        this.harafCounter = harafCounter;
    }

    public void setIgnoredLetters(ArrayList<LetterByPostion> ignoredLetters) {
        this.ignoredLetters = ignoredLetters;
    }

}
