package signing;

import app.signing.RsaSigner;

/** The last step of a request signature: the text signed with the app's RSA key, in Base64. */
public final class HashUtils {

    public static String hash(String content) {
        return RsaSigner.sign(content);
    }
}
