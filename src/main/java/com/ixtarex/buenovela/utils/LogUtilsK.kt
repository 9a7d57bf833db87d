/*
 * Declares an empty singleton object that has no members.
 */
package com.ixtarex.buenovela.utils

object LogUtilsK
