package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.ixtarex.buenovela.databinding.DialogSplitBookQuitConfirmBinding
import app.util4.ScreenUtils
import app.core.TrackedDialog
import callback.DialogCallback

/**
 * Centered full-width quit prompt. Each way out reports once: the buttons onCancel and onConfirm,
 * a cancel from outside onExit, the back key onBack.
 */
class QuitConfirmDialog(
    @JvmField val activity: Activity?,
    @JvmField val listener: DialogCallback?
) : TrackedDialog(activity!!) {

    private val binding: DialogSplitBookQuitConfirmBinding? =
        DialogSplitBookQuitConfirmBinding.inflate(layoutInflater)

    init {
        binding?.root?.let {
            setContentView(it)
        }
    }

    override fun initViews() = Unit

    override fun initListeners() {
        binding?.cancel?.setOnClickListener(ConfirmCancelClickListener(this))
        binding?.confirm?.setOnClickListener {
            listener?.onConfirm()
            activity?.let {
                if (!it.isDestroyed) dismiss()
            }
        }
        setOnCancelListener(SplitBookCancelListener(this))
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
        // Only the first back event counts; dismiss() keeps listener.onExit() from being called on
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onBack()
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
