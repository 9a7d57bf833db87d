/*
 * Binds the library's generic AdListener to ElementStyle and adds no methods of its own.
 */
package app.ads;

import io.bidmachine.AdListener;

public interface NativeAdListener extends AdListener<ElementStyle> {
}
