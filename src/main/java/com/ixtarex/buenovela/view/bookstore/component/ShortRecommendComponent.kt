/*
 * Inflates the short recommendation layout into a full-width, content-high ConstraintLayout and
 * makes the whole component clickable through ShortRecommendClickListener.
 */
package com.ixtarex.buenovela.view.bookstore.component

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.bookstore.ui.ShortRecommendClickListener
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewComponentShortRecommendBinding

class ShortRecommendComponent(context: Context): ConstraintLayout(context) {

    companion object {
        const val defaultIndex = 0
    }

    init {
        // The binding is only a local here, so nothing outside init can reach the inflated views
        // through it.
        val binding: ViewComponentShortRecommendBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_short_recommend, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The listener is set on the component itself, so a tap anywhere inside reaches it unless
        // a child consumes it.
        setOnClickListener(ShortRecommendClickListener(this))
    }

}
