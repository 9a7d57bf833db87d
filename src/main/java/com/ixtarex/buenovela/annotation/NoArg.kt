/*
 * Declares a source-retained annotation for classes, absent from compiled output.
 */
package com.ixtarex.buenovela.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class NoArg
