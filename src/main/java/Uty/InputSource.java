/*
 * Wraps an int code with value-based equals and hashCode; toString returns Error for any code
 * other than 1 or 2.
 */
package Uty;

import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

/**
 * Input source identifier; 1 is touch, 2 is keyboard.
 */
@JvmInline
public final class InputSource {
    public final int value;

    public InputSource(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof InputSource && value == ((InputSource) other).value;
    }

    @Override
    public final int hashCode() {
        // Returning the int itself keeps hashCode consistent with equals.
        return value;
    }

    @Override
    @NotNull
    public final String toString() {
        return value==1 ? "Touch" : value==2 ? "Keyboard" : "Error";
    }
}
