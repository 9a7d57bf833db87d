package app.json;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class JsonEscapeTable {

    /**
     * Indexed by escape letter, giving the character it denotes: 'n' (110) gives 10.
     */
    @JvmField
    @NotNull
    public static final char[] ESCAPED_CHARS = new char[117];
    /**
     * Indexed by character code 0..125; the highest entry written is '}' (125).
     */
    @JvmField
    @NotNull
    public static final byte[] ESCAPE_KINDS = new byte[126];

    static {
        for (int i = 0; i < 32; i++) {
            putEscape(i, 'u');
        }
        putEscape(8, 'b');
        putEscape(9, 't');
        putEscape(10, 'n');
        putEscape(12, 'f');
        putEscape(13, 'r');
        putEscape(47, '/');
        putEscape(34, '\"');
        putEscape(92, '\\');
        // Fills 0..32 with 127 first, so the entries below must stay after this loop to override
        // it.
        byte[] bArr = ESCAPE_KINDS;
        for (int i2 = 0; i2 < 33; i2++) {
            bArr[i2] = 127;
        }
        bArr[9] = 3;
        bArr[10] = 3;
        bArr[13] = 3;
        bArr[32] = 3;
        bArr[44] = 4;
        bArr[58] = 5;
        bArr[123] = 6;
        bArr[125] = 7;
        bArr[91] = 8;
        bArr[93] = 9;
        bArr[34] = 1;
        bArr[92] = 2;
    }

    /**
     * 'u' is skipped because its code, 117, would be past the end of the array.
     */
    public static void putEscape(int i, char c) {
        if (c != 'u') {
            ESCAPED_CHARS[c] = (char) i;
        }
    }
}
