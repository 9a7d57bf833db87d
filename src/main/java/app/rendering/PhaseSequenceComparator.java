/*
 * Casts both arguments to Rendering.Phase and passes their sequence values to
 * SequenceUtils.compare, so any other element type throws ClassCastException.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

import java.util.Comparator;

import ordering.SequenceUtils;

// Orders rendering phases by their sequence number.
public final class PhaseSequenceComparator<T> implements Comparator {
    @Override
    public final int compare(Object phase0, Object phase1) {
        return SequenceUtils.compare(((Rendering.Phase) phase0).getSequence(), ((Rendering.Phase) phase1).getSequence());
    }
}
