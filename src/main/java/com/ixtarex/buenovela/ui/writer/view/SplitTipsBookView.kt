/*
 * A tip row that inflates its layout into itself and hands root taps to a SplitTipsClickListener
 * built with the context and this view. setTipsData stores the type and two parameters in public
 * fields and makes the root visible. It logs an analytics event only for the two type strings it
 * checks.
 */
package com.ixtarex.buenovela.ui.writer.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.analytics.EventLogger
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewSplitTipsBinding
import app.contest.SplitTipsClickListener

/**
 * 提示文案视图
 */
class SplitTipsBookView(mContext: Context) : ConstraintLayout(mContext) {
    companion object {
        const val DEFAULT_STATE = 0
    }

    @JvmField
    val binding: ViewSplitTipsBinding?

    @JvmField
    var tipsType: String? = ""
    @JvmField
    var tipsParam1: String? = ""
    @JvmField
    var tipsParam2: String? = ""


    init {
        layoutParams = MarginLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.view_split_tips,
            this, true
        )

        binding?.qaRoot?.setOnClickListener(SplitTipsClickListener(mContext, this))
    }

    fun setTipsData(type: String?, param1: String?, param2: String?) {
        this.tipsType = type
        this.tipsParam1 = param1
        this.tipsParam2 = param2

        binding?.qaRoot?.visibility = View.VISIBLE

        // Any other type, null included, shows the tip without logging. Null parameters are logged
        // as empty strings.
        if (tipsType == "czsjlb") {
            EventLogger.logEditSjClick("1", "view_now", param1 ?: "", param2 ?: "")
        } else if (tipsType == "czsjzjlb") {
            EventLogger.logEditZjClick("1", param1 ?: "", param2 ?: "")
        }
    }
}
