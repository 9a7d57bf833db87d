/*
 * Holds two byte arrays exactly as passed in, with no copying or checks.
 */
package hm;

public final class Pair {
    public final byte[] first;
    public final byte[] second;

    public Pair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
