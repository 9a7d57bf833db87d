/*
 * Wraps an IME action code as an int and compares and hashes it by that int. The static helpers
 * let callers holding a bare int compare and name a code without building a wrapper.
 */
package app.textinput;

import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

@JvmInline
public final class ImeAction {

    public final int value;

    public ImeAction(int value) {
        this.value = value;
    }

    public static final boolean equalsImpl(int first, int second) {
        return first == second;
    }

    @NotNull
    public static String toStringImpl(int value) {
        // Names codes 0 through 7; any other int prints as Invalid instead of throwing.
        return equalsImpl(value, 0) ? "None" : equalsImpl(value, 1) ? "Default" : equalsImpl(value, 2) ? "Go" : equalsImpl(value, 3) ? "Search" : equalsImpl(value, 4) ? "Send" : equalsImpl(value, 5) ? "Previous" : equalsImpl(value, 6) ? "Next" : equalsImpl(value, 7) ? "Done" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ImeAction) && value == ((ImeAction) obj).value;
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    @NotNull
    public final String toString() {
        return toStringImpl(value);
    }
}
