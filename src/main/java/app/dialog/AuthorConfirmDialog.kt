/*
 * Shows a centred confirmation dialog whose title and message name an author, with confirm and
 * cancel buttons wired to separate click listeners. initViews finds the four views by id,
 * initListeners attaches the handlers, and fillScreen sizes the window, while the text is filled
 * in the init block through the nullable view fields.
 */
package app.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import app.core.BaseDialog
import com.ixtarex.buenovela.R
import app.util4.ScreenUtils

class AuthorConfirmDialog(@JvmField val name: String?, act: Activity, @JvmField val confirmListener: UpdateAuthorCallback?) :
    BaseDialog(act) {
    @JvmField var cancelButton: TextView? = null
    @JvmField var confirmButton: TextView? = null
    @JvmField var titleText: TextView? = null
    @JvmField var messageText: TextView? = null

    init {
        setContentView(R.layout.layout_author_popup_confirm)
        // Appending an empty string turns a null name into the text null, so the format always
        // receives a string.
        titleText?.text = String.format(context.getString(R.string.follow_confirm_title),name + "");
        // The same name fills both placeholders of the message format.
        messageText?.text = String.format(context.getString(R.string.je),"" + name, "" +name);
    }

    @JvmField val activity: Activity = act

    override fun initViews() {
        cancelButton = findViewById(R.id.author_confirm_popup_cancel)
        confirmButton = findViewById(R.id.author_confirm_popup_confirm)
        titleText  = findViewById(R.id.author_confirm_popup_title)
        messageText  = findViewById(R.id.author_confirm_popup_message)
    }

    override fun initListeners() {
        // The confirm and cancel buttons use different listener classes, both with tag 0: confirm
        // reloads the author page, cancel only closes.
        confirmButton?.setOnClickListener(AuthorPageClickListener(this, 0))
        cancelButton?.setOnClickListener(PopupClickListener(this, 0))
    }

    override fun initData() {

    }

    /**
     * Reassigning the edited attributes is what pushes the new width to the window; gravity
     * centres it.
     */
    override fun fillScreen() {
        window?.apply {
            setGravity(Gravity.CENTER)
            val layoutParams = attributes
            layoutParams.width = ScreenUtils.getDialogWidth(this)
            attributes = layoutParams
        }
    }

    /** Told the author's name when the dialog is confirmed or cancelled. */
    interface UpdateAuthorCallback {
        fun onConfirmUpdate(authorName: String?)

        fun onCancelUpdate(authorName: String?)
    }
}
