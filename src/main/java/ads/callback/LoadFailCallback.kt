/*
 * Wraps a target so that a result passed to execute goes through SafeInvoker and ends in the
 * target's call(), while errors are dropped.
 */
package ads.callback

import app.data.LoadTarget
import app.support.util.ErrorAwareConsumer
import app.support.util.SafeInvoker
import callbacks.Callback
import listeners.ResultListener

class LoadFailCallback(val target:Any): ResultListener ,ErrorAwareConsumer<Any?> {

    override fun execute(result:Any?) {
        SafeInvoker.invokeSafely(this,result)
    }

    override fun get(): Any {
        // Throws ClassCastException unless target is a LoadTarget, and onResult also needs it to
        // be a Callback.
        return "processLoadFail - ${target as LoadTarget}"
    }

    override fun onResult(result: Any?) {
        (target as Callback).call()
    }

    override fun onError(error: Throwable) {

    }
}
