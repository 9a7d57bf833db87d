/*
 * Maps BookMark objects to and from the BookMark SQLite table through greenDAO. The static
 * createTable and dropTable methods manage the schema, and bindValues copies an entity into a
 * prepared insert or update statement. readEntity rebuilds an entity from a cursor row starting at
 * a given offset, and updateKeyAfterInsert writes the assigned row id back. Four numberings must
 * agree for every column: the Properties ordinals, the column order in the DDL, the 1-based bind
 * indices and the 0-based cursor offsets.
 */
package com.ixtarex.buenovela.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtarex.buenovela.db.entity.BookMark;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BookMark": the reader's bookmarks.
 */
public class BookMarkDao extends AbstractDao<BookMark, Long> {

    /**
     * The DDL below repeats this name as a literal, so both places change together.
     */
    public static final String TABLENAME = "BookMark";

    /**
     * Properties of entity BookMark, for QueryBuilder and for column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position, and true marks the primary key. The key is a boxed
         * Long so that a null id can stand for a row not yet inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property BookName = new Property(1, String.class, "bookName", false, "bookName");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "bookId");
        /**
         * Primitive long properties correspond to NOT NULL columns in createTable.
         */
        public final static Property ChapterId = new Property(3, long.class, "chapterId", false, "chapterId");
        public final static Property ChapterName = new Property(4, String.class, "chapterName", false, "chapterName");
        public final static Property ShowText = new Property(5, String.class, "showText", false, "showText");
        public final static Property MarkTime = new Property(6, long.class, "markTime", false, "markTime");
        public final static Property StartPos = new Property(7, long.class, "startPos", false, "startPos");
        public final static Property TotalPos = new Property(8, long.class, "totalPos", false, "totalPos");
    }

    public BookMarkDao(DaoConfig config) {
        super(config);
    }

    public BookMarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table is already there; without it
        // SQLite fails on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted bookmark for a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"BookMark\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"bookName\" TEXT ," + // 1: bookName
                "\"bookId\" TEXT ," + // 2: bookId
                "\"chapterId\" INTEGER NOT NULL ," + // 3: chapterId
                "\"chapterName\" TEXT ," + // 4: chapterName
                "\"showText\" TEXT ," + // 5: showText
                "\"markTime\" INTEGER NOT NULL ," + // 6: markTime
                "\"startPos\" INTEGER NOT NULL ," + // 7: startPos
                "\"totalPos\" INTEGER NOT NULL );"); // 8: totalPos
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BookMark\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookMark entity) {
        // The statement is reused across entities. Clearing first makes a skipped null field bind
        // as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert SQLite picks the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
        // The bind index is the property ordinal plus one, for example chapterId with ordinal 3
        // binds at index 4. Primitive fields are bound unconditionally.
        stmt.bindLong(4, entity.getChapterId());
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(5, chapterName);
        }
        String showText = entity.getShowText();
        if (showText != null) {
            stmt.bindString(6, showText);
        }
        stmt.bindLong(7, entity.getMarkTime());
        stmt.bindLong(8, entity.getStartPos());
        stmt.bindLong(9, entity.getTotalPos());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookMark entity) {
        // Same binding for the platform SQLiteStatement. Keep it in step with the
        // DatabaseStatement version above.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(3, bookId);
        }
        stmt.bindLong(4, entity.getChapterId());
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(5, chapterName);
        }
        String showText = entity.getShowText();
        if (showText != null) {
            stmt.bindString(6, showText);
        }
        stmt.bindLong(7, entity.getMarkTime());
        stmt.bindLong(8, entity.getStartPos());
        stmt.bindLong(9, entity.getTotalPos());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor row, so the id sits at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BookMark readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. The NOT NULL columns at offsets 3, 6, 7 and 8 are read
        // without a null check.
        return new BookMark( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.getLong(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.getLong(offset + 6),
                cursor.getLong(offset + 7),
                cursor.getLong(offset + 8)
        );
    }

    @Override
    public void readEntity(Cursor cursor, BookMark entity, int offset) {
        // Refills an existing object in place, with the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterId(cursor.getLong(offset + 3));
        entity.setChapterName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShowText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMarkTime(cursor.getLong(offset + 6));
        entity.setStartPos(cursor.getLong(offset + 7));
        entity.setTotalPos(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(BookMark entity, long rowId) {
        // Stores the row id SQLite assigned, so later update or delete calls can find this
        // bookmark by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BookMark entity) {
        // A null entity yields a null key here rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BookMark entity) {
        // False for an object that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() to write changed fields back to an existing row.
        return true;
    }
}
