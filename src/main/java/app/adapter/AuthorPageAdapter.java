/*
 * Backs an author page list whose first row is the author's profile header and whose other rows
 * are that author's books, or a single empty-state row. getItemViewType picks one of three view
 * types, onCreateViewHolder builds the matching custom view, and onBindViewHolder sends the holder
 * to bindAuthorInfo, bindBook or bindStatus for that same type. The public fields dataList,
 * activity and authorId are shared state that the caller must set before the list binds: bindBook
 * reads authorId, and bindStatus reads both authorId and activity.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.bookdetail.AuthorFansClickListener;
import app.bookdetail.AuthorFollowersClickListener;
import app.util4.ImageLoader2;
import app.util4.ScreenUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import app.util4.UserPrefs;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.model.AuthorInfo;
import com.ixtarex.buenovela.model.AuthorInfoModel;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryBookItemView;
import com.ixtarex.buenovela.view.detail.AuthorInfoTopViewNew;

import io.privonor.R;

import java.util.ArrayList;
import java.util.List;

public final  class AuthorPageAdapter extends RecyclerView.Adapter {
    /**
     * Entries are cast to AuthorInfoModel for the header and book rows and for the status check on
     * index 1, so those entries must be of that type.
     */
    public ArrayList dataList;
    public AuthorPageActivity activity;
    public String authorId;

    @Override
    public final int getItemCount() {
        return dataList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 is always the header, whatever the list holds.
        if(position==0){
            return 40;
        }else if(dataList.size()==2&&((AuthorInfoModel)dataList.get(1)).isShowStatusView()){
            return 48;
        }else{
            return 41;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns an ItemViewHolder for every view type.
        ItemViewHolder itemviewHolder = ((ItemViewHolder) holder);
        switch (getItemViewType(position)){
            case 41:
                AuthorInfoModel authorInfoModel = (AuthorInfoModel)dataList.get(position);
                itemviewHolder.bindBook(authorInfoModel, position);
                break;
            case 40:
                AuthorInfoModel authorInfo = (AuthorInfoModel)dataList.get(position);
                itemviewHolder.bindAuthorInfo(authorInfo);
                break;
            case 48:
                // The status row ignores its list entry and uses the adapter's authorId.
                itemviewHolder.bindStatus(authorId);
                break;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder itemviewHolder = null;
        switch (viewType){
            // Covers type 41 and any type not listed below, giving book rows 16dp of horizontal
            // padding.
            default:
                SecondaryBookItemView itemView = new SecondaryBookItemView(parent.getContext());
                itemView.setPadding(ScreenUtils.dp2px(parent.getContext(),16), 0, ScreenUtils.dp2px(parent.getContext(),16), 0);
                itemviewHolder = new ItemViewHolder(itemView);
                break;
            case 40:
                AuthorInfoTopViewNew authorInfoView =new AuthorInfoTopViewNew(parent.getContext());
                itemviewHolder = new ItemViewHolder(authorInfoView);
                break;
            case 48:
                StatusView statusView =new StatusView(parent.getContext());
                // The view is built in code without a parent, so it gets explicit params: full
                // width, height fitting its content.
                statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                itemviewHolder = new ItemViewHolder(statusView);
                break;
        }
        return itemviewHolder;
    }


    /**
     * Non-static so the bind methods can read the adapter's authorId and activity.
     */
    public final class ItemViewHolder  extends RecyclerView.ViewHolder{

        public SecondaryBookItemView bookItemView;
        public AuthorInfoTopViewNew authorInfoView;
        public StatusView statusView;
        /**
         * Only the field matching the view's runtime class is set and the other two stay null.
         * Each bind method therefore works only on a holder created for its own view type, which
         * onBindViewHolder ensures by switching on the same type.
         */
        public ItemViewHolder(@NonNull ViewGroup itemView) {
            super(itemView);
            if(itemView instanceof AuthorInfoTopViewNew){
                authorInfoView = (AuthorInfoTopViewNew)itemView;
            }else if(itemView instanceof SecondaryBookItemView){
                bookItemView = (SecondaryBookItemView)itemView;
            }else if(itemView instanceof StatusView){
                statusView = (StatusView)itemView;
            }
        }
        /**
         * A null model or null author info returns without touching the view, so a recycled header
         * keeps whatever it showed before.
         */
        public void bindAuthorInfo(AuthorInfoModel authorInfoModel){
            if(authorInfoModel!=null) {
                AuthorInfo authorInfo = authorInfoModel.getAuthorInfo();
                if (authorInfo != null) {
                    authorInfoView.authorId = authorInfo.getId();
                    // The follower count is stored on the view and shown in the wordCount field;
                    // the following count below goes into bookCount.
                    authorInfoView.followersText = TextFormatUtils.formatCount(authorInfo.getFollowers());
                    String pseudonym;
                    // The pseudonym wins only when the user is an author and the pseudonym is
                    // non-empty. For example, isAuthor false with pseudonym "X" still uses the
                    // nickname.
                    if (authorInfo.isAuthor() && !TextUtils.isEmpty(authorInfo.getPseudonym())) {
                        pseudonym = authorInfo.getPseudonym();
                    } else {
                        pseudonym = authorInfo.getNickname();
                    }
                    // fall back to the id when no display name is set
                    if (TextUtils.isEmpty(pseudonym)) {
                        pseudonym = authorInfo.getId();
                    }
                    TextStyler.setTextIfNotEmpty(authorInfoView.binding.name, pseudonym);
                    TextStyler.setTextIfNotEmpty(authorInfoView.binding.wordCount, authorInfoView.followersText);
                    authorInfoView.followingText = TextFormatUtils.formatCount(authorInfo.getFollowing());
                    TextStyler.setTextIfNotEmpty(authorInfoView.binding.bookCount, "" + authorInfoView.followingText);
                    // The placeholder and error use the same drawable, so a failed avatar load
                    // looks like one that is still loading.
                    RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions()))
                            .placeholder(2131231915).error(2131231915);
                    ImageLoader2.getLoader(authorInfoView.getContext()).loadImageWithOptions(authorInfo.getAvatar(), authorInfoView.binding.mineAvatar, options);
                    String tipFormat = authorInfoView.getResources().getString(2131953279);
                    // Only role "rw" shows the tip and fills the format with the chosen display
                    // name; every other role hides it and gets a fixed string.
                    if ("rw".equals(authorInfo.getRole())) {
                        authorInfoView.binding.tip.setVisibility(View.VISIBLE);
                        TextStyler.setTextIfNotEmpty(authorInfoView.binding.tvBookTip, String.format(tipFormat, pseudonym));
                    } else {
                        authorInfoView.binding.tip.setVisibility(View.GONE);
                        TextStyler.setTextIfNotEmpty(authorInfoView.binding.tvBookTip, authorInfoView.getResources().getString(2131953189));
                    }
                    // Both listeners receive the header view and the author info captured at bind
                    // time.
                    authorInfoView.binding.tvFollowers.setOnClickListener(new AuthorFansClickListener(authorInfoView, authorInfo));
                    authorInfoView.binding.tvFollowing.setOnClickListener(new AuthorFollowersClickListener(authorInfoView, authorInfo));
                }
            }
        }

        /**
         * Copies tracking and display fields from the model's RecordsBean onto the reused book
         * view, then restyles it. A null model or bean returns and leaves the old row content in
         * place.
         */
        public void bindBook(AuthorInfoModel authorInfoModel, int position){
            if(authorInfoModel!=null){
                RecordsBean recordsBean = authorInfoModel.getRecordsBean();
                if(recordsBean!=null){
                    PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
                    // These default to 0 when the book has no promotion and go to setCornerMarks
                    // further down.
                    int promotionType = 0;
                    int reductionRatio = 0;
                    long endTime = 0L;
                    if (promotionInfo != null) {
                        promotionType = promotionInfo.getPromotionType();
                        reductionRatio = promotionInfo.getReductionRatio();
                        endTime = promotionInfo.getEndTime();
                    }
                    String moduleId = recordsBean.getModuleId();
                    String recommendSource = recordsBean.getRecommendSource();
                    String sessionId = recordsBean.getSessionId();
                    String experimentId = recordsBean.getExperimentId();
                    String extStr = recordsBean.getExtStr();
                    bookItemView.extraTwo = moduleId;
                    bookItemView.extraThree = recommendSource;
                    bookItemView.extraFour = sessionId;
                    bookItemView.extraFive = experimentId;
                    bookItemView.extraSix = extStr;
                    String bookName = recordsBean.getBookName();
                    String bookId = recordsBean.getBookId();
                    String cover = recordsBean.getCover();
                    String pseudonym = recordsBean.getPseudonym();
                    String introduction = recordsBean.getIntroduction();
                    List<String> labels = recordsBean.getLabels();
                    String contractStatus = recordsBean.getContractStatus();
                    // The row's authorId comes from the page's author, not from the book record.
                    String authorId = AuthorPageAdapter.this.authorId;
                    // These return values are unused here; getMember is called again for the
                    // corner marks.
                    recordsBean.getMember();
                    String ratings = recordsBean.getRatings();
                    recordsBean.getCommentCount();
                    bookItemView.fromPage = "Author";
                    bookItemView.channelId = "";
                    bookItemView.position = position;
                    bookItemView.bookId = bookId;
                    // The book name is stored as sourceId.
                    bookItemView.sourceId = bookName;
                    bookItemView.coverUrl = cover;
                    bookItemView.authorName = pseudonym;
                    bookItemView.viewCount = null;
                    bookItemView.columnName = "";
                    bookItemView.extraOne = "";
                    bookItemView.logInfo = null;
                    bookItemView.tags = labels;
                    bookItemView.authorId = authorId;
                    // Hides the author, tag and rating parts on every bind and caps the
                    // introduction at three lines, so each row looks the same whatever it showed
                    // before.
                    bookItemView.binding.authorLayout.setVisibility(View.GONE);
                    bookItemView.binding.tipFlowLayout.setVisibility(View.GONE);
                    bookItemView.binding.ratingbarParent.setVisibility(View.GONE);
                    bookItemView.binding.subName.setVisibility(View.VISIBLE);
                    bookItemView.binding.content.setMaxLines(3);

                    TextStyler.setFontAndTextAltFive(bookItemView.binding.bookName, bookName);
                    TextStyler.setFontAndTextIfNotEmptyAlt(bookItemView.binding.content, introduction);
                    // unsigned books are only flagged to their own author
                    if(TextUtils.equals(authorId, UserPrefs.getNonEmptyString("sp.user.id"))&&!TextUtils.isEmpty(contractStatus)&&!TextUtils.equals(contractStatus,"SIGNED")&&!TextUtils.equals(contractStatus,"ARCHIVED")){
                        bookItemView.binding.signTag.setVisibility(View.VISIBLE);
                    }else{
                        bookItemView.binding.signTag.setVisibility(View.GONE);
                    }

                    // "Ongoing" and "Completed" become resource strings and "On-hold" a fixed
                    // literal; any other value is shown as received. The result forms the sub line
                    // as status, " • ", formatted word count, then a suffix string.
                    String writeStatus = recordsBean.writeStatus;
                    if (TextUtils.equals(writeStatus, "Ongoing")) {
                        writeStatus = bookItemView.getContext().getString(2131952870);
                    } else if (TextUtils.equals(recordsBean.writeStatus, "Completed")) {
                        writeStatus = bookItemView.getContext().getString(2131952793);
                    }else if (TextUtils.equals(recordsBean.writeStatus, "On-hold")) {
                        writeStatus = "Parado";
                    }
                    String wordsCount = TextFormatUtils.formatCount(recordsBean.totalWords);
                    TextStyler.setFontAndTextIfNotEmptyAlt(bookItemView.binding.subName, writeStatus + " • " + wordsCount+" "+bookItemView.getContext().getString(2131953109));
                    bookItemView.binding.image.setCornerMarks(endTime, promotionType, reductionRatio, recordsBean.getFreeBook(), recordsBean.getMember(), recordsBean.getLengthType());
                    ImageLoader2.getLoader(bookItemView.getContext()).loadImage(bookItemView.binding.image, cover);

                    // The score is hidden when ratings is empty, so a recycled row never keeps an
                    // earlier book's score.
                    if (!TextUtils.isEmpty(ratings)) {
                        bookItemView.binding.tvTopScore.setText(ratings);
                        bookItemView.binding.tvTopScore.setVisibility(View.VISIBLE);
                    } else {
                        bookItemView.binding.tvTopScore.setVisibility(View.GONE);
                    }
                    // Colours and corner radius are set again on each bind rather than once at
                    // creation.
                    bookItemView.binding.bookName.setTextColor(bookItemView.getResources().getColor(2131100090));
                    bookItemView.binding.subName.setTextColor(bookItemView.getResources().getColor(2131099826));
                    bookItemView.binding.content.setTextColor(bookItemView.getResources().getColor(2131099865));
                    bookItemView.binding.image.setBookRadius((int) bookItemView.getResources().getDimension(2131165917));

                    // Runs on every bind, so scrolling back to a row reports its exposure again.
                    bookItemView.reportExposure("1");
                }
            }
        }

        /**
         * Shows one of two empty-state messages, chosen by whether the stored user id equals the
         * page's author id. Both use the same image and background, and activity must already be
         * set.
         */
        public void bindStatus(String authorId){
            if(UserPrefs.getNonEmptyString("sp.user.id").equals(authorId)){
                statusView.showEmpty(activity.getResources().getString(2131953378),ContextCompat.getDrawable(activity,2131231245),ContextCompat.getDrawable(activity,R.color.white));
            }else{
                statusView.showEmpty(activity.getResources().getString(2131953276),ContextCompat.getDrawable(activity,2131231245),ContextCompat.getDrawable(activity,R.color.white));
            }
        }
    }

}
