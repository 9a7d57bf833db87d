/*
 * Writes Android log lines whose tag and prefix name the calling method, file and line, which it
 * finds by creating a Throwable and reading its stack trace. Every method returns at once unless
 * debugEnabled is true. captureCallerInfo stores the caller's frame in the static fileName,
 * methodName and lineNumber fields, and buildMessage reads them back. Those fields therefore hold
 * the last captured caller and are shared by all callers.
 */
package app.util4;

import android.util.Log;

import java.util.Arrays;

public final class AppLogger {

	public static String fileName;
	public static int lineNumber;
	public static String methodName;
	public static boolean debugEnabled;
	/** The names other callers read the debug flag under; set them together with debugEnabled. */
	public static boolean isDebug, isDebugEnabled, enabled, debug, DEBUG, debuggable;

	/**
	 * Formats the line as method:  (file:line)  message, for example onCreate:
	 * (MainActivity.java:42)  loaded; captureCallerInfo must run first, or the fields describe an
	 * earlier caller.
	 */
	public static String buildMessage(String message) {
		return AppLogger.methodName +
				":  (" + AppLogger.fileName +
				':' + AppLogger.lineNumber + ")  " + message;
	}

	public static void logDebugDetailed(String message) {
		if (!debugEnabled) return;
		// The Throwable is created inside this method, so frame 0 is this method and frame 1 is
		// whoever called it.
		StackTraceElement[] elements = new Throwable().getStackTrace();
		captureCallerInfo(elements);
		Log.d("MED====> " + AppLogger.fileName, buildMessage(message));
	}

	/**
	 * Reads frame 1, so the array must begin with the logging method's own frame and hold at least
	 * two entries.
	 */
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
	 * Splits a long message into 3072-character pieces, each logged with its own Log.e call; a
	 * 7000-character message gives lines of 3072, 3072 and 856. The tag's length is read before
	 * the message checks, so the tag must not be null.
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
		// String.valueOf turns a null exception message into the text null, and passing e as well
		// also logs its stack trace.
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
		// Only the tag comes from the argument; the message prefix still names the caller's
		// method, file and line.
		Log.d(tag, buildMessage(message));
	}

	/** The short names other callers use; each logs under its caller's file name like logDebug. */
	public static void d(String message) { emit(Log.DEBUG, message); }

	public static void debug(String message) { emit(Log.DEBUG, message); }

	public static void print(String message) { emit(Log.DEBUG, message); }

	public static void info(String message) { emit(Log.INFO, message); }

	public static void logI(String message) { emit(Log.INFO, message); }

	public static void logVerbose(String message) { emit(Log.VERBOSE, message); }

	public static void warn(String message) { emit(Log.WARN, message); }

	public static void e(String message) { emit(Log.ERROR, message); }

	/** Called only from the one-line forms above, so frame 2 is their caller. */
	private static void emit(int priority, String message) {
		if (!debugEnabled) return;
		StackTraceElement[] elements = new Throwable().getStackTrace();
		// Dropping frame 0, which is emit, makes the one-line wrapper frame 0 and its caller frame
		// 1, the frame that captureCallerInfo reads.
		captureCallerInfo(Arrays.copyOfRange(elements, 1, elements.length));
		Log.println(priority, AppLogger.fileName, buildMessage(message));
	}
}
