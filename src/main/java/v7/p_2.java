/*
 * Empties the object it is given, which must be a List; an object of any other type throws
 * ClassCastException.
 */
package v7;

import androidx.annotation.NonNull;

import java.util.List;

/** @noinspection rawtypes*/
public final class p_2 implements Buenovela_2.l_2 {

    @Override
    public final void Buenovela(@NonNull Object o) {
        ((List)o).clear();
    }

}
