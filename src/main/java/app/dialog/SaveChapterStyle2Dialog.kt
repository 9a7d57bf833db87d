package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.ixtarex.buenovela.databinding.DialogSplitBookSaveChapterStyle2Binding
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity
import app.util4.ScreenUtils
import app.core.TrackedDialog

/**
 * Centered full-width prompt. The cancel button reports cancel(), the confirm button onConfirm(),
 * a cancel from outside onDialogCanceled() and the back key onBackPressed(); each then dismisses
 * the dialog while its activity is alive.
 */
class SaveChapterStyle2Dialog(
    @JvmField val activity: Activity?,
    @JvmField val listener: CreateChapterActivity.ErrorTipsListener?
) : TrackedDialog(activity!!) {

    private val binding: DialogSplitBookSaveChapterStyle2Binding? =
        DialogSplitBookSaveChapterStyle2Binding.inflate(layoutInflater)

    init {
        binding?.root?.let {
            setContentView(it)
        }
    }

    override fun initViews() = Unit

    override fun initListeners() {
        binding?.cancel?.setOnClickListener(RechargeClickListener(this, 0))
        binding?.confirm?.setOnClickListener(ChapterConfirmClickListener(this))
        setOnCancelListener(WriterCancelListener(this))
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
        // Only the first back event counts; dismiss() keeps listener.onDialogCanceled() from being
        // called on back.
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
