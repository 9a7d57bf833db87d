/*
 * Runs six independent checks for frida traces in the current process and its surroundings, then
 * combines the six booleans into a FridaResult that detect logs and returns. Every check catches
 * its own errors and counts them as a miss, so a source that cannot be read gives false. The text
 * checks lower-case what they read and test it against fridaNames through containsKeyword, which
 * skips empty entries; the port check alone opens network connections. The only shared state is
 * the keyword array, which is public and its entries can be changed.
 */
package app.util4;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Frida 综合检测工具
 * <p>
 * 依次执行六层检测，并汇总为一个结果。
 * <p>
 * ──────────────────────────────────────────────
 * 检测层级说明
 * ──────────────────────────────────────────────
 * <p>
 * 第一层：进程检测 detectProcess()
 * 原理：执行命令并读取其输出，检查是否包含 frida 关键词。
 * <p>
 * 第二层：内存映射检测 detectMaps()
 * 原理：扫描 /proc/self/maps，检查每一行是否包含 frida 关键词。
 * <p>
 * 第三层：端口检测 detectPort()
 * 原理：尝试连接端口 27042、27043，连接成功即视为命中。
 * <p>
 * 第四层：文件描述符检测 detectFd()
 * 原理：扫描 /proc/self/fd，查找真实路径包含 frida 关键词的描述符（跳过管道和 socket）。
 * <p>
 * 第五层：线程检测 detectThread()
 * 原理：扫描 /proc/self/task/.../comm，检查线程名是否包含 frida 关键词。
 * <p>
 * 第六层：栈追踪检测 detectStackTrace()
 * 原理：构造异常，检查栈帧的类名或文件名是否包含 frida 关键词。
 * ──────────────────────────────────────────────
 */
public final class FridaDetector {

    /**
     * frida 相关关键词列表，用于进程输出、maps 内容、文件路径、线程名和栈帧的匹配检测。
     */
    public static final String[] fridaNames = {
            "frida", "re.frida", "libfrida", "fridaserver", "", "gadget"
    };

    /**
     * 六层检测的聚合结果。
     *
     * @param process  是否发现 frida 进程
     * @param maps     是否在内存映射中发现 frida 痕迹
     * @param ports    端口是否可连接
     * @param fds      文件描述符是否指向 frida
     * @param threads  线程名是否包含 frida 特征
     * @param stack    栈追踪是否包含 frida 痕迹
     */
    public static final class FridaResult {

        /** 进程检测结果：是否存在 frida 进程 */
        public final boolean process;

        /** 内存映射检测结果：是否存在 frida 内存区域 */
        public final boolean maps;

        /** 端口检测结果：端口是否可连接 */
        public final boolean ports;

        /** 文件描述符检测结果：是否存在 frida 相关 fd */
        public final boolean fds;

        /** 线程检测结果：是否存在 frida 线程 */
        public final boolean threads;

        /** 栈追踪检测结果：是否存在 frida 栈痕迹 */
        public final boolean stack;

        /**
         * Flags are stored in the order detect passes them: process, maps, ports, fds, threads,
         * stack.
         */
        public FridaResult(boolean process, boolean maps,
                           boolean ports, boolean fds,
                           boolean threads, boolean stack) {
            this.process = process;
            this.maps = maps;
            this.ports = ports;
            this.fds = fds;
            this.threads = threads;
            this.stack = stack;
        }

        /**
         * 综合风险评分：进程、maps 和端口权重最高，栈最低。
         *
         * @return 0 ~ 14
         */
        private int score() {
            // Weights 3, 3, 3, 2, 2 and 1 add up to at most 14; for example hits in maps and
            // threads give 3 + 2 = 5. score is private and used only by toString, so the number
            // appears only in the log line.
            int s = 0;
            if (process) s += 3;
            if (maps) s += 3;
            if (ports) s += 3;
            if (fds) s += 2;
            if (threads) s += 2;
            if (stack) s += 1;
            return s;
        }

        @Override
        public String toString() {
            // score is recomputed on each call; this string is what detect sends to the debug log.
            return "FAResult {"
                    + "process=" + process
                    + ", maps=" + maps
                    + ", ports=" + ports
                    + "" + fds
                    + ", threads=" + threads
                    + ", stack=" + stack
                    + ", score=" + score()
                    + '}';
        }
    }

    /**
     * 执行全部六层检测并返回聚合结果。
     *
     * @return {@link FridaResult} 各层检测结果
     */
    public static FridaResult detect() {
        // Java evaluates arguments left to right, so the checks run in parameter order, and all
        // six run even when an earlier one hits.
        FridaResult result = new FridaResult(
                detectProcess(),
                detectMaps(),
                detectPort(),
                detectFd(),
                detectThread(),
                detectStackTrace()
        );
        AppLogger.logDebug("FAUtil___" + result);
        return result;
    }

    // ==================== 第一层：进程检测 ====================

    /**
     * 依次执行两条命令并读取输出，检查是否包含 frida 关键词。
     *
     * @return true 表示发现 frida 进程
     */
    private static boolean detectProcess() {
        // Commands are tried in turn, and the first output containing a keyword returns true. An
        // exec failure is swallowed and leaves output null, so that command counts as a miss.
        String[] cmds = {"", ""};
        for (String cmd : cmds) {
            Process process = null;
            String output = null;
            BufferedReader reader = null;
            try {
                process = Runtime.getRuntime().exec(cmd);
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                StringBuilder builder = new StringBuilder();
                String line;
                // Only standard output is read; readLine blocks until the process closes it, and
                // the error stream is not read.
                while ((line = reader.readLine()) != null) {
                    builder.append(line).append('\n');
                }
                output = builder.toString();
            } catch (Throwable ignored) {
            } finally {
                closeQuietly(reader);
                // destroy comes after the output has been read to its end, and stops the process
                // if it is still running.
                if (process != null) {
                    try {
                        process.destroy();
                    } catch (Throwable ignored) {
                    }
                }
            }
            if (!TextUtils.isEmpty(output)) {
                String lower = output.toLowerCase();
                if (containsKeyword(lower, fridaNames)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ==================== 第二层：内存映射检测 ====================

    /**
     * 读取 {@code /proc/self/maps}，逐行搜索 frida 关键词。
     *
     * @return true 表示内存映射中发现 frida 特征
     */
    private static boolean detectMaps() {
        BufferedReader reader = null;
        try {
            // Each line of /proc/self/maps describes one mapped region together with its backing
            // path, so a loaded library whose path contains a keyword matches on its own line.
            reader = new BufferedReader(new FileReader("/proc/self/maps"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (containsKeyword(line.toLowerCase(), fridaNames)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        } finally {
            closeQuietly(reader);
        }
        return false;
    }

    // ==================== 第三层：端口检测 ====================

    /**
     * 依次尝试连接端口 27042、27043（超时 150ms），任一连接成功即返回 true。
     *
     * @return true 表示端口可连接
     */
    private static boolean detectPort() {
        // Ports are tried in order; a connection accepted within 150 ms returns true at once,
        // while a refusal, timeout or other error moves on to the next port.
        int[] ports = {27042, 27043};
        for (int port : ports) {
            Socket socket = null;
            try {
                socket = new Socket();
                InetSocketAddress address = new InetSocketAddress("", port);
                // The timeout limits each attempt, so with no answer on either port this check can
                // block the caller for about 300 ms.
                socket.connect(address, 150);
                return true;
            } catch (Throwable ignored) {
            } finally {
                // The finally block closes the socket on every path, including the successful
                // return.
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return false;
    }

    // ==================== 第四层：文件描述符检测 ====================

    /**
     * 遍历 {@code /proc/self/fd} 目录，检查文件描述符的真实路径是否包含 frida 关键词。
     * 管道和 socket 描述符会被跳过，单个描述符解析失败时忽略。
     *
     * @return true 表示发现 frida 相关文件描述符
     */
    private static boolean detectFd() {
        // A null listing, when the directory cannot be read, counts as no hit.
        File[] fds = new File("/proc/self/fd").listFiles();
        if (fds == null || fds.length == 0) {
            return false;
        }
        for (File fd : fds) {
            try {
                // getCanonicalPath resolves the descriptor link, so the match runs on what the
                // descriptor points to rather than on its number.
                String realPath = fd.getCanonicalPath();
                if (TextUtils.isEmpty(realPath)) {
                    continue;
                }
                String lowerPath = realPath.toLowerCase();
                // Paths starting with the pipe or socket prefix are skipped before matching.
                if (lowerPath.startsWith("pipe:[")) {
                    continue;
                }
                if (lowerPath.startsWith("socket:[")) {
                    continue;
                }
                if (containsKeyword(lowerPath, fridaNames)) {
                    return true;
                }
            } catch (Throwable ignored) {
            }
        }
        // A descriptor that throws while being resolved, for example one closed after listing, is
        // skipped and the loop goes on.
        return false;
    }

    // ==================== 第五层：线程检测 ====================

    /**
     * 扫描 /proc/self/task 下所有线程的 comm 文件，检查线程名是否包含 frida 关键词。
     *
     * @return true 表示发现 frida 相关线程
     */
    private static boolean detectThread() {
        // Each entry under /proc/self/task is one thread of this process.
        File[] threads = new File("/proc/self/task").listFiles();

        if (threads == null || threads.length == 0) {
            return false;
        }

        for (File item : threads) {
            File comm = new File(item, "comm");
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(comm));
                // Only the first line of comm, the thread name, is read.
                String name = reader.readLine();
                // continue still runs the finally block, so the reader is closed before the next
                // thread.
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                String lower = name.toLowerCase();
                if (containsKeyword(lower, fridaNames)) {
                    return true;
                }
            } catch (Throwable ignored) {
            } finally {
                closeQuietly(reader);
            }
        }
        return false;
    }

    // ==================== 第六层：栈追踪检测 ====================

    /**
     * 构造异常，检查栈帧中的类名或文件名是否包含 frida 关键词。
     *
     * @return true 表示栈追踪中发现 frida 痕迹
     */
    private static boolean detectStackTrace() {
        try {
            // Throwing and catching at once captures the current call stack in e, from this method
            // out through its callers; any frame whose class or source file name contains a
            // keyword counts as a hit.
            throw new Exception("");
        } catch (Exception e) {
            for (StackTraceElement element : e.getStackTrace()) {
                String className = element.getClassName();
                // getFileName can be null for frames without source information; the isEmpty
                // checks below skip those.
                String fileName = element.getFileName();
                if (!TextUtils.isEmpty(className) && containsKeyword(className.toLowerCase(), fridaNames)) {
                    return true;
                }
                if (!TextUtils.isEmpty(fileName) && containsKeyword(fileName.toLowerCase(), fridaNames)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ==================== 工具方法 ====================

    /**
     * 检查目标字符串是否包含关键词列表中的任意一个（忽略大小写）。
     *
     * @param target    待检测字符串
     * @param keywords  关键词数组
     * @return true 表示包含
     */
    public static boolean containsKeyword(String target, String[] keywords) {
        // Null or empty targets return false. Both sides are lower-cased, so case is ignored, and
        // matching is by substring, so "frida" also matches inside "re.frida"; empty keywords are
        // skipped, and the first keyword that matches returns true.
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        String lower = target.toLowerCase();
        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            if (lower.contains(keyword.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 安静关闭 reader。
     *
     * @param target 待关闭的资源
     */
    public static void closeQuietly(BufferedReader target) {
        // Any Throwable from close is ignored, so this never throws.
        if (target != null) {
            try {
                target.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
