/*
 * Binds a list of books into grid cells for a RecyclerView. The caller sets the public fields
 * directly, and `items` has no initializer here, so it must be assigned before `getItemCount`
 * runs. `onCreateViewHolder` builds each cell, attaches its click listener once and copies four
 * source fields into it. `onBindViewHolder` copies those four fields again, fills the cell with
 * the item's tracking values, cover, name and first label, and adds a mark chosen by length type
 * or by promotion. It then records a report and hands `sectionInfo` to the cell.
 */
package bookstore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.Algorithm4X2ComponentItemView;

import java.util.ArrayList;

import app.click.handler.Algorithm4X2ClickListener;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextStyler;
import com.ixtarex.buenovela.utils.TextViewUtils;

public final class Algorithm4X2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Each bound cell keeps a reference to this same list along with its own position.
     */
    public ArrayList<StoreItemInfo> items;
    public String sourceExt;
    public String sourceLabel;
    public String sourceModule;
    public String sourcePage;
    public String sourceSection;
    public String sourceTab;
    /**
     * Handed to the cell through `setAllData` at the end of every bind that passes the null
     * checks.
     */
    public SectionInfo sectionInfo;
    public int sourceType;

    /**
     * Its `itemView` field shadows `RecyclerView.ViewHolder.itemView`. It stays null until
     * `onCreateViewHolder` assigns it after construction.
     */
    public static final class Algorithm4X2ViewHolder extends RecyclerView.ViewHolder {
        public Algorithm4X2ComponentItemView itemView;

        public Algorithm4X2ViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Algorithm4X2ViewHolder holder = (Algorithm4X2ViewHolder) viewHolder;
        ArrayList<StoreItemInfo> items = this.items;
        // A null or empty list, or a null entry, returns without touching the cell, so a recycled
        // cell keeps whatever it showed before.
        if (items != null && items.size() != 0 && items.get(i) != null) {
            Algorithm4X2ComponentItemView itemView = holder.itemView;
            // These repeat the copies made in `onCreateViewHolder`, so a later change to the
            // adapter fields reaches recycled cells on their next bind.
            itemView.sourceType = this.sourceType;
            itemView.recommendSource = this.sourceLabel;
            itemView.trace = this.sourceExt;
            itemView.pageSource = this.sourcePage;
            items.get(i).getBookType();
            String bookName = items.get(i).getBookName();
            String bookId = items.get(i).getBookId();
            items.get(i).getCover();
            items.get(i).getPseudonym();
            items.get(i).getLabels();
            String moduleId = items.get(i).getModuleId();
            String recommendSource = items.get(i).getRecommendSource();
            String sessionId = items.get(i).getSessionId();
            String experimentId = items.get(i).getExperimentId();
            String ext = items.get(i).getExt();
            if (!ListUtils.isEmpty(items) && items.get(i) != null) {
                itemView.items = items;
                itemView.position = i;
                // The item's id, name and tracking strings go into these cell fields exactly as
                // paired here. Keep the pairing if either side is renamed.
                itemView.categoryId = bookId;
                itemView.categoryName = bookName;
                itemView.tagId = moduleId;
                itemView.tagName = recommendSource;
                itemView.moduleName = sessionId;
                itemView.sectionName = experimentId;
                itemView.extraInfo = ext;
                itemView.channelId = this.sourceModule;
                itemView.moduleId = this.sourceTab;
                itemView.sectionId = this.sourceSection;
                StoreItemInfo info = items.get(i);
                if (info != null) {
                    ImageLoader2.getLoader(itemView.getContext()).loadLargeImage(itemView.binding.imgBook, info.getCover());
                    TextStyler.setText(itemView.binding.tvBookName, info.getBookName());
                    TextViewUtils.setPopMediumStyle(itemView.binding.bookLabel);
                    // Only the first label is shown. An empty label list sets empty text so a
                    // recycled cell does not keep an old label.
                    boolean noLabels = ListUtils.isEmpty(info.getLabels());
                    int reductionRatio = 0;
                    if (!noLabels) {
                        itemView.binding.bookLabel.setText((CharSequence) info.getLabels().get(0));
                    } else {
                        itemView.binding.bookLabel.setText("");
                    }
                    // Length type 2 gets a text mark from a string resource instead of a promotion
                    // mark. Every other type resets the right mark and shows the promotion.
                    if (info.lengthType == 2) {
                        itemView.binding.imgBook.setTextMark(itemView.getContext().getResources().getString(2131953240), 9, 4,
                                (int) itemView.getResources().getDimension(2131165494));
                    } else {
                        itemView.binding.imgBook.setRightMark(-1);
                        PromotionInfo promotionInfo = info.getPromotionInfo();
                        // The reset to 0 keeps a cell reused from a promoted book from carrying
                        // its old type over. With no promotion, the mark gets type 0 and the text
                        // "0% OFF"; a ratio of 30 gives "30% OFF".
                        itemView.promotionType = 0;
                        if (promotionInfo != null) {
                            itemView.promotionType = promotionInfo.getPromotionType();
                            reductionRatio = promotionInfo.getReductionRatio();
                        }
                        itemView.binding.imgBook.setPromotionMark(itemView.promotionType, reductionRatio + "% OFF");
                    }
                    // Runs on every bind, so a cell scrolled back into view reports again.
                    itemView.reportClick("1");
                }
            }
            itemView.setAllData(this.sectionInfo);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The cell is built in code from the adapter context, not inflated from `viewGroup`.
        // `initBinding` runs here, before `onBindViewHolder` reads `itemView.binding`.
        Algorithm4X2ComponentItemView algorithm4X2ComponentItemView = new Algorithm4X2ComponentItemView(this.context, 0);
        algorithm4X2ComponentItemView.pageSource = "";
        algorithm4X2ComponentItemView.promotionType = 0;
        algorithm4X2ComponentItemView.initBinding();
        algorithm4X2ComponentItemView.setOnClickListener(new Algorithm4X2ClickListener(algorithm4X2ComponentItemView));
        algorithm4X2ComponentItemView.sourceType = this.sourceType;
        algorithm4X2ComponentItemView.recommendSource = this.sourceLabel;
        algorithm4X2ComponentItemView.trace = this.sourceExt;
        algorithm4X2ComponentItemView.pageSource = this.sourcePage;
        Algorithm4X2ViewHolder algorithm4X2ViewHolder = new Algorithm4X2ViewHolder(algorithm4X2ComponentItemView);
        // The holder's constructor only calls `super`, so the typed cell reference is set here.
        algorithm4X2ViewHolder.itemView = algorithm4X2ComponentItemView;
        return algorithm4X2ViewHolder;
    }
}
