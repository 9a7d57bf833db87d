/*
 * Keeps a greenDAO table of Events rows, each holding a JSON log string, a type, a priority and a
 * creation time. Producers add rows through insertData or onlySaveEvents. A sender pulls a batch
 * with generateDataString, which returns the row ids along with their parsed JSON, then passes
 * those ids to cleanupEvents, which removes them and reports what is left. Rows of type 104 form a
 * queue apart from all other types, in counting and in batching alike. clearOldData trims the
 * table first by age and then by estimated size.
 */
package com.ixtarex.buenovela.db.manager;

import android.text.TextUtils;

import app.util4.AppLogger;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.db.dao.EventsDao;
import com.ixtarex.buenovela.db.entity.Events;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsManager extends BaseDaoManager<EventsDao> {
    private static final String TAG = "[NRGroupLog] ";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed manager
     * to other threads.
     */
    private static volatile EventsManager instance;

    public static EventsManager getInstance() {
        if (instance == null) {
            synchronized (EventsManager.class) {
                if (instance == null) {
                    instance = new EventsManager();
                }
            }
        }
        return instance;
    }

    @Override
    public EventsDao getEntityDao() {
        // Fetched from DaoManager on every call instead of being kept in a field, so each method
        // works on whatever DAO that manager holds at the time.
        return DaoManager.getInstance().getEventsDao();
    }

    /**
     * Joins the items into a comma-separated string; for example, [3, 5] becomes "3,5", and null
     * or empty input gives an empty string.
     */
    private String buildIds(JSONArray idsArray) throws JSONException {
        StringBuilder builder = new StringBuilder();
        if (idsArray != null && idsArray.length() > 0) {
            for (int i = 0; i < idsArray.length(); i++) {
                builder.append(idsArray.get(i)).append(",");
            }
            // Drops the comma appended after the last item; this runs only when at least one item
            // was added, so the builder is never empty here.
            builder.replace(builder.length() - 1, builder.length(), "");
        }
        return builder.toString();
    }

    /**
     * Looks up the row by primary key and deletes it; a missing id does nothing, and any failure
     * is logged rather than thrown.
     */
    public void deleteEvents(long id) {
        try {
            QueryBuilder<Events> qb = getEntityDao().queryBuilder();
            qb.where(EventsDao.Properties.Id.eq(id));
            Query<Events> build = qb.build();
            Events events = build.unique();
            if (events == null) {
                return;
            }
            getEntityDao().delete(events);
        } catch (Exception e) {
            AppLogger.logError(TAG + "deleteEvents error: " + e.getMessage());
        }
    }

    public void deleteAllEvents() {
        getEntityDao().deleteAll();
    }

    public void detachCache() {
        getEntityDao().detachAll();
    }

    /**
     * Deletes all given keys in one transaction; errors are logged and swallowed, so the caller
     * cannot tell whether any rows went.
     */
    public void deleteData(List<Long> ids) {
        try {
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo(TAG + "deleteData ids = " + ids);
            }
            getEntityDao().deleteByKeyInTx(ids);
        } catch (Exception e) {
            AppLogger.logError(TAG + e.getMessage());
        }
    }

    /**
     * Type 104 counts only rows of that type; any other value counts every row whose type is not
     * 104, so type 1 and type 7 return the same number.
     */
    public int queryDataCount(int type) {
        int count;
        if (type == 104) {
            QueryBuilder<Events> qb = getEntityDao().queryBuilder();
            qb.where(EventsDao.Properties.Type.eq(type));
            count = (int) qb.count();
        } else {
            QueryBuilder<Events> qb = getEntityDao().queryBuilder();
            qb.where(EventsDao.Properties.Type.notEq(104));
            count = (int) qb.count();
        }
        if (UserPrefs.isDevMode()) {
            AppLogger.logInfo(TAG + "queryDataCount count = " + count + ", type = " + type);
        }
        return count;
    }

    /**
     * Removes the delivered ids and returns how many rows of the same queue remain, as
     * queryDataCount defines it; a failed delete returns 0.
     */
    public int cleanupEvents(List<Long> ids, int type) {
        if (ids == null || ids.isEmpty()) {
            // 即使没有要删除的数据，也要确保数量正确
            return queryDataCount(type);
        }
        try {
            getEntityDao().deleteByKeyInTx(ids);
            if (UserPrefs.isDevMode()) {
                AppLogger.logInfo(TAG + "cleanupEvents idsArray = " + ids.toString() + ",  type = " + type);
            }
            return queryDataCount(type);
        } catch (Exception e) {
            AppLogger.logError(TAG + "cleanupEvents error: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Same checks and storage as insertData(Events), but drops the boolean and logs any exception
     * instead of letting it propagate.
     */
    public void onlySaveEvents(Events events) {
        if (events == null || TextUtils.isEmpty(events.getLog())) {
            return;
        }
        try {
            insertData(events);
        } catch (Exception e) {
            AppLogger.logError(TAG + e.getMessage());
        }
    }

    public int queryTotalCount() {
        // 直接查询总数，不带任何条件
        int count = (int) getEntityDao().queryBuilder().count();
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo(TAG + "queryDataCount count = " + count);
        }
        return count;
    }

    /**
     * Reads up to size rows of the chosen queue, lowest id first, and returns {ids JSON array,
     * events JSON array, parsed event count}; returns null when the queue is empty.
     */
    public String[] generateDataString(int dataType, int size) {
        List<Events> eventsList;
        if (dataType == 104) {
            QueryBuilder<Events> qb = getEntityDao().queryBuilder();
            qb.where(EventsDao.Properties.Type.eq(dataType));
            qb.orderAsc(EventsDao.Properties.Id);
            qb.limit(size);
            eventsList = qb.build().list();
        } else {
            QueryBuilder<Events> qb = getEntityDao().queryBuilder();
            qb.where(EventsDao.Properties.Type.notEq(104));
            qb.orderAsc(EventsDao.Properties.Id);
            qb.limit(size);
            eventsList = qb.build().list();
        }
        if (eventsList == null || eventsList.isEmpty()) {
            return null;
        }
        JSONArray dataJson = new JSONArray();
        JSONArray idsArray = new JSONArray();
        for (Events event : eventsList) {
            try {
                // A log that is not valid JSON is skipped, but the finally block still records its
                // id; with three rows and one bad log, the ids are [1,2,3] and the count is "2".
                dataJson.put(new JSONObject(event.getLog()));
            } catch (Exception e) {
            } finally {
                idsArray.put(event.getId());
            }
        }
        if (UserPrefs.isDevMode()) {
            AppLogger.logInfo(TAG + "generateDataString idsArray = " + idsArray.toString());
        }
        return new String[]{idsArray.toString(), dataJson.toString(), String.valueOf(dataJson.length())};
    }

    // 插入数据的方法，支持优先级管理
    public boolean insertData(int priority, String log) {
        if (TextUtils.isEmpty(log)) {
            return false;
        }
        Events events = new Events();
        events.setPriority(priority);
        // Type is copied from priority, so a row written with priority 104 lands in the separate
        // 104 queue.
        events.setType(priority);
        events.setLog(log);
        events.setCreateTime(System.currentTimeMillis());
        getEntityDao().insertOrReplace(events);
        return true;
    }

    public boolean insertData(Events events) {
        if (events == null || TextUtils.isEmpty(events.getLog())) {
            return false;
        }
        // Overwrites any createTime the caller set, and cleanExpiredData ages rows by this value.
        events.setCreateTime(System.currentTimeMillis());
        getEntityDao().insertOrReplace(events);
        if (UserPrefs.isDevMode()) {
            if (AppLogger.debugEnabled) AppLogger.logInfo(TAG + "insertData log = " + events.getLog());
        }
        return true;
    }


    // 计算Events对象的大概存储大小（字节）
    private int calculateEventSize(Events event) {
        // Estimate is 16 bytes, plus the UTF-8 length of the log, plus 64; a 100-byte log gives
        // 180.
        int size = 0;
        try {
            // 基础字段大小估算
            size += 16;

            // log字符串大小
            if (event.getLog() != null) {
                size += event.getLog().getBytes(StandardCharsets.UTF_8).length;
            }
            // SQLite开销
            size += 64; // 估算SQLite行的额外开销
        } catch (Exception e) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError(TAG + " calculateEventSize error: " + e.getMessage());
            }
        }
        return size;
    }

    public void cleanExpiredData() { //3天
        long currentTime = System.currentTimeMillis();
        // Cutoff is 259,200,000 ms before now; only rows with a createTime strictly earlier are
        // deleted.
        long expiredTime = currentTime - 259200000L;
        try {
            QueryBuilder<Events> queryBuilder = getEntityDao().queryBuilder();
            queryBuilder.where(EventsDao.Properties.CreateTime.lt(expiredTime));
            // Deletes in SQL without detaching, so Events objects already loaded can stay in the
            // DAO's identity cache until detachCache clears it.
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            if (AppLogger.debugEnabled) {
                AppLogger.logError(TAG + "cleanExpiredData CreateTime: " + expiredTime);
            }
        } catch (Exception e) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError(TAG + "cleanExpiredData error: " + e.getMessage());
            }
        }
    }

    /**
     * Runs the age cleanup, then counts the rows and removes one batch of the oldest if the size
     * estimate is too large; the returned count is taken before that batch is removed.
     */
    public long clearOldData() {
        cleanExpiredData();
        QueryBuilder<Events> qb = getEntityDao().queryBuilder();
        long count = qb.count();
        boolean isOversize = isOversize(count);
        if (isOversize) {
            cleanOldestEvents();
        }
        return count;
    }

    private boolean isOversize(long count) {
        // Estimates 1,800 bytes per row against a 67,108,864-byte limit, so 37,283 rows
        // (67,109,400 bytes) trigger cleanup and 37,282 rows (67,107,600 bytes) do not.
        long currentTableSize = count * 1800L;
        boolean needClean = (currentTableSize > 67108864L);
        if (AppLogger.debugEnabled) {
            AppLogger.logError(TAG + "isTableOversize needClean: " + needClean);
        }
        return needClean;
    }

    // 清理最旧的事件
    private void cleanOldestEvents() {
        try {
            QueryBuilder<Events> queryBuilder = getEntityDao().queryBuilder();
            // Takes at most 5,000 rows, lowest ids first, per call, so a table far over the limit
            // needs several clearOldData calls to get back under it.
            queryBuilder.orderAsc(EventsDao.Properties.Id);
            queryBuilder.limit(5000);
            List<Events> eventsToDelete = queryBuilder.list();

            if (!eventsToDelete.isEmpty()) {
                getEntityDao().deleteInTx(eventsToDelete);
                if (AppLogger.debugEnabled) {
                    AppLogger.logError(TAG + "Cleaned " + eventsToDelete.size() + " oldest events");
                }
            }
        } catch (Exception e) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError(TAG + "Error cleaning oldest events:: " + e);
            }
        }
    }


    // 创建Events对象的辅助方法
    private Events createEvent(int priority, String log) {
        // Builds an Events row without storing it, with type copied from priority as in
        // insertData(int, String).
        Events events = new Events();
        events.setPriority(priority);
        events.setType(priority);
        events.setLog(log);
        events.setCreateTime(System.currentTimeMillis());
        return events;
    }
}
