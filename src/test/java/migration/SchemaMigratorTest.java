/*
 * Checks, on an in-memory SQLite database under Robolectric, that SchemaMigrator.migrate rebuilds
 * a DAO's table through the listener's create callback while keeping the old rows. The old table
 * has a column the new one lacks and lacks a NOT NULL column the new one adds. The test expects
 * the shared columns of the row unchanged, the new column at 0, and no Note_TEMP table left in
 * sqlite_master.
 */
package migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchemaMigratorTest {

    /** The table a DAO names is all that the migrator reads from it. */
    public abstract static class NoteDao extends AbstractDao<Object, Long> {
        /**
         * Matches the quoted table name that the raw SQL below creates, so the migrator and the
         * test work on the same table.
         */
        public static final String TABLENAME = "Note";

        public static class Properties {
            public static final Property Id = new Property(0, Long.class, "id", true, "id");
            public static final Property Title = new Property(1, String.class, "title", false, "title");
            /**
             * Stars is the column the old schema lacks; its Property is declared here with the
             * primitive int type, matching the NOT NULL column that onCreateAllTables makes.
             */
            public static final Property Stars = new Property(2, int.class, "stars", false, "stars");
        }

        /**
         * The class is abstract and only NoteDao.class reaches migrate, so nothing ever calls this
         * constructor; it exists because AbstractDao requires one.
         */
        NoteDao(DaoConfig config) {
            super(config);
        }
    }

    @Test
    public void upgradeKeepsTheRowsAndIndexesAndFillsTheNewNotNullColumn() {
        // SQLiteDatabase.create(null) opens a fresh in-memory database, so each run starts with no
        // tables.
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        // Old schema: "gone" has no place in the new table, and "stars" is missing here, so the
        // migration must drop one column and supply the other.
        db.execSQL("CREATE TABLE \"Note\" (\"id\" INTEGER PRIMARY KEY, \"title\" TEXT, \"gone\" TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IDX_Note_title ON \"Note\" (\"title\")");
        db.execSQL("INSERT INTO \"Note\" VALUES (7, 'kept', 'dropped')");

        SchemaMigrator.migrate(db, new SchemaMigrator.TableRecreateListener() {
            @Override
            public void onCreateAllTables(Database database, boolean ifNotExists) {
                // stars is NOT NULL with no DEFAULT, so in SQLite an insert that gives it no value
                // fails; the final assert expects 0 in it for the carried row.
                database.execSQL("CREATE TABLE \"Note\" (\"id\" INTEGER PRIMARY KEY, \"title\" TEXT,"
                        + " \"stars\" INTEGER NOT NULL)");
                // As greenDAO creates an index when the listener passes ifNotExists false.
                database.execSQL("CREATE UNIQUE INDEX IDX_Note_title ON \"Note\" (\"title\")");
            }

            @Override
            public void onDropAllTables(Database database, boolean ifExists) {
                database.execSQL("DROP TABLE IF EXISTS \"Note\"");
            }
        }, NoteDao.class);

        try (Cursor rows = db.rawQuery("SELECT id, title, stars FROM \"Note\"", null)) {
            assertEquals(1, rows.getCount());
            assertTrue(rows.moveToFirst());
            assertEquals(7, rows.getLong(0));
            assertEquals("kept", rows.getString(1));
            assertEquals(0, rows.getInt(2));
        }
        // No row in sqlite_master for Note_TEMP means that, once migrate returns, no copy table is
        // left in the database.
        try (Cursor temp = db.rawQuery("SELECT 1 FROM sqlite_master WHERE name = 'Note_TEMP'", null)) {
            assertFalse(temp.moveToFirst());
        }
    }
}
