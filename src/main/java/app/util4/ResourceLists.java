/*
 * Builds two parallel lists of resource ids for topic items, ten drawables and ten colours. Both
 * static lists stay null until init runs.
 */
package app.util4;

import com.ixtarex.buenovela.R;

import java.util.ArrayList;

public final class ResourceLists {
    public static ArrayList drawableIds;
    public static ArrayList colorIds;

    public static void init() {
        // Each call to init replaces both lists with new ones. The drawables go in the order 1, 3
        // to 10, then 2.
        drawableIds = new ArrayList();
        drawableIds.add(R.drawable.ic_topic_1);
        drawableIds.add(R.drawable.ic_topic_3);
        drawableIds.add(R.drawable.ic_topic_4);
        drawableIds.add(R.drawable.ic_topic_5);
        drawableIds.add(R.drawable.ic_topic_6);
        drawableIds.add(R.drawable.ic_topic_7);
        drawableIds.add(R.drawable.ic_topic_8);
        drawableIds.add(R.drawable.ic_topic_9);
        drawableIds.add(R.drawable.ic_topic_10);
        drawableIds.add(R.drawable.ic_topic_2);

        // The same five colours are added twice, so positions i and i+5 share a colour and each of
        // the ten drawables gets one.
        colorIds = new ArrayList();
        colorIds.add(R.color.color_A993F1);
        colorIds.add(R.color.color_D693F1);
        colorIds.add(R.color.color_72C7FD);
        colorIds.add(R.color.color_FFE014);
        colorIds.add(R.color.color_F7713B);
        colorIds.add(R.color.color_A993F1);
        colorIds.add(R.color.color_D693F1);
        colorIds.add(R.color.color_72C7FD);
        colorIds.add(R.color.color_FFE014);
        colorIds.add(R.color.color_F7713B);
    }
}
