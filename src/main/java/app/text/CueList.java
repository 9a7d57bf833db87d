/*
 * Holds media3 Cue objects in an ImmutableList built with copyOf, so later changes to the caller's
 * list do not show here. EMPTY is a shared instance with no cues, and class loading calls
 * BinarySearch.requireIndex with 0 and 1.
 */
package app.text;

import com.google.common.collect.ImmutableList;

import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.util.UnstableApi;

import java.util.List;

import st.BinarySearch;

public final class CueList {
    @UnstableApi
    public static final CueList EMPTY = new CueList(ImmutableList.of());

    public final ImmutableList<Cue> cues;

    static {
        BinarySearch.requireIndex(0);
        BinarySearch.requireIndex(1);
    }

    @UnstableApi
    public CueList(List<Cue> cues) {
        this.cues = ImmutableList.copyOf(cues);
    }
}
