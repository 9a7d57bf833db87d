/*
 * Inflates the rank list layout into a full-width ConstraintLayout and turns off swiping on its
 * ViewPager2. It also sets the "all listing" text through TextStyler and attaches a
 * RankAllListingClickListener to it. Items, title and channel id start as null, and the activity
 * and fragment are kept as fields.
 */
package com.ixtarex.buenovela.view.bookstore.component

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import bookstore.RankAllListingClickListener
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewComponentRankListBinding
import com.ixtarex.buenovela.ui.home.store.ShortNativeFragment
import app.util4.TextStyler

class ZaldeDexListComponent(context: AppCompatActivity, val fragment: ShortNativeFragment) : ConstraintLayout(context) {

    val binding: ViewComponentRankListBinding
    val activity: AppCompatActivity
    var items: ArrayList<Any>? = null
    var title: String? = null
    var channelId: String? = null

    companion object {
        const val defaultIndex = 0
    }

    init {
        activity = context
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_component_rank_list, this, true)
        // Swiping is disabled, so pages change only through code, not through user drags.
        binding?.viewPager?.isUserInputEnabled = false
        binding.tvRankAllListing.apply {
            TextStyler.setFontAndTextAlt(this, context.getString(R.string.string_rank_all_listing))
            // The listener receives this component, not the text view, together with the value 0.
            setOnClickListener(RankAllListingClickListener(this@ZaldeDexListComponent, 0))
        }
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

}
