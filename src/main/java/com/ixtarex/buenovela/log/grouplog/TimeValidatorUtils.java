/*
 * Measures how far the device clock is from network time and records that offset. checkNetTme,
 * submitted through BnSchedulers, reads network time from the platform clock on API 33 and above,
 * or from NTPClient otherwise. It stores local time minus network time in SpData and passes it to
 * NRGroupLog as the time offset. When an earlier value exists, it also reports the new offset and
 * its change through NRTrackLog. getNtpTime is a separate one-request query to a single server.
 */
package com.ixtarex.buenovela.log.grouplog;

import android.os.Build;
import android.os.SystemClock;

import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class TimeValidatorUtils {
    public static void checkNetTme() {
        BnSchedulers.child(() -> {
            try {
                if (LogUtils.isDebuggable()) {
                    LogUtils.med("[LOG MULTI] start time: " + System.currentTimeMillis());
                }
                long epochMillis;
                if (Build.VERSION.SDK_INT >= 33) {
                    // millis() on currentNetworkTimeClock throws DateTimeException when no network
                    // time is known yet; the outer catch then ends the task without storing
                    // anything.
                    epochMillis = SystemClock.currentNetworkTimeClock().millis();
                } else {
                    epochMillis = NTPClient.getNtpTime();
                }
                // Zero from NTPClient means every server failed, so no offset is recorded.
                if (epochMillis <= 0) {
                    return;
                }
                long localTime = System.currentTimeMillis();
                // A positive value means the local clock is ahead: local 1,000,500 against network
                // 1,000,000 gives 500.
                long timeDifference = localTime - epochMillis;
                if (LogUtils.isDebuggable()) {
                    LogUtils.med("[LOG MULTI] localTime: " + localTime);
                    LogUtils.med("[LOG MULTI] serverTime: " + epochMillis);
                    LogUtils.med("[LOG MULTI] time Dif: " + timeDifference + "ms");
                }
                // The old value is read before being overwritten so the change can be logged; -1
                // counts as no earlier value. Example: old 300 and new 500 logs 500 with a change
                // of 200.
                long oldTimeDif = SpData.getTimeDif();
                SpData.setTimeDif(timeDifference);
                NRGroupLog.getInstance().setTimeOffset(timeDifference);
                if (oldTimeDif != -1) {
                    NRTrackLog.logTimeDif(timeDifference, timeDifference - oldTimeDif);
                }
            } catch (Exception e) {
                LogUtils.med("");
            }
        });
    }

    public static long getNtpTime() {
        // Makes one attempt with no retry; try-with-resources closes the socket on both the
        // success and failure paths.
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(5000); // 设置超时时间

            InetAddress address = InetAddress.getByName("time.google.com");
            byte[] buffer = new byte[48];
            buffer[0] = 0x1b; // 控制位 (LI, VN, Mode)

            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123);
            socket.send(request);

            // The reply overwrites the request buffer, which is then decoded the same way as
            // NtpPacket.getTransmitTime.
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);

            long seconds = 0;
            long fraction = 0;
            for (int i = 40; i <= 43; i++) seconds = (seconds << 8) | (buffer[i] & 0xFF);
            for (int i = 44; i <= 47; i++) fraction = (fraction << 8) | (buffer[i] & 0xFF);

            long netTICKS = (seconds - 2208988800L) * 1000 + (fraction * 1000) / 0x100000000L;
            socket.close();
            return netTICKS;
        } catch (Exception e) {
            LogUtils.e("Exception\uff1a " + e.getMessage());
            return 0;
        }
    }
}
