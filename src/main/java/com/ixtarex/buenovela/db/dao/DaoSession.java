/*
 * Holds one instance of each of the six DAOs over a shared database, each with a per-session
 * config and identity scope. The constructor first builds the configs from the map that DaoMaster
 * registered, then creates the DAOs from those configs. It then registers each DAO under its
 * entity class so that the base session's generic calls reach the right DAO. clear empties every
 * identity scope, and the getters return the same DAO objects for the session's whole life.
 */
package com.ixtarex.buenovela.db.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.BookMark;
import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.entity.Events;
import com.ixtarex.buenovela.db.entity.Search;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * {@link AbstractDaoSession} which manages {@link AbstractDao}s sharing the same {@link Database}.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bookDaoConfig;
    private final DaoConfig bookMarkDaoConfig;
    private final DaoConfig cacheDaoConfig;
    private final DaoConfig chapterDaoConfig;
    private final DaoConfig eventsDaoConfig;
    private final DaoConfig searchDaoConfig;

    private final BookDao bookDao;
    private final BookMarkDao bookMarkDao;
    private final CacheDao cacheDao;
    private final ChapterDao chapterDao;
    private final EventsDao eventsDao;
    private final SearchDao searchDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for this DAO class, which the DaoMaster constructor
        // registers. The session builds its own DaoConfig from that entry, and initIdentityScope
        // then prepares it for the requested scope type.
        bookDaoConfig = new DaoConfig(daoConfigMap.get(BookDao.class));
        bookDaoConfig.initIdentityScope(type);

        bookMarkDaoConfig = new DaoConfig(daoConfigMap.get(BookMarkDao.class));
        bookMarkDaoConfig.initIdentityScope(type);

        cacheDaoConfig = new DaoConfig(daoConfigMap.get(CacheDao.class));
        cacheDaoConfig.initIdentityScope(type);

        chapterDaoConfig = new DaoConfig(daoConfigMap.get(ChapterDao.class));
        chapterDaoConfig.initIdentityScope(type);

        eventsDaoConfig = new DaoConfig(daoConfigMap.get(EventsDao.class));
        eventsDaoConfig.initIdentityScope(type);

        searchDaoConfig = new DaoConfig(daoConfigMap.get(SearchDao.class));
        searchDaoConfig.initIdentityScope(type);

        // The DAOs are built only once all configs exist, and each one receives this session.
        bookDao = new BookDao(bookDaoConfig, this);
        bookMarkDao = new BookMarkDao(bookMarkDaoConfig, this);
        cacheDao = new CacheDao(cacheDaoConfig, this);
        chapterDao = new ChapterDao(chapterDaoConfig, this);
        eventsDao = new EventsDao(eventsDaoConfig, this);
        searchDao = new SearchDao(searchDaoConfig, this);

        // Links an entity class to its DAO, so a generic session call given a Chapter reaches
        // ChapterDao.
        registerDao(Book.class, bookDao);
        registerDao(BookMark.class, bookMarkDao);
        registerDao(Cache.class, cacheDao);
        registerDao(Chapter.class, chapterDao);
        registerDao(Events.class, eventsDao);
        registerDao(Search.class, searchDao);
    }
    
    public void clear() {
        // Once the scopes are emptied, later loads in this session read rows from the database
        // instead of returning cached instances.
        bookDaoConfig.clearIdentityScope();
        bookMarkDaoConfig.clearIdentityScope();
        cacheDaoConfig.clearIdentityScope();
        chapterDaoConfig.clearIdentityScope();
        eventsDaoConfig.clearIdentityScope();
        searchDaoConfig.clearIdentityScope();
    }

    public BookDao getBookDao() {
        return bookDao;
    }

    public BookMarkDao getBookMarkDao() {
        return bookMarkDao;
    }

    public CacheDao getCacheDao() {
        return cacheDao;
    }

    public ChapterDao getChapterDao() {
        return chapterDao;
    }

    public EventsDao getEventsDao() {
        return eventsDao;
    }

    public SearchDao getSearchDao() {
        return searchDao;
    }

}
