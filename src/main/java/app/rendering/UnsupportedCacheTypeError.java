/*
 * Builds an unsupported-cache-type message from the stored CacheType's enum name, the same text
 * CacheTypeError produces.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

import messages.MessageSupplier;

public final class UnsupportedCacheTypeError implements MessageSupplier {

    public final Rendering.CacheType cacheType;

    public UnsupportedCacheTypeError(Rendering.CacheType cacheType) {

        this.cacheType = cacheType;
    }

    /**
     * Builds the text on each call; a null cacheType throws NullPointerException here.
     */
    @Override
    public final Object get() {
        return "Unsupported CacheType - " + cacheType.name();
    }

}
