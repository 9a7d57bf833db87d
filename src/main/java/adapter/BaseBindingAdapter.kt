/*
 * Generic RecyclerView adapter that inflates each row from layoutId() through data binding, passes
 * the row's binding and item to the subclass's bindItem, and turns changes in an observable item
 * list into adapter notifications. The list callback is registered only while the adapter is
 * attached to a RecyclerView, and the attached flag and the items setter keep it on whichever list
 * is current. Row clicks are throttled. When listener is set, a click reads the clicked item as a
 * ContestActivityItemBean, logs an exposure event with the listener's column data, and dispatches
 * navigation by the item's action type.
 */
package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics.BigDataReporter
import app.util4.ClickThrottle
import app.util4.Navigator
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.model.ContestActivityItemBean
import com.ixtarex.buenovela.ui.writer.view.ContestBookListHolder
import com.ixtarex.buenovela.utils.TimeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@Suppress("UNCHECKED_CAST")
abstract class BaseBindingAdapter<M, B : ViewDataBinding>(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Always true, so every click goes through the fast-click check in onClick.
     */
    val trackClicks = true
    /**
     * Assigning the same list again skips the move, so the callback is never added twice to one
     * list; while detached, a new list is only stored and gets the callback on the next attach.
     */
    var items: ObservableArrayList<M> = ObservableArrayList()
        set(value) {
            // While attached, the callback moves to the new list, so its changes reach the view.
            if (attached && field !== value) {
                field.removeOnListChangedCallback(listCallback)
                value.addOnListChangedCallback(listCallback)
            }
            field = value
        }
    /**
     * Set by attach and cleared by detach; the items setter reads it to decide whether the
     * callback must move.
     */
    private var attached = false
    /**
     * One instance for the adapter's lifetime, so removal finds the same object that was added.
     */
    val listCallback = ItemsCallback()
    /**
     * When null, a click is only throttled and tracked, with no logging or navigation.
     */
    var listener: ContestBookListHolder? = null

    final override fun getItemCount() = items.size

    /**
     * b is null if getBinding finds no binding on the row view.
     */
    abstract fun bindItem(b: B?, item: M, position: Int)

    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * Each method first assigns the sender to items; when the sender is the current list, the
     * setter sees the same reference and leaves the callback where it is. A move triggers a full
     * rebind instead of a move notification.
     */
    inner class ItemsCallback : ObservableList.OnListChangedCallback<ObservableList<M>>() {
        override fun onChanged(sender: ObservableList<M>) {
            items = sender as ObservableArrayList<M>
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(sender: ObservableList<M>, positionStart: Int, itemCount: Int) {
            items = sender as ObservableArrayList<M>
            notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(sender: ObservableList<M>, positionStart: Int, itemCount: Int) {
            items = sender as ObservableArrayList<M>
            notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeMoved(sender: ObservableList<M>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            items = sender as ObservableArrayList<M>
            notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(sender: ObservableList<M>, positionStart: Int, itemCount: Int) {
            items = sender as ObservableArrayList<M>
            notifyItemRangeRemoved(positionStart, itemCount)
        }
    }

    /**
     * The callback goes onto the list held at attach time; the items setter moves it to a list
     * assigned later, so detach removes it from the list held then.
     */
    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attached = true
        (items).addOnListChangedCallback(listCallback)
    }

    /**
     * A new click listener replaces the old one on every bind, so a recycled row never keeps the
     * previous item's handler.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Returns the binding created for this view in onCreateViewHolder.
        val par = DataBindingUtil.getBinding<B>(holder.itemView)
        bindItem(par, items.get(position), position)
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // A fast repeat click is recorded for tracking and then dropped, before any
                // logging or navigation.
                if (trackClicks && ClickThrottle.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                listener?.let {
                    // Read at click time, not from the bound position, because rows may have
                    // shifted since binding; NO_POSITION skips the listener work.
                    val pos = holder.adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@let
                    // Assumes M is ContestActivityItemBean whenever listener is set; any other
                    // item type throws ClassCastException here.
                    val item = items.get(pos) as ContestActivityItemBean
                    val viewHolder = it
                    val bigData = viewHolder.view
                    var class_flag = "2"
                    // For example, columnStyle 3 gives "1" and columnStyle 0 keeps "2".
                    if (bigData.columnStyle != 0) class_flag = "1"
                    // Stays 0 when the item has no promotionInfo.
                    var ptype: Int = 0
                    if (item.promotionInfo != null) {
                        ptype = item.promotionInfo!!.promotionType
                    }
                    BigDataReporter.getInstance()
                        .logItemExposure(
                            "zwhd", "2", "contest", "contest", "0",
                            bigData.columnId, bigData.columnName, bigData.columnPos, item.bookId,
                            item.bookName, pos.toString(), item.actionType, class_flag, TimeUtils.nowTimestamp(), null, null,
                            null, null, null, null, ptype.toString(), null
                        )
                    // The listener view's context must be a BaseActivity, or the cast throws.
                    Navigator.dispatchLinkByType(
                        bigData.context as BaseActivity<*, *>, item.actionType, item.action, item.action,
                        null, null, null, null, null, 0
                    )
                }
                // Also reached when listener is null or the position is gone, so every
                // non-throttled click is tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds rows itself; the !! throws if the
        // layout is not a data binding layout.
        val b = DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutId(), parent, false)!!
        return ViewHolder(b.root)
    }

    final override fun onDetachedFromRecyclerView(recycler: RecyclerView) {
        super.onDetachedFromRecyclerView(recycler)
        attached = false
        (items).removeOnListChangedCallback(listCallback)
    }
}
