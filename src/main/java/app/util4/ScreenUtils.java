package app.util4;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Window;

import w9.HttpConfig;

import java.math.BigDecimal;

/**
 * 屏幕尺寸适配工具
 *
 * 负责 dp / px 互转，并提供基于设计基准宽度 360dp 的等比缩放换算。
 *
 * 换算原理：
 * 1. 先通过 DisplayMetrics 获取设备密度(density)，完成 dp↔px 基础转换；
 * 2. 再以设计稿基准宽度为参考，计算目标屏幕宽度与基准宽度的缩放比，
 *    将设计稿尺寸映射到实际屏幕。
 */
public final class ScreenUtils {
    /** 缓存设备的最小宽度 dp 值，避免每次转换都读取系统配置 */
    public static int cachedSmallestWidthDp = 0;

    /**
     * 根据数值拼出 dimen 资源名并获取其像素大小。
     * 优先从资源中查找已定义的 dimen；找不到时降级为 dp→px 换算。
     *
     * @param resId 尺寸数值，用于拼出 dimen 资源名，也作为降级换算的 dp 值
     * @return 返回对应设备像素值
     */
    public static int getDimensionPixels(Context context, int resId) {
        Resources res = context.getResources();
        String packageName = context.getPackageName();
        int dimenId = res.getIdentifier(String.valueOf(resId), "dimen", packageName);
        if(dimenId > 0) {
            return res.getDimensionPixelSize(dimenId);
        } else {
            return dpToPx(resId, context);
        }
    }

    /**
     * 像素转 dp：根据当前设备 density 将像素值换算为密度无关像素值。
     *
     * @param pxValue 需要转换的像素值
     * @param context 上下文（获取 DisplayMetrics）
     * @return 对应的 dp 值
     */
    public static int pxToDp(final float pxValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(pxValue/scale+0.5f);
    }

    /**
     * 设计稿尺寸 → 设备像素：按照当前屏幕宽度与基准宽度（360 对应的 dimen）的
     * 缩放关系，将尺寸换算为该设备上保持比例一致的像素值。
     *
     * 缩放比 = 当前屏宽 / 基准宽度。
     * @param width 需要适配的宽或高
     * @return 转换后适配的宽或高
     */
    public static int scaleToScreen(int width) {
        int screenWidth = WindowUtils.getDisplayWidth();
        // 通过 dimen 资源获取基准参考尺寸（360）
        int wideBase = getDimensionPixels(HttpConfig.appContext, 360);
        BigDecimal screenBig = new BigDecimal(screenWidth);
        BigDecimal wideBig = new BigDecimal(wideBase);
        // 当前屏幕宽度 ÷ 基准宽度，保留5位小数四舍五入，得到缩放系数
        float scaleScreen = screenBig.divide(wideBig, 5, BigDecimal.ROUND_HALF_UP).floatValue();
        int xhdpi = getDimensionPixels(HttpConfig.appContext, width);
        // 将原始 px 值乘以缩放系数，得到适配后的值
        float screenPt = scaleScreen * xhdpi;

        return  (int)screenPt;
    }

    /**
     * dp → px 换算（自带 360dp 设计基准适配）：
     * 1. 取设备最小宽度 dp（缓存），作为该设备"相对于基准的大小"指标；
     * 2. 用（设备最小宽 dp/10*10）/ 360 计算相对缩放因子；
     * 3. 再乘以像素密度，最终得到 px 值。
     *
     * @param dpValue  设计稿中的 dp 值
     * @param context  上下文
     * @return 适配后的像素值
     */
    public static int dpToPx(float dpValue, Context context) {
        if(cachedSmallestWidthDp == 0 ) {
            Configuration configuration = context.getResources().getConfiguration();
            cachedSmallestWidthDp = configuration.smallestScreenWidthDp;
        }
        // 取最小宽度 dp 除以基准 360，作为相对设备的缩放比例
        float scale = context.getResources().getDisplayMetrics().density;
        float scale2 = cachedSmallestWidthDp / 10 * 10 / 360.0F;
        return (int) (scale2 * dpValue * scale);
    }

    /** dpToPx in the (Context, dp) order most callers use. */
    public static int dpToPx(Context context, float dpValue) {
        return dpToPx(dpValue, context);
    }

    /** Plain density conversion, without the 360dp design scaling of dpToPx. */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The names other callers use for dp2px(Context, float). */
    public static int dpToPxInt(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPixels(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int toPixels(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int toPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPixel(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPxValue(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int spacingPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int getSizeInPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    /** A design height in dp, scaled to the screen as dpToPx does. */
    public static int scaleHeight(Context context, float dpValue) {
        return dpToPx(dpValue, context);
    }

    public static int dp2px(float dpValue, Context context) {
        return dp2px(context, dpValue);
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Width in pixels of the screen that shows the window. */
    public static int getScreenWidth(Window window) {
        return window.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowWidth(Window window) {
        return getScreenWidth(window);
    }

    /** A centered dialog spans the screen width less a 24dp margin on each side. */
    public static int getDialogWidth(Window window) {
        return getScreenWidth(window) - 2 * dp2px(window.getContext(), 24);
    }

    /** The left and right margins together, given in dp, in pixels. */
    public static int getHorizontalMargin(Context context, int bothMargin) {
        return dp2px(context, bothMargin);
    }
}
