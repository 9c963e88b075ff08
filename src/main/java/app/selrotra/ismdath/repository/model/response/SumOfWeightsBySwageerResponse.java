/*
 * Holds a final sum and a final valid letter count, plus an ignored-letter list and a letter
 * counter that both start empty. The counter can be replaced by reference through setHarafCounter.
 * The ignored list has no setter, so callers add to the list returned by getIgnoredLetters.
 * SumOfWeightOfFirstBySwageerResponse extends this class without changes.
 */
package app.selrotra.ismdath.repository.model.response;

import app.selrotra.ismdath.repository.model.LetterByPostion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SumOfWeightsBySwageerResponse extends Response {

    protected final long sum;
    private final long validLetterCount;
    private ArrayList<LetterByPostion> ignoredLetters = new ArrayList<>();
    private Map<String, Integer> harafCounter = new HashMap<>();


    public SumOfWeightsBySwageerResponse(long sum, long validLetterCount) {
        this.validLetterCount = validLetterCount;
        this.sum = sum;
    }

    public Map<String, Integer> getHarafCounter() {
        return harafCounter;
    }

    public ArrayList<LetterByPostion> getIgnoredLetters() {
        return ignoredLetters;
    }

    public long getSum() {
        return sum;
    }

    public long getValidLetterCount() {
        return validLetterCount;
    }

    public void setHarafCounter(Map<String, Integer> harafCounter) {
        this.harafCounter = harafCounter;
    }

}
