/*
 * Bottom-anchored, full-width dialog that may show an award line and reports its exits to a
 * DialogCallback. showDialog() shows it and then calls onShow(). A cancel from outside reports
 * onCancel(), while the back key reports onBack() and dismisses. initData() uses rewardType and
 * awardCount to decide whether the award row is visible, and fills its text.
 */
package app.dialog

import callback.DialogCallback
import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle3Binding
import app.util4.ScreenUtils
import app.core.TrackedDialog
import app.util4.TextStyler

class RewardDialog(
    @JvmField val activity: Activity?,
    private val rewardType: Int?,
    private val style: Int?,
    private val awardCount: Int?,
    @JvmField val listener: DialogCallback?
) : TrackedDialog(activity!!) {

    /**
     * Inflated in the field initializer, so it already exists when the init block passes its root
     * to setContentView.
     */
    private val binding: DialogAuthorizationStyle3Binding? =
        DialogAuthorizationStyle3Binding.inflate(layoutInflater)

    init {
        binding?.root?.let {
            setContentView(it)
        }
    }

    override fun initViews() {
        TextStyler.setFontPrimary(binding?.dialogTitle)
        TextStyler.setFontAltTwo(binding?.dialogTip1)
        TextStyler.setFontOnly(binding?.dialogTip2)
        TextStyler.setFontOnly(binding?.dialogTip3)
        TextStyler.setFontOnly(binding?.confirmText)
        TextStyler.setFontAltTwo(binding?.cancel)
        TextStyler.setFontAlt(binding?.notification)
        TextStyler.setFontAltTwo(binding?.favorite)
        TextStyler.setFontAltTwo(binding?.time)
    }

    override fun initListeners() {
        binding?.cancel?.setOnClickListener(CancelClickListener2(this))
        binding?.confirm?.setOnClickListener {

        }
        setOnCancelListener {
            listener?.onCancel()
        }
    }

    /**
     * onShow() is called only after show() has been called, so the listener is told once the
     * dialog has been asked to appear.
     */
    fun showDialog() {
        show()
        listener?.onShow()
    }

    override fun fillScreen() {
        window?.apply {
            // Unlike the centered prompts, this window sits at the bottom, stretched to the full
            // screen width.
            setGravity(Gravity.BOTTOM)
            attributes = attributes.also {
                it.width = ScreenUtils.getScreenWidth(this)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // repeatCount == 0 reacts only to the first event of a held back key, so onBack
        // fires once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // Closing uses dismiss() rather than cancel, so the cancel listener's onCancel() is
            // not also reported for the back key.
            listener?.onBack()
            activity?.let {
                if (!it.isDestroyed) dismiss()
            }
            return true
        }
        return false
    }

    override fun initData() {
        binding?.apply {
            // The row is shown only for rewardType 1 with a positive awardCount. Any other type,
            // and a null, zero or negative count, hides it with GONE.
            if (rewardType == 1 && awardCount != null && awardCount > 0) {
                var word: String? = null
                activity?.let {
                    // style 2 picks str_batch_bookshelf; any other style, including null, picks
                    // str_ad_time.
                    word = if (style == 2) {
                        it.resources?.getString(R.string.str_batch_bookshelf)
                    } else {
                        it.resources?.getString(R.string.str_ad_time)
                    }
                }
                // For example, awardCount 5 with style 2 gives "+5 " followed by the
                // str_batch_bookshelf text.
                val mbPrefix = SpannableStringBuilder("+")
                    .append(awardCount.toString())
                    .append(" $word")
                awardHint?.text = mbPrefix
                awardRoot?.visibility = View.VISIBLE
            } else {
                awardRoot?.visibility = View.GONE
            }
        }
    }
}
