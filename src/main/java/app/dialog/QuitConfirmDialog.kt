package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.ixtarex.buenovela.databinding.DialogSplitBookQuitConfirmBinding
import com.ixtarex.buenovela.ui.writer.SplitBookQuitListener
import app.util4.ScreenUtils
import app.core.TrackedDialog

/**
 * Centered full-width quit prompt; both buttons cancel the dialog, which also reaches
 * listener.cancel().
 */
class QuitConfirmDialog(
    private val activity: Activity?,
    private val listener: SplitBookQuitListener?
) : TrackedDialog(activity!!) {

    private val binding: DialogSplitBookQuitConfirmBinding? =
        DialogSplitBookQuitConfirmBinding.inflate(layoutInflater)

    init {
        binding?.root?.let {
            setContentView(it)
        }
    }

    override fun initViews() = Unit

    /**
     * cancel() fires the OnCancelListener too, so the cancel button reports onBackPressed() and
     * cancel() both.
     */
    override fun initListeners() {
        binding?.cancel?.setOnClickListener {
            cancel()
            listener?.onBackPressed()
        }
        binding?.confirm?.setOnClickListener {
            cancel()
            listener?.cancel()
        }
        setOnCancelListener {
            listener?.cancel()
        }
    }

    override fun fillScreen() {
        window?.apply {
            setGravity(Gravity.CENTER)
            attributes = attributes.also {
                it.width = ScreenUtils.getScreenWidth(this)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event counts; dismiss() keeps listener.cancel() from being called on
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onBackPressed()
            activity?.let {
                if (!it.isDestroyed) dismiss()
            }
            // Consumes the back key here instead of leaving it to the default handling.
            return true
        }
        return false
    }

    override fun initData() = Unit
}
