/*
 * Shows a list of books as cells that each display one topic image. The owner calls `setParams` to
 * store tracking values and `setItems` to replace the list. The tracking values are copied into
 * each cell when it is created and again on every bind, except `sectionId`, which goes in only at
 * creation as `eventCode`. Each bind loads the item's image and records a report.
 */
package bookstore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookDesItemView;

import java.util.ArrayList;
import java.util.List;

import app.util4.ImageLoader2;

public final class BookDesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<StoreItemInfo> items;
    public String sectionId;
    public String sourceExt;
    public String sourceLabel;
    public String sourceModule;
    public String sourcePage;
    public String sourceSection;
    public String sourceTab;
    public int sourceType;

    /**
     * Its `itemView` shadows the base field and is assigned by `onCreateViewHolder` right after
     * construction.
     */
    public static final class BookDesViewHolder extends RecyclerView.ViewHolder {
        public BookDesItemView itemView;

        public BookDesViewHolder(View view) {
            super(view);
        }
    }

    public BookDesAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen. A
     * null argument throws from `addAll`. `notifyDataSetChanged` rebinds every row.
     */
    public final void setItems(List<StoreItemInfo> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        StoreItemInfo storeItemInfo = this.items.get(i);
        BookDesItemView bookDesItemView = ((BookDesViewHolder) viewHolder).itemView;
        String sourceModule = this.sourceModule;
        String sourceTab = this.sourceTab;
        String sourceSection = this.sourceSection;
        String sourcePage = this.sourcePage;
        String sourceLabel = this.sourceLabel;
        int sourceType = this.sourceType;
        String sourceExt = this.sourceExt;
        // Cell field names do not match the adapter fields: `sourceType` goes to `rowIndex`,
        // `sourceLabel` to `sectionId`, `sourceExt` to `moduleId`, and so on. `onCreateViewHolder`
        // uses the same pairing for the values it shares with this block.
        bookDesItemView.rowIndex = sourceType;
        bookDesItemView.pageFrom = sourcePage;
        bookDesItemView.sectionId = sourceLabel;
        bookDesItemView.moduleId = sourceExt;
        bookDesItemView.itemInfo = storeItemInfo;
        bookDesItemView.pageId = sourceModule;
        bookDesItemView.pageName = sourceTab;
        bookDesItemView.blockName = sourceSection;
        bookDesItemView.position = i;
        // Loads `getImage`, not the cover, into the topic view, with null passed for the options
        // argument.
        ImageLoader2.getLoader(bookDesItemView.getContext()).loadImageWithOptions(storeItemInfo.getImage(), bookDesItemView.binding.storeTopicCover, null);
        bookDesItemView.reportClick("1");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BookDesItemView bookDesItemView = new BookDesItemView(this.context, 0);
        bookDesItemView.initBinding();
        bookDesItemView.rowIndex = this.sourceType;
        bookDesItemView.pageFrom = this.sourcePage;
        bookDesItemView.sectionId = this.sourceLabel;
        bookDesItemView.moduleId = this.sourceExt;
        // `eventCode` is set only here. A `setParams` call after cells exist does not reach them,
        // unlike the fields reassigned on bind.
        bookDesItemView.eventCode = this.sectionId;
        BookDesViewHolder bookDesViewHolder = new BookDesViewHolder(bookDesItemView);
        bookDesViewHolder.itemView = bookDesItemView;
        return bookDesViewHolder;
    }

    /**
     * `sourceType` is the second argument, not in field order. Call this before cells are created
     * so their creation-time values are set.
     */
    public final void setParams(String sourceModule, int sourceType, String sourceTab, String sourceSection, String sourcePage, String sourceLabel, String sourceExt, String sectionId) {
        this.sourceModule = sourceModule;
        this.sourceTab = sourceTab;
        this.sourceSection = sourceSection;
        this.sourceType = sourceType;
        this.sourcePage = sourcePage;
        this.sourceLabel = sourceLabel;
        this.sourceExt = sourceExt;
        this.sectionId = sectionId;
    }
}
