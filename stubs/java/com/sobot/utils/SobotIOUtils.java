// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): makes a folder.
package com.sobot.utils;

import java.io.File;

public class SobotIOUtils {
    public static boolean createFolder(File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }
}
