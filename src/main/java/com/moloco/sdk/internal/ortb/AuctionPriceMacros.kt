package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.ortb.model.AuctionResponse
import com.moloco.sdk.internal.ortb.model.BidGroup

/**
 * Handles replacement of ${AUCTION_PRICE} macro in the macro eligible bid fields (adm and nurl) with the bid price.
 */
private val AUCTION_PRICE_REGEX = Regex("""\$\{AUCTION_PRICE\}""")

/**
 * Get an AuctionResponse with auction price macros replaced.
 */
internal fun AuctionResponse.withAuctionPrice(): AuctionResponse {
    // Every occurrence is replaced with the price's string form. With price 2.5,
    // "p=${AUCTION_PRICE}" becomes "p=2.5". A null nurl stays null.
    val seatBidsWithMacrosReplaced: List<BidGroup> = seatBids.map { bidGroup ->
        bidGroup.copy(
            bids = bidGroup.bids.map { bid ->
                bid.copy(
                    adm = bid.adm.replace(AUCTION_PRICE_REGEX, bid.price.toString()),
                    nurl = bid.nurl?.replace(AUCTION_PRICE_REGEX, bid.price.toString()),
                )
            },
        )
    }

    // All other response fields are kept. Only seatBids is swapped for the rewritten list.
    return copy(seatBids = seatBidsWithMacrosReplaced)
}
