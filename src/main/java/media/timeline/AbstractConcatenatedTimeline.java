/*
 * Presents several child timelines as one by mapping each global period or window index to a child
 * plus a local index, and back again. A ShuffleOrder over the children fixes how many there are
 * and, when shuffle is on, the order in which they are visited. The offset arrays, uid table and
 * child array live in ConcatenatedTimelineImpl, and most overrides cast this to that type, so any
 * other subclass fails with ClassCastException. Lookups delegate to a child using the local index
 * and then add the child's offset back, and uids become Pairs of child uid and inner uid.
 * Traversal falls through to neighbouring children, skipping any child whose lo() is true.
 */
package media.timeline;

import android.util.Pair;

import io.bidmachine.media3.common.l_2;
import io.bidmachine.media3.common.util.UnstableApi;

import source.ShuffleOrder;

import util.BinarySearch;

@UnstableApi
public abstract class AbstractConcatenatedTimeline extends l_2 {
    public static final int INITIAL_INDEX = 0;
    /**
     * Child count, read once from the shuffle order at construction; it bounds unshuffled
     * traversal and serves as the emptiness test.
     */
    public final int windowCount;
    public final ShuffleOrder shuffleOrder;

    public AbstractConcatenatedTimeline(ShuffleOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.windowCount = shuffleOrder.getLength();
    }

    /**
     * With shuffle the shuffle order decides; otherwise the index advances by one until the last
     * child. For example, with 3 children, 0 gives 1 and 2 gives -1, and callers treat -1 as
     * meaning no further child.
     */
    public final int getNextWindowIndexFor(int index, boolean shuffle) {
        if (shuffle) {
            return shuffleOrder.getNextIndex(index);
        }
        return index < windowCount - 1 ? index + 1 : -1;
    }

    /**
     * Mirror of getNextWindowIndexFor: unshuffled, index 0 gives -1 and any higher index gives
     * index - 1.
     */
    public final int getPreviousWindowIndexFor(int index, boolean shuffle) {
        if (shuffle) {
            return shuffleOrder.getPreviousIndex(index);
        }
        return index > 0 ? index - 1 : -1;
    }

    /**
     * First global period: starting from the first child in the chosen order, children whose lo()
     * is true are skipped, then the survivor's period offset is added to its own first index. The
     * result is -1 when there are no children or every child is skipped.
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
     * The first half of the Pair selects the child through childIndexByUid, and the second half is
     * resolved by that child. The child's period.p is then rebased by the period offset, so offset
     * 3 and local 1 give 4, and novelApp is reset to the full Pair.
     */
    @Override
    public final novelApp_2 I(Object uid, novelApp_2 period) {
        Pair pair = (Pair) uid;
        Object first = pair.first;
        Object second = pair.second;
        ConcatenatedTimelineImpl concatenatedTimelineImpl = (ConcatenatedTimelineImpl) this;
        Integer num = concatenatedTimelineImpl.childIndexByUid.get(first);
        int childIndex = num == null ? -1 : num.intValue();
        int offset = concatenatedTimelineImpl.firstPeriodIndices[childIndex];
        concatenatedTimelineImpl.timelines[childIndex].I(second, period);
        period.p += offset;
        period.novelApp = uid;
        return period;
    }

    /**
     * Previous period: the owning child is asked first with a local index. Repeat mode 2 is passed
     * down as 0, so a child never wraps by itself.
     */
    @Override
    public final int fo(int periodIndex, int repeatMode, boolean shuffle) {
        int[] firstIndices = ((ConcatenatedTimelineImpl) this).firstPeriodIndices;
        int childIndex = BinarySearch.floor(firstIndices, periodIndex + 1, false, false);
        int firstPeriod = firstIndices[childIndex];
        l_2[] timelines = ((ConcatenatedTimelineImpl) this).timelines;
        int childRepeatMode = repeatMode == 2 ? 0 : repeatMode;
        int result = timelines[childIndex].fo(periodIndex - firstPeriod, childRepeatMode, shuffle);
        // A child's answer is local, so it is rebased; for example, offset 3 and a child result of
        // 1 give 4.
        if (result != -1) {
            return firstPeriod + result;
        }
        // The child had no earlier period, so earlier children are walked past those whose lo() is
        // true, and the last period of the first one found is returned.
        int previous = getPreviousWindowIndexFor(childIndex, shuffle);
        while (previous != -1 && timelines[previous].lo()) {
            previous = getPreviousWindowIndexFor(previous, shuffle);
        }
        if (previous != -1) {
            return firstIndices[previous] + timelines[previous].p(shuffle);
        }
        // Only once every earlier child is exhausted does mode 2 wrap to the overall last period;
        // any other mode yields -1.
        if (repeatMode == 2) {
            return p(shuffle);
        }
        return -1;
    }

    /**
     * Mirror of fo for the next period, walking later children and wrapping to Buenovela(shuffle)
     * under repeat mode 2.
     */
    @Override
    public final int l(int periodIndex, int repeatMode, boolean shuffle) {
        int[] firstIndices = ((ConcatenatedTimelineImpl) this).firstPeriodIndices;
        int childIndex = BinarySearch.floor(firstIndices, periodIndex + 1, false, false);
        int firstPeriod = firstIndices[childIndex];
        l_2[] timelines = ((ConcatenatedTimelineImpl) this).timelines;
        int childRepeatMode = repeatMode == 2 ? 0 : repeatMode;
        int result = timelines[childIndex].l(periodIndex - firstPeriod, childRepeatMode, shuffle);
        if (result != -1) {
            return firstPeriod + result;
        }
        int next = getNextWindowIndexFor(childIndex, shuffle);
        while (next != -1 && timelines[next].lo()) {
            next = getNextWindowIndexFor(next, shuffle);
        }
        if (next != -1) {
            return firstIndices[next] + timelines[next].Buenovela(shuffle);
        }
        if (repeatMode == 2) {
            return Buenovela(shuffle);
        }
        return -1;
    }

    /**
     * Searches the window offsets and pairs the chosen child's uid with that child's own uid for
     * the local index.
     */
    @Override
    public final Object nl(int index) {
        int[] firstIndices = ((ConcatenatedTimelineImpl) this).firstWindowIndices;
        int childIndex = BinarySearch.floor(firstIndices, index + 1, false, false);
        return Pair.create(((ConcatenatedTimelineImpl) this).uids[childIndex], ((ConcatenatedTimelineImpl) this).timelines[childIndex].nl(index - firstIndices[childIndex]));
    }

    /**
     * Inverse of the Pair uid. It returns -1 for a non-Pair, an unknown child uid, or an inner uid
     * the child does not recognise; otherwise it adds the child's window offset to the child's
     * answer.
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
        int childIndex = num == null ? -1 : num.intValue();
        if (childIndex == -1) {
            return -1;
        }
        int windowIndex = concatenatedTimelineImpl.timelines[childIndex].novelApp(second);
        return windowIndex == -1 ? -1 : concatenatedTimelineImpl.firstWindowIndices[childIndex] + windowIndex;
    }

    /**
     * The child fills period using the local window index, then period.p is shifted by the child's
     * period offset. With setIds, the child's novelApp is wrapped with the child uid into a Pair;
     * getClass() throws NullPointerException first if that value is null.
     */
    @Override
    public final novelApp_2 o(int index, novelApp_2 period, boolean setIds) {
        int[] firstIndices = ((ConcatenatedTimelineImpl) this).firstWindowIndices;
        int childIndex = BinarySearch.floor(firstIndices, index + 1, false, false);
        int firstPeriod = ((ConcatenatedTimelineImpl) this).firstPeriodIndices[childIndex];
        int firstWindow = firstIndices[childIndex];
        ((ConcatenatedTimelineImpl) this).timelines[childIndex].o(index - firstWindow, period, setIds);
        period.p += firstPeriod;
        if (setIds) {
            Object childTimelineUid = ((ConcatenatedTimelineImpl) this).uids[childIndex];
            Object periodUid = period.novelApp;
            periodUid.getClass();
            period.novelApp = Pair.create(childTimelineUid, periodUid);
        }
        return period;
    }

    /**
     * Counterpart of Buenovela for the last period: it starts at the last child in the chosen
     * order and walks backwards.
     */
    @Override
    public final int p(boolean shuffle) {
        int count = windowCount;
        if (count == 0) {
            return -1;
        }
        int lastIndex = shuffle ? shuffleOrder.getLastIndex() : count - 1;
        while (((ConcatenatedTimelineImpl) this).timelines[lastIndex].lo()) {
            lastIndex = getPreviousWindowIndexFor(lastIndex, shuffle);
            if (lastIndex == -1) {
                return -1;
            }
        }
        return ((ConcatenatedTimelineImpl) this).firstPeriodIndices[lastIndex] + ((ConcatenatedTimelineImpl) this).timelines[lastIndex].p(shuffle);
    }

    /**
     * The child fills window using the local index, after which its Buenovela becomes the bare
     * child uid if it equals p_2.sa, or a Pair otherwise. lf and qk are both shifted by the
     * child's window offset.
     */
    @Override
    public final p_2 kk(int index, p_2 window, long defaultPositionProjectionUs) {
        int[] firstIndices = ((ConcatenatedTimelineImpl) this).firstPeriodIndices;
        int childIndex = BinarySearch.floor(firstIndices, index + 1, false, false);
        int firstPeriod = firstIndices[childIndex];
        int firstWindow = ((ConcatenatedTimelineImpl) this).firstWindowIndices[childIndex];
        ((ConcatenatedTimelineImpl) this).timelines[childIndex].kk(index - firstPeriod, window, defaultPositionProjectionUs);
        Object uid = ((ConcatenatedTimelineImpl) this).uids[childIndex];
        if (!p_2.sa.equals(window.Buenovela)) {
            uid = Pair.create(uid, window.Buenovela);
        }
        window.Buenovela = uid;
        window.lf += firstWindow;
        window.qk += firstWindow;
        return window;
    }
}
