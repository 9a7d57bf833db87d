/*
 * Fetches the current time in Unix epoch milliseconds from public NTP servers over UDP port 123.
 * getNtpTime tries NTP_SERVERS in order and returns the first positive result from
 * getNtpTimeFromServer. getNtpTimeFromServer sends the 48-byte client request built by NtpPacket
 * and decodes the transmit timestamp of the reply. getNtpTimeAsync runs the same blocking lookup
 * on a new thread and hands the value to OnTimeResultListener on the main looper. A result of 0
 * means every server failed.
 */
package com.ixtarex.buenovela.log.grouplog;

import android.os.Handler;
import android.os.Looper;

import com.ixtarex.buenovela.utils.LogUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

public class NTPClient {
    // 常用 NTP 服务器列表（按优先级排序）
    public static final String[] NTP_SERVERS = {
            "time.apple.com",
            "time.google.com",
            "time.windows.com",
            "ntp.aliyun.com",
            "ntp.tencent.com",
            "pool.ntp.org"
    };

    /**
     * 同步获取 NTP 时间（内部自动重试）
     * @return 毫秒级时间戳，失败返回 0
     */
    public static long getNtpTime() {
        // Each server can cost a DNS lookup plus two 5-second receive timeouts, so six failing
        // servers can block for about a minute or more; keep this off the main thread.
        for (String server : NTP_SERVERS) {
            long ntpTime = getNtpTimeFromServer(server);
            if (ntpTime > 0) {
                return ntpTime;
            }
        }
        return 0;
    }

    /**
     * 异步获取 NTP 时间
     * @param callback 结果回调
     */
    public static void getNtpTimeAsync(OnTimeResultListener callback) {
        // A fresh thread is started per call, and the result, including 0 on failure, is posted to
        // the main thread. A null callback still runs the full network query.
        new Thread(() -> {
            long time = getNtpTime();
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(time));
            }
        }).start();
    }

    private static long getNtpTimeFromServer(String server) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(5000); // 5秒超时

            if (LogUtils.isDebuggable()) {
                LogUtils.w("TimeValidatorUtils getNtpTimeFromServer from server " + server);
            }
            InetAddress address = InetAddress.getByName(server);
            NtpPacket packet = new NtpPacket();
            byte[] data = packet.getBytes();

            DatagramPacket request = new DatagramPacket(data, data.length, address, 123);

            // At most two sends. A timeout on the first try is swallowed and retried; a timeout on
            // the second is rethrown to the outer catch, so the method returns 0. Other I/O errors
            // skip the retry entirely.
            int attempts = 0;
            while (attempts < 2) {
                try {
                    socket.send(request);
                    // The reply is read into the same array as the request, so data holds the
                    // server's packet when NtpPacket wraps it.
                    DatagramPacket response = new DatagramPacket(data, data.length);
                    socket.receive(response);
                    NtpPacket ntpResponse = new NtpPacket(response.getData());
                    if (LogUtils.isDebuggable()) {
                        LogUtils.w("TimeValidatorUtils response for server " + server + ", retry " + (attempts + 1));
                    }
                    return ntpResponse.getTransmitTime();
                } catch (SocketTimeoutException e) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.w("TimeValidatorUtils Timeout for server " + server + ", retry " + (attempts + 1));
                    }
                    if (attempts == 1) throw e;
                }
                attempts++;
            }
        } catch (Exception e) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("TimeValidatorUtils Failed to get time from " + server + ": " + e.getMessage());
            }
        } finally {
            if (socket != null && !socket.isClosed()) socket.close();
        }
        return 0;
    }

    // NTP 数据包结构
    public static class NtpPacket {
        public byte[] data;

        public NtpPacket() {
            data = new byte[48];
            data[0] = 27; // LI = 0, VN = 3, Mode = 3
        }

        /**
         * Wraps the given array without copying it; getTransmitTime reads bytes 40 to 47, so the
         * array needs at least 48 bytes.
         */
        public NtpPacket(byte[] data) {
            this.data = data;
        }

        public long getTransmitTime() {
            long seconds = 0;
            long fraction = 0;
            for (int i = 40; i <= 43; i++) seconds = (seconds << 8) | (data[i] & 0xFF);
            for (int i = 44; i <= 47; i++) fraction = (fraction << 8) | (data[i] & 0xFF);
            // NTP seconds count from 1900, and subtracting 2208988800 (the 1900 to 1970 gap) moves
            // them to the Unix epoch. The fraction is in units of 1/2^32 s, so 0x80000000 gives
            // 2147483648*1000/4294967296 = 500 ms. fraction*1000 stays below 2^42, so the long
            // cannot overflow.
            long milliseconds = (seconds - 2208988800L) * 1000 + (fraction * 1000) / (1L << 32);
            if (LogUtils.isDebuggable()) {
                LogUtils.w("TimeValidatorUtils TransmitTimeStamp " + milliseconds);
            }

            return milliseconds;
        }

        public byte[] getBytes() {
            return data;
        }
    }

    public interface OnTimeResultListener {
        void onResult(long timeMillis);
    }
}
