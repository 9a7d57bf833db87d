/*
 * Guava Supplier that reads the player's Jps field on every get(), so callers see its current
 * value rather than a copy taken at construction.
 */
package media.timeline;

import com.google.common.base.Supplier;

import io.bidmachine.media3.exoplayer.l_2;

public final class PlayerClockSupplier implements Supplier {
    public final l_2 player;

    public PlayerClockSupplier(l_2 player) {
        this.player = player;
    }

    @Override
    public final Object get() {
        return this.player.Jps;
    }
}
