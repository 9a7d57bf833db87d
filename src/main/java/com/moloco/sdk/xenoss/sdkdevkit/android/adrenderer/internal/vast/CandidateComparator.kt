/*
 * Orders VAST candidates by how well they match an optional width and height preference. Each
 * comparison starts fresh scores and passes three value pairs, in turn, to one RankRefs: aspect
 * ratio differences, then size differences from RankMath, then whether each candidate has a
 * TrackingPixel item. Equal final scores compare as 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingItem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastCandidate
import kotlin.jvm.internal.Ref

internal class CandidateComparator(
    val widthPreference: Int?,
    val heightPreference: Int?
) : Comparator<VastCandidate> {
    override fun compare(
        first: VastCandidate,
        second: VastCandidate
    ): Int {
        // IntRef lets RankRefs change these counters in place, so this method reads the totals
        // afterwards.
        val firstScore = Ref.IntRef()
        val secondScore = Ref.IntRef()
        val rankRefs = RankRefs(firstScore, secondScore)

        // Null preferences go to RankMath unchanged.
        val firstAspectRatioDiff = RankMath.aspectDiff(first.width, first.height, widthPreference, heightPreference)
        rankRefs(
            RankMath.pairOf(
                firstAspectRatioDiff,
                RankMath.aspectDiff(second.width, second.height, widthPreference, heightPreference)
            )
        )
        rankRefs(
            RankMath.pairOf(
                RankMath.sizeDiff(first.width, first.height, widthPreference, heightPreference),
                RankMath.sizeDiff(second.width, second.height, widthPreference, heightPreference)
            )
        )
        rankRefs(
            Pair(
                first.trackingItems.any { it is TrackingItem.TrackingPixel },
                second.trackingItems.any { it is TrackingItem.TrackingPixel }
            )
        )

        // The candidate with the higher accumulated score sorts first.
        return secondScore.element.compareTo(firstScore.element)
    }
}
