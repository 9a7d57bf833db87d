/*
 * Shows a centred, full-width authorization prompt with an optional "+count unit" reward hint,
 * cancel and confirm buttons, and no animation. The constructor inflates the binding and sets it
 * as content. The overridden hooks wire both buttons to task listeners built with this dialog and
 * 1, attach a cancel listener, fill the hint and size the window. showWithCallback shows the
 * dialog and reports onShow. The back key reports onBack and dismisses while the activity is
 * alive.
 */
package app.dialog

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import app.core.TrackedDialog
import app.vungle.task.DialogCancelClickListener
import app.vungle.task.DialogConfirmClickListener
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle4Binding
import callback.DialogCallback
import app.util4.ScreenUtils

class AuthorizationStyle4Dialog(
    @JvmField val activity: Activity?,
    @JvmField val awardType: Int?,
    @JvmField val rewardType: Int?,
    @JvmField val awardCount: Int?,
    @JvmField val callback: DialogCallback?
) : TrackedDialog(activity!!) {
    @JvmField val binding: DialogAuthorizationStyle4Binding? =
        DialogAuthorizationStyle4Binding.inflate(layoutInflater)

    init {
        binding?.let { setContentView(it.root) }
    }

    override fun initViews() {
    }

    override fun initListeners() {
        binding?.cancel?.setOnClickListener(DialogCancelClickListener(this, 1))
        binding?.confirm?.setOnClickListener(DialogConfirmClickListener(this, 1))
        setOnCancelListener(PopupCancelListener(this))
    }

    override fun initData() {

        // Any awardType other than 1, null included, hides only the hint view.
        if (awardType != 1) {
            binding?.awardHint?.visibility = View.GONE
            return
        }

        if (awardCount != null && awardCount > 0) {
            val suffix = if (rewardType == 2) {
                activity?.resources?.getString(R.string.coin_num)
            } else {
                activity?.resources?.getString(R.string.authorization_time)
            }
            val awardString =
                SpannableStringBuilder("+").append(awardCount.toString()).append(" $suffix")
            binding?.awardHint?.text = awardString
            binding?.awardHint?.visibility = View.VISIBLE
        } else {
            binding?.awardHint?.visibility = View.GONE
        }
    }

    override fun fillScreen() {
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            val layoutParams = window.attributes
            layoutParams.width = ScreenUtils.getScreenWidth(window)
            window.attributes = layoutParams
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first event of a back press is handled; it is consumed even when the activity
        // is destroyed and nothing is dismissed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            callback?.onBack()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
            return true
        }
        return false
    }

    fun showWithCallback() {
        show()
        callback?.onShow()
    }
}
