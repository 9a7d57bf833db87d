/*
 * Maps the Book entity to the SQLite table "book" for greenDAO, so books can be saved and loaded
 * by their string bookId. Each column has one fixed position, shared by the Properties ordinals,
 * the column order in createTable, the bind indices in both bindValues methods and the cursor
 * offsets in both readEntity methods. Writes copy entity getters into a prepared statement, reads
 * copy cursor columns back through setters or the constructor, and three list fields pass through
 * a StringConverter each way. Adding or moving a column means changing all of these places in the
 * same order, or values will land in the wrong fields.
 */
package com.ixtarex.buenovela.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.StringConverter;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import java.util.List;

/**
 * The key type is String, so rows are found by bookId and not by the SQLite rowid.
 */
public class BookDao extends AbstractDao<Book, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable, which repeat the literal
     * "book" rather than use this constant.
     */
    public static final String TABLENAME = "book";

    /**
     * Builds a DAO with no session attached, and hands the table metadata in config to the base
     * class.
     */
    public BookDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the single-argument constructor, but also passes the session to the base class so
     * the DAO is linked to it.
     */
    public BookDao(DaoConfig config, DaoSession iSession) {
        super(config, iSession);
    }

    /**
     * Column metadata used to build queries; the first argument is the ordinal, which is the
     * cursor offset in readEntity and one less than the bind index in bindValues.
     */
    public static class Properties {
        /**
         * Ordinal 0 means unit is read at cursor offset + 0 and bound at statement index 1.
         */
        public static final Property Unit = new Property(0, String.class, "unit", false, "unit");
        /**
         * The only property with the primary-key flag set to true; readKey and getKey both depend
         * on it being ordinal 1.
         */
        public static final Property BookId = new Property(1, String.class, "bookId", true, "bookId");
        public static final Property BookName = new Property(2, String.class, "bookName", false, "bookName");
        public static final Property Cover = new Property(3, String.class, "cover", false, "cover");
        public static final Property Pseudonym = new Property(4, String.class, "pseudonym", false, "pseudonym");
        public static final Property Introduction = new Property(5, String.class, "introduction", false, "introduction");
        public static final Property AutoPay = new Property(6, boolean.class, "autoPay", false, "autoPay");
        public static final Property ManualSetAutoPay = new Property(7, boolean.class, "manualSetAutoPay", false, "manualSetAutoPay");
        public static final Property BookStatus = new Property(8, int.class, "bookStatus", false, "bookStatus");
        public static final Property MarketStatus = new Property(9, int.class, "marketStatus", false, "marketStatus");
        public static final Property Labels = new Property(10, String.class, "labels", false, "labels");
        public static final Property Ctime = new Property(11, String.class, "ctime", false, "ctime");
        public static final Property Language = new Property(12, String.class, "language", false, "language");
        public static final Property LanguageDisplay = new Property(13, String.class, "languageDisplay", false, "languageDisplay");
        /**
         * The column name "READ" differs in case from the property name "read", so raw SQL must
         * use the name given here.
         */
        public static final Property Read = new Property(14, boolean.class, "read", false, "READ");
        public static final Property HasRead = new Property(15, int.class, "hasRead", false, "hasRead");
        /**
         * The stored column is "IN_LIBRARY", not "inLibrary"; the fifth argument is what queries
         * built from this Property will use.
         */
        public static final Property InLibrary = new Property(16, boolean.class, "inLibrary", false, "IN_LIBRARY");
        public static final Property LastReadTime = new Property(17, String.class, "lastReadTime", false, "lastReadTime");
        public static final Property Bookfrom = new Property(18, int.class, "bookfrom", false, "bookfrom");
        public static final Property Format = new Property(19, int.class, "format", false, "format");
        public static final Property InitStatus = new Property(20, int.class, "initStatus", false, "initStatus");
        public static final Property ReaderFrom = new Property(21, String.class, "readerFrom", false, "readerFrom");
        /**
         * The only long column; it is read with getLong in readEntity, while the other numeric
         * columns use getInt or getShort.
         */
        public static final Property CurrentCatalogId = new Property(22, long.class, "currentCatalogId", false, "currentCatalogId");
        public static final Property HasNewChapter = new Property(23, boolean.class, "hasNewChapter", false, "hasNewChapter");
        public static final Property IsAddBook = new Property(24, int.class, "isAddBook", false, "isAddBook");
        public static final Property TotalCatalog = new Property(25, int.class, "totalCatalog", false, "totalCatalog");
        public static final Property ChapterIndex = new Property(26, int.class, "chapterIndex", false, "chapterIndex");
        public static final Property BookMark = new Property(27, String.class, "bookMark", false, "bookMark");
        public static final Property RecommendedIndex = new Property(28, int.class, "recommendedIndex", false, "recommendedIndex");
        public static final Property WriteStatus = new Property(29, String.class, "writeStatus", false, "writeStatus");
        public static final Property ChapterCount = new Property(30, int.class, "chapterCount", false, "chapterCount");
        public static final Property ChapterListVersion = new Property(31, int.class, "chapterListVersion", false, "chapterListVersion");
        public static final Property ChapterContentVersion = new Property(32, int.class, "chapterContentVersion", false, "chapterContentVersion");
        public static final Property AuthorId = new Property(33, String.class, "authorId", false, "authorId");
        public static final Property AuthorAvatar = new Property(34, String.class, "authorAvatar", false, "authorAvatar");
        public static final Property Member = new Property(35, int.class, "member", false, "member");
        public static final Property ContractStatus = new Property(36, String.class, "contractStatus", false, "contractStatus");
        public static final Property ReadingIntroduction = new Property(37, String.class, "readingIntroduction", false, "readingIntroduction");
        public static final Property ReadingIntroductionSwitch = new Property(38, int.class, "readingIntroductionSwitch", false, "readingIntroductionSwitch");
        public static final Property LengthType = new Property(39, int.class, "lengthType", false, "lengthType");
        /**
         * One of three String columns that hold a List<String> in the entity; the conversion is
         * done by the matching converter field below.
         */
        public static final Property GenreNames = new Property(40, String.class, "genreNames", false, "genreNames");
        public static final Property TagsNames = new Property(41, String.class, "tagsNames", false, "tagsNames");
    }

    /**
     * Turns the labels list into a single String for the labels column and back again, in
     * bindValues and readEntity.
     */
    private final StringConverter labelsConverter = new StringConverter();
    /**
     * A separate converter instance for genreNames, used at bind index 41 and cursor offset 40.
     */
    private final StringConverter genreNamesConverter = new StringConverter();
    /**
     * Converter for tagsNames, the last column: bind index 42, cursor offset 41.
     */
    private final StringConverter tagsNamesConverter = new StringConverter();

    /**
     * Creates the book table and a unique index on bookId; passing true for ifNotExists makes both
     * statements do nothing when the objects already exist, so repeated calls do not throw.
     */
    public static void createTable(Database database, boolean ifNotExists) {
        // For example, true gives "CREATE TABLE IF NOT EXISTS \"book\" (" and false gives "CREATE
        // TABLE \"book\" (", which fails if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields (boolean, int, long) get NOT NULL columns because the entity always has
        // a value for them; String and list fields get nullable TEXT columns and are left unbound
        // when null.
        database.execSQL("CREATE TABLE " + constraint + "\"book\" (" +
                "\"unit\" TEXT," + // 0: unit
                "\"bookId\" TEXT PRIMARY KEY NOT NULL ," + // 1: bookId
                "\"bookName\" TEXT," + // 2: bookName
                "\"cover\" TEXT," + // 3: cover
                "\"pseudonym\" TEXT," + // 4: pseudonym
                "\"introduction\" TEXT," + // 5: introduction
                "\"autoPay\" INTEGER NOT NULL ," + // 6: autoPay
                "\"manualSetAutoPay\" INTEGER NOT NULL ," + // 7: manualSetAutoPay
                "\"bookStatus\" INTEGER NOT NULL ," + // 8: bookStatus
                "\"marketStatus\" INTEGER NOT NULL ," + // 9: marketStatus
                "\"labels\" TEXT," + // 10: labels
                "\"ctime\" TEXT," + // 11: ctime
                "\"language\" TEXT," + // 12: language
                "\"languageDisplay\" TEXT," + // 13: languageDisplay
                "\"READ\" INTEGER NOT NULL ," + // 14: read
                "\"hasRead\" INTEGER NOT NULL ," + // 15: hasRead
                "\"IN_LIBRARY\" INTEGER NOT NULL ," + // 16: inLibrary
                "\"lastReadTime\" TEXT," + // 17: lastReadTime
                "\"bookfrom\" INTEGER NOT NULL ," + // 18: bookfrom
                "\"format\" INTEGER NOT NULL ," + // 19: format
                "\"initStatus\" INTEGER NOT NULL ," + // 20: initStatus
                "\"readerFrom\" TEXT," + // 21: readerFrom
                "\"currentCatalogId\" INTEGER NOT NULL ," + // 22: currentCatalogId
                "\"hasNewChapter\" INTEGER NOT NULL ," + // 23: hasNewChapter
                "\"isAddBook\" INTEGER NOT NULL ," + // 24: isAddBook
                "\"totalCatalog\" INTEGER NOT NULL ," + // 25: totalCatalog
                "\"chapterIndex\" INTEGER NOT NULL ," + // 26: chapterIndex
                "\"bookMark\" TEXT," + // 27: bookMark
                "\"recommendedIndex\" INTEGER NOT NULL ," + // 28: recommendedIndex
                "\"writeStatus\" TEXT," + // 29: writeStatus
                "\"chapterCount\" INTEGER NOT NULL ," + // 30: chapterCount
                "\"chapterListVersion\" INTEGER NOT NULL ," + // 31: chapterListVersion
                "\"chapterContentVersion\" INTEGER NOT NULL ," + // 32: chapterContentVersion
                "\"authorId\" TEXT," + // 33: authorId
                "\"authorAvatar\" TEXT," + // 34: authorAvatar
                "\"member\" INTEGER NOT NULL ," + // 35: member
                "\"contractStatus\" TEXT," + // 36: contractStatus
                "\"readingIntroduction\" TEXT," + // 37: readingIntroduction
                "\"readingIntroductionSwitch\" INTEGER NOT NULL ," + // 38: readingIntroductionSwitch
                "\"lengthType\" INTEGER NOT NULL ," + // 39: lengthType
                "\"genreNames\" TEXT," + // 40: genreNames
                "\"tagsNames\" TEXT);"); // 41: tagsNames
        // Reuses the same constraint prefix, so with ifNotExists true the SQL reads "CREATE UNIQUE
        // INDEX IF NOT EXISTS IDX_book_bookId ON ...".
        database.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_book_bookId ON \"book\"" +
                " (\"bookId\" ASC);");
    }

    /**
     * Deletes the book table; with ifExists false the statement fails when the table is missing,
     * and with true it does nothing.
     */
    public static void dropTable(Database database, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"book\"";
        database.execSQL(sql);
    }

    /**
     * Returns the bookId as the identity key, or null when given a null entity.
     */
    @Override
    public String getKey(Book entity) {
        if (entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads the entity without a null check, so the caller must pass a
     * non-null Book.
     */
    @Override
    public boolean hasKey(Book entity) {
        return entity.getBookId() != null;
    }

    /**
     * Reads the key at offset + 1 because bookId is ordinal 1; with offset 0 it reads column 1,
     * and a NULL column yields a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    /**
     * The key is the caller-supplied bookId and not the generated rowid, so rowId is ignored and
     * the entity is returned as it was.
     */
    @Override
    public final String updateKeyAfterInsert(Book entity, long rowId) {
        return entity.getBookId();
    }

    /**
     * Binds every field of entity to statement for insert or update; SQLite bind indices start at
     * 1, so each one is the Property ordinal plus one.
     */
    @Override
    public final void bindValues(DatabaseStatement statement, Book entity) {
        // The statement can be reused across entities, and null fields below are skipped rather
        // than bound, so without this a null field would keep the value bound for the previous
        // entity; cleared slots are NULL to SQLite.
        statement.clearBindings();

        // Each nullable String follows the same pattern: bind it when it is non-null, otherwise
        // leave the slot cleared so the column gets NULL.
        String unit = entity.getUnit();
        if (unit != null) {
            statement.bindString(1, unit);
        }

        // The bookId column is NOT NULL, so a Book whose bookId is null leaves this slot NULL and
        // the write is rejected by SQLite.
        String bookId = entity.getBookId();
        if (bookId != null) {
            statement.bindString(2, bookId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            statement.bindString(3, bookName);
        }

        String cover = entity.getCover();
        if (cover != null) {
            statement.bindString(4, cover);
        }

        String pseudonym = entity.getPseudonym();
        if (pseudonym != null) {
            statement.bindString(5, pseudonym);
        }

        String introduction = entity.getIntroduction();
        if (introduction != null) {
            statement.bindString(6, introduction);
        }
        // Booleans are stored as 1 for true and 0 for false, since SQLite has no boolean type.
        statement.bindLong(7, entity.getAutoPay() ? 1L: 0L);
        statement.bindLong(8, entity.getManualSetAutoPay() ? 1L: 0L);
        // Int getters widen to long for bindLong; no range check is needed because every int fits
        // in a long.
        statement.bindLong(9, entity.getBookStatus());
        statement.bindLong(10, entity.getMarketStatus());

        // When the list is null the slot stays NULL; when it is non-null it is stored as the one
        // String the converter returns.
        List<String> labels = entity.getLabels();
        if (labels != null) {
            statement.bindString(11, labelsConverter.convertToDatabaseValue(labels));
        }

        String ctime = entity.getCtime();
        if (ctime != null) {
            statement.bindString(12, ctime);
        }

        String language = entity.getLanguage();
        if (language != null) {
            statement.bindString(13, language);
        }

        String languageDisplay = entity.getLanguageDisplay();
        if (languageDisplay != null) {
            statement.bindString(14, languageDisplay);
        }
        // Bind 15 is the "READ" column and bind 17 is "IN_LIBRARY", the two columns whose names
        // differ from their property names.
        statement.bindLong(15, entity.getRead() ? 1L: 0L);
        statement.bindLong(16, entity.getHasRead());
        statement.bindLong(17, entity.getInLibrary() ? 1L: 0L);

        String lastReadTime = entity.getLastReadTime();
        if (lastReadTime != null) {
            statement.bindString(18, lastReadTime);
        }
        statement.bindLong(19, entity.getBookfrom());
        statement.bindLong(20, entity.getFormat());
        statement.bindLong(21, entity.getInitStatus());

        String readerFrom = entity.getReaderFrom();
        if (readerFrom != null) {
            statement.bindString(22, readerFrom);
        }
        // currentCatalogId is already a long, so it is bound without widening.
        statement.bindLong(23, entity.getCurrentCatalogId());
        statement.bindLong(24, entity.getHasNewChapter() ? 1L: 0L);
        statement.bindLong(25, entity.getIsAddBook());
        statement.bindLong(26, entity.getTotalCatalog());
        statement.bindLong(27, entity.getChapterIndex());

        String bookMark = entity.getBookMark();
        if (bookMark != null) {
            statement.bindString(28, bookMark);
        }
        statement.bindLong(29, entity.getRecommendedIndex());

        String writeStatus = entity.getWriteStatus();
        if (writeStatus != null) {
            statement.bindString(30, writeStatus);
        }
        statement.bindLong(31, entity.getChapterCount());
        statement.bindLong(32, entity.getChapterListVersion());
        statement.bindLong(33, entity.getChapterContentVersion());

        String authorId = entity.getAuthorId();
        if (authorId != null) {
            statement.bindString(34, authorId);
        }

        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            statement.bindString(35, authorAvatar);
        }
        statement.bindLong(36, entity.getMember());

        String contractStatus = entity.getContractStatus();
        if (contractStatus != null) {
            statement.bindString(37, contractStatus);
        }

        String readingIntroduction = entity.getReadingIntroduction();
        if (readingIntroduction != null) {
            statement.bindString(38, readingIntroduction);
        }
        statement.bindLong(39, entity.getReadingIntroductionSwitch());
        statement.bindLong(40, entity.getLengthType());

        // genreNames and tagsNames use their own converters but follow the same rule as labels: a
        // null list leaves NULL, a non-null list becomes one String.
        List<String> genreNames = entity.getGenreNames();
        if (genreNames != null) {
            statement.bindString(41, genreNamesConverter.convertToDatabaseValue(genreNames));
        }

        List<String> tagsNames = entity.getTagsNames();
        if (tagsNames != null) {
            statement.bindString(42, tagsNamesConverter.convertToDatabaseValue(tagsNames));
        }
    }

    /**
     * Overwrites every field of an existing entity from the row that starts at offset, using the
     * same column order as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, Book entity, int offset) {
        // The offset lets a row hold other columns before this table's, as in a join; with offset
        // 5, unit comes from column 5 and bookId from column 6.
        entity.setUnit(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPseudonym(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIntroduction(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any nonzero stored value reads as true, so a row with 2 in autoPay still gives true;
        // only 0 gives false.
        entity.setAutoPay(cursor.getShort(offset + 6) != 0);
        entity.setManualSetAutoPay(cursor.getShort(offset + 7) != 0);
        // NOT NULL integer columns are read without an isNull check, because the table never lets
        // them hold NULL.
        entity.setBookStatus(cursor.getInt(offset + 8));
        entity.setMarketStatus(cursor.getInt(offset + 9));
        // A NULL column gives a null list; the converter is only called on a non-null string.
        entity.setLabels(cursor.isNull(offset + 10) ? null : labelsConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setCtime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLanguage(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLanguageDisplay(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRead(cursor.getShort(offset + 14) != 0);
        entity.setHasRead(cursor.getInt(offset + 15));
        entity.setInLibrary(cursor.getShort(offset + 16) != 0);
        entity.setLastReadTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBookfrom(cursor.getInt(offset + 18));
        entity.setFormat(cursor.getInt(offset + 19));
        entity.setInitStatus(cursor.getInt(offset + 20));
        entity.setReaderFrom(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // Read with getLong to match the long field; getInt could cut off large catalog ids.
        entity.setCurrentCatalogId(cursor.getLong(offset + 22));
        entity.setHasNewChapter(cursor.getShort(offset + 23) != 0);
        entity.setIsAddBook(cursor.getInt(offset + 24));
        entity.setTotalCatalog(cursor.getInt(offset + 25));
        entity.setChapterIndex(cursor.getInt(offset + 26));
        entity.setBookMark(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setRecommendedIndex(cursor.getInt(offset + 28));
        entity.setWriteStatus(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setChapterCount(cursor.getInt(offset + 30));
        entity.setChapterListVersion(cursor.getInt(offset + 31));
        entity.setChapterContentVersion(cursor.getInt(offset + 32));
        entity.setAuthorId(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setAuthorAvatar(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setMember(cursor.getInt(offset + 35));
        entity.setContractStatus(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setReadingIntroduction(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setReadingIntroductionSwitch(cursor.getInt(offset + 38));
        entity.setLengthType(cursor.getInt(offset + 39));
        // genreNames at offset 40 and tagsNames at offset 41 are the last two columns; each NULL
        // becomes a null list.
        entity.setGenreNames(cursor.isNull(offset + 40) ? null : genreNamesConverter.convertToEntityProperty(cursor.getString(offset + 40)));
        entity.setTagsNames(cursor.isNull(offset + 41) ? null : tagsNamesConverter.convertToEntityProperty(cursor.getString(offset + 41)));
    }

    /**
     * Builds a new Book from the row at offset by passing all 42 columns to the constructor in
     * ordinal order; a change to the constructor's parameters must be matched here.
     */
    @Override
    public Book readEntity(Cursor cursor, int offset) {
        // Arguments follow the same null and boolean rules as the setter-based readEntity:
        // nullable Strings and lists are null when the column is NULL, and shorts that are not 0
        // become true.
        Book entity = new Book(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), cursor.getShort(offset + 6) != 0, cursor.getShort(offset + 7) != 0, cursor.getInt(offset + 8), cursor.getInt(offset + 9), cursor.isNull(offset + 10) ? null : labelsConverter.convertToEntityProperty(cursor.getString(offset + 10)), cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), cursor.getShort(offset + 14) != 0, cursor.getInt(offset + 15), cursor.getShort(offset + 16) != 0, cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), cursor.getInt(offset + 18), cursor.getInt(offset + 19), cursor.getInt(offset + 20), cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), cursor.getLong(offset + 22), cursor.getShort(offset + 23) != 0, cursor.getInt(offset + 24), cursor.getInt(offset + 25), cursor.getInt(offset + 26), cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), cursor.getInt(offset + 28), cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), cursor.getInt(offset + 30), cursor.getInt(offset + 31), cursor.getInt(offset + 32), cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), cursor.getInt(offset + 35), cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), cursor.getInt(offset + 38), cursor.getInt(offset + 39), cursor.isNull(offset + 40) ? null : genreNamesConverter.convertToEntityProperty(cursor.getString(offset + 40)), cursor.isNull(offset + 41) ? null : tagsNamesConverter.convertToEntityProperty(cursor.getString(offset + 41)));
        return entity;
    }

    /**
     * The same binding as the DatabaseStatement version, but for Android's SQLiteStatement; the
     * two must stay identical or the two write paths will store different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Book entity) {
        // Cleared for the same reason as in the other bindValues: skipped null fields must not
        // keep values bound for the previous entity.
        stmt.clearBindings();

        // Indices 1 to 42 match the DatabaseStatement version one for one; the first six are the
        // nullable text columns unit through introduction.
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(1, unit);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }

        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }

        String pseudonym = entity.getPseudonym();
        if (pseudonym != null) {
            stmt.bindString(5, pseudonym);
        }

        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(6, introduction);
        }
        // Booleans again become 1 or 0, matching how readEntity turns nonzero into true.
        stmt.bindLong(7, entity.getAutoPay() ? 1L: 0L);
        stmt.bindLong(8, entity.getManualSetAutoPay() ? 1L: 0L);
        stmt.bindLong(9, entity.getBookStatus());
        stmt.bindLong(10, entity.getMarketStatus());

        // The labels list is converted to one String only when it is non-null, so a null list
        // leaves the column NULL.
        List<String> labels = entity.getLabels();
        if (labels != null) {
            stmt.bindString(11, labelsConverter.convertToDatabaseValue(labels));
        }

        String ctime = entity.getCtime();
        if (ctime != null) {
            stmt.bindString(12, ctime);
        }

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(13, language);
        }

        String languageDisplay = entity.getLanguageDisplay();
        if (languageDisplay != null) {
            stmt.bindString(14, languageDisplay);
        }
        // Same order as in the other method: READ at 15, hasRead at 16, IN_LIBRARY at 17.
        stmt.bindLong(15, entity.getRead() ? 1L: 0L);
        stmt.bindLong(16, entity.getHasRead());
        stmt.bindLong(17, entity.getInLibrary() ? 1L: 0L);

        String lastReadTime = entity.getLastReadTime();
        if (lastReadTime != null) {
            stmt.bindString(18, lastReadTime);
        }
        stmt.bindLong(19, entity.getBookfrom());
        stmt.bindLong(20, entity.getFormat());
        stmt.bindLong(21, entity.getInitStatus());

        String readerFrom = entity.getReaderFrom();
        if (readerFrom != null) {
            stmt.bindString(22, readerFrom);
        }
        // The long currentCatalogId goes to index 23, before the boolean hasNewChapter at 24.
        stmt.bindLong(23, entity.getCurrentCatalogId());
        stmt.bindLong(24, entity.getHasNewChapter() ? 1L: 0L);
        stmt.bindLong(25, entity.getIsAddBook());
        stmt.bindLong(26, entity.getTotalCatalog());
        stmt.bindLong(27, entity.getChapterIndex());

        String bookMark = entity.getBookMark();
        if (bookMark != null) {
            stmt.bindString(28, bookMark);
        }
        stmt.bindLong(29, entity.getRecommendedIndex());

        String writeStatus = entity.getWriteStatus();
        if (writeStatus != null) {
            stmt.bindString(30, writeStatus);
        }
        stmt.bindLong(31, entity.getChapterCount());
        stmt.bindLong(32, entity.getChapterListVersion());
        stmt.bindLong(33, entity.getChapterContentVersion());

        String authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindString(34, authorId);
        }

        String authorAvatar = entity.getAuthorAvatar();
        if (authorAvatar != null) {
            stmt.bindString(35, authorAvatar);
        }
        stmt.bindLong(36, entity.getMember());

        String contractStatus = entity.getContractStatus();
        if (contractStatus != null) {
            stmt.bindString(37, contractStatus);
        }

        String readingIntroduction = entity.getReadingIntroduction();
        if (readingIntroduction != null) {
            stmt.bindString(38, readingIntroduction);
        }
        stmt.bindLong(39, entity.getReadingIntroductionSwitch());
        stmt.bindLong(40, entity.getLengthType());

        // The two list columns close the statement at indices 41 and 42, each converted by its own
        // converter.
        List<String> genreNames = entity.getGenreNames();
        if (genreNames != null) {
            stmt.bindString(41, genreNamesConverter.convertToDatabaseValue(genreNames));
        }

        List<String> tagsNames = entity.getTagsNames();
        if (tagsNames != null) {
            stmt.bindString(42, tagsNamesConverter.convertToDatabaseValue(tagsNames));
        }
    }

    /**
     * Returning true tells the base DAO that Book rows may be changed in place by update calls
     * rather than only inserted or deleted.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
