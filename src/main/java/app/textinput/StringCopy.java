package app.textinput;

public final class StringCopy {
    /**
     * Copies characters i10 up to i11 of str into cArr starting at index i.
     */
    public static final void copy(String str, char[] cArr, int i, int i10, int i11) {
        for (int i12 = i10; i12 < i11; i12++) {
            cArr[(i + i12) - i10] = str.charAt(i12);
        }
    }
}
