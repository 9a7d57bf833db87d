/*
 * Declares an abstract holder whose getValue returns a nullable T.
 */
package callback;

import org.jetbrains.annotations.Nullable;

public abstract class Result2<T> {

    @Nullable
    public abstract T getValue();
}
