// Stand-in for the player of BidMachine's bundled Media3 (io.bidmachine:ads, not served here), with
// the renamed members that the app's shared listeners call: nl asks whether a command is
// available, kk and pps read and set the track selection, p_2 is a listener told of a new value.
package io.bidmachine.media3.common;

public interface Player {

    boolean nl(int command);

    TrackSelectionParameters kk();

    void pps(TrackSelectionParameters parameters);

    interface p_2 {
        void sa(Object value);
    }
}
