/*
 * Shows a bottom dialog whose RecyclerView lists TagIconModel entries, each drawn by a
 * TagIconItemView, and reports the tapped position to a caller's listener. initView builds the
 * adapter and vertical layout, initData pads the bottom for system bars, and initListener makes a
 * tap on the outer area dismiss. showWithItems stores the listener, sets the title, fills the
 * adapter and shows the dialog. It needs initView to have run first, because it dereferences the
 * adapter with !!.
 */
package com.ixtarex.buenovela.ui.writer.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.base.BaseDialog
import com.ixtarex.buenovela.databinding.DialogListBottomBinding
import com.ixtarex.buenovela.model.TagIconModel
import com.ixtarex.buenovela.ui.writer.view.TagIconItemView
import app.util4.ListUtils
import com.ixtarex.buenovela.utils.ScreenUtils
import com.ixtarex.buenovela.utils.TextViewUtils

class ListBottomDialog(context: Context?) : BaseDialog(context) {
    private var binding: DialogListBottomBinding? = null
    private var adapter: ListBottomAdapter? = null

    init {
        binding = DialogListBottomBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
    }

    override fun initData() {
        applyBottomPadding(context)
    }

    override fun initListener() {
        binding?.rootDialogOut?.setOnClickListener { dismiss() }
    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int)
    }

    /**
     * Replaced on each accepted showWithItems call; the row click handlers read it at tap time, so
     * the latest listener receives the event.
     */
    private var itemClickListener: OnItemClickListener? = null


    fun showWithItems(title: String?, list: List<TagIconModel>?, listener: OnItemClickListener?) {
        // An empty or null list, a null listener, or a dialog already showing makes the call do
        // nothing, so the previous title, items and listener stay in place.
        if (ListUtils.isEmpty(list) || listener == null || isShowing) return
        this.itemClickListener = listener
        binding?.tvDialogTitle?.text = title
        adapter!!.setItems(list)
        show()
    }

    inner class ListBottomAdapter(context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: MutableList<TagIconModel> = ArrayList()
        fun setItems(moreInfos: List<TagIconModel>?) {
            // An empty or null list is ignored, so the previous items stay rather than being
            // cleared.
            if (ListUtils.isEmpty(moreInfos)) return
            items.apply {
                clear()
                addAll(moreInfos!!)
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return if (ListUtils.isEmpty(items)) 0 else items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val mTagIconModel = items[position]
            (holder as ItemViewHolder).bind(mTagIconModel)
            // position is captured at bind time; setItems calls notifyDataSetChanged, which
            // rebinds every row, so the captured value tracks the current list.
            holder.itemView.setOnClickListener {
                itemClickListener?.onItemClick(it, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TagIconItemView(parent.context)
            return ItemViewHolder(view)
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tagIconView: TagIconItemView? = null
            fun bind(mTagIconModel: TagIconModel?) {
                if (mTagIconModel != null) {
                    tagIconView?.setData(mTagIconModel.resId, mTagIconModel.msg, mTagIconModel.isNew)
                }
            }

            init {
                // The cast holds because onCreateViewHolder only ever creates TagIconItemView
                // instances.
                tagIconView = itemView as TagIconItemView
            }
        }

        init {
            // The adapter hands its context to the owning dialog
            this@ListBottomDialog.context = context
        }
    }

    fun applyBottomPadding(context: Context?) {
        if (context is BaseActivity<*, *>) {
            val statusBarHeight = ScreenUtils.getStatusBarHeight()
            val navigationMode = context.getNavigationMode()
            // From API 35 the padding is status bar plus navigation bar height, e.g. 24 + 48 = 72
            // px. Below API 33, or when getNavigationMode returns 0, only the status bar height is
            // used. In other cases, and for a context that is not a BaseActivity, no padding is
            // set.
            when {
                Build.VERSION.SDK_INT >= 35 -> {
                    val bottomPadding = statusBarHeight + ScreenUtils.getNavigationBarHeight(context)
                    setBottomPadding(bottomPadding)
                }
                navigationMode == 0 || Build.VERSION.SDK_INT < 33 -> {
                    setBottomPadding(statusBarHeight)
                }
            }
        }
    }

    fun setBottomPadding(paddingBottom: Int) {
        binding?.rootLayout?.setPadding(0, 0, 0, paddingBottom)
    }

    override fun initView() {
        TextViewUtils.setPopSemiBold(binding?.tvDialogTitle)
        adapter = ListBottomAdapter(context)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding?.rlDialogList?.layoutManager = layoutManager
        binding?.rlDialogList?.adapter = adapter
    }

}
