/*
 * Works the same way as the Style1 dialog but inflates the Style2 layout: a centred, full-width
 * dialog whose buttons, cancellation and back key each notify the OnAuthorizationClickListener.
 * Each handler then dismisses only while the activity is non-null and not destroyed, so a
 * destroyed activity still gets its callback but no dismiss call.
 */
package com.ixtarex.buenovela.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import com.ixtarex.buenovela.base.BaseAuthorizationDialog
import com.ixtarex.buenovela.databinding.DialogSplitBookSaveChapterStyle2Binding
import com.ixtarex.buenovela.listener.OnAuthorizationClickListener

class SplitBookSaveChapterStyle2Dialog(
    private val activity: Activity?,
    private val listener: OnAuthorizationClickListener?
) : BaseAuthorizationDialog(activity) {

    /**
     * This is declared before the init block, so it is already inflated when setContentView runs
     * there.
     */
    private var binding: DialogSplitBookSaveChapterStyle2Binding? =
        DialogSplitBookSaveChapterStyle2Binding.inflate(layoutInflater)

    init {
        binding?.root?.let {
            setContentView(it)
        }
    }

    override fun fitWindowToScreen() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            val lp: WindowManager.LayoutParams = it.attributes
            // The width is copied from the display in pixels and written back through
            // window.attributes, so the layout params change takes effect.
            lp.width = it.windowManager.defaultDisplay.width
            it.attributes = lp
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        binding?.cancel?.setOnClickListener {
            listener?.onCancel()
            if (activity == null || activity.isDestroyed) {
                return@setOnClickListener
            }
            dismiss()
        }
        binding?.confirm?.setOnClickListener {
            listener?.onConfirm()
            if (activity == null || activity.isDestroyed) {
                return@setOnClickListener
            }
            dismiss()
        }
        setOnCancelListener {
            listener?.onCancelled()
            if (activity == null || activity.isDestroyed) {
                return@setOnCancelListener
            }
            dismiss()
        }
    }

    fun showDialog() {
        show()
        // The listener hears onShow only after the dialog has been shown.
        listener?.onShow()
    }


    @Override
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the initial key-down of the back key is handled, because repeats have a non-zero
        // repeatCount. That press returns true whether or not the dialog is dismissed, and other
        // keys fall through as false.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.repeatCount == 0) {
            listener?.onDismiss()
            if (activity == null || activity.isDestroyed) {
                return true
            }
            dismiss()
            return true
        }
        return false
    }
}
