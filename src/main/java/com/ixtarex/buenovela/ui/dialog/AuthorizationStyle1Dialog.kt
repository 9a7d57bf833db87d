/*
 * Shows a centred authorization prompt with confirm and cancel buttons, an optional reward line,
 * and an endlessly bobbing `pointTips` view. The caller opens it with `showDialog`, which starts
 * the animation before showing and then reports `onShow`. Every exit path (cancel, confirm, the
 * cancel listener, the back key) notifies `OnAuthorizationClickListener` first. It then stops the
 * animation and dismisses, but only while the activity is not destroyed.
 */
package com.ixtarex.buenovela.ui.dialog

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseAuthorizationDialog
import com.ixtarex.buenovela.databinding.DialogAuthorizationStyle1Binding
import com.ixtarex.buenovela.listener.OnAuthorizationClickListener

/**
 * `isShowAward`, `awardStyle` and `awardNum` are read only in `initView` to decide whether and how
 * the reward line appears; any of them may be null.
 */
class AuthorizationStyle1Dialog(context: Activity?,
                                val isShowAward:Int?,
                                val awardStyle:Int?,
                                val awardNum:Int?,

                                val listener: OnAuthorizationClickListener?) : BaseAuthorizationDialog(context) {
    /**
     * Inflated once in `init`; the listener and view setup all reach the views through it.
     */
    var binding: DialogAuthorizationStyle1Binding? = null

    val activity: Activity? = context

    init {
        binding = DialogAuthorizationStyle1Binding.inflate(layoutInflater)

        binding?.root?.let {
            setContentView(it)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // Each exit path first calls its own listener method (`onCancel`, `onConfirm`,
        // `onDialogCancel`). It stops the animation before `dismiss()` so the infinite animation
        // does not keep running on the view.
        binding?.cancel?.setOnClickListener {
            listener?.onCancel()
            if (activity != null && !activity.isDestroyed()) {
                stopPointAnimation()
                dismiss()
            }
        }
        binding?.confirm?.setOnClickListener {
            listener?.onConfirm()
            if (activity != null && !activity.isDestroyed()) {
                stopPointAnimation()
                dismiss()
            }
        }

        setOnCancelListener {
            listener?.onDialogCancel()
            if (activity != null && !activity.isDestroyed()) {
                stopPointAnimation()
                dismiss()
            }
        }

    }

    /**
     * Clearing the animation is a no-op when `pointTips` is absent; this is also called from every
     * dismiss path.
     */
    fun stopPointAnimation(){
        if (binding?.pointTips == null){
            return
        }
        binding?.pointTips?.clearAnimation()

    }
    /**
     * A first back press (`repeatCount == 0`) reports `onDismiss` and is consumed by returning
     * true. Auto-repeated back events and every other key return false here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            listener?.onDismiss()
            if (activity != null && !activity.isDestroyed()) {
                stopPointAnimation()
                dismiss()
            }
            return true
        }
        return false
    }

    /**
     * The reward line shows only when `isShowAward` is 1 and `awardNum` is positive; null or zero
     * amounts hide it.
     */
    override fun initView() {

        // 1 表示显示奖励
        if (isShowAward == 1){
            if (awardNum !=null && awardNum>0){ //有礼物.显示奖励
                var awardUnit = ""
                // 2 表示奖励为积分
                if (awardStyle == 2){
                    awardUnit = activity?.resources?.getString(R.string.str_points_h).toString()
                }else{
                    awardUnit = activity?.resources?.getString(R.string.str_bonus).toString()

                }

                // For example, `awardNum = 5` with `awardStyle = 2` yields "+5 " followed by the
                // `str_points_h` text.
                val builder = SpannableStringBuilder("+").append(awardNum.toString()).append(" $awardUnit")

                binding?.awardHint?.setText(builder)
                binding?.awardRoot?.setVisibility(View.VISIBLE)

            }else{
                binding?.awardRoot?.setVisibility(View.GONE)

            }
        }else{
            binding?.awardRoot?.setVisibility(View.GONE)

        }

    }

    /**
     * The animation is started before `show()`, and `onShow` fires only after the dialog is shown.
     */
    fun showDialog(){
        startPointAnimation()
        show()
        listener?.onShow()
    }

    override fun fitWindowToScreen() {
        val window: Window? = window
        window?.run {
            setGravity(Gravity.CENTER)
            val lp: WindowManager.LayoutParams = attributes
            lp.width = windowManager.defaultDisplay.width
            attributes = lp
        }
    }


    /**
     * 设置提醒动画
     */
    fun startPointAnimation(){

        if (activity==null || activity.isDestroyed()){
            return
        }

        if (binding?.pointTips == null){
            return
        }

        // Moves the view from its own position up by 20% of its own height (the y delta runs from
        // 0 to -0.2).
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -0.2f
        )
        // With `REVERSE` and `INFINITE`, the view rises over 500 ms and falls back over 500 ms,
        // repeating until `stopPointAnimation` clears it.
        animation.duration = 500
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE

        binding?.pointTips?.startAnimation(animation)

    }




}
