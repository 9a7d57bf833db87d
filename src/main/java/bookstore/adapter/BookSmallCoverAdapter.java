/*
 * Builds BookSmallCoverItemView cells for a list of StoreItemInfo entries, each with a cover, a
 * name, an optional tag and a corner mark. setItems replaces the list, and setTrackInfo stores
 * tracking values. Both onCreateViewHolder and onBindViewHolder copy those values into the cell,
 * so a later setTrackInfo reaches existing cells on their next bind. The showTag flag decides
 * whether any tag appears at all.
 */
package bookstore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookSmallCoverItemView;

import java.util.ArrayList;
import java.util.List;

import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import w9.HttpConfig;
import da.MemberManager;

public final class BookSmallCoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * While false, every bound cell hides its tag. setItems sets it back to true, so a caller that
     * hides tags must set it false again after each new list.
     */
    public boolean showTag = true;
    public String sourceType;
    public final Context context;
    public final ArrayList items;
    public String moduleId;
    public String sessionId;
    public String recommendSource;
    /**
     * Copied into the cell's position field, which is separate from itemIndex, the item's place in
     * this list.
     */
    public int layoutIndex;
    public String trackSource;
    public String trackPage;
    public String pageName;
    public String extraParam;

    public BookSmallCoverAdapter(Context context, String sourceType) {
        this.context = context;
        this.sourceType = sourceType;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List list) {
        items.clear();
        showTag = true;
        items.addAll(list);
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookSmallCoverAdapter.ItemViewHolder viewHolder = (BookSmallCoverAdapter.ItemViewHolder) holder;
        ArrayList list = items;
        // The entry may be null; the cell then still gets its tracking fields but no text, tag,
        // mark or image update.
        StoreItemInfo itemInfo = (StoreItemInfo) list.get(position);

        String moduleId = this.moduleId;
        String sessionId = this.sessionId;
        String recommendSource = this.recommendSource;
        String trackSource = this.trackSource;
        String trackPage = this.trackPage;
        int layoutIndex = this.layoutIndex;
        boolean showTag = this.showTag;
        String param = this.extraParam;
        BookSmallCoverItemView itemView = viewHolder.itemView;
        itemView.storeItem = itemInfo;
        itemView.itemIndex = position;
        itemView.pageId = moduleId;
        itemView.trackingParamA = sessionId;
        itemView.trackingParamB = recommendSource;
        itemView.moduleCode = trackSource;
        itemView.sourceName = trackPage;
        // Here position is layoutIndex, not the bind position: with layoutIndex 2, every cell in
        // this list gets position 2 while itemIndex runs 0, 1, 2 and so on.
        itemView.position = layoutIndex;
        itemView.extraParam = param;
        itemView.itemList = list;
        if (itemInfo != null) {
            // Colors and the tag background are reset on every bind so recycled cells look alike;
            // they resolve through HttpConfig.appContext rather than the cell's own context.
            itemView.binding.bookName.setTextColor(ContextCompat.getColor(HttpConfig.appContext, 2131099790));
            itemView.binding.bookTag.setTextColor(ContextCompat.getColor(HttpConfig.appContext, 2131099849));
            itemView.binding.bookTag.setBackgroundResource(2131232400);
            TextStyler.setText(itemView.binding.bookName, itemInfo.getBookName());
            // The tag is hidden when showTag is false or the item has no labels; otherwise it
            // shows the first label.
            if (!showTag) {
                itemView.binding.bookTag.setVisibility(8);
            } else if (!ListUtils.isEmpty(itemInfo.getLabels())) {
                itemView.binding.bookTag.setVisibility(0);
                TextStyler.setText(itemView.binding.bookTag, (String) itemInfo.getLabels().get(0));
            } else {
                itemView.binding.bookTag.setVisibility(8);
            }
            PromotionInfo promotionInfo = itemInfo.getPromotionInfo();
            int promotionType;
            int reductionRatio;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            } else {
                reductionRatio = 0;
                promotionType = 0;
            }
            // Priority: a free book first, then a positive promotion type with its ratio (ratio 30
            // gives "30% OFF"), then a member book as mark 100, else mark 0.
            if (itemInfo.getFreeBook() == 1) {
                itemView.binding.bookViewCover.setCornerMark(1, TextFormatUtils.getString(itemView.getContext(), 2131952933));
            } else if (promotionType > 0) {
                itemView.binding.bookViewCover.setCornerMark(promotionType, reductionRatio + "% OFF");
            } else if (MemberManager.getInstance().isMemberBook(itemInfo.getMember())) {
                itemView.binding.bookViewCover.setCornerMark(100, "");
            } else {
                itemView.binding.bookViewCover.setCornerMark(0, "");
            }
            ImageLoader2.ImageRequest imageRequest = ImageLoader2.with(itemView.getContext());
            String cover = itemInfo.getCover();
            imageRequest.loadImage(itemView.binding.bookViewCover, cover);
            // The exposure is logged after the cell is fully set, once per bind of a non-null
            // item.
            itemView.logExposure("1");
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutIndex = this.layoutIndex;
        String sourceType = this.sourceType;
        String trackSource = this.trackSource;
        String trackPage = this.trackPage;
        String pageName = this.pageName;

        // pageCode is emptied before initView and replaced by sourceType afterward; the tracking
        // fields copied here are refreshed by each bind.
        BookSmallCoverItemView itemView = new BookSmallCoverItemView(this.context, 0);
        itemView.pageCode = "";
        itemView.initView();
        itemView.position = layoutIndex;
        itemView.pageCode = sourceType;
        itemView.moduleCode = trackSource;
        itemView.sourceName = trackPage;
        itemView.sourceId = pageName;
        ItemViewHolder viewHolder = new ItemViewHolder(itemView);
        viewHolder.itemView = itemView;
        return viewHolder;
    }

    /**
     * Only stores values and redraws nothing, so bound cells pick them up on their next bind or
     * creation.
     */
    public void setTrackInfo(String moduleId, int layoutIndex, String sessionId, String recommendSource, String trackSource, String trackPage, String extraParam, String pageName) {
        this.moduleId = moduleId;
        this.sessionId = sessionId;
        this.recommendSource = recommendSource;
        this.layoutIndex = layoutIndex;
        this.trackSource = trackSource;
        this.trackPage = trackPage;
        this.sourceType = extraParam;
        this.pageName = pageName;
        this.extraParam = "";
    }

    /**
     * This itemView hides RecyclerView.ViewHolder.itemView with the concrete type and stays null
     * until onCreateViewHolder assigns it.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public BookSmallCoverItemView itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
