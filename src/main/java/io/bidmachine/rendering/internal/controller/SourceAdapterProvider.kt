/*
 * Each time it is invoked, wraps the state groups of the given SceneConfig in a new StateGroups.
 */
package io.bidmachine.rendering.internal.controller

import ad.render.SceneConfig
import stategroup.StateGroups

class SourceAdapterProvider(private val source: SceneConfig) : () -> StateGroups {

    override fun invoke(): StateGroups = StateGroups(source.stateGroups)

}
