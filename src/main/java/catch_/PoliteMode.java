/*
 * A value type with a single state: every PoliteMode equals every other, hashes to 0 and prints
 * Polite.
 */
package catch_;

import androidx.compose.runtime.Immutable;

import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

@JvmInline
@Immutable
public final class PoliteMode {
    public PoliteMode() {
    }

    /**
     * The int argument is ignored, so new PoliteMode(5) equals new PoliteMode().
     */
    public PoliteMode(int value) {
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PoliteMode;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "Polite";
    }
}
