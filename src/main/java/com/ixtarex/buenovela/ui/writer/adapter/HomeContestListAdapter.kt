/*
 * Binds each ContestActivity to one contest row: the contest header, then two book shelves for
 * entered and awarded books. Each shelf is hidden when its list is null or empty. Both shelves get
 * the same activity id, activity name and row position as text, and differ only in the third
 * bindData argument: 0 for entries and 1 for awarded books. The row position also sets the
 * spacing, so the first row has no top gap and the last row has no bottom line.
 */
package com.ixtarex.buenovela.ui.writer.adapter

import android.content.Context
import android.view.View
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.adapter.BaseBindingAdapter
import com.ixtarex.buenovela.databinding.ViewItemContestBinding
import com.ixtarex.buenovela.model.ContestActivity

class HomeContestListAdapter(context: Context?) :
    BaseBindingAdapter<ContestActivity, ViewItemContestBinding>(context) {
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.view_item_contest
    }

    override fun bindItem(binding: ViewItemContestBinding, item: ContestActivity, position: Int) {
        item.apply {
            // The header is given only activityInfo, so any avatars are copied onto it first. When
            // userAvatars is null, whatever list activityInfo already holds is kept.
            if (userAvatars != null) activityInfo.userAvatars = userAvatars!!.toMutableList()
            binding.contestInfo.bindData(activityInfo)

            if (participateBooks.isNullOrEmpty()) {
                binding.shadowEntryBooks.visibility = View.GONE
            } else {
                binding.shadowEntryBooks.visibility = View.VISIBLE
                // Both shelves read the same isMore flag, so they show or hide their more entry
                // together.
                binding.entryBooks.hasMore = isMore
                binding.entryBooks.activityId = item.activityInfo.id
                binding.entryBooks.bindData(
                    item.participateBooks, item.activityInfo.id, 0,
                    item.activityInfo.activityName, position.toString()
                )
            }

            if (awardBooks.isNullOrEmpty()) {
                binding.shadowAwardedBooks.visibility = View.GONE
            } else {
                binding.shadowAwardedBooks.visibility = View.VISIBLE
                binding.awardedBooks.hasMore = isMore
                binding.awardedBooks.activityId = item.activityInfo.id
                binding.awardedBooks.bindData(
                    item.awardBooks, item.activityInfo.id, 1,
                    item.activityInfo.activityName, position.toString()
                )
            }
            // items is read at bind time. With three items, positions 0 and 1 show the line and
            // position 2 hides it.
            if (position != items.size - 1) {
                binding.line.visibility = View.VISIBLE
            } else {
                binding.line.visibility = View.GONE
            }
            if (position == 0) {
                binding.spaceTop.visibility = View.GONE
            } else {
                binding.spaceTop.visibility = View.VISIBLE
            }
        }
    }
}
