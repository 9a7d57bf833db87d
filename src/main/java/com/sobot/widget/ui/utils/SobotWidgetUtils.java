/*
 * Helpers that launch the system camera, image picker and video picker, and that choose where
 * captured photos are stored. openCamera builds a timestamped .jpg path under getPicDir, which is
 * app-specific external pictures storage from API 29 and otherwise a folder under getRootDir,
 * creates that folder, and hands the camera a content or file Uri for it. The caller keeps the
 * returned File to read the photo once the result arrives. The picker methods try a primary intent
 * and fall back to ACTION_GET_CONTENT, showing a toast if neither can start. Each launch goes
 * through the Fragment when one is given, so the result is delivered there, else through the
 * Activity, with request codes 1003, 1001 and 1002 that the receiving onActivityResult must match.
 */
package com.sobot.widget.ui.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.sobot.utils.SobotIOUtils;
import com.sobot.widget.ui.notchlib.utils.RomUtils;
import com.sobot.widget.ui.toast.SobotToastUtil;

import java.io.File;
import java.security.MessageDigest;

/**
 * @Description: UI部分工具类
 */
public class SobotWidgetUtils {

    /**
     * 图片缓存文件的默认存储目录
     */
    private static final String PIC_DIR = "pic";
    /**
     * Folder under the external storage root that holds the hashed per-app cache folder built by
     * getRootDir.
     */
    private static final String ROOT_DIR = "download";
    /**
     * Filled on the first getRootDir call and reused for the rest of the process.
     */
    private static String mRootPath;

    /**
     * Returns the MD5 digest as 32 lowercase hex digits; each byte is masked with 0xFF so negative
     * bytes map into 0 to 255, and single-digit values are zero-padded, so byte 0x0A becomes "0a".
     */
    private static String encode(String string) {
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            for (byte b : md5.digest(string.getBytes()))
                if (Integer.toHexString(b & 0xFF).length() == 1)
                    builder.append("0").append(Integer.toHexString(b & 0xFF));
                else
                    builder.append(Integer.toHexString(b & 0xFF));
        } catch (Exception e) {
            // On failure the digits built so far are returned, which may be an empty string.
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 获取app的名称
     */
    public static synchronized String getAppName(Context with) {
        // Stays empty when the lookup fails, for example when labelRes is 0 because the label is
        // not a string resource and getString throws.
        String name = "";
        try {
            int nameRes = with.getPackageManager().getPackageInfo(with.getPackageName(), 0).applicationInfo.labelRes;
            name = with.getResources().getString(nameRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    public static String getPicDir(Context context) {
        // Both branches end with a separator so callers can append a file name directly.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            return context.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES).getPath()
                    + File.separator;
        } else {
            return getRootDir(context) + File.separator + PIC_DIR + File.separator;
        }
    }

    public static String getRootDir(Context context) {
        if (mRootPath == null) {
            String packageName = "";
            if (context != null) {
                packageName = context.getPackageName();
            }
            // Path is the external root, then "download", then the MD5 of the package name plus
            // "cache_sobot"; a null context hashes the suffix alone.
            mRootPath = Environment.getExternalStorageDirectory().getPath()
                    + File.separator + ROOT_DIR + File.separator + encode(packageName + "cache_sobot");
        }
        return mRootPath;
    }

    public static Uri getUri(Context context, File file) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".sobot_fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Launches from the Activity, so the result arrives in its onActivityResult.
     */
    public static File openCamera(Activity activity) {
        return openCamera(activity, null);
    }

    public static void openSelectPic(Activity activity) {
        openSelectPic(activity, null);
    }

    public static void openSelectVedio(Activity activity) {
        openSelectVedio(activity, null);
    }

    /**
     * The file name is the current time in milliseconds plus ".jpg" inside getPicDir.
     */
    public static File openCamera(Activity activity, Fragment fragment) {
        String fileName = getPicDir(activity) + System.currentTimeMillis() + ".jpg";
        File tempFile = new File(fileName);
        File dir = tempFile.getParentFile();
        // The camera app writes into this folder, so it has to exist before the intent starts.
        SobotIOUtils.createFolder(dir);

        Uri uri = null;
        // API M and below pass a plain file Uri; N through P insert a MediaStore row whose DATA
        // column is the target path so the camera writes there through a content Uri; Q and later
        // use the FileProvider Uri from getUri.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            ContentValues contentValues = null;
            if (Build.VERSION.SDK_INT <
                    Build.VERSION_CODES.Q) {
                contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                //android 10 及以上
                uri = getUri(activity, tempFile);
            }

        } else {
            uri = Uri.fromFile(tempFile);
        }
        // EXTRA_OUTPUT tells the camera where to write the full-size image.
        Intent intent = new Intent(
                "android.media.action.IMAGE_CAPTURE").putExtra(
                MediaStore.EXTRA_OUTPUT, uri);
        if (fragment != null) {
            fragment.startActivityForResult(intent, 1003);
        } else {
            activity.startActivityForResult(intent, 1003);

        }
        // Returned before any photo exists; it should only be read after a successful result for
        // request code 1003.
        return tempFile;
    }

    /**
     * 调用系统相册
     */
    public static void openSelectPic(Activity activity, Fragment fragment) {
        // A null activity starts nothing.
        if (activity == null) {
            return;
        }
        Intent intent = null;
        // API 33 and later use the system photo picker; older versions pick from the MediaStore
        // images collection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        // startActivityForResult throws ActivityNotFoundException when no app handles the intent,
        // which leads to the ACTION_GET_CONTENT retry below.
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, 1001);
            } else {
                activity.startActivityForResult(intent, 1001);
            }
        } catch (Exception e) {
            intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            try {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 1001);
                } else {
                    activity.startActivityForResult(intent, 1001);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                // Shown only when both the primary intent and the fallback fail to start; the text
                // comes from the string resource named sobot_not_open_album.
                SobotToastUtil.showToast(activity.getApplicationContext(),
                        SobotResourceUtils.getResString(activity, "sobot_not_open_album"));
            }
        }
    }

    /**
     * 调用系统相册获取视频
     */
    public static void openSelectVedio(Activity activity, Fragment fragment) {
        if (activity == null) {
            return;
        }
        Intent intent = null;
        int sdk = Build.VERSION.SDK_INT;
        // OPPO and OnePlus devices use ACTION_GET_CONTENT at every API level, because this check
        // runs before the API branch.
        if (RomUtils.isOppo() || RomUtils.isOnePlus()) {//oppo、一加手机
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
        } else if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以上
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            // The photo picker intent is narrowed to videos through its MIME type.
            intent.setType("video/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            // setType alone would clear the intent's data Uri, so setDataAndType keeps the video
            // collection Uri and sets the MIME type together.
            intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        }
        // Same fallback as openSelectPic, but with request code 1002.
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, 1002);
            } else {
                activity.startActivityForResult(intent, 1002);
            }
        } catch (Exception e) {
            intent = new Intent();
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            try {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 1002);
                } else {
                    activity.startActivityForResult(intent, 1002);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                SobotToastUtil.showToast(activity.getApplicationContext(),
                        SobotResourceUtils.getResString(activity, "sobot_not_open_album"));
            }
        }
    }
}
