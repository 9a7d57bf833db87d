/*
 * Shows a centered, full-width quit confirmation with cancel and confirm buttons. Each button
 * reports its own listener method, onCancel or onConfirm, and then dismisses. The back key reports
 * onDismiss and a system cancel reports onDialogCancel. Every dismiss is skipped when no activity
 * was given or the activity is already destroyed, and showDialog calls onShow right after show.
 */
package com.ixtarex.buenovela.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.ixtarex.buenovela.base.BaseAuthorizationDialog
import com.ixtarex.buenovela.databinding.DialogSplitBookQuitConfirmBinding
import com.ixtarex.buenovela.listener.OnAuthorizationClickListener

class SplitBookQuitConfirmDialog(
    context: Activity?,
    private val listener: OnAuthorizationClickListener?
) : BaseAuthorizationDialog(context) {

    private val activity: Activity? = context
    private var binding: DialogSplitBookQuitConfirmBinding? = null

    init {
        binding = DialogSplitBookQuitConfirmBinding.inflate(layoutInflater)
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

        binding?.let {
            it.confirm?.setOnClickListener { _ ->
                listener?.onConfirm()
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
     * Only the first back-key event is consumed; repeats and other keys return false and are left
     * unhandled here.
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

    }

    /**
     * Centers the window and sets its width to the full display width.
     */
    override fun fitWindowToScreen() {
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
