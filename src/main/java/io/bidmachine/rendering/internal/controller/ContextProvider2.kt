/*
 * Builds a new MediaLoader on every call from the controller's application context and media cache
 * loader.
 */
package io.bidmachine.rendering.internal.controller

import media.MediaLoader

class ContextProvider2(private val controller: RenderController) :
    Function0<MediaLoader> {

    override fun invoke(): MediaLoader {
        return MediaLoader(
            controller.applicationContext,
            controller.mediaCacheLoader
        )
    }

}
