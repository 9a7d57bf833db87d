package l20;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

/**
 * Runs each task immediately on the calling thread.
 */
public final class DirectExecutor implements Executor {

    @NotNull
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(@NotNull Runnable runnable) {
        runnable.run();
    }
}
