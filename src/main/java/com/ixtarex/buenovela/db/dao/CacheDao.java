/*
 * Maps Cache objects to the Cache table through greenDAO: createTable and dropTable manage the
 * schema, bindValues writes an entity into a statement, readEntity reads a cursor row, and
 * updateKeyAfterInsert stores the new id. Every column, the two times included, may be NULL, so
 * each value is null-checked on both the write and the read path. Bind indices are ordinal plus
 * one and cursor offsets are ordinal plus the row offset.
 */
package com.ixtarex.buenovela.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtarex.buenovela.db.entity.Cache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Cache": one cached response, stored as JSON under its key with the time it was written and how long it stays valid.
 */
public class CacheDao extends AbstractDao<Cache, Long> {

    public static final String TABLENAME = "Cache";

    /**
     * Properties of entity Cache, for QueryBuilder and for column names.
     */
    public static class Properties {
        /**
         * The ordinal gives the column position, and true marks id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Key = new Property(1, String.class, "key", false, "key");
        public final static Property Data = new Property(2, String.class, "data", false, "data");
        /**
         * The times are boxed Long, so unlike the NOT NULL columns elsewhere they can be stored
         * and read back as NULL.
         */
        public final static Property CreateTime = new Property(3, Long.class, "createTime", false, "createTime");
        public final static Property ExpireTime = new Property(4, Long.class, "expireTime", false, "expireTime");
    }

    public CacheDao(DaoConfig config) {
        super(config);
    }

    public CacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // key carries no UNIQUE constraint, so the schema itself does not stop two rows from
        // sharing one key.
        db.execSQL("CREATE TABLE " + constraint + "\"Cache\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"key\" TEXT ," + // 1: key
                "\"data\" TEXT ," + // 2: data
                "\"createTime\" INTEGER ," + // 3: createTime
                "\"expireTime\" INTEGER );"); // 4: expireTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Cache\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Cache entity) {
        // Clearing first keeps a null field from inheriting the previous entity's binding on this
        // reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL so that SQLite assigns the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
        // A null createTime leaves index 4 NULL. expireTime below is handled the same way at index
        // 5.
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
        Long expireTime = entity.getExpireTime();
        if (expireTime != null) {
            stmt.bindLong(5, expireTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Cache entity) {
        // Platform-statement twin of the method above, with the same indices.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
        Long expireTime = entity.getExpireTime();
        if (expireTime != null) {
            stmt.bindLong(5, expireTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is the first of this entity's columns at the given offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Cache readEntity(Cursor cursor, int offset) {
        // All five columns are checked with isNull, so a NULL time comes back as a null Long
        // rather than a number.
        return new Cache( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Cache entity, int offset) {
        // Overwrites every field of an existing object, nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setExpireTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Cache entity, long rowId) {
        // Writes the id SQLite chose back into the object after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Cache entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Cache entity) {
        // An id is present only once the object has been inserted or loaded.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() on Cache rows that are already stored.
        return true;
    }
}
