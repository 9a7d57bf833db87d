package app.support.util;

import androidx.annotation.NonNull;

@FunctionalInterface
public interface ValueListener<I> {

    /**
     * value is declared non-null, so implementations need no null check.
     */
    void execute(@NonNull I value);
}
