package media.timeline;

import android.util.Pair;

import io.bidmachine.media3.common.l_2;
import io.bidmachine.media3.common.util.UnstableApi;

import source.ShuffleOrder;

import util.BinarySearch;

/**
 * Every method casts this to ConcatenatedTimelineImpl, so no other subclass may extend this type.
 * Child i owns the indices starting at firstPeriodIndices[i] and firstWindowIndices[i].
 */
@UnstableApi
public abstract class AbstractConcatenatedTimeline extends l_2 {
    public static final int INITIAL_INDEX = 0;
    public final int windowCount;
    public final ShuffleOrder shuffleOrder;

    public AbstractConcatenatedTimeline(ShuffleOrder shuffleOrder) {
        // windowCount is read once here and must match the number of child timelines.
        this.shuffleOrder = shuffleOrder;
        this.windowCount = shuffleOrder.getLength();
    }

    /**
     * Returns -1 when there is no next child. Without shuffle the order is linear and does not
     * wrap.
     */
    public final int getNextWindowIndexFor(int index, boolean shuffle) {
        if (shuffle) {
            return shuffleOrder.getNextIndex(index);
        }
        return index < windowCount - 1 ? index + 1 : -1;
    }

    public final int getPreviousWindowIndexFor(int index, boolean shuffle) {
        if (shuffle) {
            return shuffleOrder.getPreviousIndex(index);
        }
        return index > 0 ? index - 1 : -1;
    }

    /**
     * Skips children whose lo() is true. Returns -1 when there are no children or none remain.
     */
    @Override
    public final int Buenovela(boolean shuffle) {
        if (windowCount == 0) {
            return -1;
        }
        int firstWindowIndex = shuffle ? this.shuffleOrder.getFirstIndex() : 0;
        while (((ConcatenatedTimelineImpl) this).timelines[firstWindowIndex].lo()) {
            firstWindowIndex = getNextWindowIndexFor(firstWindowIndex, shuffle);
            if (firstWindowIndex == -1) {
                return -1;
            }
        }
        return ((ConcatenatedTimelineImpl) this).firstPeriodIndices[firstWindowIndex] + ((ConcatenatedTimelineImpl) this).timelines[firstWindowIndex].Buenovela(shuffle);
    }

    /**
     * uid must be a Pair whose first element is a known child uid; otherwise the cast or the array
     * access throws.
     */
    @Override
    public final novelApp_2 I(Object uid, novelApp_2 period) {
        Pair pair = (Pair) uid;
        Object first = pair.first;
        Object second = pair.second;
        ConcatenatedTimelineImpl concatenatedTimelineImpl = (ConcatenatedTimelineImpl) this;
        Integer num = concatenatedTimelineImpl.childIndexByUid.get(first);
        int intValue = num == null ? -1 : num.intValue();
        int offset = concatenatedTimelineImpl.firstPeriodIndices[intValue];
        concatenatedTimelineImpl.timelines[intValue].I(second, period);
        // Shifts the child-local index into this timeline, and the combined uid replaces the
        // child's.
        period.p += offset;
        period.novelApp = uid;
        return period;
    }

    /**
     * Example: with firstPeriodIndices {0, 3, 5}, period 4 falls in child 1 and is passed down as
     * 1.
     */
    @Override
    public final int fo(int periodIndex, int repeatMode, boolean shuffle) {
        int[] firstIndices = ((ConcatenatedTimelineImpl) this).firstPeriodIndices;
        int inclusive = BinarySearch.floor(firstIndices, periodIndex + 1, false, false);
        int i = firstIndices[inclusive];
        l_2[] timelines = ((ConcatenatedTimelineImpl) this).timelines;
        // Children never see mode 2. Wrapping across children happens here, after the last
        // fallback.
        int i2 = repeatMode == 2 ? 0 : repeatMode;
        int fo = timelines[inclusive].fo(periodIndex - i, i2, shuffle);
        if (fo != -1) {
            return i + fo;
        }
        // Walks back past children whose lo() is true to the last period of the nearest earlier
        // child.
        int previousWindowIndexFor = getPreviousWindowIndexFor(inclusive, shuffle);
        while (previousWindowIndexFor != -1 && timelines[previousWindowIndexFor].lo()) {
            previousWindowIndexFor = getPreviousWindowIndexFor(previousWindowIndexFor, shuffle);
        }
        if (previousWindowIndexFor != -1) {
            return firstIndices[previousWindowIndexFor] + timelines[previousWindowIndexFor].p(shuffle);
        }
        if (repeatMode == 2) {
            return p(shuffle);
        }
        return -1;
    }

    /**
     * Forward counterpart of fo: it moves to the first period of the next child whose lo() is
     * false.
     */
    @Override
    public final int l(int periodIndex, int repeatMode, boolean shuffle) {
        int[] firstIndices = ((ConcatenatedTimelineImpl) this).firstPeriodIndices;
        int inclusive = BinarySearch.floor(firstIndices, periodIndex + 1, false, false);
        int i = firstIndices[inclusive];
        l_2[] timelines = ((ConcatenatedTimelineImpl) this).timelines;
        int i2 = repeatMode == 2 ? 0 : repeatMode;
        int l = timelines[inclusive].l(periodIndex - i, i2, shuffle);
        if (l != -1) {
            return i + l;
        }
        int nextWindowIndexFor = getNextWindowIndexFor(inclusive, shuffle);
        while (nextWindowIndexFor != -1 && timelines[nextWindowIndexFor].lo()) {
            nextWindowIndexFor = getNextWindowIndexFor(nextWindowIndexFor, shuffle);
        }
        if (nextWindowIndexFor != -1) {
            return firstIndices[nextWindowIndexFor] + timelines[nextWindowIndexFor].Buenovela(shuffle);
        }
        if (repeatMode == 2) {
            return Buenovela(shuffle);
        }
        return -1;
    }

    /**
     * The window uid is a Pair of the child uid and the child's own uid for the local index.
     */
    @Override
    public final Object nl(int index) {
        int[] firstIndices = ((ConcatenatedTimelineImpl) this).firstWindowIndices;
        int inclusive = BinarySearch.floor(firstIndices, index + 1, false, false);
        return Pair.create(((ConcatenatedTimelineImpl) this).uids[inclusive], ((ConcatenatedTimelineImpl) this).timelines[inclusive].nl(index - firstIndices[inclusive]));
    }

    /**
     * Anything that is not a Pair, or that names an unknown child, gives -1 instead of throwing.
     */
    @Override
    public final int novelApp(Object uid) {
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object first = pair.first;
        Object second = pair.second;
        ConcatenatedTimelineImpl concatenatedTimelineImpl = (ConcatenatedTimelineImpl) this;
        Integer num = concatenatedTimelineImpl.childIndexByUid.get(first);
        int intValue = num == null ? -1 : num.intValue();
        if (intValue == -1) {
            return -1;
        }
        int novelApp = concatenatedTimelineImpl.timelines[intValue].novelApp(second);
        return novelApp == -1 ? -1 : concatenatedTimelineImpl.firstWindowIndices[intValue] + novelApp;
    }

    @Override
    public final novelApp_2 o(int i, novelApp_2 period, boolean setIds) {
        int[] firstIndices = ((ConcatenatedTimelineImpl) this).firstWindowIndices;
        int inclusive = BinarySearch.floor(firstIndices, i + 1, false, false);
        int i2 = ((ConcatenatedTimelineImpl) this).firstPeriodIndices[inclusive];
        int i3 = firstIndices[inclusive];
        ((ConcatenatedTimelineImpl) this).timelines[inclusive].o(i - i3, period, setIds);
        period.p += i2;
        if (setIds) {
            Object childTimelineUid = ((ConcatenatedTimelineImpl) this).uids[inclusive];
            Object periodUid = period.novelApp;
            // Throws if the child left the uid null while ids were requested.
            periodUid.getClass();
            period.novelApp = Pair.create(childTimelineUid, periodUid);
        }
        return period;
    }

    /**
     * Mirror of Buenovela from the end. Returns -1 when there are no children or every child is
     * skipped.
     */
    @Override
    public final int p(boolean shuffle) {
        int i = windowCount;
        if (i == 0) {
            return -1;
        }
        int lastIndex = shuffle ? shuffleOrder.getLastIndex() : i - 1;
        while (((ConcatenatedTimelineImpl) this).timelines[lastIndex].lo()) {
            lastIndex = getPreviousWindowIndexFor(lastIndex, shuffle);
            if (lastIndex == -1) {
                return -1;
            }
        }
        return ((ConcatenatedTimelineImpl) this).firstPeriodIndices[lastIndex] + ((ConcatenatedTimelineImpl) this).timelines[lastIndex].p(shuffle);
    }

    @Override
    public final p_2 kk(int i, p_2 window, long j) {
        int[] firstIndices = ((ConcatenatedTimelineImpl) this).firstPeriodIndices;
        int inclusive = BinarySearch.floor(firstIndices, i + 1, false, false);
        int i2 = firstIndices[inclusive];
        int i3 = ((ConcatenatedTimelineImpl) this).firstWindowIndices[inclusive];
        ((ConcatenatedTimelineImpl) this).timelines[inclusive].kk(i - i2, window, j);
        Object uid = ((ConcatenatedTimelineImpl) this).uids[inclusive];
        // A child window uid equal to p_2.sa is replaced by the bare child uid instead of a pair.
        if (!p_2.sa.equals(window.Buenovela)) {
            uid = Pair.create(uid, window.Buenovela);
        }
        window.Buenovela = uid;
        // Both window fields are shifted by the child's first window index.
        window.lf += i3;
        window.qk += i3;
        return window;
    }
}
