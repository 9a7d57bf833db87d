/*
 * Wraps a stream so that, after mark, reads and skips stop at the mark's readlimit, keeping reset
 * within the allowed range. limit holds the bytes left since the last mark, and Integer.MIN_VALUE
 * means no mark is set. Each read or skip is first clamped by clampToLimit and then counted down
 * by consume. Example: after mark(100), read(b, 0, 4096) asks for at most 100 bytes, and once 100
 * are read the next read returns -1.
 */
package app.io;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {

    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(@NonNull CueSerializer cueSerializer) {
        super(cueSerializer);
    }

    @Override
    public final int available() throws IOException {
        int internalLimit = limit;
        if (internalLimit == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(internalLimit, super.available());
    }

    public final void consume(long n) {
        int limit = this.limit;
        // An end-of-stream result of -1 is not subtracted.
        if (limit != Integer.MIN_VALUE && n != -1L) {
            this.limit = (int) (limit - n);
        }
    }

    @Override
    public final synchronized void mark(int readlimit) {
        super.mark(readlimit);
        limit = readlimit;
    }

    public final long clampToLimit(long n) {
        int internalLimit = limit;
        // An exhausted limit gives -1, which read turns into end of stream and skip into 0 bytes
        // skipped.
        if (internalLimit == 0) {
            return -1L;
        } else if (internalLimit == Integer.MIN_VALUE || n <= internalLimit) {
            return n;
        } else {
            return internalLimit;
        }
    }

    @Override
    public final int read() throws IOException {
        long n = clampToLimit(1);
        if (n == -1L) {
            return -1;
        }
        int response = super.read();
        consume(1);
        return response;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        // With the limit cleared after reset, reading is unbounded until the next mark.
        limit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long n) throws IOException {
        n = clampToLimit(n);
        if (n == -1) {
            return 0;
        }

        long skipped = super.skip(n);
        consume(skipped);
        return skipped;
    }

    @Override
    public final int read(@NonNull byte[] b, int off, int len) throws IOException {
        len = (int) clampToLimit(len);
        if (len == -1) {
            return -1;
        }

        int response = super.read(b, off, len);
        consume(response);
        return response;
    }
}
