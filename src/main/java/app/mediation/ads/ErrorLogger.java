/*
 * Reports the throwable through l9_2.d().a, then returns a new builder preset with the message,
 * ready for more appending.
 */
package app.mediation.ads;

import com.ironsource.l9_2;

public final class ErrorLogger {
    public static StringBuilder logAndBuild(String message, Throwable throwable) {
        l9_2.d().a(throwable);
        return new StringBuilder(message);
    }
}
