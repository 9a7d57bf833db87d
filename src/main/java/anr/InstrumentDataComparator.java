package anr;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;

import java.util.Comparator;

public final class InstrumentDataComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ANRHandler.Buenovela((InstrumentData) obj, (InstrumentData) obj2);
    }
}
