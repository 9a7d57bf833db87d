package reader.xo;

/** Reports the reader's errors through {@link ReaderLog}. */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable e) {
        ReaderLog.printStackTrace(e);
    }

    public static void log(String message) {
        ReaderLog.error(message);
    }
}
