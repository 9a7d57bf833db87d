/*
 * Captures a layout's drawing cache, copies it to a bitmap and writes it as a PNG under a Pictures
 * folder in the app's cache. It then posts event 10304 with the file's absolute path and shows a
 * toast. refreshCover only delegates here, so both entry points share one file and one event.
 */
package app.util4;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.widget.RelativeLayout;

import app.callback3.RxBus;
import app.startup.StartupState;
import toast.ToastUtils;

import com.ixtarex.buenovela.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

/**
 * 截图保存为封面的工具
 */
public final class ScreenshotCoverHelper {

    /** Saves the cover preview again after the title changes; see saveLayoutAsCover. */
    public static void refreshCover(RelativeLayout relativeLayout) {
        saveLayoutAsCover(relativeLayout);
    }
    
    /**
     * 将指定布局截图保存为封面
     * @param relativeLayout 要截图的布局
     */
    public static void saveLayoutAsCover(RelativeLayout relativeLayout) {
        WeakReference<RelativeLayout> layoutRef = new WeakReference<>(relativeLayout);
        layoutRef.get().setDrawingCacheEnabled(true);
        layoutRef.get().buildDrawingCache(true);
        Bitmap drawingCache = layoutRef.get().getDrawingCache();
        if (null == drawingCache) {
            return;
        }
        // Copies the bitmap because the view owns its drawing cache and may discard it once
        // caching is turned off at the end.
        Bitmap bitmap = Bitmap.createBitmap(drawingCache);
        if (null != bitmap) {
            try {
                File file = null;
                // External cache is used when storage is mounted or not removable; otherwise the
                // internal cache directory.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                        !Environment.isExternalStorageRemovable()) {
                    file = new File(StartupState.getContext().getExternalCacheDir().getPath() +
                            "/" + Environment.DIRECTORY_PICTURES);
                } else {
                    file = new File(StartupState.getContext().getCacheDir().getPath() + "/" + Environment.DIRECTORY_PICTURES);
                }

                // 如果不存在文件夹就新建一个文件夹
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Fixed file name, so each call overwrites the previous cover.
                String filePath = file + "/SystemBookCover.png";
                file = new File(filePath);
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // PNG is lossless, so the quality value 80 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                String absolutePath = file.getAbsolutePath();
                if (!TextFormatUtils.isBlank(filePath)) {
                    RxBus.InstanceHolder.instance.post(new EventMessage(10304, absolutePath));
                }
                ToastUtils.showToast(R.string.p_downloadsucc);
            } catch (Exception e) {
                // An IO failure is only logged; no event is posted and no toast is shown.
                Log.d("CoverSetActivity: ", e.toString());
            }
        }
        layoutRef.get().setDrawingCacheEnabled(false);
    }
}
