/*
 * Two extensions on to_2 with empty bodies: one takes a winning y_2 instance with server data, the
 * other a waterfall list and its winner.
 */
package app.mediation.ads

import com.ironsource.lk_2
import com.ironsource.to_2
import com.ironsource.y_2

fun to_2.onWaterfallWinner(instance: y_2<*, *, *>, serverData: String?, publisherDataHolder: lk_2) { }

fun to_2.validateWaterfall(waterfallInstances: List<y_2<*, *, *>>, winnerInstance: y_2<*, *, *>) { }
