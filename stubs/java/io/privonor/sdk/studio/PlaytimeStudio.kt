// Stand-in for the Privonor Playtime offerwall SDK (not served here): no campaigns are offered or
// installed, the permission prompt answers at once, and opening a campaign reports done.
package io.privonor.sdk.studio

import android.app.Activity
import android.os.Handler
import android.os.Looper
import io.privonor.sdk.PlaytimeOptions

object PlaytimeStudio {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getCampaigns(activity: Activity, options: PlaytimeOptions?, listener: PlaytimeCampaignsListener?) {
        main.post { listener?.onReceived(PlaytimeCampaignsResponse(emptyList())) }
    }

    @JvmStatic
    fun getInstalledCampaigns(activity: Activity, options: PlaytimeOptions?, listener: PlaytimeCampaignsListener?) {
        main.post { listener?.onReceived(PlaytimeCampaignsResponse(emptyList())) }
    }

    @JvmStatic
    fun openInstalledCampaign(activity: Activity, campaign: PlaytimeCampaign, listener: PlaytimeOpenInstalledCampaignListener?) {
        main.post { listener?.onOpened() }
    }

    @JvmStatic
    fun openInStore(activity: Activity, campaign: PlaytimeCampaign, listener: PlaytimeOpenStoreListener?) {
        main.post { listener?.onFinished() }
    }

    @JvmStatic
    fun showPermissionsPrompt(activity: Activity, listener: PlaytimePermissionsListener?) {
        main.post { listener?.onReceived(PlaytimePermissionsResponse()) }
    }
}

class PlaytimeCampaignsResponse(val campaigns: List<PlaytimeCampaign>?)

class PlaytimePermissionsResponse

class PlaytimeResponseError(val error: Exception?)

interface PlaytimeCampaignsListener {
    fun onReceived(response: PlaytimeCampaignsResponse)

    fun onError(error: PlaytimeResponseError)
}

interface PlaytimePermissionsListener {
    fun onReceived(response: PlaytimePermissionsResponse)

    fun onError(error: PlaytimeResponseError)
}

interface PlaytimeOpenInstalledCampaignListener {
    fun onOpened()

    fun onError(error: PlaytimeResponseError?)
}

interface PlaytimeOpenStoreListener {
    fun onFinished()

    fun onAlreadyClicking()

    fun onError(error: PlaytimeResponseError?)
}

class PlaytimeCampaign(
    val campaignUUID: String?,
    val appName: String?,
    val appDescription: String?,
    val appID: String?,
    val installedAt: String?,
    val uninstalledAt: String?,
    val rewardingExpiresAfter: Int?,
    val rewardingExpiresAt: String?,
    val campaignExpiresAt: String?,
    val eventConfig: EventConfig?,
    val appCategory: String?,
    val campaignType: String?,
    val featuredPosition: Int?,
    val score: Float?,
    val image: PlaytimeMedia?,
    val video: PlaytimeMedia?,
    val iconImage: String?,
    val promotion: PlaytimePromotion?,
    val isCompleted: Boolean,
) {
    class EventConfig(
        val sequentialActions: List<PlaytimeRewardAction>?,
        val bonusActions: List<PlaytimeRewardAction>?,
        val timeBasedActions: List<PlaytimeRewardAction>?,
        val totalCoinsCollected: Int?,
        val totalCoinsPossible: Int?,
        val cashbackReward: PlaytimeCashbackConfig?,
        val multipliersActions: List<PlaytimeRewardActionMultiplier>?,
    )

    class PlaytimeRewardAction(
        val name: String?,
        val taskDescription: String?,
        val level: Int?,
        val taskType: String?,
        val playDuration: Int?,
        val amount: Int,
        val rewardedAt: String?,
        val rewardsCount: Int?,
        val completedRewards: Int?,
        val timedCoinsDuration: Int?,
        val timedCoins: Int?,
        val originalCoins: Int?,
        val isTimed: Boolean?,
        val isRewardedForPromotion: Boolean?,
        val boosterExpiresAt: String?,
    )

    class PlaytimeRewardActionMultiplier(
        val eventName: String?,
        val eventDescription: String?,
        val multiplierFactorPercentage: Int?,
        val multiplierLevels: Int?,
        val status: String?,
        val usedLevels: Int?,
    )

    class PlaytimeCashbackConfig(
        val exchangeRate: Float?,
        val cashbackDescription: String?,
        val maxLimitPerCampaignUSD: Float?,
        val maxLimitPerCampaignCoins: Float?,
        val completedRewards: PlaytimeCashbackReward?,
        val pendingRewards: PlaytimeCashbackReward?,
    )

    class PlaytimeCashbackReward(val totalCoins: Int?, val events: List<PlaytimeCashbackRewardEvent>?)

    class PlaytimeCashbackRewardEvent(val coins: Int?, val processAt: String?, val receivedAt: String?)

    class PlaytimeMedia(val portrait: String?, val landscape: String?)

    class PlaytimePromotion(
        val name: String?,
        val promotionDescription: String?,
        val boostFactor: Float?,
        val startTime: String?,
        val endTime: String?,
        val targetingType: String?,
    )
}
