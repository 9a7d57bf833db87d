/*
 * Shows a two-button prompt whose title can colour a reward unit and whose hint can show a "+N
 * unit" line. It reports each way it closes to an OnAuthorizationClickListener. init inflates and
 * sets the binding, initView fills the title and hint, and initListener wires the buttons. Each
 * close path fires its own callback before dismissing, and showDialog fires onShow after show.
 */
package com.ixtarex.buenovela.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseAuthorizationDialog
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle6Binding
import com.ixtarex.buenovela.listener.OnAuthorizationClickListener
import app.util4.LanguageUtils

/**
 * Only showAward == 1 can show the reward. awardStyle == 2 picks the points strings and any other
 * value picks the bonus strings.
 */
class AuthorizationStyle6Dialog @JvmOverloads constructor(
    @JvmField val activity: Activity?,
    @JvmField val showAward: Int?, // 1 显示奖励，2  不显示奖励
    @JvmField val awardStyle: Int?,
    @JvmField val awardNum: Int?,
    @JvmField val listener: OnAuthorizationClickListener?
) : BaseAuthorizationDialog(
    activity
) {

    @JvmField
    var binding: DialogAuthorizationStyle6Binding? = null

    init {
        binding = DialogAuthorizationStyle6Binding.inflate(
            layoutInflater
        )
        binding?.run {
            binding?.root?.let { setContentView(it) }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        binding?.run {
            cancel.setOnClickListener {
                listener?.onCancel()
                // The callback always fires, but a null or destroyed activity leaves the dialog
                // undismissed.
                if (activity != null && !activity.isDestroyed) {
                    dismiss()
                }
            }

            confirm.setOnClickListener {
                listener?.onConfirm()
                if (activity != null && !activity.isDestroyed) {
                    dismiss()
                }
            }
        }
        // This runs on a cancel event rather than a button press, and reports onDialogCancel
        // instead of onCancel.
        setOnCancelListener {
            listener?.onDialogCancel()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
        }

    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Only the first Back event is reported, as onDismiss, and consumed. Repeats from a held
        // key and all other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onDismiss()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
            return true
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding?.run {
            dialogTitle.isAllCaps = (LanguageUtils.getCurrentLanguage() == "en"
                    || LanguageUtils.getCurrentLanguage() == "ru")
            if (showAward == 1) {
                // A null, zero or negative count hides the hint and gives the title no reward
                // word.
                if (awardNum == null || awardNum <= 0) {
                    updateTitleHighlight("")
                    awardHint.visibility = View.GONE
                } else {
                    updateTitleHighlight(
                        if (awardStyle == 2) activity?.resources?.getString(
                            R.string.str_points_hh
                        ) else activity?.resources?.getString(R.string.str_bonus_hh)
                    )
                    val awardUnit: String? =
                        if (awardStyle == 2) activity?.resources?.getString(R.string.str_points_h) else activity?.resources?.getString(
                            R.string.str_bonus
                        )
                    // For example, awardNum 50 yields "+50 " followed by the unit text.
                    val builder = SpannableStringBuilder()
                        .append("+").append(awardNum.toString())
                        .append(" $awardUnit")
                    awardHint.text = builder
                    awardHint.visibility = View.VISIBLE
                }

            } else {
                updateTitleHighlight("")
                awardHint.visibility = View.GONE
            }
        }

    }

    private fun updateTitleHighlight(awardUnit: String?) {
        // A null unit falls back to the str_bonus_hh string, then to "BONUS" when there is no
        // activity.
        val unit = awardUnit ?: (activity?.resources?.getString(R.string.str_bonus_hh) ?: "BONUS")
        val hintText = String.format(
            context.getString(R.string.str_turn_on_notifications_and),
            unit
        )
        // lastIndexOf colours the final match of the unit in the sentence. For example, a
        // 30-character text ending in a 5-character unit gives the range 25 to 30.
        val startIndex = hintText.lastIndexOf(unit)
        val endIndex = startIndex + unit.length
        val span = SpannableString(hintText).apply {
            setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.color_100_FF454B)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding?.dialogTitle?.text = span
    }

    override fun fitWindowToScreen() {
        window?.run {
            setGravity(Gravity.CENTER)
            // The same attributes object is widened to the display width and assigned back so the
            // window applies it.
            attributes = attributes.apply {
                attributes.width = windowManager.defaultDisplay.width
            }
        }
    }

    fun showDialog() {
        show()
        listener?.onShow()
    }
}
