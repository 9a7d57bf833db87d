/*
 * Looks for a fixed set of signature strings in the process list, this process's memory maps, open
 * file descriptors, thread names and current Java stack, and probes two local TCP ports. detect
 * runs all six checks in turn, logs the outcome and returns it as a Result. Result reduces the
 * checks to a single flag or a weighted score. Each check swallows its own errors and reports
 * false, so a check that cannot run counts as not detected.
 */
package com.ixtarex.buenovela.utils;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;

public class FAUtil {

    /**
     * Matching is a case-insensitive substring test, so any longer name that contains one of these
     * strings also matches.
     */
    public static final String[] SIGNATURES = new String[]{
        "frida", "re.frida", "libfrida", "fridaserver", "gum-js-loop", "gadget"
    };

    /**
     * Immutable snapshot of which of the six checks fired.
     */
    public static final class Result {
        public final boolean processDetected;
        public final boolean mapsDetected;
        public final boolean portsDetected;
        public final boolean fdsDetected;
        public final boolean threadsDetected;
        public final boolean stackDetected;

        public Result(boolean processDetected,
                      boolean mapsDetected,
                      boolean portsDetected,
                      boolean fdsDetected,
                      boolean threadsDetected,
                      boolean stackDetected) {
            this.processDetected = processDetected;
            this.mapsDetected = mapsDetected;
            this.portsDetected = portsDetected;
            this.fdsDetected = fdsDetected;
            this.threadsDetected = threadsDetected;
            this.stackDetected = stackDetected;
        }

        /**
         * True when any single check fired, regardless of its weight.
         */
        public boolean isDetected() {
            return processDetected
                || mapsDetected
                || portsDetected
                || fdsDetected
                || threadsDetected
                || stackDetected;
        }

        /**
         * Scores range from 0 to 14; for example, only maps and threads firing gives 3 + 2 = 5.
         */
        public int score() {
            int score = 0;
            if (processDetected) score += 3;
            if (mapsDetected) score += 3;
            if (portsDetected) score += 3;
            if (fdsDetected) score += 2;
            if (threadsDetected) score += 2;
            if (stackDetected) score += 1;
            return score;
        }

        @Override
        public String toString() {
            return "FAResult {" +
                "process=" + processDetected +
                ", maps=" + mapsDetected +
                ", ports=" + portsDetected +
                ", fds=" + fdsDetected +
                ", threads=" + threadsDetected +
                ", stack=" + stackDetected +
                ", score=" + score() +
                '}';
        }
    }

    /**
     * Aggregate detection: runs every check and combines the results.
     */
    public static Result detect() {
        // Checks run one after another on the calling thread. The port probe can wait up to 150 ms
        // per port and the ps check starts external processes, so this call can block noticeably.
        boolean processDetected = detectFaByPs();
        boolean mapsDetected = detectFaInMaps();
        boolean portsDetected = detectFaPorts();
        boolean fdsDetected = detectFaFds();
        boolean threadsDetected = detectFaThreads();
        boolean stackDetected = detectFaByStack();

        Result result = new Result(
            processDetected,
            mapsDetected,
            portsDetected,
            fdsDetected,
            threadsDetected,
            stackDetected
        );

        LogUtils.d("FAUtil___" + result);
        return result;
    }

    private static boolean detectFaByPs() {
        // "ps -A" is tried first and plain "ps" second; a match in either is enough, and null or
        // empty output moves on to the next command.
        String[] commands = new String[]{"ps -A", "ps"};
        for (String cmd : commands) {
            String output = runCmd(cmd);
            if (!TextUtils.isEmpty(output) && containsAny(output.toLowerCase(), SIGNATURES)) {
                return true;
            }
        }
        return false;
    }

    private static boolean detectFaInMaps() {
        BufferedReader reader = null;
        try {
            // Each line of /proc/self/maps describes one mapped region and, when there is one, its
            // backing file path, so a loaded library whose path contains a signature is found.
            reader = new BufferedReader(new FileReader("/proc/self/maps"));
            String line;
            while ((line = reader.readLine()) != null) {
                String s = line.toLowerCase();
                if (containsAny(s, SIGNATURES)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        } finally {
            closeQuietly(reader);
        }
        return false;
    }

    private static boolean detectFaPorts() {
        // A successful connect to either loopback port within 150 ms counts as detection; a
        // refused or timed-out connect throws, and the next port is tried.
        int[] ports = new int[]{27042, 27043};
        for (int port : ports) {
            Socket socket = null;
            try {
                socket = new Socket();
                socket.connect(new InetSocketAddress("127.0.0.1", port), 150);
                return true;
            } catch (Throwable ignored) {
            } finally {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return false;
    }

    private static boolean detectFaThreads() {
        // Each entry under /proc/self/task is one thread of this process, and its comm file holds
        // the thread name on a single line.
        File taskDir = new File("/proc/self/task");
        File[] tasks = taskDir.listFiles();
        // A null listing (directory unreadable) or an empty one yields false without scanning.
        if (tasks == null || tasks.length == 0) {
            return false;
        }

        for (File task : tasks) {
            File commFile = new File(task, "comm");
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(commFile));
                String name = reader.readLine();
                if (!TextUtils.isEmpty(name) && containsAny(name.toLowerCase(), SIGNATURES)) {
                    return true;
                }
            } catch (Throwable ignored) {
            } finally {
                closeQuietly(reader);
            }
        }
        return false;
    }

    private static boolean detectFaFds() {
        // Entries in /proc/self/fd are symbolic links, and getCanonicalPath resolves each one to
        // its target.
        File fdDir = new File("/proc/self/fd");
        File[] fds = fdDir.listFiles();
        if (fds == null || fds.length == 0) {
            return false;
        }

        for (File fd : fds) {
            try {
                String target = fd.getCanonicalPath();
                if (TextUtils.isEmpty(target)) {
                    continue;
                }
                String s = target.toLowerCase();
                // Pipe and socket descriptors resolve to pseudo-names rather than file paths, so
                // they are skipped instead of matched.
                if (s.startsWith("pipe:[") || s.startsWith("socket:[")) {
                    continue;
                }
                if (containsAny(s, SIGNATURES)) {
                    return true;
                }
            } catch (Throwable ignored) {
            }
        }
        return false;
    }

    private static boolean detectFaByStack() {
        try {
            // Throwing and catching an exception captures the current Java call stack; each frame
            // is then checked by class name and by source file name.
            throw new Exception("fa_stack_pro");
        } catch (Exception e) {
            for (java.lang.StackTraceElement ste : e.getStackTrace()) {
                String className = ste.getClassName();
                String fileName = ste.getFileName();
                if (!TextUtils.isEmpty(className) && containsAny(className.toLowerCase(), SIGNATURES)) {
                    return true;
                }
                if (!TextUtils.isEmpty(fileName) && containsAny(fileName.toLowerCase(), SIGNATURES)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean containsAny(String content, String[] keywords) {
        // Empty content or a null keyword array yields false, and empty keywords are skipped so
        // they never match every string.
        if (TextUtils.isEmpty(content) || keywords == null) {
            return false;
        }
        String lower = content.toLowerCase();
        for (String keyword : keywords) {
            if (!TextUtils.isEmpty(keyword) && lower.contains(keyword.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the command's whole standard output with a newline after each line, or null if
     * starting or reading fails; the reader is closed and the process destroyed either way.
     */
    private static String runCmd(String cmd) {
        Process p = null;
        BufferedReader reader = null;
        try {
            p = Runtime.getRuntime().exec(cmd);
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (Throwable ignored) {
            return null;
        } finally {
            closeQuietly(reader);
            if (p != null) {
                try {
                    p.destroy();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    private static void closeQuietly(BufferedReader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
