package app.util4;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Hardware figures for the performance level and the device reports: memory and storage in bytes,
 * CPU cores and maximum frequency, and the screen's pixel count.
 */
public final class DeviceInfo {

    /** Total RAM in bytes, 0 when the system gives none. */
    public static long getTotalMemory(Context context) {
        if (context == null) {
            return 0;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    public static long getTotalRam(Context context) {
        return getTotalMemory(context);
    }

    public static long getRamSize(Context context) {
        return getTotalMemory(context);
    }

    public static int getCpuCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    /** The highest cpuinfo_max_freq over all cores, in kHz; 0 when none can be read. */
    public static int getCpuMaxFreqKhz() {
        int max = 0;
        for (int i = 0; i < getCpuCores(); i++) {
            File file = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
            if (!file.exists()) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line = reader.readLine();
                if (line != null) {
                    max = Math.max(max, Integer.parseInt(line.trim()));
                }
            } catch (Exception e) {
                // An unreadable core is skipped.
            }
        }
        return max;
    }

    public static int getCpuMaxFreq() {
        return getCpuMaxFreqKhz();
    }

    /** Width times height of the display in pixels, e.g. 1080 x 2400 gives 2592000. */
    public static int getScreenSize() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.widthPixels * dm.heightPixels;
    }

    /** Total bytes of the data partition. */
    public static long getTotalRom() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            return statFs.getTotalBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getRomSize() {
        return getTotalRom();
    }

    public static String getHardwareName() {
        return Build.HARDWARE;
    }
}
