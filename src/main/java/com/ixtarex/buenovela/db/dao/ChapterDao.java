/*
 * Maps Chapter entities to rows of the SQLite table Chapter through greenDAO's AbstractDao, keyed
 * by a Long stored in the chapterId column. The twenty-six columns keep one fixed order everywhere
 * they appear: the Properties ordinals, the CREATE TABLE statement, the 1-based bind indexes in
 * both bindValues methods and the cursor offsets in both readEntity methods. Adding or moving a
 * column therefore means changing all of these together. Primitive fields go to NOT NULL INTEGER
 * columns, while strings, the Long id and the backup URL list may be stored as NULL. The base
 * class calls bindValues when writing, readEntity when loading, and updateKeyAfterInsert once an
 * insert has produced a row id.
 */
package com.ixtarex.buenovela.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.entity.StringConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "Chapter".
 */
public class ChapterDao extends AbstractDao<Chapter, Long> {

    /**
     * greenDAO reads this name when it sets up the DAO's config, and it must match the quoted
     * table name in createTable and dropTable.
     */
    public static final String TABLENAME = "Chapter";

    /**
     * Properties of entity Chapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key, and its column is chapterId rather than
         * id. Each ordinal equals the column's position, so Price, with ordinal 7, is bind index 8
         * and is read at cursor offset + 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "chapterId");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "bookId");
        public final static Property Index = new Property(2, int.class, "index", false, "index");
        public final static Property ChapterName = new Property(3, String.class, "chapterName", false, "chapterName");
        public final static Property WordNum = new Property(4, int.class, "wordNum", false, "wordNum");
        public final static Property FilePath = new Property(5, String.class, "filePath", false, "filePath");
        public final static Property PreviewContent = new Property(6, String.class, "previewContent", false, "previewContent");
        public final static Property Price = new Property(7, int.class, "price", false, "price");
        public final static Property Charged = new Property(8, boolean.class, "charged", false, "charged");
        public final static Property PrevChapterId = new Property(9, int.class, "prevChapterId", false, "prevChapterId");
        public final static Property NextChapterId = new Property(10, int.class, "nextChapterId", false, "nextChapterId");
        public final static Property Status = new Property(11, int.class, "status", false, "status");
        /**
         * BackupUrls is the one property whose column name, BACKUP_URLS, differs from its field
         * name. Queries built from Properties use that column name, so raw SQL must use it too.
         */
        public final static Property BackupUrls = new Property(12, String.class, "backupUrls", false, "BACKUP_URLS");
        public final static Property Cdn = new Property(13, String.class, "cdn", false, "cdn");
        public final static Property IsDownload = new Property(14, String.class, "isDownload", false, "isDownload");
        public final static Property IsRead = new Property(15, String.class, "isRead", false, "isRead");
        public final static Property Progress = new Property(16, int.class, "progress", false, "progress");
        public final static Property ReadTime = new Property(17, long.class, "readTime", false, "readTime");
        public final static Property PayWay = new Property(18, String.class, "payWay", false, "payWay");
        public final static Property BuyWay = new Property(19, String.class, "buyWay", false, "buyWay");
        public final static Property Note = new Property(20, String.class, "note", false, "note");
        public final static Property Praise = new Property(21, boolean.class, "praise", false, "praise");
        public final static Property NotePraiseCount = new Property(22, long.class, "notePraiseCount", false, "notePraiseCount");
        public final static Property Type = new Property(23, String.class, "type", false, "type");
        public final static Property FormatType = new Property(24, String.class, "formatType", false, "formatType");
        public final static Property ConsumeType = new Property(25, int.class, "consumeType", false, "consumeType");
    }

    /**
     * Turns the List<String> of backup URLs into one TEXT value when binding and back into a list
     * when reading. This one instance serves both bindValues methods and both readEntity methods.
     */
    private final StringConverter backupUrlsConverter = new StringConverter();

    /**
     * Builds a DAO with no session; DaoSession uses the two-argument form below.
     */
    public ChapterDao(DaoConfig config) {
        super(config);
    }

    public ChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the CREATE statements fail when the table or index already
        // exists, while true lets the call run harmlessly on an existing database.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Booleans are stored as INTEGER NOT NULL holding 0 or 1. Because chapterId is INTEGER
        // PRIMARY KEY, SQLite fills it with the row id whenever an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"Chapter\" (" + //
                "\"chapterId\" INTEGER PRIMARY KEY ," + // 0: id
                "\"bookId\" TEXT," + // 1: bookId
                "\"index\" INTEGER NOT NULL ," + // 2: index
                "\"chapterName\" TEXT," + // 3: chapterName
                "\"wordNum\" INTEGER NOT NULL ," + // 4: wordNum
                "\"filePath\" TEXT," + // 5: filePath
                "\"previewContent\" TEXT," + // 6: previewContent
                "\"price\" INTEGER NOT NULL ," + // 7: price
                "\"charged\" INTEGER NOT NULL ," + // 8: charged
                "\"prevChapterId\" INTEGER NOT NULL ," + // 9: prevChapterId
                "\"nextChapterId\" INTEGER NOT NULL ," + // 10: nextChapterId
                "\"status\" INTEGER NOT NULL ," + // 11: status
                "\"BACKUP_URLS\" TEXT," + // 12: backupUrls
                "\"cdn\" TEXT," + // 13: cdn
                "\"isDownload\" TEXT," + // 14: isDownload
                "\"isRead\" TEXT," + // 15: isRead
                "\"progress\" INTEGER NOT NULL ," + // 16: progress
                "\"readTime\" INTEGER NOT NULL ," + // 17: readTime
                "\"payWay\" TEXT," + // 18: payWay
                "\"buyWay\" TEXT," + // 19: buyWay
                "\"note\" TEXT," + // 20: note
                "\"praise\" INTEGER NOT NULL ," + // 21: praise
                "\"notePraiseCount\" INTEGER NOT NULL ," + // 22: notePraiseCount
                "\"type\" TEXT," + // 23: type
                "\"formatType\" TEXT," + // 24: formatType
                "\"consumeType\" INTEGER NOT NULL );"); // 25: consumeType
        // The unique index on chapterId takes the same IF NOT EXISTS prefix as the table, so both
        // statements behave the same way on a repeated call.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_Chapter_chapterId ON \"Chapter\"" +
                " (\"chapterId\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is not there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Chapter\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Chapter entity) {
        // Clearing first matters because the statement may be reused: a nullable field skipped
        // below must read NULL, not the value bound for the previous entity.
        stmt.clearBindings();

        // A null id is left unbound so that SQLite assigns a new row id, which
        // updateKeyAfterInsert then writes back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        // Primitive getters are bound without a null check since their columns are NOT NULL. Slot
        // 3 holds index, one more than its ordinal 2.
        stmt.bindLong(3, entity.getIndex());

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
        stmt.bindLong(5, entity.getWordNum());

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }

        String previewContent = entity.getPreviewContent();
        if (previewContent != null) {
            stmt.bindString(7, previewContent);
        }
        stmt.bindLong(8, entity.getPrice());
        // The boolean becomes 1 or 0, which readEntity turns back into a boolean with its
        // getShort(...) != 0 test.
        stmt.bindLong(9, entity.getCharged() ? 1L : 0L);
        stmt.bindLong(10, entity.getPrevChapterId());
        stmt.bindLong(11, entity.getNextChapterId());
        stmt.bindLong(12, entity.getStatus());
 
        // A null list leaves slot 13 NULL, while any non-null list, even an empty one, is stored
        // as the text the converter returns.
        List<String> backupUrls = entity.getBackupUrls();
        if (backupUrls != null) {
            stmt.bindString(13, backupUrlsConverter.convertToDatabaseValue(backupUrls));
        }
 
        String cdn = entity.getCdn();
        if (cdn != null) {
            stmt.bindString(14, cdn);
        }
 
        String isDownload = entity.getIsDownload();
        if (isDownload != null) {
            stmt.bindString(15, isDownload);
        }
 
        String isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindString(16, isRead);
        }
        stmt.bindLong(17, entity.getProgress());
        // readTime, and notePraiseCount below, are longs bound without narrowing, and readEntity
        // reads them back with getLong.
        stmt.bindLong(18, entity.getReadTime());
 
        String payWay = entity.getPayWay();
        if (payWay != null) {
            stmt.bindString(19, payWay);
        }
 
        String buyWay = entity.getBuyWay();
        if (buyWay != null) {
            stmt.bindString(20, buyWay);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(21, note);
        }
        stmt.bindLong(22, entity.getPraise() ? 1L: 0L);
        stmt.bindLong(23, entity.getNotePraiseCount());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(24, type);
        }
 
        String formatType = entity.getFormatType();
        if (formatType != null) {
            stmt.bindString(25, formatType);
        }
        // consumeType fills the last slot, 26, matching the twenty-sixth column; a new column
        // would take slot 27 here and in the other bindValues.
        stmt.bindLong(26, entity.getConsumeType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Chapter entity) {
        // Binds the same values as the DatabaseStatement version, for a plain Android
        // SQLiteStatement, and the two must stay identical index for index.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        stmt.bindLong(3, entity.getIndex());

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
        stmt.bindLong(5, entity.getWordNum());

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }

        String previewContent = entity.getPreviewContent();
        if (previewContent != null) {
            stmt.bindString(7, previewContent);
        }
        stmt.bindLong(8, entity.getPrice());
        stmt.bindLong(9, entity.getCharged() ? 1L : 0L);
        stmt.bindLong(10, entity.getPrevChapterId());
        stmt.bindLong(11, entity.getNextChapterId());
        stmt.bindLong(12, entity.getStatus());
 
        List<String> backupUrls = entity.getBackupUrls();
        if (backupUrls != null) {
            stmt.bindString(13, backupUrlsConverter.convertToDatabaseValue(backupUrls));
        }
 
        String cdn = entity.getCdn();
        if (cdn != null) {
            stmt.bindString(14, cdn);
        }
 
        String isDownload = entity.getIsDownload();
        if (isDownload != null) {
            stmt.bindString(15, isDownload);
        }
 
        String isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindString(16, isRead);
        }
        stmt.bindLong(17, entity.getProgress());
        stmt.bindLong(18, entity.getReadTime());
 
        String payWay = entity.getPayWay();
        if (payWay != null) {
            stmt.bindString(19, payWay);
        }
 
        String buyWay = entity.getBuyWay();
        if (buyWay != null) {
            stmt.bindString(20, buyWay);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(21, note);
        }
        stmt.bindLong(22, entity.getPraise() ? 1L: 0L);
        stmt.bindLong(23, entity.getNotePraiseCount());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(24, type);
        }
 
        String formatType = entity.getFormatType();
        if (formatType != null) {
            stmt.bindString(25, formatType);
        }
        stmt.bindLong(26, entity.getConsumeType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, at offset + 0, and a NULL chapterId
        // gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @return The entity Primary Key value. */
    @Override
    public Long getKey(Chapter entity) {
        // Returns null both for a null entity and for an entity whose id has not been set yet,
        // instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @return True if the entity has a valid PK value, false otherwise. */
    @Override
    public boolean hasKey(Chapter entity) {
        // The entity must not be null here, and an entity not yet inserted, whose id is still
        // null, reports no key.
        return entity.getId() != null;
    }

    /** @return True, entities of this DAO can be updated. */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates against existing rows of this table.
        return true;
    }

    @Override
    public Chapter readEntity(Cursor cursor, int offset) {
        // Offset marks where this entity's columns begin in the cursor row, so the same code reads
        // a plain query row at 0 or a later block of a wider row. Nullable columns are checked
        // with isNull first, while NOT NULL ones are read directly.
        Chapter entity = new Chapter( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
                cursor.getInt(offset + 2), // index
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterName
                cursor.getInt(offset + 4), // wordNum
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // filePath
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // previewContent
                cursor.getInt(offset + 7), // price
                cursor.getShort(offset + 8) != 0, // charged
                cursor.getInt(offset + 9), // prevChapterId
                cursor.getInt(offset + 10), // nextChapterId
                cursor.getInt(offset + 11), // status
                cursor.isNull(offset + 12) ? null : backupUrlsConverter.convertToEntityProperty(cursor.getString(offset + 12)), // backupUrls
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cdn
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // isDownload
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // isRead
                cursor.getInt(offset + 16), // progress
                cursor.getLong(offset + 17), // readTime
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // payWay
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // buyWay
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // note
                cursor.getShort(offset + 21) != 0, // praise
                cursor.getLong(offset + 22), // notePraiseCount
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // type
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // formatType
                cursor.getInt(offset + 25) // consumeType
        );
        // Built through the all-fields constructor, so the argument order above must follow both
        // that constructor's parameter order and the column order.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Chapter entity, int offset) {
        // Refills an existing instance in place, overwriting every field and setting nullable ones
        // back to null when their column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIndex(cursor.getInt(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWordNum(cursor.getInt(offset + 4));
        entity.setFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPreviewContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice(cursor.getInt(offset + 7));
        // Any nonzero stored value counts as true, so the 1 that bindValues writes reads back as
        // true.
        entity.setCharged(cursor.getShort(offset + 8) != 0);
        entity.setPrevChapterId(cursor.getInt(offset + 9));
        entity.setNextChapterId(cursor.getInt(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        // A NULL column gives a null list rather than an empty one, and any non-null text is
        // passed through the converter to rebuild the list.
        entity.setBackupUrls(cursor.isNull(offset + 12) ? null : backupUrlsConverter.convertToEntityProperty(cursor.getString(offset + 12)));
        entity.setCdn(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsDownload(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsRead(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setProgress(cursor.getInt(offset + 16));
        entity.setReadTime(cursor.getLong(offset + 17));
        entity.setPayWay(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setBuyWay(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setNote(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPraise(cursor.getShort(offset + 21) != 0);
        entity.setNotePraiseCount(cursor.getLong(offset + 22));
        entity.setType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setFormatType(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setConsumeType(cursor.getInt(offset + 25));
    }

    @Override
    public final Long updateKeyAfterInsert(Chapter entity, long rowId) {
        // Because chapterId is INTEGER PRIMARY KEY, the row id is the key. Writing it into the
        // entity means a Chapter inserted with a null id ends up holding its new key, and the same
        // value is returned.
        entity.setId(rowId);
        return rowId;
    }

}
