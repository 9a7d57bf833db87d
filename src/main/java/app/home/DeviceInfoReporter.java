/*
 * Collects a hardware name, total and available memory, the maximum CPU frequency and the core
 * count, and reports them as one "modelInfo" event through EventLogger. It implements Runnable,
 * and run reads /proc/cpuinfo with blocking file I/O before building the parameter map.
 */
package app.home;

import app.tasks.MapBuilder;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.ixtarex.buenovela.ui.home.MainActivity;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

import app.analytics.EventLogger;
import util.runnable.MapUtil;
import app.util4.DeviceInfo;

public final class DeviceInfoReporter implements Runnable {
    public final MainActivity activity;

    public DeviceInfoReporter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = MainActivity.DEFAULT_VALUE;
        Context context = activity;
        String str = "";

        // Hardware name from the last line of /proc/cpuinfo, falling back to Build.HARDWARE
        try (FileReader in = new FileReader("/proc/cpuinfo");
             BufferedReader br = new BufferedReader(in)) {

            // Each read overwrites str, so only the file's last line survives the loop. If the
            // file has no lines, str stays "", the contains check fails and Build.HARDWARE is
            // used.
            while (true) {
                String line = br.readLine();

                if (line == null)
                    break;

                str = line;
            }

            if (str.contains("Hardware")) {
                // Splits at the first colon followed by whitespace, with limit 2: "Hardware\t:
                // ABC123" gives "ABC123". A last line holding "Hardware" with no such separator
                // yields one part, and the resulting index exception falls to the generic catch.
                String[] parts = str.split(":\\s+", 2);
                str = parts[1];
            } else {
                str = android.os.Build.HARDWARE;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            str = Build.HARDWARE;
        } catch (IOException e) {
            e.printStackTrace();
            str = Build.HARDWARE;
        } catch (Exception e) {
            e.printStackTrace();
            str = Build.HARDWARE;
        }

        String hardware = str;
        long totalRam = DeviceInfo.getTotalMemory(context);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // availMem is the memory free at this moment according to ActivityManager, in bytes;
        // totalRam comes from DeviceInfo instead.
        am.getMemoryInfo(memoryInfo);
        long availMem = memoryInfo.availMem;
        int cpuMaxFreq = DeviceInfo.getCpuMaxFreq();
        int cpuCores = DeviceInfo.getCpuCores();
        HashSet<Integer> eventList = EventLogger.EVENT_IDS;
        HashMap params = MapBuilder.of("hard_ware", hardware);
        params.put("total_memory", totalRam);
        params.put("avail_memory", availMem);
        // putIntPair adds the frequency and the core count under their keys into the same map
        // before the single report call.
        MapUtil.putIntPair(cpuMaxFreq, params, "cpu_max_freq", cpuCores, "cpu_cores");
        EventLogger.report("modelInfo", params);
    }

}
