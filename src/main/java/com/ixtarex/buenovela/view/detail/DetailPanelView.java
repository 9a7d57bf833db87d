/*
 * Builds the main content panel of the book detail page from one layout: comments, a horizontal
 * tag list, the first chapter preview and the author card. The hosting screen feeds it data
 * through showComments, showAuthorInfo and setFirstChapterViewHeight, and installs its click
 * listeners through the setters. Several of these listeners are only stored here; the child views'
 * click handlers read them later and cast them to concrete types to reach the activity. The first
 * chapter height must be set before the preview's read-more tap can expand it.
 */
package com.ixtarex.buenovela.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.LayoutDetailPanelBinding;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.model.CommentsInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.adapter.BookCommentShareAdapter;
import app.adapter.RequestOptionsHelper;
import app.adapter.TagLabelAdapter;
import decoration.TagSpaceDecoration;

import format.PromotionTypeFormatter;

import app.util4.ImageLoader2;
import app.util4.ScreenUtils;
import app.util4.SpHelper;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

public class DetailPanelView extends LinearLayout {
    public Context context;
    public LayoutDetailPanelBinding binding;
    public TagLabelAdapter tagAdapter;
    /**
     * Height passed to setFirstChapterViewHeight; it stays zero until then, which stops the first
     * chapter view from expanding.
     */
    public int firstChapterHeight;
    /**
     * Tracks whether the gradient backgrounds are applied, so setBgVisible only touches them on a
     * real change.
     */
    public boolean bgShown;

    public CommentsListener commentsListener;
    public ReaderMoreClickListener readerMoreListener;

    public interface CommentsListener {
    }

    public interface ChaptersClickListener {
    }

    public interface ReaderMoreClickListener {
    }

    public interface AuthorLayoutListener {
    }

    public DetailPanelView(Context context) {
        super(context);
        init(context);
    }

    public DetailPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DetailPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context ctx) {
        context = ctx;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.layout_detail_panel, this, true);

        // Comments
        binding.detailComment.setCommentsMoreListener(new PanelCommentsMoreListener(this));

        // TagLayout
        binding.tagRecyclerView.setLinearHorizontalManager();
        RecyclerView tagRecyclerView = binding.tagRecyclerView;
        // Tag gaps are 6 dp horizontally and 12 dp vertically, converted to pixels for the current
        // screen density.
        int horizontalSpace = ScreenUtils.dpToPx(context, 6);
        int verticalSpace = ScreenUtils.dpToPx(context, 12);
        TagSpaceDecoration decoration = new TagSpaceDecoration();
        decoration.horizontalSpace = horizontalSpace;
        decoration.verticalSpace = verticalSpace;
        tagRecyclerView.addItemDecoration(decoration);
        TagLabelAdapter adapter = new TagLabelAdapter();
        adapter.selectText = "";
        // The adapter starts empty, with no selected text and position -1.
        adapter.selectPosition = -1;
        adapter.items = new ArrayList<>();
        tagAdapter = adapter;
        binding.tagRecyclerView.setAdapter(adapter);

        // Bind First Chapter Layout
        binding.firstChapterView.setMoreClickListener(new FirstChapterMoreListener(this));
    }

    /** True while the detail page shows its loading shimmer over the panel. */
    public boolean loading;

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Repeated calls with the same value return early; for example, two true calls in a row set
     * the drawables once.
     */
    public final void setBgVisible(boolean bgVisible) {
        if (bgVisible) {
            if (bgShown) {
                return;
            }
            binding.imgBg1.setBackgroundResource(R.drawable.detail_gradient_bg_2);
            binding.imgBg2.setBackgroundResource(R.drawable.detail_gradient_bg_3);
            bgShown = true;
        } else {
            if (!bgShown) {
                return;
            }
            binding.imgBg1.setBackground(null);
            binding.imgBg2.setBackground(null);
            bgShown = false;
        }
    }

    public void setAuthorLayoutListener(AuthorLayoutListener listener) {
        // The listener is wrapped so the author card's follow and author-page handlers can unwrap
        // it.
        binding.mBookDetailAuthorInfoView.setDetailAuthorViewListener(new AuthorLayoutListenerWrapper(listener));
    }

    /**
     * Stored only; CommentMenuClickListener reads it and casts it to DetailPanelHolder.
     */
    public void setCommentsListener(CommentsListener listener) {
        this.commentsListener = listener;
    }

    public void setChaptersLayoutListener(ChaptersClickListener listener) {
        // A new handler replaces any earlier click listener on the chapters row.
        binding.chaptersLayout.setOnClickListener(new ChaptersClickHandler(listener));
    }

    public void setReaderMoreClickListener(ReaderMoreClickListener readerMoreListener) {
        // Read by ScrollDownRunnable after the first chapter expands, which casts it to
        // BookDetailScrollListener.
        this.readerMoreListener = readerMoreListener;
    }

    public void setFollowSuccess(boolean isFollow) {
        binding.mBookDetailAuthorInfoView.setFollowSuccess(isFollow);
    }


    public final void showComments(CommentsInfo info) {
        binding.detailComment.setTitleSize(13);
        BookCommentShareComponent detailComment = binding.detailComment;
        // When records are present, the list is shown and the status view hidden. Null info, null
        // records or an empty list show the status view instead and hide the list and the more
        // link.
        if (info != null && info.getRecords() != null && info.getRecords().size() > 0) {
            detailComment.binding.statusView.setVisibility(GONE);
            detailComment.binding.recyclerComment.setVisibility(VISIBLE);
            // With records but a total of zero or less, the more link is hidden.
            if (info.getTotal() <= 0) {
                detailComment.binding.more.setVisibility(GONE);
            } else {
                detailComment.binding.more.setVisibility(VISIBLE);
                if (info.getTotal() > 1) {
                    // Totals above 1000 are shown in thousands with one decimal, so 1234 becomes
                    // 1.2K and 1500 becomes 1.5K. A total of 1000 stays 1000, and totals from 2 to
                    // 1000 are shown in full with the plural label.
                    String total = info.getTotal() > 1000
                            ? new DecimalFormat("0.0").format(info.getTotal() / 1000.0) + "K" : "" + info.getTotal();
                    detailComment.binding.more.setText(total + " " + TextFormatUtils.getString(detailComment.getContext(), 2131953214));
                } else {
                    // A total of exactly 1 uses a separate singular label string.
                    detailComment.binding.more.setText("1 " + TextFormatUtils.getString(detailComment.getContext(), 2131953212));
                }
            }
            BookCommentShareAdapter adapter = detailComment.commentAdapter;
            List<CommentItemBean> records = info.getRecords();
            // The adapter's own list is cleared and refilled in place, then fully redrawn.
            ArrayList<CommentItemBean> dataList = adapter.items;
            dataList.clear();
            dataList.addAll(records);
            adapter.notifyDataSetChanged();
        } else {
            detailComment.binding.more.setVisibility(GONE);
            detailComment.binding.statusView.setVisibility(VISIBLE);
            detailComment.binding.recyclerComment.setVisibility(GONE);
        }
        binding.detailComment.setVisibility(VISIBLE);
    }

    public void setFirstChapterViewHeight(int height) {
        firstChapterHeight = height;
        // The stored height is used later, when the read-more tap expands the preview.
        binding.firstChapterView.setTextReaderViewHeight(height);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.firstChapterView.removeCallbacks(null);
    }

    public final void showAuthorInfo(boolean isSelf, boolean isCurrentAuthorFollowed, double authorScore,
                               String userId, String authorHeadImg, int authorBook, String authorName) {
        binding.mBookDetailAuthorInfoView.setVisibility(VISIBLE);
        BookDetailAuthorInfoView authorInfoView = binding.mBookDetailAuthorInfoView;
        TextStyler.setText(authorInfoView.binding.authorName, authorName);
        // The same drawable serves as both placeholder and error image for the avatar.
        RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyDefaults(new RequestOptions()))
                .placeholder(2131231915)
                .error(2131231915);
        ImageLoader2.with(authorInfoView.getContext()).loadImageWithOptions(authorHeadImg, authorInfoView.binding.authorImg, options);
        // The follow button handler reads this id when sending a follow request.
        authorInfoView.authorId = userId;
        // The follow state shows as followed when the author is the signed-in user (the id stored
        // under sp.user.id) or is already followed; otherwise it takes isSelf.
        if (TextUtils.equals(userId, SpHelper.getString("sp.user.id"))) {
            authorInfoView.setFollowSuccess(true);
        } else if (isCurrentAuthorFollowed) {
            authorInfoView.setFollowSuccess(true);
        } else {
            authorInfoView.setFollowSuccess(isSelf);
        }
        StringBuilder builder = new StringBuilder();
        // More than one book picks one format string, and zero or one book picks the other; both
        // get the count formatted by PromotionTypeFormatter.
        if (authorBook > 1) {
            builder.append(String.format(authorInfoView.getContext().getString(2131952688),
                    PromotionTypeFormatter.format(authorBook, "")));
        } else {
            builder.append(String.format(authorInfoView.getContext().getString(2131952689),
                    PromotionTypeFormatter.format(authorBook, "")));
        }
        // The text reads as the book count, a pipe separator, then the score label and the score.
        builder.append("  |  ");
        String score = " " + TextFormatUtils.formatScore(authorScore);
        if (!TextUtils.isEmpty(score)) {
            builder.append(authorInfoView.getResources().getString(2131953033));
            builder.append(score);
        }
        authorInfoView.binding.authorStory.setText(builder.toString());
    }
}
