/*
 * Asks the user to confirm blocking a named person, and calls confirmListener.confirm only from
 * the block button. initData finds the buttons and text views, initListener wires them, and
 * refreshTexts formats the stored name into the title and hint. Both buttons ignore fast repeated
 * taps and dismiss only while the activity is not finishing.
 */
package com.ixtarex.buenovela.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseDialog
import com.ixtarex.buenovela.utils.CheckDoubleClick

/**
 * 拉黑确认弹框
 */
class BlackConfirmDialog(
    name: String,
    @JvmField val activity: Activity,
    @JvmField val confirmListener: BlackConfirmDialogListener,
) : BaseDialog(activity) {

    @JvmField
    var blockButton: TextView? = null
    @JvmField
    var cancelButton: TextView? = null

    @JvmField
    var blockTitleView: TextView? = null
    @JvmField
    var blockHintView: TextView? = null

    @JvmField
    var name: String = " "

    init {
        // The constructor name replaces the " " default before refreshTexts reads it.
        this.name = name
        setContentView(R.layout.dialog_black_confirm)

        refreshTexts()
    }

    /**
     * Each text view is filled only if its field is non-null, so nothing is written before
     * initData has found the views.
     */
    private fun refreshTexts() {
        blockTitleView?.run {
            val mess = context.getString(R.string.str_block_title)
            val mess1 = String.format(mess, "$name")
            text = mess1
        }
        blockHintView?.run {
            val mess = context.getString(R.string.str_block_hint)
            // The hint format takes the name twice, the title format once.
            val mess1 = String.format(
                mess, "$name", "$name"
            )
            text = mess1
        }
    }

    override fun initData() {
        blockButton = findViewById<TextView>(R.id.block)
        cancelButton = findViewById<TextView>(R.id.cancel)

        blockTitleView = findViewById<TextView>(R.id.block_title)
        blockHintView = findViewById<TextView>(R.id.block_hint)
    }

    override fun initListener() {
        cancelButton?.apply {
            setOnClickListener {
                // Cancel closes without telling the listener; only the block button calls confirm.
                if (CheckDoubleClick.isFastDoubleClick()) return@setOnClickListener

                if (!activity.isFinishing) {
                    dismiss()
                }
            }
        }

        blockButton?.apply {
            setOnClickListener {
                if (CheckDoubleClick.isFastDoubleClick()) return@setOnClickListener
                confirmListener.confirm()
                if (!activity.isFinishing) {
                    dismiss()
                }
            }
        }
    }

    override fun initView() {
    }

    override fun fitWindowToScreen() {
        window?.run {
            setGravity(Gravity.CENTER)
            attributes = attributes.apply {
                attributes.width = windowManager.defaultDisplay.width
            }
        }
    }

    interface BlackConfirmDialogListener {

        fun confirm()
    }
}
