/*
 * Implements a Kotlin Sequence of Path values whose iterator calls ArrayUtils.walk with a null
 * first argument and the breadth-first walk option.
 */
package app.audio.compat;

import java.nio.file.Path;
import java.util.Iterator;

import kotlin.io.path.PathWalkOption;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

import z00.ArrayUtils;

public final class PathSequence implements Sequence<Path> {

    @NotNull
    @Override
    public final Iterator<Path> iterator() {
        ArrayUtils.walk(null, PathWalkOption.BREADTH_FIRST);
        throw null;
    }
}
