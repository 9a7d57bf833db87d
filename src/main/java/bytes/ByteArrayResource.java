/*
 * Resource wrapper around a byte array that must not be null. It reports byte[] as its class and
 * the array length as its size, and returns the same array on every get.
 */
package bytes;

import androidx.annotation.NonNull;

import engine.Resource;

import app.io.Preconditions;

public final class ByteArrayResource implements Resource<byte[]> {

    public final byte[] data;

    public ByteArrayResource(byte[] bytes) {
        // A null array is rejected here through Preconditions.checkNotNull.
        Preconditions.checkNotNull(bytes, "Argument must not be null");
        this.data = bytes;
    }

    @Override
    @NonNull
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public final byte[] get() {
        return data;
    }

    @Override
    public final int getSize() {
        return data.length;
    }

    /**
     * recycle does nothing, so the array stays usable and is left to the garbage collector.
     */
    @Override
    public final void recycle() {
        // Do nothing.
    }
}
