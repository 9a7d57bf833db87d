/*
 * Shows a horizontal row of contest books under a title bar whose look depends on the column
 * style. initViews inflates the layout and attaches a ContestBookBinder to the recycler. bindData
 * puts a new list into that adapter, hands it the column fields as its source values, styles the
 * title and sets the click listeners. Only the constructors that take attributes exist, so the
 * view is built from layout inflation or with an explicit AttributeSet.
 */
package com.ixtarex.buenovela.ui.writer.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.contest.ContestBookListClickListener
import app.ui.decoration.HorizontalSpacingDecoration
import app.util4.ScreenUtils
import app.writer.ContestBookBinder
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewItemContestBookListBinding
import com.ixtarex.buenovela.model.ContestActivityItemBean

class ContestBookListView : FrameLayout {
    lateinit var binding: ViewItemContestBookListBinding
    lateinit var adapter: ContestBookBinder
    /**
     * Read on each bindData to show or hide the title's "more" control; it starts as true.
     */
    var hasMore = true
    var activityId = ""
    var columnId = ""
    var columnName = ""
    var columnStyle = 0
    var columnPos = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initViews()
    }

    @SuppressLint("CheckResult")
    fun bindData(
        bookList: List<Any>, column_id: String, column_style: Int,
        column_name: String, column_pos: String,
    ) {
        columnStyle = column_style
        columnId = column_id
        columnName = column_name
        columnPos = column_pos
        // Cleared first so binding again replaces the list instead of appending to it.
        adapter.items.clear()
        // Elements of any other type are dropped. Example: five elements with one that is not a
        // ContestActivityItemBean leave four items.
        adapter.items.addAll(bookList.filterIsInstance<ContestActivityItemBean>())
        adapter.type = columnStyle
        adapter.sourcePage = column_id
        adapter.sourceFrom = column_name
        adapter.sourceChannel = column_pos

        // Only style 1 gets the yellow champion look; any other value, including the default 0,
        // gets the green new-recommend look.
        if (columnStyle == 1) {
            binding.clItem.setBackgroundResource(R.drawable.bg_contest_title_yellow)
            binding.title.setTitle(context.getString(R.string.str_champion_books))
            binding.title.setTitleTextColor(R.color.col_1C1C1C)
            binding.title.setMoreTextColor(R.color.col_FFBB00)
            binding.title.setLeftImage(R.drawable.ic_crown_writer)
        } else {
            binding.clItem.setBackgroundResource(R.drawable.bg_contest_title_green)
            binding.title.setTitle(context.getString(R.string.str_new_recommend))
            binding.title.setTitleTextColor(R.color.col_808080)
            binding.title.setMoreTextColor(R.color.col_32815C)
            binding.title.setLeftImage(R.drawable.ic_leaf_green)
        }

        binding.title.setHasMore(hasMore)
        // The "more" listener gets this view with the column name and position as they were at
        // this bind.
        binding.title.setOnMoreClickListener(ContestBookListClickListener(this, column_name, column_pos))

        // Each bind sets a new listener that holds this view.
        adapter.listener = ContestBookListHolder(this)
    }

    private fun initViews() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_item_contest_book_list,
            this,
            true
        )
        adapter = ContestBookBinder(context)
        // Empty until bindData copies the column id, name and position into them.
        adapter.sourcePage = ""
        adapter.sourceFrom = ""
        adapter.sourceChannel = ""
        binding.recyclerView.addItemDecoration(
            HorizontalSpacingDecoration(
                ScreenUtils.dpToPixels(context, 0f)
            )
        )
        binding.recyclerView.setLinearLayout()
        binding.recyclerView.adapter = adapter
    }
}
