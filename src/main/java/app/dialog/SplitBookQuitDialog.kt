/*
 * Shows a centred hint dialog congratulating the reader on finishing a volume, with text inserted
 * into the message format. Only the cancel button gets a click listener, a separate listener
 * handles dialog cancellation, and the first back press tells listener onCancel and dismisses
 * while the activity is not destroyed.
 */
package app.dialog

import android.view.Gravity
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import app.core.TrackedDialog
import app.callback.DialogCallback
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.DialogSplitBookQuitHintBinding
import app.util4.ScreenUtils

class SplitBookQuitDialog(
    @JvmField val activity: FragmentActivity?,
    @JvmField val text: String?,
    @JvmField val listener: DialogCallback?
) : TrackedDialog(activity!!) {

    @JvmField val binding: DialogSplitBookQuitHintBinding?

    init {
        binding = DialogSplitBookQuitHintBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }

    override fun initViews() {
    }

    override fun initListeners() {
        binding?.cancel?.setOnClickListener(SplitQuitCancelClickListener(this, 1))
        setOnCancelListener(PopupCancelListener2(this))
    }

    override fun initData() {
        // A null text is replaced by an empty string before formatting.
        val content = context.getString(R.string.Congrats_for_finishing_Vol).format(text?:"")
        binding?.dialogContent?.text= content
    }

    override fun fillScreen() {
        window?.apply {
            setGravity(Gravity.CENTER)
            val layoutParams = attributes
            layoutParams.width = ScreenUtils.getDialogWidth(this)
            attributes = layoutParams
        }
    }


    /**
     * Consumes only the first back press; repeats and other keys return false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onCancel()
            activity?.let {
                if (!it.isDestroyed) {
                    dismiss()
                }
            }
            true
        } else {
            false
        }
    }

}
