/*
 * Immutable wrapper around one long value, fixed at construction.
 */
package com.moloco.sdk.internal.bidtoken;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class BidTokenValue {
    public final long value;

    public BidTokenValue(long value) {
        this.value = value;
    }
}
