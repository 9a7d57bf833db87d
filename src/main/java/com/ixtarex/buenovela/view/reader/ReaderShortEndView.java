/*
 * Shows the end-of-short-story panel in the reader, whose continue button either opens a
 * recommended book or moves to the next chapter. Inflation happens in initBinding, which the two-
 * and three-argument constructors call; a view built with only a Context has no binding until
 * init() is called. setBookId reports the panel's exposure with action "1" and each continue click
 * reports action "2", both through reportAction, which drops calls within a second of the last
 * report. startScaleAnimation starts an endless pulse that stops on detach and restarts on
 * reattach.
 */
package com.ixtarex.buenovela.view.reader;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;
import readersupport.ShortEndListener;
import app.tasks.MapBuilder;
import app.util4.AppLogger;
import app.util4.Navigator;
import app.viewmodel.ReaderViewModel2;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.LayoutReaderShortEndViewBinding;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.WebSchemeBook;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.utils.TimeUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class ReaderShortEndView extends RelativeLayout {

    public LayoutReaderShortEndViewBinding binding;
    /**
     * Must carry a ReaderActivity, because the continue handler casts its activity to that type.
     */
    public ShortEndListener activityRef;
    public String bookId;
    /**
     * Time in milliseconds of the last report sent; it starts at zero, so the first report always
     * passes the one-second gate.
     */
    public long lastReportTime;

    public ReaderShortEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();

    }

    public ReaderShortEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();

    }

    public ReaderShortEndView(Context context) {
        super(context);
    }

    private void setScaleAnimator(View view) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//关闭硬件加速
        view.setZ(-1f);//将按钮置于底部
        // Each axis runs from 1.0 to 1.05 and back, so the view grows by at most five percent.
        ValueAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.05f, 1.0f);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.05f, 1.0f);
        //创建一个动画集合，并添加多个动画
        if (scaleAnimatorSet != null) {
            scaleAnimatorSet.cancel();
        }
        scaleAnimatorSet = new AnimatorSet();
        scaleAnimatorSet.playTogether(scaleX, scaleY);  //两个动画同时执行
        scaleAnimatorSet.setInterpolator(new LinearInterpolator()); //动画时间插值器
        scaleAnimatorSet.setDuration(1200);   //动画时间
        // Repeat settings sit on each child animator, so each 1200 ms pass reverses and the pulse
        // runs until it is cancelled.
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimatorSet.start();
    }

    public AnimatorSet scaleAnimatorSet;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach cancels the set, isStarted is false, so reattaching restarts the pulse; a
        // view that never started one has a null set and skips this.
        if (scaleAnimatorSet != null && !scaleAnimatorSet.isStarted()) {
            scaleAnimatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the infinite animators from running on a view that is no longer in
        // a window.
        if (scaleAnimatorSet != null) {
            scaleAnimatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }

    /** initBinding under the name the reader uses. */
    public final void init() {
        initBinding();
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_short_end_view, this, true);

        // Navigation happens only when activityRef is set, but reportAction with "2" runs on every
        // click.
        binding.continueReading.setOnClickListener(v -> {
            if (activityRef != null) {
                ReaderActivity activity = (ReaderActivity) activityRef.activity;
                WebSchemeBook webSchemeBook;
                // The recommended book wins: it needs a view model whose scheme book holds
                // continue-read info; otherwise the reader moves to the next chapter if a current
                // document exists.
                if (activity.viewModel != null && (webSchemeBook = ((ReaderViewModel2) activity.viewModel).schemeBook) != null && webSchemeBook.getContinueReadBookInfo() != null) {
                    Book book = ((ReaderViewModel2) activity.viewModel).schemeBook.getContinueReadBookInfo();
                    // One timestamp is shared so that both exposure events carry the same time.
                    String timestamp = TimeUtils.nowTimestamp();
                    //上报曝光
                    BigDataReporter.getInstance().logItemExposure(
                            "zztj",
                            "1",
                            "zztj",
                            "EndRecommend",
                            "0",
                            "zztjsj",
                            "E",
                            "0",
                            book.bookId,
                            "",
                            "0",
                            "READER",
                            activity.currentBookId,
                            timestamp,
                            "",
                            book.bookId,
                            book.moduleId,
                            book.getRecommendSource(),
                            book.sessionId,
                            book.experimentId,
                            "",
                            book.ext);

                    // Second exposure with the same fields, differing only in "2" as its second
                    // argument.
                    BigDataReporter.getInstance().logItemExposure(
                            "zztj",
                            "2",
                            "zztj",
                            "EndRecommend",
                            "0",
                            "zztjsj",
                            "E",
                            "0",
                            book.bookId,
                            "",
                            "0",
                            "READER",
                            activity.currentBookId,
                            timestamp,
                            "",
                            book.bookId,
                            book.moduleId,
                            book.getRecommendSource(),
                            book.sessionId,
                            book.experimentId,
                            "",
                            book.ext);
                    //跳转
                    Navigator.openReaderByDeepLink(activity, book.bookId, "dpzzxdyd");
                } else if (activity.viewModel != null && activity.currentDoc != null) {
                    ReaderViewModel2 readerViewModel = (ReaderViewModel2) activity.viewModel;
                    // jumpToNextChapter receives the current document's d and l fields.
                    readerViewModel.jumpToNextChapter(activity.currentDoc.d, activity.currentDoc.l);
                }
            }
            reportAction(bookId, "2");
        });
    }

    public final void reportAction(String bookId, String action) {
        // Calls within one second of the previous report are dropped: setBookId at 0 ms sends "1",
        // a click at 800 ms sends nothing, and a click at 1500 ms sends "2".
        if (System.currentTimeMillis() - lastReportTime > 1000) {
            lastReportTime = System.currentTimeMillis();
            HashMap param = MapBuilder.of(
                    "bookId", bookId,
                    "action", action
            );
            BigDataReporter.getInstance().logEvent("dpzzxdyd", param);

            // The event goes to SensorLog as well; if building the JSON fails, only an error is
            // logged and the big-data report already sent still counts.
            try {
                JSONObject eventProperties = new JSONObject();
                eventProperties.put("bookId", bookId);
                eventProperties.put("action", action);
                SensorLog.getInstance().logEvent("dpzzxdyd", eventProperties);
            } catch (Exception e) {
                AppLogger.logError("JSONException");
            }
        }
    }

    public final void startScaleAnimation() {
        // Clears any view Animation on the panel before a new animator set is built; binding must
        // already exist.
        binding.relAll.clearAnimation();
        setScaleAnimator(binding.relAll);
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
        reportAction(bookId, "1");
    }
}
