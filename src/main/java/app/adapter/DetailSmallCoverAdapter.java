/*
 * Binds book items into small cover views on a detail page. Page-level fields, such as book, page
 * and column identifiers, are copied onto each view when it is created and again when it is bound.
 * Each item's cover gets one label, chosen by free status, then promotion, then membership.
 * Binding also loads the cover and logs an exposure.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.detail.DetailBookSmallCoverItemView;

import java.util.ArrayList;

import da.MemberManager;
import app.util4.ImageLoader2;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

public final class DetailSmallCoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items;
    public Context context;
    public String columnId;
    public String channel;
    public String pageName;
    public String bookId;
    public String fromPage;
    /**
     * This is the adapter's own position, copied to every view. It is separate from each row's
     * index, which goes to itemPosition.
     */
    public int position;
    public String bookName;
    public String bookType;
    public String ruleType;
    public int columnPos;
    public String columnName;
    public String layerId;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DetailBookSmallCoverItemView view = new DetailBookSmallCoverItemView(context, 0);
        // initView runs while bookName is still empty. The adapter's book name is assigned only
        // after it.
        view.bookName = "";
        view.initView();
        view.position = position;
        view.bookName = bookName;
        view.bookId = bookId;
        view.sourcePage = fromPage;
        view.ruleType = ruleType;
        DetailSmallCoverAdapter.ViewHolder holder = new DetailSmallCoverAdapter.ViewHolder(view);
        holder.view = view;
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final DetailSmallCoverAdapter.ViewHolder holder = (DetailSmallCoverAdapter.ViewHolder) viewHolder;
        // Items are cast to StoreItemInfo. A null item leaves the label, cover and exposure log
        // untouched.
        StoreItemInfo billboardBookItemInfo = (StoreItemInfo) items.get(position);
        DetailBookSmallCoverItemView view = holder.view;
        view.bean = billboardBookItemInfo;
        view.itemPosition = position;
        view.sourceFrom = channel;
        view.pageName = pageName;
        view.sourceBlock = columnId;
        view.blockName = columnName;
        view.bookId = bookId;
        view.sourcePage = fromPage;
        // The parameter `position` hides the field here, so `this.position` is needed to copy the
        // adapter-level value.
        view.position = this.position;
        view.bookType = bookType;
        view.bookList = items;
        if (billboardBookItemInfo != null) {
            TextStyler.setText(view.binding.bookName, billboardBookItemInfo.getBookName());
            PromotionInfo promotionInfo = billboardBookItemInfo.getPromotionInfo();
            int promotionType;
            int reductionRatio;
            // A missing promotionInfo is treated as no promotion, with type 0 and ratio 0.
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            } else {
                reductionRatio = 0;
                promotionType = 0;
            }
            // Label priority: a free book comes first. Next is any positive promotion type, where
            // a ratio of 30 gives "30% OFF". A member book comes after that, with type 100.
            // Otherwise the label is type 0 with no text.
            if (billboardBookItemInfo.getFreeBook() == 1) {
                view.binding.bookViewCover.setLabel(1, TextFormatUtils.getString(view.getContext(), 2131952933));
            } else if (promotionType > 0) {
                view.binding.bookViewCover.setLabel(promotionType, reductionRatio + "% OFF");
            } else if (MemberManager.getInstance().isMemberBook(billboardBookItemInfo.getMember())) {
                view.binding.bookViewCover.setLabel(100, "");
            } else {
                view.binding.bookViewCover.setLabel(0, "");
            }
            ImageLoader2.Loader loader = ImageLoader2.with(view.getContext());
            String cover = billboardBookItemInfo.getCover();
            loader.loadCover(view.binding.bookViewCover, cover);
            // An exposure is logged on every bind of a non-null item, so scrolling back to a row
            // logs it again.
            view.logExposure("1");
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned right after the holder is built in onCreateViewHolder.
         */
        public DetailBookSmallCoverItemView view;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
