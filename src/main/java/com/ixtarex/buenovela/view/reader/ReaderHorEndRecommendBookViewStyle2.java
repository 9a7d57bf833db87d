/*
 * A LinearLayout for the end of a chapter that shows one recommended book: its cover, a blurred
 * copy of the cover, the name, status, chapter and view counts, a promotion badge, tags and an
 * add-to-library button. bindBook fills these fields from a Book and picks an accent colour for
 * the list position from five AvatarColors entries; that colour tints the gradients, the header
 * image and the button text. refreshThemeColors sets text colours and a swipe drawable from
 * ReaderConfig. Both methods look the book up in the database inside a task and set the button
 * label through setDescText. The click handler then reads that label to decide between saving the
 * book and opening it. initView, called from the XML constructors, creates binding, so it must run
 * before any other method touches the views.
 */
package com.ixtarex.buenovela.view.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.analytics.ReportParams;
import app.network.ThreadPools;
import reader.xo.model.ReaderConfig;
import app.util4.AvatarColors;
import app.util4.ChapterEndState;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.util4.TextStyler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.LayoutReaderHorEndRecommendBookViewStyle2Binding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.ui.reader.ReaderOwnerHolderFirst;
import com.ixtarex.buenovela.utils.TimeUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

import reader.listeners.CoverLoadListener;

/**
 * 阅读结束页的推荐书籍视图（样式2）
 */
public class ReaderHorEndRecommendBookViewStyle2 extends LinearLayout {

    /**
     * Created in initView by inflating the layout with this view as its attached parent. Every
     * other method reads the child views through it.
     */
    public LayoutReaderHorEndRecommendBookViewStyle2Binding binding;

    /**
     * Receives loadNextBook with the book id after the add button has inserted the book or put it
     * on the shelf.
     */
    public ReaderOwnerHolderFirst listener;

    public ReaderHorEndRecommendBookViewStyle2(Context context) {
        super(context);
    }

    /**
     * Inflation from XML with a style attribute also runs initView, which builds binding and wires
     * the click handlers.
     */
    public ReaderHorEndRecommendBookViewStyle2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The two-argument XML constructor runs initView the same way.
     */
    public ReaderHorEndRecommendBookViewStyle2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The book most recently passed to bindBook with a non-null value. refreshThemeColors and both
     * click handlers read it and do nothing for the book while it is still null.
     */
    public Book book;

    /**
     * The text is applied inside a task run on the main thread, posted there from any other
     * thread.
     */
    public static void setDescText(final TextView view, final String text) {
        ThreadPools.executeOnMain(new Runnable() {
            @Override
            public void run() {
                TextStyler.setTextIfNotEmpty(view, text);
            }
        });
    }

    /**
     * Maps a hex colour string from AvatarColors.colorHexes to the drawable id used as the header
     * background. initView replaces this map with one holding the five colour pairs.
     */
    public HashMap imageResMap = new HashMap<String, Integer>();

    /**
     * Uses the same shelf test as bindBook to update the button label, but logs no event. Text
     * colours are set on the calling thread, while the swipe drawable is posted to the main
     * thread.
     */
    public final void refreshThemeColors() {
        if (book != null) {
            ThreadPools.executeTask(new Runnable() {
                @Override
                public void run() {
                    if (book != null) {
                        //查询图书是否已经加书架
                        Book Bookdb = DBUtils.getBookInstance().findBookInfo(book.getBookId());
                        // A book counts as shelved only if a row exists, isAddBook is 1 and
                        // bookMark is not RECOMMENDED. A RECOMMENDED row still gets the "add"
                        // label.
                        if (Bookdb != null && Bookdb.isAddBook == 1 && !"RECOMMENDED".equals(Bookdb.bookMark)) {//1已加入书架
                            setDescText(binding.tvAddBook, getResources().getString(R.string.novel_library_add_in_library));
                        } else {//0.未加入书架
                            setDescText(binding.tvAddBook, getResources().getString(R.string.book_add_to_library));
                        }
                    }
                }
            });
        }

        // Night mode takes priority over the colour style, so the style switch below only runs in
        // day mode.
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.tvDes.setTextColor(getResources().getColor(R.color.color_454545));//描述
            binding.tvSwipeToContinue.setTextColor(getResources().getColor(R.color.color_2D2D2D));
            Drawable swipeDrawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_swipe_to_continue_night);
            if (null != swipeDrawable) {
                ThreadPools.executeOnMain(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvSwipeToContinue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, swipeDrawable, null);
                    }
                });
            }
        } else {
            // Style 1 uses the yellow swipe drawable and style 2 the pink one. Any other value,
            // including 0, falls to default and uses the green drawable with the black description
            // colour.
            switch (ReaderConfig.getInstance().getColorStyle()) {
                case 1:
                    binding.tvDes.setTextColor(getResources().getColor(R.color.color_191919));
                    binding.tvSwipeToContinue.setTextColor(getResources().getColor(R.color.color_3E3C3C));
                    Drawable swipeDrawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_swipe_to_continue_yellow);
                    if (null != swipeDrawable) {
                        ThreadPools.executeOnMain(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvSwipeToContinue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, swipeDrawable, null);
                            }
                        });
                    }
                    break;
                case 2:
                    binding.tvDes.setTextColor(getResources().getColor(R.color.color_151515));
                    binding.tvSwipeToContinue.setTextColor(getResources().getColor(R.color.color_323030));
                    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_swipe_to_continue_pink);
                    if (null != drawable) {
                        ThreadPools.executeOnMain(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvSwipeToContinue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                            }
                        });
                    }
                    break;
                default:
                    binding.tvDes.setTextColor(getResources().getColor(R.color.color_000000));
                    binding.tvSwipeToContinue.setTextColor(getResources().getColor(R.color.color_C7C6C6));
                    Drawable swipeDrawableSwipe = ContextCompat.getDrawable(getContext(), R.drawable.shape_swipe_to_continue_green);
                    if (null != swipeDrawableSwipe) {
                        ThreadPools.executeOnMain(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvSwipeToContinue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, swipeDrawableSwipe, null);
                            }
                        });
                    }
                    break;

            }
        }
    }

    /**
     * Same effect as calling refreshThemeColors directly.
     */
    public final void applyTheme() {
        refreshThemeColors();
    }

    public TextView getTvDesTextView() {
        return binding.tvDes;
    }

    /**
     * A null book returns at once and leaves the previous book's content and the book field
     * unchanged.
     */
    @SuppressLint("SetTextI18n")
    public final void bindBook(final Book book, final ChapterEndState chapterEndState, final int position) {
        if (null == book) return;
        binding.tipFlowLayout.setHorizontalSpacing(getContext().getResources().getDimensionPixelSize(R.dimen.dp_5));//设置子控件间的水平间距
        this.book = book;
        setDescText(binding.tvBookName, book.getBookName());
        // The status row stays left-to-right even when setArabic switches the outer layout to RTL.
        binding.linStatus.setLayoutDirection(LAYOUT_DIRECTION_LTR);
        if (!TextUtils.isEmpty(book.getWriteStatus())) {
            String status = book.writeStatus;
            // The known writeStatus values are replaced by localized strings, and any other
            // non-empty value is shown as it is. For example, "Completed" becomes the
            // book_update_completed text followed by " · ".
            if (TextUtils.equals(book.writeStatus, "Ongoing")) {
                status = getContext().getString(R.string.book_update_ongoing);
            } else if (TextUtils.equals(book.writeStatus, "Completed")) {
                status = getContext().getString(R.string.book_update_completed);
            } else if (TextUtils.equals(book.writeStatus, "On-hold")) {
                status = getContext().getString(R.string.book_update_stop);
            }
            TextStyler.setTextIfNotEmpty(binding.tvStatusUpdate, status + " " + "·" + " ");
        } else {
            binding.tvStatusUpdate.setText("");
        }
        TextStyler.setTextIfNotEmpty(binding.tvStatusChapter, String.format(getContext().getString(R.string.chapter_total), book.getChapterCount()));
        // The view count text becomes " · " plus viewCountDisplay plus the views word. An empty
        // value clears the field, so no separator is left behind.
        if (!TextUtils.isEmpty(book.viewCountDisplay)) {
            TextStyler.setTextIfNotEmpty(binding.tvStatusViews, " " + "·" + " " + book.viewCountDisplay + " " + getContext().getResources().getString(R.string.views));
        } else {
            binding.tvStatusViews.setText("");
        }
        //---------------活动样式处理--------------------start
        int promotionReductionRatio = 0;//优惠比例
        int promotionType = 0;//优惠类型
        // Without promotionInfo both values stay 0, which reaches the last branch and hides both
        // badges.
        if (null != book.promotionInfo) {
            promotionType = book.promotionInfo.getPromotionType();
            promotionReductionRatio = book.promotionInfo.getReductionRatio();
        }
        // Type 1 shows the discount badge with the ratio as a percentage, so a ratio of 30 reads
        // "30% OFF". Type 2 shows only the free badge.
        if (promotionType == 1) {//打折活动
            binding.linFree.setVisibility(GONE);
            binding.tvDiscount.setVisibility(VISIBLE);
            binding.tvDiscount.setText(promotionReductionRatio + "% OFF");
        } else if (promotionType == 2) {//免费活动
            binding.linFree.setVisibility(VISIBLE);
            binding.tvDiscount.setVisibility(GONE);
        } else {
            binding.linFree.setVisibility(GONE);
            binding.tvDiscount.setVisibility(GONE);
        }
        //---------------活动样式处理--------------------end

        String cover = book.getCover();
        ImageLoader2.ImageRequest loader = ImageLoader2.getLoader(getContext());
        // The sharp cover goes into bookImage, and the same URL is loaded again below, blurred,
        // into img1Mask.
        loader.roundImageWithOutPlaceHolder(binding.bookImage, cover);
        String position_color = "";
        // A colour already stored in chapterEndState.checkedMap for this position is reused, so
        // rebinding the same position keeps its colour. Otherwise the next colour in the cycle is
        // taken and stored.
        if (null != chapterEndState) {
            String colors = "";
            if (chapterEndState.checkedMap != null && chapterEndState.checkedMap.containsKey(position)) {
                colors = chapterEndState.checkedMap.get(position);
            }
            if (!TextUtils.isEmpty(colors)) {
                position_color = colors;
            } else {
                HashMap<Integer, String> checkedMap = chapterEndState.checkedMap;
                // The colour index is a static counter that all instances share. For example, a
                // colorIndex of 7 gives 7 % 5 = 2, so colorHexes[2] is used and the counter moves
                // on to 8.
                String color = AvatarColors.colorHexes[AvatarColors.colorIndex % 5];
                AvatarColors.colorIndex++;
                position_color = color;
                checkedMap.put(position, position_color);
            }
        } else {
            // Without a ChapterEndState the colour is not remembered, so each bind of the same
            // position takes a fresh colour from the cycle.
            position_color = AvatarColors.colorHexes[AvatarColors.colorIndex % 5];
            AvatarColors.colorIndex++;
        }
        // A colour with no entry in imageResMap falls back to the first header drawable.
        if (imageResMap != null && imageResMap.get(position_color) != null) {//颜色对应头部背景
            binding.imgTop.setBackgroundResource((int) imageResMap.get(position_color));
        } else {
            binding.imgTop.setBackgroundResource(R.drawable.img_recommend_book_top_0);
        }
        // Glide crops the cover, shrinks it to a quarter of its size and blurs it before it fills
        // img1Mask. CoverLoadListener receives this view and the chosen colour.
        Glide.with(this).asDrawable().load(cover).listener(new CoverLoadListener(this, position_color)).apply(RequestOptions.bitmapTransform(new BlurTransformation(getContext(), 0.25f))).into(binding.img1Mask);
        // The gradient fades from fully transparent at the top to the accent colour at the bottom.
        // The next line fills imgBg2 with a flat gradient of that same colour.
        binding.imgBg.setBackground(createGradient("#00000000", position_color));
        binding.imgBg2.setBackground(createGradient(position_color, position_color));
        binding.tvAddBook.setTextColor(Color.parseColor(position_color));
        // Old tag views are removed first, so rebinding does not stack a previous book's tags on
        // top of the new ones.
        binding.tipFlowLayout.removeAllViews();
        if (!ListUtils.isEmpty(book.getTagsNames())) {
            ArrayList<String> blurbs = new ArrayList<>();
            blurbs.addAll(book.getTagsNames());
            if (!ListUtils.isEmpty(blurbs)) {
                // Each tag becomes a single-line TextView that is ellipsized at the end, drawn at
                // 11sp with the white_80 colour, and padded 6dp horizontally and 3dp vertically.
                for (int i = 0; i < blurbs.size(); i++) {
                    Context context = getContext();
                    TextView textView = new TextView(context);
                    textView.setIncludeFontPadding(false);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setText(blurbs.get(i));
                    textView.setBackgroundResource(R.drawable.shape_book_flow_tips);
                    textView.setPadding((int) getResources().getDimension(R.dimen.dp_6), (int) getResources().getDimension(R.dimen.dp_3), (int) getResources().getDimension(R.dimen.dp_6), (int) getResources().getDimension(R.dimen.dp_3));
                    TextStyler.setFontAltTwo(textView);
                    TextStyler.setTextColorSafe(textView, getResources().getColor(R.color.white_80));
                    TextStyler.setTextSizeSp(textView, 11);
                    textView.setMaxLines(1);
                    binding.tipFlowLayout.addView(textView);
                }
            }
            binding.tipFlowLayout.setVisibility(VISIBLE);
        } else {
            binding.tipFlowLayout.setVisibility(GONE);
        }


        // The label is decided from the database row rather than from the passed book. Only the
        // "not on shelf" branch logs action "1" for the book.
        ThreadPools.executeTask(new Runnable() {
            @Override
            public void run() {
                //查询图书是否已经加书架
                Book Bookdb = DBUtils.getBookInstance().findBookInfo(book.getBookId());
                if (Bookdb != null && Bookdb.isAddBook == 1 && !"RECOMMENDED".equals(Bookdb.bookMark)) {//1已加入书架
                    setDescText(binding.tvAddBook, getResources().getString(R.string.novel_library_add_in_library));
                } else {//0.未加入书架
                    setDescText(binding.tvAddBook, getResources().getString(R.string.book_add_to_library));
                    EventLogger.logBookAction("1", book.getBookId(), "2");
                }
            }
        });
    }

    /**
     * Both arguments are passed to Color.parseColor, which throws IllegalArgumentException on a
     * string it cannot parse. The result is a top-to-bottom linear gradient with 8dp corners.
     */
    public final GradientDrawable createGradient(String startColor, String endColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setCornerRadius(getResources().getDimension(R.dimen.dp_8));
        int[] colors = new int[]{Color.parseColor(startColor), Color.parseColor(endColor)};
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    public final void initView(Context context) {
        this.setOrientation(VERTICAL);
        // This resets the shared static counter, so the colour cycle starts again at colorHexes[0]
        // for every instance that is inflated.
        AvatarColors.colorIndex = 0;
        imageResMap = new HashMap<>();
        imageResMap.put(AvatarColors.colorHexes[0], AvatarColors.colorDrawableIds[0]);
        imageResMap.put(AvatarColors.colorHexes[1], AvatarColors.colorDrawableIds[1]);
        imageResMap.put(AvatarColors.colorHexes[2], AvatarColors.colorDrawableIds[2]);
        imageResMap.put(AvatarColors.colorHexes[3], AvatarColors.colorDrawableIds[3]);
        imageResMap.put(AvatarColors.colorHexes[4], AvatarColors.colorDrawableIds[4]);
        // Inflation has to happen before refreshThemeColors on the next line, because that method
        // writes to binding's views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_reader_hor_end_recommend_book_view_style2, this, true);
        refreshThemeColors();

        binding.tvAddBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action follows the current label: the "add to library" text saves the book,
                // and any other text opens it. The label therefore has to be set by the
                // asynchronous lookup first.
                if (TextUtils.equals(binding.tvAddBook.getText(), getResources().getString(R.string.book_add_to_library))) {//加入书架(添加埋点)
                    if (book != null)
                        EventLogger.logBookAction("2", book.getBookId(), "2");
                    ThreadPools.executeTask(new Runnable() {
                        @Override
                        public void run() {
                            if (book != null) {
                                BookManager bookDbHelper = DBUtils.getBookInstance();
                                Book bookinfo = bookDbHelper.findBookInfo(book.bookId);
                                // A book is inserted when it has no row yet. An existing row, such
                                // as one marked RECOMMENDED, is put on the shelf. loadNextBook is
                                // called either way.
                                if (bookinfo == null) {
                                    // readerFrom stores the report parameters as a JSON string on
                                    // the new row, and isAddBook = 1 marks the inserted book as
                                    // shelved.
                                    book.readerFrom = ReportParams.buildEventJson("zmtjhhs",
                                            "zmtjhhs", "zmtjhhs", "zmtj", "zmtj", "0", book.getBookId(), book.getBookName(), "0", "READER", book.moduleId,
                                            book.getRecommendSource(), book.sessionId, book.experimentId, book.ext).toString();
                                    book.isAddBook = 1;
                                    BookManager.getInstance().insertBook(book);
                                } else {
                                    bookDbHelper.addBookShelf(book.bookId);
                                }
                                // listener must be set before the add button is tapped.
                                listener.loadNextBook(book.getBookId());
                            }
                        }
                    });
                } else {
                    // When the book is already shelved, the button behaves like the card click: it
                    // logs action "2" and opens the book.
                    if (null != book) {
                        logExposure("2", book);
                        Navigator.openBookWithCallback(getContext(), book.getBookId(), "ydqzmsftjs");
                    }
                }
            }
        });
        binding.consLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != book) {
                    logExposure("2", book);
                    Navigator.openBookWithCallback(getContext(), book.getBookId(), "ydqzmsftjs");
                }
            }
        });
        // Text size of tvTopBook scales uniformly between 9sp and 16sp in steps of 1sp to fit its
        // bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvTopBook, 9, 16, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    /**
     * Only consLayout is mirrored. The free and discount badges switch to their RTL background
     * drawables so that their shapes face the other way.
     */
    public void setArabic(boolean isArabic){
        if (isArabic){
            binding.consLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.linFree.setBackgroundResource(R.drawable.shape_free_block_bg_ar);
            binding.tvDiscount.setBackgroundResource(R.drawable.bg_reader_end_book_discount_ar);
        }
        else {
            binding.consLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.linFree.setBackgroundResource(R.drawable.shape_free_block_bg);
            binding.tvDiscount.setBackgroundResource(R.drawable.bg_reader_end_book_discount);
        }
    }


    public static final int DEFAULT_VALUE = 0;

    /**
     * 高斯模糊图片处理
     */
    public static final class BlurTransformation extends CenterCrop {
        public Float scale;
        public Context context;

        private BlurTransformation(Context context, Float scale/* 缩放比例 */) {
            this.context = context;
            this.scale = scale;
        }

        @Override
        public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key is a fixed class-name string encoded with Glide's CHARSET, so the disk cache
            // treats every BlurTransformation as the same transformation whatever its scale.
            messageDigest.update("com.ixtarex.buenovela.view.reader.ReaderHorEndRecommendBookViewStyle2.BlurTransformation".getBytes(CHARSET));
        }

        @Override
        public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // CenterCrop first fills outWidth × outHeight. Scaling then follows: with scale 0.25,
            // a 400 × 600 target becomes 100 × 150, and the (int) cast truncates any fraction.
            Bitmap faceFilterBitmap = super.transform(pool, toTransform, outWidth, outHeight);

            int scaleHeight = (int) (scale * outHeight);
            int scaleWidth = (int) (scale * outWidth);

            scaleHeight += (DEFAULT_VALUE / 2);

            // Blurring the smaller bitmap costs fewer pixels, and the blur spreads wider once the
            // result is shown at full size.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(faceFilterBitmap, scaleWidth, scaleHeight, false);

            Bitmap blurBitmap = Bitmap.createBitmap(scaledBitmap);
            //初始化Rs
            RenderScript rs = RenderScript.create(context);
            //为位图创建脚本
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            //建立输入与输出的位图模板
            Allocation overlayAlloc = Allocation.createFromBitmap(rs, scaledBitmap);
            Allocation outAlloc = Allocation.createFromBitmap(rs, blurBitmap);
            //将参数传递到脚本中
            blur.setRadius(25);
            blur.setInput(overlayAlloc);
            blur.forEach(outAlloc);
            outAlloc.copyTo(blurBitmap);
            overlayAlloc.destroy();
            outAlloc.destroy();
            blur.destroy();
            rs.destroy();
            return blurBitmap;
        }
    }

    /**
     * book must be non-null, because its fields are read directly. promotionType is sent as the
     * type number in text, or as an empty string when the book has no promotionInfo, and the click
     * time comes from TimeUtils.nowTimestamp.
     */
    public static void logExposure(String action, Book book) {
        String promotionType = "";
        if (book.promotionInfo != null) {
            promotionType = book.promotionInfo.getPromotionType() + "";
        }
        BigDataReporter.getInstance().logItemExposure(
                "zmtjhhs",
                action,
                "zmtjhhs",
                "zmtjhhs",
                "zmtjhhs",
                "zmtj",
                "zmtj",
                "0",
                book.getBookId(), //书籍id
                book.getBookName(),
                "0",
                "READER",
                "",
                TimeUtils.nowTimestamp(), //点击时间戳
                book.layerId,
                book.getBookId(),
                book.moduleId,
                book.getRecommendSource(),
                book.sessionId,
                book.experimentId,
                promotionType, book.ext);
    }

}
