package app.indexing;

/**
 * Index arithmetic for "?key=value" and "&key=value" pairs in a URL.
 */
public final class ParamIndex {

    /**
     * Where the value starts, for a pair found at keyIndex (the '?' or '&'): past the separator,
     * the key and the '=', which is extra = 2 characters besides the key. For "?k=v" at 0 it is 3.
     */
    public static int valueStart(int keyIndex, int extra, String key) {
        return keyIndex + extra + key.length();
    }
}
