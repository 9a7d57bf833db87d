package subtitle;

import io.bidmachine.media3.common.util.UnstableApi;
import io.bidmachine.media3.decoder.DecoderInputBuffer;

/** A {@link DecoderInputBuffer} for subtitle samples. */
@UnstableApi
public class SubtitleInputBuffer extends DecoderInputBuffer {

  /** Sample time offset, in microseconds. */
  public long subsampleOffsetUs;

  /**
   * Subtitle buffers always pass the fixed setting 1 to DecoderInputBuffer.
   */
  public SubtitleInputBuffer() {
    super(1);
  }
}
