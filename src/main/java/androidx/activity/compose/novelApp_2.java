/*
 * Pairs a channel with a coroutine job launched on the given lifecycle scope with the onBack
 * function and this instance; the enabled flag is stored, not read here. Buenovela() tears both
 * down, cancelling the channel with an "onBack cancelled" exception before cancelling the job.
 */
package androidx.activity.compose;

import channel.ColorValue;

import scope.ElementStyle;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;

import org.jetbrains.annotations.NotNull;

import coroutine.CoroutineLauncher;
import coroutine.OwnerCallback;

public final class novelApp_2 {
    public final boolean Buenovela;

    @NotNull
    public final BufferedChannel novelApp;

    @NotNull
    public final OwnerCallback p;

    public novelApp_2(@NotNull ElementStyle lifecycle, boolean enabled, @NotNull Function2 onBack) {
        this.Buenovela = enabled;
        this.novelApp = ColorValue.createChannel(-2, 4, BufferOverflow.SUSPEND);
        this.p = CoroutineLauncher.launch(lifecycle, null, null, new OnBackInstance$job$1(onBack, this, null), 3);
    }

    public final void Buenovela() {
        CancellationException cancellationException = new CancellationException("onBack cancelled");
        this.novelApp.RT(cancellationException);
        // The job is cancelled with no cause.
        this.p.cancel(null);
    }
}
