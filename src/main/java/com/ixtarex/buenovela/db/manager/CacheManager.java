/*
 * Provides a key-value cache table through one lazily created, volatile-guarded instance and the
 * DAO from DaoManager. Several writes and bulk deletes end with detachCache, which clears
 * greenDAO's in-memory entity scope so that later reads load fresh rows. A record is only inserted
 * or updated when it has non-empty data and a positive creation time, and insertCache then
 * replaces that time with the current time.
 */
package com.ixtarex.buenovela.db.manager;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.dao.CacheDao;
import com.ixtarex.buenovela.db.entity.Cache;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import app.util4.ListUtils;

/**
 * @desc Cache
 */
public class CacheManager extends BaseDaoManager<CacheDao> {

    private static volatile CacheManager instance;

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    public boolean containsKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // Loads the row to test for it, so this costs a full read of the matching record.
        return getCache(key) != null;
    }

    public void deleteAll() {
        getEntityDao().deleteAll();
    }

    public void deleteCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            QueryBuilder qb = getEntityDao().queryBuilder();
            qb.where(CacheDao.Properties.Key.eq(key));
            // Deletes in SQL without clearing cached entities, and any failure is only printed.
            // Unlike deleteCacheList, no detach follows here.
            qb.buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void deleteCacheList(List<String> list) {
        if (ListUtils.isNotEmpty(list)) {
            QueryBuilder qb = getEntityDao().queryBuilder();
            qb.where(CacheDao.Properties.Key.in(list));
            qb.buildDelete().executeDeleteWithoutDetachingEntities();
        }
        // The entity scope is cleared even when the list is empty, and deletions run without
        // detaching, so entities loaded earlier do not linger after the delete.
        detachCache();
    }

    public void detachCache() {
        getEntityDao().detachAll();
    }

    public List<Cache> getAllCache() {
        QueryBuilder<Cache> queryBuilder = getEntityDao().queryBuilder();
        // Newest entries come first.
        queryBuilder.orderDesc(CacheDao.Properties.CreateTime);
        return queryBuilder.list();
    }

    public Cache getCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        QueryBuilder qb = getEntityDao().queryBuilder();
        qb.where(CacheDao.Properties.Key.eq(key));
        List<Cache> list = qb.build().list();
        if (ListUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    public int getCacheSize() {
        QueryBuilder qb = getEntityDao().queryBuilder();
        // Loads every row just to count them.
        List<Cache> list = qb.build().list();
        return list.size();
    }

    public List<Cache> getChannelCache() {
        // In SQL LIKE the underscore is itself a one-character wildcard, so any key starting with
        // "channel" followed by at least one more character matches.
        return getEntityDao().queryRaw("where key like ? ", "channel_%");
    }

    public boolean insertCache(Cache cache) {
        // The caller must set a positive createTime before inserting, even though it is
        // overwritten with the current time below; otherwise nothing is stored and false is
        // returned.
        if (null != cache && !TextUtils.isEmpty(cache.getData()) && cache.getCreateTime() != null && cache.getCreateTime() > 0) {
            cache.setCreateTime(System.currentTimeMillis());
            getEntityDao().insertOrReplace(cache);
            detachCache();
            return true;
        }
        return false;
    }

    public void updateCache(Cache cache) {
        if (null != cache && !TextUtils.isEmpty(cache.getData()) && cache.getCreateTime() != null && cache.getCreateTime() > 0) {
            // Applies the same data and time checks as insertCache but keeps the caller's
            // createTime, and fails silently when they are not met.
            getEntityDao().updateInTx(cache);
            detachCache();
        }
    }

    @Override
    public CacheDao getEntityDao() {
        return DaoManager.getInstance().getCacheDao();
    }

}
