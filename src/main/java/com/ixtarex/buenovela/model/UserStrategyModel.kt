/*
 * Bundles per-user strategy, ad and consent settings into one Serializable data class, and every
 * property is nullable.
 */
package com.ixtarex.buenovela.model

import com.lib.admanager.model.AdUnitVir
import com.lib.admanager.model.AdUnitVo
import com.lib.admanager.model.EstimatePrVo

import java.io.Serializable

/**
 * Only the first three properties are read-only. Java serialization fails unless each non-null
 * property value is also serializable.
 */
data class UserStrategyModel(
    val bootstrapDefaultStrategyConfVo: BootstrapDefaultStrategy?,
    val chapterEndXRecommendVo: ChapterEndXRecommendVo?,
    val crossChapterLimitVo: CrossChapterLimitConfig?,
    var adUnitVo: AdUnitVo?,
    var estimatePrVo: EstimatePrVo?,
    var adAgents: MutableList<Int>?,
    var adUnits: MutableList<AdUnitVir>?,
    var umpPopupConfVo: UmpPopupConf?,
    var privacyAuthorizationVo: PrivacyAuthorizationVo?
) : Serializable
