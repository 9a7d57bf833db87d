/*
 * Runs ClipboardUtils.packKey on five key codes per call, left to right.
 */
package Uwe;

public final class KeyCodeRegistry {
    
    public static void packKeys(int a, int b, int c, int d, int e){
        ClipboardUtils.packKey(a);
        ClipboardUtils.packKey(b);
        ClipboardUtils.packKey(c);
        ClipboardUtils.packKey(d);
        ClipboardUtils.packKey(e);
    }
}
