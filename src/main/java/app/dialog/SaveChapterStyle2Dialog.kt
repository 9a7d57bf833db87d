package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.ixtarex.buenovela.databinding.DialogSplitBookSaveChapterStyle2Binding
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity
import app.util4.ScreenUtils
import app.core.TrackedDialog

/**
 * Centered full-width prompt; each button cancels the dialog before calling its own listener
 * method.
 */
class SaveChapterStyle2Dialog(
    private val activity: Activity?,
    private val listener: CreateChapterActivity.ErrorTipsListener?
) : TrackedDialog(activity!!) {

    private val binding: DialogSplitBookSaveChapterStyle2Binding? =
        DialogSplitBookSaveChapterStyle2Binding.inflate(layoutInflater)

    init {
        binding?.root?.let {
            setContentView(it)
        }
    }

    override fun initViews() = Unit

    /**
     * cancel() also fires the OnCancelListener, so either tap reaches listener.cancel() besides
     * the button's own callback.
     */
    override fun initListeners() {
        binding?.cancel?.setOnClickListener {
            cancel()
            listener?.confirm()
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
