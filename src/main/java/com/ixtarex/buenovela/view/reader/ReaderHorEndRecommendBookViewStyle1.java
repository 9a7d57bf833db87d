/*
 * Shows three recommended books inside the reader, each with a cover, name, introduction, tag row,
 * promotion mark and add-to-library button, and colours itself from ReaderConfig's night mode and
 * colour style. initView must run first because every other method goes through binding. setArabic
 * then fixes text direction and tag separators, and setData binds the first three books, but only
 * when at least three are given. Shelf state is read from the book database on ThreadPools
 * workers, and the resulting text, icon and button changes are posted back to the main thread.
 * Exposures and clicks go to EventLogger through the helper runnables and to BigDataReporter
 * through trackRecommendEvent.
 */
package com.ixtarex.buenovela.view.reader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;
import app.network.ThreadPools;
import reader.xo.model.ReaderConfig;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.util4.TextStyler;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.LayoutReaderHorEndRecommendBookViewStyle1Binding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.ui.reader.ReaderOwnerHolderThird;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import theme.ThemeColorUtils;

import format.PromotionTypeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：阅读器横向结束页推荐样式一
 */
public class ReaderHorEndRecommendBookViewStyle1 extends LinearLayout {

    /**
     * Assigned only by initView and null until then, so with the one-argument constructor initView
     * must run before setArabic, setData, applyThemeColors or any other method that reads it.
     */
    public LayoutReaderHorEndRecommendBookViewStyle1Binding binding;
    /**
     * Stored by setData and read by updateAddLibraryButton and trackRecommendExposure, which both
     * treat a list of fewer than three books as no data.
     */
    public List<Book> books = null;
    /**
     * Written by setArabic and read in bindBook to place tag separators, so setArabic has to run
     * before setData for the labels to match the direction.
     */
    public boolean isArabic;
    public ReaderOwnerHolderThird listener;

    public static final int DEFAULT_INDEX = 0;

    /** As the other end-recommend views, leaves initView to its caller (the reader calls it once). */
    public ReaderHorEndRecommendBookViewStyle1(Context context) {
        super(context);
    }

    public ReaderHorEndRecommendBookViewStyle1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReaderHorEndRecommendBookViewStyle1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called from the layout constructors, else once by the view's maker. applyThemeColors runs here while books is
     * still null, so the three add buttons start in the not-added style until the data is set.
     */
    public final void initView(Context context) {
        // Inflates the layout into this view and attaches it; binding must exist before
        // applyThemeColors below touches its children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_reader_hor_end_recommend_book_view_style1, this, true);
        setOrientation(VERTICAL);
        applyThemeColors();
        // The title text is resized between 9sp and 17sp in 1sp steps to fit its box.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvTitle, 9, 17, 1, TypedValue.COMPLEX_UNIT_SP);
    }



    /**
     * 设置阿拉伯数据对齐
     */
    public void setArabic(boolean arabic) {
        // The flag only affects separators built by later bindBook calls; labels that are already
        // bound keep their text until setData runs again.
        this.isArabic = arabic;
        if (arabic) {
            binding.consBook1.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.consBook2.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.consBook3.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.tvBookName1.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvBookName2.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvBookName3.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvAddLibrary1.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvAddLibrary2.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvAddLibrary3.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvAddLibrary1.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.tvAddLibrary2.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.tvAddLibrary3.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.tvBookDesc1.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvBookDesc2.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvBookDesc3.setTextDirection(TEXT_DIRECTION_RTL);
            // TipFlowLayout gets line mode 2 for right-to-left here and 1 in the left-to-right
            // branch; each slot's cover also takes the same direction.
            binding.tipFlowLayout1.setlineMode(2);
            binding.tipFlowLayout2.setlineMode(2);
            binding.tipFlowLayout3.setlineMode(2);
            binding.img1.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.img2.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.img3.setLayoutDirection(LAYOUT_DIRECTION_RTL);
        } else {
            binding.consBook1.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.consBook2.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.consBook3.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.tvBookName1.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvBookName2.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvBookName3.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvAddLibrary1.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvAddLibrary2.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvAddLibrary3.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvAddLibrary1.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.tvAddLibrary2.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.tvAddLibrary3.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.tvBookDesc1.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvBookDesc2.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvBookDesc3.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tipFlowLayout1.setlineMode(1);
            binding.tipFlowLayout2.setlineMode(1);
            binding.tipFlowLayout3.setlineMode(1);
            binding.img1.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.img2.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.img3.setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }
    }


    public void setData(List<Book> recomBooks) {
        books = recomBooks;
        boolean isNight = ReaderConfig.getInstance().isNightMode();
        // Night mode is passed as gear -1. applyButtonStyle checks isNight first, so gear only
        // chooses the day added style: 1 and 2 each have their own, and any other value gets the
        // default.
        int gear = isNight ? -1 : ReaderConfig.getInstance().getColorStyle();

        // With fewer than three books nothing is bound and the previous covers and texts stay,
        // although books has already been replaced. A longer list binds only its first three; for
        // example, five books fill slots 0, 1 and 2.
        if (!ListUtils.isEmpty(recomBooks) && recomBooks.size() >= 3) {
            bindBook(recomBooks.get(0), 0, binding.img1, binding.tvBookName1, binding.tvBookDesc1,
                    binding.tvAddLibrary1, isNight, gear, binding.consBook1, binding.tipFlowLayout1);
            bindBook(recomBooks.get(1), 1, binding.img2, binding.tvBookName2, binding.tvBookDesc2,
                    binding.tvAddLibrary2, isNight, gear, binding.consBook2, binding.tipFlowLayout2);
            bindBook(recomBooks.get(2), 2, binding.img3, binding.tvBookName3, binding.tvBookDesc3,
                    binding.tvAddLibrary3, isNight, gear, binding.consBook3, binding.tipFlowLayout3);
        }
    }

    /**
     * Fills one slot. index must be the book's position in books, because updateAddLibraryButton
     * looks the book up by it and the click tracking reports it. A null book leaves the slot as it
     * was.
     */
    public final void bindBook(Book book, final int index, BookImageView coverView, TextView nameView, TextView descView,
                          TextView addButton, boolean isNight, int gear, RelativeLayout layout,TipFlowLayout tipFlowLayout) {
        if (book == null) return;
        ImageLoader2.getLoader(getContext()).loadImage(coverView, book.getCover());
        // Clears the tags of an earlier bind so that repeated setData calls do not stack labels.
        tipFlowLayout.removeAllViews();
        if (!ListUtils.isEmpty(book.getTagsNames())){
            ArrayList<String> labels = new ArrayList<>();
            labels.addAll(book.getTagsNames());
            if(!ListUtils.isEmpty(labels)){
                for (int subIndex = 0; subIndex < labels.size(); subIndex++) {
                    TextView label = new TextView(getContext());
                    label.setTextDirection(TEXT_DIRECTION_LTR);
                    label.setIncludeFontPadding(false);
                    label.setEllipsize(TextUtils.TruncateAt.END);
                    // The first tag has no separator; later tags get " · " before the text, or
                    // after it when isArabic. For example, tags A and B give "A", " · B", or "A",
                    // "B · " in Arabic.
                    if (subIndex==0){
                        if (!TextUtils.isEmpty(labels.get(subIndex))) {
                            label.setText(labels.get(subIndex));
                        }
                    }else{
                        if (!TextUtils.isEmpty(labels.get(subIndex))) {
                            if (isArabic){
                                label.setText(labels.get(subIndex)+ " · ");
                            }else{
                                label.setText(" · "+labels.get(subIndex));
                            }
                        }
                    }
                    TextStyler.setFontAltTwo(label);
                    TextStyler.setTextColorSafe(label, getResources().getColor(R.color.color_8DA5BB_FF));
                    TextStyler.setTextSizeSp(label, 11);
                    // Each label keeps to one line and is cut with an end ellipsis when it is too
                    // long.
                    label.setMaxLines(1);
                    tipFlowLayout.addView(label);
                }
            }

        }
        // Queued on a worker because ExposureRunnable reads the database; it runs on every bind,
        // so rebinding the same books logs them again.
        ThreadPools.execute(new ExposureRunnable(book));
        setDescText(nameView, book.getBookName());
        setDescText(descView, book.getIntroduction());
        // Without promotion info, the mark gets type 0 and the text "0% OFF"; a reduction ratio of
        // 30 gives "30% OFF".
        int type = 0;
        int ratio = 0;
        PromotionInfo info = book.promotionInfo;
        if (info != null) {
            type = info.getPromotionType();
            ratio = info.getReductionRatio();
        }
        coverView.setMarkTypeAndText(type, ratio + "% OFF");
        // The added state is resolved from the database asynchronously; until that result is
        // posted, the button keeps its previous style.
        updateAddLibraryButton(index, addButton, isNight, gear);
        // Each bind replaces the listener with a new one, so it holds this slot's current book and
        // button.
        addButton.setOnClickListener(new AddLibraryClickListener(this, addButton, book));
        // A tap on the slot reports position "2" before opening the book, while
        // trackRecommendExposure reports "1" for the same slot.
        layout.setOnClickListener(v -> {
            String position = "2";
            trackRecommendEvent(position, book, index);
            Navigator.openBookWithCallback(getContext(), book.getBookId(), "ydqzmsftjs");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }




    /**
     * Without three books, or with a null entry at index, the not-added style is applied at once
     * on the calling thread. Otherwise the stored row is read on a worker and the style is applied
     * on the main thread.
     */
    public final void updateAddLibraryButton(int index, TextView button, boolean isNight, int gear) {
        if (ListUtils.isEmpty(books) || books.size() < 3 || books.get(index) == null) {

            applyButtonStyle(false, button, isNight, gear);
        } else {
            // Look up the stored copy to see whether the book is already on the shelf
            ThreadPools.execute(() -> {
                Book storedBook = DBUtils.getBookInstance().findBookInfo(books.get(index).getBookId());
                // A book counts as added only when its row exists, isAddBook is 1 and bookMark is
                // not RECOMMENDED.
                boolean added = storedBook != null && storedBook.isAddBook == 1 && !"RECOMMENDED".equals(storedBook.bookMark);
                ThreadPools.executeOnMain(() -> applyButtonStyle(added, button, isNight, gear));
            });
        }
    }

    /**
     * The not-added look is the same in every theme. The added look picks night first, then gear
     * 1, then gear 2, and any other gear takes the last branch. Colour and background are set on
     * the calling thread, while the label and start icon are posted to the main thread through
     * setDescText and DrawableRunnable.
     */
    public final void applyButtonStyle(boolean isInLibrary, TextView button, boolean isNight, int gear) {
        Drawable drawable = null;
        if (!isInLibrary) {
            button.setTextColor(this.getResources().getColor(R.color.color_D8E5F0_FF));
            button.setBackgroundResource(R.drawable.shape_42aefd_0c254e_13dp);
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_42aefd_top_add);
            // AddLibraryClickListener compares the button text with this same string, so this text
            // is what lets a tap add the book.
            setDescText(button, getResources().getString(R.string.Buenovela_str_bookDetail_addLibrary));
        } else {
            setDescText(button, getResources().getString(R.string.str_added_to_library));
            if (isNight) {
                button.setTextColor(this.getResources().getColor(R.color.color_EC5A11_FF));
                button.setBackgroundResource(R.drawable.buenovela_img_bg_enhances_danmu);
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_ec5a11_top_add);
            } else if (gear == 1) {
                button.setTextColor(this.getResources().getColor(R.color.colorOtherDE7452));
                button.setBackgroundResource(R.drawable.buenovela_btn_add_library_bg1);
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_colorotherde7452);
            } else if (gear == 2) {
                button.setTextColor(this.getResources().getColor(R.color.colorOther9B30C7));
                button.setBackgroundResource(R.drawable.buenovela_btn_add_library_bg3);
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_colorother9b30c7);
            } else {
                button.setTextColor(this.getResources().getColor(R.color.color_8A6949));
                button.setBackgroundResource(R.drawable.buenovela_btn_add_library_bg2);
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_8a6949);
            }
        }
        // ContextCompat.getDrawable can return null, in which case the previous icon stays.
        if (drawable != null) {
            ThreadPools.executeOnMain(new DrawableRunnable(drawable, button));
        }
    }

    /**
     * Reports position "1" for each of the three slots with its index; with fewer than three books
     * it reports nothing.
     */
    public final void trackRecommendExposure() {
        if (!ListUtils.isEmpty(books) && books.size() >= 3) {
            trackRecommendEvent("1", books.get(0), 0);
            trackRecommendEvent("1", books.get(1), 1);
            trackRecommendEvent("1", books.get(2), 2);
        }
    }

    /** Fades the view in and reports the exposure of the books it shows. */
    public final void showAnimation() {
        setAlpha(0f);
        animate().alpha(1f).setDuration(300).start();
        trackRecommendExposure();
    }

    /**
     * Sends one item event to BigDataReporter with fixed source codes, the book's recommendation
     * metadata and the current timestamp. The promotion type is sent as its decimal text, for
     * example 3 becomes "3", or as an empty string when there is no promotion info.
     */
    public static void trackRecommendEvent(String pos, Book book, int index) {
        String extraPromotion = book.promotionInfo != null ? book.promotionInfo.getPromotionType()+"" : "";
        BigDataReporter.getInstance().logItemExposure("zmtjhhm", pos, "zmtjhhm", "zmtjhhm", "zmtjhhm", "zmtj",
                "zmtj", "0", book.getBookId(), book.getBookName(), PromotionTypeFormatter.format(index, ""), "READER",
                "", TimeUtils.nowTimestamp(), book.layerId,book.getBookId(),book.moduleId,book.getRecommendSource(),book.sessionId,
                book.experimentId,extraPromotion,book.ext);
    }

    /**
     * Returns the description view, the same one that setTextViewHeight resizes.
     */
    public TextView getTvDesTextView() {
        return binding.tvDes;
    }

    /**
     * Night mode takes precedence over the colour style; in day mode, gear 1, gear 2 and any other
     * value select three palettes. The three add buttons are restyled through
     * updateAddLibraryButton, whose result may arrive later after a database lookup.
     */
    public final void applyThemeColors() {
        Drawable refreshDrawable = null;
        if (ReaderConfig.getInstance().isNightMode()) {
            ThemeColorUtils.setTextColorRes(this, R.color.color_888888_FF, binding.tvTitle);
            binding.imgLin1.setBackgroundColor(this.getResources().getColor(R.color.color_191D26_FF));
            binding.imgLin2.setBackgroundColor(this.getResources().getColor(R.color.color_191D26_FF));
            binding.imgPoint.setBackgroundResource(R.drawable.shape_9ab8d2_dot3_2p);
            ThemeColorUtils.setTextColorRes(this, R.color.color_888888_FF, binding.tvDes);
            ThemeColorUtils.setTextColorRes(this, R.color.color_888888_FF, binding.tvBookName1);
            ThemeColorUtils.setTextColorRes(this, R.color.color_888888_FF, binding.tvBookName2);
            ThemeColorUtils.setTextColorRes(this, R.color.color_888888_FF, binding.tvBookName3);
            ThemeColorUtils.setTextColorRes(this, R.color.color_EC5A11_FF, binding.tvBookDesc1);
            ThemeColorUtils.setTextColorRes(this, R.color.color_EC5A11_FF, binding.tvBookDesc2);
            ThemeColorUtils.setTextColorRes(this, R.color.color_EC5A11_FF, binding.tvBookDesc3);
            binding.tvSwipeToContinue.setTextColor(this.getResources().getColor(R.color.color_EC5A11_FF));
            refreshDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_refresh_dark);
            binding.relAll.setBackgroundResource(R.drawable.shape_131a1e_dp14);
            // Night mode passes gear -1, the same value setData uses, so the buttons look alike
            // whichever method styled them last.
            updateAddLibraryButton(0, binding.tvAddLibrary1, true, -1);
            updateAddLibraryButton(1, binding.tvAddLibrary2, true, -1);
            updateAddLibraryButton(2, binding.tvAddLibrary3, true, -1);
        } else {
            int gear = ReaderConfig.getInstance().getColorStyle();
            updateAddLibraryButton(0, binding.tvAddLibrary1, false, gear);
            updateAddLibraryButton(1, binding.tvAddLibrary2, false, gear);
            updateAddLibraryButton(2, binding.tvAddLibrary3, false, gear);
            if (gear == 1) {
                ThemeColorUtils.setTextColorRes(this, R.color.color_reader_title_style1, binding.tvTitle);
                binding.imgLin1.setBackgroundColor(this.getResources().getColor(R.color.color_E6DBCC_FF));
                binding.imgLin2.setBackgroundColor(this.getResources().getColor(R.color.color_E6DBCC_FF));
                binding.imgPoint.setBackgroundResource(R.drawable.shape_8da5bb_dot3_2p);
                ThemeColorUtils.setTextColorRes(this, R.color.color_reader_title_style1, binding.tvDes);
                ThemeColorUtils.setTextColorRes(this, R.color.color_reader_title_style1, binding.tvBookName1);
                ThemeColorUtils.setTextColorRes(this, R.color.color_reader_title_style1, binding.tvBookName2);
                ThemeColorUtils.setTextColorRes(this, R.color.color_reader_title_style1, binding.tvBookName3);
                ThemeColorUtils.setTextColorRes(this, R.color.color_8A6949_FF, binding.tvBookDesc1);
                ThemeColorUtils.setTextColorRes(this, R.color.color_8A6949_FF, binding.tvBookDesc2);
                ThemeColorUtils.setTextColorRes(this, R.color.color_8A6949_FF, binding.tvBookDesc3);
                binding.tvSwipeToContinue.setTextColor(this.getResources().getColor(R.color.color_8A6949_FF));
                refreshDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_refresh_other_ffc19e);
                binding.relAll.setBackgroundResource(R.drawable.shape_fef2e4_dp14);
            } else if (gear == 2) {
                ThemeColorUtils.setTextColorRes(this, R.color.color_575757_FF, binding.tvTitle);
                binding.imgLin1.setBackgroundColor(this.getResources().getColor(R.color.color_E3CAE9_FF));
                binding.imgLin2.setBackgroundColor(this.getResources().getColor(R.color.color_E3CAE9_FF));
                binding.imgPoint.setBackgroundResource(R.drawable.shape_e3cae9_dot3_2p);
                ThemeColorUtils.setTextColorRes(this, R.color.color_575757_FF, binding.tvDes);
                ThemeColorUtils.setTextColorRes(this, R.color.color_575757_FF, binding.tvBookName1);
                ThemeColorUtils.setTextColorRes(this, R.color.color_575757_FF, binding.tvBookName2);
                ThemeColorUtils.setTextColorRes(this, R.color.color_575757_FF, binding.tvBookName3);
                ThemeColorUtils.setTextColorRes(this, R.color.color_9b77a7_FF, binding.tvBookDesc1);
                ThemeColorUtils.setTextColorRes(this, R.color.color_9b77a7_FF, binding.tvBookDesc2);
                ThemeColorUtils.setTextColorRes(this, R.color.color_9b77a7_FF, binding.tvBookDesc3);
                binding.tvSwipeToContinue.setTextColor(this.getResources().getColor(R.color.color_9b77a7_FF));
                refreshDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_refresh_other_e3cae9);
                binding.relAll.setBackgroundResource(R.drawable.shape_f9f3f3_dp14);
            } else {
                ThemeColorUtils.setTextColorRes(this, R.color.theme_000000, binding.tvTitle);
                binding.imgLin1.setBackgroundColor(this.getResources().getColor(R.color.color_C8D4E4_FF));
                binding.imgLin2.setBackgroundColor(this.getResources().getColor(R.color.color_C8D4E4_FF));
                binding.imgPoint.setBackgroundResource(R.drawable.shape_4a4a4a_dot3_2p);
                ThemeColorUtils.setTextColorRes(this, R.color.theme_000000, binding.tvDes);
                ThemeColorUtils.setTextColorRes(this, R.color.theme_000000, binding.tvBookName1);
                ThemeColorUtils.setTextColorRes(this, R.color.theme_000000, binding.tvBookName2);
                ThemeColorUtils.setTextColorRes(this, R.color.theme_000000, binding.tvBookName3);
                ThemeColorUtils.setTextColorRes(this, R.color.color_707D8E_FF, binding.tvBookDesc1);
                ThemeColorUtils.setTextColorRes(this, R.color.color_707D8E_FF, binding.tvBookDesc2);
                ThemeColorUtils.setTextColorRes(this, R.color.color_707D8E_FF, binding.tvBookDesc3);
                binding.tvSwipeToContinue.setTextColor(this.getResources().getColor(R.color.color_707D8E_FF));
                refreshDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_refresh_black);
                binding.relAll.setBackgroundResource(R.drawable.shape_ffffff_dp14);
            }
        }
        if (refreshDrawable != null) {
            // The value is copied to a final local because refreshDrawable is assigned more than
            // once, and a lambda can only capture an effectively final variable.
            Drawable icon = refreshDrawable;
            // The refresh icon goes on the end side of tvSwipeToContinue and is posted to the main
            // thread.
            ThreadPools.executeOnMain(() -> binding.tvSwipeToContinue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null));
        }
    }

    /**
     * Reapplies the palette from the current ReaderConfig; only colours and button styles change,
     * not the bound book data.
     */
    public final void applyTheme() {
        applyThemeColors();
    }

    /**
     * Posts the update to the main thread, so it can be called from workers. Null or empty text
     * sets an empty string, and any other text goes through TextStyler.setTextIfNotEmpty.
     */
    public static void setDescText(TextView view, String text) {
        String content = text;
        ThreadPools.executeOnMain(() -> {
            if (TextUtils.isEmpty(content)) {
                if (view != null) view.setText("");
            } else {
                TextStyler.setTextIfNotEmpty(view, content);
            }
        });
    }

    /**
     * Runs on the main thread. The cast requires tvDes to sit in a RelativeLayout, or a
     * ClassCastException is thrown there.
     */
    public void setTextViewHeight(int height) {
        ThreadPools.executeOnMain(() -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tvDes.getLayoutParams();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            // Width is forced to match the parent and height takes the given pixel value or a
            // LayoutParams constant; for example, 240 gives a full-width box 240px tall.
            params.height = height;
            binding.tvDes.setLayoutParams(params);
        });
    }
}
