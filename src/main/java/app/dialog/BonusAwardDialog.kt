/*
 * Shows a centred dialog for a free bonus award, built from view binding. initData chooses the
 * title and a +count hint from awardType, source and awardCount, and setDialogTitle colours the
 * award wording inside the formatted title. showWithListener shows the dialog before telling the
 * listener onShow, and the first back press tells it onCancel. The constructor dereferences
 * activity with !!, so a null activity throws at construction.
 */
package app.dialog

import callback.DialogCallback
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import app.core.TrackedDialog
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle2Binding
import app.util4.ScreenUtils

/** Bonus免费领取弹出框 */
class BonusAwardDialog(
    @JvmField val activity: Activity?,
    @JvmField val awardType: Int?,
    @JvmField val source: Int?,
    @JvmField val awardCount: Int?,
    @JvmField val listener: DialogCallback?
) : TrackedDialog(activity!!) {

    /** ViewBinding */
    @JvmField val binding: DialogAuthorizationStyle2Binding?

    init {
        binding = DialogAuthorizationStyle2Binding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }

    override fun initViews() {

    }

    override fun initListeners() {
        binding?.cancel?.setOnClickListener(DialogCancelClickListener(this))
        binding?.confirm?.setOnClickListener(ConfirmClickListener3(this))
        setOnCancelListener(DialogCancelListener(this))
    }


    /** bonus opening */
    fun showWithListener() {
        show()
        listener?.onShow()
    }

    /** Formats the title and highlights the award type in it */
    fun setDialogTitle(type: String?) {
        // Falls back to the HN resource and then to a fixed literal only when type is null or the
        // resources are unreachable; a non-null type is used as it is.
        val awardTypeStr = type ?: activity?.resources?.getString(R.string.HN) ?: "BONUS GRATIS"
        val format = context.getString(R.string.home)
        val fullString = format.format(awardTypeStr)
        val highlightText = awardTypeStr
        // The formatted title must contain the award text, and indexOf takes its first match; for
        // example a format Get %s now filled with BONUS gives start 4 and end 9.
        val startIndex = fullString.indexOf(highlightText)
        val endIndex = startIndex + highlightText.length
        val spannableString = SpannableString(fullString)
        val highlightColor = context.getResources().getColor(R.color.color_EB4226)
        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.dialogTitle?.text = spannableString;
    }

    override fun initData() {
        val binding = binding
        val type = awardType
        val count = awardCount
        // The hint shows only for awardType 1 with a positive count; every other case gets a title
        // built from an empty award text and a hidden hint.
        if (type != null && type == 1) {
            //领取的书币
            if (count != null && count > 0) {
                val src = source
                // Source 2 selects the daily wording for both the title and the unit after the
                // count, and any other source selects the general wording.
                val type =
                    if (src != null && src == 2) {
                        activity?.resources?.getString(R.string.Home_free_awards_day)
                    } else {
                        activity?.resources?.getString(R.string.HN)
                    }
                setDialogTitle(type)
                // A count of 50 yields +50 followed by a space and the unit text.
                val countStr = "+" + count
                val result: Spannable = SpannableStringBuilder(countStr)
                    .append(" " + if (src != null && src == 2) {
                        activity?.resources?.getString(R.string.Home_free_coins_day)
                    } else {
                        activity?.resources?.getString(R.string.rm_book_coins)
                    })
                binding?.awardHint?.text = result
                binding?.awardHint?.visibility = View.VISIBLE
            } else {
                setDialogTitle("")
                binding?.awardHint?.visibility = View.GONE
            }
        } else {
            setDialogTitle("")
            binding?.awardHint?.visibility = View.GONE
        }
    }

    override fun fillScreen() {
        window?.apply {
            setGravity(Gravity.CENTER)
            val layoutParams = attributes
            layoutParams.width = ScreenUtils.getDialogWidth(this)
            attributes = layoutParams
        }
    }


    /**
     * Only the first back press, with no repeats, is handled: the listener hears onCancel, the
     * dialog is dismissed only if the activity is not destroyed, and the key is consumed. Other
     * keys return false without calling the superclass handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onCancel()
            activity?.let {
                if (!it.isDestroyed) {
                    dismiss()
                }
            }
            true
        } else {
            false
        }
    }


}
