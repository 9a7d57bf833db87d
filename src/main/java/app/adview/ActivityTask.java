/*
 * Runs one of two UI jobs picked by the type code given at construction, and casts the stored
 * activity to the class that job needs. Type 0 expects an InnerActivity: it grabs a frame from the
 * video file on disk, blurs it and hands the result to a MultiTaskRunnable on the UI thread. Any
 * other type expects an ExchangeActivity and focuses its exchange-code field with the soft
 * keyboard shown.
 */
package app.adview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixtarex.buenovela.databinding.ActivityExchangeBinding;
import com.ixtarex.buenovela.ui.home.ExchangeActivity;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.vast.VastVideoConfig;

public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int type;

    public ActivityTask(Activity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                InnerActivity innerActivity = (InnerActivity) this.activity;
                try {
                    if (!innerActivity.isFinishing()) {
                        VastVideoConfig vastVideoConfig = innerActivity.l;
                        // A null config gives an empty path, which skips frame extraction below,
                        // so no bitmap is made and nothing is posted.
                        String diskMediaFileUrl = vastVideoConfig != null ? vastVideoConfig.getDiskMediaFileUrl() : "";
                        Bitmap bitmap = null;
                        if (!TextUtils.isEmpty(diskMediaFileUrl)) {
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            try {
                                mediaMetadataRetriever.setDataSource(diskMediaFileUrl);
                                bitmap = mediaMetadataRetriever.getFrameAtTime();
                            } finally {
                                // Released in finally so the retriever is freed even when
                                // setDataSource or getFrameAtTime throws.
                                mediaMetadataRetriever.release();
                            }
                        }
                        // The blurred bitmap is stored on the activity before the UI job is
                        // posted, because MultiTaskRunnable case 0 reads it from there.
                        if (bitmap != null && (innerActivity.for__3 = BitmapUtil.blurBitmap(innerActivity, bitmap)) != null) {
                            innerActivity.runOnUiThread(new MultiTaskRunnable(innerActivity, 0));
                        }
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            default:
                View etExchangeCode = ((ActivityExchangeBinding) ((ExchangeActivity) this.activity).binding).etExchangeCode;
                etExchangeCode.requestFocus();
                ((InputMethodManager) etExchangeCode.getContext().getSystemService("input_method"))
                        .showSoftInput(etExchangeCode, 0);
                return;
        }
    }
}
