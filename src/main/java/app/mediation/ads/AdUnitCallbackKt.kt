/*
 * Two extensions on j2_2 with empty bodies; the second takes a q1_2.
 */
package app.mediation.ads

import com.ironsource.j2_2
import com.ironsource.q1_2

fun j2_2.onAdUnitEvent() { }

fun j2_2.validateAdUnitCallback(adUnitCallback: q1_2) { }
