/*
 * One extension on v0_2 with an empty body; it takes an mj_2 instance and a map from strings to
 * longs.
 */
package app.mediation.ads

import com.ironsource.mj_2
import com.ironsource.v0_2

fun v0_2.validateLoadParams(adInstance: mj_2<*, *, *>, loadParams: Map<String, Long>) { }
