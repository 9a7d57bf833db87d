/*
 * Wraps the Android clipboard service. Static helpers copy plain text, a content URI or an Intent
 * as the primary clip, and read the first item of the current clip back in the same form.
 * getClipText is the one reader with a side effect: it returns text only when that text starts
 * with "xlq_", strips the prefix and then empties the clipboard. checkClipBoard builds on it: it
 * reads through the application context from AppConst, decodes the text into a JSON object and
 * copies its fields into a new ClipInfo.
 */
package com.ixtarex.buenovela.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.model.ClipInfo;

import java.net.URLDecoder;

import org.json.JSONObject;

/**
 * 剪切板，Clipboard
 */
public final class ClipboardUtils {

    /**
     * The constructor always throws, so the class can only be used through its static methods.
     */
    private ClipboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 复制文本到剪切板
     *
     * @param text 文本
     */
    public static void copyText(Context context, CharSequence text) {
        // Any failure is swallowed, so the caller gets no signal that nothing was copied.
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        } catch (Throwable e) {
        }
    }

    /**
     * 获取剪切板的文本
     *
     * @return 剪切板的文本
     */
    public static CharSequence getText(Context context) {
        // Only the first item is read; coerceToText also turns URI or Intent items into text, so
        // null comes back only when there is no clip or it has no items.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            return clip.getItemAt(0).coerceToText(context);
        }
        return null;
    }

    /**
     * Never returns null: a missing service, an empty clip, text without the prefix and any
     * exception all give "".
     */
    public static String getClipText(Context context) {
        String ClipboardStr = "";
        ClipboardManager clipboard;
        try {
            clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    // String.valueOf turns a null coerced text into "null", which fails the prefix
                    // test and yields "".
                    String str = String.valueOf(clip.getItemAt(0).coerceToText(context));
                    if (str.startsWith("xlq_")) {
                        // replace removes every "xlq_", not only the leading one: "xlq_axlq_b"
                        // becomes "ab".
                        ClipboardStr = str.replace("xlq_", "");
                        // Clearing the clipboard makes the payload single-use, so a later call
                        // returns "".
                        clipboard.setText("");
                        LogUtils.d("ClipboardStr:::" + ClipboardStr);
                        return ClipboardStr;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Returns null when no prefixed text was found, or when decoding, parsing or URL-decoding
     * throws. Because getClipText runs first, a matching clipboard is emptied even if parsing then
     * fails.
     */
    public static ClipInfo checkClipBoard() {
        ClipInfo clipInfo = null;
        String s = getClipText(AppConst.getApp());
        if (!TextUtils.isEmpty(s)) {
            try {
                String decode = Uwe.ClipboardUtils.decode(s);
                JSONObject jsonObject = new JSONObject(decode);
                LogUtils.d(jsonObject.toString());
                String bookId = jsonObject.optString("bookId");
                // Absent keys take defaults: "" for strings, 0 for "cIndex" and false for
                // "andRef".
                String chapterId = jsonObject.optString("cId", "");
                int chapterIndex = jsonObject.optInt("cIndex", 0);
                String pixelId = jsonObject.optString("pixelId");
                String media = jsonObject.optString("media");
                String channelCode = jsonObject.optString("channelCode");
                if (channelCode.length() > 0) {
                    channelCode = channelCode.trim();
                }
                String token = jsonObject.optString("token");
                // Only url and campaign are URL-decoded, so "a%2Fb+c" becomes "a/b c". A malformed
                // escape such as "%zz" throws, and the method then returns null.
                String url = URLDecoder.decode(jsonObject.optString("url"));
                String fbp = jsonObject.optString("fbp");
                String fbc = jsonObject.optString("fbc");
                String shareCode = jsonObject.optString("shareCode");
                String campaign = jsonObject.optString("campaign");
                String gclid = jsonObject.optString("gclid");
                String decodeCampaign = URLDecoder.decode(campaign);
                boolean andRef = jsonObject.optBoolean("andRef");
                String ua = jsonObject.optString("ua");
                String ip = jsonObject.optString("ip");
                // The ClipInfo is created only after every field has been read, so a failure never
                // returns a half-filled object.
                clipInfo = new ClipInfo();
                clipInfo.setBookId(bookId);
                clipInfo.setChapterId(chapterId);
                clipInfo.setCampaign(decodeCampaign);
                clipInfo.setChannelCode(channelCode);
                clipInfo.setToken(token);
                clipInfo.setUrl(url);
                clipInfo.setFbc(fbc);
                clipInfo.setFbp(fbp);
                clipInfo.setShareCode(shareCode);
                clipInfo.setUa(ua);
                clipInfo.setIp(ip);
                clipInfo.setGclid(gclid);
                clipInfo.setAndRef(andRef);
                clipInfo.setcIndex(chapterIndex);
                clipInfo.setPixelId(pixelId);
                clipInfo.setMedia(media);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return clipInfo;
    }


    /**
     * 复制URI到剪切板
     *
     * @param uri URI
     */
    public static void copyUri(Context context, Uri uri) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // newUri uses the content resolver to look up the URI's MIME type before storing it.
        clipboard.setPrimaryClip(ClipData.newUri(context.getContentResolver(), "uri", uri));
    }

    /**
     * 获取剪切板的Uri
     *
     * @return Uri
     */
    public static Uri getUri(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Null when the first item holds only text or an intent.
            return clip.getItemAt(0).getUri();
        }
        return null;
    }

    /**
     * 复制意图到剪切板
     *
     * @param intent 意图
     */
    public static void copyIntent(Context context, Intent intent) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newIntent("intent", intent));
    }

    /**
     * 获取剪切板的意图
     *
     * @return 意图
     */
    public static Intent getIntent(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Null when the first item holds no intent.
            return clip.getItemAt(0).getIntent();
        }
        return null;
    }
}
