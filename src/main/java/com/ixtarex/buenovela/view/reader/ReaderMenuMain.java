/*
 * Builds the reader's main menu overlay: a title bar, a bottom bar with two reading-progress seek
 * bars, and buttons for catalog, night mode, settings, comments and adding the book. The
 * constructor inflates the layout, caches each child view in a final field, registers this view as
 * click listener for five areas and attaches a seek listener, then applies the current theme.
 * Every click branch and updateProgress cast the Context to ReaderActivity, so the menu must be
 * hosted by that activity; onClick routes by view id into its panels, views and document.
 * updateProgress maps the current page onto a 0–10000 seek range.
 */
package com.ixtarex.buenovela.view.reader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.analytics.BigDataReporter;
import reader.xo.model.ReaderConfig;
import app.util4.AppLogger;
import app.util4.ClickThrottle;
import app.util4.TextStyler;
import app.viewmodel.ReaderViewModel2;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ActivityReaderBinding;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.comment.ReaderCommentActivity;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.ui.reader.ReaderCatalogActivity;
import com.ixtarex.buenovela.utils.ReaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import reader.listeners.ReaderMenuMainSeekListener;

import reader.xo.model.XoFile;

import io.reactivex.disposables.Disposable;

public class ReaderMenuMain extends RelativeLayout implements View.OnClickListener {

    /**
     * Title bar whose titleText shows the chapter name and which also receives theme and
     * promotion-type updates from this menu.
     */
    public final ReaderNewTitle titleBar;
    public final RelativeLayout bottomBar;
    public final SeekBar progressSeekBar;
    /**
     * Mirrors progressSeekBar's range and progress; only progressSeekBar gets the seek listener.
     */
    public final SeekBar progressSeekBarAlt;
    public final ImageView iconView;
    public final TextView progressText;
    public final FrameLayout addBookLayout;
    public final ImageView lightIcon;
    public final TextView labelView;
    public final ImageView backgroundView;
    public final ImageView catalogIcon;
    public final ImageView settingIcon;
    public Disposable pageHelper;
    /**
     * Set through setPromotionType and copied into the catalog intent when the catalog button is
     * clicked.
     */
    public int promotionType;
    public final ImageView commentIcon;
    public final LinearLayout commentsLayout;

    public ReaderMenuMain(Context context) {
        this(context, null);
    }

    public ReaderMenuMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the returned view is this layout itself and every
        // lookup below searches its children.
        View view = LayoutInflater.from(context).inflate(2131559239, this, true);
        titleBar = view.findViewById(R.id.readView);
        bottomBar = view.findViewById(R.id.relBottom);
        progressSeekBar = view.findViewById(R.id.sbRead);
        progressSeekBarAlt = view.findViewById(R.id.sbRead2);
        iconView = view.findViewById(R.id.imgPercent);
        progressText = view.findViewById(R.id.tvPercent);
        addBookLayout = view.findViewById(R.id.relAddBook);
        lightIcon = view.findViewById(R.id.imgAddBookIcon);
        labelView = view.findViewById(R.id.tvAddBookTip);
        backgroundView = view.findViewById(R.id.imgAddBookBj);
        catalogIcon = view.findViewById(R.id.imgCatalog);
        settingIcon = view.findViewById(R.id.imgSetting);
        commentIcon = view.findViewById(R.id.imgComment);
        commentsLayout = view.findViewById(R.id.relComments);
        view.findViewById(R.id.llCatalog).setOnClickListener(this);
        view.findViewById(R.id.llLight).setOnClickListener(this);
        view.findViewById(R.id.llSetting).setOnClickListener(this);
        view.findViewById(R.id.relComments).setOnClickListener(this);
        addBookLayout.setOnClickListener(this);
        progressSeekBar.setOnSeekBarChangeListener(new ReaderMenuMainSeekListener(this));
        // Applied once here so the menu matches the stored theme as soon as it is built.
        applyThemeColors();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void applyThemeColors() {
        // The title bar is re-themed first on every call. Night mode overrides the color style,
        // and styles other than 1 and 2 use the default branch.
        titleBar.applyThemeColors();
        if (ReaderConfig.getInstance().isNightMode()) {
            progressText.setBackgroundResource(2131232036);
            progressText.setTextColor(getResources().getColor(2131099803));
            addBookLayout.setBackgroundResource(2131232032);
            lightIcon.setImageResource(2131232034);
            labelView.setTextColor(getResources().getColor(2131099803));
            backgroundView.setBackgroundColor(getResources().getColor(2131099754));
            progressSeekBar.setProgressDrawable(getResources().getDrawable(2131232056));
            progressSeekBar.setThumb(getResources().getDrawable(2131232048));
            progressSeekBarAlt.setProgressDrawable(getResources().getDrawable(2131232056));
            // The alternate seek bar uses the same thumb drawable in every branch.
            progressSeekBarAlt.setThumb(getResources().getDrawable(2131232440));
            catalogIcon.setImageResource(2131232018);
            iconView.setImageResource(2131232026);
            settingIcon.setImageResource(2131232044);
            commentIcon.setImageResource(2131232022);
        } else {
            switch (ReaderConfig.getInstance().getColorStyle()) {
                case 1:
                    progressText.setBackgroundResource(2131232039);
                    progressText.setTextColor(getResources().getColor(2131100071));
                    addBookLayout.setBackgroundResource(2131232033);
                    lightIcon.setImageResource(2131232035);
                    labelView.setTextColor(getResources().getColor(2131100003));
                    backgroundView.setBackgroundColor(getResources().getColor(2131099983));
                    progressSeekBar.setProgressDrawable(getResources().getDrawable(2131232063));
                    progressSeekBar.setThumb(getResources().getDrawable(2131232055));
                    progressSeekBarAlt.setProgressDrawable(getResources().getDrawable(2131232063));
                    progressSeekBarAlt.setThumb(getResources().getDrawable(2131232440));
                    catalogIcon.setImageResource(2131232021);
                    iconView.setImageResource(2131232029);
                    settingIcon.setImageResource(2131232047);
                    commentIcon.setImageResource(2131232025);
                    break;
                case 2:
                    progressText.setBackgroundResource(2131232038);
                    progressText.setTextColor(getResources().getColor(2131100058));
                    addBookLayout.setBackgroundResource(2131232031);
                    lightIcon.setImageResource(2131232035);
                    labelView.setTextColor(getResources().getColor(2131100003));
                    backgroundView.setBackgroundColor(getResources().getColor(2131099906));
                    progressSeekBar.setProgressDrawable(getResources().getDrawable(2131232057));
                    progressSeekBar.setThumb(getResources().getDrawable(2131232049));
                    progressSeekBarAlt.setProgressDrawable(getResources().getDrawable(2131232057));
                    progressSeekBarAlt.setThumb(getResources().getDrawable(2131232440));
                    catalogIcon.setImageResource(2131232019);
                    iconView.setImageResource(2131232027);
                    settingIcon.setImageResource(2131232045);
                    commentIcon.setImageResource(2131232023);
                    break;
                default:
                    progressText.setBackgroundResource(2131232037);
                    progressText.setTextColor(getResources().getColor(2131100072));
                    addBookLayout.setBackgroundResource(2131232030);
                    lightIcon.setImageResource(2131232035);
                    labelView.setTextColor(getResources().getColor(2131100003));
                    backgroundView.setBackgroundColor(getResources().getColor(2131099956));
                    progressSeekBar.setProgressDrawable(getResources().getDrawable(2131232062));
                    progressSeekBar.setThumb(getResources().getDrawable(2131232054));
                    progressSeekBarAlt.setProgressDrawable(getResources().getDrawable(2131232062));
                    progressSeekBarAlt.setThumb(getResources().getDrawable(2131232440));
                    catalogIcon.setImageResource(2131232020);
                    iconView.setImageResource(2131232028);
                    settingIcon.setImageResource(2131232046);
                    commentIcon.setImageResource(2131232024);
                    break;
            }
        }
    }

    public final void applyTheme() {
        applyThemeColors();
    }

    public FrameLayout getLineAddBook() {
        return addBookLayout;
    }

    public final void updateProgress() {
        // The range is set before the null check, so both bars have a 0–10000 scale even when no
        // document is open.
        progressSeekBar.setMax(10000);
        progressSeekBarAlt.setMax(10000);
        // A null document returns early and leaves progress, label and title unchanged.
        XoFile currentDoc = ((ReaderActivity) getContext()).getCurrentDocument();
        if (currentDoc == null) {
            return;
        }
        int percent = 0;
        try {
            // Integer math: page 37 of 120 gives 370000 / 120 = 3083 of 10000. A totalPage of 0
            // throws ArithmeticException, which is logged and leaves percent at 0.
            percent = currentDoc.currentPage * 10000 / currentDoc.totalPage;
        } catch (ArithmeticException e) {
            AppLogger.logError(e.getMessage());
        }
        // Caps the value when currentPage exceeds totalPage, e.g. page 130 of 120 gives 10833,
        // clamped to 10000.
        percent = Math.min(percent, 10000); // 限制最大值
        progressSeekBar.setProgress(percent);
        progressSeekBarAlt.setProgress(percent);
        // The label text comes from ReaderUtils and is not derived from percent.
        progressText.setText(ReaderUtils.getPercentStr(currentDoc));
        TextStyler.setTextIfNotEmpty(titleBar.titleText, currentDoc.chapterName);
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        int id = v.getId();
         // Each branch matches one of the ids registered in the constructor; clicks on any other
         // view only reach the tracking call at the end.
         if (id == R.id.llCatalog) {
            if (AppLogger.debugEnabled) AppLogger.logDebug("menu_chapter");
            int finalPromotionType = promotionType;
            if (!ClickThrottle.isFastClick()) {
                // do-while(false) lets the null-document case break out early. The panel is closed
                // before the document lookup, so it closes even when no document is open.
                do {
                    ReaderActivity activity = (ReaderActivity) getContext();
                    activity.closePanel();
                    XoFile currentDoc = activity.getCurrentDocument();
                    if (currentDoc == null) {
                        break;
                    }
                    // The catalog receives the book id, the progress string from ReaderUtils and
                    // the promotion type read at click time; a failure to start it is printed, not
                    // rethrown.
                    String bookId = currentDoc.bookId;
                    String percent = ReaderUtils.getPercentStr(currentDoc);
                    if (!ClickThrottle.isFastClick()) {
                        try {
                            Intent intent = new Intent(activity, ReaderCatalogActivity.class);
                            intent.putExtra("bookId", bookId);
                            intent.putExtra("percent", percent);
                            intent.putExtra("promotionType", finalPromotionType);
                            if (AppLogger.debugEnabled) AppLogger.logDebug("ReaderMenuMain - lunchCatalog");
                            activity.startActivity(intent);
                            activity.overridePendingTransition(2130772032, 2130772033);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } while (false);
            }
        } else if (id == R.id.llLight) {
            if (AppLogger.debugEnabled) AppLogger.logDebug("menu_dark");
            // Flips night mode by writing the negated current value to the reader_night_mode
            // preference; SharedPreferences.apply updates the in-memory values at once and writes
            // to disk in the background.
            boolean isNightMode = !ReaderConfig.getInstance().isNightMode();
            SharedPreferences.Editor editor = ReaderConfig.getInstance().editor;
            editor.putBoolean("reader_night_mode", isNightMode);
            editor.apply();
            ReaderConfig.getInstance().getColorStyle();
            ReaderActivity activity = (ReaderActivity) getContext();
            // Each view is re-themed after the preference write. endNoteView, noteTopView,
            // noteChapterView and bannerAd are used without null checks, while endLinkView and
            // ratingView may be absent.
            activity.endNoteView.applyTheme();
            activity.noteTopView.applyTheme();
            activity.noteChapterView.applyTheme();
            ((ActivityReaderBinding) activity.binding).bannerAd.applyTheme();
            if (activity.endLinkView != null) {
                activity.endLinkView.applyTheme();
            }
            if (activity.ratingView != null) {
                activity.ratingView.applyTheme();
            }
            ReaderSignView signView = ((ActivityReaderBinding) activity.binding).signView;
            if (signView != null) {
                // The sign view takes the style and night flag as fields, which must be set before
                // its apply methods run.
                signView.readerTheme = ReaderConfig.getInstance().getColorStyle();
                signView.nightMode = ReaderConfig.getInstance().isNightMode();
                signView.applyColors();
                signView.applyIcon();
                signView.applyTextStyle();
            }
            // Layout is refreshed and this menu re-themed last, after all other views.
            activity.refreshViewsLayout();
            applyThemeColors();
        } else if (id == R.id.llSetting) {
            if (AppLogger.debugEnabled) AppLogger.logDebug("menu_setting");
            ReaderActivity activity = (ReaderActivity) getContext();
            ((ActivityReaderBinding) activity.binding).readerNewPanel.setState(4);
            activity.panelOpened = true;
            // The flag passed to showMenu is false only when a view model exists with lengthType
            // 2; with no view model it is true.
            boolean b = (activity.viewModel != null && ((ReaderViewModel2)activity.viewModel).lengthType == 2) ? false : true;
            ((ActivityReaderBinding) activity.binding).readerNewPanel.showMenu(b);


        } else if(id  == R.id.relComments){
            if (AppLogger.debugEnabled) AppLogger.logDebug("menu_comment");
            if (!ClickThrottle.isFastClick()) {
                ReaderActivity activity = (ReaderActivity) getContext();
                XoFile doc = activity.getCurrentDocument();
                Activity context = (Activity) getContext();
                // A missing document gives a null chapter id; Long.parseLong then throws, the
                // exception is caught and logged, and the comment screen is not opened. A
                // non-numeric chapter id behaves the same way.
                String bookId = doc != null ? doc.bookId : null;
                String chapterId = doc != null ? doc.chapterId : null;

                long cid = 0L;
                try {
                    cid = Long.parseLong(chapterId);
                    if (!ClickThrottle.isFastClick()) {
                        // Launching also needs a non-empty book id and a chapter id other than 0,
                        // e.g. a set book id and chapter "1024" open comments for chapter 1024.
                        if (!TextUtils.isEmpty(bookId) && cid != 0L) {
                            ReaderCommentActivity.launch(context, bookId, cid, "");
                        }
                    }
                }catch (Exception e){
                    AppLogger.logDebug(e.getMessage());
                }
                // The panel is closed whether or not the comment screen was launched.
                activity.closePanel();
            }
        }else if (id == R.id.relAddBook) {
            ReaderActivity activity = (ReaderActivity) getContext();
            // The add-book entry is hidden and the document refreshed even when currentDoc is null
            // afterwards.
            addBookLayout.setVisibility(GONE);
            activity.refreshDocument();
            if(activity.currentDoc != null){
                // With a document present, the book is preloaded, and the same event name and map
                // are sent to both analytics reporters.
                activity.pendingFlag = true;
                ReaderViewModel2.preloadBook(activity.currentDoc.bookId,true,false);
                HashMap ydqjrsj = MapBuilder.of(
                        "bookId", activity.currentDoc.bookId
                );
                BigDataReporter.getInstance().logEvent("ydqjrsj", ydqjrsj);
                SensorLog.getInstance().logEvent("ydqjrsj", ydqjrsj);
            }
        }
        // Runs after every branch, including throttled and unmatched clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
        // Also forwarded to the title bar so both hold the same value.
        titleBar.setPromotionType(promotionType);
    }

    public void setRelCommentsShowStatus(boolean showStatus){
        // true shows the comments entry; false sets it to GONE, which also removes it from the
        // layout instead of just hiding it.
        if (showStatus){
            commentsLayout.setVisibility(VISIBLE);
        }else {
            commentsLayout.setVisibility(GONE);
        }
    }
}
