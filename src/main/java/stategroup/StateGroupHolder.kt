/*
 * Wraps one StateGroupController in a read-only holder property.
 */
package stategroup

class StateGroupHolder(val stateGroupController: StateGroupController)
