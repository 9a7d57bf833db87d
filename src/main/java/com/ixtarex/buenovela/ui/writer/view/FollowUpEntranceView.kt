/*
 * Adds a full-width follow-up entrance whose button is wired to an EntranceClickListener once,
 * when the view is built.
 */
package com.ixtarex.buenovela.ui.writer.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.search2.EntranceClickListener
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.LayoutFollowUpBinding

class FollowUpEntranceView(@JvmField val context: Context) :
    ConstraintLayout(context) {
    @JvmField
    val binding: LayoutFollowUpBinding?

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height from content.
        layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        binding = DataBindingUtil.inflate<LayoutFollowUpBinding>(
            LayoutInflater.from(context),
            R.layout.layout_follow_up, this, true
        )
        // The listener gets this view and the value 1.
        binding?.btnGo?.setOnClickListener(EntranceClickListener(this, 1))
    }
}
