/*
 * Maps Search history objects to the Search table through greenDAO. createTable and dropTable
 * handle the schema, bindValues writes an entity at bind index ordinal plus one, and readEntity
 * rebuilds it from a cursor row at a given offset. updateKeyAfterInsert returns the assigned id to
 * the object. The four text columns may be NULL, while time, searchType and bookType are
 * primitives in NOT NULL columns.
 */
package com.ixtarex.buenovela.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtarex.buenovela.db.entity.Search;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Search": one book in the search history, newest time first.
 */
public class SearchDao extends AbstractDao<Search, Long> {

    public static final String TABLENAME = "Search";

    /**
     * Properties of entity Search, for QueryBuilder and for column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position, and true marks id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "bookId");
        public final static Property BookName = new Property(2, String.class, "bookName", false, "bookName");
        /**
         * The property, column and accessors all use the spelling auther, and queries must use it
         * too.
         */
        public final static Property Auther = new Property(3, String.class, "auther", false, "auther");
        public final static Property Cover = new Property(4, String.class, "cover", false, "cover");
        /**
         * A primitive long, so the column is NOT NULL and always bound.
         */
        public final static Property Time = new Property(5, long.class, "time", false, "time");
        public final static Property SearchType = new Property(6, int.class, "searchType", false, "searchType");
        public final static Property BookType = new Property(7, int.class, "bookType", false, "bookType");
    }

    public SearchDao(DaoConfig config) {
        super(config);
    }

    public SearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a CREATE TABLE that fails when the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // bookId has no UNIQUE constraint, so the schema allows the same book to appear in several
        // rows.
        db.execSQL("CREATE TABLE " + constraint + "\"Search\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"bookId\" TEXT ," + // 1: bookId
                "\"bookName\" TEXT ," + // 2: bookName
                "\"auther\" TEXT ," + // 3: auther
                "\"cover\" TEXT ," + // 4: cover
                "\"time\" INTEGER NOT NULL ," + // 5: time
                "\"searchType\" INTEGER NOT NULL ," + // 6: searchType
                "\"bookType\" INTEGER NOT NULL );"); // 7: bookType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Search\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Search entity) {
        // Clears bindings left from the previous entity on the reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL so that SQLite assigns the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
        String auther = entity.getAuther();
        if (auther != null) {
            stmt.bindString(4, auther);
        }
        // cover, ordinal 4, binds at index 5, and a null cover leaves that column NULL.
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        // The three primitive columns are always bound at indices 6, 7 and 8.
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getSearchType());
        stmt.bindLong(8, entity.getBookType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Search entity) {
        // The platform-statement twin with identical indices.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
        String auther = entity.getAuther();
        if (auther != null) {
            stmt.bindString(4, auther);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getSearchType());
        stmt.bindLong(8, entity.getBookType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is the first column at the given offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Search readEntity(Cursor cursor, int offset) {
        // Constructor arguments in column order. Offsets 1 to 4 are null-checked text; offsets 5
        // to 7 are read directly from NOT NULL columns.
        return new Search( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getLong(offset + 5),
                cursor.getInt(offset + 6),
                cursor.getInt(offset + 7)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Search entity, int offset) {
        // Refills an existing Search object with the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuther(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        entity.setSearchType(cursor.getInt(offset + 6));
        entity.setBookType(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(Search entity, long rowId) {
        // Writes the row id SQLite chose back into the object.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Search entity) {
        // A null entity yields a null key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Search entity) {
        // False until the entry has been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() on stored history entries.
        return true;
    }
}
