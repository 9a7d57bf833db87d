/*
 * Builds a bottom-anchored, full-width action dialog for an author page, with up to three buttons
 * (report, a block/unfollow toggle, cancel). The `style` value picks which buttons and the divider
 * show and which label the toggle button gets. `initData` looks up the views and `initListener`
 * wires them. The report and toggle clicks notify the `AuthorPageDialogListener` first and then
 * close the dialog. Cancel only closes it.
 */
package com.ixtarex.buenovela.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseDialog
import com.ixtarex.buenovela.utils.CheckDoubleClick

class AuthorPageDialog(style: Int, context: Activity, reportListener: AuthorPageDialogListener) : BaseDialog(context) {

    /**
     * Each callback runs before `dismiss()`, so the dialog is still showing while the listener
     * handles the click.
     */
    interface AuthorPageDialogListener{
        fun onReportClick()
        fun onBlackClick()
    }

    val listener: AuthorPageDialogListener = reportListener
    /**
     * Read only by `applyStyle`; values other than 0–3 match no branch and leave every view as the
     * layout defines it.
     */
    var style: Int = style
    val activity: Activity = context

    var reportButton: TextView? = null
    var cancelButton: TextView? = null
    var divider: View? = null
    var blackButton: TextView? = null

    /**
     * `applyStyle` only touches the view fields assigned in `initData`; while those fields are
     * null, its `?.` calls do nothing.
     */
    init {
        setContentView(R.layout.dialog_author_page)
        applyStyle()
    }

    override fun initData() {
        reportButton = findViewById(R.id.tv_report)
        cancelButton = findViewById(R.id.tv_cancel)
        divider = findViewById(R.id.v_line)
        blackButton = findViewById(R.id.tv_black)
    }

    /**
     * Every handler first drops the click if `CheckDoubleClick.isFastDoubleClick()` reports a
     * rapid repeat, so a double tap cannot fire a callback twice.
     */
    override fun initListener() {
        cancelButton?.setOnClickListener {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // `dismiss()` is skipped once the host activity is finishing, so the dialog is not
            // closed against a window that is going away.
            if (!activity.isFinishing()) {
                dismiss()
            }
        }
        reportButton?.setOnClickListener {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The listener is notified even when the activity is finishing; only the dismiss is
            // conditional.
            listener.onReportClick()
            if (!activity.isFinishing()) {
                dismiss()
            }
        }

        blackButton?.setOnClickListener {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return@setOnClickListener
            }
            listener.onBlackClick()
            if (!activity.isFinishing()) {
                dismiss()
            }
        }
    }

    override fun initView() {
    }

    /**
     * Styles 0 and 1 show only the toggle and cancel buttons, hiding report and the divider; 0
     * labels the toggle `str_un_black` and 1 labels it `str_un_follow`. Styles 2 and 3 show all
     * buttons and the divider, labelled `str_un_black` and `str_black` respectively.
     */
    fun applyStyle() {
        when (style) {
            0 -> {
                blackButton?.visibility = View.VISIBLE
                cancelButton?.visibility = View.VISIBLE
                blackButton?.setText(R.string.str_un_black)
                reportButton?.visibility = View.GONE

                divider?.visibility = View.GONE


            }
            1 -> {
                blackButton?.visibility = View.VISIBLE
                cancelButton?.visibility = View.VISIBLE
                blackButton?.setText(R.string.str_un_follow)
                reportButton?.visibility = View.GONE

                divider?.visibility = View.GONE
            }
            2 -> {
                blackButton?.visibility = View.VISIBLE
                cancelButton?.visibility = View.VISIBLE
                blackButton?.setText(R.string.str_un_black)
                reportButton?.visibility = View.VISIBLE
                divider?.visibility = View.VISIBLE
            }
            3 -> {
                blackButton?.visibility = View.VISIBLE
                cancelButton?.visibility = View.VISIBLE
                blackButton?.setText(R.string.str_black)
                reportButton?.visibility = View.VISIBLE
                divider?.visibility = View.VISIBLE
            }
        }
    }

    override fun fitWindowToScreen() {
        val window: Window? = window
        window?.run {
            setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams = attributes

            // Stretches the window to the full default-display width, so together with bottom
            // gravity the dialog spans the bottom edge.
            lp.width = windowManager.defaultDisplay.width
            attributes = lp
        }
    }
}
