package app.animation

import android.view.View
import io.bidmachine.rendering.model.AnimationEventType

/**
 * Gives the values that an ad view animates from and to for one animation event, from the
 * parameters of type [T] that it was made with.
 */
internal interface AnimationFactory<T> {

    fun createStartState(view: View, eventType: AnimationEventType): AdAnimationValues

    fun createEndState(view: View, eventType: AnimationEventType): AdAnimationValues
}
