/*
 * Stores one analytics event for later upload. It stamps the caller's params map in place with a
 * clock-corrected reqtime and serializes it to JSON inside an Events record. The record is saved
 * through the owner's events manager, and the owner is asked to schedule a flush in 10000 ms. Any
 * exception is logged and swallowed.
 */
package app.report;

import app.util4.AppLogger;

import app.util4.GsonUtils;

import com.ixtarex.buenovela.db.entity.Events;

import java.util.HashMap;

public final class EventEnqueueTask implements Runnable {
    public final int type;
    public final HashMap params;
    public final GroupLogReporter owner;
    public EventEnqueueTask(GroupLogReporter owner, HashMap params, int type) {
        this.owner  = owner;
        this.params = params;
        this.type   = type;
    }
    @Override
    public final void run() {
        try {
            // GroupLogReporter.timeDifference holds local minus reference time, so subtracting it
            // yields reference-clock milliseconds.
            params.put("reqtime", System.currentTimeMillis() - GroupLogReporter.timeDifference);
            Events events = new Events();
            events.setCreateTime(System.currentTimeMillis() - GroupLogReporter.timeDifference);
            events.setType(type);
            events.setLog(GsonUtils.toJson(params));
            // The same int serves as both event type and priority.
            events.setPriority(type);
            owner.eventsManager.onlySaveEvents(events);
            owner.scheduleFlush(10000, false);
        } catch (Exception e) {
            AppLogger.logError(e.getMessage());
        }
    }
}
