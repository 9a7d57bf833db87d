/*
 * Holds one track's seek index: parallel arrays pair each sample's timestamp, in timescale units,
 * with its byte offset. A constructor packs an identifying tag from the track type and channel
 * count. getSeekPoints turns a time into a timestamp, finds the closest earlier entry and returns
 * it with its successor, and getSeekPoint converts an index back to a time and offset.
 */
package media.track;

import com.google.android.exoplayer2.extractor.TrackOutput;

import extractor.ActionDialog;
import extractor.ActivityUtils;

import util.Preconditions;
import util.RechargeConfig;

public final class SampleTable {
    public int chunkEndIndex;
    public int chunkIndex;
    public int chunkSampleCount;
    public final long durationUs;

    public long[] offsets;
    public final TrackOutput output;
    public final int sampleDescription;
    public int sampleIndex;
    public final int timescale;
    public int[] timestampsUs;
    public final int trackId;
    public int writeIndex;

    /**
     * type must be 1 or 2, and Preconditions.checkArgument rejects anything else before any field
     * is set.
     */
    public SampleTable(int channelCount, int type, long durationUs, int timescale, TrackOutput output) {
        boolean validType = type == 1 || type == 2;
        Preconditions.checkArgument(validType);
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.output = output;
        int chunkType = type == 2 ? 1667497984 : 1651965952;
        int tens = channelCount / 10;
        // two ASCII digits of channelCount packed into the low two bytes
        int codecTag = channelCount % 10 + 48 << 8 | tens + 48;
        // Example: channelCount 23 gives tens 2 and units 3, so codecTag = (51 << 8) | 50 =
        // 0x3332. The units digit lands in the higher byte, and counts from 0 to 99 keep both
        // bytes digits.
        sampleDescription = chunkType | codecTag;
        // Only type 2 gets a real trackId. Type 1 gets -1.
        this.trackId = type == 2 ? codecTag | 0x62640000 : -1;
        // Both arrays start with room for 512 entries, and index i in one matches index i in the
        // other.
        this.offsets = new long[512];
        this.timestampsUs = new int[512];
    }

    public final ActionDialog getSeekPoint(int index) {
        long sample = this.timestampsUs[index];
        long duration = this.durationUs * 1;
        int scale = this.timescale;
        // Time is (durationUs / timescale) * timestamp, with the integer division done first. For
        // example, durationUs 1,000,000, timescale 1000 and timestamp 5 give 5000.
        return new ActionDialog((duration / ((long) scale)) * sample, this.offsets[index]);
    }

    public final ActivityUtils.SeekPoints getSeekPoints(long timeUs) {
        // Uses the same durationUs / timescale factor in reverse, so the factor must not be zero.
        // With the numbers above, timeUs 5500 gives timestamp 5.
        int timestamp = (int) (timeUs / ((this.durationUs * 1 / ((long) this.timescale))));
        int binarySearchFloor = RechargeConfig.binarySearchFloor(this.timestampsUs, timestamp, true, true);
        // On an exact match, the same seek point is returned as both the earlier and the later
        // bound.
        if (this.timestampsUs[binarySearchFloor] == timestamp) {
            ActionDialog seekPoint = getSeekPoint(binarySearchFloor);
            return new ActivityUtils.SeekPoints(seekPoint, seekPoint);
        }
        ActionDialog seekPoint2 = getSeekPoint(binarySearchFloor);
        int i = binarySearchFloor + 1;
        // The later bound is the next entry only while it falls within offsets.length. Otherwise
        // the earlier point is returned twice.
        if (i < this.offsets.length) {
            return new ActivityUtils.SeekPoints(seekPoint2, getSeekPoint(i));
        }
        return new ActivityUtils.SeekPoints(seekPoint2, seekPoint2);
    }
}
