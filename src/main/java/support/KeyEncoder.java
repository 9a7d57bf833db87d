package support;

/** signing.HashUtils under the name NRKeyManager calls it: the key text signed with the app's RSA key. */
public final class KeyEncoder {

    public static String encode(String content) {
        return signing.HashUtils.hash(content);
    }
}
