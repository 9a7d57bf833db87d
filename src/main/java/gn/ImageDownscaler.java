package gn;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.jetbrains.annotations.Nullable;

/**
 * Replaces bitmap drawables that use more than {@link #MAX_BYTES} in a view hierarchy
 * with copies scaled to the view's size.
 */
public final class ImageDownscaler {

    /** Only degrade when the estimated bitmap memory exceeds this threshold. */
    private static final long MAX_BYTES = 32L * 1024 * 1024;

    public static final long[] DELAYS = {0, 120, 360, 800};

    /**
     * Estimates the in-memory footprint of a bitmap in bytes at 4 bytes per pixel,
     * saturating at {@link Long#MAX_VALUE}.
     */
    public static long estimateByteCount(int width, int height) {
        if (width <= 0 || height <= 0) {
            return 0;
        }
        // Dividing instead of multiplying keeps the overflow check from overflowing itself; e.g.
        // height 1,000,000 gives a limit of about 2.3e12.
        long limit = Long.MAX_VALUE / height / 4;
        if (width > limit) {
            return Long.MAX_VALUE;
        }
        // e.g. 1080 x 1920 gives 2,073,600 pixels, which is 8,294,400 bytes.
        return (long) width * (long) height * 4L;
    }

    /**
     * Downscale a single {@link BitmapDrawable} when its backing {@link Bitmap}
     * exceeds {@link #MAX_BYTES}. Returns the original drawable when no scaling
     * is required, otherwise a freshly-scaled {@link BitmapDrawable}.
     *
     * <p>The target size is the view's size; a missing view dimension is derived
     * from the bitmap's aspect ratio, and both fall back to the bitmap's own size.
     */
    public static Drawable downscaleDrawable(@Nullable View anchorView, Drawable drawable) {
        // Only bitmap drawables can be scaled, and the view supplies the target size and
        // resources.
        if (!(drawable instanceof BitmapDrawable) || anchorView == null) {
            return drawable;
        }
        BitmapDrawable bd = (BitmapDrawable) drawable;
        Bitmap bitmap = bd.getBitmap();
        // The pixels of a recycled bitmap can no longer serve as a scaling source.
        if (bitmap == null || bitmap.isRecycled()) {
            return drawable;
        }
        long byteCount;
        try {
            byteCount = bitmap.getByteCount();
        } catch (RuntimeException e) {
            // Fall back to the estimation formula.
            byteCount = estimateByteCount(bitmap.getWidth(), bitmap.getHeight());
        }
        // At or below 33,554,432 bytes the same instance is returned, which lets callers detect
        // "no change" by identity.
        if (byteCount <= MAX_BYTES) {
            return drawable;
        }
        int bmpW = bitmap.getWidth();
        int bmpH = bitmap.getHeight();
        int viewW = anchorView.getWidth();
        int viewH = anchorView.getHeight();
        // The bitmap's own size applies when the view has not been laid out yet and reports 0.
        int targetW = Math.max(1, bmpW);
        int targetH = Math.max(1, bmpH);
        if (viewW > 0) {
            targetW = viewW;
        }
        if (viewH > 0) {
            targetH = viewH;
        }
        // e.g. a view 500 wide with a 4000x3000 bitmap gives height 500*3000/4000 = 375.
        if (viewW > 0 && viewH <= 0) {
            // Width-constrained: derive height from the bitmap's own aspect ratio.
            targetH = Math.max(1, (int) ((long) viewW * Math.max(1, bmpH) / Math.max(1, bmpW)));
        } else if (viewH > 0 && viewW <= 0) {
            // Height-constrained: derive width from the bitmap's own aspect ratio.
            targetW = Math.max(1, (int) ((long) viewH * Math.max(1, bmpW) / Math.max(1, bmpH)));
        }
        // The view-sized target may itself exceed the limit, so it is shrunk further.
        int[] candidate = aspectPreservingDownscale(targetW, targetH, MAX_BYTES);
        return scaleDrawable(anchorView, bitmap, candidate[0], candidate[1]);
    }

    /**
     * Shrinks ({@code targetW}, {@code targetH}), keeping its aspect ratio, until the
     * estimated byte count is no more than {@code maxBytes}.
     */
    private static int[] aspectPreservingDownscale(int targetW, int targetH, long maxBytes) {
        long bytes = estimateByteCount(targetW, targetH);
        if (bytes <= maxBytes) {
            return new int[]{targetW, targetH};
        }
        // Bytes grow with area, so the factor per side is the square root of the byte ratio; e.g.
        // 8000x6000 (192,000,000 bytes) gives about 0.418, which yields 3344x2508.
        double scale = Math.sqrt((double) maxBytes / (double) bytes);
        // Clamped to at least 1 because createScaledBitmap rejects zero sizes.
        int outW = Math.max(1, (int) Math.floor((double) targetW * scale));
        int outH = Math.max(1, (int) Math.floor((double) targetH * scale));
        // Rounding in the double math can leave the result slightly over the limit, so the longer
        // side is trimmed one pixel at a time; the loop stops at 1x1.
        while (estimateByteCount(outW, outH) > maxBytes) {
            if (outW >= outH && outW > 1) {
                outW--;
            } else if (outH > 1) {
                outH--;
            } else {
                break;
            }
        }
        return new int[]{outW, outH};
    }

    /**
     * Any failure, including out-of-memory, returns a transparent drawable in place of the image.
     */
    private static Drawable scaleDrawable(View anchorView, Bitmap source, int w, int h) {
        try {
            Bitmap scaled = Bitmap.createScaledBitmap(source, w, h, true);
            // The view's resources give the new drawable its display density.
            return new BitmapDrawable(anchorView.getResources(), scaled);
        } catch (OutOfMemoryError | RuntimeException e) {
            // Fall back to a transparent drawable.
            return new ColorDrawable(Color.TRANSPARENT);
        }
    }

    /**
     * Walks a view hierarchy rooted at {@code root} and replaces over-limit
     * {@link BitmapDrawable} backgrounds and {@link ImageView} contents with
     * scaled copies. Does nothing for views not attached to a window.
     */
    public static void downscaleViews(@Nullable View root) {
        if (root == null) {
            return;
        }
        // A detached view is skipped together with its whole subtree.
        if (!root.isAttachedToWindow()) {
            return;
        }
        Drawable bg = root.getBackground();
        Drawable downscaledBg = downscaleDrawable(root, bg);
        // The identity check leaves views untouched when downscaleDrawable returned the same
        // drawable.
        if (downscaledBg != bg) {
            root.setBackground(downscaledBg);
        }
        // ImageView content is separate from its background, so both are checked.
        if (root instanceof ImageView) {
            ImageView iv = (ImageView) root;
            Drawable src = iv.getDrawable();
            Drawable downscaledSrc = downscaleDrawable(iv, src);
            if (downscaledSrc != src) {
                iv.setImageDrawable(downscaledSrc);
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            // Recursion covers the whole subtree, one stack frame per hierarchy level.
            for (int i = 0; i < vg.getChildCount(); i++) {
                downscaleViews(vg.getChildAt(i));
            }
        }
    }
}
