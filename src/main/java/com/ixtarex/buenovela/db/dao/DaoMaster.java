/*
 * Serves as the entry point to the database, holding schema version 18 and creating or dropping
 * the six tables. Its constructor registers the six DAO classes, and every DaoSession starts from
 * the configs they produce. OpenHelper creates all tables on a fresh database. DevOpenHelper, on
 * any version change, drops every table and creates them again, so stored rows are lost. A
 * DaoMaster is built over an open database and then hands out sessions, which newDevSession does
 * in one step.
 */
package com.ixtarex.buenovela.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * This version is passed to both open helpers; raising it makes an existing database go
     * through onUpgrade the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 18;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Tables are created one DAO at a time with the same flag, so with false the first table
        // that already exists ends the call with an error.
        BookDao.createTable(db, ifNotExists);
        BookMarkDao.createTable(db, ifNotExists);
        CacheDao.createTable(db, ifNotExists);
        ChapterDao.createTable(db, ifNotExists);
        EventsDao.createTable(db, ifNotExists);
        SearchDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        BookDao.dropTable(db, ifExists);
        BookMarkDao.dropTable(db, ifExists);
        CacheDao.dropTable(db, ifExists);
        ChapterDao.dropTable(db, ifExists);
        EventsDao.dropTable(db, ifExists);
        SearchDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // A new database has no tables, so false is passed, and any table already present
            // would cause an error.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every table is dropped whatever the old and new versions are, so all stored data is
            // gone before onCreate rebuilds an empty schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration stores a config for that DAO class in daoConfigMap, which every
        // session made by newSession starts from.
        registerDaoClass(BookDao.class);
        registerDaoClass(BookMarkDao.class);
        registerDaoClass(CacheDao.class);
        registerDaoClass(ChapterDao.class);
        registerDaoClass(EventsDao.class);
        registerDaoClass(SearchDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope keeps one entity instance per key within the session, so loading the same
        // row twice gives back the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Each call opens a writable database through DevOpenHelper, so a schema version change on
        // that path wipes the data.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
