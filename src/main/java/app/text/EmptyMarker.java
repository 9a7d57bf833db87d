/*
 * Marker implementation with no fields or methods of its own.
 */
package app.text;

import io.bidmachine.media3.common.util.UnstableApi;

@UnstableApi
public final class EmptyMarker implements Marker {
}
