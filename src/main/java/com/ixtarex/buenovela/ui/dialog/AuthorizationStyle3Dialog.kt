/*
 * Shows a full-width authorization prompt anchored to the bottom of the screen. It reports
 * confirm, cancel, cancel-by-dialog and back-key actions to an OnAuthorizationClickListener before
 * closing. The layout is inflated at construction. The base-class hooks then style the text, wire
 * the actions, fill in the optional award line and size the window.
 */
package com.ixtarex.buenovela.ui.dialog

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseAuthorizationDialog
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle3Binding
import com.ixtarex.buenovela.listener.OnAuthorizationClickListener
import com.ixtarex.buenovela.utils.TextViewUtils

class AuthorizationStyle3Dialog(
    context: Activity?,
    isShowAward: Int?,
    awardStyle: Int?,
    awardNum: Int?,
    listener: OnAuthorizationClickListener?
) : BaseAuthorizationDialog(context) {
    /**
     * Kept for the isDestroyed checks before dismiss() and for reading award strings; when null,
     * no handler ever dismisses.
     */
    val activity: Activity? = context
    val showAward: Int? =isShowAward
    val awardStyle: Int? =awardStyle
    val awardNum: Int? =awardNum
    var binding: DialogAuthorizationStyle3Binding? = null
    val listener: OnAuthorizationClickListener? = listener

    init {
        // Inflated with the dialog's own layoutInflater; the property stays nullable, so every
        // later access goes through ?.
        binding = DialogAuthorizationStyle3Binding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }

    override fun initData() {
        TextViewUtils.setPopBoldStyle(binding?.dialogTitle)
        TextViewUtils.setPopRegularStyle(binding?.dialogTip1)
        TextViewUtils.setPopMediumStyle(binding?.dialogTip2)
        TextViewUtils.setPopMediumStyle(binding?.dialogTip3)
        TextViewUtils.setPopMediumStyle(binding?.confirmText)
        TextViewUtils.setPopRegularStyle(binding?.cancel)
        TextViewUtils.setPopSemiBold(binding?.notification)
        TextViewUtils.setPopRegularStyle(binding?.favorite)
        TextViewUtils.setPopRegularStyle(binding?.time)
    }

    override fun initListener() {
        // The listener always hears the tap first; the dialog then closes only while the activity
        // exists and is not destroyed.
        binding?.cancel?.setOnClickListener {
            listener?.onCancel()
            if (activity != null) {
                if (!activity.isDestroyed) dismiss()
            }
        }
        binding?.confirm?.setOnClickListener {
            listener?.onConfirm()
            if (activity != null) {
                if (!activity.isDestroyed) dismiss()
            }
        }
        // Fires on cancel rather than a button, so it reports onDialogCancel, letting the listener
        // tell it apart from onCancel.
        setOnCancelListener {
            listener?.onDialogCancel()
            if (activity != null) {
                if (!activity.isDestroyed) dismiss()
            }
        }
    }

    fun showDialog() {
        show()

        // onShow is reported only after show() has been called.
        listener?.onShow()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back press counts: it reports onDismiss and returns true to consume the
        // key; repeats and other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onDismiss()
            if (activity != null) {
                if (!activity.isDestroyed) {
                    dismiss()
                }
            }
            return true
        }
        return false
    }

    override fun initView() {
        // The award line is only shown when enabled and the amount is positive
        if (showAward == 1 && awardNum != null && awardNum>0) {
            var string: String? = null
            // Example: awardNum 50 with awardStyle 2 gives "+50 " followed by str_points_h; any
            // other awardStyle, null included, uses str_bonus.
            if (awardStyle == 2) {
                string = activity?.resources?.getString(R.string.str_points_h)
            }else {
                string = activity?.resources?.getString(R.string.str_bonus)
            }
            val spannableString: SpannableStringBuilder = SpannableStringBuilder("+").append(awardNum.toString()).append(" $string")
            binding?.awardHint?.text = spannableString
            // Toggles awardRoot, so the whole award row shows or collapses.
            binding?.awardRoot?.visibility = View.VISIBLE
        } else {
            binding?.awardRoot?.visibility = View.GONE
        }
    }

    override fun fitWindowToScreen() {
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val layoutParams = it.attributes
            // Pixel width of the default display; height keeps its existing value, and reassigning
            // attributes applies the change.
            val width = it.windowManager.defaultDisplay.width
            layoutParams.width = width
            it.attributes = layoutParams
        }
    }
}
