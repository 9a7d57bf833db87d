/*
 * Shows a bottom-anchored, full-width report sheet whose message, cancel button and divider are
 * set up by mode in the constructor. The init block stores the listener and activity and sets the
 * dialog_report layout. initViews looks up the buttons, message and divider, and initListeners
 * attaches a click listener built with this dialog to each of the three views. ReportListener is
 * the caller's hook, with onConfirm and onCancel.
 */
package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import app.core.BaseDialog
import com.sobot.chat.R
import app.util4.ScreenUtils

class ReportDialog(
    mode: Int,
    context: Activity,
    listener: ReportListener
) : BaseDialog(context) {
    @JvmField var cancelButton: TextView? = null
    @JvmField var confirmButton: TextView? = null
    @JvmField var messageText: TextView? = null
    @JvmField var divider: View? = null
    @JvmField val context2: Activity
    @JvmField val listener: ReportListener
    override fun initData() {

    }

    override fun initViews() {
        cancelButton = findViewById(R.id.tv_cancel)
        confirmButton = findViewById(R.id.tv_confirm)
        divider = findViewById(R.id.v_line)
        messageText = findViewById(R.id.tv_msg)
        // The layout's comment menu belongs to the comment dialogs.
        findViewById<View>(R.id.layout_menu)?.visibility = View.GONE
    }

    override fun initListeners() {
        confirmButton?.setOnClickListener(CloseClickListener(this))
        cancelButton?.setOnClickListener(ActivityDismissListener(this))
        messageText?.setOnClickListener(ConditionalDismissClickListener(this))

    }

    override fun fillScreen() {
        val window: Window? = window
        if (window != null) {
            // Unlike the authorization dialogs, this sheet sits at the bottom; its width comes
            // from ScreenUtils.getScreenWidth for the window.
            window.setGravity(Gravity.BOTTOM)
            val attributes = window.getAttributes()
            attributes.width = ScreenUtils.getScreenWidth(window)
            window.setAttributes(attributes)
        }
    }

    interface ReportListener {
        fun onConfirm()
        fun onCancel()
    }

    init {

        this.listener = listener
        setContentView(R.layout.dialog_report)
        context2 = context
        // The mode picks the message text; modes 2 and 3 also show the cancel button and divider.
        // The message row runs the listener's onConfirm and says what it does; the cancel button
        // runs its onCancel, the report page; the confirm button only closes and reads "Cancel".
        when (mode) {
            // A mode outside 0 to 3 matches no branch and leaves each view as the layout declares
            // it. Modes 0 and 1 differ only in the message text, and both hide the cancel button
            // and divider.
            0 -> {
                messageText?.visibility = View.VISIBLE
                confirmButton?.visibility = View.VISIBLE
                messageText?.setText(R.string.str_report3)
                cancelButton?.visibility = View.GONE
                divider?.visibility = View.GONE
            }

            1 -> {
                messageText?.visibility = View.VISIBLE
                confirmButton?.visibility = View.VISIBLE
                messageText?.setText(R.string.str_report4)
                cancelButton?.visibility = View.GONE
                divider?.visibility = View.GONE
            }

            // Mode 2 keeps mode 0's message and mode 3 uses register_str24; both label the cancel
            // button with the more-report string.
            2 -> {
                messageText?.visibility = View.VISIBLE
                confirmButton?.visibility = View.VISIBLE
                cancelButton?.visibility = View.VISIBLE
                divider?.visibility = View.VISIBLE
                messageText?.setText(R.string.str_report3)
                cancelButton?.setText(R.string.str_reader_more_report)
            }

            3 -> {
                messageText?.visibility = View.VISIBLE
                confirmButton?.visibility = View.VISIBLE
                cancelButton?.visibility = View.VISIBLE
                divider?.visibility = View.VISIBLE
                messageText?.setText(R.string.register_str24)
                cancelButton?.setText(R.string.str_reader_more_report)
            }

        }
    }
}
