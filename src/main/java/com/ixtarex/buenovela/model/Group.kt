/*
 * Holds one group's id, its name and the icon URLs for its selected and unselected states.
 */
package com.ixtarex.buenovela.model

data class Group(
    var id: Int = 0,
    var name: String = "",
    var selectedIconUrl: String = "",
    var unSelectedIconUrl: String = ""
)
