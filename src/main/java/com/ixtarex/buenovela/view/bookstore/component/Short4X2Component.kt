/*
 * Builds a fixed four-column grid of items backed by a Short4X2Adapter. The grid has a background
 * and 12dp side margins, and the nested decoration spaces its cells. After a configuration change
 * every item is rebound.
 */
package com.ixtarex.buenovela.view.bookstore.component

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewComponentShort4x2Binding
import app.ranking.Short4X2Adapter
import app.util4.ScreenUtils

class Short4X2Component(context: Context) : ConstraintLayout(context) {

    val binding: ViewComponentShort4x2Binding
    val adapter: Short4X2Adapter?

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_component_short_4x2,
            this,
            true
        )
        adapter = Short4X2Adapter()
        binding.recyclerView.setBackgroundResource(R.drawable.bookstore_bg_4x2)
        // The four columns here must match spanCount in GridSpacingItemDecoration, or the offsets
        // would be computed for the wrong column.
        val mManager = GridLayoutManager(getContext(), 4)
        binding.recyclerView.layoutManager = mManager
        // The same pixel value serves as the recycler's side margins, the gap between cells and
        // the top and bottom edge spacing.
        val space = ScreenUtils.dp2px(getContext(), 12f)
        val layoutParams = binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(space, 0, space, 0)
        binding.recyclerView.layoutParams = layoutParams
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(space, space))
        binding.recyclerView.adapter = adapter
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds every item after a configuration change such as rotation, so items are laid out
        // again for the new configuration.
        adapter?.notifyDataSetChanged()
    }

    // Spacing for a fixed four-column grid.
    class GridSpacingItemDecoration(private val spacing: Int, private val edgeSpacing: Int): RecyclerView.ItemDecoration() {

        private val spanCount = 4
        private val includeEdge = true

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            if (includeEdge) {
                // Each column gives up a share of the spacing, so neighbouring gaps add up to the
                // full spacing. With spacing 40 the lefts are 40, 30, 20 and 10 and the rights are
                // 10, 20, 30 and 40; column 0's right of 10 plus column 1's left of 30 makes 40.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount

                // Only the first row gets a top edge; every row gets a bottom edge.
                if (position < spanCount) {
                    outRect.top = edgeSpacing
                }
                outRect.bottom = edgeSpacing
            } else {
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = edgeSpacing
                }
            }

            // The last spanCount adapter positions count as the last row. With 8 items that is
            // positions 4 to 7; with 6 items it is positions 2 to 5.
            val lastRow = position >= (parent.adapter?.itemCount ?: 0) - spanCount
            val lastColumn = column == spanCount - 1
            if (lastRow) {
                outRect.bottom = edgeSpacing
            }
            // The last column is forced to a right offset of the full spacing, which matches the
            // formula's (3+1)*spacing/4.
            if (lastColumn) {
                outRect.right = spacing
            }
        }
    }
}
