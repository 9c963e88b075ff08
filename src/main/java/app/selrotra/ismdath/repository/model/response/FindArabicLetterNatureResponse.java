/*
 * Wraps one int nature code. The field is public and final, so it can be read with or without the
 * getter.
 */
package app.selrotra.ismdath.repository.model.response;

public class FindArabicLetterNatureResponse extends Response {
    public final int nature;

    public FindArabicLetterNatureResponse(int nature) {
        this.nature = nature;
    }

    public int getNature() {
        return nature;
    }
}
