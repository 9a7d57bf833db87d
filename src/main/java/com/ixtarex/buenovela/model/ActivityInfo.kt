/*
 * Carries one activity's data, with equality generated over every constructor field; all fields
 * are read-only except userAvatars, which stays null unless set.
 */
package com.ixtarex.buenovela.model

data class ActivityInfo(
    val id: String,
    val activityDesc: String,
    val activityName: String,
    val activityStatus: String,
    val endTime: String,
    val maxAwardAmount: String,
    val maxAwardAmountDisplay: String,
    val mlink: String,
    val mutexType: Int,
    val pcLink: String,
    val startTime: String,
    val subjectCode: Int,
    val bgImg: String,
    var userAvatars: MutableList<String>? = null
)
