/*
 * Comparator for InstrumentData entries that casts both raw arguments and hands the ordering to
 * ANRHandler.Buenovela, so an argument of any other type throws ClassCastException.
 */
package anr;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;

import java.util.Comparator;

public final class InstrumentDataComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ANRHandler.Buenovela((InstrumentData) first, (InstrumentData) second);
    }
}
