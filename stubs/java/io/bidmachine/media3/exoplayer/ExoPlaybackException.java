// Stand-in for BidMachine's bundled Media3 (io.bidmachine:ads, not served here): a playback error.
package io.bidmachine.media3.exoplayer;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
