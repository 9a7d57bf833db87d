/*
 * Wraps an int code for a kind of control. Equality and hash come from that code alone, so two
 * instances with the same value are equal. toString maps codes 0 to 5 to a control name.
 */
package catch_;

import androidx.compose.runtime.Immutable;

import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

@JvmInline
@Immutable
public final class ControlType {
    public final int value;

    public ControlType(int value) {
        this.value = value;
    }

    public static final boolean valueEquals(int value, int other) {
        return value == other;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ControlType) {
            return this.value == ((ControlType) obj).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    @NotNull
    public String toString() {
        int i = this.value;
        if (valueEquals(i, 0)) {
            return "Button";
        }
        if (valueEquals(i, 1)) {
            return "Checkbox";
        }
        if (valueEquals(i, 2)) {
            return "Switch";
        }
        if (valueEquals(i, 3)) {
            return "RadioButton";
        }
        if (valueEquals(i, 4)) {
            return "Tab";
        }
        if (valueEquals(i, 5)) {
            return "Image";
        }
        // Any code outside 0 to 5, negatives included, falls through to here; for example new
        // ControlType(9) prints Unknown.
        return "Unknown";
    }
}
