/*
 * Holds a list of NewShelfBanner items, which defaults to an empty list rather than null.
 */
package com.ixtarex.buenovela.model

data class NewShelfOperation(
    var list: List<NewShelfBanner> = emptyList()
)
