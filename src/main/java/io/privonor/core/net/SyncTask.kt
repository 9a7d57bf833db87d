/*
 * Wraps one sync request as a task; invoking it hands the entries, options.params and callback to
 * the SyncManager singleton.
 */
package io.privonor.core.net

import io.privonor.sdk.PlaytimeOptions

class SyncTask(
    private val callback: SyncCallback,
    private val options: PlaytimeOptions,
    private val entries: List<*>
) : () -> Unit {
    override fun invoke() {
        SyncManager.getInstance().sync(entries, options.params, callback)
    }
}
