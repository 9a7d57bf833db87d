package com.ixtarex.buenovela.ui.dialog

import android.app.Activity
import android.content.res.Resources
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.ixtarex.buenovela.base.BaseAuthorizationDialog
import com.ixtarex.buenovela.databinding.DialogShortRetentionRecommendBinding
import com.ixtarex.buenovela.model.WebReaderQuitRetainBookVo
import com.ixtarex.buenovela.utils.DimensionPixelUtil
import com.ixtarex.buenovela.utils.ImageLoaderUtils
import com.ixtarex.buenovela.utils.LogUtils
import com.ixtarex.buenovela.utils.ScreenUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 挽留推荐书籍弹窗
 */
class ShortRetentionRecommendDialog(
    context: Activity?,
    private val books: List<WebReaderQuitRetainBookVo>, private val listener: OnShortRetentionClickListener?
) : BaseAuthorizationDialog(context) {

    private val activity: Activity? = context
    private var binding = DialogShortRetentionRecommendBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    /**
     * Returns the system navigation bar height in pixels. It returns 0 when the platform defines
     * no such dimension, or when SYSTEM_UI_FLAG_HIDE_NAVIGATION is set on the decor view, so a
     * hidden bar takes no space from the dialog.
     */
    fun getNavigationBarHeight(activity: Activity): Int {
        val resources: Resources = activity.resources
        val identifier: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val result = if (identifier > 0) {
            resources.getDimensionPixelSize(identifier)
        } else 0
        if (result > 0) {
            val uiOptions = activity.window.decorView.systemUiVisibility
            if ((uiOptions and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                return result
            }
        }
        return 0
    }

    override fun initView() {
    }

    override fun setListener() {
        // Each action notifies the listener first, then dismisses only while the host activity is
        // alive.
        binding.change.setOnClickListener {
            listener?.onChange()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
        }

        binding.confirm.setOnClickListener {
            listener?.onConfirm()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
        }

        binding.cancel.setOnClickListener {
            listener?.onCancel()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
        }

        // Cancelling outside the buttons reports onCancel, the same as the cancel button.
        setOnCancelListener {
            listener?.onCancel()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event counts, so a held key fires onCancel once. Returning true
        // keeps the press from the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onCancel()
            if (activity != null && !activity.isDestroyed) {
                dismiss()
            }
            return true
        }
        return false
    }

    override fun initData() {

        // books must hold at least one entry. Only the first is shown, and an empty list throws
        // here.
        val book = books[0]
        binding.bookName.text = book.bookName ?: ""
        binding.bookAuthor.text = book.pseudonym ?: ""
        ImageLoaderUtils.with().loadUrl(book.cover, binding.bookCover)

        // The preview stays hidden until its line limit is worked out from measured sizes.
        binding.preview.visibility = View.GONE
        // Posted so the title, button, cover and divider have been laid out; their heights read 0
        // before that.
        binding.title.post {

            val navHeight = getNavigationBarHeight(activity!!)
            // Full dialog height is the screen height less the status bar, a 24dp gap and a
            // visible navigation bar.
            var rootDialogHeight = ScreenUtils.getScreenHeight2(activity) -
                    ScreenUtils.getStatusBarHeight(activity) -
                    DimensionPixelUtil.dip2px(
                        activity,
                        24f
                    ) - navHeight

            val marginOffset = DimensionPixelUtil.dip2px(activity, 68f)
            var titleHeight = binding.title.height
            var buttonHeight = binding.button.height
            var bookHeight = binding.bookCover.height
            val divHeight = binding.div.height

            // Space left for the preview, e.g. 1800 - 120 - 160 - 360 - 2 - 204 = 954 px.
            var previewHeight = (rootDialogHeight - titleHeight - buttonHeight - bookHeight - divHeight - marginOffset)

            //动态设置弹窗根布局高度
            val params = binding.rootDialog.layoutParams
            params.height = rootDialogHeight
            binding.rootDialog.layoutParams = params

            binding.preview.text = book.firstChapterContent
            if (LogUtils.isDebuggable()) {
                LogUtils.e("rootDialogHeight: "+DimensionPixelUtil.px2dp(activity, rootDialogHeight.toFloat())+
                        ", titleHeight: "+DimensionPixelUtil.px2dp(activity, titleHeight.toFloat())+
                        ", buttonHeight: "+DimensionPixelUtil.px2dp(activity, buttonHeight.toFloat()) +
                        ", bookHeight: "+DimensionPixelUtil.px2dp(activity, bookHeight.toFloat()) +
                        ", divHeight: "+DimensionPixelUtil.px2dp(activity, divHeight.toFloat()) +
                        ", marginOffset: "+DimensionPixelUtil.px2dp(activity, marginOffset.toFloat()) +
                        ", previewHeight: "+DimensionPixelUtil.px2dp(activity, previewHeight.toFloat()) + " nabar = " + navHeight)
            }
            binding.preview.visibility = View.VISIBLE

            // 根据可用高度动态设置最大行数
            binding.preview.post {
                val lineHeight = binding.preview.lineHeight
                // Guards the division against a zero line height.
                if (lineHeight > 0) {
                    val maxLines = previewHeight / lineHeight
                    binding.preview.maxLines = maxLines
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("rootDialogHeight: "+DimensionPixelUtil.px2dp(activity, binding.preview.height.toFloat())+
                                " lineCount: "+maxLines + " lineHeight: " + DimensionPixelUtil.px2dp(activity, lineHeight.toFloat()))
                    }
                }
            }
        }


        try {
            val score = book.ratings
            val parseDouble = score!!.toDouble()
            // Ratings are halved and rounded half-up to one decimal for the rating bar, e.g. "7.5"
            // becomes 3.8. A null or non-numeric value throws and leaves both the bar and the
            // score text unset.
            val floatValue = BigDecimal(parseDouble / 2).setScale(1, RoundingMode.HALF_UP).toFloat()
            binding.bookRatingbar.rating = floatValue
            binding.score.text = book.ratings
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun updateTimer(time: String?) {
        // Shows e.g. "(5s)"; null shows "(s)".
        binding.timer.text = "("+(time ?: "")+"s)"
    }

    override fun fitWindowToScreen() {
        window?.run {
            // Pinned to the bottom at full display width.
            setGravity(Gravity.BOTTOM)
            val layoutParams = attributes
            layoutParams.width = windowManager.defaultDisplay.width
            attributes = layoutParams
        }
    }

    fun showDialog() {
        // onShow fires only after show() returns.
        show()
        listener?.onShow()
    }
}
