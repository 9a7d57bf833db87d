/*
 * Runs the exchange-code screen, with the base activity supplying the binding and a
 * LoadStateViewModel. initView styles the texts, focuses the code field and posts an ActivityTask.
 * initListeners feeds the view model's loadState into ExchangeResultObserver, and initExtras wires
 * the close and OK buttons plus a global-layout listener on the content root. The window pans for
 * the soft keyboard, and setContentBottomMargin adjusts the content's bottom spacing when called.
 * Navigator.start opens the screen from any FragmentActivity.
 */
package com.ixtarex.buenovela.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.core.ViewStateModel
import app.home.ExchangeCloseListener as ExchangeCloseClickListener
import app.home.ExchangeClickListener as ExchangeOkClickListener
import app.home.ExchangeResultObserver
import app.home.KeyboardVisibilityListener
import app.network.ThreadPools
import app.adview.ActivityTask
import app.util4.EventMessage
import app.util4.ScreenUtils
import app.util4.TextStyler
import app.viewmodel.LoadStateViewModel
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.databinding.ActivityExchangeBinding

class ExchangeActivity : BaseActivity<ActivityExchangeBinding, ViewStateModel>() {

    /**
     * initListeners casts viewModel to LoadStateViewModel, so this return type must stay
     * LoadStateViewModel or that cast throws.
     */
    override fun createViewModel(): LoadStateViewModel =
        getViewModel(LoadStateViewModel::class.java)
    override fun initData() {}
    override fun onEvent(event: EventMessage) {}

    override fun initView() {
        TextStyler.setFontPrimary(binding.tvTitle)
        TextStyler.setFontOnly(binding.tvDesc)

        // Focus goes to the code field first; the follow-up ActivityTask is posted to the main
        // thread 200 ms later instead of running inline.
        binding.etExchangeCode.requestFocus()
        ThreadPools.postDelayed(ActivityTask(this, 1), 200)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    class Navigator {
        companion object {
            /**
             * Builds a bare explicit intent with no extras, so the screen always starts without
             * input from the caller.
             */
            fun start(context: FragmentActivity) {
                val intent = Intent().apply {
                    setClass(context, ExchangeActivity::class.java)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int = 2131558445

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adjust-pan shifts the window above the keyboard instead of resizing it, so the content
        // root keeps its full height.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun getVariableId(): Int {
        return 14
    }

    /**
     * Takes dp, not pixels. Reassigning layoutParams makes a new bottom margin apply on the next
     * layout pass; an unchanged margin is left alone, as that pass calls this again from the
     * global-layout listener.
     */
    fun setContentBottomMargin(bottomMarginDp: Int) {
        // The cast requires clContent to sit directly in a ConstraintLayout; any other parent
        // makes this throw ClassCastException.
        val layoutParams = binding.clContent.layoutParams as ConstraintLayout.LayoutParams
        val bottomMargin = ScreenUtils.dpToPx(applicationContext, bottomMarginDp.toFloat())
        if (layoutParams.bottomMargin == bottomMargin) return
        layoutParams.bottomMargin = bottomMargin
        binding.clContent.layoutParams = layoutParams
    }

    override fun initListeners() {
        (viewModel as LoadStateViewModel).loadState.observe(this, ExchangeResultObserver(this))
    }

    override fun initExtras() {
        binding.ivClose.setOnClickListener(ExchangeCloseClickListener(this))

        binding.tvOk.setOnClickListener(ExchangeOkClickListener(this))

        // The !! throws if the content frame is absent, which cannot happen once setContentView
        // has run.
        val activityRootView = window.decorView.findViewById<View>(android.R.id.content)!!
        // Fires on every layout pass of the content root, including the ones caused by the
        // keyboard opening or closing.
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(
                activityRootView,
                this
            )
        )
    }
}
