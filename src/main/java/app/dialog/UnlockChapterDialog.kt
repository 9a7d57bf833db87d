/*
 * Shows a centred dialog offering to unlock chapters, whose confirm text states the remaining
 * count and a current/total progress. The font size depends on whether the app language is
 * English, close and confirm have their own click listeners, and cancellation has a separate
 * listener. A null activity throws at construction because of !!.
 */
package app.dialog

import android.view.Gravity
import android.view.KeyEvent
import app.callback.DialogCallback
import app.core.TrackedDialog
import app.util4.LanguageUtils
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.DialogRetainAdUnlockBinding
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity
import app.util4.ScreenUtils

class UnlockChapterDialog(
    @JvmField val activity: WhiteUnlockChapterActivity?,
    @JvmField val currentCount: Int,
    @JvmField val totalCount: Int,
    @JvmField val remainingCount: Int,
    @JvmField val callback: DialogCallback?
) : TrackedDialog(activity!!) {

    @JvmField val binding: DialogRetainAdUnlockBinding?

    init {
        binding = DialogRetainAdUnlockBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }


    override fun initViews() {}

    override fun initListeners() {
        binding?.dialogClose?.setOnClickListener(CancelClickListener(this))
        binding?.confirmText?.setOnClickListener(ConfirmClickListener( this))
        setOnCancelListener(DismissCancelListener(this))
    }


    override fun initData() {
        val isEnglishLanguage = LanguageUtils.getCurrentLanguage() == "en"
        if (isEnglishLanguage) {
            // TextView.textSize is set in sp: 14 for English and 13 for every other language.
            binding?.confirmText?.textSize = 14f
        } else {
            binding?.confirmText?.textSize = 13f
        }
        // currentCount 2 and totalCount 5 give (2/5).
        val progress = buildString {
            append("(")
            append(currentCount)
            append("/")
            append(totalCount)
            append(")")
        }
        // Exactly 1 remaining selects the p1 format and any other value, zero or negative
        // included, the p2 format; both take the count then the progress, so 3 remaining gives p2
        // filled with 3 and (2/5).
        val confirmText = if (remainingCount == 1) {
            context.getString(R.string.p1).format("$remainingCount", progress)
        } else {
            context.getString(R.string.p2).format("$remainingCount", progress)
        }
        binding?.confirmText?.text = confirmText
    }

    /**
     * The callback is told before dismissal. The back key is consumed even if the activity is
     * destroyed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            callback?.onCancel()
            activity?.let {
                if (it.isDestroyed.not()) {
                    dismiss()
                }
            }
            true
        } else false
    }

    override fun fillScreen() {
        window?.apply {
            setGravity(Gravity.CENTER)
            val layoutParams = attributes
            layoutParams.width = ScreenUtils.getDialogWidth(this)
            attributes = layoutParams
        }
    }

}
