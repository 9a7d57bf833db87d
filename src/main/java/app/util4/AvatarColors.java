/*
 * Holds five avatar colours as hex strings beside five matching drawable ids, with a shared,
 * mutable index for picking among them.
 */
package app.util4;

import com.ixtarex.buenovela.R;

public final class AvatarColors {
    public static final String[] colorHexes = {"#FF844E44", "#FF434786", "#FF458574", "#FF854473", "#FF9B3648"};
    public static final int[] colorDrawableIds = {R.drawable.shape_default_1, R.drawable.shape_default_2, R.drawable.shape_default_3, R.drawable.shape_default_4, R.drawable.shape_default_5};
    public static int colorIndex;
}
