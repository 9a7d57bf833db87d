package app.util4;

import android.util.Log;

public final class AppLogger {

	/**
	 * These hold only the most recent caller. Each log call overwrites them before building its
	 * message.
	 */
	public static String fileName;
	public static int lineNumber;
	public static String methodName;
	public static boolean debugEnabled;
	/** The names other callers read the debug flag under; set them together with debugEnabled. */
	public static boolean isDebug, isDebugEnabled, enabled, debug, DEBUG, debuggable;

	/**
	 * Produces text like "onCreate:  (MainActivity.java:42)  message".
	 */
	public static String buildMessage(String message) {
		return AppLogger.methodName +
				":  (" + AppLogger.fileName +
				':' + AppLogger.lineNumber + ")  " + message;
	}

	public static void logDebugDetailed(String message) {
		if (!debugEnabled) return;
		// The Throwable is created inside the logging method, so stack index 1 is its direct
		// caller. Calling captureCallerInfo through an extra helper would record the wrong frame.
		StackTraceElement[] elements = new Throwable().getStackTrace();
		captureCallerInfo(elements);
		Log.d("MED====> " + AppLogger.fileName, buildMessage(message));
	}

	public static void captureCallerInfo(StackTraceElement[] elements) {
		fileName = elements[1].getFileName();
		methodName = elements[1].getMethodName();
		lineNumber = elements[1].getLineNumber();
	}

	public static void logInfo(String message) {
		if (!debugEnabled) return;
		StackTraceElement[] elements = new Throwable().getStackTrace();
		captureCallerInfo(elements);
		Log.i(AppLogger.fileName, buildMessage(message));
	}

	public static void logDebug(String message) {
		if (!debugEnabled) return;
		StackTraceElement[] elements = new Throwable().getStackTrace();
		captureCallerInfo(elements);
		Log.d(AppLogger.fileName, buildMessage(message));
	}

	/**
	 * Logs in chunks of at most 3072 characters, so 7000 characters come out as 3072, 3072 and
	 * 856. The tag must not be null while debugging is on.
	 */
	public static void logLongError(String tag, String message) {
		if (!debugEnabled || tag.length() == 0 || message == null || message.length() == 0) {
			return;
		} else if (message.length() <= 3072) {
			Log.e(tag, message);
		} else {
			String chunk;
			while (message.length() > 3072) {
				chunk = message.substring(0, 3072);
				message = message.substring(3072);
				Log.e(tag, chunk);
			}
			Log.e(tag, message);
		}
	}

	public static void logError(String message) {
		if (!debugEnabled) return;
		StackTraceElement[] elements = new Throwable().getStackTrace();
		captureCallerInfo(elements);
		Log.e(AppLogger.fileName, buildMessage(message));
	}

	public static void logWarning(String message) {
		if (!debugEnabled) return;
		StackTraceElement[] elements = new Throwable().getStackTrace();
		captureCallerInfo(elements);
		Log.w(AppLogger.fileName, buildMessage(message));
	}

	public static void logException(Throwable e) {
		if (!debugEnabled || e == null) return;
		StackTraceElement[] elements = new Throwable().getStackTrace();
		captureCallerInfo(elements);
		Log.e(AppLogger.fileName, buildMessage(String.valueOf(e.getMessage())), e);
	}

	/** The names other callers use for logDebug, and a debug line under the caller's tag. */
	public static void log(String message) {
		if (!debugEnabled) return;
		captureCallerInfo(new Throwable().getStackTrace());
		Log.d(AppLogger.fileName, buildMessage(message));
	}

	public static void logD(String message) {
		if (!debugEnabled) return;
		captureCallerInfo(new Throwable().getStackTrace());
		Log.d(AppLogger.fileName, buildMessage(message));
	}

	public static void logTag(String tag, String message) {
		if (!debugEnabled) return;
		captureCallerInfo(new Throwable().getStackTrace());
		Log.d(tag, buildMessage(message));
	}

	public static void d(String message) {
		if (!debugEnabled) return;
		captureCallerInfo(new Throwable().getStackTrace());
		Log.d(AppLogger.fileName, buildMessage(message));
	}

	public static void debug(String message) {
		if (!debugEnabled) return;
		captureCallerInfo(new Throwable().getStackTrace());
		Log.d(AppLogger.fileName, buildMessage(message));
	}

	public static void print(String message) {
		if (!debugEnabled) return;
		captureCallerInfo(new Throwable().getStackTrace());
		Log.d(AppLogger.fileName, buildMessage(message));
	}

	public static void info(String message) {
		if (!debugEnabled) return;
		captureCallerInfo(new Throwable().getStackTrace());
		Log.i(AppLogger.fileName, buildMessage(message));
	}

	public static void logI(String message) {
		if (!debugEnabled) return;
		captureCallerInfo(new Throwable().getStackTrace());
		Log.i(AppLogger.fileName, buildMessage(message));
	}

	public static void logVerbose(String message) {
		if (!debugEnabled) return;
		captureCallerInfo(new Throwable().getStackTrace());
		Log.v(AppLogger.fileName, buildMessage(message));
	}

	public static void warn(String message) {
		if (!debugEnabled) return;
		captureCallerInfo(new Throwable().getStackTrace());
		Log.w(AppLogger.fileName, buildMessage(message));
	}

	public static void e(String message) {
		if (!debugEnabled) return;
		captureCallerInfo(new Throwable().getStackTrace());
		Log.e(AppLogger.fileName, buildMessage(message));
	}
}
