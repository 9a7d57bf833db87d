/*
 * Buffers analytics event maps in a local store and uploads them in batches over HTTP. logEvent
 * hands each map to NRTaskManager's queue, whose consumer thread runs saveEvent to stamp,
 * serialize and store it and then arm a delayed flush. Flushes run one at a time on the
 * EventWorker HandlerThread: message 5 uploads types 104 and 105 and re-arms itself 60 seconds
 * later, while message 3 uploads one type at once. flushEventsOfType reads batches from
 * EventsManager, posts each through sendRequest, and either deletes the sent rows or keeps them
 * for a later flush, depending on the outcome.
 */
package com.ixtarex.buenovela.log.grouplog;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.db.entity.Events;
import com.ixtarex.buenovela.db.manager.EventsManager;
import com.ixtarex.buenovela.log.BNConnectException;
import com.ixtarex.buenovela.log.BNResponseException;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.utils.GsonUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.NRNetworkUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class NRGroupLog {

    /**
     * Milliseconds subtracted from the device clock by elapsedTime; -1 means no offset has been
     * set, which isTimeSynced reports as false. It is volatile so a value written by setTimeOffset
     * on one thread is seen by the worker and task threads.
     */
    public static volatile long timeOffset = -1;
    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    public static volatile NRGroupLog instance = null;
    public static final class Config {}
    /**
     * Shared store of pending events, and also the lock that orders message posting in
     * flushEventMessage against batch reads in flushEventsOfType.
     */
    public final EventsManager eventsManager = EventsManager.getInstance();
    /**
     * Built as NRGroupLog is constructed, so its HandlerThread is running before any flush can be
     * requested.
     */
    public final EventWorker worker = new EventWorker();
    public NRTaskManager taskManager;
    public NRTaskManagerThread taskThread;

    /**
     * The second null check inside the lock stops two racing threads from each building an
     * instance, which would start extra worker and queue threads.
     */
    public static NRGroupLog getInstance() {
        if (instance == null) {
            synchronized (NRGroupLog.class) {
                if (instance == null) {
                    instance = new NRGroupLog();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the thread that feeds queued tasks from NRTaskManager to its executor; that thread
     * blocks in takeTask until logEvent enqueues work.
     */
    public NRGroupLog() {
        taskManager = NRTaskManager.getInstance();
        taskThread = new NRTaskManagerThread();
        Thread thread = new Thread(taskThread, "NR.TaskQueueThread");
        thread.start();
        timeOffset = SpData.getTimeDif();
    }
    /**
     * Example: with the clock at 1,000,000 ms and timeOffset 2,000 this returns 998,000; while
     * timeOffset is still -1 the result is one millisecond ahead of the clock.
     */
    public long elapsedTime() {
        return System.currentTimeMillis() - timeOffset;
    }

    /**
     * Posts message 3 to flush the given type at once, or message 5 to run the periodic flush
     * after 60 seconds; sendDelayed drops the request if a message 5 is already pending, so
     * repeated calls keep a single timer. Failures to post are logged and swallowed.
     */
    public void flushEventMessage(int type,boolean isSendImmediately) {
        try {
            synchronized (eventsManager) {
                Message message = Message.obtain();
                if (isSendImmediately) {
                    message.what = 3;
                    // obj carries the event type as a boxed Integer, which handleMessage unboxes
                    // with an int cast.
                    message.obj = type;
                    worker.sendImmediately(message);
                    if (LogUtils.isDebuggable()){
                        LogUtils.i("[NRGroupLog] flushEventMessage isSendImmediately");
                    }
                } else {
                    message.what = 5;
                    message.obj = type;
                    worker.sendDelayed(message);
                    if (LogUtils.isDebuggable()){
                        LogUtils.i("[NRGroupLog] flushEventMessage TRIGGER_INTERVAL");
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("[NRGroupLog] enqueueEventMessage error:" + e);
        }
    }

    /**
     * Returns at once for a null or empty map. Otherwise the queued task captures this map itself,
     * not a copy, and later adds reqtime to it.
     */
    public void logEvent(final HashMap<String, Object> queue, final int type) {
        if (queue == null || queue.isEmpty()) {
            return;
        }
        try {
            // Storing happens later on NR.TaskExecuteThread in enqueue order, so this call does no
            // disk or network work on the caller's thread.
            taskManager.enqueue(() -> {
                saveEvent(queue, type);
            });
        } catch (Exception ex) {
            LogUtils.e(ex.getMessage());
        }
    }

    /**
     * Both type and priority take the event type; createTime comes from the offset-adjusted clock
     * and the map is stored as its JSON text.
     */
    public final Events createEvent(HashMap<String, Object> log, int type){
        Events event = new Events();
        event.setCreateTime(elapsedTime());
        event.setType(type);
        event.setLog(GsonUtils.toJson(log));
        event.setPriority(type);
        return event;
    }

    /**
     * Runs on the task executor thread. reqtime is put into the map before createEvent serializes
     * it, so it is part of the stored JSON.
     */
    public final void saveEvent(HashMap<String, Object> log, int type){
        try {
            log.put("reqtime",elapsedTime());
            Events event = createEvent(log, type);
            eventsManager.onlySaveEvents(event);
            // Example: three events saved in quick succession arm one 60-second timer, because the
            // second and third calls find a message 5 already pending; 10000 only rides along as
            // the message object.
            flushEventMessage(10000,false);
        } catch (Exception ex) {
            LogUtils.e(ex.getMessage());
        }
    }

    /**
     * Queues two immediate flushes, for type 105 and then 104; they run in that order on the
     * worker thread, since sendImmediately does not deduplicate.
     */
    public void flushAllEvents() {
        flushEventMessage(105,true);
        flushEventMessage(104,true);
    }

    /**
     * Replaces the offset read from SpData in the constructor; events created after this use the
     * new value, while events already stored keep their times.
     */
    public void setTimeOffset(long offset) {
        timeOffset = offset;
    }

    public boolean isTimeSynced() {
        return timeOffset != -1;
    }

    /**
     * The network check comes first, so with no connection nothing is read or deleted and events
     * stay stored for a later flush. Every return path yields true.
     */
    public final boolean flushEventsOfType(final int type) {
        boolean isNetworkAvailable = NRNetworkUtils.isNetworkAvailable(AppConst.getApp());
        if (!isNetworkAvailable) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("[NRGroupLog] 网络不可用  type = " + type);
            }
            return true;
        }
        // left starts positive so at least one batch is read; after a delete it takes
        // cleanupEvents' result, so the loop goes on while that result is above zero, and a kept
        // batch sets it to 0 to end the loop.
        int left = 100;
        while (left > 0) {
            String[] eventsData;
            // Holding the eventsManager lock keeps this read from interleaving with
            // flushEventMessage callers on other threads.
            synchronized (eventsManager) {
                // Index 0 holds the row ids as a JSON list, index 1 the upload payload and index 2
                // a count string; a null result ends the flush for this type.
                eventsData = eventsManager.generateDataString(type, 200);
            }
            if (eventsData == null) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e( "[NRGroupLog] eventsData: is null,  type = " + type);
                }
                return true;
            }
            // 发送网络请求
            final String getData = eventsData[0];
            final String sendData = eventsData[1];
            final String countString = eventsData[2];
            if (LogUtils.isDebuggable()) {
                LogUtils.i( "[NRGroupLog]   sendData: itemSize = " + getData.length() + ", cacheSize = " + sendData.getBytes(StandardCharsets.UTF_8).length / 1024 + "KB,  type = " + type);
            }
            // Because delete starts true, an empty payload skips the request yet still removes the
            // batch's rows.
            boolean delete = true;
            String errorMessage = null;
            try {
                if (!TextUtils.isEmpty(sendData)) {
                    // 发送请求
                    sendRequest(type, sendData, countString);
                }
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("[NRGroupLog] sendHttpRequest done!" + "  type = " + type + ",  errorMessage = " + null);
                }
            } catch (BNResponseException e) {
                // Example: 400 gives true and the rows are deleted; 503 gives false and the rows
                // are kept.
                delete = shouldDropBatch(e.getHttpCode());
                errorMessage = "Response code: " + e.getHttpCode();
                if (LogUtils.isDebuggable()) {
                     LogUtils.e("[NRGroupLog] sendHttpRequest done!" + "  type = " + type + ",  errorMessage = " + errorMessage);
                }
            } catch (BNConnectException e) {
                delete = false;
                errorMessage = "Connect fail: " + e.getMessage();
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("[NRGroupLog] sendHttpRequest done!" + "  type = " + type + ",  errorMessage = " + errorMessage);
                }
            } catch (Exception e) {
                delete = false;
                errorMessage = "Exception: " + e.getMessage();
                if (LogUtils.isDebuggable()) {
                      LogUtils.e("[NRGroupLog] sendHttpRequest done!" + "  type = " + type + ",  errorMessage = " + errorMessage);
                }
            } finally {
                if (delete) {
                    try {
                        // The ids parsed from index 0 are passed with the type to cleanupEvents,
                        // whose return value becomes the new left.
                        List<Long> idList = (List<Long>) GsonUtils.fromJson(getData, new TypeToken<List<Long>>() {
                        }.getType());
                        left = eventsManager.cleanupEvents(idList, type);
                    } catch (Exception e) {
                        // stop flushing this type until the next trigger
                        left = 0;
                        LogUtils.e("[NRGroupLog]  errorMessage = " + errorMessage);
                    }
                    if (LogUtils.isDebuggable()) {
                         LogUtils.i("[NRGroupLog] " + String.format(Locale.CHINA, "Events flushed. [left = %d]", left));
                    }
                } else {
                    // stop flushing this type until the next trigger
                    left = 0;
                }
            }
        }
        return true;
    }

    /**
     * Returns false, so rows are kept, for 403, 404 and any code from 500 to 599; every other code
     * drops the batch. Example: 404 gives false, while 301, which reaches here because sendRequest
     * does not follow redirects, gives true.
     */
    public final boolean shouldDropBatch(int responseCode) {
        return !(responseCode == 404 || responseCode == 403 || (responseCode >= 500 && responseCode < 600));
    }

    /**
     * Same as the delayed branch of flushEventMessage but without the eventsManager lock; the
     * worker calls it at the end of message 5 to keep the periodic flush running.
     */
    public void scheduleFlush(int type) {
        try {
            Message message = Message.obtain();
            message.what = 5;
            message.obj =type;
            worker.sendDelayed(message);
        } catch (Exception e) {
            LogUtils.e("[NRGroupLog] enqueueEventMessage error:" + e);
        }
    }

    /**
     * Each close sits in its own try so a failure on one still lets the others run; nulls are
     * skipped, so callers can pass whatever was opened before an exception.
     */
    public static void closeStream(BufferedOutputStream bos, OutputStream os,
                                    HttpURLConnection conn) {
        // 关闭请求输出流
        if (bos != null) {
            try {
                bos.close();
            } catch (Exception e) {
                LogUtils.i("[NRGroupLog] "+e.getMessage());
            }
        }

        if (os != null) {
            try {
                os.close();
            } catch (Exception e) {
                LogUtils.i("[NRGroupLog] "+e.getMessage());
            }
        }
        if (conn != null) {
            try {
                conn.disconnect();
            } catch (Exception e) {
                LogUtils.i("[NRGroupLog] "+e.getMessage());
            }
        }
    }

    /**
     * Posts sendData as a form-encoded json field to the URL returned by BnLog's pa for the
     * current retry count and type. It returns normally on a 2xx code and throws
     * BNResponseException with the code for any other; a second IOException becomes
     * BNConnectException.
     */
    @SuppressLint("DefaultLocale")
    public final void sendRequest(int type,String sendData,String countString) throws BNResponseException, BNConnectException{
        int retries = 0;
        String path = "";
        while (true) {
            HttpURLConnection conn = null;
            OutputStream os = null;
            BufferedOutputStream bos = null;
            try {
                // retries is 0 on the first pass and 1 on the retry, so pa gets a different first
                // argument for the second attempt.
                path = BnLog.getInstance().pa(retries,type);
                URL url = new URL(path);
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // With no connection object the method returns without sending, and
                // flushEventsOfType then treats the batch as sent.
                if (conn == null) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.i("[NRGroupLog] " + String.format("can not connect %s, it shouldn't happen", url));
                    }
                } else {
                    // Redirects are not followed, so a 3xx code reaches the non-2xx check below
                    // and is thrown as a response error.
                    conn.setInstanceFollowRedirects(false);
                    Uri.Builder builder = new Uri.Builder();
                    builder.appendQueryParameter("json", sendData);
                    // getEncodedQuery gives the percent-encoded json=... text, so the body size is
                    // its UTF-8 byte length.
                    String extraParams = builder.build().getEncodedQuery();
                    if (!TextUtils.isEmpty(extraParams)) {
                        // Fixed-length streaming sends the body without buffering it all in the
                        // connection, and the length given must match exactly the bytes written
                        // below.
                        conn.setFixedLengthStreamingMode(extraParams.getBytes(StandardCharsets.UTF_8).length);
                        conn.setDoOutput(true);
                        conn.setRequestMethod("POST");
                        conn.setConnectTimeout(30 * 1000);
                        conn.setReadTimeout(30 * 1000);
                        os = conn.getOutputStream();
                        bos = new BufferedOutputStream(os);
                        bos.write(extraParams.getBytes(StandardCharsets.UTF_8));
                        bos.flush();
                        // getResponseCode completes the request and waits up to the 30-second read
                        // timeout for the reply.
                        int responseCode = conn.getResponseCode();
                        if (LogUtils.isDebuggable()) {
                            if (responseCode >= 200 && responseCode < 300) {
                                LogUtils.i("[NRGroupLog] " + "log success: responseCode = " + responseCode + ",,,type,," + type + ",,,path,," + path + ",,countString,," + countString + ",,,log success: data = " + sendData);
                            }else{
                                LogUtils.i("[NRGroupLog] " + "log fail: data = " + sendData);
                                LogUtils.i("[NRGroupLog] " + "log fail: responseCode = " + responseCode);
                            }
                        }
                        if (responseCode < 200 || responseCode >= 300) {
                            if (LogUtils.isDebuggable()) {
                                LogUtils.e(String.format("log fail , the response code is '%d'", responseCode));
                            }
                            throw new BNResponseException(String.format("log fail , the response code is '%d'", responseCode), responseCode);
                        }
                    }else{
                        return;
                    }
                }
                return;
            } catch (IOException e) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("[NRGroupLog] IOException: " + e.getMessage());
                }
                // Example: the first IOException raises retries to 1 and loops for a second
                // attempt; a second IOException finds retries at 1 and throws BNConnectException.
                if (retries < 1) {
                    retries++;
                    if (LogUtils.isDebuggable()) {
                        LogUtils.i("[NRGroupLog] " + String.format("Retrying request after IOException (%d/%d)", retries, 1));
                    }
                    closeStream(bos, os, conn);
                } else {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("[NRGroupLog] " + String.format("Request failed after %d retries", 1));
                    }
                    throw new BNConnectException(e.getMessage());
                }
            } finally {
                // Runs on every exit from the try, including return and throw, so each attempt's
                // streams and connection are released.
                closeStream(bos, os, conn);
            }
        }
    }

    /**
     * Owns the HandlerThread on which all flush messages are handled one at a time, at minimum
     * priority.
     */
    public class EventWorker {
        /**
         * Makes the hasMessages check and the send in sendDelayed one step, so two callers cannot
         * both find no pending message and queue two timers.
         */
        public final Object lock = new Object();
        public final Handler handler;

        public EventWorker() {
            final HandlerThread thread = new HandlerThread("NRGroupLog.Worker", Thread.MIN_PRIORITY);
            thread.start();
            handler = new WorkerHandler(thread.getLooper());
        }

        public void sendImmediately(Message message) {
            synchronized (lock) {
                if (handler != null) {
                    handler.sendMessage(message);
                }
            }
        }

        /**
         * Queues the message 60 seconds ahead only when no message with the same what is pending;
         * otherwise the message is dropped and only a debug line is logged.
         */
        public void sendDelayed(Message message) {
            synchronized (lock) {
                if (handler != null && !handler.hasMessages(message.what)) {
                    handler.sendMessageDelayed(message, 60 * 1000);
                } else if (handler != null && handler.hasMessages(message.what)) {
                    if (LogUtils.isDebuggable()){
                        LogUtils.i("[NRGroupLog] :定时上报消息已存在");
                    }
                }
            }
        }

        public class WorkerHandler extends Handler {
            public WorkerHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(Message msg) {
                try {
                    // Unboxing a null obj throws NullPointerException, which the RuntimeException
                    // catch below logs, so every message needs an Integer obj to be handled.
                    int eventType = (int) msg.obj;
                    switch (msg.what) {
                        case 3:
                            flushEventsOfType(eventType);
                            break;
                        // Message 4 clears every stored event; a failure there is logged only in
                        // debuggable builds.
                        case 4:
                            try {
                                eventsManager.deleteAllEvents();
                            } catch (Exception ex) {
                                if (LogUtils.isDebuggable()) {
                                    LogUtils.i("[NRGroupLog] handleMessage Exception " + ex.getMessage());
                                }
                            }
                            break;
                        case 5:
                            // periodic flush of both event types, then reschedule
                            if (LogUtils.isDebuggable()) {
                                LogUtils.e("[NRGroupLog] :曝光点击点执行定时上报逻辑");
                            }
                            flushEventsOfType(104);
                            if (LogUtils.isDebuggable()) {
                                LogUtils.e("[NRGroupLog] :非曝光点击点执行定时上报逻辑");
                            }
                            flushEventsOfType(105);
                            // The handler removes a message from its queue before dispatching it,
                            // so hasMessages in scheduleFlush finds none and the next timer is
                            // queued.
                            scheduleFlush(eventType);
                            break;
                        case 7:
                            flushEventsOfType(eventType);
                            break;
                        default:
                            if (LogUtils.isDebuggable()) {
                                LogUtils.i("[NRGroupLog] Unexpected message received by SensorsData worker: " + msg);
                            }
                    }
                } catch (final RuntimeException e) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.i("[NRGroupLog] Worker threw an unhandled exception :" + e.getMessage());
                    }
                }
            }
        }
    }
}
