/*
 * Hands out background colors in a fixed rotation and pairs each color with a drawable, so a view
 * can look up the image that matches the color it was given.
 */
package com.ixtarex.buenovela.utils;

import com.ixtarex.buenovela.R;

import java.util.HashMap;
import java.util.Map;

public class ChangeBgUtils {
    public static String[] colors = new String[]{"#FF844E44", "#FF434786", "#FF458574", "#FF854473", "#FF9B3648"};
    public static int[] bgIds = new int[]{R.drawable.icon_sf_end_recom_hor2_top2, R.drawable.icon_sf_end_recom_hor2_top3, R.drawable.icon_sf_end_recom_hor2_top4, R.drawable.icon_sf_end_recom_hor2_top5, R.drawable.icon_sf_end_recom_hor2_top6};
    /**
     * Shared rotation counter; clearIndex restarts the rotation at the first color.
     */
    public static int index = 0;

    public static void clearIndex() {
        index = 0;
    }

    public static Map<String, Integer> getBgIdMap() {
        Map<String, Integer> map = new HashMap<>();
        map.put(colors[0], bgIds[0]);
        map.put(colors[1], bgIds[1]);
        map.put(colors[2], bgIds[2]);
        map.put(colors[3], bgIds[3]);
        map.put(colors[4], bgIds[4]);
        return map;
    }

    /**
     * Returns the color at index modulo 5 and then advances; starting from 0, five calls give
     * colors 0 to 4 and the sixth returns colors[0] again.
     */
    public static String getColor() {
        return colors[(index++) % 5];
    }
}
