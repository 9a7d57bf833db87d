/*
 * Shows a centred, full-width authorization prompt with cancel and confirm buttons, an optional
 * "+count unit" reward row and a bouncing point-tips view. The constructor inflates the binding
 * and sets it as content. The overridden hooks wire the listeners, fill the reward row and size
 * the window. showWithAnimation starts the bounce, shows the dialog and reports onShow. The back
 * key reports onBack, stops the bounce and dismisses.
 */
package app.dialog

import callback.DialogCallback
import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.core.TrackedDialog
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle1Binding
import app.util4.ScreenUtils

/**
 * A null activity fails at the activity!! passed to TrackedDialog, so null is not accepted despite
 * the nullable type.
 */
class AuthorizationStyle1Dialog(
    @JvmField val activity: Activity?,
    @JvmField val awardType: Int?,
    @JvmField val rewardType: Int?,
    @JvmField val awardCount: Int?,
    @JvmField val callback: DialogCallback?
) : TrackedDialog(activity!!) {
    @JvmField val binding: DialogAuthorizationStyle1Binding? =
        DialogAuthorizationStyle1Binding.inflate(layoutInflater)

    init {
        binding?.let { setContentView(it.root) }
    }

    override fun initViews() {
    }

    override fun initListeners() {
        binding?.cancel?.setOnClickListener(DismissClickListener(this))
        binding?.confirm?.setOnClickListener(ConfirmWithDismissListener(this))
        setOnCancelListener(DialogCancelListener2(this))
    }

    override fun initData() {

        // Any awardType other than 1, null included, hides the whole reward row and ignores the
        // count.
        if (awardType != 1) {
            binding?.awardRoot?.visibility = View.GONE
            return
        }

        if (awardCount != null && awardCount > 0) {
            // rewardType 2 picks the coin unit, and any other value (null too) the
            // authorization-time unit; e.g. awardCount 5 with rewardType 2 gives "+5 " followed by
            // the coin_num text.
            val suffix = if (rewardType == 2) {
                activity?.resources?.getString(R.string.coin_num)
            } else {
                activity?.resources?.getString(R.string.authorization_time)
            }
            val awardString =
                SpannableStringBuilder("+").append(awardCount.toString()).append(" $suffix")
            binding?.awardHint?.text = awardString
            binding?.awardRoot?.visibility = View.VISIBLE
        } else {
            binding?.awardRoot?.visibility = View.GONE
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
        // Only the first event of a back press is handled, so holding the key calls onBack once;
        // true is returned even when the activity is destroyed and nothing is dismissed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            callback?.onBack()
            if (activity != null && !activity.isDestroyed) {
                stopPointTipsAnimation()
                dismiss()
            }
            return true
        }
        return false
    }

    fun showWithAnimation() {
        if (activity != null && !activity.isDestroyed) {
            binding?.pointTips?.let {
                // Endless up-and-down bounce of the point tips view
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    -0.2f
                ).apply {
                    // Rises by 20% of the view's own height over 500 ms, then returns, looping
                    // until stopPointTipsAnimation clears it.
                    duration = 500
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.REVERSE
                    binding?.pointTips?.startAnimation(this)
                }
            }

        }
        // show() and onShow run even when the activity is destroyed and the animation was skipped.
        show()
        callback?.onShow()
    }

    fun stopPointTipsAnimation() {
        binding?.pointTips?.let {
            binding?.pointTips?.clearAnimation()
        }
    }
}
