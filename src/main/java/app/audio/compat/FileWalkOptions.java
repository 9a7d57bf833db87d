/*
 * Holds a singleton and one shared static set of FileVisitOption values, which the static
 * initializer builds once by passing FOLLOW_LINKS to FileWalkUtils.setOf.
 */
package app.audio.compat;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Set;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;

import z00.FileWalkUtils;

public final class FileWalkOptions {

    @NotNull
    public static final FileWalkOptions INSTANCE = new FileWalkOptions();

    @NotNull
    public static final Set<FileVisitOption> options;

    static {
        LinkOption option = LinkOption.NOFOLLOW_LINKS;
        EmptySet set = EmptySet.INSTANCE;
        options = FileWalkUtils.setOf(FileVisitOption.FOLLOW_LINKS);
    }
}
