/*
 * Shows one contest as a card with a cover image and a description. initViews inflates the layout,
 * makes the whole card clickable and sizes the cover from the screen width; bindData then fills it
 * in.
 */
package com.ixtarex.buenovela.ui.writer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.contest.ContestInfoClickListener
import app.util4.ImageLoader2
import app.util4.ScreenUtils
import app.util4.WindowUtils
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewItemContestInfoBinding
import com.ixtarex.buenovela.model.ActivityInfo

class ContestInfoView : FrameLayout {
    lateinit var binding: ViewItemContestInfoBinding

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_item_contest_info,
            this,
            true
        )
        // The listener is on the whole card, so a tap anywhere on it is handled.
        this.setOnClickListener(ContestInfoClickListener(this))
        var layoutParams = binding.ivContestCover.layoutParams as ConstraintLayout.LayoutParams
        // The cover spans the display less 12dp on each side, with a height of 9/20 of that width.
        // Integer division rounds down first: a width of 1056 gives 1056 / 20 = 52, so the height
        // is 468, not 475.2.
        layoutParams.width = WindowUtils.getDisplayWidth() - ScreenUtils.dpToPixels(context, 12f) * 2
        layoutParams.height = layoutParams.width / 20 * 9
        binding.ivContestCover.layoutParams = layoutParams
    }

    /**
     * Shows one contest: the binding's model gives the title, the prize and the link that a click
     * opens; the cover and the description are set here.
     */
    fun bindData(info: ActivityInfo) {
        binding.model = info
        binding.tvDesc.text = info.activityDesc
        ImageLoader2.getLoader(context).loadImage(binding.ivContestCover, info.bgImg)
    }
}
