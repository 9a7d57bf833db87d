/*
 * Chapter rows for the writer screens, built on BaseGnAdapter. Each row is a ChapterListView that
 * gets the current position and contract status when it is created, and then gets its chapter
 * record and index at bind time. The two setters only affect views created after they are called,
 * so they must run before the views are built.
 */
package com.ixtarex.buenovela.ui.writer.adapter

import android.content.Context
import android.view.View

import com.ixtarex.buenovela.base.BaseGnAdapter
import com.ixtarex.buenovela.base.BaseGnViewHolder
import com.ixtarex.buenovela.model.WritingChapterModel
import com.ixtarex.buenovela.ui.writer.view.ChapterListView

class ChapterListAdapter (context: Context?, mData: List<WritingChapterModel.ChaptersBean.RecordsBean>?)
    : BaseGnAdapter<List<WritingChapterModel.ChaptersBean.RecordsBean>?>(context, mData) {
    private var contractStatus: String ?= null
    private var currentPosition = 0

    override fun createItemView(viewType: Int): View {
        // The values are read only here, so views that already exist keep whatever position and
        // status they were built with.
        return ChapterListView(context, currentPosition, contractStatus)
    }

    override fun bindItem(holder: BaseGnViewHolder<View>, pos: Int) {
        // Holders whose view is not a ChapterListView are left unbound, and a null data list binds
        // a null record.
        if ((holder.view is ChapterListView)) {
            (holder.view as ChapterListView)
                .bindData(data?.get(pos), pos)
        }
    }

    fun setCurrentPosition(pos: Int) {
        currentPosition = pos
    }

    fun setContractStatus(contractStatus: String) {
        this.contractStatus = contractStatus
    }
}
