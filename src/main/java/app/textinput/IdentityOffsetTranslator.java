/*
 * Maps every offset to itself in both directions, so original and transformed text positions
 * coincide.
 */
package app.textinput;

public final class IdentityOffsetTranslator implements OffsetTranslator {
    @Override
    public final int toTransformed(int offset) {
        return offset;
    }

    @Override
    public final int toOriginal(int offset) {
        return offset;
    }
}
