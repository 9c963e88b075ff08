/*
 * Immutable result holding a single char reported as the greatest letter, set once through the
 * constructor.
 */
package app.selrotra.ismdath.repository.model.response;

public class GreatestLetterBySwageerResponse extends Response {
    private final char greatestLetter;

    public GreatestLetterBySwageerResponse(char greatestLetter) {
        this.greatestLetter = greatestLetter;
    }

    public char getGreatestLetter() {
        return greatestLetter;
    }
}
