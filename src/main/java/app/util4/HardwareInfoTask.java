/*
 * A Runnable that reads the device's storage size, memory size, hardware name and screen size and
 * caches them in UserPrefs. Each block runs only while its stored value is still -1, so later runs
 * skip the probes. Fresh readings are also pushed to HttpConfig and SensorLog, so requests and
 * analytics carry them. Nothing happens when there is no application context, and any exception is
 * swallowed, leaving whatever was already saved.
 */
package app.util4;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import w9.HttpConfig;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.log.SensorLog;

public final class HardwareInfoTask implements Runnable {

    @Override
    public final void run() {
        try {
            Context context = AppContext.getAppContext();
            if (context != null) {

                // rom 与 ram
                if (UserPrefs.getLong(-1, "sp.rom") == -1 || UserPrefs.getLong(-1, "sp.ram") == -1) {
                    // This block is reached when either rom or ram is still unset (-1), so rom,
                    // ram and the hardware name are all re-read and rewritten together.
                    long rom = DeviceInfo.getRomSize();
                    UserPrefs.setLong("sp.rom", rom);
                    if (AppLogger.debugEnabled) {
                        // The debug size is in decimal gigabytes: the two long divisions drop only
                        // the bytes below a million before the final float step, so 3,500,000,000
                        // logs as 3.5.
                        float gb = (rom / 1000 / 1000 / 1000f);
                        AppLogger.logDebug("CPUCPU--> romSize = " + gb);
                    }

                    long ram = DeviceInfo.getRamSize(context);
                    UserPrefs.setLong("sp.ram", ram);
                    if (AppLogger.debugEnabled) {
                        float gb = (ram / 1000 / 1000 / 1000f);
                        AppLogger.logDebug("CPUCPU--> ramSize = " + gb);
                    }

                    String hardWare = DeviceInfo.getHardwareName();
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("CPUCPU--> hardWare = " + hardWare);
                    }
                    UserPrefs.setString("sp.hd", hardWare);

                    //更新httpconfig
                    HttpConfig.setRomRamInfo(rom, ram, hardWare);
                    //更新SensorLog
                    SensorLog.getInstance().updateHDInfo(rom, ram, hardWare);

                }

                // screen
                if (UserPrefs.getInt("sp.w", -1) == -1) {
                    // This block runs only while the stored width is still -1; it then saves
                    // width, height and the resolution label together.
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metric = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(metric);
                    final int height = metric.heightPixels;
                    final int width = metric.widthPixels;
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("CPUCPU--> SCR width = " + width + ", height = " + height);
                    }
                    //获取显示描述
                    String des;
                    // The label comes from the first tier where either the height or the width
                    // reaches its threshold. For example, 1080×2400 misses the 2160P, 1440P and
                    // 1220P tiers and matches 1080P because its height is at least 1920.
                    if (height >= 3840 || width >= 2160) {
                        des = "2160P";
                    } else if (height >= 3120 || width >= 1440) {
                        des = "1440P";
                    } else if (height >= 2712 || width >= 1220) {
                        des = "1220P";
                    } else if (height >= 1920 || width >= 1080) {
                        des = "1080P";
                    } else if (height >= 1280 || width >= 720) {
                        des = "720P";
                    } else {
                        des = "540P";
                    }

                    //更新userpref
                    UserPrefs.setInt("sp.w", width);
                    UserPrefs.setInt("sp.h", height);
                    UserPrefs.setString("sp.des", des);
                    // 更新httpconfig
                    HttpConfig.setScreenInfo(height, width, des);
                    SensorLog.getInstance().updateSCInfo(des);
                }
            }
        } catch (Exception e) {
        }
    }
}
