/*
 * Immutable model holding two characters, both set once in the constructor.
 */
package model;

public final class CharPair extends Model {

    public final char first;
    public final char second;

    public CharPair(char first, char second) {
        this.first = first;
        this.second = second;
    }
}
