/*
 * Two extensions on ld_2 with empty bodies; the second takes a LevelPlayAdInfo.
 */
package app.mediation.ads

import com.ironsource.ld_2
import com.unity3d.mediation.LevelPlayAdInfo

fun ld_2.onAdInfoEvent() { }

fun ld_2.handleAdInfo(adInfo: LevelPlayAdInfo) { }
