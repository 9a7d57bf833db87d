/*
 * Reader title bar with back, title, download, more and catalog views. The constructor adds
 * status-bar-height top padding in multi-window mode or when the device is not immersive. Clicks
 * are dispatched by view id: back asks the activity to exit, more opens ReaderMenuMoreActivity for
 * the current book and chapter, and download reports analytics and then starts a chapter sync on
 * the thread pool. setPromotionType and applyThemeColors adjust visibility and colours from
 * outside.
 */
package com.ixtarex.buenovela.view.reader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.ui.reader.ReaderMenuMoreActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.network.ThreadPools;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import toast.ToastUtils;

import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

import app.util4.AppLogger;
import app.util4.WindowUtils;
import app.util4.CommonUtils2;
import app.util4.DeviceUtils;

import app.viewmodel.ChapterSyncTask;
import app.viewmodel.ReaderViewModel2;

public class ReaderNewTitle extends LinearLayout implements View.OnClickListener {

    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView downloadButton;
    public final ImageView moreButton;
    public final ImageView catalogButton;

    public int readerMode;

    public int promotionType;

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
        // readerMode is read only when this runs, so changing it later does not update the button.
        // For example, promotionType 1 with readerMode 2 still hides the download button.
        if(this.promotionType == 2 || this.readerMode == 2){
            downloadButton.setVisibility(GONE);
        }else{
            downloadButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Called by ReaderMenuMain.applyThemeColors: the title takes the menu's background colour and
     * label text colour for the night mode or the colour style.
     */
    public final void applyThemeColors() {
        int background;
        // The integers are colour resource ids passed to getColor. Only night mode changes the
        // text colour, so all three day styles share one text colour.
        int text = 2131100003;
        if (ReaderConfig.getInstance().isNightMode()) {
            background = 2131099754;
            text = 2131099803;
        } else {
            switch (ReaderConfig.getInstance().getColorStyle()) {
                case 1:
                    background = 2131099983;
                    break;
                case 2:
                    background = 2131099906;
                    break;
                default:
                    background = 2131099956;
                    break;
            }
        }
        setBackgroundColor(getResources().getColor(background));
        titleText.setTextColor(getResources().getColor(text));
    }

    public ReaderNewTitle(Context context) {
        this(context, null);
    }

    public ReaderNewTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_reader_title, this,
                true);
        boolean isInMultiWindow = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // isInMultiWindowMode exists from API 24 onward. The cast requires the context to be
            // an Activity.
            isInMultiWindow = ((Activity) getContext()).isInMultiWindowMode();
        }
        // Pushes the content below the status bar whenever the window does not draw under it.
        if (isInMultiWindow || !DeviceUtils.isImmersive()) {
            setPadding(0, WindowUtils.getStatusBarHeight(context), 0, 0);
        }
        setOrientation(VERTICAL);
        // Registers the same view that backButton points to, before the fields are assigned.
        findViewById(R.id.item_title_back).setOnClickListener(this);
        final LinearLayout layoutTitle = view.findViewById(R.id.layout_title);
        backButton = view.findViewById(R.id.item_title_back);
        titleText = view.findViewById(R.id.item_title_text);
        downloadButton = view.findViewById(R.id.item_title_down);
        moreButton = view.findViewById(R.id.item_title_more);
        catalogButton = view.findViewById(R.id.item_title_catalog);
        moreButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.item_title_back) {
            ReaderActivity activity = (ReaderActivity) getContext();
            // Does nothing if the activity is already destroyed.
            if (!CommonUtils2.isActivityDestroyed(activity)) {
                activity.handleBackExit();
            }
        } else if (id == R.id.item_title_more) {
            ReaderActivity activity = (ReaderActivity) getContext();
            XoFile XoFile = activity.getCurrentDocument();
            // With no current document, the tap only records the click.
            if (XoFile != null) {
                String bookId = XoFile.bookId;
                String chapterId = XoFile.chapterId;
                Intent intent = new Intent(activity, ReaderMenuMoreActivity.class);
                intent.putExtra("bookId", bookId);
                intent.putExtra("chapterId", chapterId);
                activity.startActivity(intent);
            }


        } else if (id == R.id.item_title_down) {
            ReaderActivity activity = (ReaderActivity) getContext();
            // Records the click before the early return, so every path still reaches the tracker.
            if (CommonUtils2.isActivityDestroyed(activity)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            //埋点下载
            ReaderActivity readerActivity = (ReaderActivity)getContext();
            if (readerActivity != null) {
                XoFile document = readerActivity.getCurrentDocument();
                if (document != null && document.bookId != null){

                    // The same event goes to two reporters: as a map here and as JSON below. Both
                    // use bookType 1 and action "2".
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("bookId", document.bookId);
                    result.put("bookType", 1);
                    result.put("position", "ydq");
                    result.put("action", "2");
                    BigDataReporter.getInstance().logEvent("sjxqxz", result);

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("bookId", document.bookId);
                        jsonObject.put("position","ydq");
                        jsonObject.put("bookType", 1);
                        jsonObject.put("action", "2");
                        SensorLog.getInstance().logEvent("sjxqxz", jsonObject);
                    } catch (JSONException e) {
                        AppLogger.log("JSONException");
                    }
                }

            }
            // currentDoc is read only after refreshDocument has run.
            activity.refreshDocument();
            XoFile XoFile = activity.currentDoc;
            if (XoFile != null) {
                ReaderViewModel2 readerViewModel2 = (ReaderViewModel2) activity.viewModel;
                // Without a book id only a toast is shown, otherwise the download runs in the background
                if (XoFile.bookId == null) {
                    // A document without a book id gets only a toast. The loading flag stays
                    // untouched.
                    ToastUtils.show(2131953072);
                } else {
                    // The loading flag is set before the task is queued, so it is on before the
                    // sync starts.
                    readerViewModel2.loading.setValue(Boolean.TRUE);
                    ThreadPools.execute(new ChapterSyncTask(readerViewModel2, XoFile));
                }
                // Logged for every document, including one whose bookId is null.
                HashMap<String, Object> map = new HashMap<>();
                map.put("bookId", activity.currentDoc.bookId);
                BigDataReporter.getInstance().logEvent("ydqdl", map);
                //神策
                SensorLog.getInstance().logEvent("ydqdl", map);

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
