/*
 * Labels the rewarded countdown timer's semantics, using one string as both its test tag and its
 * role description.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import catch_.SemanticsHelper2
import catch_.SemanticsPropertySetter

internal class RewardedCountdownSemantics : (SemanticsPropertySetter) -> Unit {
    override fun invoke(semantics: SemanticsPropertySetter) {
        SemanticsHelper2.setTestTag(semantics, "rewarded_countdown_timer")
        SemanticsHelper2.setRoleDescription(semantics, "rewarded_countdown_timer")
    }
}
