package app.audio.compat;

import kotlin.io.path.CopyActionContext;
import kotlin.io.path.ExperimentalPathApi;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so the one shared instance serves every caller.
 */
@ExperimentalPathApi
public final class PathCopyContext implements CopyActionContext {

    @NotNull
    public static final PathCopyContext INSTANCE = new PathCopyContext();
}
