package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.ixtarex.buenovela.databinding.DialogSplitBookSaveChapterStyle1Binding
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity
import app.util4.ScreenUtils
import app.core.TrackedDialog

/**
 * Centered full-width prompt; each button cancels the dialog before calling its own listener
 * method.
 */
class SaveChapterStyle1Dialog(
    private val activity: Activity?,
    private val listener: CreateChapterActivity.NormalTipsListener?
) : TrackedDialog(activity!!) {

    private val binding: DialogSplitBookSaveChapterStyle1Binding? =
        DialogSplitBookSaveChapterStyle1Binding.inflate(layoutInflater)

    init {
        binding?.root?.let {
            setContentView(it)
        }
    }

    override fun initViews() = Unit

    /**
     * cancel() fires the OnCancelListener too, so each button also reaches listener.confirm()
     * besides its own callback.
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
            listener?.confirm()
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
        // Only the first back event counts; dismiss() keeps listener.confirm() from being called
        // on back.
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
