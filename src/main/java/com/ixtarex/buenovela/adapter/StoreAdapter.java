/*
 * Turns a flat list of SectionInfo rows into store page rows, each drawn by a component picked
 * from the row's integer view type. onCreateViewHolder wraps one new component per type in a
 * StoreViewHolder. onBindViewHolder sends each row to the matching bind method, along with
 * moduleId, pageName, logExt and position. setItems fills or replaces the list and sets totalCount
 * and refresh, which later binds read. Binding also tracks runs of adjacent rows of equal type
 * through hasChanged and the shared sectionStartPos, so it relies on the rows of a run being bound
 * in order.
 */
package com.ixtarex.buenovela.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.ixtarex.buenovela.ui.home.store.StoreNativeFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.listener.BannerChangedListener;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.ui.home.store.StoreViewHolder;
import com.ixtarex.buenovela.utils.ScreenUtils;
import com.ixtarex.buenovela.view.bookstore.component.Algorithm4X2Component;
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmBookRecommendComponent;
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmMayLikeComponent;
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmNew3X1Component;
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmRankListComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookBigCoverFreeComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookBueTagComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookDesComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookHorizontalDesComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookMasRomBannerComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookMasRomComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookMasRomSelectComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookRankComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookRecommendComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookSmallCoverComponent;
import com.ixtarex.buenovela.view.bookstore.component.BookTwoDesComponent;
import com.ixtarex.buenovela.view.bookstore.component.FreeBookComponent;
import com.ixtarex.buenovela.view.bookstore.component.NavigationPositionComponent;
import com.ixtarex.buenovela.view.bookstore.component.SlideBannerComponent;
import com.ixtarex.buenovela.view.bookstore.component.SlideBannerFristComponent;
import com.ixtarex.buenovela.view.bookstore.component.StoreBannerComponent;
import com.ixtarex.buenovela.view.bookstore.component.StoreTagComponent;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Defaults to "sc", and the constructor changes it only for viewId 1 or 2. It reaches both the
     * component constructors and several bind calls.
     */
    public String sourceType = "sc";
    public Context context;
    public Fragment fragment;
    public String moduleId, pageName, logExt;
    /**
     * Handed to the slide banner components of types 11 and 6 only when their holders are created.
     * setBannerListener must therefore be called before those rows are first built, since later
     * calls do not reach components that already exist.
     */
    public BannerChangedListener bannerListener;
    public List<SectionInfo> sections;
    /**
     * totalCount holds sections.size() after each setItems call. sectionStartPos is set
     * while binding the first item of a run of equal view types, and later items in that run read
     * it.
     */
    public int totalCount = 0, sectionStartPos = 0, contentWidth = 0, selectedPos = 0;
    public boolean refresh = false;

    /**
     * Given to type 50 rows as a method reference so the rank list component can write its
     * selection here. Every later bind of a type 50 row receives the stored value back.
     */
    public final void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    /**
     * context must be an Activity because of the cast below. fragment is used only by type 50
     * rows, where it is cast to StoreNativeFragment.
     */
    public StoreAdapter(Context context, Fragment fragment, String moduleId, String pageName,
                        String logExt, int viewId) {
        this.context = context;
        this.fragment = fragment;
        this.moduleId = moduleId;
        this.pageName = pageName;
        this.logExt = logExt;
        sections = new ArrayList<>();
        if (viewId == 1) {
            sourceType = "vipsc";
        } else if (viewId == 2) {
            sourceType = "mfsc";
        }
        // Takes the width ScreenUtils returns for the activity and subtracts the pixel size of
        // R.dimen.dp_162; for example, 1080 minus 486 gives 594. Only type 53 rows receive it.
        contentWidth = ScreenUtils.getScreenWidth((Activity) context)
                - context.getResources().getDimensionPixelSize(R.dimen.dp_162);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the SectionInfo. A value with no branch below gets a bare
        // View from onCreateViewHolder and no bind call.
        return sections.get(position).getViewType();
    }

    public void setBannerListener(BannerChangedListener listener) {
        bannerListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // 0 when the item starts a new run of its view type, 1 when it continues the previous one
        int hasChanged = 0;
        // At position 0, Math.max makes the row compare with itself, so the first row counts as a
        // continuation (hasChanged 1) and sectionStartPos keeps its previous value. For types [28,
        // 28, 53], the rows get hasChanged 1, 1, 0, and position 2 sets sectionStartPos to 2.
        if (getItemViewType(Math.max(position - 1, 0)) != getItemViewType(position)) {
            hasChanged = 0;
            sectionStartPos = position;
        } else {
            hasChanged = 1;
        }
        StoreViewHolder holder = (StoreViewHolder) viewHolder;
        // Every holder gets totalCount, the list size at the last setItems, rather than its own
        // position.
        holder.setPosition(totalCount);
        // Types 7 and 19, 14 and 20, and 12 and 21 share a bind method, matching the shared
        // components in onCreateViewHolder. Types 50 to 53 pass an empty string where other binds
        // pass sourceType.
        if (getItemViewType(position) == 5) {
            holder.bindStoreBanner(sections.get(position), moduleId, pageName, logExt, position);
        } else if (getItemViewType(position) == 2) {
            holder.bindSmallCover(sections.get(position), moduleId, pageName, logExt, position, sourceType);
        } else if (getItemViewType(position) == 4) {
            holder.bindBookDes(sections.get(position), moduleId, pageName, logExt, position);
        } else if (getItemViewType(position) == 1) {
            holder.bindStoreTag(sections.get(position), moduleId, pageName, logExt, position);
        } else if (getItemViewType(position) == 6) {
            holder.bindSlideBanner(sections.get(position), moduleId, pageName, logExt, position);
        } else if (getItemViewType(position) == 7
                || getItemViewType(position) == 19) {
            holder.bindBookRank(sections.get(position), moduleId, pageName, logExt, position);
        } else if (getItemViewType(position) == 8) {
            holder.bindBookBueTag(sections.get(position), moduleId, pageName, logExt, position);
        } else if (getItemViewType(position) == 9) {
            holder.bindHorizontalDes(sections.get(position), moduleId, pageName, logExt, position, sourceType);
        } else if (getItemViewType(position) == 11) {
            holder.bindSlideBannerFrist(sections.get(position), moduleId, pageName, logExt, position, false, sourceType);
        } else if (getItemViewType(position) == 13) {
            holder.bindBigCoverFree(sections.get(position), moduleId, pageName, logExt, position, sourceType);
        } else if (getItemViewType(position) == 14
                || getItemViewType(position) == 20) {
            holder.bindTwoDes(sections.get(position), moduleId, pageName, logExt, position, true, sourceType);
        } else if (getItemViewType(position) == 12
                || getItemViewType(position) == 21) {
            holder.bindRecommend(sections.get(position), moduleId, pageName, logExt, position, true, hasChanged, sourceType);
        } else if (getItemViewType(position) == 15) {
            holder.bindMasRomSelect(sections.get(position), moduleId, pageName, logExt, position);
        } else if (getItemViewType(position) == 16) {
            holder.bindMasRom(sections.get(position), moduleId, pageName, logExt, position);
        } else if (getItemViewType(position) == 17) {
            holder.bindMasRomBanner(sections.get(position), moduleId, pageName, logExt, position);
        } else if (getItemViewType(position) == 18) {
            holder.bindFreeBook(sections.get(position), moduleId, pageName, logExt, position, sourceType);
        } else if (getItemViewType(position) == 22) {
            holder.bindNavigationPosition(sections.get(position), moduleId, pageName, logExt, position, sourceType);
        } else if (getItemViewType(position) == 28) {
            // Besides hasChanged, this row gets sectionStartPos, so it can tell where its run of
            // type 28 rows began.
            holder.bindAlgorithmMayLike(sections.get(position), moduleId, pageName, logExt, position, hasChanged, sectionStartPos, sourceType);
        } else if (getItemViewType(position) == 50) {
            holder.bindRankList(sections.get(position), moduleId, pageName, logExt, position, "", selectedPos, this::setSelectedPos);
        } else if (getItemViewType(position) == 52) {
            // Passes whether the last setItems call replaced the list or appended to it.
            holder.bindAlgorithmNew3X1(sections.get(position), moduleId, pageName, logExt, position, "", refresh);
        } else if (getItemViewType(position) == 51) {
            holder.bindAlgorithm4X2(sections.get(position), moduleId, pageName, logExt, position, "");
        } else if (getItemViewType(position) == 53) {
            // Type 53 works out its run edges again here instead of using the values above. isTop
            // repeats the earlier comparison, so it is false at position 0.
            boolean isTop = getItemViewType(Math.max(position - 1, 0)) != getItemViewType(position);
            boolean isBottom;
            // The last row of the list always closes its run.
            if (position + 1 == sections.size()) {
                isBottom = true;
            } else {
                // Here position + 1 is below the size, so Math.min never changes the index.
                int nextIndex = Math.min(position + 1, sections.size() - 1);
                int nextItemType = getItemViewType(nextIndex);
                isBottom = !(nextItemType == getItemViewType(position));
            }
            // A top row starts a new run. Otherwise hasChanged is 1, except at position 0, where
            // it is 0 and sectionStartPos is left as it was. For types [53, 53, 2], row 0 binds
            // with hasChanged 0 and isBottom false, and row 1 binds with hasChanged 1 and isBottom
            // true.
            if (isTop) {
                sectionStartPos = position;
                hasChanged = 0;
            } else {
                if (position > 0) {
                    hasChanged = 1;
                } else {
                    hasChanged = 0;
                }
            }
            holder.bindAlgorithmBookRecommend(sections.get(position), moduleId, pageName, logExt,
                    position, hasChanged, sectionStartPos, "", isBottom, contentWidth);
        }
    }

    /**
     * Creates a fresh component for each holder, chosen by the view type alone. Unknown types get
     * an empty View that onBindViewHolder leaves unbound.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == 11) {
            return new StoreViewHolder(new SlideBannerFristComponent(context, bannerListener));
        } else if (type == 5) {
            return new StoreViewHolder(new StoreBannerComponent(context, sourceType));
        } else if (type == 6) {
            return new StoreViewHolder(new SlideBannerComponent(context, bannerListener, sourceType));
        } else if (type == 2) {
            return new StoreViewHolder(new BookSmallCoverComponent(context, sourceType));
        } else if (type == 4) {
            return new StoreViewHolder(new BookDesComponent(context, sourceType));
        } else if (type == 1) {
            return new StoreViewHolder(new StoreTagComponent(context, sourceType));
        } else if (type == 7
                || type == 19) {
            return new StoreViewHolder(new BookRankComponent(context, sourceType));
        } else if (type == 8) {
            return new StoreViewHolder(new BookBueTagComponent(context, sourceType));
        } else if (type == 9) {
            return new StoreViewHolder(new BookHorizontalDesComponent(context, sourceType));
        } else if (type == 13) {
            return new StoreViewHolder(new BookBigCoverFreeComponent(context));
        } else if (type == 14
                || type == 20) {
            return new StoreViewHolder(new BookTwoDesComponent(context));
        } else if (type == 12
                || type == 21) {
            return new StoreViewHolder(new BookRecommendComponent(context));
        } else if (type == 15) {
            return new StoreViewHolder(new BookMasRomSelectComponent(context, sourceType));
        } else if (type == 16) {
            return new StoreViewHolder(new BookMasRomComponent(context, sourceType));
        } else if (type == 17) {
            return new StoreViewHolder(new BookMasRomBannerComponent(context, sourceType));
        } else if (type == 18) {
            return new StoreViewHolder(new FreeBookComponent(context, sourceType));
        } else if (type == 22) {
            return new StoreViewHolder(new NavigationPositionComponent(context));
        } else if (type == 28) {
            return new StoreViewHolder(new AlgorithmMayLikeComponent(context));
        } else if (type == 50) {
            // The adapter must be built with a StoreNativeFragment whenever type 50 rows can
            // appear, or this cast throws.
            return new StoreViewHolder(new AlgorithmRankListComponent(context, (StoreNativeFragment) fragment));
        } else if (type == 51) {
            return new StoreViewHolder(new Algorithm4X2Component(context));
        } else if (type == 52) {
            return new StoreViewHolder(new AlgorithmNew3X1Component(context));
        } else if (type == 53) {
            return new StoreViewHolder(new AlgorithmBookRecommendComponent(context));
        } else {
            return new StoreViewHolder(new View(context));
        }
    }

    /**
     * With refresh true the list is replaced; otherwise the new sections are appended. For
     * example, 10 sections plus 5 appended gives totalCount 15, while a refresh with the same 5
     * gives 5. notifyDataSetChanged rebinds every row, so all holders see the new totalCount and
     * refresh value.
     */
    public void setItems(List<SectionInfo> sectionInfo, boolean refresh) {
        this.refresh = refresh;
        if (refresh) {
            sections.clear();
        }
        sections.addAll(sectionInfo);
        totalCount = sections.size();
        notifyDataSetChanged();
    }
}
