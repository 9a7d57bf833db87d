/*
 * Stores analytics events locally and uploads them in batches by HTTP POST from a dedicated
 * handler thread. enqueueEvents wraps each event map in a task and puts it on the TrackEventQueue
 * that the constructor also hands to a TrackExecutorTask thread. scheduleFlush asks for uploads by
 * posting either an immediate flush message or a delayed periodic one to EventWorker. The worker
 * calls flushEvents, which takes batches from EventsManager, sends each through postEvents and
 * removes the sent entries until none are left or a send fails. The periodic message reposts
 * itself each time it runs, so one scheduled flush becomes a repeating one-minute timer.
 */
package app.report;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.manager.EventsManager;
import com.ixtarex.buenovela.log.BNConnectException;
import com.ixtarex.buenovela.log.BNResponseException;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.analytics.BigDataReporter;
import app.startup.StartupState;
import app.util4.AppLogger;
import app.util4.GsonUtils;
import app.util4.NetworkUtils;
import app.util4.UserPrefs;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class GroupLogReporter {
    /**
     * Message codes for EventWorker: 3 flushes one event type at once, 4 deletes all stored
     * events, and 5 flushes types 104 and 105 and then reposts itself.
     */
    private static final int FLUSH_EVENT = 3;
    private static final int DELETE_EVENTS = 4;
    private static final int FLUSH_QUEUE = 5;
    /**
     * Delay used by sendDelayedMessage, in milliseconds; 60000 ms makes the periodic flush run
     * once a minute.
     */
    private static final long TRIGGER_EXPIRE_MINUTE = 60000L;
    /**
     * Passed to generateDataString as the item limit for each upload round.
     */
    private static final int MAX_EVENTS_ITEM = 200;

    /**
     * Volatile because several threads read it; the constructor replaces the initial -1 with the
     * value stored under sp.time_dif.
     */
    public static volatile long timeDifference = -1L;
    public final EventsManager eventsManager;
    public final EventWorker worker;
    public final TrackEventQueue taskQueue;
    /**
     * Volatile so that the double-checked locking in getInstance never publishes a reporter that
     * is only partly built.
     */
    public static volatile GroupLogReporter instance;

    /**
     * Checks once without the lock, then again under the class lock, so that two racing first
     * callers still create only one reporter.
     */
    public static GroupLogReporter getInstance() {
        if (instance == null) {
            synchronized (GroupLogReporter.class) {
                if (instance == null) {
                    instance = new GroupLogReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Building the reporter starts two threads: the EventWorker handler thread, and a thread
     * running TrackExecutorTask with a one-thread executor over an unbounded queue.
     */
    public GroupLogReporter() {
        eventsManager = EventsManager.getInstance();
        worker = new EventWorker();
        taskQueue = TrackEventQueue.getInstance();
        TrackExecutorTask executorTask = new TrackExecutorTask();
        // If setting up the executor fails, the error is only logged and the task thread is still
        // started.
        try {
            executorTask.eventQueue = TrackEventQueue.getInstance();
            executorTask.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new TrackThreadFactory());
        } catch (Exception e) {
            AppLogger.logError(e.getMessage());
        }
        new Thread(executorTask, "NR.TaskQueueThread").start();
        timeDifference = UserPrefs.getLong(-1, "sp.time_dif");
    }

    /**
     * Owns the handler thread that runs every flush and delete, so uploads run one at a time, in
     * message order, away from the caller's thread.
     */
    public final class EventWorker {
        public final Object lock = new Object();
        public final WorkerHandler handler;

        public EventWorker() {
            HandlerThread thread = new HandlerThread("NRGroupLog.Worker", 1);
            thread.start();
            handler = new WorkerHandler(thread.getLooper());
        }

        public final class WorkerHandler extends Handler {
            public WorkerHandler(Looper looper) {
                super(looper);
            }

            @Override
            public final void handleMessage(Message msg) {
                try {
                    // Every message must carry a boxed Integer in obj; the cast runs before the
                    // switch, so a message without one ends in the RuntimeException catch below.
                    final int type = (int) msg.obj;
                    switch (msg.what) {
                        case FLUSH_EVENT:
                            flushEvents(getReporter(), type);
                            break;
                        case DELETE_EVENTS:
                            // This catch of its own keeps a storage failure from reaching the
                            // outer handler.
                            try {
                                getReporter().eventsManager.deleteAllEvents();
                            } catch (Exception e) {
                                if (AppLogger.debugEnabled) {
                                    AppLogger.logInfo("[NRGroupLog] handleMessage Exception " + e.getMessage());
                                }
                            }
                            break;
                        case FLUSH_QUEUE:
                            if (AppLogger.debugEnabled) {
                                AppLogger.logError("[NRGroupLog] :曝光点击点执行定时上报逻辑");
                            }
                            // The periodic flush ignores the message's own type and sends both 104
                            // and 105 in turn; the type is only carried forward into the next
                            // message.
                            flushEvents(getReporter(), 104);
                            if (AppLogger.debugEnabled) {
                                AppLogger.logError("[NRGroupLog] :非曝光点击点执行定时上报逻辑");
                            }
                            flushEvents(getReporter(), 105);
                            // Schedule the next periodic flush
                            try {
                                // By the time this runs, the current message has left the queue,
                                // so sendDelayedMessage finds no pending FLUSH_QUEUE and posts one
                                // for a minute later.
                                Message next = Message.obtain();
                                next.what = FLUSH_QUEUE;
                                next.obj = type;
                                getReporter().worker.sendDelayedMessage(next);
                            } catch (Exception e) {
                                AppLogger.logError("[NRGroupLog] enqueueEventMessage error:" + e);
                            }
                            break;
                        // Handled the same as FLUSH_EVENT.
                        case 7:
                            flushEvents(getReporter(), type);
                            break;
                        default:
                            if (AppLogger.debugEnabled) {
                                AppLogger.logInfo("[NRGroupLog] Unexpected message received by SensorsData worker: " + msg);
                            }
                            break;
                    }
                } catch (final RuntimeException e) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logInfo("[NRGroupLog] Worker threw an unhandled exception :" + e.getMessage());
                    }
                }
            }
        }

        /**
         * Posts for immediate handling under the same lock as sendDelayedMessage, so the
         * check-then-post there can't interleave with a post from here.
         */
        public final void sendMessage(Message message) {
            synchronized (lock) {
                if (handler != null)
                    handler.sendMessage(message);
            }
        }

        /**
         * Posts with the one-minute delay only when no message with the same code is already
         * pending, so repeated scheduleFlush(type, false) calls keep a single timer and any extra
         * call is only logged. Example: two calls ten seconds apart leave one message, due a
         * minute after the first call.
         */
        public final void sendDelayedMessage(Message message) {
            synchronized (lock) {
                if (handler != null && !handler.hasMessages(message.what)) {
                    handler.sendMessageDelayed(message, TRIGGER_EXPIRE_MINUTE);
                } else if (handler != null && handler.hasMessages(message.what)) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logInfo("[NRGroupLog] :定时上报消息已存在");
                    }
                }
            }
        }

        /**
         * Gives the inner handler access to the enclosing reporter.
         */
        final GroupLogReporter getReporter() {
            return GroupLogReporter.this;
        }
    }

    /**
     * Uploads stored events of one type in rounds: each round builds a batch under the
     * eventsManager lock, posts it, and on success removes the sent entries. While the network is
     * down nothing is sent, and the events stay stored for a later flush.
     */
    public static void flushEvents(GroupLogReporter reporter, int type) {
        if (!NetworkUtils.isNetworkAvailable(StartupState.getContext())) {
            if (AppLogger.debugEnabled)
                AppLogger.logError("[NRGroupLog] " + "网络不可用" + "  type = " + type);
            return;
        }
        // Keeps flushing while events are left after cleanup
        int left = 100;
        // The start value of 100 only forces the first round; after that, left holds what
        // cleanupEvents returns, so 150 means another round and 0 ends the loop.
        while (left > 0) {
            String[] eventsData;
            String itemString;
            String cacheString;
            String countString;
            // Holds the eventsManager monitor while the batch is built; scheduleFlush takes the
            // same monitor.
            synchronized (reporter.eventsManager) {
                eventsData = reporter.eventsManager.generateDataString(type, MAX_EVENTS_ITEM);
            }
            // A null batch ends the whole flush without an error.
            if (eventsData == null) {
                if (AppLogger.debugEnabled) AppLogger.logError("[NRGroupLog]" + " eventsData: is null" + ",  type = " + type);
                return;
            } else {
                // Index 0 holds the sent items as JSON used later for cleanup, 1 holds the request
                // payload, and 2 holds the count, which postEvents only logs.
                itemString = eventsData[0];
                cacheString = eventsData[1];
                countString = eventsData[2];
                if (AppLogger.debugEnabled) AppLogger.logInfo("[NRGroupLog]" + "   sendData: itemSize = " + itemString.length() + ", cacheSize = " + cacheString.getBytes(StandardCharsets.UTF_8).length / 1024 + "KB,  type = " + type);
            }
            Throwable tr = null;
            boolean isSucceed = true;
            try {
                // An empty payload skips the request but still counts as success, so its items are
                // cleaned up.
                if (!TextUtils.isEmpty(cacheString)) {
                    postEvents(type, cacheString, countString);
                }
            } catch (BNConnectException e) {
                isSucceed = false;
                tr = new Exception("Connect fail: " + e.getMessage());
            } catch (BNResponseException e) {
                int httpCode = e.getHttpCode();
                // Only 403, 404 and 5xx keep the events for a later try; any other error code
                // counts as delivered. Example: a 400, or a 302 from the disabled redirects, lets
                // cleanup remove the batch, while a 503 leaves it stored and ends the loop.
                isSucceed = !(httpCode == 404 || httpCode == 403 || (httpCode >= 500 && httpCode < 600));
                tr = new Exception("Response code: " + e.getHttpCode());
            } catch (Exception e) {
                isSucceed = false;
                tr = new Exception("Exception: " + e.getMessage());
            } finally {
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("[NRGroupLog] sendHttpRequest done!  type = " + type + ",  errorMessage = " + (tr != null ? tr.getMessage() : null));
                }
                // Cleanup runs in finally for every success path, including the tolerated error
                // codes; a cleanup failure sets left to 0, which stops the loop instead of
                // resending the same batch.
                if (isSucceed) {
                    try {
                        // itemString is parsed with the type from LongListTypeHolder, and the
                        // result goes to cleanupEvents together with the event type.
                        final List eventsBeanList = (List) GsonUtils.fromJson(itemString, new LongListTypeHolder().getType());
                        left = reporter.eventsManager.cleanupEvents(eventsBeanList, type);
                    } catch (Exception e) {
                        AppLogger.logError("[NRGroupLog]  errorMessage = " + (tr != null ? tr.getMessage() : null) + ", cleanup error = " + e);
                        left = 0;
                    }
                    if (AppLogger.debugEnabled) AppLogger.logInfo("[NRGroupLog] " + String.format(Locale.CHINA, "Events flushed. [left = %d]", left));
                }
            }
            if (!isSucceed) {
                // Flush没成功等待下次Flush
                break;
            }
        }
    }

    /**
     * With immediately set to true, this queues FLUSH_EVENT for this type only; with false, it
     * arms the shared one-minute FLUSH_QUEUE timer, which flushes 104 and 105 whatever type is
     * passed.
     */
    public final void scheduleFlush(final int type, boolean immediately) {
        try {
            Message message;
            synchronized (eventsManager) {
                message = Message.obtain();
                if (immediately) {
                    message.what = FLUSH_EVENT;
                    message.obj = type;
                    worker.sendMessage(message);
                    if (AppLogger.debugEnabled) {
                        AppLogger.logInfo("[NRGroupLog] flushEventMessage isSendImmediately");
                    }
                } else {
                    message.what = FLUSH_QUEUE;
                    message.obj = type;
                    worker.sendDelayedMessage(message);
                    if (AppLogger.debugEnabled) {
                        AppLogger.logInfo("[NRGroupLog] flushEventMessage TRIGGER_INTERVAL");
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logError("[NRGroupLog] enqueueEventMessage " + "error:" + e);
        }
    }

    /**
     * Closes the buffered stream first so its data reaches os, then closes os, then drops the
     * connection. Each step catches and logs its own failure so the later steps still run, and any
     * argument may be null.
     */
    public static void closeQuietly(final BufferedOutputStream bufferedOutputStream, OutputStream os, final HttpURLConnection connection) {
        if (bufferedOutputStream != null) {
            try {
                bufferedOutputStream.close();
            } catch (Exception ex) {
                AppLogger.logInfo("[NRGroupLog] " + ex.getMessage());
            }
        }
        if (os != null) {
            try {
                os.close();
            } catch (Exception ex) {
                AppLogger.logInfo("[NRGroupLog] " + ex.getMessage());
            }
        }
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Exception e) {
                AppLogger.logInfo("[NRGroupLog] " + e.getMessage());
            }
        }
    }

    /**
     * Posts the events to the log server, retrying once on the backup host after an IOException.
     */
    @SuppressLint("DefaultLocale")
    public static void postEvents(int type, String contString, String countString) throws BNResponseException, BNConnectException {
        // Pass i = 0 uses the primary host and i = 1 the backup; maxIpCount counts retries, so
        // there are at most two attempts.
        final int maxIpCount = 1;
        for (int i = 0; i <= maxIpCount; i++) {
            BufferedOutputStream bufferedOutputStream = null;
            OutputStream os = null;
            HttpURLConnection connection = null;
            try {
                BigDataReporter.getInstance();
                String baseUrl = i > 0 ? "https://events-backup.example/" : "https://events.example/";
                // The base-URL setting, when set, takes the place of both hosts.
                if (!TextUtils.isEmpty(Global.customBaseUrl)) {
                    baseUrl = Global.customBaseUrl;
                }
                // Type 104 goes to one script and every other type to the other.
                if (type == 104) {
                    baseUrl = baseUrl + "clientlog_bgdj.php";
                } else {
                    baseUrl = baseUrl + "clientlogpd.php";
                }
                URL url = new URL(baseUrl);
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // Returning here without an exception makes flushEvents treat the batch as sent.
                if (connection == null) {
                    if (AppLogger.debugEnabled) {
                        String logMessage = "can not connect " + url + ", it shouldn't happen";
                        AppLogger.logInfo("[NRGroupLog] " + logMessage);
                    }
                    return;
                }
                // With redirects turned off, a 3xx reply reaches the response-code check below as
                // a failure code.
                connection.setInstanceFollowRedirects(false);
                Uri.Builder builder = new Uri.Builder();
                builder.appendQueryParameter("json", contString);
                // The body is form-encoded as json=<payload>, with the payload percent-escaped by
                // Uri.Builder.
                String postData = builder.build().getEncodedQuery();
                if (TextUtils.isEmpty(postData)) {
                    return;
                }
                // The fixed length must equal the bytes written below; both come from the UTF-8
                // encoding of postData.
                connection.setFixedLengthStreamingMode(postData.getBytes(StandardCharsets.UTF_8).length);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                // The connect and read limits are 30 seconds each; a timeout surfaces as an
                // IOException and leads to the backup attempt.
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                os = connection.getOutputStream();
                bufferedOutputStream = new BufferedOutputStream(os);
                bufferedOutputStream.write(postData.getBytes(StandardCharsets.UTF_8));
                bufferedOutputStream.flush();
                final int responseCode = connection.getResponseCode();
                if (AppLogger.debugEnabled) {
                    if (responseCode >= 200 && responseCode < 300) {
                        AppLogger.logInfo("[NRGroupLog] " + "log success: responseCode = " + responseCode + ",,,type,," + type + ",,,path,," + baseUrl + ",,countString,," + countString + ",,,log success: data = " + contString);
                    } else {
                        AppLogger.logInfo("[NRGroupLog] " + "log fail: data = " + contString);
                        AppLogger.logInfo("[NRGroupLog] " + "log fail: responseCode = " + responseCode);
                    }
                }
                // Any code outside 200–299 is thrown to flushEvents as a BNResponseException that
                // carries the code.
                if (responseCode < 200 || responseCode >= 300) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logError(String.format("log fail , the response code is '%d'", responseCode));
                    }
                    throw new BNResponseException(String.format("log fail , the response code is '%d'", responseCode), responseCode);
                }
                return;
            } catch (IOException e) {
                // The first IOException falls through to the next pass against the backup host;
                // the second is rethrown as BNConnectException, whether or not debug logging is
                // on.
                final boolean shouldRetry = i < maxIpCount;
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("[NRGroupLog] IOException: " + e.getMessage());
                    if (shouldRetry) {
                        AppLogger.logInfo("[NRGroupLog] " + String.format("Retrying request after IOException (%d/%d)", i + 1, maxIpCount));
                    } else {
                        AppLogger.logError("[NRGroupLog] " + String.format("Request failed after %d retries", maxIpCount));
                        throw new BNConnectException(e.getMessage());
                    }
                } else if (!shouldRetry) {
                    throw new BNConnectException(e.getMessage());
                }
            } finally {
                // Runs after every attempt, including one that returns or throws.
                closeQuietly(bufferedOutputStream, os, connection);
            }
        }
    }

    /**
     * An empty map is ignored. Otherwise the map is wrapped in an EventEnqueueTask with this
     * reporter and put on the TrackEventQueue; failures are only logged, and the event is then
     * dropped.
     */
    public final void enqueueEvents(HashMap<String, Object> args, int type) {
        if (args.isEmpty()) {
            return;
        }
        try {
            EventEnqueueTask task = new EventEnqueueTask(this, args, type);
            try {
                ((LinkedBlockingQueue) taskQueue.queue).put(task);
            } catch (Exception e) {
                AppLogger.logError("takeTrackEventTask error:" + e.getMessage());
            }
        } catch (Exception e) {
            AppLogger.logError(e.getMessage());
        }
    }

}
