/*
 * Shows a chapter-unlock offer whose confirm button states how many are needed and the used/limit
 * count. init inflates and sets the binding, initView builds the button text, and initListener
 * wires the callbacks. Close, confirm, a cancel event and the first Back press each report a
 * different OnAuthorizationClickListener callback, then dismiss unless the activity is null or
 * destroyed.
 */
package com.ixtarex.buenovela.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseAuthorizationDialog
import com.ixtarex.buenovela.databinding.DialogRetainAdUnlockBinding
import com.ixtarex.buenovela.listener.OnAuthorizationClickListener
import app.util4.LanguageUtils

class RetainAdUnlockDialog @JvmOverloads constructor(
    @JvmField val activity: Activity?,
    @JvmField val unlockCount: Int,
    @JvmField val unlockLimit: Int,
    @JvmField val unlockChapterNeedNum: Int,
    @JvmField val listener: OnAuthorizationClickListener?
) : BaseAuthorizationDialog(activity) {

    @JvmField
    var binding: DialogRetainAdUnlockBinding? = null

    init {
        binding = DialogRetainAdUnlockBinding.inflate(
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
            dialogClose.setOnClickListener {
                listener?.onCancel()
                if (activity != null && !activity.isDestroyed) {
                    dismiss()
                }
            }

            confirmText.setOnClickListener {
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
     * onShow is reported right after the dialog is shown.
     */
    fun showDialog() {
        show()
        listener?.onShow()
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Only the first Back event is consumed and reported as onDismiss; key repeats and other
        // keys return false.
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
            // English gets 14sp button text and every other language 13sp.
            if (LanguageUtils.getCurrentLanguage() == "en") {
                confirmText.setTextSize(14f)
            } else {
                confirmText.setTextSize(13f)
            }
            // For unlockCount 2 and unlockLimit 5 this builds "(2/5)", passed as the second format
            // argument.
            val limitText = StringBuilder()
                .append("(")
                .append(unlockCount)
                .append("/")
                .append(unlockLimit)
                .append(")")

            // A need of exactly 1 picks the singular string; zero, negative and larger counts use
            // the plural one.
            val message = if (unlockChapterNeedNum == 1) {
                String.format(
                    context.getString(R.string.str_unlock_chapter_watch_ad),
                    unlockChapterNeedNum.toString(),
                    limitText
                )
            } else {
                String.format(
                    context.getString(R.string.str_unlock_chapter_watch_ads),
                    unlockChapterNeedNum.toString(),
                    limitText
                )
            }
            confirmText.text = message
        }

    }

    override fun fitWindowToScreen() {
        window?.run {
            setGravity(Gravity.CENTER)
            // Reassigning the widened attributes makes the window take the full display width.
            attributes = attributes.apply {
                attributes.width = windowManager.defaultDisplay.width
            }
        }
    }
}
