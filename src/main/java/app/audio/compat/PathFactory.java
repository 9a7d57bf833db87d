/*
 * Joins the array elements onto an empty first part, so {"a", "b"} yields the relative path a/b.
 */
package app.audio.compat;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class PathFactory {

    public static Path create(String[] filters) {
        return Paths.get("", filters);
    }
}
