// Stand-in for the track selection parameters of BidMachine's bundled Media3 (io.bidmachine:ads, not
// served here), with the renamed builder that app.popup.ActionClickListener uses: Buenovela()
// starts a builder from these parameters, novelApp(type) clears the choices for a track type, and
// the builder's Buenovela() makes the new parameters. d, o and w, further settings of the SDK's
// builder, keep the parameters as they are.
package io.bidmachine.media3.common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TrackSelectionParameters {

    /** The track types whose choices were cleared. */
    public final Set<Integer> clearedTrackTypes;

    public TrackSelectionParameters(Set<Integer> clearedTrackTypes) {
        this.clearedTrackTypes = Collections.unmodifiableSet(new HashSet<>(clearedTrackTypes));
    }

    public Builder Buenovela() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Set<Integer> clearedTrackTypes;

        Builder(TrackSelectionParameters from) {
            clearedTrackTypes = new HashSet<>(from.clearedTrackTypes);
        }

        public Builder novelApp(int trackType) {
            clearedTrackTypes.add(trackType);
            return this;
        }

        public Builder d() {
            return this;
        }

        public Builder o() {
            return this;
        }

        public Builder w() {
            return this;
        }

        public TrackSelectionParameters Buenovela() {
            return new TrackSelectionParameters(clearedTrackTypes);
        }
    }
}
