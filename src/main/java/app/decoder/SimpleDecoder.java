/*
 * Runs decoding as producer and consumer around one lock. The caller takes an input buffer from a
 * fixed free pool, fills it and queues it. A DecodeThread started in the constructor then pairs
 * each queued input with a free output buffer, decodes outside the lock, and queues the output for
 * the caller to dequeue. Every shared field is touched only under lock, and the thread sleeps on
 * it until queueInputBuffer or release calls notify. A decode failure is stored and rethrown by
 * the caller's next dequeue or queue call.
 */
package app.decoder;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import cf.l_2;
import cf.o_2;
import cf.po_2;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayDeque;

import rf.Buenovela_2;

/**
 * Decoder that decodes on its own thread, using fixed pools of input and output buffers.
 */
public abstract class SimpleDecoder<
        I extends DecoderInputBuffer, O extends DecoderOutputBuffer, E extends DecoderException>
        implements Decoder {

    /**
     * The single monitor guarding every mutable field below. It also carries the wait and notify
     * handoff between the caller thread and the decode thread.
     */
    public final Object lock;
    public final ArrayDeque<I> queuedInputBuffers;
    public final ArrayDeque<O> queuedOutputBuffers;
    /**
     * Each free pool works as a stack: the first count slots hold free buffers, buffers are taken
     * from index count-1 and returned at index count.
     */
    public final I[] availableInputBuffers;
    public final O[] availableOutputBuffers;
    public final DecodeThread decodeThread;

    public int availableInputBufferCount;
    public int availableOutputBufferCount;
    @Nullable public I currentInputBuffer;
    @Nullable public SubtitleDecoderException exception;
    public boolean flushed;
    public boolean released;

    /**
     * @param inputBuffers An array of nulls that will be used to store references to input buffers.
     * @param outputBuffers An array of nulls that will be used to store references to output
     *     buffers.
     */
    public SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
        lock = new Object();
        queuedInputBuffers = new ArrayDeque<>();
        queuedOutputBuffers = new ArrayDeque<>();
        availableInputBuffers = inputBuffers;
        availableInputBufferCount = inputBuffers.length;
        // The passed-in arrays are filled here, so their lengths fix the pool sizes. For example,
        // an input array of length 2 gives two po_2 buffers and a starting count of 2.
        for (int i = 0; i < availableInputBufferCount; i++) {
            availableInputBuffers[i] = (I) new po_2();
        }
        availableOutputBuffers = outputBuffers;
        availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < availableOutputBufferCount; i++) {
            availableOutputBuffers[i] = (O) new l_2((o_2) this);
        }
        decodeThread = new DecodeThread((o_2) this);
        // The thread starts before any subclass constructor finishes, but it only waits on lock
        // because no input has been queued yet.
        decodeThread.start();
    }

    /**
     * Returns null on success, or an exception that stops the decode thread. reset is true only
     * for the first buffer decoded after a flush.
     */
    @Nullable
    public abstract SubtitleDecoderException decode(
            DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset);

    @Override
    @Nullable
    public final Object dequeueInputBuffer() throws DecoderException {
        synchronized (lock) {
            // A stored decode error is rethrown on each later call, since nothing shown here
            // clears it.
            if (exception != null) {
                throw exception;
            }
            // Buenovela_2.d is passed the condition that no input buffer is still held, so two
            // dequeues without a queue between them break it.
            Buenovela_2.d(currentInputBuffer == null);
            I inputBuffer;
            // An empty pool returns null rather than blocking. For example, with both of two
            // buffers out, the caller gets null until the decode thread returns one.
            if (availableInputBufferCount == 0) {
                inputBuffer = null;
            } else {
                inputBuffer = availableInputBuffers[--availableInputBufferCount];
            }
            currentInputBuffer = inputBuffer;
            return inputBuffer;
        }
    }

    @Override
    public final void queueInputBuffer(po_2 inputBuffer) throws DecoderException {
        synchronized (lock) {
            if (exception != null) {
                throw exception;
            }
            // The buffer queued must be the same one handed out by the last dequeueInputBuffer.
            Buenovela_2.Buenovela(inputBuffer == currentInputBuffer);
            queuedInputBuffers.addLast((I) inputBuffer);
            // The decode thread is woken only when it can proceed, which requires a free output
            // buffer; otherwise it keeps waiting.
            if (!queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0) {
                lock.notify();
            }
            currentInputBuffer = null;
        }
    }

    @Override
    @Nullable
    public final Object dequeueOutputBuffer() throws DecoderException {
        synchronized (lock) {
            if (exception != null) {
                throw exception;
            }
            // Outputs leave in FIFO order, the same order in which the decode thread appended
            // them.
            return queuedOutputBuffers.isEmpty() ? null : queuedOutputBuffers.removeFirst();
        }
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            // flushed makes the decode thread pass reset=true on its next decode and discard any
            // output it finishes in the meantime.
            flushed = true;
            // The held buffer and all queued input buffers are cleared and pushed back onto the
            // free stack, and queued outputs are cleared and dropped. A buffer the decode thread
            // is working on is not touched here; the thread returns it itself.
            if (currentInputBuffer != null) {
                currentInputBuffer.clear();
                availableInputBuffers[availableInputBufferCount++] = currentInputBuffer;
                currentInputBuffer = null;
            }
            while (!queuedInputBuffers.isEmpty()) {
                I inputBuffer = queuedInputBuffers.removeFirst();
                inputBuffer.clear();
                availableInputBuffers[availableInputBufferCount++] = inputBuffer;
            }
            while (!queuedOutputBuffers.isEmpty()) {
                queuedOutputBuffers.removeFirst().clear();
            }
        }
    }

    @Override
    @CallSuper
    public final void release() {
        synchronized (lock) {
            released = true;
            // The notify wakes the decode thread so its wait loop sees released and returns false.
            // The join then blocks until that thread has exited.
            lock.notify();
        }
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Performs one decode step. Returns false to end the thread, either after a release or after
     * storing a decode error.
     */
    public final boolean decodeLoop() throws InterruptedException {
        I inputBuffer;
        O outputBuffer;
        boolean resetDecoder;
        synchronized (lock) {
            // Wait until there is queued input and a free output buffer, or the decoder is released.
            while (!released && (queuedInputBuffers.isEmpty() || availableOutputBufferCount <= 0)) {
                lock.wait();
            }
            if (released) {
                return false;
            }
            inputBuffer = queuedInputBuffers.removeFirst();
            // Both buffers are claimed inside the lock, while decoding runs outside it, so callers
            // are not blocked during a decode.
            outputBuffer = availableOutputBuffers[--availableOutputBufferCount];
            // Reading and resetting flushed together means only the first decode after a flush
            // gets reset=true.
            resetDecoder = flushed;
            flushed = false;
        }

        // An input carrying flag 4 yields an output with flag 4 and skips decode entirely.
        if (inputBuffer.hasFlag(4)) {
            outputBuffer.addFlag(4);
        } else {
            // Flags Integer.MIN_VALUE and 134217728 are copied from the input to the output before
            // decode runs.
            if (inputBuffer.hasFlag(Integer.MIN_VALUE)) {
                outputBuffer.addFlag(Integer.MIN_VALUE);
            }
            if (inputBuffer.hasFlag(134217728)) {
                outputBuffer.addFlag(134217728);
            }
            SubtitleDecoderException exception;
            // Runtime exceptions and OutOfMemoryError are wrapped just like a returned error, so
            // every failure takes the same stored-exception path.
            try {
                exception = decode(inputBuffer, outputBuffer, resetDecoder);
            } catch (RuntimeException e) {
                exception = new SubtitleDecoderException("Unexpected decode error", e);
            } catch (OutOfMemoryError e) {
                exception = new SubtitleDecoderException("Unexpected decode error", e);
            }

            if (exception != null) {
                synchronized (lock) {
                    this.exception = exception;
                }
                return false;
            }
        }

        synchronized (lock) {
          // A flush that arrived during decode discards the result. Output carrying
          // Integer.MIN_VALUE is also cleared instead of queued.
          if (flushed) {
            outputBuffer.clear();
          } else if (outputBuffer.hasFlag(Integer.MIN_VALUE)) {
            outputBuffer.clear();
          } else {
            queuedOutputBuffers.addLast(outputBuffer);
          }
          // Once processed, the input buffer always goes back onto the free stack.
          inputBuffer.clear();
          availableInputBuffers[availableInputBufferCount++] = inputBuffer;
        }

        return true;
    }
}
