/*
 * Static helpers for keyboard-type codes held as bare ints: equality by int comparison and a name
 * for each code.
 */
package app.textinput;

import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

@JvmInline
public final class KeyboardType {

    public static final boolean equalsImpl(int first, int second) {
        return first == second;
    }

    @NotNull
    public static String toStringImpl(int value) {
        // Numbering starts at 1, so 0 and anything above 9 print as Invalid.
        return equalsImpl(value, 1) ? "Text" : equalsImpl(value, 2) ? "Ascii" : equalsImpl(value, 3) ? "Number" : equalsImpl(value, 4) ? "Phone" : equalsImpl(value, 5) ? "Uri" : equalsImpl(value, 6) ? "Email" : equalsImpl(value, 7) ? "Password" : equalsImpl(value, 8) ? "NumberPassword" : equalsImpl(value, 9) ? "Decimal" : "Invalid";
    }
}
