/*
 * Shows a centred, full-width tip dialog whose description text can be set and whose single button
 * only closes it.
 */
package com.ixtarex.buenovela.ui.home.mine.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager.LayoutParams
import android.widget.TextView
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseDialog

class FollowTipsDialog(context: Context?) : BaseDialog(context) {

    private var descView: TextView? = null
    private var confirmButton: TextView? = null

    init {
        setContentView(R.layout.dialog_follow_tip_center)
    }

    override fun initView() {

    }

    override fun initData() {
        // The views are looked up here rather than in init. Until this has assigned descView, the
        // safe call in setDescription drops the text.
        descView = findViewById(R.id.tvDesc)
        confirmButton = findViewById(R.id.tvBtn)
    }

    override fun fitWindowToScreen() {
        window?.let {
            it.setGravity(Gravity.CENTER)
        }
        val lp: LayoutParams? = window?.attributes
        val display = window?.windowManager?.defaultDisplay
        // This needs a window with a window manager, or the !! throws.
        lp?.width = display!!.width
        window?.attributes = lp
    }

    override fun initListener() {
        confirmButton?.setOnClickListener {
            dismiss()
        }
    }

    fun setDescription(desc: String) {
        descView?.text = desc
    }
}
