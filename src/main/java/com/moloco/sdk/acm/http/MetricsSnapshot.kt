/*
 * Groups the count list and timer list of one metrics snapshot.
 */
package com.moloco.sdk.acm.http

import java.util.ArrayList

internal class MetricsSnapshot(val counts: ArrayList<*>, val timers: ArrayList<*>)
