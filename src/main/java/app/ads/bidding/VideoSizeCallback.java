/*
 * Wraps one object. get reads it as an InternalGAMAd to build an onAdLoaded log message from its d
 * value, and invoke passes it as VideoDimensions to a Player.Listener's onVideoSizeChanged.
 */
package app.ads.bidding;

import androidx.media3.common.Player;

import io.bidmachine.ads.networks.gam.InternalGAMAd;

import listeners.ListenerGroup;

import messages.MessageSupplier;

import video.VideoDimensions;

public final class VideoSizeCallback implements MessageSupplier, ListenerGroup.Event {

    /**
     * Only the method whose cast matches its runtime type can run; the other throws
     * ClassCastException.
     */
    public final Object videoSize;

    public VideoSizeCallback(Object videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public Object get() {
        return "onAdLoaded" +
                " (" +
                ((InternalGAMAd) videoSize).d +
                ")";
    }

    @Override
    public void invoke(Object param) {
        ((Player.Listener) param).onVideoSizeChanged(
                (VideoDimensions) videoSize
        );
    }
}
