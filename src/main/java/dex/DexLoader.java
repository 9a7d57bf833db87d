/*
 * Builds an Android InMemoryDexClassLoader over the dex bytecode held in the given buffers, with
 * parent as its parent loader.
 */
package dex;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public final class DexLoader {

    public static InMemoryDexClassLoader load(ByteBuffer[] b, ClassLoader parent) {
        return new InMemoryDexClassLoader(b, parent);
    }

}
