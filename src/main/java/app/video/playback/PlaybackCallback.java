/*
 * Callback with a start notification and a position report that carries a long.
 */
package app.video.playback;

public interface PlaybackCallback {

    void onStart();

    void onPosition(long position);
}
