package migration;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Upgrades greenDAO tables without losing rows: each listed table is copied aside, the listener
 * drops and recreates every table, and the columns that the old and new tables share are copied
 * back before the old copy is dropped; a column that only the new table has and that may not be
 * null starts at 0, or at '' for text.
 */
public final class SchemaMigrator {

    /** Drops and creates the tables of the schema being upgraded. */
    public interface TableRecreateListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private SchemaMigrator() {
    }

    @SafeVarargs
    public static void migrate(Database db, TableRecreateListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            tables.add(table);
            if (tableExists(db, table)) {
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
                // A copy, not a rename: a renamed table keeps its indexes' names, which the new
                // schema's CREATE INDEX then meets; dropping the original drops them.
                db.execSQL("CREATE TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : tables) {
            String temp = table + "_TEMP";
            if (!tableExists(db, temp)) {
                continue;
            }
            // Shared columns are copied; a new NOT NULL column gets 0, or '' when it holds text.
            List<String> oldColumns = columns(db, temp);
            List<String> names = new ArrayList<>();
            List<String> values = new ArrayList<>();
            try (Cursor info = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
                while (info.moveToNext()) {
                    String name = info.getString(info.getColumnIndexOrThrow("name"));
                    String type = info.getString(info.getColumnIndexOrThrow("type")).toUpperCase(Locale.ROOT);
                    if (oldColumns.contains(name)) {
                        names.add("\"" + name + "\"");
                        values.add("\"" + name + "\"");
                    } else if (info.getInt(info.getColumnIndexOrThrow("notnull")) == 1) {
                        names.add("\"" + name + "\"");
                        values.add(type.contains("TEXT") ? "''" : "0");
                    }
                }
            }
            if (!values.isEmpty()) {
                db.execSQL("INSERT INTO \"" + table + "\" (" + String.join(",", names) + ") SELECT "
                        + String.join(",", values) + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst();
        }
    }

    private static List<String> columns(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }
}
