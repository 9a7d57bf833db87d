/*
 * Empty marker interface; EmptyMarker and LabeledCount implement it.
 */
package app.text;

import io.bidmachine.media3.common.util.UnstableApi;

@UnstableApi
public interface Marker {}
