/*
 * Fills two static lookup tables once, when the class loads. ESCAPED_CHARS is indexed by an escape
 * letter and holds the char code it stands for. ESCAPE_KINDS is indexed by a char code and holds a
 * small kind number.
 */
package app.json;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class JsonEscapeTable {

    @JvmField
    @NotNull
    public static final char[] ESCAPED_CHARS = new char[117];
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
        byte[] kinds = ESCAPE_KINDS;
        // Chars 0 through 32 start at kind 127. Tab, newline, carriage return and space are then
        // set to 3.
        for (int i = 0; i < 33; i++) {
            kinds[i] = 127;
        }
        kinds[9] = 3;
        kinds[10] = 3;
        kinds[13] = 3;
        kinds[32] = 3;
        kinds[44] = 4;
        kinds[58] = 5;
        kinds[123] = 6;
        kinds[125] = 7;
        kinds[91] = 8;
        kinds[93] = 9;
        kinds[34] = 1;
        kinds[92] = 2;
    }

    /**
     * Stores code at the index of letter c, so putEscape(10, 'n') sets ESCAPED_CHARS['n'] to 10. A
     * call with 'u' changes nothing.
     */
    public static void putEscape(int code, char c) {
        if (c != 'u') {
            ESCAPED_CHARS[c] = (char) code;
        }
    }
}
