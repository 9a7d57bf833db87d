package app.adapter;

import android.text.TextUtils;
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
    public final ArrayList records;
    public final ArrayList webSearchVos = new ArrayList();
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
    public final int getItemViewType(int i) {
        // Type 0 is an author row and type 1 a book row, matching onCreateViewHolder.
        return i < this.webSearchCount ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        int i2 = this.webSearchCount;
        // A null author entry leaves the recycled row as it was.
        if (i < i2) {
            SearchResultModel.WebSearchVo webSearchVo = (SearchResultModel.WebSearchVo) this.webSearchVos.get(i);
            String str = this.keyword;
            SearchAuthorOptItemView searchAuthorOptItemView = (SearchAuthorOptItemView) itemViewHolder.itemLayout;
            if (webSearchVo != null) {
                searchAuthorOptItemView.author = webSearchVo;
                searchAuthorOptItemView.position = i;
                searchAuthorOptItemView.pageName = "xssjg";
                // The same image serves as placeholder and error image.
                RequestOptions requestOptions = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions())).placeholder(2131231915).error(2131231915);
                ImageLoader2.getLoader(searchAuthorOptItemView.getContext()).loadImageWithOptions(webSearchVo.getAvatar(), searchAuthorOptItemView.avatar, requestOptions);
                TextStyler.highlightAll(searchAuthorOptItemView.nameText, webSearchVo.getPseudonym(), str);
                // The English locale keeps the book count's formatting the same on every device.
                TextStyler.setTextIfNotEmpty(searchAuthorOptItemView.descText, String.format(Locale.ENGLISH, searchAuthorOptItemView.getResources().getString(2131952755), Integer.valueOf(webSearchVo.getBookCount())));
                searchAuthorOptItemView.trackClick("1");
                return;
            }
            return;
        }
        // Book rows are offset by the header. With webSearchCount 2, position 3 reads records[1].
        RecordsBean recordsBean = (RecordsBean) this.records.get(i - i2);
        int i4 = i - this.webSearchCount;
        String str2 = this.keyword;
        SearchBookOptItemView searchBookOptItemView = (SearchBookOptItemView) itemViewHolder.itemLayout;
        // A null record leaves the recycled row unchanged.
        if (recordsBean != null) {
            PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
            // A missing promotion gives promotion type 0.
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
            searchBookOptItemView.keyword = str2;
            searchBookOptItemView.position = i4;
            // Reset on every bind because the item view is reused across rows.
            searchBookOptItemView.extra = "";
            searchBookOptItemView.promotionType = promotionType;
            ImageLoader2.getLoader(searchBookOptItemView.getContext()).loadImage(searchBookOptItemView.bookImageView, cover);
            // Short-story mark on the cover when the cover view allows it
            if (searchBookOptItemView.bookImageView.isMarkEnabled() && searchBookOptItemView.lengthType == 2) {
                searchBookOptItemView.bookImageView.setRightMarkText(searchBookOptItemView.getResources().getString(2131953240), 10, 5,
                        (int) searchBookOptItemView.getResources().getDimension(2131165516));
            } else {
                // Every other row gets setRightMark(-1), so each bind sets the mark one way or the
                // other.
                searchBookOptItemView.bookImageView.setRightMark(-1);
            }
            TextStyler.highlightAll(searchBookOptItemView.bookNameText, bookName, str2);
            // The alias label and alias text are always shown or hidden together.
            if (TextUtils.isEmpty(alias)) {
                searchBookOptItemView.aliasLabel.setVisibility(8);
                searchBookOptItemView.aliasText.setVisibility(8);
            } else {
                searchBookOptItemView.aliasLabel.setVisibility(0);
                searchBookOptItemView.aliasText.setVisibility(0);
                TextStyler.highlightAll(searchBookOptItemView.aliasText, alias, str2);
            }
            TextStyler.highlightAll(searchBookOptItemView.introText, introduction, str2);
            String languageName = LanguageUtils.getLanguageName(language);
            // The language is shown only when it is known and differs from the current app
            // language.
            if (!TextUtils.isEmpty(languageName) && !TextUtils.equals(languageName, LanguageUtils.getCurrentLanguageName())) {
                searchBookOptItemView.languageText.setVisibility(0);
                searchBookOptItemView.languageText.setText(languageName);
            } else {
                searchBookOptItemView.languageText.setVisibility(8);
            }
            // Empty or null tag lists hide the tags line.
            if (ListUtils.isEmpty(tagsNames)) {
                searchBookOptItemView.tagsText.setVisibility(8);
            } else {
                searchBookOptItemView.tagsText.setVisibility(0);
                StringBuilder builder = new StringBuilder();
                // Joins the tags with " · " and no trailing separator. For example, ["A","B","C"]
                // becomes "A · B · C".
                for (int i5 = 0; i5 < tagsNames.size(); i5++) {
                    builder.append(tagsNames.get(i5));
                    if (i5 < tagsNames.size() - 1) {
                        builder.append(" \u00b7 ");
                    }
                }
                // The keyword is highlighted inside the joined string, so matches can fall in any
                // tag.
                TextStyler.highlightAll(searchBookOptItemView.tagsText, builder.toString(), str2);
            }
            searchBookOptItemView.trackClick("1");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 0 builds an author view. Any other type builds a book view.
        return i == 0 ? new ItemViewHolder(new SearchAuthorOptItemView(viewGroup.getContext())) : new ItemViewHolder(new SearchBookOptItemView(viewGroup.getContext()));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout itemLayout;

        public ItemViewHolder(@NonNull ConstraintLayout constraintLayout) {
            super(constraintLayout);
            this.itemLayout = constraintLayout;
        }
    }

    public SearchResultAdapter() {
        ArrayList arrayList = new ArrayList();
        this.records = arrayList;
    }
}
