/*
 * Shows a centered, full-width dialog with a cover image and two actions. Closing calls onCancel
 * and dismisses. Confirming only shows a loading view and calls onConfirm, which leaves the dialog
 * open until the caller calls hideLoading or dismisses it. The back key reports onDismiss and a
 * system cancel reports onDialogCancel, so the listener can tell the exits apart.
 */
package com.ixtarex.buenovela.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.ixtarex.buenovela.base.BaseAuthorizationDialog
import com.ixtarex.buenovela.databinding.DialogShowFirstAdUnlockBinding
import com.ixtarex.buenovela.listener.OnAuthorizationClickListener
import com.ixtarex.buenovela.utils.ImageLoaderUtils

class ShowFirstAdUnlockDialog(
    context: Activity?,
    private val cover: String?,
    private val listener: OnAuthorizationClickListener?
) : BaseAuthorizationDialog(context) {

    private val activity: Activity? = context
    private var binding: DialogShowFirstAdUnlockBinding? = null

    init {
        binding = DialogShowFirstAdUnlockBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }

    override fun initView() {
    }

    override fun initListener() {
        binding?.let {
            it.dialogClose?.setOnClickListener { _ ->
                listener?.onCancel()
                if (activity != null && !activity.isDestroyed) {
                    dismiss()
                }
            }
        }

        binding?.let {
            // This does not dismiss the dialog; loadingView stays visible until hideLoading is
            // called.
            it.imgConfirm?.setOnClickListener { _ ->
                it.loadingView?.visibility = View.VISIBLE
                listener?.onConfirm()
            }
        }

        setOnCancelListener {
            listener?.onDialogCancel()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
        }

    }

    fun hideLoading() {
        binding?.loadingView?.visibility = View.GONE
    }

    /**
     * Only the first back-key event is consumed; repeats and other keys return false.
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
        // The cover is loaded only when an activity was given.
        activity?.let {
            ImageLoaderUtils.with(activity)
                .loadUrl(cover, binding?.imgCover)
        }
    }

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
