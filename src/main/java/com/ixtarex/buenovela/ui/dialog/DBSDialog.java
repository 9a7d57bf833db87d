/*
 * A centred dialog offering one book to read, with a cover image and title set through
 * setBookInfo. The read button opens that book in the reader and logs a dbsqyd click, while the
 * close button logs dbsgb; both then dismiss. setBookInfo needs the views from initData. It must
 * also run before the read button is pressed, since the stored bookId is what the reader opens.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.ixtarex.buenovela.utils.ImageLoaderUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DBSDialog extends BaseDialog {

    public String bookId;
    public TextView readButton;
    public ImageView closeButton;
    public ImageView bookImage;
    public TextView bookName;
    public BaseActivity activity;

    public DBSDialog(BaseActivity activity, String page) {
        super(activity, page);
        this.activity = activity;
        setContentView(R.layout.dialog_dbs);
    }


    @Override
    public void initData() {
        readButton = findViewById(R.id.read);
        closeButton = findViewById(R.id.close);
        bookImage = findViewById(R.id.bookImage);
        bookName = findViewById(R.id.bookName);
    }

    @Override
    public void initListener() {
        readButton.setOnClickListener(v -> {
            // If the owning activity is already destroyed, no page is opened and the dialog stays
            // as it is; only the click is tracked.
            if (CheckUtils.activityIsDestroy(activity)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            JumpPageUtils.openReaderFromShelf(activity, bookId, "ydq");
            BnLog.getInstance().logClick("ydq", "dbsqyd", null, null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        closeButton.setOnClickListener(v -> {
            BnLog.getInstance().logClick("ydq", "dbsgb", null, null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initView() {
        // Touches outside the window do not dismiss it, so the read and close buttons are the
        // on-screen ways out.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void fitWindowToScreen() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);

            // Set to full screen width
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(layoutParams);
        }
    }


    /**
     * this.bookName is the TextView, and the parameter of the same name is the text put into it.
     * The cover loads through ImageLoaderUtils into bookImage.
     */
    public void setBookInfo(String bookId, String bookName, String coverUrl) {
        this.bookId = bookId;
        this.bookName.setText(bookName);
        ImageLoaderUtils.with(getContext()).loadImage(coverUrl, bookImage);
    }
}
