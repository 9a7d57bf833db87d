/*
 * Holds a pool of char arrays together with a public int position.
 */
package app.json;

import app.collections.ArrayPool;

import org.jetbrains.annotations.NotNull;

public class CharBufferHolder {

    @NotNull
    public final ArrayPool<char[]> buffers = new ArrayPool<>();

    public int position;

}
