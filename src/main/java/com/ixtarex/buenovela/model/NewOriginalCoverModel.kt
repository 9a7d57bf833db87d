/*
 * Bundles book covers with a list of groups and the id of the current group.
 */
package com.ixtarex.buenovela.model

data class NewOriginalCoverModel(
    var bookCovers: BookCovers = BookCovers(),
    var currentGroupId: Int = 0,
    var groups: List<Group> = emptyList()
)
