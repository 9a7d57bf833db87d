/*
 * Shows a centred dialog confirming a claimed award, whose only filled text is a hint of the form
 * +count unit. initData builds that hint for awardType 1 with a positive count and hides it
 * otherwise, and showWithCallback shows the dialog before telling the listener onShow. The first
 * back press tells the listener onCancel and dismisses while the activity is not destroyed. A null
 * activity throws at construction because of !!.
 */
package app.dialog

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import app.core.TrackedDialog
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle5Binding
import callback.DialogCallback
import app.util4.ScreenUtils

/** 领取确定弹窗 */
class RewardHintDialog(
    @JvmField val activity: Activity?,
    @JvmField val awardType: Int?,
    @JvmField val source: Int?,
    @JvmField val awardCount: Int?,
    @JvmField val listener: DialogCallback?
) : TrackedDialog(activity!!) {

    /** ViewBinding */
    @JvmField val binding: DialogAuthorizationStyle5Binding?

    init {
        binding = DialogAuthorizationStyle5Binding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }

    override fun initListeners() {
        //取消按钮
        binding?.cancel?.setOnClickListener(CancelTypedClickListener(this, 1))
        //确定按钮
        binding?.confirm?.setOnClickListener(ConfirmClickListener2(this))
        //取消监听
        setOnCancelListener(PayCancelListener(this))
    }

    /** 显示弹窗 */
    fun showWithCallback() {
        show()
        listener?.onShow()
    }

    override fun initData() {
        val binding = binding
        val type = awardType
        val count = awardCount
        if (type != null && type == 1) {
            //领取的书币
            if (count != null && count > 0) {
                val activity = activity
                val src = source
                var type: String? = null
                // Source 2 picks the daily-coins unit and any other source the book-coins unit;
                // with a null activity the unit stays null and the hint ends in the text null.
                if (src != null && src == 2) {
                    type = activity?.resources?.getString(R.string.Home_free_coins_day)
                } else {
                    type = activity?.resources?.getString(R.string.rm_book_coins)
                }
                // For a count of 30 the hint reads +30, a space, then the unit.
                val result: Spannable = SpannableStringBuilder("+")
                    .append("$count")
                    .append(" " + type)
                binding?.awardHint?.text = result
                binding?.awardHint?.visibility = View.VISIBLE
            } else {
                binding?.awardHint?.visibility = View.GONE
            }
        } else {
            binding?.awardHint?.visibility = View.GONE
        }
    }

    override fun initViews() {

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
     * Repeats of a held back key and all other keys return false without reaching the superclass
     * handler.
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
