package h7;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * The round crop of a picked avatar (EditProfileActivity's preview), under the name that screen
 * uses: Glide's CircleCrop, as the app's other avatars are cropped.
 */
public final class kk_2 extends CircleCrop {
}
