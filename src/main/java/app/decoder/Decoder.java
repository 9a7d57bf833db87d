package app.decoder;

import androidx.annotation.Nullable;

import cf.po_2;

import com.google.android.exoplayer2.decoder.DecoderException;

/**
 * A media decoder.
 */
public interface Decoder<I, O, E extends DecoderException> {

    /**
     * Dequeues the next input buffer to be filled and queued to the decoder, or null if no input
     * buffers are available.
     *
     * @return The next input buffer, which should be filled and queued to the decoder, or null if no
     *     input buffers are available.
     * @throws E If a decoder error has occurred.
     */
    @Nullable
    I dequeueInputBuffer() throws E;

    /**
     * Queues an input buffer to the decoder.
     *
     * @param inputBuffer The input buffer to queue.
     * @throws DecoderException If a decoder error has occurred.
     */
    void queueInputBuffer(po_2 inputBuffer) throws DecoderException;

    /**
     * Dequeues the next decoded output buffer, or null if no output buffers are available.
     *
     * @return The next decoded output buffer, or null if no output buffers are available.
     * @throws E If a decoder error has occurred.
     */
    @Nullable
    O dequeueOutputBuffer() throws E;

    /** Flushes the decoder. */
    void flush();

    /** Releases the decoder. */
    void release();

}
