/*
 * Writes each CuesWithTiming as one encoded sample into output's delegate. It serializes the
 * duration and cues, loads the bytes into the shared sample buffer and passes them on, then writes
 * metadata with an adjusted timestamp. output.format must already be set.
 */
package subtitle;

import util.Assertions;
import util.Consumer;

/** Writes each {@link CuesWithTiming} as an encoded sample to {@link #output}. */
public final class SampleWritingConsumer implements Consumer {
  public final ActionDialog output;
  public final long sampleTimeOffsetUs;
  public final int flags;

  public SampleWritingConsumer(
      ActionDialog output, long sampleTimeOffsetUs, int flags) {
    this.output = output;
    this.sampleTimeOffsetUs = sampleTimeOffsetUs;
    this.flags = flags;
  }

  @Override
  public final void accept(Object intermediateCues) {
    final CuesWithTiming cuesWithTiming = (CuesWithTiming) intermediateCues;
    Assertions.checkNotNull(output.format);
    byte[] cueSample = CueSerializer.serialize(cuesWithTiming.durationUs, cuesWithTiming.cues);
    output.sampleBuffer.setData(cueSample, cueSample.length);
    output.delegate.sampleData(cueSample.length, output.sampleBuffer);
    long adjustedTimeUs;
    // With an unset start time, the format's RT must be Long.MAX_VALUE, and the sample is placed
    // at the offset alone.
    if (cuesWithTiming.startTimeUs == -9223372036854775807L) {
      Assertions.checkState(output.format.RT == Long.MAX_VALUE);
      adjustedTimeUs = sampleTimeOffsetUs;
    } else {
      // Example: start 1000 with RT 5000 gives 6000; with RT Long.MAX_VALUE and offset 200 it
      // gives 1200.
      adjustedTimeUs =
          output.format.RT == Long.MAX_VALUE
              ? sampleTimeOffsetUs + cuesWithTiming.startTimeUs
              : cuesWithTiming.startTimeUs + output.format.RT;
    }
    // Every cue sample is marked as a key frame.
    int sampleFlags = flags | 1;
    output.delegate.sampleMetadata(
        adjustedTimeUs, sampleFlags, cueSample.length, /* offset= */ 0, /* cryptoData= */ null);
  }
}
