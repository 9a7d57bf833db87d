/*
 * Raw Comparator that casts both arguments to InstrumentData and returns the result of
 * CrashHandler.Companion.novelApp for the pair; any other argument type throws ClassCastException.
 */
package instrument;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.Comparator;

public final class InstrumentDataComparator implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        InstrumentData first = (InstrumentData) obj1;
        InstrumentData second = (InstrumentData) obj2;
        return CrashHandler.Companion.novelApp(first, second);
    }
}
