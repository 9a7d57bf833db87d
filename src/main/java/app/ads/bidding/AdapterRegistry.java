/*
 * Builds a static list of (VersionRange, AdapterEntry) pairs once, when the class loads. It sorts
 * three adapter entries by version with EntryOrderComparator. Each entry then gets a range from
 * its own version up to the following entry's version, and the last entry's range has a null upper
 * bound.
 */
package app.ads.bidding;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import gamv22.GamAdEntry;

import gamv23.GamNativeEntry;

import versions.Version;
import versions.VersionRange;

import gamv21.GamAdapterEntry;

import adapters.AdapterEntry;

import java.util.ArrayList;
import java.util.Collections;

public final class AdapterRegistry {

    /**
     * Only the static initializer fills it. With the entries shown, it ends up holding 21.0.0 to
     * 22.0.0, 22.0.0 to 23.0.0, and 23.0.0 with no upper bound, in that order.
     */
    @NonNull
    @VisibleForTesting
    public static final ArrayList adapters;

    static {
        adapters = new ArrayList();
        ArrayList entries = new ArrayList();
        entries.add(
                new GamAdapterEntry(
                        19,
                        new Version(21, 0, 0)
                )
        );
        entries.add(
                new GamAdEntry(
                        19,
                        new Version(22, 0, 0)
                )
        );
        entries.add(
                new GamNativeEntry(
                        21,
                        new Version(23, 0, 0)
                )
        );
        // Sorting has to happen before the loop, because each upper bound is read from the next
        // list element and would be wrong in unsorted order.
        Collections.sort(
                entries,
                new EntryOrderComparator()
        );
        int size = entries.size();

        // each entry's range ends where the next entry's version begins
        for (int i = 0; i < size; ++i) {
            AdapterEntry entry = (AdapterEntry) entries.get(i);
            AdapterEntry next;
            if (i < size - 1) {
                next = (AdapterEntry) entries.get(i + 1);
            } else {
                next = null;
            }

            // For the last entry, next is null, so its range gets null as its upper version.
            Version nextVersion = next != null ? next.version() : null;
            VersionRange range = new VersionRange(
                    entry.version(),
                    nextVersion,
                    true,
                    false
            );
            adapters.add(
                    new Pair(range, entry)
            );
        }
    }
}
