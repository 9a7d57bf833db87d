/*
 * Open helper for a separate events database whose only table belongs to EventsDao, at schema
 * version 1. onCreate builds that table through createAllTables. onUpgrade passes the version
 * change to SchemaMigrator with a listener that routes table creation and dropping back to this
 * class's static helpers, with EventsDao.class named as the table to migrate.
 */
package com.ixtarex.buenovela.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixtarex.buenovela.db.dao.EventsDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import migration.SchemaMigrator;

public class EventOpenHelper extends DatabaseOpenHelper {
    /**
     * Passed to every constructor, so raising this value makes existing databases go through
     * onUpgrade when they are opened.
     */
    public static final int SCHEMA_VERSION = 1;


    public EventOpenHelper(Context context, String name) {
        super(context, name, SCHEMA_VERSION);
    }

    public EventOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, SCHEMA_VERSION);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        EventsDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        EventsDao.dropTable(db, ifExists);
    }

    public void onCreate(Database db) {
        Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
        // Passing false creates the table without IF NOT EXISTS, which relies on onCreate running
        // only against an empty database.
        createAllTables(db, false);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // The listener lets SchemaMigrator recreate tables through the same static helpers that
        // onCreate uses.
        SchemaMigrator.migrate(db, new SchemaMigrator.TableRecreateListener() {
            @Override
            public void onCreateAllTables(Database database, boolean ifNotExists) {
                createAllTables(database, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database database, boolean ifExists) {
                dropAllTables(database, ifExists);
            }
        }, EventsDao.class);
    }
}
