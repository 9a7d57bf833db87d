/*
 * Returns the id of the view in the controller's view holder, or null when that holder has no
 * view.
 */
package io.bidmachine.rendering.internal.controller

class ViewIdProvider(private val controller: RenderController) : () -> Int? {

    override fun invoke(): Int? {
        return controller.viewHolder.view?.id
    }

}
