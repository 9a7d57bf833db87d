/*
 * Wraps one ContestModel, which can never be null here.
 */
package com.ixtarex.buenovela.model

data class WebContestModel(
    val webContestActivities: ContestModel
)
