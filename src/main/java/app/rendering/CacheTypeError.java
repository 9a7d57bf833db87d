/*
 * Builds an unsupported-cache-type message from the enum name of the CacheType given at
 * construction.
 */
package app.rendering;

import io.bidmachine.protobuf.rendering.Rendering;

import messages.MessageSupplier;

public final class CacheTypeError implements MessageSupplier {

    public final Rendering.CacheType cacheType;

    public CacheTypeError(Rendering.CacheType cacheType) {

        this.cacheType = cacheType;
    }

    /**
     * The message is built on each call, so a null cacheType fails here with NullPointerException
     * rather than in the constructor.
     */
    @Override
    public final Object get() {
        return "Unsupported CacheType - " + cacheType.name();
    }
}
