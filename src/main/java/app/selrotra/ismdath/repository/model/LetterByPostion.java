/*
 * Immutable pair of a letter and its position, used by the Jumal and Swageer responses to list
 * ignored letters. The constructor takes position first and letter second.
 */
package app.selrotra.ismdath.repository.model;

public class LetterByPostion {
    private final Character letter;
    private final int position;

    public LetterByPostion(int position, Character letter) {
        this.position = position;
        this.letter = letter;
    }

    public Character getLetter() {
        return letter;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "LetterByPostion{" +
                "position=" + position +
                ", letter=" + letter +
                '}';
    }
}
