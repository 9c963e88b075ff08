/*
 * Holds one letter's Unicode decimal value. No constructor or setter assigns it, so it stays 0
 * unless it is set by reflection.
 */
package app.selrotra.ismdath.repository.model;

public class HarafTawbag {
    private int unicodeDecimal;

    public int getUnicodeDecimal() {
        return unicodeDecimal;
    }

    @Override
    public String toString() {
        return "HarafTawbag{" +
                "unicodeDecimal=" + unicodeDecimal +
                '}';
    }
}
