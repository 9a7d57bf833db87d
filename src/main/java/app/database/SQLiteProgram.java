/*
 * Declares index-based binding of blob, null, double, long and string values onto a closeable
 * program.
 */
package app.database;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public interface SQLiteProgram extends Closeable {
    void bindBlob(int index, @NotNull byte[] value);

    void bindNull(int index);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindString(int index, @NotNull String value);
}
