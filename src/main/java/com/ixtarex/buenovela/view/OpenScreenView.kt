/*
 * A splash view that sizes its cover and spine to the screen width in init, then fills in the
 * cover, background, intro text and colours through loadFloatIcon. The cover is half the display
 * width, with a 3:4 width-to-height ratio. The spine gets the same height, so the two line up.
 */
package com.ixtarex.buenovela.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewOpenScreenBinding
import android.graphics.Color
import android.view.View
import app.util4.ImageLoader2
import app.util4.WindowUtils

class OpenScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    val binding: ViewOpenScreenBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_open_screen,
        this,
        true
    )

    init {

        val width = WindowUtils.getDisplayWidth().div(2)
        // Integer arithmetic, so divisions truncate. On a 1080 px wide display, width is 540 and
        // height is 540*4/3 = 720.
        val height = width.times(4).div(3)
        binding?.openScreenCover?.let {
            val layoutParams = it.layoutParams
            layoutParams?.width = width
            layoutParams?.height = height
            // Assigning layoutParams back is what requests a new layout with the changed size.
            // Editing the object alone would not.
            it.layoutParams = layoutParams
        }
        binding?.openScreenSpine?.let {
            val layoutParams = it.layoutParams
            layoutParams?.height = height
            it.layoutParams = layoutParams
        }
    }

    /**
     * Shows the splash's book: cover, background image and introduction, in the colours the
     * splash config gives (empty colours keep the layout's). The button shows when
     * independentButton is 1.
     */
    fun loadFloatIcon(
        coverPath: String, imgPath: String, introduction: String, fontColor: String,
        backgroundColor: String, buttonFontColor: String, independentButton: Int
    ) {
        val views = binding ?: return
        val loader = ImageLoader2.getLoader(context)
        loader.loadImage(views.openScreenCover, coverPath)
        loader.loadImage(views.openScreenBg, imgPath)
        views.openScreenIntro.text = introduction
        // Color.parseColor throws IllegalArgumentException for a non-empty string it cannot parse,
        // so each colour must be a valid colour string such as #RRGGBB.
        if (fontColor.isNotEmpty()) views.openScreenIntro.setTextColor(Color.parseColor(fontColor))
        if (backgroundColor.isNotEmpty()) views.openScreenRoot.setBackgroundColor(Color.parseColor(backgroundColor))
        if (buttonFontColor.isNotEmpty()) views.openScreenBtnHint.setTextColor(Color.parseColor(buttonFontColor))
        views.openScreenBtn.visibility = if (independentButton == 1) View.VISIBLE else View.GONE
    }
}
