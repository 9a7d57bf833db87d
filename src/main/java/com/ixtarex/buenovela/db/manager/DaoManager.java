/*
 * Lazily opens two greenDAO databases, "buenovela.db" for books, bookmarks, cache, chapters and
 * search, and "events.db" for events, each with its own session held in a static field. The
 * synchronized session getters open a database on first use with the context from HttpConfig,
 * while initDao opens both up front with a given context. closeConnection closes the helpers and
 * then clears and nulls the sessions, so the next getter call reopens them. setDebug switches
 * greenDAO's SQL and value logging globally.
 */
package com.ixtarex.buenovela.db.manager;

import android.content.Context;

import com.ixtarex.buenovela.db.EventOpenHelper;
import com.ixtarex.buenovela.db.UpgradeOpenHelper;
import com.ixtarex.buenovela.db.dao.BookDao;
import com.ixtarex.buenovela.db.dao.BookMarkDao;
import com.ixtarex.buenovela.db.dao.CacheDao;
import com.ixtarex.buenovela.db.dao.ChapterDao;
import com.ixtarex.buenovela.db.dao.DaoMaster;
import com.ixtarex.buenovela.db.dao.DaoSession;
import com.ixtarex.buenovela.db.dao.EventsDao;
import com.ixtarex.buenovela.db.dao.SearchDao;

import org.greenrobot.greendao.query.QueryBuilder;

import w9.HttpConfig;

public class DaoManager {

    private static final String TAG = "DaoManager";
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built manager.
     */
    private static volatile DaoManager manager;

    /**
     * A null session means that database is closed; the getters reopen it on demand.
     */
    private static DaoSession mainDaoSession;
    private static DaoSession eventDaoSession;

    private UpgradeOpenHelper mainHelper;
    private EventOpenHelper eventOpenHelper;

    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }
        return manager;
    }

    private void initEventGreenDao(Context mContext) {

        eventOpenHelper = new EventOpenHelper(mContext, "events.db");

        // getWritableDatabase creates or upgrades the file through the helper the first time it is
        // called.
        DaoMaster daoMaster = new DaoMaster(eventOpenHelper.getWritableDatabase());

        eventDaoSession = daoMaster.newSession();
    }

    private void initMainDao(Context mContext) {

        mainHelper = new UpgradeOpenHelper(mContext, "buenovela.db");

        DaoMaster daoMaster = new DaoMaster(mainHelper.getWritableDatabase());

        mainDaoSession = daoMaster.newSession();
    }


    public void closeConnection() {
        // Helpers are closed first; the sessions are then cleared and nulled so that stale ones
        // are not reused.
        closeHelper();
        closeDaoSession();
    }

    public void closeDaoSession() {

        if (mainDaoSession != null) {
            // clear() empties the session's identity scope, dropping every cached entity.
            mainDaoSession.clear();
            mainDaoSession = null;
        }

        if (eventDaoSession != null) {
            eventDaoSession.clear();
            eventDaoSession = null;
        }


    }

    public void closeHelper() {
        if (mainHelper != null) {
            mainHelper.close();
            mainHelper = null;
        }
        if (eventOpenHelper != null) {
            eventOpenHelper.close();
            eventOpenHelper = null;
        }
    }

    public BookDao getBookDao() {
        return getMainDaoSession().getBookDao();
    }

    public BookMarkDao getBookMarkDao() {
        return getMainDaoSession().getBookMarkDao();
    }

    public CacheDao getCacheDao() {
        return getMainDaoSession().getCacheDao();
    }

    public ChapterDao getChapterDao() {
        return getMainDaoSession().getChapterDao();
    }

    /**
     * Synchronized so two threads cannot open the events database twice at once.
     */
    public synchronized DaoSession getEventDaoSession() {
        if (eventDaoSession == null) {
            initEventGreenDao(HttpConfig.getContext());
        }
        return eventDaoSession;
    }

    public EventsDao getEventsDao() {
        return getEventDaoSession().getEventsDao();
    }

    public synchronized DaoSession getMainDaoSession() {
        if (mainDaoSession == null) {
            initMainDao(HttpConfig.getContext());
        }
        return mainDaoSession;
    }

    public SearchDao getSearchDao() {
        return getMainDaoSession().getSearchDao();
    }

    /**
     * Shares its lock with the getters and opens only the sessions that aren't open yet, so
     * repeated calls do nothing more.
     */
    public synchronized void initDao(Context context) {
        if (mainDaoSession == null) {
            initMainDao(context);
        }
        if (eventDaoSession == null) {
            initEventGreenDao(context);
        }

    }

    public void setDebug(Boolean bug) {
        if (bug) {
            // 日志显示
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
        } else {
            QueryBuilder.LOG_SQL = false;
            QueryBuilder.LOG_VALUES = false;
        }
    }
}
