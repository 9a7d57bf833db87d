package app.view.compat

import android.view.View

/**
 * Works out the matrix that maps a view's local coordinates to the window's, into matrix.
 */
interface ImageLoader2 {
    fun calculateMatrix(view: View, matrix: FloatArray)
}
