/*
 * Builds the author's note card shown in the reader. Each constructor inflates the data-bound
 * layout into this vertical LinearLayout, styles the note text, colours the card from ReaderConfig
 * and then wires the click handlers. setBookId fills in the author's pseudonym and avatar from the
 * local book database and stores authorId, which the avatar click later passes to the author page.
 * Like taps go through a click throttle to the like layout, whose callback updates praiseCount
 * before it forwards to any listener set with setLikeListener. applyTheme is public, so the card
 * can be recoloured again after the reader theme changes.
 */
package com.ixtarex.buenovela.view.reader;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.LayoutReaderNoteBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.view.animatorView.AnimateLikeView;

import w9.HttpConfig;
import app.adapter.RequestOptionsHelper;
import reader.listeners.TextViewHelper;
import reader.listeners.SwitchClickListener;
import reader.xo.model.ReaderConfig;
import app.network.ThreadPools;
import app.util4.Navigator;
import app.util4.ClickThrottle;
import app.util4.ImageLoader2;

public class ReaderNoteView extends LinearLayout {
    public LayoutReaderNoteBinding binding;
    /**
     * Empty until setBookId finds a book; the avatar click sends whatever value it holds at tap
     * time.
     */
    public String authorId = "";
    public String bookId = "";
    public AnimateLikeView.LikeListener likeListener;
    /**
     * Holds the first value the like layout's callback passes, stored on every like change.
     */
    public long praiseCount;

    public ReaderNoteView(Context context) {
        super(context);
        initView();
        initListeners();
    }

    public ReaderNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();
    }

    public ReaderNoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListeners();
    }

    public final void initView() {
        setOrientation(VERTICAL);
        // Inflating with attachToRoot true makes the layout a child of this view, so binding has
        // to be set before any later step here touches its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_note, this, true);
        // Fallback line spacing is turned off only on API 28 and above; older devices keep the
        // layout's own line spacing.
        if (Build.VERSION.SDK_INT >= 28) {
            TextViewHelper.disableFallbackLineSpacing(binding.note);
        }
        // The cast assumes tip sits in a RelativeLayout; the negative left margin moves the tip
        // left by the px106 dimension instead of indenting it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tip.getLayoutParams();
        params.leftMargin = (int) -getResources().getDimension(R.dimen.px106);
        binding.tip.setLayoutParams(params);
        applyTheme();

        TextView tv = getTextView();

        // A negative skew slants the glyphs to the right, which gives the note a synthetic italic
        // look without an italic font file.
        tv.getPaint().setTextSkewX(-0.2f);
        if (binding.note != null) {
            // The font is loaded through the application context; if loading throws, the stack
            // trace is printed and the note keeps its previous typeface.
            try {
                binding.note.setTypeface(ResourcesCompat.getFont(HttpConfig.appContext, R.font.author_note_font));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //补偿padding值
    public int getPadding() {
        // Sum of tvPaddingView's horizontal padding; for example, 24 left and 24 right returns 48.
        int l = binding.tvPaddingView.getPaddingLeft();
        int r = binding.tvPaddingView.getPaddingRight();
        return l + r;
    }

    public TextView getTextView() {
        return binding.note;
    }

    public final void applyTheme() {
        // Night mode takes precedence over the colour style, so the dark card and arrows are used
        // whatever getColorStyle returns.
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.name.setTextColor(getResources().getColor(R.color.color_79F2F2F2));
            binding.note.setTextColor(getResources().getColor(R.color.color_E5E5E5));

            // The background is set first and then recoloured through a GradientDrawable cast, so
            // every drawable used here must inflate as a shape drawable.
            binding.noteRootView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wxis_24_fd8f52, null));
            ((GradientDrawable) binding.noteRootView.getBackground()).setColor(getResources().getColor(R.color.color_16171A));
            binding.imgArrowBg.setImageResource(R.drawable.reader_author_note_arrow_dark);
            binding.imgArrow.setImageResource(R.drawable.reader_author_note_arrow_dark2);
        } else {
            binding.name.setTextColor(getResources().getColor(R.color.color_575D6C));
            binding.note.setTextColor(getResources().getColor(R.color.color_2E3070));
            // Only styles 0, 1 and 2 set a background and arrows; any other value changes the text
            // colours but leaves the previous card background and arrow images in place.
            int colorStyle = ReaderConfig.getInstance().getColorStyle();
            if (colorStyle == 0) {
                binding.noteRootView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wxis_24_boxcolor, null));
                ((GradientDrawable) binding.noteRootView.getBackground()).setColor(getResources().getColor(R.color.white));
                binding.imgArrowBg.setImageResource(R.drawable.reader_author_note_arrow_bg);
                binding.imgArrow.setImageResource(R.drawable.reader_author_note_arrow);
            } else if (colorStyle == 1) {
                binding.noteRootView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wxis_24_boxcolor, null));

                ((GradientDrawable) binding.noteRootView.getBackground()).setColor(getResources().getColor(R.color.reader_yellow));
                binding.imgArrowBg.setImageResource(R.drawable.reader_author_note_arrow_yellow);
                binding.imgArrow.setImageResource(R.drawable.reader_author_note_arrow_yellow2);
            } else if (colorStyle == 2) {
                binding.noteRootView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wxis_24_boxcolor, null));
                ((GradientDrawable) binding.noteRootView.getBackground()).setColor(getResources().getColor(R.color.reader_green));
                binding.imgArrowBg.setImageResource(R.drawable.reader_author_note_arrow_green);
                binding.imgArrow.setImageResource(R.drawable.reader_author_note_arrow_green2);
            }
        }

    }


    public final void initListeners() {
        binding.likeLayout.setOnClickListener(v -> {
            // Rapid repeat taps are dropped here, before toggleLike can run.
            if (ClickThrottle.isThrottled()) {
                return;
            }

            binding.likeLayout.toggleLike();
        });
        binding.likeLayout.setLikeListener((_id, active) -> {
            // praiseCount is stored before the listener runs, so the listener already sees the new
            // value.
            praiseCount = _id;
            if (likeListener != null) {
                likeListener.onLikeChanged(_id, active);
            }
        });

        binding.mineAvatar.setOnClickListener(
                view -> {
                    // The cast requires an Activity context. authorId stays empty until setBookId
                    // finds the book.
                    Navigator.openAuthorPage((Activity) getContext(), authorId);
                }
        );

        // The arrow background gets a SwitchClickListener built with this view and 0.
        binding.imgArrowBg.setOnClickListener(new SwitchClickListener(this, 0));
    }

    /** Redraws the like icon once new praise data is set on the like layout. */
    public final void refreshLikeLayout() {
        binding.likeLayout.updateLikeIcon();
    }

    public void setLikeListener(AnimateLikeView.LikeListener listener) {
        this.likeListener = listener;
    }

    public void setNoteSize(int h) {
        // The resize is posted to the main thread, so it can be requested from another thread and
        // still touch the view on the main thread.
        ThreadPools.executeOnMain(() -> {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.note.getLayoutParams();
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            // The width is the full display width minus tvPadding2View's horizontal padding: a
            // 1080 px display with 40 px on each side gives 1000 px, and the height wraps the
            // text.
            params.width = screenWidth - binding.tvPadding2View.getPaddingLeft() - binding.tvPadding2View.getPaddingRight();
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            binding.note.setLayoutParams(params);
        });
    }

    public static final int DEFAULT_STATE = 0;


    public final void setBookId(String book) {
        // Looks the book up in the local database; if none is found, the name, avatar and authorId
        // keep whatever they held before.
        Book _book = DBUtils.getBookInstance().findBookInfo(book);
        if (_book == null) {
            return;
        }
        String avatar = _book.authorAvatar;
        String pseudonym = _book.pseudonym;
        authorId = _book.authorId;

        binding.name.setText(pseudonym);

        // The same image serves as the placeholder while loading and as the fallback on error.
        RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyTransform(new RequestOptions()))
                .placeholder(2131231915)
                .error(2131231915);
        ImageLoader2.getLoader(getContext()).loadImageWithOptions(avatar, binding.mineAvatar, options);
    }
}
