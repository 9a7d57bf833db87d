/*
 * Contract for applying group changes from text and asking whether any group is enabled.
 */
package stategroup

interface StateGroupController {
    fun updateGroups(stateGroups: String)
    fun isAnyEnabled(stateGroups: ArrayList<String>): Boolean
}
