package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import com.ixtarex.buenovela.databinding.DialogSplitBookSaveChapterStyle1Binding
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity
import app.util4.ScreenUtils
import app.core.TrackedDialog

/**
 * Centered full-width prompt; each button reports to its own listener method before the dialog
 * closes.
 */
class SaveChapterStyle1Dialog(
    @JvmField val activity: Activity?,
    @JvmField val listener: CreateChapterActivity.NormalTipsListener?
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
     * The cancel button and a cancel from outside report onCancel(), the confirm button
     * onConfirm(); each then dismisses the dialog while its activity is alive.
     */
    override fun initListeners() {
        binding?.cancel?.setOnClickListener(ChapterDialogCancelListener(this))
        binding?.confirm?.setOnClickListener(RankClickListener(this, 0))
        setOnCancelListener(ChapterCancelListener(this))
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
        // Only the first back event counts; dismiss() keeps listener.onCancel() from being called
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
