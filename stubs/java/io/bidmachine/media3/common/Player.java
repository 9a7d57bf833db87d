// Stand-in for BidMachine's bundled Media3 (io.bidmachine:ads, not served here): the player, with
// its listener under the renamed name and the error callback that app.order.PlayerStateAction
// tells it of. No player is made here.
package io.bidmachine.media3.common;

import io.bidmachine.media3.exoplayer.ExoPlaybackException;

public interface Player {
    interface p_2 {
        default void sa(ExoPlaybackException error) {
        }
    }
}
