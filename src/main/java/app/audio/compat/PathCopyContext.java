/*
 * Implements the per-entry copy step of Kotlin's recursive path copy through one shared instance.
 */
package app.audio.compat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import kotlin.io.path.CopyActionContext;
import kotlin.io.path.CopyActionResult;
import kotlin.io.path.ExperimentalPathApi;

import org.jetbrains.annotations.NotNull;

@ExperimentalPathApi
public final class PathCopyContext implements CopyActionContext {

    @NotNull
    public static final PathCopyContext INSTANCE = new PathCopyContext();

    /**
     * Copies source to target, except that a directory is not copied onto a directory that
     * already exists.
     */
    @NotNull
    @Override
    public CopyActionResult copyToIgnoringExistingDirectory(@NotNull Path source, @NotNull Path target, boolean followLinks) {
        // Following links means passing no options; otherwise NOFOLLOW_LINKS makes both the source
        // check and Files.copy act on a symbolic link itself.
        LinkOption[] options = followLinks ? new LinkOption[0] : new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
        // The target is tested without following links, so a source directory onto an existing
        // target directory skips the copy, while a file onto an existing target reaches
        // Files.copy, which throws without REPLACE_EXISTING.
        if (!Files.isDirectory(source, options) || !Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)) {
            try {
                Files.copy(source, target, options);
            } catch (IOException e) {
                // The Kotlin interface declares no checked exceptions, so the IOException is
                // rethrown unchecked.
                throw new UncheckedIOException(e);
            }
        }
        // Returned after both a copy and a skip.
        return CopyActionResult.CONTINUE;
    }
}
