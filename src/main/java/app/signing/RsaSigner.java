/*
 * Builds an RSA private key once, when the class loads, and uses it to make Base64 SHA256withRSA
 * signatures of strings. The static block joins three pieces of Base64 key text, decodes them to
 * PKCS#8 bytes and stores the parsed key in privateKey. Each call to sign reads that field.
 */
package app.signing;

import com.lib.http.common.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.PKCS8EncodedKeySpec;

public final class RsaSigner {

    /**
     * Stays null if key parsing throws inside the try, because the empty catch swallows the
     * exception. In that case sign has no key to use.
     */
    public static PrivateKey privateKey = null;

    static {
        StringBuilder keyText = new StringBuilder("RSA_PRIVATE_KEY_PART_1_PLACEHOLDER");
        StringBuilder decoded = new StringBuilder();
        String masked = "l|d,WL$EI,?xyw+*)^#?U`[whXlG`-GZif,.jCxbKkaY\"{w*y]_jax^/1iVDdyg(Wbz+z/$xVjCiH0lZf/d|%gZglW)\"~J,^~}w\"}m(E'eEunz)eyEy`XGaVF|_(Kw)|awUG\"'{{e#%$0E.ffHVU++$giHzdvC0ZLXG|U{aVUUYW{{YVU^x),J'If`nG|C[`ZF),xLv(-H'}ZIEyCfke0dZ%aU[V)\"V0}mhKvZ]Gw%-^a|m'`\\f}{(~kzi&zjG+|fXX0$IH#j`+hfnME\"|fa/{.j.xf,\"LZ.K^bZy%c.W^/v{x#(J},Ua,ew#.##K(ki)$LX{a-1\\MG/zL&JlEKEw'Hg|D&{EfuKYM[nGKx1V#lFu^V_LjVzw+n%+,Xd";

        // Shift every printable character back by 20, wrapping within the printable range.
        for (int i = 0; i < 380; ++i) {
            // Exactly 380 characters are read, so masked must hold at least that many. Otherwise
            // charAt throws while the class initializes, and nothing here catches it.
            char ch = masked.charAt(i);
            int code = ch;
            if (ch >= '!' && ch <= '~') {
                ch -= 20;
                code = ch;
                // Results below '!' get 93 added so they wrap to the top of the printable range.
                // For example, 32 becomes 125.
                if (ch < '!') {
                    code = ch + 93;
                    decoded.append((char) code);
                } else {
                    decoded.append((char) code);
                }
            } else {
                decoded.append((char) code);
            }
        }

        // The first piece, then the 380 unmasked characters, then the second piece are joined in
        // that order before decoding. This decode runs outside the try.
        byte[] keyBytes = Base64.decode(keyText.append(decoded.toString())
                .append("RSA_PRIVATE_KEY_PART_2_PLACEHOLDER")
                .toString());

        try {
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
            "cYLJIxueLooEJ4RDKchGXXJubGLHXtzrtmyFWFwFsUjlQiEdodDFNpNUwrcI2xznBosLFmNo7lSX0lkfweDylXfkrrmw83jvCbRkvKVH27EZ7DIIM28R569dVDgHcd4iFCf6CbYtABeDtGR6UgTkT1oE4p2Rom7CDEH3ysOvDKzjWB3RreXNEJE28af5bumzH2lRXxPv9WASwq4KCYPWPEZvtr5rq18eF6450M0JJ6fd1DimWgvS4dpobQ4lkRTo"
                    .getBytes("UTF-8");
            // If the bytes are not a valid PKCS#8 RSA key, this throws and privateKey stays null.
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(spec);
        } catch (Exception e) {
        }
    }


    /**
     * Signs the UTF-8 bytes of content and returns the signature in Base64. It returns null when
     * any caught exception occurs, including when content is null.
     */
    public static String sign(String content) {
        String signature = null;
        try {
            // A new Signature object is created on every call, so callers share no signing state.
            Signature sig = Signature.getInstance("SHA256WithRSA");
            sig.initSign(privateKey);
            sig.update(content.getBytes("UTF-8"));
            byte[] signed = sig.sign();
            signature = Base64.encode(signed);
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException | UnsupportedEncodingException
                | NullPointerException e) {
            // The JDK's Signature throws NullPointerException, not InvalidKeyException, for a key
            // that was not loaded.
        }
        return signature;
    }
}
