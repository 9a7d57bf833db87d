/*
 * Counts a shared integer down by one on each timer emission and passes the new value to the
 * activity's updateCountdown, so 10 becomes 9. The subscription is stored in the activity's
 * timerDisposable, and errors and completion are ignored.
 */
package app.dialog

import com.ixtarex.buenovela.ui.dialog.ShortPayToRetainDialogActivity
import kotlin.jvm.internal.Ref
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CountdownObserver : Observer<Any> {
    @JvmField val activity: ShortPayToRetainDialogActivity
    @JvmField val countdown: Ref.IntRef

    constructor(activity: ShortPayToRetainDialogActivity, countdown: Ref.IntRef) {
        this.activity = activity
        this.countdown = countdown
    }

    override fun onSubscribe(d: Disposable) {
        activity.timerDisposable = d
    }

    override fun onNext(o: Any) {
        (o as Number).toLong()
        --countdown.element
        activity.updateCountdown(countdown.element)

    }

    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }
}
