/*
 * Pairs SQL text with a callback that binds that SQL's arguments onto a program.
 */
package app.database;

import org.jetbrains.annotations.NotNull;

public interface SQLiteQuery {
    void bind(@NotNull SQLiteProgram program);

    @NotNull
    String getSql();
}
