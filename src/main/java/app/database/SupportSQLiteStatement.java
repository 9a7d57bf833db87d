/*
 * Adds execution to the binding API: plain execute, insert, update-or-delete, and single long or
 * nullable string queries.
 */
package app.database;

import org.jetbrains.annotations.Nullable;

public interface SupportSQLiteStatement extends SQLiteProgram {
    void execute();

    long executeInsert();

    long simpleQueryForLong();

    int executeUpdateDelete();

    @Nullable
    String simpleQueryForString();
}
