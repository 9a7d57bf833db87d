/*
 * create returns a new, empty ArrayList on every call, so no two callers share an instance.
 */
package v7;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/** @noinspection rawtypes*/
public final class novelApp_2 implements Buenovela_2.novelApp_2 {

    @Override
    public final @NonNull Object create() {
        return new ArrayList<>();
    }

}
