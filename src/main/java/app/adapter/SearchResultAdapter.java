/*
 * Shows search results in one RecyclerView list with two row kinds. The first webSearchCount
 * positions are author rows bound from webSearchVos, and the rest are book rows bound from
 * records. getItemViewType and onCreateViewHolder split on the same count, so the count and both
 * lists must be set before the list is refreshed. Binding copies entry fields onto the row view
 * for its own click and tracking use, highlights the keyword in visible texts, and ends with
 * trackClick.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.model.SearchResultModel;
import com.ixtarex.buenovela.view.search.SearchAuthorOptItemView;
import com.ixtarex.buenovela.view.search.SearchBookOptItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util4.ImageLoader2;
import app.util4.LanguageUtils;
import app.util4.ListUtils;
import app.util4.TextStyler;

/**
 * Author rows come first (webSearchCount of them), followed by one row per book.
 */
public final class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of RecordsBean, cast at bind time. Null elements are allowed and bind nothing.
     */
    public final ArrayList records;
    public final ArrayList webSearchVos = new ArrayList();
    /**
     * Starts empty rather than null. It is highlighted in author names and in book names, aliases,
     * introductions and tags.
     */
    public String keyword = "";
    /**
     * Must not exceed webSearchVos.size(), because author rows index that list directly.
     */
    public int webSearchCount = 0;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Author entries beyond webSearchCount are never shown. Example: webSearchCount 2 and 5 books
        // give 7 rows.
        return this.records.size() + this.webSearchCount;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Type 0 builds an author view and type 1 a book view. With webSearchCount 2, positions 0
        // and 1 are authors and 2 onward are books.
        return position < this.webSearchCount ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        int authorCount = this.webSearchCount;
        if (position < authorCount) {
            // A null author entry returns early and leaves the row unbound.
            SearchResultModel.WebSearchVo webSearchVo = (SearchResultModel.WebSearchVo) this.webSearchVos.get(position);
            String query = this.keyword;
            SearchAuthorOptItemView searchAuthorOptItemView = (SearchAuthorOptItemView) itemViewHolder.itemLayout;
            if (webSearchVo != null) {
                searchAuthorOptItemView.author = webSearchVo;
                searchAuthorOptItemView.position = position;
                searchAuthorOptItemView.pageName = "xssjg";
                // Same options as other avatar loads: a shared transform, then one drawable used
                // as both placeholder and error image.
                RequestOptions requestOptions = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions())).placeholder(2131231915).error(2131231915);
                ImageLoader2.getLoader(searchAuthorOptItemView.getContext()).loadImageWithOptions(webSearchVo.getAvatar(), searchAuthorOptItemView.avatar, requestOptions);
                TextStyler.highlightAll(searchAuthorOptItemView.nameText, webSearchVo.getPseudonym(), query);
                // The book count is formatted with Locale.ENGLISH, so the digits do not follow the
                // device language.
                TextStyler.setTextIfNotEmpty(searchAuthorOptItemView.descText, String.format(Locale.ENGLISH, searchAuthorOptItemView.getResources().getString(2131952755), Integer.valueOf(webSearchVo.getBookCount())));
                searchAuthorOptItemView.trackClick("1");
                return;
            }
            return;
        }
        // Book rows are offset by the header. With webSearchCount 2, position 3 reads records[1].
        RecordsBean recordsBean = (RecordsBean) this.records.get(position - authorCount);
        // The book's index among books only, counted from 0 after the author rows, and stored on
        // the view as its position.
        int bookIndex = position - this.webSearchCount;
        String query = this.keyword;
        SearchBookOptItemView searchBookOptItemView = (SearchBookOptItemView) itemViewHolder.itemLayout;
        if (recordsBean != null) {
            PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
            // Missing promotion info counts as promotion type 0.
            int promotionType = promotionInfo != null ? promotionInfo.getPromotionType() : 0;
            searchBookOptItemView.lengthType = recordsBean.getLengthType();
            String moduleId = recordsBean.getModuleId();
            String recommendSource = recordsBean.getRecommendSource();
            String sessionId = recordsBean.getSessionId();
            String experimentId = recordsBean.getExperimentId();
            String ext = recordsBean.getExt();
            searchBookOptItemView.moduleId = moduleId;
            searchBookOptItemView.recommendSource = recommendSource;
            searchBookOptItemView.sessionId = sessionId;
            searchBookOptItemView.experimentId = experimentId;
            searchBookOptItemView.ext = ext;
            int bookType = recordsBean.getBookType();
            String bookName = recordsBean.getBookName();
            String bookId = recordsBean.getBookId();
            String language = recordsBean.getLanguage();
            String cover = recordsBean.getCover();
            String pseudonym = recordsBean.getPseudonym();
            String introduction = recordsBean.getIntroduction();
            List<String> tagsNames = recordsBean.getTagsNames();
            recordsBean.getContractStatus();
            String alias = recordsBean.getAlias();
            searchBookOptItemView.bookId = bookId;
            searchBookOptItemView.bookName = bookName;
            searchBookOptItemView.cover = cover;
            searchBookOptItemView.pseudonym = pseudonym;
            searchBookOptItemView.pageName = "xssjg";
            searchBookOptItemView.bookType = bookType;
            searchBookOptItemView.keyword = query;
            searchBookOptItemView.position = bookIndex;
            searchBookOptItemView.extra = "";
            searchBookOptItemView.promotionType = promotionType;
            ImageLoader2.getLoader(searchBookOptItemView.getContext()).loadImage(searchBookOptItemView.bookImageView, cover);
            // Short-story mark on the cover when the cover view allows it
            if (searchBookOptItemView.bookImageView.isMarkEnabled() && searchBookOptItemView.lengthType == 2) {
                searchBookOptItemView.bookImageView.setRightMarkText(searchBookOptItemView.getResources().getString(2131953240), 10, 5,
                        (int) searchBookOptItemView.getResources().getDimension(2131165516));
            } else {
                searchBookOptItemView.bookImageView.setRightMark(-1);
            }
            TextStyler.highlightAll(searchBookOptItemView.bookNameText, bookName, query);
            // The alias label and text are shown or hidden together. Both hide when alias is null
            // or empty.
            if (TextUtils.isEmpty(alias)) {
                searchBookOptItemView.aliasLabel.setVisibility(View.GONE);
                searchBookOptItemView.aliasText.setVisibility(View.GONE);
            } else {
                searchBookOptItemView.aliasLabel.setVisibility(View.VISIBLE);
                searchBookOptItemView.aliasText.setVisibility(View.VISIBLE);
                TextStyler.highlightAll(searchBookOptItemView.aliasText, alias, query);
            }
            TextStyler.highlightAll(searchBookOptItemView.introText, introduction, query);
            String languageName = LanguageUtils.getLanguageName(language);
            // The badge shows only when the book's language name is non-empty and differs from the
            // current language name. For example, a book in the app's own language shows none.
            if (!TextUtils.isEmpty(languageName) && !TextUtils.equals(languageName, LanguageUtils.getCurrentLanguageName())) {
                searchBookOptItemView.languageText.setVisibility(View.VISIBLE);
                searchBookOptItemView.languageText.setText(languageName);
            } else {
                searchBookOptItemView.languageText.setVisibility(View.GONE);
            }
            // Tags join with a spaced middle dot. For [A, B, C] the text is "A · B · C", with no
            // separator after the last.
            if (ListUtils.isEmpty(tagsNames)) {
                searchBookOptItemView.tagsText.setVisibility(View.GONE);
            } else {
                searchBookOptItemView.tagsText.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                for (int index = 0; index < tagsNames.size(); index++) {
                    builder.append(tagsNames.get(index));
                    if (index < tagsNames.size() - 1) {
                        builder.append(" \u00b7 ");
                    }
                }
                TextStyler.highlightAll(searchBookOptItemView.tagsText, builder.toString(), query);
            }
            searchBookOptItemView.trackClick("1");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any type other than 0 gives a book view, which covers both values getItemViewType
        // returns.
        return viewType == 0 ? new ItemViewHolder(new SearchAuthorOptItemView(viewGroup.getContext())) : new ItemViewHolder(new SearchBookOptItemView(viewGroup.getContext()));
    }

    /**
     * Keeps the root view typed as ConstraintLayout. Bind casts it to the author or book view by
     * position, and that matches because the view type came from the same position test.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout itemLayout;

        public ItemViewHolder(@NonNull ConstraintLayout constraintLayout) {
            super(constraintLayout);
            this.itemLayout = constraintLayout;
        }
    }

    public SearchResultAdapter() {
        // Starts empty, so a new adapter shows webSearchCount rows and no books.
        this.records = new ArrayList();
    }
}
