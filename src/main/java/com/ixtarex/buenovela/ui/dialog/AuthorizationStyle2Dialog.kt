/*
 * Shows a centred authorization prompt whose title is a formatted string with the reward unit
 * highlighted in colour, plus an optional "+N unit" hint. It has no animation: `showDialog` just
 * shows the dialog and reports `onShow`. Cancel, confirm, the cancel listener and the back key
 * each notify `OnAuthorizationClickListener`. They then dismiss only while the activity is not
 * destroyed.
 */
package com.ixtarex.buenovela.ui.dialog

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseAuthorizationDialog
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle2Binding
import com.ixtarex.buenovela.listener.OnAuthorizationClickListener

/**
 * The `isShowAward`, `awardStyle` and `awardNum` parameters are read only by `initView` to choose
 * the title highlight and the hint text.
 */
class AuthorizationStyle2Dialog(context: Activity?,
                                val isShowAward:Int?,
                                val awardStyle:Int?,
                                val awardNum:Int?,

                                val listener: OnAuthorizationClickListener?) : BaseAuthorizationDialog(context) {
    var binding: DialogAuthorizationStyle2Binding? = null

    val activity: Activity? = context

    init {
        binding = DialogAuthorizationStyle2Binding.inflate(layoutInflater)

        binding?.root?.let {
            setContentView(it)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // Each handler reports to the listener before dismissing, so the callback runs while the
        // dialog is still attached.
        binding?.cancel?.setOnClickListener {
            listener?.onCancel()
            if (activity != null && !activity.isDestroyed()) {
                dismiss()
            }
        }
        binding?.confirm?.setOnClickListener {
            listener?.onConfirm()
            if (activity != null && !activity.isDestroyed()) {
                dismiss()
            }
        }

        setOnCancelListener {
            listener?.onDialogCancel()
            if (activity != null && !activity.isDestroyed()) {
                dismiss()
            }
        }

    }

    /**
     * 强调关键字,变色
     * [awardUnit] 需要高亮的单位
     */
    fun highlightTitle(awardUnit:String?){

        // A null unit falls back to `str_authorization_hint66`, or to the literal when the
        // activity is null.
        val bonus = activity?.resources?.getString(R.string.str_authorization_hint66)?:"BONUS GRATIS"
        val awardUnit =awardUnit?:bonus
        // The unit is inserted into `str_authorization_hint6` and then located again with
        // `lastIndexOf`, so the colour lands on its last occurrence.
        val string = String.format(context.getString(R.string.str_authorization_hint6), awardUnit)
        // Example: if the formatted title is 30 characters and the unit is 6 characters starting
        // at index 20, the span covers 20–26. An empty unit gives `index = length of string` and a
        // zero-width span at the end, so nothing is coloured.
        val index = string.lastIndexOf(awardUnit)
        val length = awardUnit.length
        val temp = SpannableString(string)
         temp.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color_100_FF454B)),
             index, index+length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding?.dialogTitle?.setText(temp)

    }

    /**
     * A first back press reports `onDismiss` and is consumed by returning true. Repeats and other
     * keys return false without reaching the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onDismiss()
            if (activity != null && !activity.isDestroyed()) {
                dismiss()
            }
            return true
        }
        return false
    }

    /**
     * The title uses all-caps unit text, while the hint uses `str_points_h` or `str_bonus`.
     * `awardStyle == 2` selects the points variant for both.
     */
    override fun initView() {

        // 1 表示显示奖励
        if (isShowAward == 1){
            if (awardNum !=null && awardNum>0){ //有礼物.显示奖励
                var awardUnit: String? = null
                // 2 表示奖励为积分
                if (awardStyle == 2){
                    awardUnit = activity?.resources?.getString(R.string.str_points_all_caps)
                }else{
                    awardUnit = activity?.resources?.getString(R.string.str_authorization_hint66)
                }

                // The title highlight is applied before the hint text is built; in the branches
                // without a reward, `highlightTitle("")` still sets the title, just without
                // visible colour.
                highlightTitle(awardUnit)


                var awardUnit2 = ""
                if (awardStyle == 2){
                    awardUnit2 = activity?.resources?.getString(R.string.str_points_h).toString()
                }else{
                    awardUnit2 = activity?.resources?.getString(R.string.str_bonus).toString()
                }

                // For example, `awardNum = 3` with a non-2 `awardStyle` shows "+3 " followed by
                // the `str_bonus` text.
                val builder = SpannableStringBuilder("+").append(awardNum.toString()).append(" $awardUnit2")
                binding?.awardHint?.setText(builder)
                binding?.awardHint?.setVisibility(View.VISIBLE)

            }else{
                highlightTitle("")
                binding?.awardHint?.setVisibility(View.GONE)
            }
        }else{
            highlightTitle("")
            binding?.awardHint?.setVisibility(View.GONE)

        }

    }

    fun showDialog(){
        show()
        listener?.onShow()
    }

    override fun fitWindowToScreen() {
        val window: Window? = window
        window?.run {
            setGravity(Gravity.CENTER)
            val lp: WindowManager.LayoutParams = attributes
            // Full default-display width with centre gravity makes the dialog span the screen
            // horizontally in the middle.
            lp.width = windowManager.defaultDisplay.width

            attributes = lp
        }
    }


}
