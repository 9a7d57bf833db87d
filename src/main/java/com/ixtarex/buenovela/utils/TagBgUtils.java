/*
 * Maps an index to one of ten tag background drawables and a paired shadow colour resource,
 * building both lists lazily on first use. Valid indices are 0 to 9, and any other makes List.get
 * throw IndexOutOfBoundsException.
 */
package com.ixtarex.buenovela.utils;

import com.ixtarex.buenovela.R;

import java.util.ArrayList;
import java.util.List;

public class TagBgUtils {

    public static List<Integer> tagBackgrounds;
    public static List<Integer> shadowColors;

    public static int getTag(int index){
        if (tagBackgrounds == null){
            init();
        }
        return tagBackgrounds.get(index);
    }

    public static int getShadowColor(int index) {
        if (shadowColors == null) {
            init();
        }
        return shadowColors.get(index);
    }

    /**
     * Both lists are built together, so whichever getter runs first fills the other too, and entry
     * i of each list forms a pair.
     */
    private static void init(){
        tagBackgrounds = new ArrayList<>();
        tagBackgrounds.add(R.drawable.shape_tag_bg1);
        tagBackgrounds.add(R.drawable.shape_tag_bg2);
        tagBackgrounds.add(R.drawable.shape_tag_bg3);
        tagBackgrounds.add(R.drawable.shape_tag_bg4);
        tagBackgrounds.add(R.drawable.shape_tag_bg5);
        tagBackgrounds.add(R.drawable.shape_tag_bg6);
        tagBackgrounds.add(R.drawable.shape_tag_bg7);
        tagBackgrounds.add(R.drawable.shape_tag_bg8);
        tagBackgrounds.add(R.drawable.shape_tag_bg9);
        tagBackgrounds.add(R.drawable.shape_tag_bg10);

        // The five colours are listed twice so the list length matches the ten backgrounds, e.g.
        // index 7 gets the same colour as index 2.
        shadowColors = new ArrayList<>();
        shadowColors.add(R.color.color_33ef7716);
        shadowColors.add(R.color.color_33e72020);
        shadowColors.add(R.color.color_33b81ff2);
        shadowColors.add(R.color.color_333070f5);
        shadowColors.add(R.color.color_3323f6b3);
        shadowColors.add(R.color.color_33ef7716);
        shadowColors.add(R.color.color_33e72020);
        shadowColors.add(R.color.color_33b81ff2);
        shadowColors.add(R.color.color_333070f5);
        shadowColors.add(R.color.color_3323f6b3);
    }
}
