/*
 * A class without fields whose toString always returns the same fixed text.
 */
package misc;

public final class UnknownInfo {

    @Override
    public final String toString() {
        return "null/null/0";
    }

}
