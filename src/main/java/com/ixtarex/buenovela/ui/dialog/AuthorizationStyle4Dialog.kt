/*
 * Shows a centered, full-width authorization prompt and forwards its confirm, cancel,
 * cancel-by-dialog and back-key actions to an OnAuthorizationClickListener. Each action notifies
 * the listener first and then dismisses the dialog, but only while the activity is alive. The
 * binding is created at construction; the base-class hooks then wire the buttons, set the optional
 * award text and size the window.
 */
package com.ixtarex.buenovela.ui.dialog

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseAuthorizationDialog
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle4Binding
import com.ixtarex.buenovela.listener.OnAuthorizationClickListener

class AuthorizationStyle4Dialog(
    context: Activity?,
    isShowAward: Int?,
    awardStyle: Int?,
    awardNum: Int?,
    listener: OnAuthorizationClickListener?
) : BaseAuthorizationDialog(context) {
    /**
     * Used both to guard dismiss() against a destroyed activity and to load the award label
     * strings; a null value means the dialog never closes itself.
     */
    val activity: Activity? = context
    val showAward: Int? =isShowAward
    val awardStyle: Int? =awardStyle
    val awardNum: Int? =awardNum
    var binding: DialogAuthorizationStyle4Binding? = null
    val listener: OnAuthorizationClickListener? = listener

    init {
        binding = DialogAuthorizationStyle4Binding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }

    override fun initData() {
    }

    /**
     * Callback first, dismissal second, so the listener still hears the tap even when the activity
     * is gone.
     */
    override fun initListener() {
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
        // Distinct from the cancel button: reports onDialogCancel when the dialog itself is
        // cancelled.
        setOnCancelListener {
            listener?.onDialogCancel()
            if (activity != null) {
                if (!activity.isDestroyed) dismiss()
            }
        }
    }

    fun showDialog() {
        show()

        // The listener is told after show(), not before.
        listener?.onShow()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes a single back press (repeatCount 0) and reports onDismiss instead of letting
        // the default back handling run.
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
        if (showAward == 1 && awardNum != null&& awardNum>0) {
            var string: String? = null
            // For showAward 1 and awardNum 3: awardStyle 2 yields "+3 " plus str_points_h, while
            // any other value yields "+3 " plus str_bonus.
            if (awardStyle == 2) {
                string = activity?.resources?.getString(R.string.str_points_h)
            }else {
                string = activity?.resources?.getString(R.string.str_bonus)
            }
            val spannableString: SpannableStringBuilder = SpannableStringBuilder("+").append(awardNum.toString()).append(" $string")
            binding?.awardHint?.text = spannableString
            // Only the awardHint view itself is shown or hidden here.
            binding?.awardHint?.visibility = View.VISIBLE
        } else {
            binding?.awardHint?.visibility = View.GONE
        }
    }

    override fun fitWindowToScreen() {
        window?.let {
            // Centered vertically and horizontally, stretched to the display's pixel width, with
            // the height left unchanged.
            it.setGravity(Gravity.CENTER)
            val layoutParams = it.attributes
            val width = it.windowManager.defaultDisplay.width
            layoutParams.width = width
            it.attributes = layoutParams
        }
    }
}
