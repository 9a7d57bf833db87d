/*
 * An in-process cache of CacheInfo entries, each of which stays valid for 30 minutes. cacheMap
 * holds the entries, order lists the keys with the most recently read or written first, and count
 * tracks how many keys cacheMap holds. remove and moveToFront are synchronized on the class, so
 * order, a plain LinkedList, changes only under that lock. put stores under the fixed key navList;
 * when that key is new and there are 10 or more entries, it first drops the expired entries and
 * then the oldest one.
 */
package cache2;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.CacheInfo;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.startup.DebugLog;
import app.util4.AppLogger;

public final class MemoryCache {
    /**
     * count must match the number of keys in cacheMap, because put compares it against the limit
     * of 10.
     */
    public static final AtomicInteger count = new AtomicInteger(0);
    public static final ConcurrentHashMap cacheMap = new ConcurrentHashMap();
    public static final LinkedList order = new LinkedList();

    /**
     * A null or empty key only logs. Any other key is dropped from both the map and order, and
     * count goes down by one only when the map held it.
     */
    public static synchronized void remove(String key) {
        if (TextUtils.isEmpty(key))
            if (AppLogger.debugEnabled)
                AppLogger.logDebug("delete cache fail, key=null");
            else;
        else {
            if (cacheMap.remove(key) != null)
                count.getAndDecrement();
            order.remove(key);
            if (AppLogger.debugEnabled)
                DebugLog.log("delete cache which key=", key);
        }
    }

    /**
     * Removing the key and then inserting it at index 0 keeps each key in order at most once,
     * whether or not it was already there.
     */
    public static synchronized void moveToFront(String key) {
        order.remove(key);
        order.add(0, key);
        if (AppLogger.debugEnabled)
            AppLogger.logDebug("insert or move the cache with key=" + key + " to the first position");
    }

    public static Object get(String key) {
        CacheInfo cacheInfo;
        if (TextUtils.isEmpty(key))
            return null;
        cacheInfo = (CacheInfo) cacheMap.get(key);
        if (cacheInfo == null) {
            if (AppLogger.debugEnabled)
                AppLogger.logDebug("cache is null");
            return null;
        }
        // Expired entries are removed as they are read, so get does not return a timed-out value.
        if (cacheInfo.getTimeOutTemp() < System.currentTimeMillis()) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("cache timeout");
            }
            remove(key);
            return null;
        }
        moveToFront(key);
        return cacheInfo.getCacheObj();
    }

    public static void put(Object obj) {
        String key = "navList";
        if (!cacheMap.containsKey(key)) {
            // Expired keys are collected first and removed after the loop, so cacheMap is not
            // changed while its entry set is being walked.
            if (count.get() >= 10) {
                if (AppLogger.debugEnabled)
                    AppLogger.logDebug("start delete timeout cache");
                List<String> mTempList = new ArrayList();

                Set entrys = cacheMap.entrySet();
                for (Object entry : entrys) {
                    Map.Entry entry1 = (Map.Entry) entry;
                    CacheInfo cacheInfo = (CacheInfo) entry1.getValue();
                    if (cacheInfo.getTimeOutTemp() < System.currentTimeMillis())
                        mTempList.add((String) entry1.getKey());//将超时的key存入一个临时集合中
                }
                for (String tempKey : mTempList) {
                    remove(tempKey);//依次移除超时的数据
                }
            }
            // Example: with count at 10 and no expired entries, the tail of order is evicted,
            // count drops to 9, and the new key brings it back to 10.
            if (count.get() >= 10) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("start delete eldest cache");
                }
                String rKey = "";
                synchronized (MemoryCache.class) {
                    // When order holds fewer than 9 keys, nothing is taken from it; rKey stays
                    // empty, so the remove call below only logs.
                    if (order.size() >= 9) {
                        rKey = (String) order.remove(order.size() - 1);//移除链表尾部数据
                    }
                }
                remove(rKey);
            }
            count.getAndIncrement();
        }
        long currentMil = System.currentTimeMillis();
        // An entry expires 30 minutes after its last put, and get does not extend that time.
        long timeOut = 1800000L;    //半小时
        long timeOutTemp = currentMil + timeOut;
        CacheInfo cacheInfo;
        cacheInfo = new CacheInfo(obj, timeOutTemp);
        cacheMap.put(key, cacheInfo);
        moveToFront(key);
        if (AppLogger.debugEnabled)
            AppLogger.logDebug("add cache which key=" + key + " and valid period=30m, total size=" + cacheMap.size());
        return;
    }

}
