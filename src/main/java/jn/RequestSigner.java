package jn;

import android.app.Application;
import android.text.TextUtils;

import signing.HashUtils;
import app.signing.SignatureHelper;
import strings.StringBuilders;

/**
 * 接口请求签名
 */
public final class RequestSigner {

    /**
     * 获取某个请求的签名
     *
     * @param ctx     上下文
     * @param content 请求的内容
     * @return 签名后的字符串
     */
    public static String sign(Application ctx, String content) {
        StringBuilder sb = StringBuilders.from(content).append(SignatureHelper.getAppSignature(ctx));
        String packageName;
        // "-1" marks a package name that has not been cached yet
        if (!TextUtils.equals(SignatureHelper.cachedPackageName, "-1")) {
            packageName = SignatureHelper.cachedPackageName;
        } else {
            if (ctx == null) {
                SignatureHelper.cachedPackageName = "";
            } else {
                SignatureHelper.cachedPackageName = ctx.getPackageName();
            }
            packageName = SignatureHelper.cachedPackageName;
        }
        return HashUtils.hash(sb.append(packageName).toString());
    }
}
