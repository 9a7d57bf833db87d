/*
 * Lists the sections of a secondary store page, drawing each row from the first StoreItemInfo of
 * its SectionInfo. The section's view type decides the row: 5 builds a banner row, and every other
 * value builds a book row. Binding a row fills its view and builds a LogInfo from the adapter's
 * two source strings, the section and the item. It then reports an exposure. setWithItems either
 * replaces the list or appends to it, and the screen reads the same list through items.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.secondary.NewSecondaryBannerItemView;
import com.ixtarex.buenovela.view.bookstore.secondary.NewSecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

import app.util4.ImageLoader2;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

public final class StoreSectionAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * sections and items point to one list object, so a change made through either name shows in
     * the other.
     */
    public final ArrayList sections = new ArrayList();
    /** sections under the name the secondary store screen reads. */
    public final ArrayList items = sections;
    public String sourceId;
    public String pageSource;

    /** The channel id and name go into each row's log as channel_id and channel_name. */
    public StoreSectionAdapter2(String channelId, String channelName) {
        this.pageSource = channelId;
        this.sourceId = channelName;
    }

    /** A refresh replaces the sections; a later page is appended. */
    public void setWithItems(List list, boolean refresh) {
        // For example, 10 rows plus a 5-row page gives 15 when refresh is false, and gives 5 when
        // refresh is true.
        if (refresh) {
            sections.clear();
        }
        sections.addAll(list);
        // The whole list is redrawn, even after an append.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each section carries its own view type, so mixed row kinds can share one list.
        return ((SectionInfo) sections.get(position)).getViewType();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 5) {
            NewSecondaryBannerItemView bannerView = new NewSecondaryBannerItemView(parent.getContext());
            return new BannerHolder(bannerView);
        } else if (viewType == 10) {
            NewSecondaryBookItemView bookView = new NewSecondaryBookItemView(parent.getContext());
            return new BookHolder(bookView);
        } else {
            NewSecondaryBookItemView bookView = new NewSecondaryBookItemView(parent.getContext());
            return new BookHolder(bookView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the section's view type, decides which binding runs.
        if (holder instanceof BannerHolder) {
            BannerHolder bannerHolder = (BannerHolder) holder;
            SectionInfo sectionInfo = (SectionInfo) sections.get(position);
            bannerHolder.section = sectionInfo;
            if (sectionInfo != null) {
                List<StoreItemInfo> items = sectionInfo.items;
                // A section with no items hides the row, so a recycled row does not show its earlier
                // image and text.
                holder.itemView.setVisibility(items != null && items.size() > 0 ? View.VISIBLE : View.GONE);
                if (items != null && items.size() > 0) {
                    // Only the first item of a section is shown; any later items are ignored.
                    StoreItemInfo data = bannerHolder.section.items.get(0);
                    String image = data.getImage();
                    String action = data.getAction();
                    // The position goes into the log as text; for example, row 3 is logged as "3".
                    // The two "0" values are fixed.
                    LogInfo logInfo = new LogInfo("xtyej", pageSource, sourceId, "0", String.valueOf(sectionInfo.getColumnId()), sectionInfo.getName(), String.valueOf(position), data.getBookId(), data.getBookName(), "0", data.getActionType());
                    NewSecondaryBannerItemView bannerView = bannerHolder.bannerView;
                    // The item's action string is stored in the banner view's title field.
                    bannerView.title = action;
                    bannerView.logInfo = logInfo;
                    // The placeholder resource is shown until the image loads.
                    ImageLoader2.with(bannerView.getContext()).loadWithPlaceholder(bannerView.binding.ivBanner, image, 2131230984);
                    // reportExposure("1") runs on each bind and repeats whenever the row is rebound.
                    bannerView.reportExposure("1");
                }
            }
        } else if (holder instanceof BookHolder) {
            BookHolder bookHolder = (BookHolder) holder;
            SectionInfo sectionInfo = (SectionInfo) sections.get(position);
            bookHolder.section = sectionInfo;
            if (sectionInfo != null) {
                List<StoreItemInfo> items = sectionInfo.items;
                // Same hide rule as the banner row: a section with no items is hidden.
                holder.itemView.setVisibility(items != null && items.size() > 0 ? View.VISIBLE : View.GONE);
                if (items != null && items.size() > 0) {
                    StoreItemInfo data = bookHolder.section.items.get(0);
                    PromotionInfo promotionInfo = data.getPromotionInfo();
                    // Stays 0 when the item has no promotion.
                    int promotionType = 0;
                    if (promotionInfo != null) {
                        promotionType = promotionInfo.getPromotionType();
                        promotionInfo.getReductionRatio();
                    }
                    // The item's module, recommend source, session, experiment and ext values are
                    // copied into view fields that have different names.
                    bookHolder.bookView.pageSource = data.getModuleId();
                    bookHolder.bookView.channelId = data.getRecommendSource();
                    bookHolder.bookView.columnId = data.getSessionId();
                    bookHolder.bookView.contentId = data.getExperimentId();
                    bookHolder.bookView.extraInfo = data.getExt();
                    String bookName = data.getBookName();
                    String cover = data.getCover();
                    String desc = data.getIntroduction();
                    String sourcePage = data.getAction();
                    LogInfo logInfo = new LogInfo("xtyej", pageSource, sourceId, "0", String.valueOf(sectionInfo.getColumnId()), sectionInfo.getName(), String.valueOf(position), data.getBookId(), data.getBookName(), "0", data.getActionType());
                    NewSecondaryBookItemView bookView = bookHolder.bookView;
                    bookView.sourcePage = sourcePage;
                    bookView.logInfo = logInfo;
                    // The promotion type is stored in the view's position field, so a book without
                    // a promotion gets 0.
                    bookView.position = promotionType;
                    TextStyler.setTextIfNotEmpty(bookView.binding.bookName, bookName);
                    ImageLoader2.with(bookView.getContext()).loadCover(bookView.binding.image, cover);
                    TextStyler.setTextIfNotEmpty(bookView.binding.content, desc);
                    // The cover label is set again on every bind from a fixed string resource.
                    bookView.binding.image.setLabel(1, TextFormatUtils.getString(bookView.getContext(), 2131952933));
                    // Like the banner row, the exposure is reported again each time the row is
                    // rebound.
                    bookView.reportExposure("1");
                }
            }
        }
    }

    /**
     * Holds the book view and the section bound to it most recently.
     */
    public final class BookHolder extends RecyclerView.ViewHolder {

        public final NewSecondaryBookItemView bookView;
        public SectionInfo section;

        public BookHolder(@NonNull NewSecondaryBookItemView itemView) {
            super(itemView);
            bookView = itemView;
        }
    }

    /**
     * Holds the banner view and the section bound to it most recently.
     */
    public final class BannerHolder extends RecyclerView.ViewHolder {

        public final NewSecondaryBannerItemView bannerView;
        public SectionInfo section;

        public BannerHolder(@NonNull NewSecondaryBannerItemView itemView) {
            super(itemView);
            bannerView = itemView;
        }
    }
}
