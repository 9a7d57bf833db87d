/*
 * Shows up to eight free-book covers in a RecyclerView, each one a FreeBookCoverItemView with a
 * title, an optional first label and a cover mark. The constructor and setParams store tracking
 * values. onCreateViewHolder copies page code, position, module code, source name and source id
 * into each new view. onBindViewHolder reassigns most of these, along with the item, its index and
 * the shared list, before it styles the row. showTag decides whether labels appear, and each
 * setItems call resets it to true.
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
import com.ixtarex.buenovela.view.bookstore.FreeBookCoverItemView;

import java.util.ArrayList;
import java.util.List;

import global.AppGlobals;
import da.MemberManager;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

public final class FreeBookCoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public boolean showTag = true;
    public final Context context;
    public final ArrayList items;
    public String tabName;
    public String moduleName, sectionName, extraInfo, pageType, pageSource;
    public String fromPage;

    public FreeBookCoverAdapter(Context context, String fromPage) {
        this.context = context;
        this.fromPage = fromPage;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at eight: with 12 items only positions 0 to 7 are bound, and with
        // 5 items all 5 are.
        if(items.size() > 8) return 8;
        return items.size();
    }

    public int tabIndex;
    public String sectionType;

    public void setParams(String moduleName, int tabIndex, String sectionType, String sectionName, String pageType, String pageSource, String fromPage, String tabName) {
        this.moduleName = moduleName;
        this.sectionType = sectionType;
        this.sectionName = sectionName;
        this.tabIndex = tabIndex;
        this.pageType = pageType;
        this.pageSource = pageSource;
        // Overrides the fromPage given to the constructor, but only views created after this call
        // receive it as their page code.
        this.fromPage = fromPage;
        this.tabName = tabName;
        // extraInfo is cleared on every setParams call, and each view gets it as extraParam at
        // bind time.
        this.extraInfo = "";
    }

    public void setItems(List list) {
        items.clear();
        // Because showTag is reset here, a caller who hides tags must set it to false again after
        // each new list.
        showTag = true;
        items.addAll(list);
        notifyDataSetChanged();
    }

    public static final class FreeBookCoverHolder extends RecyclerView.ViewHolder {
        public FreeBookCoverItemView bookView;
        public FreeBookCoverHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FreeBookCoverHolder bookHolder = (FreeBookCoverHolder) holder;
        StoreItemInfo info = (StoreItemInfo) items.get(position);
        FreeBookCoverItemView bookView = bookHolder.bookView;
        bookView.moduleCode = pageType;
        bookView.sourceName = pageSource;
        bookView.sourceId = tabName;
        bookView.storeItem = info;
        bookView.itemIndex = position;
        bookView.pageId = moduleName;
        bookView.trackingParamA = sectionType;
        bookView.trackingParamB = sectionName;
        // The view's position field receives the tab index, while the row position goes into
        // itemIndex.
        bookView.position = tabIndex;
        bookView.extraParam = extraInfo;
        bookView.itemList = items;
        if (info != null) {
            bookView.binding.bookName.setTextColor(ContextCompat.getColor(AppGlobals.context, 2131099790));
            bookView.binding.bookTag.setTextColor(ContextCompat.getColor(AppGlobals.context, 2131099849));
            bookView.binding.bookTag.setBackgroundResource(2131232400);
            TextStyler.setText(bookView.binding.bookName, info.getBookName());
            // A tag shows only when showTag is true and the item has at least one label, and even
            // then only the first label is shown.
            if (!showTag) {
                bookView.binding.bookTag.setVisibility(View.GONE);
            } else if (!ListUtils.isEmpty(info.getLabels())) {
                bookView.binding.bookTag.setVisibility(View.VISIBLE);
                TextStyler.setText(bookView.binding.bookTag, info.getLabels().get(0));
            } else {
                bookView.binding.bookTag.setVisibility(View.GONE);
            }
            PromotionInfo promotionInfo = info.getPromotionInfo();
            int promotionType;
            int reductionRatio;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            } else {
                reductionRatio = 0;
                promotionType = 0;
            }
            // Cover mark: free book, discount, member book or none
            if (info.getFreeBook() == 1) {
                bookView.binding.bookViewCover.setMark(1, TextFormatUtils.getString(bookView.getContext(), 2131952933));
            } else if (promotionType > 0) {
                bookView.binding.bookViewCover.setMark(promotionType, reductionRatio + "% OFF");
            } else if (MemberManager.getInstance().isMemberBook(info.getMember())) {
                bookView.binding.bookViewCover.setMark(100, "");
            } else {
                bookView.binding.bookViewCover.setMark(0, "");
            }
            ImageLoader2.Loader loader = ImageLoader2.with(bookView.getContext());
            String cover = info.getCover();
            loader.loadImage(bookView.binding.bookViewCover, cover);
            bookView.logExposure("1");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FreeBookCoverItemView itemView = new FreeBookCoverItemView(context, 0);
        // init runs with the fixed page code set here, which is then replaced by fromPage.
        itemView.pageCode = "mfsc";
        itemView.init();
        itemView.position = tabIndex;
        itemView.pageCode = fromPage;
        itemView.moduleCode = pageType;
        itemView.sourceName = pageSource;
        itemView.sourceId = tabName;
        FreeBookCoverHolder holder = new FreeBookCoverHolder(itemView);
        holder.bookView = itemView;
        return holder;
    }

}
