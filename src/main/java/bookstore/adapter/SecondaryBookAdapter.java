/*
 * Binds each book into a secondary item view by calling `setRecommendInfo` with its tracking
 * strings and then `bindData` with the rest of its fields. `context` and `items` are public with
 * no initializer, so the caller must set them before the list is shown. A missing promotion turns
 * into zero values, and the adapter's `sourcePage` and `sourceLabel` are passed along on every
 * bind.
 */
package bookstore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;

public final class SecondaryBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<StoreItemInfo> items;
    public String sourceLabel;
    public String sourcePage;

    public static final class SecondaryBookViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned by `onCreateViewHolder` after construction.
         */
        public SecondaryBookItemView itemView;

        public SecondaryBookViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        SecondaryBookViewHolder holder = (SecondaryBookViewHolder) viewHolder;
        // There is no null check, so a null entry in `items` throws on the next line.
        StoreItemInfo info = this.items.get(i);
        PromotionInfo promotionInfo = info.getPromotionInfo();
        int promotionType;
        int reductionRatio;
        long endTime;
        // A missing promotion gives type 0, ratio 0 and end time 0, which are passed unchanged to
        // `bindData`.
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
            endTime = promotionInfo.getEndTime();
        } else {
            promotionType = 0;
            reductionRatio = 0;
            endTime = 0L;
        }
        String moduleId = info.getModuleId();
        String recommendSource = info.getRecommendSource();
        String sessionId = info.getSessionId();
        String experimentId = info.getExperimentId();
        String extStr = info.getExtStr();
        SecondaryBookItemView itemView = holder.itemView;
        // The recommendation tracking strings reach the cell before `bindData`, in a separate
        // call.
        itemView.setRecommendInfo(moduleId, recommendSource, sessionId, experimentId, extStr);
        int freeBook = info.getFreeBook();
        String bookName = info.getBookName();
        String bookId = info.getBookId();
        String cover = info.getCover();
        String pseudonym = info.getPseudonym();
        String introduction = info.getIntroduction();
        int member = info.getMember();
        int lengthType = info.getLengthType();
        // `bindData` takes its arguments by position: `i` is the list position, `sourcePage` and
        // `sourceLabel` sit around the fixed "ssyyw" string, and null and "" fill the slots this
        // adapter has no value for. Keep this order if the signature changes.
        holder.itemView.bindData(freeBook, bookName, bookId, cover, pseudonym, introduction, null, i, this.sourcePage, "ssyyw",
                this.sourceLabel, "", null, "", promotionType, endTime, reductionRatio, member, lengthType);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // No source values are set at creation; everything the cell shows arrives through the bind
        // calls.
        SecondaryBookItemView secondaryBookItemView = new SecondaryBookItemView(this.context);
        SecondaryBookViewHolder secondaryBookViewHolder = new SecondaryBookViewHolder(secondaryBookItemView);
        secondaryBookViewHolder.itemView = secondaryBookItemView;
        return secondaryBookViewHolder;
    }
}
