/*
 * Comparator adapter that casts both arguments to ErrorReportData and returns the order given by
 * ErrorReportHandler.p; an argument of any other type throws ClassCastException.
 */
package errorreport;

import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.Comparator;

public final class ErrorReportComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ErrorReportHandler.p((ErrorReportData)first, (ErrorReportData)second);
    }
}
