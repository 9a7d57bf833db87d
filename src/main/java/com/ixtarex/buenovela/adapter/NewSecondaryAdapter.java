/*
 * Renders a secondary store page as a RecyclerView of sections, one row per section; each
 * section's own view type picks a banner row or a book row. Only the first item of a section is
 * drawn. Each row gets a LogInfo built from the adapter's page id and name, the section's column
 * id and name, and the row position. Both holders are inner classes so they can read those page
 * fields.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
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

public class NewSecondaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<SectionInfo> sections;
    public String pageId;
    public String pageName;

    public NewSecondaryAdapter(Context context, String pageId, String pageName) {
        this.context = context;
        this.pageId = pageId;
        this.pageName = pageName;
        this.sections = new ArrayList<>();
    }

    /**
     * With isRefresh the new sections replace the current ones; without it they are appended after
     * them. The whole list is redrawn either way.
     */
    public void setSections(List<SectionInfo> data, boolean isRefresh) {
        if(isRefresh) {
            this.sections.clear();
        }
        this.sections.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        return sections.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, which matches the view type chosen at creation.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bind(sections.get(position), position);
        } else if (holder instanceof BookViewHolder) {
            ((BookViewHolder) holder).bind(sections.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 5 makes a banner row; 10 and any other value make a book row, so an unknown
        // type still binds as a book.
        if (viewType == 5) {
            return new BannerViewHolder(new NewSecondaryBannerItemView(parent.getContext()));
        } else if (viewType == 10) {
            return new BookViewHolder(new NewSecondaryBookItemView(parent.getContext()));
        } else {
            return new BookViewHolder(new NewSecondaryBookItemView(parent.getContext()));
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public SectionInfo section;
        public NewSecondaryBannerItemView bannerView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerView = (NewSecondaryBannerItemView) itemView;
        }

        public void bind(SectionInfo section, int sectionPos) {
            this.section = section;
            // A null section, or one without items, skips binding and leaves the view showing what
            // it had before. The log tag and the two "0" fields are fixed, and the item's book id,
            // book name and action type fill the rest.
            if (section != null && section.items != null && section.items.size() > 0) {
                StoreItemInfo info = this.section.items.get(0);
                bannerView.setData(info.getImage(), info.getAction(), new LogInfo("xtyej", NewSecondaryAdapter.this.pageId, NewSecondaryAdapter.this.pageName,
                        "0", String.valueOf(section.getColumnId()), section.getName(), String.valueOf(sectionPos), info.getBookId(), info.getBookName(), "0", info.getActionType()));
            }
        }
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {

        public SectionInfo section;
        public NewSecondaryBookItemView bookView;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (NewSecondaryBookItemView) itemView;
        }

        public void bind(SectionInfo section, int sectionPos) {
            this.section = section;
            if (section != null && section.items != null && section.items.size() > 0) {
                StoreItemInfo info = this.section.items.get(0);
                PromotionInfo promotionInfo = info.getPromotionInfo();
                // Without promotion info, both values stay 0 and are passed to the view as such.
                int promotionType = 0, reductionRatio = 0;
                if (promotionInfo != null) {
                    promotionType = promotionInfo.getPromotionType();
                    reductionRatio = promotionInfo.getReductionRatio();
                }
                // The item's own tracking fields go to the view separately from the LogInfo given
                // to setData.
                bookView.setTrackInfo(info.getModuleId(), info.getRecommendSource(), info.getSessionId(), info.getExperimentId(), info.getExt());
                bookView.setData(info.getBookName(), info.getCover(), info.getIntroduction(), info.getAction(),  new LogInfo("xtyej", NewSecondaryAdapter.this.pageId, NewSecondaryAdapter.this.pageName,
                        "0", String.valueOf(section.getColumnId()), section.getName(), String.valueOf(sectionPos), info.getBookId(), info.getBookName(), "0", info.getActionType())
                        , promotionType, reductionRatio);
            }
        }
    }

    public interface OnItemClickListener {

    }
}
