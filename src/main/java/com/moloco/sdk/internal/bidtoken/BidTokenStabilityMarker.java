/*
 * Empty final class marked for Compose stability inference; it holds no state.
 */
package com.moloco.sdk.internal.bidtoken;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class BidTokenStabilityMarker {
}
