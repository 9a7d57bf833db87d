/*
 * Open helper for the main database that keeps DaoMaster's schema version and creation logic and
 * overrides only onUpgrade. A version change goes through SchemaMigrator for the book, bookmark,
 * chapter and search DAOs. Table creation and dropping are delegated to DaoMaster's static
 * methods.
 */
package com.ixtarex.buenovela.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixtarex.buenovela.db.dao.BookDao;
import com.ixtarex.buenovela.db.dao.BookMarkDao;
import com.ixtarex.buenovela.db.dao.ChapterDao;
import com.ixtarex.buenovela.db.dao.DaoMaster;
import com.ixtarex.buenovela.db.dao.SearchDao;

import org.greenrobot.greendao.database.Database;

import migration.SchemaMigrator;

public class UpgradeOpenHelper extends DaoMaster.OpenHelper {

    public UpgradeOpenHelper(Context context, String name) {
        super(context, name);
    }

    public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The DAO classes listed at the end name the tables handed to the migrator. The listener's
        // create and drop calls act on every table that DaoMaster manages.
        SchemaMigrator.migrate(db, new SchemaMigrator.TableRecreateListener() {
            @Override
            public void onCreateAllTables(Database database, boolean ifNotExists) {
                DaoMaster.createAllTables(database, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database database, boolean ifExists) {
                DaoMaster.dropAllTables(database, ifExists);
            }
        }, BookDao.class, BookMarkDao.class, ChapterDao.class, SearchDao.class);
    }
}
