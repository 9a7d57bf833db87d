/*
 * Hands each boolean to SafeInvoker. onSuccess calls Buenovela on the held VastView whatever the
 * value is, and onError discards the throwable.
 */
package app.vast2

import io.bidmachine.iab.vast.activity.VastView
import app.support.util.ErrorAwareConsumer
import app.support.util.SafeInvoker

internal class VastViewListener(
    @JvmField val vastView: VastView
) : ErrorAwareConsumer<Boolean> {

    override fun execute(value: Boolean) {
        SafeInvoker.invoke(this, value)
    }

    override fun onSuccess(value: Boolean) {
        vastView.Buenovela()
    }

    override fun onError(throwable: Throwable) {}
}
