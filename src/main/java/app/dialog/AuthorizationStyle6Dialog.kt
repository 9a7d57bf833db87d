/*
 * Shows a centred, full-width authorization prompt. Its title embeds a coloured reward word, and
 * its hint reads "+count unit" when a positive reward applies. The constructor inflates the
 * binding. The overridden hooks wire the buttons, with cancel calling onCancel and then
 * dismissing, and build the title and hint from awardType, rewardType and awardCount.
 * setTitleWithHighlight formats the str_login1 template with the chosen word and colours its first
 * occurrence. showWithCallback shows the dialog and reports onShow, and the back key reports
 * onBack and dismisses.
 */
package app.dialog

import android.app.Activity
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import app.core.TrackedDialog
import app.util4.LanguageUtils
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle6Binding
import callback.DialogCallback
import app.util4.ScreenUtils

class AuthorizationStyle6Dialog(
    @JvmField val activity: Activity?,
    @JvmField val awardType: Int?,
    @JvmField val rewardType: Int?,
    @JvmField val awardCount: Int?,
    @JvmField val callback: DialogCallback?
) : TrackedDialog(activity!!) {
    @JvmField val binding: DialogAuthorizationStyle6Binding? =
        DialogAuthorizationStyle6Binding.inflate(layoutInflater)

    init {
        binding?.let { setContentView(it.root) }
    }

    override fun initViews() {
    }

    override fun initListeners() {
        binding?.cancel?.setOnClickListener {
            callback?.onCancel()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
        }
        binding?.confirm?.setOnClickListener(OkClickListener(this))
        setOnCancelListener(DismissCancelListener2(this))
    }

    override fun initData() {

        // The title is upper-cased only when the current language code is "en" or "ru".
        binding?.dialogTitle?.setAllCaps(
            LanguageUtils.getCurrentLanguage() == "en"
                    || LanguageUtils.getCurrentLanguage() == "ru"
        )

        // Without a reward the title gets an empty highlight; that is not null, so the fallback
        // text in setTitleWithHighlight is not used.
        if (awardType != 1) {
            setTitleWithHighlight("")
            binding?.awardHint?.visibility = View.GONE
            return
        }

        if (awardCount != null && awardCount > 0) {

            // The title word and the hint unit both switch on rewardType 2 (coins) versus anything
            // else (authorization time). For example, rewardType 1 with awardCount 3 puts the
            // authorization-time word in the title and "+3 " plus that unit in the hint.
            val highlight = if (rewardType == 2) {
                activity?.resources?.getString(R.string.str_coins)
            } else {
                activity?.resources?.getString(R.string.awuthozitation_time)
            }
            setTitleWithHighlight(highlight)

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
            setTitleWithHighlight("")
            binding?.awardHint?.visibility = View.GONE
        }
    }

    // Formats the title with the given text and colors that text inside it.
    fun setTitleWithHighlight(highlight: String?) {
        // Only a null argument falls back: first to the authorization-time string, then to the
        // literal "BONUS" when activity is null.
        val highlightText = highlight ?: (activity?.resources?.getString(R.string.awuthozitation_time) ?: "BONUS")
        val fullText = context.getString(R.string.str_login1).format(highlightText)
        // str_login1 must contain the text through its format argument; otherwise indexOf returns
        // -1 and the span range is invalid.
        val startIndex = fullText.indexOf(highlightText)
        val endIndex = startIndex + highlightText.length

        val spannable = SpannableString(fullText)
        spannable.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color_EB9345)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.dialogTitle?.text = spannable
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
