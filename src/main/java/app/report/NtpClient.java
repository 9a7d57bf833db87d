/*
 * Fetches the current time in Unix milliseconds over SNTP. Servers in SERVERS are tried in order,
 * each over UDP port 123 with a 48-byte client request, and the reply's transmit timestamp is
 * parsed. A server gets up to two send/receive attempts with a five-second receive timeout. The
 * first positive time is returned, and 0 means every server failed.
 */
package app.report;

import app.util4.AppLogger;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

public final class NtpClient {
    public static final String[] SERVERS = {
            "time.apple.com",
            "time.google.com",
            "time.windows.com",
            "ntp.aliyun.com",
            "ntp.tencent.com",
            "pool.ntp.org",
    };
    /**
     * Attempts per server; only timeouts use up a retry, other errors skip straight to the next
     * server.
     */
    private static final int MAX_RETRY_COUNT = 2;
    private static final int SOCKET_TIME_OUT = 5000;
    private static final int NTP_PORT = 123;
    public static long fetchTime() {
        String[] servers = SERVERS;
        for (String server : servers) {
            DatagramSocket socket = null;
            try {
                socket = new DatagramSocket();
                socket.setSoTimeout(SOCKET_TIME_OUT);
                if (AppLogger.debugEnabled) {
                    AppLogger.logWarning("TimeValidatorUtils getNtpTimeFromServer from server " + server);
                }
                InetAddress address = InetAddress.getByName(server);
                byte[] buf = new byte[48];
                // 0x1B sets leap indicator 0, version 3 and mode 3 (client) in the first header
                // byte; the other 47 bytes stay zero.
                buf[0] = 0x1B;
                DatagramPacket packet = new DatagramPacket(buf, buf.length, address, NTP_PORT);
                for (int i = 0; i < MAX_RETRY_COUNT; i++) {
                    try {
                        socket.send(packet);
                        // The reply is received into the request buffer. After a timeout nothing
                        // was written, so a retry resends the unchanged request.
                        DatagramPacket responsePacket = new DatagramPacket(buf, buf.length);
                        socket.receive(responsePacket);
                        byte[] response = responsePacket.getData();
                        NtpClient.NtpPacket ntpPacket = new NtpClient.NtpPacket();
                        ntpPacket.data = response;
                        if (AppLogger.debugEnabled) {
                            AppLogger.logWarning("TimeValidatorUtils response for server " + server + ", retry " + (i + 1));
                        }
                        long time = ntpPacket.parseTransmitTime();
                        if (time > 0) {
                            return time;
                        }
                        // non-positive result: try the next server
                        break;
                    } catch (SocketTimeoutException e) {
                        if (AppLogger.debugEnabled) {
                            AppLogger.logWarning("TimeValidatorUtils Timeout for server " + server + ", retry " + (i + 1));
                        }
                        // Only the final timeout is rethrown, reaching the outer catch so the next
                        // server is tried; earlier timeouts loop to resend.
                        if (i == MAX_RETRY_COUNT - 1) throw e;
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a DNS lookup error or the last timeout, is swallowed here
                // so the loop continues with the next server.
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("TimeValidatorUtils Failed to get time from " + server + ": " + e.getMessage());
                }
            } finally {
                // Runs after a return as well, so each server's socket is released whether it
                // answered, failed or timed out.
                if (socket != null && !socket.isClosed()) socket.close();
            }
        }
        return 0;
    }
    public static final class NtpPacket {
        public byte[] data;
        /**
         * Reads the big-endian transmit timestamp at bytes 40–47: 32-bit seconds since 1900, then
         * a 32-bit fraction. Accumulating into a long with & 0xFF keeps both unsigned.
         */
        public final long parseTransmitTime() {
            long seconds = 0, fraction = 0;
            for (int i = 40; i <= 43; i++) {
                seconds = (seconds << 8) | (data[i] & 0xFF);
            }
            for (int i = 44; i <= 47; i++) {
                fraction = (fraction << 8) | (data[i] & 0xFF);
            }
            // 2208988800 is the number of seconds from 1900 to 1970, shifting to the Unix epoch.
            // fraction × 1000 / 2^32 gives milliseconds, so 0x80000000 adds 500 ms. All-zero bytes
            // give a negative result, which the caller rejects.
            long transmitTime = ((seconds - 2208988800L) * 1000L) + (fraction * 1000L / 0x100000000L);
            if (AppLogger.debugEnabled) {
                AppLogger.logWarning("TimeValidatorUtils TransmitTimeStamp " + transmitTime);
            }
            return transmitTime;
        }
    }
}
