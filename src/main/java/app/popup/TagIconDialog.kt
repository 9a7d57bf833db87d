/*
 * Shows a dialog that lists tag icons, each with text and an optional new badge, and gives every
 * row a click listener built from the dialog and the row's position. The binding is inflated and
 * set as the content view at construction. initData then builds the adapter and a vertical list,
 * initListeners sends taps on the outer root to a dismiss listener, and initViews pads the bottom
 * for the system bars. showItems needs initData to have run first, because it fills the adapter
 * before showing.
 */
package app.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseDialog
import app.util4.ListUtils
import app.util4.TextStyler
import app.util4.WindowUtils
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.databinding.DialogListBottomBinding
import com.ixtarex.buenovela.model.TagIconModel
import com.ixtarex.buenovela.ui.writer.view.TagIconItemView

class TagIconDialog(context: Context) : BaseDialog(context) {
    val binding: DialogListBottomBinding? = DialogListBottomBinding.inflate(
        layoutInflater
    )
    var adapter: TagIconAdapter? = null
    var listener: OnItemSelectedListener? = null


    init {
        val rootView = binding?.getRoot()
        if (rootView != null) {
            setContentView(rootView)
        }
    }


    /**
     * Taps on rootDialogOut go to a DismissClickListener that holds this dialog.
     */
    override fun initListeners() {
        val binding1 = binding
        if (binding1 != null) {
            val rootView = binding1.rootDialogOut
            rootView?.setOnClickListener(DismissClickListener(this))
        }
    }

    /**
     * Returns without changes when ListUtils reports items empty or the dialog is already showing,
     * so an open list is never replaced. Otherwise it stores the listener, sets the title,
     * replaces the adapter contents and shows the dialog. adapter!! throws NullPointerException if
     * initData has not yet created the adapter.
     */
    fun showItems(
        title: String?,
        items: java.util.ArrayList<TagIconModel>?,
        listener: OnItemSelectedListener?
    ) {
        if (ListUtils.isEmpty(items) || isShowing) return
        this.listener = listener

        val local = binding
        if (local?.tvDialogTitle != null) {
            local.tvDialogTitle?.text = title
        }

        val adp = adapter!!
        if (!ListUtils.isEmpty(items)) {
            adp.items.clear()
            adp.items.addAll(items!!)
            adp.notifyDataSetChanged()
        }
        show()
    }

    override fun initData() {
        val mBinding = binding

        TextStyler.setFontAlt(mBinding?.tvDialogTitle)

        adapter = TagIconAdapter(context)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        binding?.rlDialogList?.setLayoutManager(linearLayoutManager)

        binding?.rlDialogList?.setAdapter(adapter)
    }

    /**
     * Padding is set only when the dialog is hosted by a BaseActivity. On API 35 and above the
     * bottom padding is the status bar height plus the navigation bar height, for example 24 + 48
     * = 72. On API 33 or 34 with a nonzero loadingCount the padding is left as it is; in every
     * other case it is the status bar height alone.
     */
    override fun initViews() {
        val context = this.context
        if (context is BaseActivity<*, *>) {
            val currentStatusBarHeight: Int =
                WindowUtils.getCurrentStatusBarHeight()
            val loadingCount = context.loadingCount
            val bottomInset: Int

            if (Build.VERSION.SDK_INT >= 35) {
                bottomInset = currentStatusBarHeight + WindowUtils.getNavigationBarHeight(context)
                binding?.rootLayout?.setPadding(0, 0, 0, bottomInset)
            } else if (loadingCount != 0 && Build.VERSION.SDK_INT >= 33) {
            } else {
                binding?.rootLayout?.setPadding(0, 0, 0, currentStatusBarHeight)
            }
        }
    }

    interface OnItemSelectedListener {
        fun onSelected(position: Int)
    }

    inner class TagIconAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        init {
            // The adapter hands its context over to the dialog.
            this@TagIconDialog.context = context
        }

        /**
         * Filled only by showItems, which clears the list first; entries may be null.
         */
        val items: ArrayList<TagIconModel?> = ArrayList<TagIconModel?>()

        override fun getItemCount(): Int {
            return if (ListUtils.isEmpty(items)) 0 else items.size
        }

        /**
         * Null items and holders without a tagView bind no content but still get the click
         * listener. ivNew is set to INVISIBLE rather than GONE, so the row keeps its layout with
         * or without the badge. The listener keeps the position that was bound until the row is
         * bound again.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val item: TagIconModel? = items.get(position)

            val myHolder = holder as TagIconHolder
            if (item != null) {
                if (myHolder.tagView != null) {
                    val resId = item.resId
                    val msg = item.msg
                    val isNew = item.isNew
                    val binding1 = myHolder.tagView!!.binding
                    if (binding1?.ivIcon != null) {
                        binding1.ivIcon?.setImageResource(resId)
                    }
                    TextStyler.setFontAltTwo(binding1?.tvContent)
                    if (binding1?.tvContent != null) {
                        binding1.tvContent?.text = msg
                    }
                    if (isNew) {
                        if (binding1?.ivNew != null) {
                            binding1.ivNew?.visibility = View.VISIBLE
                        }
                    } else {
                        if (binding1?.ivNew != null) {
                            binding1.ivNew?.visibility = View.INVISIBLE
                        }
                    }
                }
            }

            holder.itemView.setOnClickListener(
                PageClickListener(
                    this@TagIconDialog,
                    position
                )
            )
        }

        /**
         * Every row gets a new TagIconItemView, and viewType is not used; the view is also stored
         * on the holder as tagView for binding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val tagView = TagIconItemView(context)
            val holder = TagIconHolder(tagView)
            holder.tagView = tagView
            return holder
        }


        inner class TagIconHolder(itemView: View) : RecyclerView.ViewHolder(
            itemView
        ) {
            var tagView: TagIconItemView? = null
        }
    }
}
