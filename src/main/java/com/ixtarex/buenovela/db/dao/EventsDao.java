/*
 * Maps Events objects to the Events table through greenDAO. bindValues writes each field into a
 * statement at its ordinal plus one, and readEntity reads the row back from the cursor offset.
 * updateKeyAfterInsert stores the assigned id. Only id and log are nullable; priority, type and
 * createTime are primitives in NOT NULL columns and are always written.
 */
package com.ixtarex.buenovela.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtarex.buenovela.db.entity.Events;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Events": log events waiting for upload, grouped by type.
 */
public class EventsDao extends AbstractDao<Events, Long> {

    public static final String TABLENAME = "Events";

    /**
     * Properties of entity Events, for QueryBuilder and for column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position, and true marks the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * int properties are stored in INTEGER columns and read back with getInt.
         */
        public final static Property Priority = new Property(1, int.class, "priority", false, "priority");
        public final static Property Type = new Property(2, int.class, "type", false, "type");
        public final static Property Log = new Property(3, String.class, "log", false, "log");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "createTime");
    }

    public EventsDao(DaoConfig config) {
        super(config);
    }

    public EventsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses between a tolerant create and one that fails on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // createTime is NOT NULL, so every stored event carries a time.
        db.execSQL("CREATE TABLE " + constraint + "\"Events\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"priority\" INTEGER NOT NULL ," + // 1: priority
                "\"type\" INTEGER NOT NULL ," + // 2: type
                "\"log\" TEXT ," + // 3: log
                "\"createTime\" INTEGER NOT NULL );"); // 4: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Events\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Events entity) {
        // Clears leftover bindings on the reused statement before filling it.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns one on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // priority and type are bound at indices 2 and 3 with no null check; bindLong takes the
        // int widened to long.
        stmt.bindLong(2, entity.getPriority());
        stmt.bindLong(3, entity.getType());
        String log = entity.getLog();
        if (log != null) {
            stmt.bindString(4, log);
        }
        // createTime is the last column, ordinal 4, so it binds at index 5.
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Events entity) {
        // The same bindings for the platform SQLiteStatement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPriority());
        stmt.bindLong(3, entity.getType());
        String log = entity.getLog();
        if (log != null) {
            stmt.bindString(4, log);
        }
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Events readEntity(Cursor cursor, int offset) {
        // The NOT NULL columns at offsets 1, 2 and 4 are read directly. Only id and log are
        // null-checked.
        return new Events( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getLong(offset + 4)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Events entity, int offset) {
        // Refills an existing Events object with the same offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPriority(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setLog(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Events entity, long rowId) {
        // Stores the new row id in the object after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Events entity) {
        // Null-tolerant key lookup.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Events entity) {
        // True once the event has been inserted or read from the table.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() on stored events.
        return true;
    }
}
