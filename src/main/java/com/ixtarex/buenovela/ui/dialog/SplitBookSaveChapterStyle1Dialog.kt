/*
 * Shows a centred confirmation dialog from the Style1 layout that spans the full screen width, and
 * reports each user action to an OnAuthorizationClickListener. The cancel, confirm, cancellation
 * and back-key handlers each call the listener first. They dismiss the dialog only while the
 * activity is non-null and not destroyed, so the callbacks still fire when dismissal is skipped.
 */
package com.ixtarex.buenovela.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import com.ixtarex.buenovela.base.BaseAuthorizationDialog
import com.ixtarex.buenovela.databinding.DialogSplitBookSaveChapterStyle1Binding
import com.ixtarex.buenovela.listener.OnAuthorizationClickListener

class SplitBookSaveChapterStyle1Dialog(
    private val activity: Activity?,
    private val listener: OnAuthorizationClickListener?
) : BaseAuthorizationDialog(activity) {

    /**
     * Kotlin runs property initialisers and init blocks in textual order, so this binding is
     * already inflated when the init block below sets it as content.
     */
    private var binding: DialogSplitBookSaveChapterStyle1Binding? =
        DialogSplitBookSaveChapterStyle1Binding.inflate(layoutInflater)

    init {
        binding?.root?.let {
            setContentView(it)
        }
    }

    override fun fitWindowToScreen() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            val lp: WindowManager.LayoutParams = it.attributes
            // The window width is set to the display width in pixels, so the dialog spans the
            // screen horizontally while the centre gravity keeps it vertically centred.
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
        // onShow is reported only after show() has returned.
        show()
        listener?.onShow()
    }


    @Override
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A repeatCount of 0 reacts only to the first event of a held back key. True is returned
        // in both branches, so the back key is always consumed. Every other key returns false
        // without calling super.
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
