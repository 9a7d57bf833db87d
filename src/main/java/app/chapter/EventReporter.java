/*
 * Static helpers for analytics: a status range check, posting an event message for a book onto an
 * RxBus, and writing a string and an int into a parameter map through reporting.EventReporter.
 */
package app.chapter;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import app.action.ActionCallbacks;
import app.callback3.RxBus;
import app.util4.EventMessage;

import java.util.HashMap;

/**
 * 事件上报
 */
public final class EventReporter implements ActionCallbacks.Action {

    /**
     * status 是否为 2、3、4 或 5
     */
    public static boolean isStatusInRange(int status) {
        // Example: 3 gives true, while 1 and 6 give false.
        return status == 2
                || status == 3
                || status == 4
                || status == 5;
    }

    /**
     * Wraps the event code and book id in one EventMessage and posts it to the given bus;
     * sendEvent and reportEvent do the same.
     */
    public static void report(int event, String bookId, RxBus bus) {

        // 上报
        bus.post(new EventMessage(event, bookId));
    }

    /** The name other callers post under; the same as report. */
    public static void sendEvent(int event, String bookId, RxBus bus) {
        report(event, bookId, bus);
    }

    public static void reportEvent(int event, String bookId, RxBus bus) {
        report(event, bookId, bus);
    }

    /** Writes stringValue under stringKey and intValue under intKey, as putStringAndInt does. */
    public static void putBookInfo(int intValue, String stringKey, String stringValue, String intKey, HashMap map) {
        reporting.EventReporter.putStringAndInt(intValue, stringKey, stringValue, intKey, map);
    }

    /**
     * Same delegation as putBookInfo, under another name.
     */
    public static void putPageParams(int intValue, String stringKey, String stringValue, String intKey, HashMap map) {
        reporting.EventReporter.putStringAndInt(intValue, stringKey, stringValue, intKey, map);
    }

    @Override
    public void invoke(Object o) {
        AnalyticsListener listener = (AnalyticsListener) o;
    }
}
