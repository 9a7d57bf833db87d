/*
 * On each call, builds a new ElementStyle from the controller's proxy for the "system" name.
 */
package io.bidmachine.rendering.internal.controller

class SystemProxyProvider(private val controller: RenderController) : () -> RenderController.ElementStyle {

    override fun invoke() = controller.ElementStyle(controller.proxyFor("system"))

}
