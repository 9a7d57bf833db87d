/*
 * Static helpers for capitalization codes held as bare ints: equality by int comparison, and names
 * for 0–3, with any other code printed as Invalid.
 */
package app.textinput;

import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

@JvmInline
public final class KeyboardCapitalization {

    public static final boolean equalsImpl(int first, int second) {
        return first == second;
    }

    @NotNull
    public static String toStringImpl(int value) {
        return equalsImpl(value, 0) ? "None" : equalsImpl(value, 1) ? "Characters" : equalsImpl(value, 2) ? "Words" : equalsImpl(value, 3) ? "Sentences" : "Invalid";
    }
}
