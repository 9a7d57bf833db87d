/*
 * Keeps a static, in-memory object cache with per-entry expiry: a concurrent map of key to
 * CacheInfo (value and absolute expiry in ms), a keyList ordered from most to least recently used,
 * and a key counter. putCache and getCache move their key to the front of keyList. A new key first
 * triggers dealOutSize, which drops expired entries and then, at ten or more keys, evicts the tail
 * key. getCache also drops an expired entry when it reads it.
 */
package com.ixtarex.buenovela.cache;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.CacheInfo;
import com.ixtarex.buenovela.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class BNCache {

    public static Map<String, CacheInfo> cacheInfoMap = new ConcurrentHashMap<>();
    /**
     * Index 0 holds the most recently put or read key and the last index the eldest; every access
     * locks on this list.
     */
    public static final List<String> keyList = new LinkedList<>();
    public static AtomicInteger cacheCount = new AtomicInteger(0);
    /**
     * Default lifetime in seconds (30 minutes); putCache multiplies it by 1000 to get 1,800,000
     * ms.
     */
    private final static int MAX_WAIT_TIME = 30 * 60;

    public static void clear() {
        cacheInfoMap.clear();
        synchronized (keyList) {
            keyList.clear();
        }
        cacheCount.set(0);
    }

    private static void dealOutSize() {
        // With ten or more keys, expired entries go first; the second check evicts the eldest only
        // if that pass left the count at ten or more.
        if (cacheCount.get() >= 10) {
            deleteTimeOutCacheInfo();
        }
        if (cacheCount.get() >= 10) {
            // 移除最老的缓存
            deleteOldestCacheInfo();
        }
    }

    /**
     * 根据key删除对应的缓存，同时删除缓存器中对应的key
     *
     * @param key 缓存的key
     */
    public static void deleteCache(String key) {
        if (TextUtils.isEmpty(key)) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("delete cache fail, key=null");
            }
            return;
        }
        // The counter falls only when the map really held the key, so deleting an absent or
        // already deleted key leaves it unchanged.
        boolean removed = cacheInfoMap.remove(key) != null;
        synchronized (keyList) {
            keyList.remove(key);
        }
        if (removed) {
            cacheCount.getAndDecrement();
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("delete cache which key=" + key);
        }
    }

    /**
     * 删除最老的缓存数据
     */
    private static void deleteOldestCacheInfo() {
        if (LogUtils.isDebuggable())
            LogUtils.d("start delete eldest cache");
        String delKey = "";
        synchronized (keyList) {
            // Below nine keys nothing is taken and delKey stays empty, so deleteCache returns
            // early; otherwise the tail key leaves keyList here and its map entry goes in
            // deleteCache.
            if (keyList.size() >= 9) {
                int lastIndex = keyList.size() - 1;
                delKey = keyList.remove(lastIndex);
            }
        }
        deleteCache(delKey);
    }

    /**
     * 删除过时的缓存
     */
    private static void deleteTimeOutCacheInfo() {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("start delete timeout cache");
        }
        List<String> delKeyList = new ArrayList<>();
        for (Map.Entry<String, CacheInfo> entry : cacheInfoMap.entrySet()) {
            long timeOutTime = entry.getValue().getTimeOutTemp();
            if (timeOutTime < System.currentTimeMillis()) {
                // 超时的数据
                delKeyList.add(entry.getKey());
            }
        }
        for (String key : delKeyList) {
            deleteCache(key);
        }
    }

    /**
     * 根据指定的key获取缓存
     *
     * @param key 指定的缓存key
     */
    public static Object getCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        CacheInfo cacheInfo = cacheInfoMap.get(key);
        if (cacheInfo == null) {
            if (LogUtils.isDebuggable())
                LogUtils.d("cache is null");
            return null;
        }
        if (cacheInfo.getTimeOutTemp() < System.currentTimeMillis()) {
            if (LogUtils.isDebuggable())
                LogUtils.d("cache timeout");
            // 此缓存已过期
            deleteCache(key);
            return null;
        }
        setKeyList(key);
        return cacheInfo.getCacheObj();
    }

    /**
     * 添加缓存，如果有有效时间，传入参数即可
     *
     * @param key       对应的key
     * @param value     值
     * @param timeTemp  有效时长（毫秒）
     */
    public static void putCache(String key, Object value, long timeTemp) {
        if (timeTemp <= 0) {
            timeTemp = MAX_WAIT_TIME * 1000;
        }
        // Only a new key grows the count and may trigger eviction; putting an existing key again
        // just replaces its value and expiry. ConcurrentHashMap throws NullPointerException for a
        // null key here.
        if (!cacheInfoMap.containsKey(key)) {
            // 如果map中不存在该数据，則处理数据长度
            dealOutSize();
            cacheCount.getAndIncrement();
        }
        long timeOutTemp = System.currentTimeMillis() + timeTemp;
        CacheInfo cacheInfo = new CacheInfo(value, timeOutTemp);
        cacheInfoMap.put(key, cacheInfo);
        setKeyList(key);
        if (LogUtils.isDebuggable()) {
            // timeTemp / 60 / 1000 is whole minutes, so the default 1,800,000 ms logs as 30m.
            LogUtils.d("add cache which key=" + key + " and valid period=" + timeTemp / 60 / 1000 + "m, total size=" + cacheInfoMap.size());
        }
    }

    /**
     * 更新集合的key值
     */
    private static void setKeyList(String key) {
        synchronized (keyList) {
            keyList.remove(key);
            keyList.add(0, key);
        }
        if (LogUtils.isDebuggable())
            LogUtils.d("insert or move the cache with key=" + key + " to the first position");
    }

    /**
     * 添加缓存，使用默认有效时长
     *
     * @param key   唯一标识key
     * @param value 对应的数据
     */
    public static void putCache(String key, Object value) {
        putCache(key, value, 0);
    }

}
