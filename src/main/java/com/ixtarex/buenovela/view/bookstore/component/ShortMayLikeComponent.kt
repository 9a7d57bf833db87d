/*
 * A vertical LinearLayout that inflates the may-like layout into itself and keeps both the binding
 * and the activity it was built with. It takes the parent's full width and wraps its content
 * height.
 */
package com.ixtarex.buenovela.view.bookstore.component

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewComponentMayLikeBinding

class ShortMayLikeComponent(context: AppCompatActivity): LinearLayout(context) {
    val binding: ViewComponentMayLikeBinding
    val activity: AppCompatActivity

    init {
        activity = context
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_may_like, this, true)
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
