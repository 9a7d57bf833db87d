/*
 * FilenameFilter adapter that accepts a name exactly when ErrorReportHandler.novelApp returns true
 * for that directory and name.
 */
package errorreport;

import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.io.File;
import java.io.FilenameFilter;

public final class ErrorReportFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        return ErrorReportHandler.novelApp(file, name);
    }
}
