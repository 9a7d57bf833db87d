/*
 * A bottom-anchored action sheet shows its rows and middle-row label according to the integer
 * style, and forwards each tap to a ReportListener. Style is read in two places. updateViewState
 * sets visibility and text, and the middle row's click handler picks a callback when it is tapped.
 * A caller that changes style should call updateViewState so the label matches the callback.
 */
package com.solbeno.goodnovel.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseDialog
import com.ixtarex.buenovela.listener.ReportListener

class ReportDialog(
    var style: Int,
    context: Activity,
    private val reportListener: ReportListener,
) : BaseDialog(context) {

    /**
     * These stay null until initData looks them up, and every access uses ?., so a view not yet
     * found is skipped.
     */
    private var reportText: TextView? = null
    private var cancelText: TextView? = null
    private var hideCommentsText: TextView? = null
    private var divider: ImageView? = null

    init {
        // The layout has to be set before findViewById can return these views.
        setContentView(R.layout.dialog_report)
        updateViewState()
    }

    override fun initView() {
    }

    override fun initData() {
        reportText = findViewById(R.id.tvReport)
        cancelText = findViewById(R.id.tvCancel)
        divider = findViewById(R.id.imgLine)
        hideCommentsText = findViewById(R.id.tvHideComments)
    }

    override fun initListener() {
        cancelText?.setOnClickListener {
            reportListener.cancel()
        }
        reportText?.setOnClickListener {
            reportListener.onReport()
        }
        // Style is read when the tap happens. Style 0, or any value outside 1 to 3, makes this tap
        // do nothing.
        hideCommentsText?.setOnClickListener {
            if (style == 1) {
                reportListener.onSuccess()
            } else if (style == 2) {
                reportListener.onDismiss()
            } else if (style == 3) {
                reportListener.onPullBlack()
            }
        }
    }

    /**
     * Any style outside 0 to 3 leaves every view as it was. Styles 2 and 3 differ only in the
     * middle row's text.
     */
    fun updateViewState() {
        if (style == 0) {
            reportText?.visibility = View.VISIBLE
            cancelText?.visibility = View.VISIBLE
            divider?.visibility = View.GONE
            hideCommentsText?.visibility = View.GONE
        } else if (style == 1) {
            reportText?.visibility = View.VISIBLE
            cancelText?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
            hideCommentsText?.visibility = View.VISIBLE
            hideCommentsText?.setText(R.string.str_hide_comments)
        } else if (style == 2) {
            cancelText?.visibility = View.VISIBLE
            hideCommentsText?.visibility = View.VISIBLE
            reportText?.visibility = View.GONE
            divider?.visibility = View.GONE
            hideCommentsText?.setText(R.string.str_cancel_hide_comments)
        } else if (style == 3) {
            cancelText?.visibility = View.VISIBLE
            hideCommentsText?.visibility = View.VISIBLE
            reportText?.visibility = View.GONE
            divider?.visibility = View.GONE
            hideCommentsText?.setText(R.string.str_un_black);
        }
    }

    override fun fitWindowToScreen() {
        val localWindow = window
        if (localWindow != null) {
            localWindow.setGravity(Gravity.BOTTOM)
            val attrs = localWindow.attributes
            // The width is set to the full display width so the sheet spans edge to edge.
            // Assigning attrs back on the next line is what applies it.
            attrs.width = localWindow.windowManager.defaultDisplay.width
            localWindow.attributes = attrs
        }
    }
}
