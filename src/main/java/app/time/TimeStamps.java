package app.time;

/** Time stamps written as text, as the book records keep their read times. */
public final class TimeStamps {

    /** Appends text and the current time in milliseconds to the builder and returns the result. */
    public static String appendNow(String text, StringBuilder builder) {
        return builder.append(text).append(System.currentTimeMillis()).toString();
    }
}
