/*
 * Runnable with two actions chosen by Passkey: 0 passes fields and a Context to c3_2.Buenovela,
 * and any other value runs fields as a Runnable under a CommandExecutor.
 */
package app.tasks

import android.content.Context
import com.applovin.impl.c3_2
import executors.CommandExecutor

class CommandRunnable(val Passkey: Int, val fields: Any?, val lifecycleOwner: Any?) : Runnable {
    override fun run() {
        val value = Passkey
        val Application = fields
        val androidx_lifecycle_ViewTreeLifecycleOwner = lifecycleOwner
        when (value) {
            0 -> c3_2.Buenovela(Application as c3_2?, androidx_lifecycle_ViewTreeLifecycleOwner as Context?)
            else -> {
                val runnable = Application as Runnable
                val exec = androidx_lifecycle_ViewTreeLifecycleOwner as CommandExecutor
                // finish sits in finally, so the executor is finished even if the wrapped runnable
                // throws. The exception still propagates afterwards.
                try {
                    runnable.run()
                } finally {
                    exec.finish()
                }
            }
        }
    }
}
