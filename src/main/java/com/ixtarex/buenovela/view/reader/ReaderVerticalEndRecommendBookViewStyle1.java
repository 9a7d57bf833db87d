/*
 * Shows three recommended books in the reader, each with a cover, a name and an add-to-shelf
 * button whose text and colors follow ReaderConfig's night mode or color style. setData stores the
 * list and fills the three slots only when it holds at least three books. Each slot gets a
 * BookClickListener on its button and a click handler that tracks the tap and opens the book. A
 * button's added state is read from the database on a pool thread and applied back on the main
 * thread. applyTheme repeats that lookup for all three buttons, and startAnimation fades the view
 * in and reports exposure.
 */
package com.ixtarex.buenovela.view.reader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;
import app.network.ThreadPools;
import theme.ThemeColorUtils;
import reader.xo.model.ReaderConfig;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.util4.WindowUtils;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.LayoutReaderVerticalEndRecommendBookViewStyle1Binding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.ui.reader.ReaderOwnerHolderSecond;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.BookImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import format.PromotionTypeFormatter;

import java.util.List;

import reader.listeners.TextSetRunnable;

public class ReaderVerticalEndRecommendBookViewStyle1 extends RelativeLayout {
    public static final int defaultIndex = 0;

    /**
     * Cover height in pixels, computed in initView from a dimension resource or, on wide screens,
     * from the screen width.
     */
    public float bookImgHeight;
    /**
     * Books from the last setData call. loadButtonState and trackRecommendExposure index into it
     * and act only when it has at least three entries.
     */
    public List<Book> bookList;
    public LayoutReaderVerticalEndRecommendBookViewStyle1Binding binding;

    public ReaderOwnerHolderSecond listener;

    public ReaderVerticalEndRecommendBookViewStyle1(Context context) {
        super(context);
    }

    public ReaderVerticalEndRecommendBookViewStyle1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bookImgHeight = 0.0f;
        initView();
    }

    public ReaderVerticalEndRecommendBookViewStyle1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.bookImgHeight = 0.0f;
        initView();
    }

    public final void initView() {
        // Inflates and attaches the layout with this view as parent. The resulting binding holds
        // the views for all three slots, and every other method uses it.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_vertical_end_recommend_book_view_style1, this, true);
        this.bookImgHeight = getResources().getDimension(R.dimen.end_dialog_view_width);
        // The context is cast to Activity, so this view must be created with an Activity context.
        float screenWidth = WindowUtils.getScreenWidth((Activity) getContext());
        // On wide screens the cover height follows a 3:4 cover at a third of the usable width
        if (screenWidth > getResources().getDimension(R.dimen.end_dialog_view_width)) {
            // Example: a 1080 px screen with a 60 px margin dimension gives (1080 - 60) / 3 = 340
            // px of width, and 340 × 1.3333334 ≈ 453.3 px of height.
            this.bookImgHeight = ((screenWidth - getResources().getDimension(R.dimen.end_dialog_margin_width)) / 3.0f) * 1.3333334f;
        }
        // This runs before any setData, while bookList has not been set yet.
        applyTheme();
        // The title shrinks uniformly from 17sp down to 9sp in 1sp steps to fit its bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this.binding.tvTitle, 9, 17, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    public float getBookImgHeight() {
        return this.bookImgHeight;
    }

    /**
     * Fills one slot with the cover, name, promotion mark, button state and both click handlers.
     * It then queues CheckBookRunnable to log a book action when the book is not on the shelf. A
     * null book leaves the slot untouched.
     */
    public final void bindBookItem(final Book book, final int index, BookImageView imageView, TextView bookNameView, TextView button, boolean isNight, int colorStyle, final ConstraintLayout layout) {
        if (book == null) {
            return;
        }
        ImageLoader2.getLoader(getContext()).load(imageView, book.getCover());
        ThreadPools.executeOnMain(new TextSetRunnable(bookNameView, book.getBookName()));
        PromotionInfo promotionInfo = book.promotionInfo;
        int markType = 0;
        int reductionRatio = 0;
        if (promotionInfo != null) {
            int promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
            markType = promotionType;
        }
        // With no promotion info this passes mark type 0 and "0% OFF"; a reduction ratio of 20
        // gives "20% OFF".
        imageView.setMarkTypeAndText(markType, reductionRatio + "% OFF");
        // Button state reads bookList at index rather than the book argument. setData passes
        // matching positions, so both refer to the same book.
        loadButtonState(index, button, isNight, colorStyle);
        // The listener checks the button text at tap time to decide whether to add the book.
        button.setOnClickListener(new BookClickListener(this, button, book));
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View v) {
                // Uses from "2" for a click; trackRecommendExposure calls the same helper with
                // "1".
                ReaderVerticalEndRecommendBookViewStyle1.trackBookClick("2", book, index);
                // Opens the book with a fixed source tag that is separate from the tracking tags
                // above.
                Navigator.openBookWithCallback(ReaderVerticalEndRecommendBookViewStyle1.this.getContext(), book.getBookId(), "ydqzmsftjs");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This check runs on every bind, so each setData logs once for each book that is not on
        // the shelf.
        ThreadPools.executeTask(new CheckBookRunnable(book));
    }

    /**
     * Sets one button to the added or the add-to-shelf style. With three or more books and a
     * non-null entry at index, the database lookup runs on the task pool and the style is applied
     * on the main thread. Otherwise the not-added style is applied at once on the calling thread.
     * index must be below bookList.size().
     */
    public final void loadButtonState(final int index, final TextView view, final boolean isNight, final int colorStyle) {
        if (!ListUtils.isEmpty(this.bookList) && this.bookList.size() >= 3 && this.bookList.get(index) != null) {
            ThreadPools.executeTask(new Runnable() {
                @Override
                public final void run() {
                    BookManager bookInstance = DBUtils.getBookInstance();
                    Book findBookInfo = bookInstance.findBookInfo(ReaderVerticalEndRecommendBookViewStyle1.this.bookList.get(index).getBookId());
                    // A book counts as added only if it is flagged as added and its mark is not
                    // "RECOMMENDED". CheckBookRunnable and MenuLoadTask use the same
                    // rule.
                    final boolean isAdded = findBookInfo != null && findBookInfo.isAddBook == 1 && !"RECOMMENDED".equals(findBookInfo.bookMark);
                    // The result is handed to the main thread because applyButtonStyle sets text
                    // colors directly on the view.
                    ThreadPools.executeOnMain(new Runnable() {
                        @Override
                        public final void run() {
                            ReaderVerticalEndRecommendBookViewStyle1.this.applyButtonStyle(isAdded, view, isNight, colorStyle);
                        }
                    });
                }
            });
        } else {
            applyButtonStyle(false, view, isNight, colorStyle);
        }
    }

    /**
     * Not added: white text, the add-to-shelf string and the base star icon, in every theme.
     * Added: the added string, with color and icon chosen by night mode first, then colorStyle 1
     * or 2, then a default for any other value, including -1.
     */
    public final void applyButtonStyle(boolean isAdded, TextView textView, boolean isNight, int colorStyle) {
        Drawable world;
        if (!isAdded) {
            textView.setTextColor(getResources().getColor(R.color.white_FFFFFF));
            world = ContextCompat.getDrawable(getContext(), R.drawable.ic_yd_star_read);
            ThreadPools.executeOnMain(new TextSetRunnable(textView, getResources().getString(R.string.ydq_add_to_shelf)));
        } else {
            ThreadPools.executeOnMain(new TextSetRunnable(textView, getResources().getString(R.string.ydq_added)));
            if (isNight) {
                textView.setTextColor(getResources().getColor(R.color.color_6B5BB0));
                world = ContextCompat.getDrawable(getContext(), R.drawable.ic_night_yd_star_read);
            } else if (colorStyle == 1) {
                textView.setTextColor(getResources().getColor(R.color.bz_991047));
                world = ContextCompat.getDrawable(getContext(), R.drawable.ic_green_yd_star_read);
            } else if (colorStyle == 2) {
                textView.setTextColor(getResources().getColor(R.color.color_794E0A));
                world = ContextCompat.getDrawable(getContext(), R.drawable.ic_yellow_yd_star_read);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black_222222));
                world = ContextCompat.getDrawable(getContext(), R.drawable.ic_add_yd_star_read);
            }
        }
        // The icon goes on the start side through SetDrawableRunnable. A null drawable leaves the
        // current icon in place.
        if (world != null) {
            ThreadPools.executeOnMain(new SetDrawableRunnable(world, textView));
        }
    }

    /**
     * Colors the title, description, three names, two divider lines, the point and the background
     * for night mode, colorStyle 1, colorStyle 2, or anything else. It also reloads all three
     * button states with the matching night flag and style. Night mode passes colorStyle -1, which
     * applyButtonStyle never reads because isNight is checked first.
     */
    public final void applyTheme() {
        if (ReaderConfig.getInstance().isNightMode()) {
            ThemeColorUtils.setTextColorRes(this, R.color.color_DADADA, this.binding.tvTitle);
            this.binding.imgLin1.setBackgroundColor(getResources().getColor(R.color.color_202020));
            this.binding.imgLin2.setBackgroundColor(getResources().getColor(R.color.color_202020));
            this.binding.imgPoint.setBackgroundResource(R.drawable.bg_night_yd_point);
            ThemeColorUtils.setTextColorRes(this, R.color.color_DADADA, this.binding.tvDes);
            ThemeColorUtils.setTextColorRes(this, R.color.color_DADADA, this.binding.tvBookName1);
            ThemeColorUtils.setTextColorRes(this, R.color.color_DADADA, this.binding.tvBookName2);
            ThemeColorUtils.setTextColorRes(this, R.color.color_DADADA, this.binding.tvBookName3);
            this.binding.relAll.setBackgroundResource(R.drawable.bg_night_yd_vertical);
            loadButtonState(0, this.binding.tvAddSj1, true, -1);
            loadButtonState(1, this.binding.tvAddSj2, true, -1);
            loadButtonState(2, this.binding.tvAddSj3, true, -1);
            return;
        }
        // Example: colorStyle 2 takes the last branch with the yellow resources, while 0 or any
        // value other than 1 and 2 takes the middle branch.
        int colorStyle = ReaderConfig.getInstance().getColorStyle();
        loadButtonState(0, this.binding.tvAddSj1, false, colorStyle);
        loadButtonState(1, this.binding.tvAddSj2, false, colorStyle);
        loadButtonState(2, this.binding.tvAddSj3, false, colorStyle);
        if (colorStyle == 1) {
            ThemeColorUtils.setTextColorRes(this, R.color.color_2A3D2F, this.binding.tvTitle);
            this.binding.imgLin1.setBackgroundColor(getResources().getColor(R.color.color_1A3425));
            this.binding.imgLin2.setBackgroundColor(getResources().getColor(R.color.color_1A3425));
            this.binding.imgPoint.setBackgroundResource(R.drawable.bg_green_yd_point);
            ThemeColorUtils.setTextColorRes(this, R.color.color_2A3D2F, this.binding.tvDes);
            ThemeColorUtils.setTextColorRes(this, R.color.color_2A3D2F, this.binding.tvBookName1);
            ThemeColorUtils.setTextColorRes(this, R.color.color_2A3D2F, this.binding.tvBookName2);
            ThemeColorUtils.setTextColorRes(this, R.color.color_2A3D2F, this.binding.tvBookName3);
            this.binding.relAll.setBackgroundResource(R.drawable.bg_yd_vertical);
        } else if (colorStyle != 2) {
            ThemeColorUtils.setTextColorRes(this, R.color.color_121212, this.binding.tvTitle);
            this.binding.imgLin1.setBackgroundColor(getResources().getColor(R.color.color_DFDFDF));
            this.binding.imgLin2.setBackgroundColor(getResources().getColor(R.color.color_DFDFDF));
            this.binding.imgPoint.setBackgroundResource(R.drawable.bg_yd_white_point);
            ThemeColorUtils.setTextColorRes(this, R.color.color_121212, this.binding.tvDes);
            ThemeColorUtils.setTextColorRes(this, R.color.color_121212, this.binding.tvBookName1);
            ThemeColorUtils.setTextColorRes(this, R.color.color_121212, this.binding.tvBookName2);
            ThemeColorUtils.setTextColorRes(this, R.color.color_121212, this.binding.tvBookName3);
            this.binding.relAll.setBackgroundResource(R.drawable.bg_yd_vertical_read);
        } else {
            ThemeColorUtils.setTextColorRes(this, R.color.Yellow_240904, this.binding.tvTitle);
            this.binding.imgLin1.setBackgroundColor(getResources().getColor(R.color.color_d0b88d));
            this.binding.imgLin2.setBackgroundColor(getResources().getColor(R.color.color_d0b88d));
            this.binding.imgPoint.setBackgroundResource(R.drawable.bg_yellow_yd_point);
            ThemeColorUtils.setTextColorRes(this, R.color.Yellow_240904, this.binding.tvDes);
            ThemeColorUtils.setTextColorRes(this, R.color.Yellow_240904, this.binding.tvBookName1);
            ThemeColorUtils.setTextColorRes(this, R.color.Yellow_240904, this.binding.tvBookName2);
            ThemeColorUtils.setTextColorRes(this, R.color.Yellow_240904, this.binding.tvBookName3);
            this.binding.relAll.setBackgroundResource(R.drawable.bg_yellow_yd_vertical);
        }
    }

    /**
     * The list is stored before the size check. A shorter list still replaces bookList but binds
     * nothing, so the slots keep whatever they showed before.
     */
    public void setData(List<Book> data) {
        this.bookList = data;
        boolean isNightMode = ReaderConfig.getInstance().isNightMode();
        // In night mode colorStyle is set to -1, since the night branch of applyButtonStyle
        // ignores it.
        int colorStyle = isNightMode ? -1 : ReaderConfig.getInstance().getColorStyle();
        if (ListUtils.isEmpty(data) || data.size() < 3) {
            return;
        }
        bindBookItem(data.get(0), 0, this.binding.img1, this.binding.tvBookName1, this.binding.tvAddSj1, isNightMode, colorStyle, this.binding.consBook1);
        bindBookItem(data.get(1), 1, this.binding.img2, this.binding.tvBookName2, this.binding.tvAddSj2, isNightMode, colorStyle, this.binding.consBook2);
        bindBookItem(data.get(2), 2, this.binding.img3, this.binding.tvBookName3, this.binding.tvAddSj3, isNightMode, colorStyle, this.binding.consBook3);
    }

    /**
     * Sends one item event for a book. As used in this class, from is "1" for exposure and "2" for
     * a click. The index is formatted by PromotionTypeFormatter, and the promotion type is sent as
     * text, or as an empty string without promotion info. A null book sends nothing.
     */
    public static void trackBookClick(String from, Book book, int index) {
        if (book == null) {
            return;
        }
        BigDataReporter.getInstance().logItemExposure("zmtjsh", from, "zmtjsh", "zmtjsh", "zmtjsh", "zmtj", "zmtj", "0", book.getBookId(), book.getBookName(), PromotionTypeFormatter.format(index, ""), "READER", "", TimeUtils.nowTimestamp(), book.layerId, book.getBookId(), book.moduleId, book.getRecommendSource(), book.sessionId, book.experimentId, book.promotionInfo != null ? "" + book.promotionInfo.getPromotionType() : "", book.ext);
    }

    // Reports an exposure event for each of the three recommended books
    public final void trackRecommendExposure() {
        // With fewer than three books nothing is reported.
        if (!ListUtils.isEmpty(this.bookList) && this.bookList.size() >= 3) {
            trackBookClick("1", this.bookList.get(0), 0);
            trackBookClick("1", this.bookList.get(1), 1);
            trackBookClick("1", this.bookList.get(2), 2);
        }
    }

    /** Fades the view in and reports the exposure of the books it shows. */
    public final void startAnimation() {
        // Alpha is reset to 0 first so the 300 ms fade always starts from invisible. Exposure is
        // reported as the fade starts, not when it ends.
        setAlpha(0f);
        animate().alpha(1f).setDuration(300).start();
        trackRecommendExposure();
    }

    public void setTextViewHeight(int height) {
        // The layout change is posted to the main thread, like the other setters here.
        ThreadPools.executeOnMain(new Runnable() {
            @Override
            public final void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ReaderVerticalEndRecommendBookViewStyle1.this.binding.tvDes.getLayoutParams();
                // The height argument does not affect the result.
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                ReaderVerticalEndRecommendBookViewStyle1.this.binding.tvDes.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Posts the line limit for the description to the main thread and applies the value as given.
     */
    public void setMaxLines(final int maxLines) {
        ThreadPools.executeOnMain(new Runnable() {
            @Override
            public final void run() {
                ReaderVerticalEndRecommendBookViewStyle1.this.binding.tvDes.setMaxLines(maxLines);
            }
        });
    }

    /**
     * Switches text direction for the names and buttons, and layout direction for the buttons and
     * covers, between RTL and LTR. The title and description are not changed.
     */
    public void setArabic(boolean isArabic) {
        if (isArabic) {
            this.binding.tvBookName1.setTextDirection(View.TEXT_DIRECTION_RTL);
            this.binding.tvBookName2.setTextDirection(View.TEXT_DIRECTION_RTL);
            this.binding.tvBookName3.setTextDirection(View.TEXT_DIRECTION_RTL);
            this.binding.tvAddSj1.setTextDirection(View.TEXT_DIRECTION_RTL);
            this.binding.tvAddSj2.setTextDirection(View.TEXT_DIRECTION_RTL);
            this.binding.tvAddSj3.setTextDirection(View.TEXT_DIRECTION_RTL);
            this.binding.tvAddSj1.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            this.binding.tvAddSj2.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            this.binding.tvAddSj3.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            this.binding.img1.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            this.binding.img2.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            this.binding.img3.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            return;
        }
        this.binding.tvBookName1.setTextDirection(View.TEXT_DIRECTION_LTR);
        this.binding.tvBookName2.setTextDirection(View.TEXT_DIRECTION_LTR);
        this.binding.tvBookName3.setTextDirection(View.TEXT_DIRECTION_LTR);
        this.binding.tvAddSj1.setTextDirection(View.TEXT_DIRECTION_LTR);
        this.binding.tvAddSj2.setTextDirection(View.TEXT_DIRECTION_LTR);
        this.binding.tvAddSj3.setTextDirection(View.TEXT_DIRECTION_LTR);
        this.binding.tvAddSj1.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        this.binding.tvAddSj2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        this.binding.tvAddSj3.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        this.binding.img1.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        this.binding.img2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        this.binding.img3.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * Returns the horizontal space the description loses: the outer layout's start and end margins
     * plus the description's start and end padding. Example: margins of 16 and 16 with padding of
     * 8 and 8 give 48 px.
     */
    public int getDescMargin() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.binding.relAll.getLayoutParams();
        return layoutParams.getMarginStart() + layoutParams.getMarginEnd() + this.binding.tvDes.getPaddingStart() + this.binding.tvDes.getPaddingEnd();
    }

    public TextView getTvDesTextView() {
        return this.binding.tvDes;
    }
}
