/*
 * Draws a book cover with rounded corners, a 1dp border and overlays on top of the image that the
 * superclass draws. When there is no drawable it first paints a placeholder: a filled rounded
 * rectangle, the book name wrapped to one or two lines (the second line truncated if needed), a
 * line and an optional form text. Setters such as setPromotionState, initMarkState,
 * setMarkTypeAndText, setRightText, setRightMark and setProgress store state in fields and post a
 * BookImageInvalidater so that onDraw reads the new state later. onDraw stacks layers in a fixed
 * order: placeholder, the superclass image, the press overlay, the border, the progress badge, one
 * left corner mark chosen by markType, and a right mark only when no left mark is active. Many
 * public methods are pass-through aliases for four core methods.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ixtarex.buenovela.R;

import java.util.HashMap;

import w9.HttpConfig;
import exposure.ExposureBuilder;
import da.MemberManager;
import strings.StringTrimmer;
import app.listeners.BookImageInvalidater;
import app.util4.ScreenUtils;
import app.util4.TextFormatUtils;

/**
 * Uses the superclass for rounding the drawable (setDrawableRadius) and for painting the image in
 * super.onDraw; everything drawn here goes either under that call or on top of it.
 */
public class BookImageView extends AdapterImageView {

    /**
     * Reused for every left-mark background; each use calls reset before adding a new rounded
     * rect, so shapes from earlier draws do not build up.
     */
    public final Path clipPath;
    /**
     * Fills the placeholder shape only when there is no drawable; onDraw sets its color to
     * shadowColor again before each fill.
     */
    public final Paint backgroundPaint;
    public final RectF backgroundRect;
    /**
     * Stroke width of the placeholder line (3dp).
     */
    public final int lineStrokeWidth;
    /**
     * Used as the left x of the title and form text, not as a center; both paints draw
     * left-aligned.
     */
    public final int textCenterX;
    /**
     * Subtracted from the measured width to give the title's available width in layoutBookName.
     */
    public final int horizontalPadding;
    /**
     * Multiplied by the measured height: with a height of 300px the title baseline is 195, the
     * line y is 220 and the form baseline is 260.
     */
    public final float titleHeightRatio;
    public final float lineHeightRatio;
    public final float formHeightRatio;
    public final Paint borderPaint;
    /**
     * Border stroke (1dp). It also sets the border's half-stroke inset and the line's start and
     * end x, and it gates border drawing in onDraw.
     */
    public final int strokeWidth;
    public final RectF borderRect;
    public final TextPaint markTextPaint;
    public final TextPaint rightTextPaint;
    public final TextPaint couponTextPaint;
    /**
     * Static, so all instances in the process share it; keys are the resource id written as a
     * decimal string. This class only adds entries and never removes them.
     */
    public static final HashMap<String, Bitmap> bitmapCache = new HashMap<>();
    /**
     * Decoded when markType 100 is set and drawn stretched behind couponText; it must be non-null
     * before a type-100 draw.
     */
    public Bitmap couponBitmap;
    /**
     * Decoded when markType 3 is set for a member and drawn as the background of the type-3 mark.
     */
    public Bitmap discountIconBitmap;
    /**
     * Decoded once in the constructor and drawn to the left of the type-3 mark text.
     */
    public final Bitmap secondaryIconBitmap;
    /**
     * Created lazily by ensurePressPaint with double-checked locking; volatile so the check
     * outside the lock sees a fully built Paint.
     */
    public volatile Paint pressPaint;
    public RectF pressRect;
    /**
     * Comes from the pressColor attribute; 0 when the attribute is absent.
     */
    public int pressColor = 0;
    public int bitmapResId = 0;
    /**
     * Holds the trimmed name, or "" when the name given was null or empty; onDraw skips the title
     * and the line when it is empty.
     */
    public String bookName;


    public TextPaint bookNamePaint;
    public int textX;
    /**
     * Index of the first character on the second title line; 0 means no break was found.
     */
    public int breakIndex = 0;
    /**
     * Index where the second line overflows as well; 0 means the second line fits, and
     * truncatedText is then not used.
     */
    public int secondBreakIndex = 0;
    public String truncatedText = "";
    public int firstLineY;
    public int secondLineY;
    /**
     * 0 until layoutBookName first runs; 1 for a single line and 2 for a wrapped title. onMeasure
     * only calls layoutBookName while it is 0 or less.
     */
    public int textLineMode;
    public Paint linePaint;
    /**
     * Calculated once on the first draw while still 0; later size changes do not update it.
     */
    public int lineY;
    public int lineEndX;
    public TextPaint formTextPaint;
    /**
     * Like lineY, computed once from the height on the first draw that has form text.
     */
    public int formTextY;
    public String formText;
    public int shadowColor;
    public Rect progressRect;
    public boolean pressAlphaEnabled;
    public boolean pressColorEnabled;
    /**
     * Set in onSizeChanged and used for the press overlay's right and bottom edges.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Values above 0 show the percentage badge in the bottom-right corner.
     */
    public int progress;
    public int cornerRadius;
    public int secondaryPadding;
    public int primaryPadding;

    public String markText = "";
    public String couponText = "";
    public String rightText = "";
    public Bitmap rightMarkBitmap;
    /**
     * 1 shows the bitmap loaded by setRightMark; 2 shows the bitmap built by setRightText, with
     * rightText drawn over it.
     */
    public int rightMarkType;
    /**
     * 0 means no left mark. onDraw handles 1, 2, 3 and 100; the setters reset any other value to
     * 0.
     */
    public int markType;

    /**
     * Passes a null AttributeSet, so every styled attribute falls back to its default below.
     */
    public BookImageView(Context context) {
        this(context, null);
    }

    public BookImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // All three values start from the same dimension; the styled attributes below can override
        // each of them.
        cornerRadius = getResources().getDimensionPixelOffset(R.dimen.book_image_radius);
        secondaryPadding = getResources().getDimensionPixelOffset(R.dimen.book_image_radius);
        primaryPadding = getResources().getDimensionPixelOffset(R.dimen.book_image_radius);
        // The results of these two lookups are discarded.
        getResources().getDimensionPixelOffset(R.dimen.book_image_textMargin);
        getResources().getDimensionPixelOffset(R.dimen.book_image_formMargin);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BookImageView, 0, 0);
        if (typedArray != null) {
            // Takes the same monitor that ensurePressPaint uses when it reads pressColor.
            synchronized (this) {
                pressColor = typedArray.getColor(R.styleable.BookImageView_pressColor, 0);
            }
            pressAlphaEnabled = typedArray.getBoolean(R.styleable.BookImageView_pressAlpha, false);
            pressColorEnabled = typedArray.getBoolean(R.styleable.BookImageView_pressColorEnabled, false);
            bitmapResId = typedArray.getResourceId(R.styleable.BookImageView_bookImageResId, 0);
            primaryPadding = typedArray.getDimensionPixelSize(R.styleable.BookImageView_primaryPadding, primaryPadding);
            secondaryPadding = typedArray.getDimensionPixelSize(R.styleable.BookImageView_secondaryPadding, secondaryPadding);
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.BookImageView_corner_radius, cornerRadius);
            typedArray.getBoolean(R.styleable.BookImageView_need_padding, false);
            // Used by the placeholder fill; the default applies when the attribute is missing.
            shadowColor = typedArray.getColor(R.styleable.BookImageView_shadowColor, Color.parseColor("#19000000"));
            typedArray.recycle();
        }
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Must be set before the border paint below takes its stroke width from it.
        strokeWidth = ScreenUtils.dp2px(getContext(), 1);
        // Sets zero padding, so the padding-based geometry in onDraw begins at the view edges
        // unless padding is changed later.
        setPadding(0, 0, 0, 0);
        // Required so that onDraw runs and can paint the placeholder and overlays.
        setWillNotDraw(false);
        setDrawingCacheEnabled(true);
        setClickable(true);
        setDrawableRadius(cornerRadius);
        // Decodes each resource id once per process; later instances with the same id find the key
        // and skip decoding.
        if (bitmapResId != 0 && !bitmapCache.containsKey(bitmapResId + "")) {
            bitmapCache.put(bitmapResId + "", BitmapFactory.decodeResource(getResources(), bitmapResId));
        }
        clipPath = new Path();
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(shadowColor);
        backgroundPaint.setAntiAlias(true);
        backgroundRect = new RectF();
        // The result of this call is discarded.
        ScreenUtils.dp2px(getContext(), 6);
        lineStrokeWidth = ScreenUtils.dp2px(getContext(), 3);
        textCenterX = ScreenUtils.dp2px(getContext(), 12);
        horizontalPadding = ScreenUtils.dp2px(getContext(), 17);
        titleHeightRatio = 0.65f;
        lineHeightRatio = 0.73333335f;
        formHeightRatio = 0.8666667f;
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#193A4A5A"));
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth((float) strokeWidth);
        borderRect = new RectF();
        markTextPaint = new TextPaint();
        markTextPaint.setTextSize((float) ScreenUtils.dp2px(getContext(), 9));
        markTextPaint.setColor(getResources().getColor(R.color.white));
        markTextPaint.setStyle(Paint.Style.FILL);
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG; setFlags replaces any earlier flags with this
        // one.
        markTextPaint.setFlags(1);
        markTextPaint.setTextAlign(Paint.Align.CENTER);
        markTextPaint.setAntiAlias(true);
        // Loads the font through the application context held in HttpConfig.appContext rather than
        // the view's context.
        markTextPaint.setTypeface(ResourcesCompat.getFont(HttpConfig.appContext, R.font.bebas_neue_regular));

        rightTextPaint = new TextPaint();
        rightTextPaint.setTextSize((float) ScreenUtils.dp2px(getContext(), 10));
        rightTextPaint.setColor(getResources().getColor(R.color.white));
        rightTextPaint.setStyle(Paint.Style.FILL);
        rightTextPaint.setFlags(1);
        rightTextPaint.setTextAlign(Paint.Align.CENTER);
        rightTextPaint.setAntiAlias(true);

        couponTextPaint = new TextPaint();
        couponTextPaint.setTextSize((float) ScreenUtils.dp2px(getContext(), 9));
        couponTextPaint.setColor(getResources().getColor(R.color.color_FFF89D));
        couponTextPaint.setStyle(Paint.Style.FILL);
        couponTextPaint.setFlags(1);
        couponTextPaint.setTextAlign(Paint.Align.CENTER);
        couponTextPaint.setAntiAlias(true);
        // Assigns the final field that is declared further down next to onSizeChanged; the
        // progress badge draws it.
        progressIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_boook_cover_read);
        // Default text for the type-100 mark; only couponText is drawn for that type, whatever
        // markText holds.
        couponText = getResources().getString(R.string.sts_15272);
        secondaryIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_market_place_badge);
    }

    public void setNeedPadding(boolean needPadding) {
    }

    /**
     * Chooses the left mark first and the right text second. Example: an endTime one hour ahead
     * with percent 30 calls setMarkTypeAndText(markType, "30% OFF"). Otherwise state 1 selects
     * type 2. Otherwise the membership check selects type 100, or clears to 0 through both
     * setters.
     */
    public final void setPromotionState(long endTime, int markType, int percent, int state, int memberType, int rightType) {
        long now = System.currentTimeMillis();
        if (now < endTime) {
            setMarkTypeAndText(markType, percent + "% OFF");
        } else if (state == 1) {
            initMarkState(2, TextFormatUtils.getStringSafe(this.getContext(), R.string.sts_15541));
        } else {
            if (MemberManager.getInstance().canShowShortMember(memberType)) {
                this.initMarkState(100, "");
            } else {
                this.initMarkState(0, "");
                this.setMarkTypeAndText(0, null);
            }
        }
        // Runs after the left mark is updated, so a positive markType set just above suppresses
        // the right text. rightType 2 builds a 10dp-text bitmap with type 5 and a height of P_56;
        // any other rightType clears the text and the bitmap.
        if (canShowRightMark()) {
            if (rightType == 2) {
                this.setRightText(this.getContext().getResources().getString(R.string.sts_17889), 10, 5, (int) this.getResources().getDimension(R.dimen.P_56));
            } else {
                // Clearing leaves rightMarkType as it is; onDraw's null check on rightMarkBitmap
                // then skips a type-2 right mark.
                this.setRightText("", 0, 0, 0);
            }
        }
    }

    // The forms the adapters call for setPromotionState, initMarkState, setRightText and
    // canShowRightMark.
    public final void setCoverData(long endTime, int markType, int percent, int state, int memberType, int rightType) {
        setPromotionState(endTime, markType, percent, state, memberType, rightType);
    }

    public final void setImageData(long endTime, int markType, int percent, int state, int memberType, int rightType) {
        setPromotionState(endTime, markType, percent, state, memberType, rightType);
    }

    public final void setBookData(long endTime, int markType, int percent, int state, int memberType, int rightType) {
        setPromotionState(endTime, markType, percent, state, memberType, rightType);
    }

    public final void setCornerMarks(long endTime, int markType, int percent, int state, int memberType, int rightType) {
        setPromotionState(endTime, markType, percent, state, memberType, rightType);
    }

    public final void setTagInfo(long endTime, int markType, int percent, int state, int memberType, int rightType) {
        setPromotionState(endTime, markType, percent, state, memberType, rightType);
    }

    public final void setPromotionLabel(int markType, String markText) {
        initMarkState(markType, markText);
    }

    public final void setCornerMark(int markType, String markText) {
        initMarkState(markType, markText);
    }

    public final void setMark(int markType, String markText) {
        initMarkState(markType, markText);
    }

    public final void setPromotion(int markType, String markText) {
        initMarkState(markType, markText);
    }

    public final void setLabel(int markType, String markText) {
        initMarkState(markType, markText);
    }

    public final void setBadge(int markType, String markText) {
        initMarkState(markType, markText);
    }

    public final void setDiscountLabel(int markType, String markText) {
        initMarkState(markType, markText);
    }

    public final void setPromotionMark(int markType, String markText) {
        initMarkState(markType, markText);
    }

    public final void setTextMark(String text, int textSize, int type, int width) {
        setRightText(text, textSize, type, width);
    }

    public final void setRightTextMark(String text, int textSize, int type, int width) {
        setRightText(text, textSize, type, width);
    }

    public final void setCoverLabel(String text, int textSize, int type, int width) {
        setRightText(text, textSize, type, width);
    }

    public final boolean canShowMark() {
        return canShowRightMark();
    }

    public final boolean hasMark() {
        return canShowRightMark();
    }

    public final boolean isMarkEnabled() {
        return canShowRightMark();
    }

    public final void setMarkText(String text, int textSize, int type, int width) {
        setRightText(text, textSize, type, width);
    }

    public final void setRightMarkText(String text, int textSize, int type, int width) {
        setRightText(text, textSize, type, width);
    }

    /**
     * True only with no positive left mark and when the right mark is not the type-1 bitmap. For
     * example, markType 0 with rightMarkType 2 gives true, while rightMarkType 1 gives false,
     * which keeps setPromotionState from replacing that bitmap.
     */
    public final boolean canShowRightMark() {
        return markType <= 0 && rightMarkType != 1;
    }

    /**
     * Stores the given text first, so types 1, 3 (member) and 100 keep the caller's text. Type 2
     * replaces it with a string resource. Any type other than 1, 2, 3 and 100, and type 3 for a
     * non-member, resets to type 0 with empty text.
     */
    public final void initMarkState(int markType, String markText) {
        this.markText = markText;
        this.markType = markType;
        if (markType != 1) {
            if (markType == 2) {
                this.markText = this.getContext().getString(R.string.sts_15541);
            } else {
                if (markType == 100) {
                    this.couponBitmap = BitmapFactory.decodeResource(this.getResources(),
                            R.drawable.ic_bookstore_topbar_sale_tag);
                } else if (markType == 3) {
                    if (MemberManager.getInstance().isMemberForCurrentLocale()) {
                        discountIconBitmap = BitmapFactory.decodeResource(getResources(),
                                R.drawable.ic_bookstore_topbar_sale_tag);
                    } else {
                        this.markType = 0;
                        this.markText = "";
                    }
                } else {
                    this.markType = 0;
                    this.markText = "";
                }
            }
        }
        // Queues a BookImageInvalidater holding this view through post, so it runs later on the
        // thread that handles this view's messages instead of inside this call.
        this.post(new BookImageInvalidater(this));
    }

    /**
     * The new paint starts with alpha 0, so it draws nothing until a press raises the alpha or
     * sets a color.
     */
    public final void ensurePressPaint() {
        if (pressPaint == null) {
            // DCL Mode to avoid repeated creation of Paint in press events.
            synchronized (this) {
                if (pressPaint == null) {
                    Paint pressPaint = new Paint();
                    pressPaint.setStyle(Paint.Style.FILL);
                    pressPaint.setColor(pressColor);
                    pressPaint.setAlpha(0);
                    pressPaint.setAntiAlias(true);
                    this.pressPaint = pressPaint;
                }
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Alpha mode is checked first, so the color branch below only runs when pressAlphaEnabled
        // is false. ACTION_DOWN sets alpha 48 of 255 on pressColor; move events fall through
        // without a change.
        if (pressAlphaEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ensurePressPaint();
                    pressPaint.setAlpha(48);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    ensurePressPaint();
                    pressPaint.setAlpha(0);
                    invalidate();
                    break;
            }
            return super.dispatchTouchEvent(event);
        }
        if (pressColorEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ensurePressPaint();
                    // setColor also replaces the alpha with the color resource's own alpha, so the
                    // alpha mode's value does not carry over.
                    pressPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_30343a46));
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    ensurePressPaint();
                    pressPaint.setColor(Color.TRANSPARENT);
                    invalidate();
                    break;
            }
            return super.dispatchTouchEvent(event);
        }
        // With both press modes off, the event is not passed to super: this view's touch handling
        // and click listeners do not receive it, and the parent gets false.
        return false;
    }

    /**
     * Updates both the radius used for the shapes in onDraw and the superclass drawable rounding;
     * it does not post a redraw.
     */
    public void setBookRadius(int radius) {
        this.cornerRadius = radius;
        setDrawableRadius(cornerRadius);
    }

    public String getBookName() {
        return bookName;
    }

    /**
     * layoutBookName returns early when the view is not measured yet; onMeasure then runs it once
     * while textLineMode is still 0.
     */
    public void setBookName(String bookName) {
        if (!TextUtils.isEmpty(bookName)) {
            this.bookName = bookName.trim();
        } else {
            this.bookName = "";
        }
        layoutBookName();

    }

    /**
     * Unlike initMarkState, it changes markText only for types 1 and 2 and for resets, so a type
     * 100 or member type 3 keeps the markText that was stored before.
     */
    public final void setMarkTypeAndText(int markType, String markText) {
        this.markType = markType;
        if (markType == 1) {
            this.markText = markText;
        } else if (markType == 2) {
            this.markText = this.getContext().getString(R.string.sts_15541);
        } else {
            if (markType == 100) {
                this.couponBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_bookstore_topbar_sale_tag);
            } else if (markType == 3) {
                if (MemberManager.getInstance().isMemberForCurrentLocale()) {
                    discountIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_bookstore_topbar_sale_tag);
                } else {
                    this.markType = 0;
                    this.markText = "";
                }
            } else {
                this.markType = 0;
                this.markText = "";
            }
        }
        this.post(new BookImageInvalidater(this));
    }

    /**
     * Forwards the request only while both measured sizes are 0 or less, so after the first
     * measure, later layout requests from this view are dropped.
     */
    @Override
    public final void requestLayout() {
        if (getMeasuredWidth() <= 0 && getMeasuredHeight() <= 0) {
            super.requestLayout();
        }
    }

    /**
     * Sums per-character widths, cutting to int at each step, to find where lines overflow.
     * Example: widths of 10 and 35 available give 40 > 35 at i=3, so breakIndex=3 and the sum
     * restarts at 10; it reaches 40 again at i=6, so secondBreakIndex=6 and the second line is
     * chars 3–5 plus "...". If the cut sums never exceed the width, breakIndex stays 0 and onDraw
     * puts the whole name on the second line.
     */
    public final void layoutBookName() {
        if (getMeasuredWidth() <= 0 || getMeasuredHeight() <= 0 || TextUtils.isEmpty(bookName)) {
            return;
        }
        if (bookNamePaint == null) {
            bookNamePaint = new TextPaint();
            bookNamePaint.setAntiAlias(true);
            bookNamePaint.setColor(Color.parseColor("#1A1A1A"));
            bookNamePaint.setTextSize(ScreenUtils.dp2px(getContext(), 11));
        }
        int availableWidth = getMeasuredWidth() - horizontalPadding;
        // Reset on every call so a shorter new name goes back to single-line layout.
        textLineMode = 1;
        int textWidth = 0;
        firstLineY = (int) (getMeasuredHeight() * titleHeightRatio);
        textX = textCenterX;
        StringBuilder sb = new StringBuilder(bookName);
        int length = sb.length();
        float[] widths = new float[length];
        bookNamePaint.getTextWidths(bookName, widths);
        float measureText = bookNamePaint.measureText(bookName);
        // Only the full-string width decides between one and two lines; the loop below is skipped
        // for single-line names.
        if (measureText > availableWidth) {
            textLineMode = 2;
        }
        breakIndex = 0;
        secondBreakIndex = 0;
        if (textLineMode != 1) {
            for (int i = 0; i < length; i++) {
                float width = widths[i];
                textWidth = (int) (textWidth + width);
                if (textWidth > availableWidth && breakIndex == 0) {
                    breakIndex = i;
                    textWidth = (int) width;
                } else if (textWidth > availableWidth) {
                    secondBreakIndex = i;
                    break;
                }
            }
            // The two-line cases both move the first line up by 13dp and put the second line at
            // the title ratio.
            if (secondBreakIndex == 0) {
                firstLineY = ((int) (getMeasuredHeight() * titleHeightRatio)) - ScreenUtils.dp2px(getContext(), 13);
                secondLineY = (int) (getMeasuredHeight() * titleHeightRatio);
            } else {
                StringBuilder stringBuilder = new StringBuilder(bookName.substring(breakIndex, secondBreakIndex));
                stringBuilder.append("...");
                truncatedText = stringBuilder.toString();
                // Each of up to three passes that still exceeds availableWidth sends the text
                // through StringTrimmer.shorten(4, 0, …) and appends "..." with
                // ExposureBuilder.concat. A pass that fits changes nothing.
                for (int i = 0; i < 3; i++) {
                    if (bookNamePaint.measureText(truncatedText) > availableWidth) {
                        truncatedText = StringTrimmer.shorten(4, 0, truncatedText);
                        truncatedText = ExposureBuilder.concat(truncatedText, "...", new StringBuilder());
                    }
                }
                firstLineY = ((int) (getMeasuredHeight() * titleHeightRatio)) - ScreenUtils.dp2px(getContext(), 13);
                secondLineY = (int) (getMeasuredHeight() * titleHeightRatio);
            }
        }
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // layoutBookName always sets textLineMode to 1 or more once it gets past its early return,
        // so this runs at most until the first successful layout. Later renames go through
        // setBookName instead.
        if (textLineMode <= 0) {
            layoutBookName();
        }
    }

    /**
     * Paints the placeholder before super.onDraw and the overlays after it, so the image covers
     * the placeholder and the marks sit on top of the image.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            backgroundRect.left = getPaddingLeft();
            backgroundRect.top = getPaddingTop();
            backgroundRect.right = getMeasuredWidth() - getPaddingRight();
            // The bottom edge is inset by the right padding; with the zero padding set in the
            // constructor, both insets are 0.
            backgroundRect.bottom = getMeasuredHeight() - getPaddingRight();
            backgroundPaint.setColor(shadowColor);
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
            if (!TextUtils.isEmpty(bookName)) {
                // Mode 1 draws the whole name. Mode 2 with no second break draws the remainder on
                // line two. Otherwise line two shows truncatedText.
                if (textLineMode == 1) {
                    canvas.drawText(bookName, 0, bookName.length(), textX, firstLineY, bookNamePaint);
                } else if (secondBreakIndex == 0) {
                    canvas.drawText(bookName, 0, breakIndex, textX, firstLineY, bookNamePaint);
                    canvas.drawText(bookName, breakIndex, bookName.length(), textX, secondLineY, bookNamePaint);
                } else {
                    canvas.drawText(bookName, 0, breakIndex, textX, firstLineY, bookNamePaint);
                    canvas.drawText(truncatedText, 0, truncatedText.length(), textX, secondLineY, bookNamePaint);
                }
            }

            if (!TextUtils.isEmpty(bookName)) {
                if (linePaint == null) {
                    linePaint = new Paint();
                    linePaint.setColor(Color.parseColor("#ED9B99"));
                    linePaint.setAntiAlias(true);
                    linePaint.setStrokeWidth(lineStrokeWidth);
                }
                if (lineY == 0) {
                    lineY = (int) (getMeasuredHeight() * lineHeightRatio);
                }
                if (lineEndX == 0) {
                    // Computed once while 0. The line starts at left padding plus half the stroke
                    // and ends at the same inset from the right.
                    lineEndX = getMeasuredWidth() - getPaddingRight() - strokeWidth / 2;
                }
                canvas.drawLine(getPaddingLeft() + strokeWidth / 2, lineY, lineEndX, lineY, linePaint);
            }

            if (!TextUtils.isEmpty(formText)) {
                if (formTextPaint == null) {
                    formTextPaint = new TextPaint();
                    formTextPaint.setAntiAlias(true);
                    formTextPaint.setColor(Color.parseColor("#ED9B99"));
                    formTextPaint.setTextSize((float) ScreenUtils.dp2px(getContext(), 9));
                    formTextPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
                    formTextPaint.setTextAlign(Paint.Align.LEFT);
                }
                if (formTextY == 0) {
                    formTextY = (int) (getMeasuredHeight() * formHeightRatio);
                }
                canvas.drawText(formText, 0, formText.length(), textCenterX, formTextY, formTextPaint);
            }
        }
        super.onDraw(canvas);
        // The overlay spans from x 0 and the top padding to viewWidth and viewHeight minus the
        // right and bottom padding, using the size from the last onSizeChanged.
        if (pressAlphaEnabled || pressColorEnabled) {
            if (pressRect == null) {
                pressRect = new RectF();
            }
            ensurePressPaint();
            int bottom = getPaddingBottom();
            int right = getPaddingRight();
            pressRect.set(0, getPaddingTop(), viewWidth - right, viewHeight - bottom);
            canvas.drawRoundRect(pressRect, cornerRadius, cornerRadius, pressPaint);
        }

        // The half-stroke inset keeps the stroke inside the bounds. With strokeWidth 3 the left
        // and top insets are 1.5, while the right and bottom use integer division and are 1.
        if (strokeWidth > 0) {
            borderRect.left = 0 + strokeWidth / 2F;
            borderRect.top = 0 + strokeWidth / 2F;
            borderRect.right = getMeasuredWidth() - strokeWidth / 2;
            borderRect.bottom = getMeasuredHeight() - strokeWidth / 2;
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
        }
        // Centers the text vertically from the font metrics: with top -10, bottom 3 and centerY
        // 50, baseline = 50 + 6.5 - 3 = 53.5. It uses rightTextPaint, whose size, color and font
        // setRightText may have changed.
        if (progress > 0) {
            String progressText = progress + "%";
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                    | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(progressIconBitmap, null, progressRect, new Paint());
            Paint.FontMetrics fontMetrics = rightTextPaint.getFontMetrics();
            float baseline = progressRect.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2
                    - fontMetrics.bottom;
            canvas.drawText(progressText, progressRect.centerX(), baseline, rightTextPaint);
        }
        if (markType != 0) {
            // 1dp widens the RTL background; 8dp is the horizontal padding around the mark text;
            // 13dp is the mark height.
            int roundRadius = ScreenUtils.dp2px(getContext(), 1);
            int value1 = ScreenUtils.dp2px(getContext(), 8);
            int value13 = ScreenUtils.dp2px(getContext(), 13);
            // The background is the text width plus 8dp, anchored at the leading edge. The radii
            // array lists x,y pairs for top-left, top-right, bottom-right and bottom-left, so LTR
            // rounds top-left and bottom-right, and RTL rounds top-right and bottom-left.
            if (markType == 1 && !TextUtils.isEmpty(markText)) {
                float textWidth = markTextPaint.measureText(markText);
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                        | Paint.FILTER_BITMAP_FLAG));
                int width = getWidth();
                RectF outRect;
                RectF inRect;
                float[] rid;
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    outRect = new RectF(width - (int) (value1 + textWidth), 0, width, value13);
                    inRect = new RectF(width - (int) (value1 + textWidth) - roundRadius, 0,
                            width, value13);
                    rid = new float[]{0, 0, cornerRadius, cornerRadius, 0, 0, cornerRadius,
                            cornerRadius};
                } else {
                    outRect = new RectF(0, 0, (int) (value1 + textWidth), value13);
                    inRect = new RectF(0, 0, (int) (value1 + textWidth), value13);
                    rid = new float[]{cornerRadius, cornerRadius, 0, 0, cornerRadius, cornerRadius
                            , 0, 0};
                }
                clipPath.reset();
                clipPath.addRoundRect(inRect, rid, Path.Direction.CW);
                Paint outPaint = new Paint();
                outPaint.setColor(getResources().getColor(R.color.color_FFF59C));
                canvas.drawPath(clipPath, outPaint);

                Paint.FontMetrics fontMetrics = markTextPaint.getFontMetrics();
                float baseline = outRect.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2
                        - fontMetrics.bottom;
                canvas.drawText(markText, outRect.centerX(), baseline, markTextPaint);
            } else if (markType == 2) {
                String markText = getResources().getString(R.string.sts_15541);
                float textWidth = markTextPaint.measureText(markText);
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                        | Paint.FILTER_BITMAP_FLAG));
                int width = getWidth();
                RectF outRect;
                RectF inRect;
                RectF iconRect;
                float[] rid;
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    outRect = new RectF(width - ScreenUtils.dp2px(getContext(), 18) - textWidth
                            , 0, width - ScreenUtils.dp2px(getContext(), 18), value13);
                    inRect = new RectF(width - value13 - (int) textWidth - value1 - roundRadius, 0,
                            width, value13);
                    iconRect = new RectF(width - ScreenUtils.dp2px(getContext(), 16), 0, width - ScreenUtils.dp2px(getContext(), 4), ScreenUtils.dp2px(getContext(), 12));
                    rid = new float[]{0, 0, cornerRadius, cornerRadius, 0, 0, cornerRadius,
                            cornerRadius};
                } else {
                    outRect = new RectF(ScreenUtils.dp2px(getContext(), 17), 0,
                            ScreenUtils.dp2px(getContext(), 17) + (int) textWidth, value13);
                    inRect = new RectF(0, 0, value13 + (int) textWidth + value1, value13);
                    iconRect = new RectF(ScreenUtils.dp2px(getContext(), 4), 0,
                            ScreenUtils.dp2px(getContext(), 16), ScreenUtils.dp2px(getContext(), 12));
                    rid = new float[]{cornerRadius, cornerRadius, 0, 0, cornerRadius, cornerRadius,
                            0, 0};
                }
                clipPath.reset();
                clipPath.addRoundRect(inRect, rid, Path.Direction.CW);
                Paint outPaint = new Paint();
                outPaint.setColor(getResources().getColor(R.color.color_FFF59C));
                canvas.drawPath(clipPath, outPaint);

                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),
                        R.drawable.icon_hot_book_tag), null, iconRect, new Paint());

                Paint.FontMetrics fontMetrics = markTextPaint.getFontMetrics();
                float baseline = outRect.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2
                        - fontMetrics.bottom;
                canvas.drawText(markText, outRect.centerX(), baseline, markTextPaint);
            } else if (markType == 100) {
                float textWidth = couponTextPaint.measureText(couponText);
                Rect rect = new Rect(0, 0, (int) textWidth + ScreenUtils.dp2px(getContext(), 12),
                        couponBitmap.getHeight());
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                        | Paint.FILTER_BITMAP_FLAG));
                canvas.drawBitmap(couponBitmap, null, rect, new Paint());
                Paint.FontMetrics fontMetrics = couponTextPaint.getFontMetrics();
                float baseline = rect.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2
                        - fontMetrics.bottom;
                canvas.drawText(couponText, rect.centerX(), baseline, couponTextPaint);
            } else if (markType == 3) {
                if (MemberManager.getInstance().isMemberForCurrentLocale()) {
                    float textWidth = couponTextPaint.measureText(markText);
                    int couponHeight = discountIconBitmap.getHeight();
                    int iconWidth = secondaryIconBitmap.getWidth();
                    Rect rect1 = new Rect(0, 0, (int) textWidth + ScreenUtils.dp2px(getContext(), 12) + iconWidth, couponHeight);
                    canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                            | Paint.FILTER_BITMAP_FLAG));
                    canvas.drawBitmap(discountIconBitmap, null, rect1, new Paint());

                    int h = secondaryIconBitmap.getHeight();
                    // Centers the icon vertically in the background: a 40px background and a 24px
                    // icon give top = 8.
                    int top = (couponHeight - h) / 2;
                    Rect rect2 = new Rect(ScreenUtils.dp2px(getContext(), 4), top, ScreenUtils.dp2px(getContext(), 4) + iconWidth, top + h);
                    canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                            | Paint.FILTER_BITMAP_FLAG));
                    canvas.drawBitmap(secondaryIconBitmap, null, rect2, new Paint());
                    Paint.FontMetrics fontMetrics = couponTextPaint.getFontMetrics();
                    float baseline = rect1.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2
                            - fontMetrics.bottom;
                    // Shifts the text center right by half the icon width, so the text is centered
                    // in the space right of the icon.
                    canvas.drawText(markText, rect1.centerX() + iconWidth / 2, baseline,
                            couponTextPaint);
                }
            }
        }
        // Matches canShowRightMark's markType rule: any positive left mark hides the right mark.
        if (rightMarkType > 0 && markType <= 0) {
            if (rightMarkType == 1) { // fingerprint mark
                // Places the bitmap from setRightMark(1) P_15 in from the right edge and P_52 down
                // from the top; that bitmap must be loaded.
                int fingerprintPaddingRight = getResources().getDimensionPixelOffset(R.dimen.P_15);
                int fingerprintPrintPaddingTop = getResources().getDimensionPixelOffset(R.dimen.P_52);
                Rect rect = new Rect(getMeasuredWidth() -
                        rightMarkBitmap.getWidth() - fingerprintPaddingRight, fingerprintPrintPaddingTop
                        , getMeasuredWidth() - fingerprintPaddingRight, fingerprintPrintPaddingTop +
                        rightMarkBitmap.getHeight());
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                        | Paint.FILTER_BITMAP_FLAG));
                canvas.drawBitmap(rightMarkBitmap, null, rect, new Paint());
            } else if (rightMarkType == 2) {
                if (rightMarkBitmap == null) {
                    // Returning here is safe because the right mark is the last layer drawn.
                    return;
                }
                Rect rect = new Rect(getMeasuredWidth() - rightMarkBitmap.getWidth(),
                        0, getMeasuredWidth(), rightMarkBitmap.getHeight());
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                        | Paint.FILTER_BITMAP_FLAG));
                canvas.drawBitmap(rightMarkBitmap, null, rect, new Paint());
                // Puts the top of the text about 1px below the view's top edge: a metrics top of
                // -12 gives baseline 11.
                float baseline = 0 - rightTextPaint.getFontMetrics().top - 1;
                canvas.drawText(rightText, rect.centerX(), baseline, rightTextPaint);
            }
        }
    }


    public final Bitmap progressIconBitmap;

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        progressRect = new Rect(w -
                ScreenUtils.dp2px(getContext(), 32), h -
                ScreenUtils.dp2px(getContext(), 14),
                w, h);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        this.post(new BookImageInvalidater(this));
    }

    /**
     * Posts no redraw. The text appears on the next draw, and only while the view has no drawable.
     */
    public void setForm(String text) {
        this.formText = text;
    }

    /**
     * Only type 1 loads a bitmap. Other types keep whatever rightMarkBitmap already holds, for
     * example the one built by setRightText.
     */
    public void setRightMark(int type) {
        this.rightMarkType = type;
        if (this.rightMarkType == 1) {
            Bitmap rightMarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_detail_finger_print_login);
            this.rightMarkBitmap = rightMarkBitmap;
        }
        this.post(new BookImageInvalidater(this));
    }

    /**
     * Empty text clears the text and the bitmap only. Otherwise it sets type 2 and builds a bitmap
     * as wide as the text plus padding (12dp, or 8dp for type 3) and as tall as the width
     * argument. Types 5 and any other unknown type share the same drawable.
     */
    public final void setRightText(String text, int textSize, int type, int width) {
        if (TextUtils.isEmpty(text)) {
            this.rightText = "";
            this.rightMarkBitmap = null;
        } else {
            this.rightMarkType = 2;
            this.rightText = text;
            this.rightTextPaint.setTextSize((float) ScreenUtils.dp2px(this.getContext(), textSize));
            this.rightTextPaint.setColor(this.getResources().getColor(R.color.color_929292));
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.appContext, R.font.bebas_neue_regular);
            this.rightTextPaint.setTypeface(typeface);
            Drawable drawable;
            int hPading = ScreenUtils.dp2px(this.getContext(), 12);
            if (type == 3) {
                drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_bestseller);
                hPading = ScreenUtils.dp2px(this.getContext(), 8);
            } else if (type == 4) {
                drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_new_release);
            } else if (type == 5) {
                drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_coming);
            } else {
                drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_coming);
            }

            float textWidth = this.rightTextPaint.measureText(this.rightText);
            // With text 10px wide or less, or a height argument of 10 or less, no bitmap is built
            // and the previous rightMarkBitmap stays. Example: text 40px at density 3 gives 40 +
            // 36 = 76px wide.
            if (drawable != null && (double) textWidth > 10.0 && width > 10) {
                // 计算宽度
                int newWidth = (int) (textWidth + (float) hPading);
                // 高度为自定义高度
                int newHeight = width;
                Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmap);
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                        | Paint.FILTER_BITMAP_FLAG));
                // Stretches the drawable to fill the whole bitmap, so its aspect ratio follows the
                // text width and the height argument.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                this.rightMarkBitmap = bitmap;
                if (this.rightMarkBitmap != null) {
                    this.post(new BookImageInvalidater(this));
                }
            }
        }
    }
}
