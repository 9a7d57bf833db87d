/*
 * Looks up Android resources by string name instead of generated constants. getIdByName resolves a
 * name and resource type against the application's package with getIdentifier, and the drawable,
 * color, id, layout and string getters all route through it. getColorById and getResColorValue
 * turn a named color into a hex string or an int, and getResString returns the text of a named
 * string. readExternal is unrelated to resources and reads a whole UTF-8 file into one string when
 * external storage is mounted.
 */
package com.sobot.widget.ui.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 资源util类
 */
public class SobotResourceUtils {
    /**
     * 根据名称获取颜色值
     *
     * @param context
     * @param resColorName 颜色值name
     * @return 形如 #aarrggbb 的颜色字符串
     */
    public static String getColorById(Context context, String resColorName) {
        // A null context yields an empty string instead of a color.
        if (context == null) {
            return "";
        }
        StringBuffer res = new StringBuffer("#");
        // An unknown name resolves to id 0, which getColor rejects by throwing
        // Resources.NotFoundException.
        int resId = context.getResources().getColor(getResColorId(context, resColorName));
        // Each channel becomes two lowercase hex digits, alpha first, so opaque red 0xFFFF0000
        // gives "#ffff0000".
        res.append(String.format("%02x", Color.alpha(resId)))
                .append(String.format("%02x", Color.red(resId)))
                .append(String.format("%02x", Color.green(resId)))
                .append(String.format("%02x", Color.blue(resId)));
        return res.toString();
    }

    public static int getDrawableId(Context context, String resColorName) {
        return getIdByName(context, "drawable", resColorName);
    }

    public static int getIdByName(Context context, String className, String name) {
        // Resolution always uses the application's package name; getIdentifier returns 0 when no
        // resource of that type and name exists.
        Context appContext = context.getApplicationContext();
        String packageName = appContext.getPackageName();
        return appContext.getResources().getIdentifier(name, className, packageName);
    }

    public static int getResColorId(Context context, String resName) {
        return getIdByName(context, "color", resName);
    }

    public static int getResColorValue(Context context, String resColorName) {
        // Returns the packed ARGB int rather than the formatted string of getColorById.
        return ContextCompat.getColor(context, getResColorId(context, resColorName));
    }

    public static int getResId(Context context, String resName) {
        return getIdByName(context, "id", resName);
    }

    public static int getResLayoutId(Context context, String resName) {
        return getIdByName(context, "layout", resName);
    }

    public static int getResStrId(Context context, String resName) {
        return getIdByName(context, "string", resName);
    }

    public static String getResString(Context context, String resName) {
        // Throws when the name resolves to 0, since no string has that id.
        return context.getResources().getString(getResStrId(context, resName));
    }

    /**
     * 读取文件
     */
    public static String readExternal(String fileName) throws IOException {
        StringBuffer sb = new StringBuffer();
        // When external storage is not mounted the file is never opened and an empty string is
        // returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(fileName);
                InputStreamReader inputStreamReader = new InputStreamReader(fis, "UTF-8");
                BufferedReader reader = new BufferedReader(inputStreamReader);
                String line;
                // readLine strips line terminators and lines are joined with no separator, so a
                // file holding "a\nb" yields "ab".
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();
                inputStreamReader.close();
            } catch (Exception e) {
                // Failures while opening or reading are caught here, so the method returns
                // whatever text was read before the failure instead of propagating it.
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return sb.toString();
    }
}
