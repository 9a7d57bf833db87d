package migration;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Upgrades greenDAO tables without losing rows: each listed table is renamed aside, the listener
 * drops and recreates every table, and the columns that the old and new tables share are copied
 * back before the old copy is dropped.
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
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + "_TEMP\"");
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : tables) {
            String temp = table + "_TEMP";
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> shared = columns(db, table);
            shared.retainAll(columns(db, temp));
            if (!shared.isEmpty()) {
                String names = "\"" + String.join("\",\"", shared) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + temp + "\"");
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
