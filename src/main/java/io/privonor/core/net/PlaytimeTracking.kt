/*
 * Decides whether usage collection may start and, if so, schedules TriggerWorker through
 * WorkManager. startAppActivityTracking checks the mode, stored flags, usage permission and
 * blocked-app table, and reports any exception through an ErrorReport. startTriggerWorker enqueues
 * one unique one-time job, and only from the main process.
 */
package io.privonor.core.net

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import io.privonor.sdk.internal.SdkInternal
import io.privonor.sdk.internal.TriggerWorker
import java.util.concurrent.TimeUnit

internal object PlaytimeTracking {

	fun startAppActivityTracking(context: Context) {
		try {
			Logger.i("Playtime", "Starting AppTracker")
			val preferences = SyncManager.preferences()
			if (preferences.playtimeModeInternal == Mode.TEST_MODE) {
				return
			}
			val hasAcceptedTos = preferences.getBool("i")
			val usageTrackingEnabled = SdkInternal.isUsageAllowed(context)
			// True when "bl" is false or the blocked-app table is empty; the database is queried
			// only when "bl" is true.
			var isBlocklistEmpty =
				!preferences.getBool("bl") || DatabaseHolder.database(context).blockedApps()
					.isEmpty()
			// && binds tighter than ||, so tracking stops when "i" is false, or when usage is not
			// allowed and the blocklist is empty. Example: "i" true, usage denied, "bl" true with
			// three blocked apps lets it proceed.
			if (!hasAcceptedTos || !usageTrackingEnabled && isBlocklistEmpty) {
				Logger.w(
					"Playtime",
					"Called startAppActivityTracking, but TOS = $hasAcceptedTos, usage tracking " + "allowed = " + "" +
							"$usageTrackingEnabled"
				)
				return
			}
			startTriggerWorker(context)
		} catch (e: Exception) {
			Logger.w("Pokemon", e)
			val report = ErrorReport("usage-collection")
			report.message = "Exception in startAppActivityTracking"
			report.throwable = e
			report.send()
		}
	}

	fun startTriggerWorker(context: Context) {
		Logger.i("Playtime", "running trigger worker")
		if (!ProcessState.isMainProcess()) {
			Logger.d("Playtime", "WorkManager can only be triggered on main process")
			return
		}
		try {
			// The worker runs after 5 seconds, and retries back off linearly from WorkManager's
			// minimum delay.
			val triggerRequest = OneTimeWorkRequest.Builder(TriggerWorker::class.java).addTag(
				"TriggerWorker"
			)
				.setBackoffCriteria(
					BackoffPolicy.LINEAR,
					WorkRequest.MIN_BACKOFF_MILLIS,
					TimeUnit.MILLISECONDS
				).setInitialDelay(5L, TimeUnit.SECONDS)
				.build()

			// KEEP means a RUN_TRIGGER job that is still pending or running stays, and this
			// request is dropped.
			WorkManager.getInstance(context).enqueueUniqueWork(
				"RUN_TRIGGER", ExistingWorkPolicy.KEEP, triggerRequest
			)
		} catch (e: Exception) {
			Logger.e(
				"Playtime", "Unable to startTriggerWorker", e
			)
		}
	}

}
