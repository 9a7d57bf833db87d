package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import ui.order.unlock.UnlockDialogListener
import com.bumptech.glide.Glide
import com.ixtarex.buenovela.databinding.DialogShowFirstAdUnlockBinding
import app.util4.ScreenUtils
import app.core.TrackedDialog
import app.util4.CommonUtils2
import app.util4.ImageLoader2

/**
 * Centered full-width prompt with a cover image. Confirm shows the loading view and reports
 * onConfirm while the dialog stays open; the close button reports onCancel, a cancel from outside
 * onClose and the back key onHide.
 */
class FirstAdUnlockDialog(
    @JvmField val activity: Activity?,
    private val imageUrl: String?,
    @JvmField val listener: UnlockDialogListener?
) : TrackedDialog(activity!!) {

    @JvmField
    val binding: DialogShowFirstAdUnlockBinding? =
        DialogShowFirstAdUnlockBinding.inflate(layoutInflater)

    init {
        binding?.root?.let {
            setContentView(it)
        }
    }

    override fun initViews() = Unit

    override fun initListeners() {
        binding?.dialogClose?.setOnClickListener(CancelDialogClickListener(this))
        binding?.imgConfirm?.setOnClickListener(ConfirmLoadingClickListener(this))
        setOnCancelListener(CancelCallbackListener(this))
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
        // Only the first back event counts; dismiss() keeps onClose() from being reported on back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onHide()
            activity?.let {
                if (!it.isDestroyed) dismiss()
            }
            return true
        }
        return false
    }

    override fun initData() {
        this.activity?.let {
            // Glide.with fails on a destroyed activity, so the cover load is skipped when
            // CommonUtils2 reports it destroyed.
            if (!CommonUtils2.isActivityDestroyed(it)) {
                ImageLoader2.RequestLoader(Glide.with(it)).loadLargeImage(binding?.imgCover, imageUrl)
            }
        }
    }
}
