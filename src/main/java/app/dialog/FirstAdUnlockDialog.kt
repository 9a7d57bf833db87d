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
 * Centered full-width prompt with a cover image: confirm starts an ad, while closing or cancelling
 * reports unLock().
 */
class FirstAdUnlockDialog(
    private val activity: Activity?,
    private val imageUrl: String?,
    private val listener: UnlockDialogListener?
) : TrackedDialog(activity!!) {

    private val binding: DialogShowFirstAdUnlockBinding? =
        DialogShowFirstAdUnlockBinding.inflate(layoutInflater)

    init {
        binding?.root?.let {
            setContentView(it)
        }
    }

    override fun initViews() = Unit

    override fun initListeners() {
        // Goes through cancel(), so the OnCancelListener reports unLock().
        binding?.dialogClose?.setOnClickListener { cancel() }
        binding?.imgConfirm?.setOnClickListener {
            // dismiss() rather than cancel(), so unLock() is not reported alongside loadingAd().
            dismiss()
            listener?.loadingAd()
        }
        setOnCancelListener {
            listener?.unLock()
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
        // Only the first back event counts; dismiss() keeps unLock() from being reported on back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onBackPressed()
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
            // CommonUtils2 reports it unavailable.
            if (!CommonUtils2.isActivityUnavailable(it)) {
                ImageLoader2.RequestLoader(Glide.with(it)).loadLargeImage(binding?.imgCover, imageUrl)
            }
        }
    }
}
