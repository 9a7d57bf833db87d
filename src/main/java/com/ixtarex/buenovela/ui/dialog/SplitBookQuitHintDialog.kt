/*
 * Shows a centered, full-width quit hint whose message is built from a string resource and
 * exitChapterOptimizationTime. Only a cancel button is wired, and it reports onCancel before
 * dismissing. The back key reports onDismiss and a system cancel reports onDialogCancel, each
 * dismissing only while the activity exists and is not destroyed. showDialog shows the dialog and
 * then notifies onShow.
 */
package com.ixtarex.buenovela.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseAuthorizationDialog
import com.ixtarex.buenovela.databinding.DialogSplitBookQuitHintBinding
import com.ixtarex.buenovela.listener.OnAuthorizationClickListener

class SplitBookQuitHintDialog(
    context: Activity?,
    private val exitChapterOptimizationTime: String?,
    private val listener: OnAuthorizationClickListener?
) : BaseAuthorizationDialog(context) {

    private val activity: Activity? = context
    private var binding: DialogSplitBookQuitHintBinding? = null

    init {
        binding = DialogSplitBookQuitHintBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }

    override fun initView() {
    }

    override fun initListener() {
        binding?.let {
            it.cancel?.setOnClickListener { _ ->
                listener?.onCancel()
                if (activity != null && !activity.isDestroyed) {
                    dismiss()
                }
            }
        }

        setOnCancelListener {
            listener?.onDialogCancel()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
        }
    }

    /**
     * Only the first back-key press is consumed; repeats and other keys return false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onDismiss()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
            return true
        }
        return false
    }

    override fun initData() {
        // A null time is passed to String.format as an empty string rather than as null.
        val hint = String.format(context.getString(R.string.str_split_hint6), exitChapterOptimizationTime?: "")
        binding?.dialogContent?.text = hint

    }

    override fun fitWindowToScreen() {
        // Centers the window and sets its width to the full display width.
        window?.run {
            setGravity(Gravity.CENTER)
            val layoutParams = attributes
            layoutParams.width = windowManager.defaultDisplay.width
            attributes = layoutParams
        }
    }

    fun showDialog() {
        show()
        listener?.onShow()
    }
}
