/*
 * One extension on qe_2 with an empty body; it takes a re_2 handler.
 */
package app.mediation.ads

import com.ironsource.qe_2
import com.ironsource.re_2

fun qe_2.validateHandler(handler: re_2) { }
