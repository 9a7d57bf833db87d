/*
 * Reports the baseline-profile compilation status of the app to the error log. It waits for
 * ProfileVerifier's status future, turns the install result code into a readable message, and logs
 * any failure to get the status together with its exception. Every outcome is written with Log.e,
 * whether it is a success or an error.
 */
package splash.handlers;

import android.util.Log;

import androidx.profileinstaller.ProfileVerifier;

public final class CompilationStatusLogger implements Runnable {

    @Override
    public final void run() {
        try {
            // get() blocks the calling thread until the status future completes; an interruption
            // or a failed future ends up in the catch below.
            ProfileVerifier.CompilationStatus status = ProfileVerifier.getCompilationStatusAsync().get();
            int resultCode = status.getProfileInstallResultCode();
            // The code treats 0 as no baseline profile found and 1 to 3 as install outcomes. The
            // error codes are multiples of 65536, from 65536 (1 << 16) up to 262144 (4 << 16).
            if (resultCode != 0) {
                if (resultCode == 1) {
                    Log.e("logCompilationStatus", "ProfileInstaller: Compiled with profile");
                } else if (resultCode == 2) {
                    Log.e("logCompilationStatus", "ProfileInstaller: Enqueued for compilation");
                } else if (resultCode == 3) {
                    Log.e(
                            "logCompilationStatus",
                            "ProfileInstaller: App was installed through Play store");
                } else if (resultCode == 65536) {
                    Log.e("logCompilationStatus", "ProfileInstaller: PackageName not found");
                } else if (resultCode == 131072) {
                    Log.e(
                            "logCompilationStatus",
                            "ProfileInstaller: Cache file exists but cannot be read");
                } else if (resultCode == 196608) {
                    Log.e("logCompilationStatus", "ProfileInstaller: Can't write cache file");
                } else if (resultCode != 262144) {
                    Log.e(
                            "logCompilationStatus",
                            "ProfileInstaller: Profile not compiled or enqueued,,,"
                                    + status.getProfileInstallResultCode());
                } else {
                    Log.e(
                            "logCompilationStatus",
                            "ProfileInstaller: RESULT_CODE_ERROR_UNSUPPORTED_API_VERSION");
                }
            } else {
                Log.e("logCompilationStatus", "ProfileInstaller: Baseline Profile not found");
            }
        } catch (Exception e) {
            Log.e(
                    "logCompilationStatus", "ProfileInstaller: Failed to get compilation status",
            e);
        }
    }
}
