package app.textinput;

public final class StringCopy {
    /**
     * Copies characters start up to end of source into dest starting at index destStart.
     */
    public static final void copy(String source, char[] dest, int destStart, int start, int end) {
        for (int index = start; index < end; index++) {
            dest[(destStart + index) - start] = source.charAt(index);
        }
    }
}
