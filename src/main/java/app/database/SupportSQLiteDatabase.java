/*
 * Declares a closeable database handle for raw and argument-bound SQL execution, statement
 * compilation, queries whose arguments are bound by SQLiteQuery objects, and row insert, update
 * and delete. It also covers transactions and settings such as version, locale, page size, maximum
 * size and foreign keys. Three members are annotated as requiring API level 16, so code that
 * supports older devices has to guard those calls.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SupportSQLiteDatabase extends Closeable {
    int delete(@NotNull String table, @Nullable String whereClause, @Nullable Object[] whereArgs);

    void execSQL(@NotNull String sql) throws SQLException;

    void execSQLWithArgs(@NotNull String sql, @NotNull Object[] bindArgs) throws SQLException;

    @NotNull
    SupportSQLiteStatement compileStatement(@NotNull String sql);

    long getPageSize();

    @Nullable
    List<Pair<String, String>> getAttachedDbs();

    boolean isDatabaseIntegrityOk();

    @Nullable
    String getPath();

    int getVersion();

    @RequiresApi(api = 16)
    boolean isWriteAheadLoggingEnabled();

    @NotNull
    Cursor query(@NotNull SQLiteQuery query);

    /**
     * Insert and update take a conflict algorithm code beside the values, while delete takes only
     * a where clause and its arguments.
     */
    long insert(@NotNull String table, int conflictAlgorithm, @NotNull ContentValues values) throws SQLException;

    /**
     * Transactions run through three separate calls, begin, setTransactionSuccessful and end,
     * which the caller sequences itself.
     */
    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    @RequiresApi(api = 16)
    @NotNull
    Cursor query(@NotNull SQLiteQuery query, @Nullable CancellationSignal cancellationSignal);

    int update(@NotNull String table, int conflictAlgorithm, @NotNull ContentValues values, @Nullable String whereClause, @Nullable Object[] whereArgs);

    boolean needUpgrade(int newVersion);

    void setLocale(@NotNull Locale locale);

    boolean isDbLockedByCurrentThread();

    @RequiresApi(api = 16)
    void setForeignKeyConstraintsEnabled(boolean enabled);

    boolean isInTransaction();

    void yieldIfContended();

    long lastInsertRowId();

    boolean isOpen();

    boolean isReadOnly();

    void setVersion(int version);

    void setMaxSqlCacheSize(int cacheSize);

    long growMaximumSize(long numBytes);

    void setMaximumSize(long numBytes);
}
