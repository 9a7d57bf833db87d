/*
 * Feeds a list of StoreItemInfo entries into AlgorithmNew3X1ComponentItemView cells for a
 * RecyclerView. setData replaces the list and section, then redraws everything. setTrackInfo
 * stores tracking values. onCreateViewHolder copies those values into each new cell, and
 * onBindViewHolder copies them again on every bind. Binding fills the cell's tracking fields,
 * cover, title, first label and corner marks, logs an exposure, and finally hands the section to
 * the cell.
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
import com.ixtarex.buenovela.view.bookstore.AlgorithmNew3X1ComponentItemView;

import java.util.ArrayList;
import java.util.List;

import app.click.handler.AlgorithmNew3X1ClickListener;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.TextViewUtils;

public final class AlgorithmNew3X1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list and setData refills it in place, so the reference never changes
     * and getItemCount always reads the current contents.
     */
    public final ArrayList items;
    public final Context context;
    /**
     * Holds the last section given to setData; each bind of a present entry passes it to
     * setAllData.
     */
    public SectionInfo section;
    public String pageName;
    public String moduleId;
    public String recommendSource;
    public int sourceType;
    public String channelId;
    public String tabId;
    public String trackPage;

    public AlgorithmNew3X1Adapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears before adding, so the new list fully replaces the old one; a null list throws from
     * addAll after the clear has already emptied items. notifyDataSetChanged redraws every cell
     * because no finer change is reported.
     */
    public void setData(SectionInfo section, List list) {
        items.clear();
        this.section = section;
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        SectionInfo sectionInfo = section;
        ArrayList list = items;
        String pageName = this.pageName;
        String moduleId = this.moduleId;
        String recommendSource = this.recommendSource;
        String channelId = this.channelId;
        String tabId = this.tabId;
        int sourceType = this.sourceType;
        String trackPage = this.trackPage;
        // Binding proceeds only for a non-empty list with a non-null entry at this position;
        // otherwise the cell is left untouched and setAllData is skipped as well.
        if (list != null && list.size() != 0 && list.get(position) != null) {
            AlgorithmNew3X1ComponentItemView itemView = viewHolder.itemView;
            // onCreateViewHolder also sets these four values; setting them again here lets a
            // recycled cell pick up values stored by setTrackInfo after it was created.
            itemView.sourceType = sourceType;
            itemView.pageSource = channelId;
            itemView.recommendSource = tabId;
            itemView.trace = trackPage;
            ((StoreItemInfo) list.get(position)).getBookType();
            String bookName = ((StoreItemInfo) list.get(position)).getBookName();
            String bookId = ((StoreItemInfo) list.get(position)).getBookId();
            ((StoreItemInfo) list.get(position)).getCover();
            ((StoreItemInfo) list.get(position)).getPseudonym();
            ((StoreItemInfo) list.get(position)).getLabels();
            String itemModuleId = ((StoreItemInfo) list.get(position)).getModuleId();
            String itemRecommendSource = ((StoreItemInfo) list.get(position)).getRecommendSource();
            String sessionId = ((StoreItemInfo) list.get(position)).getSessionId();
            String experimentId = ((StoreItemInfo) list.get(position)).getExperimentId();
            String ext = ((StoreItemInfo) list.get(position)).getExt();
            if (!ListUtils.isEmpty(list) && list.get(position) != null) {
                // The cell receives the whole list plus its own index, the per-item book and
                // recommendation values read above, and the adapter-wide ids.
                itemView.items = list;
                itemView.position = position;
                itemView.categoryId = bookId;
                itemView.categoryName = bookName;
                itemView.tagId = itemModuleId;
                itemView.tagName = itemRecommendSource;
                itemView.moduleName = sessionId;
                itemView.sectionName = experimentId;
                itemView.extraInfo = ext;
                itemView.channelId = pageName;
                itemView.moduleId = moduleId;
                itemView.sectionId = recommendSource;
                StoreItemInfo info = (StoreItemInfo) list.get(position);
                if (info != null) {
                    ImageLoader2.ImageRequest imageRequest = ImageLoader2.with(itemView.getContext());
                    String cover = info.getCover();
                    imageRequest.loadImage(itemView.binding.imgBook, cover);
                    TextViewUtils.setPopMediumStyle(itemView.binding.tvBookName, info.getBookName());
                    TextViewUtils.setPopMediumStyle(itemView.binding.bookLabel);
                    // The label shows the first label, or an empty string when there are none, so
                    // a recycled cell does not keep an earlier label.
                    boolean labelsEmpty = ListUtils.isEmpty(info.getLabels());
                    int reductionRatio = 0;
                    if (!labelsEmpty) {
                        itemView.binding.bookLabel.setText((CharSequence) info.getLabels().get(0));
                    } else {
                        itemView.binding.bookLabel.setText("");
                    }
                    // An item with lengthType 2 gets a right text mark built from a string
                    // resource and no promotion mark; any other item has its right mark set to -1
                    // and gets a promotion mark instead.
                    if (info.lengthType == 2) {
                        itemView.binding.imgBook.setRightTextMark(itemView.getContext().getResources().getString(2131953240), 9, 4,
                                (int) itemView.getResources().getDimension(2131165494));
                    } else {
                        itemView.binding.imgBook.setRightMark(-1);
                        PromotionInfo promotionInfo = info.getPromotionInfo();
                        // promotionType is reset to 0 before PromotionInfo is read, so an item
                        // without one does not inherit the type of the cell's previous item. A
                        // reduction ratio of 25 gives "25% OFF"; without PromotionInfo the mark is
                        // type 0 with "0% OFF".
                        itemView.promotionType = 0;
                        if (promotionInfo != null) {
                            itemView.promotionType = promotionInfo.getPromotionType();
                            reductionRatio = promotionInfo.getReductionRatio();
                        }
                        itemView.binding.imgBook.setPromotionMark(itemView.promotionType, reductionRatio + "% OFF");
                    }
                    // An exposure is logged on each bind of a present entry, so every rebind of
                    // the same item logs again.
                    itemView.logExposure("1");
                }
            }
            itemView.setAllData(sectionInfo);
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int sourceType = this.sourceType;
        String channelId = this.channelId;
        String tabId = this.tabId;
        String trackPage = this.trackPage;
        // initView runs with the empty trace and zero promotion type, and the tracking values are
        // copied afterward; the click listener wraps this same cell.
        AlgorithmNew3X1ComponentItemView algorithmNew3x1ComponentView = new AlgorithmNew3X1ComponentItemView(context, 0);
        algorithmNew3x1ComponentView.trace = "";
        algorithmNew3x1ComponentView.promotionType = 0;
        algorithmNew3x1ComponentView.initView();
        algorithmNew3x1ComponentView.setOnClickListener(new AlgorithmNew3X1ClickListener(algorithmNew3x1ComponentView));
        algorithmNew3x1ComponentView.sourceType = sourceType;
        algorithmNew3x1ComponentView.pageSource = channelId;
        algorithmNew3x1ComponentView.recommendSource = tabId;
        algorithmNew3x1ComponentView.trace = trackPage;
        ItemViewHolder viewHolder = new ItemViewHolder(algorithmNew3x1ComponentView);
        // The holder's own itemView field is typed as the component view and hides
        // RecyclerView.ViewHolder.itemView; it stays null until this assignment.
        viewHolder.itemView = algorithmNew3x1ComponentView;
        return viewHolder;
    }

    /**
     * Only stores the values and redraws nothing, so cells that are already bound keep their old
     * values until they are created or bound again.
     */
    public void setTrackInfo(String pageName, int sourceType, String moduleId, String recommendSource, String channelId, String tabId, String trackPage, String trackSource) {
        this.pageName = pageName;
        this.moduleId = moduleId;
        this.recommendSource = recommendSource;
        this.sourceType = sourceType;
        this.channelId = channelId;
        this.tabId = tabId;
        this.trackPage = trackPage;
    }

    public final static class ItemViewHolder extends RecyclerView.ViewHolder {
        public AlgorithmNew3X1ComponentItemView itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

}
