/*
 * Provides a shared singleton Jps_2 handle whose dispose does nothing. Any two NonDisposableHandle
 * instances compare equal, and toString returns the class name.
 */
package app.socket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import z10.Jps_2;

public final class NonDisposableHandle implements Jps_2 {

    @NotNull
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override // z10.Jps_2
    public final void dispose() {
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NonDisposableHandle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps all equal instances hashing alike.
        return 207988788;
    }

    @Override
    @NotNull
    public final String toString() {
        return "NonDisposableHandle";
    }
}
