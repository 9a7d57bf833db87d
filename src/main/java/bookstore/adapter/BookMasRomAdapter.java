/*
 * Binds a list of books into cards showing a large cover, name, view count, introduction and a
 * promotion label. `setParams` stores tracking values: five of them go into a card only when it is
 * created, and three are copied on every bind. Each bind also rebuilds the card's layout params,
 * so only the first and last cards carry a 7 dp outer margin. Every bind ends by recording a
 * report and calling `setViewTextColor(false)`.
 */
package bookstore.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookMasRomItemView;

import java.util.ArrayList;
import java.util.List;

import da.MemberManager;
import app.util4.ImageLoader2;
import app.util4.ScreenUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

public final class BookMasRomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
     * A non-static inner class, so each holder keeps a reference to its adapter. Its constructor
     * sets `itemView`, so the field is never null.
     */
    public final class BookMasRomViewHolder extends RecyclerView.ViewHolder {
        public final BookMasRomItemView itemView;

        public BookMasRomViewHolder(BookMasRomItemView bookMasRomItemView) {
            super(bookMasRomItemView);
            this.itemView = bookMasRomItemView;
        }
    }

    public BookMasRomAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    public final void setItems(List<StoreItemInfo> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        BookMasRomViewHolder holder = (BookMasRomViewHolder) viewHolder;
        ArrayList<StoreItemInfo> list = this.items;
        StoreItemInfo storeItemInfo = list.get(i);
        BookMasRomItemView itemView = holder.itemView;
        // Only the first and last items get an outer margin
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        // The -2 values are `WRAP_CONTENT` for width and height. With a single item, `i` is both 0
        // and `size - 1`, so that card gets 7 dp on both sides.
        if (i == 0) {
            params.leftMargin = ScreenUtils.dpToPx(itemView.getContext(), 7);
        } else {
            params.leftMargin = ScreenUtils.dpToPx(itemView.getContext(), 0);
        }
        if (i == list.size() - 1) {
            params.rightMargin = ScreenUtils.dpToPx(itemView.getContext(), 7);
        } else {
            params.rightMargin = ScreenUtils.dpToPx(itemView.getContext(), 0);
        }
        // A new params object on every bind replaces whatever the card had, so a margin from an
        // earlier position never carries over.
        itemView.setLayoutParams(params);
        itemView.position = i;
        itemView.itemInfo = storeItemInfo;
        // These three are copied on every bind, so later `setParams` calls reach recycled cards.
        // The other tracking values are set only in `onCreateViewHolder`.
        itemView.pageName = this.sourceModule;
        itemView.blockName = this.sourceTab;
        itemView.eventCode = this.sourceSection;
        itemView.items = list;
        TextStyler.setText(itemView.binding.tvBookName, storeItemInfo.getBookName());
        // The info line is the item's view-count display string, a space, then a fixed string
        // resource.
        TextStyler.setText(itemView.binding.tvBookInfo, storeItemInfo.getViewCountDisplay() + " " + itemView.getContext().getString(2131953384));
        TextStyler.setText(itemView.binding.tvBookIntro, storeItemInfo.getIntroduction());
        ImageLoader2.getLoader(itemView.getContext()).loadLargeImage(itemView.binding.bookBigCover, storeItemInfo.getCover());
        PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
        int promotionType;
        int reductionRatio;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        } else {
            reductionRatio = 0;
            promotionType = 0;
        }
        // Same priority as the horizontal carousel: free book first, then a promotion type above 0
        // (a ratio of 40 shows "40% OFF"), then label type 100 for member-eligible books, else
        // type 0 with empty text.
        if (storeItemInfo.getFreeBook() == 1) {
            itemView.binding.bookBigCover.setPromotionLabel(1, TextFormatUtils.getStringSafe(itemView.getContext(), 2131952933));
        } else if (promotionType > 0) {
            itemView.binding.bookBigCover.setPromotionLabel(promotionType, reductionRatio + "% OFF");
        } else if (MemberManager.getInstance().canShowShortMember(storeItemInfo.getMember())) {
            itemView.binding.bookBigCover.setPromotionLabel(100, "");
        } else {
            itemView.binding.bookBigCover.setPromotionLabel(0, "");
        }
        itemView.reportClick("1");
        // Called with false on every bind, so a recycled card is put back into the false state
        // regardless of what was set before.
        itemView.setViewTextColor(false);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BookMasRomItemView bookMasRomItemView = new BookMasRomItemView(this.context, 0);
        bookMasRomItemView.initBinding();
        // The pairing is cross-named: `sourceType` goes to `rowIndex`, `sourcePage` to
        // `sectionId`, `sourceLabel` to `moduleId`, `sourceExt` to `pageId` and `sectionId` to
        // `pageFrom`. These are set only once per card.
        bookMasRomItemView.rowIndex = this.sourceType;
        bookMasRomItemView.sectionId = this.sourcePage;
        bookMasRomItemView.moduleId = this.sourceLabel;
        bookMasRomItemView.pageId = this.sourceExt;
        bookMasRomItemView.pageFrom = this.sectionId;
        return new BookMasRomViewHolder(bookMasRomItemView);
    }

    /**
     * Call this before the list first lays out, since cards created earlier keep the creation-time
     * values they were given.
     */
    public final void setParams(SectionInfo sectionInfo, String sourceModule, String sourceTab, String sourceSection, int sourceType, String sourcePage, String sourceLabel, String sourceExt, String sectionId) {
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
