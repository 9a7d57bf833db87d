/*
 * Applies each frame of an int ValueAnimator as the pixel height of the component's linJson view.
 * The animator must be built with ofInt, or the cast to Int fails.
 */
package app.bookstore.ui

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.ixtarex.buenovela.view.bookstore.component.ShortMayLikeTabLayoutComponent

class MayLikeTabHeightUpdateListener(private val component: ShortMayLikeTabLayoutComponent) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentValue  = animation.animatedValue as Int
        var newParams: ViewGroup.LayoutParams = component.binding.linJson.layoutParams
        newParams.height=currentValue
        // Reassigning layoutParams makes the view lay out again with the new height.
        component.binding.linJson.layoutParams=newParams
    }
}
