/*
 * Shows the books of a shelf banner as full-size pages in a RecyclerView, with one item for each
 * book in operation.books. onCreateViewHolder inflates item_banner so it fills its parent, and
 * BannerViewHolder looks up its four views once. onBindViewHolder then fills those views for the
 * book at the given position and hides any text view whose value is empty. Each item's click goes
 * to a ShelfBannerClickListener built from the shared listener, the position, the banner and the
 * context.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import shelf.BannerListener
import app.util4.AppLogger
import app.util4.ImageLoader2
import app.util4.ListUtils
import app.util4.TextStyler
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.db.entity.Book
import com.ixtarex.buenovela.model.NewShelfBanner
import com.ixtarex.buenovela.view.BookImageView

class BannerAdapter(
    val context: Context?,
    val operation: NewShelfBanner,
    val listener: BannerListener
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
    val source = "reading"

    /**
     * A null or empty book list gives a count of 0, so the banner shows no pages at all.
     */
    override fun getItemCount(): Int {
        if (operation != null && !ListUtils.isEmpty(operation.books)) {
            return operation.books!!.size
        }
        return 0
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        if (operation != null && !ListUtils.isEmpty(operation.books)) {
            // Binding is skipped for a position past the end of the list, which keeps the index
            // lookup below within range.
            if (position < operation.books!!.size) {
                var book: Book? = null
                if (operation.books != null) {
                    book = operation.books!![position]
                }
                if (book != null) {
                    // The cover is loaded for every non-null book; the log line is written only
                    // when debug logging is on.
                    ImageLoader2.getRequestManager().loadLargeImage(holder.bookCover, book.cover)
                    if (AppLogger.debugEnabled) {
                        AppLogger.logLongError("banner", "show banner " + book.cover)
                    }

                    // Each text field follows the same pattern: it is styled and shown when
                    // non-empty, otherwise set to GONE so a recycled holder does not keep the
                    // previous book's value.
                    if (!TextUtils.isEmpty(book.bookName)) {
                        TextStyler.setFontAlt(holder.nameText)
                        holder.nameText.text = book.bookName
                        holder.nameText.visibility = View.VISIBLE
                    } else {
                        holder.nameText.visibility = View.GONE
                    }

                    // The rating is shown only when its numeric value is at least 8.0; for example
                    // "8.5" is shown and "7.9" is hidden.
                    if (!TextUtils.isEmpty(book.ratings) && book.ratings.toDouble() >= 8.0) {
                        TextStyler.setFontAltThree(holder.ratingText)
                        holder.ratingText.text = book.ratings
                        holder.ratingText.visibility = View.VISIBLE
                    } else {
                        holder.ratingText.visibility = View.GONE
                    }


                    if (!TextUtils.isEmpty(book.introduction)) {
                        TextStyler.setFontAltTwo(holder.introText)
                        holder.introText.text = book.introduction
                        holder.introText.visibility = View.VISIBLE
                    } else {
                        holder.introText.visibility = View.GONE
                    }
                }

                // The click listener is set even when the book at this position is null, and it is
                // replaced on every bind so it always carries the current position.
                holder.itemView.setOnClickListener(
                    ShelfBannerClickListener(
                        listener,
                        position,
                        operation,
                        context
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_banner, null as ViewGroup?)
        // -1 is MATCH_PARENT for both width and height, so each page fills the RecyclerView; this
        // is set here because inflating with a null parent leaves the root without layout params.
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The `!!` makes holder construction fail at once if item_banner lacks any of these four
         * ids.
         */
        val ratingText: TextView = itemView.findViewById<TextView>(R.id.rating_text)!!
        val nameText: TextView = itemView.findViewById<TextView>(R.id.name_text)!!
        val bookCover: BookImageView = itemView.findViewById<BookImageView>(R.id.book_cover)!!
        val introText: TextView = itemView.findViewById<TextView>(R.id.intro_text)!!
    }
}
