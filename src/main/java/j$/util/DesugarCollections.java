package j$.util;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** The desugared names of java.util.Collections' unmodifiable views, which the platform has. */
public final class DesugarCollections {
    private DesugarCollections() {
    }

    public static <T> Set<T> unmodifiableSet(Set<? extends T> set) {
        return Collections.unmodifiableSet(set);
    }

    public static <T> List<T> unmodifiableList(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }
}
