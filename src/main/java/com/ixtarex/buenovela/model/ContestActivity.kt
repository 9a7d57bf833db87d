/*
 * Groups a contest activity's info with its award and participating book lists and optional
 * avatars.
 */
package com.ixtarex.buenovela.model

data class ContestActivity(
    val activityInfo: ActivityInfo,
    var awardBooks: List<ContestActivityItemBean>,
    var participateBooks: List<ContestActivityItemBean>,
    val isMore: Boolean,
    var userAvatars: List<String>? = null
)
