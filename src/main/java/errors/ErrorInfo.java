/*
 * An immutable pair of error code and message. NO_INTERNET uses code 1, and ofMessage and
 * fromException use 0. fromException builds "prefix - ClassName: message", leaving out the message
 * part when it is empty. For example, "Load" with IOException("timeout") gives "Load -
 * java.io.IOException: timeout".
 */
package errors;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ErrorInfo {

    @NonNull
    public final static ErrorInfo NO_INTERNET = new ErrorInfo(1, "No internet connection");

    public final int code;

    @NonNull
    public final String message;

    public ErrorInfo(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    @NonNull
    public static ErrorInfo ofMessage(@NonNull String text) {
        return new ErrorInfo(0, text);
    }

    @NonNull
    public static ErrorInfo fromException(@NonNull String prefix, @Nullable Throwable th) {
        // A null th makes getClass throw. That exception is caught below, so the result falls back
        // to the bare prefix.
        try {
            StringBuilder sb = new StringBuilder(prefix);
            sb.append(" - ");
            sb.append(th.getClass().getName());
            String message = th.getMessage();
            if (!TextUtils.isEmpty(message)) {
                sb.append(": ");
                sb.append(message);
            }
            return ofMessage(sb.toString());
        } catch (Throwable ignored) {
            return ofMessage(prefix);
        }
    }

    @Override
    @NonNull
    public final String toString() {
        return "(" + this.code + ") " + this.message;
    }
}
