/*
 * Feeds a RecyclerView with RecordsBean rows in one of two layouts, chosen for the whole list by
 * bookStyle: "BOOK3X1" gives SecondaryBookItemView rows, and any other value gives
 * SecondaryFeatureItemView rows. setWithItems changes the shared items list and bookStyle
 * together, then sends a full change notice, so getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read the same style. onCreateViewHolder and onBindViewHolder each test
 * bookStyle directly and cast the holder to the matching class, so the style and the holder class
 * must keep agreeing. The adapter-wide sourceModule, sessionId and logInfo go into every book
 * row's bindData call.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util4.ImageLoader2;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryBookItemView;
import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryFeatureItemView;

import java.util.ArrayList;
import java.util.List;

public final class BookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context used to build each item view in onCreateViewHolder.
     */
    public final BaseActivity activity;
    /**
     * getItemViewType follows bookStyle, so holders created for one style are not rebound as the
     * other after bookStyle changes.
     */
    public String bookStyle;
    /**
     * RecordsBean rows, filled by setWithItems; a null entry is allowed and binds nothing.
     */
    public final ArrayList items;
    /**
     * These three adapter-wide values are passed to every book row in bindData, alongside the
     * per-record ids copied into the view's extra fields.
     */
    public final LogInfo logInfo;
    public final String sessionId;
    public final String sourceModule;

    public BookListAdapter(BaseActivity baseActivity, String bookStyle, String sourceModule, String sessionId, LogInfo logInfo) {
        this.activity = baseActivity;
        this.items = new ArrayList();
        this.bookStyle = bookStyle;
        this.sourceModule = sourceModule;
        this.logInfo = logInfo;
        this.sessionId = sessionId;
    }

    /** A refresh replaces the rows; a later page is appended. bookStyle takes the page's style. */
    public final void setWithItems(List list, boolean refresh, String style) {
        // The style is set before notifyDataSetChanged so the rebind reads the new style; for
        // example, appending a "BOOK3X1" page after feature rows switches every existing row to
        // the book layout as well.
        this.bookStyle = style;
        // With refresh false the page is added after the rows already held, so an empty list then
        // changes only the style.
        if (refresh) {
            items.clear();
        }
        items.addAll(list);
        // A full change notice is sent rather than a range insert, because a style change can
        // alter every row's view type.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Returns the same type for every position, 0 for "BOOK3X1" and 1 otherwise; the position
        // is not read.
        return "BOOK3X1".equals(this.bookStyle) ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArrayList arrayList = this.items;
        // The holder class is chosen from bookStyle, not from the holder's view type, so bookStyle
        // must not change between creation and binding without a notify.
        if ("BOOK3X1".equals(this.bookStyle)) {
            BookHolder bookHolder = (BookHolder) viewHolder;
            RecordsBean recordsBean = (RecordsBean) arrayList.get(i);
            if (recordsBean != null) {
                bookHolder.getClass();
                PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
                // A missing PromotionInfo is bound as type 0, ratio 0 and end time 0.
                int promotionType = promotionInfo != null ? promotionInfo.getPromotionType() : 0;
                int reductionRatio = promotionInfo != null ? promotionInfo.getReductionRatio() : 0;
                long endTime = promotionInfo != null ? promotionInfo.getEndTime() : 0;
                String moduleId = recordsBean.getModuleId();
                String recommendSource = recordsBean.getRecommendSource();
                String sessionId = recordsBean.getSessionId();
                String experimentId = recordsBean.getExperimentId();
                String extStr = recordsBean.getExtStr();
                SecondaryBookItemView secondaryBookItemView = bookHolder.bookView;
                // Per-record tracking ids are stored on the view before bindData is called.
                secondaryBookItemView.extraTwo = moduleId;
                secondaryBookItemView.extraThree = recommendSource;
                secondaryBookItemView.extraFour = sessionId;
                secondaryBookItemView.extraFive = experimentId;
                secondaryBookItemView.extraSix = extStr;
                int freeBook = recordsBean.getFreeBook();
                String bookName = recordsBean.getBookName();
                String bookId = recordsBean.getBookId();
                String cover = recordsBean.getCover();
                String pseudonym = recordsBean.getPseudonym();
                String introduction = recordsBean.getIntroduction();
                String viewCountDisplay = recordsBean.getViewCountDisplay();
                BookListAdapter bookListAdapter = BookListAdapter.this;
                // Empty strings fill the two arguments after sourceModule, and the adapter's
                // sessionId is passed here, while the record's own sessionId went into extraFour.
                bookHolder.bookView.bindData(freeBook, bookName, bookId, cover, pseudonym, introduction, viewCountDisplay, i, bookListAdapter.sourceModule, "", "", bookListAdapter.sessionId, bookListAdapter.logInfo, recordsBean.getContractStatus(), promotionType, endTime, reductionRatio, recordsBean.getMember(), recordsBean.getLengthType());
                return;
            }
            // A null record binds nothing.
            bookHolder.getClass();
            return;
        }
        FeatureHolder featureHolder = (FeatureHolder) viewHolder;
        RecordsBean recordsBean2 = (RecordsBean) arrayList.get(i);
        if (recordsBean2 != null) {
            LogInfo logInfo = BookListAdapter.this.logInfo;
            SecondaryFeatureItemView secondaryFeatureItemView = featureHolder.featureView;
            secondaryFeatureItemView.getClass();
            // A feature row needs an image; with an empty image URL the view's record, position
            // and picture are not updated and no exposure is reported.
            if (!TextUtils.isEmpty(recordsBean2.getImage())) {
                secondaryFeatureItemView.record = recordsBean2;
                secondaryFeatureItemView.logInfo = logInfo;
                secondaryFeatureItemView.position = i;
                ImageLoader2.getLoader(secondaryFeatureItemView.getContext()).loadImageWithOptions(recordsBean2.getImage(), secondaryFeatureItemView.binding.image, null);
                // Exposure is reported on each bind that has an image, so a row scrolled back into
                // view reports again.
                secondaryFeatureItemView.reportExposure("1");
                return;
            }
            return;
        }
        featureHolder.getClass();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument is not read; the layout again comes from bookStyle, which matches
        // getItemViewType as long as bookStyle has not changed.
        boolean equals = "BOOK3X1".equals(this.bookStyle);
        BaseActivity baseActivity = this.activity;
        return equals ? new BookHolder(new SecondaryBookItemView(baseActivity)) : new FeatureHolder(new SecondaryFeatureItemView(baseActivity));
    }

    /**
     * Keeps the typed view so binding can reach it without casting itemView.
     */
    public final class FeatureHolder extends RecyclerView.ViewHolder {
        public final SecondaryFeatureItemView featureView;

        public FeatureHolder(SecondaryFeatureItemView secondaryFeatureItemView) {
            super(secondaryFeatureItemView);
            this.featureView = secondaryFeatureItemView;
        }
    }

    public final class BookHolder extends RecyclerView.ViewHolder {
        public final SecondaryBookItemView bookView;

        public BookHolder(SecondaryBookItemView secondaryBookItemView) {
            super(secondaryBookItemView);
            this.bookView = secondaryBookItemView;
        }
    }
}
