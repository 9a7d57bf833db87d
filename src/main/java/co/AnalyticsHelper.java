/*
 * Groups small static helpers. repeatEqualsSign builds a run of '=' characters, logWithThrowable
 * joins a message and a throwable and passes them to p0_2.b, and invoke only casts its argument to
 * AnalyticsListener.
 */
package co;

import RT.ErrorCodeMapper;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.mbridge.msdk.foundation.tools.p0_2;

import h1.kk_2;

import pqs.ExitDialog;

public final class AnalyticsHelper implements kk_2.Buenovela_2 {
    // Returns a string made of count '=' characters
    public static String repeatEqualsSign(int count) {
        // A negative count throws IllegalArgumentException, while 0 and 1 return constants without
        // a builder; for example, 3 returns "===".
        if (count < 0) {
            throw new IllegalArgumentException(ErrorCodeMapper.concat(count, "count is negative: "));
        }
        if (count == 0) {
            return "";
        }
        if (count == 1) {
            return "=";
        }

        if (1 > Integer.MAX_VALUE / count) {
            throw new OutOfMemoryError(ExitDialog.concat(count, "Repeating 1 bytes String ", " times will produce a String exceeding maximum size."));
        }
        StringBuilder builder = new StringBuilder(count);
        for (int index = 0; index < count; ++index) {
            builder.append("=");
        }
        return builder.toString();
    }

    public static void logWithThrowable(String msg, String tag, Throwable e) {
        // The logged text is msg followed by the throwable's string form, for example "failed:
        // java.io.IOException"; a null throwable appends "null".
        StringBuilder sb = new StringBuilder(msg);
        sb.append(e);
        String message = sb.toString();
        p0_2.b(tag, message);
    }


    /**
     * Only casts the listener, so an argument that is not an AnalyticsListener throws
     * ClassCastException; it has no other effect.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
