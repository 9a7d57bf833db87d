package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.Outcome
import com.moloco.sdk.internal.ortb.model.AuctionResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** Implementation for parsing JSON Data */
internal class JsonResponseParser(
    private val json: Json,
) : ResponseParser {

    /**
     * Parses the JSON response data.
     *
     * @param data String representation of response.
     * @return [Outcome] with [AuctionResponse][com.moloco.sdk.internal.ortb.model.AuctionResponse]
     */
    override suspend fun parse(data: String): Outcome<AuctionResponse, Exception> =
        withContext(Dispatchers.IO) {
            // Any Exception from decoding or from macro replacement becomes a Failure instead of
            // propagating to the caller.
            try {
                val response = json.decodeFromString(
                    AuctionResponse.serializer(),
                    data,
                )
                // Macros are replaced only after a successful decode, so callers never receive a
                // bid still holding the raw macro text.
                Outcome.Success(
                    response.withAuctionPrice(),
                )
            } catch (e: Exception) {
                Outcome.Failure(e)
            }
        }
}
