/*
 * Immutable record of the seven detection flags produced by NRSCUtil.buildSnapshot, plus a
 * weighted risk score computed once in the constructor from those flags. toString prints them
 * under short keys for logging.
 */
package com.ixtarex.buenovela.utils;

import androidx.annotation.NonNull;

/**
 * 設備風險檢測的快照數據.
 */
public class NRSnapshot {

    //root
    public final boolean rooted;

    //xposed etc
    public final boolean hooked;

    //emulator
    public final boolean emulatorDetected;

    //file artifact
    public final boolean fileArtifactDetected;

    //debugger
    public final boolean debuggerDetected;

    //proxy
    public final boolean proxyDetected;

    //vpn
    public final boolean vpnDetected;

    //綜合評分
    public final int score;

    public NRSnapshot(
            boolean rooted,
            boolean hooked,
            boolean emulatorDetected,
            boolean fileArtifactDetected,
            boolean debuggerDetected,
            boolean proxyDetected,
            boolean vpnDetected
    ) {
        this.rooted = rooted;
        this.hooked = hooked;
        this.emulatorDetected = emulatorDetected;
        this.fileArtifactDetected = fileArtifactDetected;
        this.debuggerDetected = debuggerDetected;
        this.proxyDetected = proxyDetected;
        this.vpnDetected = vpnDetected;

        // Weights: file artifact 6, hooked 4, rooted 3, emulator 3, debugger 2, proxy 1, VPN 1, so
        // the score ranges from 0 to 20. Example: rooted plus emulator gives 6, and adding a VPN
        // gives 7.
        int score = 0;

        if (rooted) {
            score += 3;  // 高風險
        }

        if (hooked) {
            score += 4;  // 很高風險
        }

        if (emulatorDetected) {
            score += 3;  // 高風險
        }

        if (fileArtifactDetected) {
            score += 6;
        }

        if (debuggerDetected) {
            score += 2;  // 中風險
        }

        if (proxyDetected) {
            score += 1;  // 弱風險
        }

        if (vpnDetected) {
            score += 1;  // 弱風險
        }

        this.score = score;
    }

    @NonNull
    @Override
    public String toString() {
        // The short keys match NRSCUtil's log tags: rt root, xp hook, et emulator, fa file
        // artifact, dc debugger, py proxy, vp VPN.
        return "NRSnapshot { score = " + score +
                ", rt = " + rooted +
                ", xp = " + hooked +
                ", et = " + emulatorDetected +
                ", fa = " + fileArtifactDetected +
                ", dc = " + debuggerDetected +
                ", py = " + proxyDetected +
                ", vp = " + vpnDetected +
                "}";
    }
}
