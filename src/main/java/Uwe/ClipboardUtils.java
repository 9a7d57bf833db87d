package Uwe;

import android.text.TextUtils;

import app.util4.AppLogger;

public final class ClipboardUtils {

    // Places the key code in the upper 32 bits.
    public static final long packKey(int code) {
        // Reading NONE forces KeyCodes to initialize before the first value is packed.
        int none = KeyCodes.NONE;
        // The & binds before the |, so the low half is always 0. A negative code fills the upper
        // half with its sign bits.
        return (long) code << 32 | 0 & 0xffffffffL;
    }

    // Every two hex digits give one character whose code is offset by 2.
    public static String decodeText(String str){
        if ((TextUtils.isEmpty(str)))
            return "";
        // A single pair is rejected along with odd lengths, so input needs at least four hex
        // digits.
        if ((str.length()<=2 || str.length()%2!=0))
            return "";
        if (AppLogger.debugEnabled)
            AppLogger.logInfo("ClipboardUtils: start");
        StringBuilder builder = new StringBuilder();
        for(int i=0; i<str.length()/2; i+=1){
            int start = i * 2;
            String pair = str.substring(start, start + 2);
            try{
                // For example, the pair "43" parses to 67 and appends char 65. A pair that does
                // not parse is skipped, which shortens the output.
                builder.append((char) (Integer.parseInt(pair,16)-2));
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        if (AppLogger.debugEnabled)
            AppLogger.logInfo("ClipboardUtils: end");
        return builder.toString();
    }

    // the same decoding under the name its callers use
    public static String decode(String str) {
        return decodeText(str);
    }
}
