/*
 * Supplies a fixed message asking for a base64, url or payload resource source.
 */
package app.rendering;

import messages.MessageSupplier;

public final class ResourceSourceError implements MessageSupplier {

    @Override
    public final Object get() {
        return "ResourceSource don't found. Set one of: base64, url, payload";
    }
}
