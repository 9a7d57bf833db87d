package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.Outcome
import com.moloco.sdk.internal.ortb.model.AuctionResponse

/** Interface for parsing auction response data. */
internal interface ResponseParser {

    /**
     * Parses the response using OpenRTB protocol.
     *
     * @param data String representation of response.
     * @return [Outcome] with [AuctionResponse][com.moloco.sdk.internal.ortb.model.AuctionResponse]
     */
    suspend fun parse(data: String): Outcome<AuctionResponse, Exception>
}
