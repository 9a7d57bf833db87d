/*
 * Binds SearchOptMayLikeItemView cells for a list of StoreItemInfo entries. Each cell gets a
 * cover, a bold title, an optional category label, a promotion mark, and a right text mark that
 * only one host screen shows. The class declares no constructor: context, items and the tracking
 * strings are public fields assigned from outside and read on every create or bind. Every bind
 * ends by passing the section to setAllData, even when the list is empty or the entry is null.
 */
package bookstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.SearchOptMayLikeItemView;

import java.util.ArrayList;

import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextStyler;
import com.ixtarex.buenovela.utils.TextViewUtils;

public final class SearchOptMayLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * getItemCount and onBindViewHolder read this directly, so it has to be set before the adapter
     * is attached.
     */
    public ArrayList items;
    public SectionInfo section;
    public String pageName;
    public String moduleId;
    public String sessionId;
    public String recommendSource;
    public String source;
    public String trackSource;
    public String tabId;
    public String trackPage;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        ArrayList list = items;
        String pageName = this.pageName;
        String moduleId = this.moduleId;
        String sessionId = this.sessionId;
        String recommendSource = this.recommendSource;
        SectionInfo sectionInfo = section;
        String trackSource = this.trackSource;
        String tabId = this.tabId;
        String trackPage = this.trackPage;

        SearchOptMayLikeItemView itemView = viewHolder.itemView;
        // These three values are set before the list check and also in onCreateViewHolder, so
        // every bind refreshes them, even when the list is empty.
        itemView.pageSource = trackSource;
        itemView.operatingType = tabId;
        itemView.sessionTag = trackPage;
        if (list != null && !list.isEmpty()) {
            itemView.items = list;
            itemView.position = position;
            itemView.sourceId = pageName;
            itemView.searchKeyword = moduleId;
            itemView.moduleName = sessionId;
            itemView.searchId = recommendSource;
            StoreItemInfo info = (StoreItemInfo) list.get(position);
            if (info != null) {
                ImageLoader2.ImageRequest imageRequest = ImageLoader2.with(itemView.getContext());
                String cover = ((StoreItemInfo) list.get(position)).getCover();
                imageRequest.loadImage(itemView.binding.bookViewCover, cover);
                TextViewUtils.setPopBoldStyle(itemView.binding.tvBookName, ((StoreItemInfo) list.get(position)).getBookName());
                // The category shows the first label when labels exist and is hidden otherwise.
                boolean labelsEmpty = ListUtils.isEmpty(((StoreItemInfo) list.get(position)).getLabels());
                int promotionType = 0;
                if (!labelsEmpty) {
                    itemView.binding.tvCategory.setVisibility(0);
                    TextStyler.setText(itemView.binding.tvCategory, (String) ((StoreItemInfo) list.get(position)).getLabels().get(0));
                } else {
                    itemView.binding.tvCategory.setVisibility(8);
                }
                // Without PromotionInfo the mark gets type 0 and "0% OFF"; a ratio of 20 gives
                // "20% OFF".
                PromotionInfo promotionInfo = info.getPromotionInfo();
                int reductionRatio;
                if (promotionInfo != null) {
                    promotionType = promotionInfo.getPromotionType();
                    reductionRatio = promotionInfo.getReductionRatio();
                } else {
                    reductionRatio = 0;
                }
                itemView.binding.bookViewCover.setPromotionMark(promotionType, reductionRatio + "% OFF");
                // The cell's context is cast to Activity, and its local class name helps decide
                // the right mark. The text mark needs all three conditions: the cover allows a
                // right mark, the name contains "BookDetailActivity", and lengthType is 2.
                // Otherwise setRightMark(-1) is called.
                Activity activity = (Activity) itemView.context;
                if (itemView.binding.bookViewCover.canShowRightMark() && activity != null
                        && activity.getLocalClassName().contains("BookDetailActivity") && info.lengthType == 2) {
                    itemView.binding.bookViewCover.setRightTextMark(itemView.getContext().getResources().getString(2131953240), 10, 5,
                            (int) itemView.getResources().getDimension(2131165516));
                } else {
                    itemView.binding.bookViewCover.setRightMark(-1);
                }
                // The exposure is logged on each bind of a non-null item.
                itemView.logExposure("1");
            }
        }
        // Runs on every bind, outside both the list check and the null check.
        itemView.setAllData(sectionInfo);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // source is copied only here and not in onBindViewHolder, so a later change reaches only
        // holders created afterward.
        String sourceType = this.source;
        String trackSource = this.trackSource;
        String tabId = this.tabId;
        String trackPage = this.trackPage;
        Context context = this.context;
        SearchOptMayLikeItemView mayLikeItemView = new SearchOptMayLikeItemView(context, 0);
        // userTag is emptied before initView and set to source afterward.
        mayLikeItemView.userTag = "";
        mayLikeItemView.initView();
        mayLikeItemView.userTag = sourceType;
        mayLikeItemView.pageSource = trackSource;
        mayLikeItemView.operatingType = tabId;
        mayLikeItemView.sessionTag = trackPage;
        mayLikeItemView.context = context;
        ItemViewHolder viewHolder = new ItemViewHolder(mayLikeItemView);
        viewHolder.itemView = mayLikeItemView;
        return viewHolder;
    }

    /**
     * The typed itemView field hides the base class's itemView and is filled right after
     * construction in onCreateViewHolder.
     */
    public final static class ItemViewHolder extends RecyclerView.ViewHolder {
        public SearchOptMayLikeItemView itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
