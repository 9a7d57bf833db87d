/*
 * Lists the three initialization modes, each with its string tag.
 */
package io.privonor.internal

enum class InitType(val type:String) {
    AUTO("autoInit"),
    EXPLICIT("explicitInit"),
    IMPLICIT("implicitInit")
}
