/*
 * Supplies the frame-level search step for the SearchSeeker base class. FrameTimestampSeeker scans
 * peeked input for a 16-bit sync code and passes each 16-byte candidate header to
 * AdStateChecker.check. On a match it reports the value held in its shared result holder.
 * searchForTimestamp finds two consecutive frames this way and tells the base class whether the
 * target lies between them, at or after the second, or before the first.
 */
package app.seek;

import app.buffer.ByteArrayBuffer;
import app.extractor.AdStateChecker;
import app.extractor.ColorValue;
import app.extractor.PeekableInput;
import app.extractor.SearchSeeker;

import java.io.IOException;

public final class FrameSearchSeeker extends SearchSeeker {
    public FrameSearchSeeker(SearchSeeker.Converter converter, SearchSeeker.PositionSeeker positionSeeker, long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int minimumRange) {
        super(converter, positionSeeker, duration, floorTime, ceilingTime, floorPosition, ceilingPosition, minimumRange);
    }

    public static final class FrameTimestampSeeker implements SearchSeeker.PositionSeeker {
        public final ColorValue colorValue;
        public final int syncCode;
        public final AdStateChecker.ResultHolder result;

        public FrameTimestampSeeker(ColorValue colorValue, int syncCode) {
            this.colorValue = colorValue;
            this.syncCode = syncCode;
            this.result = new AdStateChecker.ResultHolder();
        }

        @Override
        public final void onSeekFinished() {
        }

        @Override
        public final SearchSeeker.SearchResult searchForTimestamp(PeekableInput input, long targetTimestamp) throws IOException {
            // startPosition is captured before any peeking and is the position the -1 result
            // reports.
            long startPosition = input.position;
            long firstTimestamp = findFrameSync(input);
            long firstPeekPosition = input.getPeekPosition();
            // Skipping at least 6 bytes, or minFrameSize if that is larger, keeps the second
            // search from matching the first frame again. With minFrameSize 10, the peek moves 10
            // bytes past the first frame's start.
            input.advancePeekPosition(Math.max(6, this.colorValue.minFrameSize), false);
            long secondTimestamp = findFrameSync(input);
            long secondPeekPosition = input.getPeekPosition();
            // Example: frames at 1000 and 2000 with target 1500 land here, and the first frame's
            // start becomes the result position.
            if (firstTimestamp <= targetTimestamp && secondTimestamp > targetTimestamp) {
                return new SearchSeeker.SearchResult(0, -9223372036854775807L, firstPeekPosition);
            }
            // A second timestamp at or below the target, say 1400 for target 1500, returns -2 with
            // that timestamp and the second frame's position.
            if (secondTimestamp <= targetTimestamp) {
                return new SearchSeeker.SearchResult(-2, secondTimestamp, secondPeekPosition);
            }
            // The only case left is a first timestamp above the target.
            return new SearchSeeker.SearchResult(-1, firstTimestamp, startPosition);
        }

        /**
         * Scans forward one byte at a time from the peek position and, on a match, leaves the peek
         * at the matching frame's start. If nothing matches before the last 6 bytes, it moves the
         * peek to the stream end and returns colorValue.totalSamples instead.
         */
        public final long findFrameSync(PeekableInput input) throws IOException {
            long streamLength;
            while (true) {
                long peekPosition = input.getPeekPosition();
                streamLength = input.streamLength;
                // Example: with streamLength 1000 the scan stops once the peek reaches 994.
                if (peekPosition >= streamLength - 6L) {
                    break;
                }
                long framePosition = input.getPeekPosition();
                byte[] header = new byte[2];
                input.peekFully(header, 0, 2, false);
                // The two bytes form a big-endian code, so 0x12 followed by 0x34 gives 0x1234.
                int code = (header[0] & 255) << 8 | header[1] & 255;
                boolean found;
                if (code == this.syncCode) {
                    ByteArrayBuffer buffer = new ByteArrayBuffer(16);
                    System.arraycopy(header, 0, buffer.data, 0, 2);
                    byte[] data = buffer.data;
                    int read;
                    int count;
                    // Fill the rest of the 16-byte header, stopping early at the end of input.
                    for (read = 0; read < 14; read += count) {
                        count = input.peek(2 + read, data, 14 - read);
                        if (count == -1) {
                            break;
                        }
                    }
                    // The limit records how many header bytes were actually read, so a frame near
                    // the end of input is checked on fewer than 16 bytes.
                    buffer.setLimit(2 + read);
                    // Return the peek position to the start of the candidate frame.
                    input.peekBufferPosition = 0;
                    input.advancePeekPosition((int) (framePosition - input.position), false);
                    // check receives the shared result holder, and its value is what this method
                    // returns after a match.
                    found = AdStateChecker.check(buffer, this.colorValue, this.syncCode, this.result);
                } else {
                    input.peekBufferPosition = 0;
                    input.advancePeekPosition((int) (framePosition - input.position), false);
                    found = false;
                }
                if (found) {
                    break;
                }
                // This advance comes after the reset, so the next candidate starts exactly one
                // byte past the previous one.
                input.advancePeekPosition(1, false);
            }
            // This is reached only when no frame matched, because a match breaks out of the loop
            // while the peek is still before streamLength - 6.
            if (input.getPeekPosition() >= streamLength - 6L) {
                input.advancePeekPosition((int) (streamLength - input.getPeekPosition()), false);
                return this.colorValue.totalSamples;
            }
            return this.result.value;
        }
    }
}
