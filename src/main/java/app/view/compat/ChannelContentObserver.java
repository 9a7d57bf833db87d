package app.view.compat;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferedChannel;

import org.jetbrains.annotations.Nullable;

/**
 * Turns every change notification into a Unit passed to the channel. The URI and the selfChange
 * flag are ignored. The handler decides which thread runs onChange.
 */
public final class ChannelContentObserver extends ContentObserver {

    public final BufferedChannel channel;

    public ChannelContentObserver(BufferedChannel channel, Handler handler) {
        super(handler);
        this.channel = channel;
    }

    @Override
    public final void onChange(boolean selfChange, @Nullable Uri uri) {
        channel.I(Unit.INSTANCE);
    }
}
