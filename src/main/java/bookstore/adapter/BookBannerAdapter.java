/*
 * Supplies cells for an endlessly looping book banner. getItemCount reports Integer.MAX_VALUE
 * whenever the list has items, and onBindViewHolder maps each position back onto the list. setData
 * replaces the list and stores the section and three tracking strings. Each bind copies those
 * values onto a BookHorizontalBannerItemView, along with the shared banner component as its click
 * listener, and sets the cover and one corner mark chosen by priority.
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
import com.ixtarex.buenovela.view.bookstore.BookHorizontalBannerItemView;
import com.ixtarex.buenovela.view.bookstore.component.BookMasRomBannerComponent;

import java.util.ArrayList;
import java.util.List;

import app.util4.ImageLoader2;
import app.util4.TextFormatUtils;
import da.MemberManager;

public final class BookBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final Context context;
    /**
     * One component instance serves as the click listener for every cell and is set again on each
     * bind.
     */
    public final BookMasRomBannerComponent bannerComponent;
    public SectionInfo section;
    public String trackPage;
    public String pageName;
    public String trackSource;

    public BookBannerAdapter(Context context, BookMasRomBannerComponent bannerComponent) {
        this.context = context;
        this.bannerComponent = bannerComponent;
        this.items = new ArrayList();
    }

    // Effectively endless so the banner can loop; positions wrap around the items.
    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Replaces the whole list and the tracking values, then redraws every cell; an empty list
     * drops the count to 0, which removes all banner positions.
     */
    public void setData(List list, SectionInfo sectionInfo, String trackPage, String pageName, String trackSource) {
        items.clear();
        section = sectionInfo;
        items.addAll(list);
        this.trackPage = trackPage;
        this.pageName = pageName;
        this.trackSource = trackSource;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookBannerViewHolder viewHolder = (BookBannerViewHolder) holder;
        SectionInfo sectionInfo = section;
        ArrayList list = items;
        // Position wraps onto the list: with 3 items, position 7 shows item 1. An empty list has no
        // positions, so this never divides by zero.
        StoreItemInfo item = (StoreItemInfo) list.get(position % list.size());
        BookHorizontalBannerItemView itemView = viewHolder.itemView;
        itemView.setClickListener(bannerComponent);
        itemView.itemInfo = item;
        // This is the raw adapter position, which can be far beyond the list size; only the lookup
        // above wraps it onto the list.
        itemView.position = position;
        itemView.selectedItem = item;
        itemView.sectionInfo = sectionInfo;
        itemView.blockName = trackPage;
        itemView.eventCode = pageName;
        itemView.pageName = trackSource;
        itemView.items = list;
        if (item != null) {
            ImageLoader2.ImageRequest imageRequest = ImageLoader2.with(itemView.getContext());
            String cover = item.getCover();
            imageRequest.loadImage(itemView.binding.bookViewCover, cover);
            PromotionInfo promotionInfo = item.getPromotionInfo();
            int promotionType;
            int reductionRatio;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            } else {
                reductionRatio = 0;
                promotionType = 0;
            }
            // Corner mark priority: a free book (getFreeBook() == 1) wins, then a positive
            // promotion type, then a member book (mark 100), else mark 0. A free book that also
            // has a 30% promotion shows only the free mark.
            if (item.getFreeBook() == 1) {
                itemView.binding.bookViewCover.setCornerMark(1, TextFormatUtils.getString(itemView.context, 2131952933));
            } else if (promotionType > 0) {
                itemView.binding.bookViewCover.setCornerMark(promotionType, reductionRatio + "% OFF");
            } else if (MemberManager.getInstance().isMemberBook(item.getMember())) {
                itemView.binding.bookViewCover.setCornerMark(100, "");
            } else {
                itemView.binding.bookViewCover.setCornerMark(0, "");
            }
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BookHorizontalBannerItemView recommendItemView = new BookHorizontalBannerItemView(context);
        BookBannerViewHolder viewHolder = new BookBannerViewHolder(recommendItemView);
        // Fills the holder's own typed itemView field, which hides the base class's itemView and
        // is null before this line.
        viewHolder.itemView = recommendItemView;
        return viewHolder;
    }

    public final static class BookBannerViewHolder extends RecyclerView.ViewHolder {
        public BookHorizontalBannerItemView itemView;

        public BookBannerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
