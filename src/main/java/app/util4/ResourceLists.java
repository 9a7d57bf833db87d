package app.util4;

import com.ixtarex.buenovela.R;

import java.util.ArrayList;

/**
 * Both lists are null until init() runs, and each call replaces them with new lists.
 */
public final class ResourceLists {
    public static ArrayList tagBackgrounds;
    public static ArrayList shadowColors;

    public static void init() {
        tagBackgrounds = new ArrayList();
        tagBackgrounds.add(R.drawable.ic_topic_1);
        tagBackgrounds.add(R.drawable.ic_topic_3);
        tagBackgrounds.add(R.drawable.ic_topic_4);
        tagBackgrounds.add(R.drawable.ic_topic_5);
        tagBackgrounds.add(R.drawable.ic_topic_6);
        tagBackgrounds.add(R.drawable.ic_topic_7);
        tagBackgrounds.add(R.drawable.ic_topic_8);
        tagBackgrounds.add(R.drawable.ic_topic_9);
        tagBackgrounds.add(R.drawable.ic_topic_10);
        // ic_topic_2 sits at index 9, after ic_topic_10, so indexes do not follow the file
        // numbers.
        tagBackgrounds.add(R.drawable.ic_topic_2);

        // The five colours repeat once so this list has ten entries, one for each drawable index.
        shadowColors = new ArrayList();
        shadowColors.add(R.color.color_A993F1);
        shadowColors.add(R.color.color_D693F1);
        shadowColors.add(R.color.color_72C7FD);
        shadowColors.add(R.color.color_FFE014);
        shadowColors.add(R.color.color_F7713B);
        shadowColors.add(R.color.color_A993F1);
        shadowColors.add(R.color.color_D693F1);
        shadowColors.add(R.color.color_72C7FD);
        shadowColors.add(R.color.color_FFE014);
        shadowColors.add(R.color.color_F7713B);
    }
}
