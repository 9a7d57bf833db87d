package app.animation

import android.view.View

/**
 * Holds the alpha and translation values of an ad view animation
 */
internal data class AdAnimationValues(
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
) {

    /**
     * Snapshots the view's current alpha and translation.
     */
    constructor(view: View) : this(
        alpha = view.alpha,
        translationX = view.translationX,
        translationY = view.translationY
    )

}
