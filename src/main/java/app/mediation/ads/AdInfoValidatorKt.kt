/*
 * One extension on k2_2 with an empty body; it takes a LevelPlayAdInfo.
 */
package app.mediation.ads

import com.ironsource.k2_2
import com.unity3d.mediation.LevelPlayAdInfo

fun k2_2.validateAdInfo(adInfo: LevelPlayAdInfo) { }
