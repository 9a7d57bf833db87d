/*
 * Shows the books of one shelf banner operation as a RecyclerView list, with one item per entry in
 * operation.books. The adapter keeps the banner, source and listener and hands them to its
 * ViewHolder on every bind, calling bindData and then bindClick. bindData fills the cover, name,
 * rating and introduction. bindClick reports the tapped position to the listener and then opens
 * the operation's target page through JumpPageUtils. A null or empty book list counts as zero
 * items.
 */
package com.ixtarex.buenovela.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.db.entity.Book
import com.ixtarex.buenovela.model.LogInfo
import com.ixtarex.buenovela.model.NewShelfBanner
import com.ixtarex.buenovela.utils.ImageLoaderUtils
import com.ixtarex.buenovela.utils.JumpPageUtils
import app.util4.ListUtils
import com.ixtarex.buenovela.utils.LogUtils
import com.ixtarex.buenovela.utils.TextViewUtils
import com.ixtarex.buenovela.view.BookImageView
import com.ixtarex.buenovela.view.shelf.ShelfOperationView

class AlgorithmOperationAdapter(
    val context: Context?,
    val operation: NewShelfBanner,
    val source: String,
    val listener: ShelfOperationView.OnClickListener
) : RecyclerView.Adapter<AlgorithmOperationAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null or empty list yields 0, so the non-null assertion only runs on a list that
        // exists.
        return if (ListUtils.isEmpty(operation.books)) 0 else operation.books!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skips positions past the current list size; the holder then keeps whatever it showed and
        // whatever click handler it had before.
        if (ListUtils.isEmpty(operation.books) || position >= operation.books!!.size) return
        // A new click listener is set on each bind, so the handler always captures the position
        // and operation of the latest bind.
        holder.bindData(context, position, operation, source)
        holder.bindClick(context, position, operation, source, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with no parent drops the XML root's layout params, so the next step sets both
        // dimensions to fill the parent.
        val orientation =
            LayoutInflater.from(context).inflate(R.layout.item_algorithm_operation, null)
        orientation.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(orientation)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Unlike the three text views below, the cover is not asserted non-null; those three throw
         * when the holder is built if their id is missing.
         */
        val coverImage = itemView.findViewById<BookImageView>(R.id.bookCover)
        val rateView = itemView.findViewById<TextView>(R.id.bookRate)!!
        val nameView = itemView.findViewById<TextView>(R.id.bookName)!!
        val introView = itemView.findViewById<TextView>(R.id.bookIntroduction)!!
        fun bindData(context: Context?, position: Int, operation: NewShelfBanner?, source: String) {
            // A null book leaves every view showing its previous contents.
            val mBook: Book? = if (operation != null && operation.books != null) operation.books!![position] else null
            mBook?.run {
                ImageLoaderUtils.with()
                    .loadImage(cover, coverImage)
                if (LogUtils.isDebuggable()) LogUtils.logLongMsg("banner", "show banner $cover")
                // Each text field is styled and shown when non-empty; otherwise it is set to GONE
                // so it takes no space.
                if (!TextUtils.isEmpty(bookName)) {
                    TextViewUtils.setPopSemiBold(nameView)
                    nameView.text = bookName
                    nameView.visibility = View.VISIBLE
                } else {
                    nameView.visibility = View.GONE
                }
                // The rating string is parsed as a double and shown only at 8 or above, so "8.5"
                // is shown and "7.9" is hidden.
                if (!TextUtils.isEmpty(ratings) && java.lang.Double.parseDouble(ratings) >= 8) {
                    TextViewUtils.setPopSemiBoldStyle(rateView)
                    rateView.text = ratings
                    rateView.visibility = View.VISIBLE
                } else {
                    rateView.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(introduction)) {
                    TextViewUtils.setPopRegularStyle(introView)
                    introView.text = introduction
                    introView.visibility = View.VISIBLE
                } else {
                    introView.visibility = View.GONE
                }
            }
        }

        fun bindClick(
            context: Context?,
            position: Int,
            operation: NewShelfBanner?,
            source: String,
            listener: ShelfOperationView.OnClickListener
        ) {
            itemView.setOnClickListener {

                // The listener is notified first, whether or not a jump follows.
                listener.onClick(position)
                val mBook: Book? = if (operation != null && operation.books != null) operation.books!![position] else null
                // A fresh LogInfo is built for every click, carrying the position as a string.
                var item = LogInfo(
                    "sj", "sj", "Shelf", "0", "sjyyw",
                    "shelfAlgorithm", position.toString(),
                    null, null, null, null
                )
                // The jump happens only when the book at this position is non-null, and the
                // context must be a BaseActivity for the cast.
                if (operation != null && operation.books != null && operation.books!![position] != null) {
                    JumpPageUtils.shelfOperationJump(
                        context as BaseActivity<*, *>,
                        operation.style,
                        mBook?.bookId,
                        operation.type,
                        operation.channelId,
                        operation.id.toString(),
                        item, "sjbanner",
                        null, "sjbanner"
                    )
                }
            }
        }
    }
}
