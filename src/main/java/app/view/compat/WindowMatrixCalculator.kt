package app.view.compat

import android.graphics.Matrix
import android.os.Build
import android.view.View
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import graphics.MatrixUtils

@RequiresApi(Build.VERSION_CODES.Q)
class WindowMatrixCalculator : ImageLoader2 {

    val transform = Matrix()
    val location = IntArray(2)

    @DoNotInline
    override fun calculateMatrix(view: View, matrix: FloatArray) {
        // Reused scratch matrix; calls on one instance must not overlap.
        val tempMatrix = transform

        tempMatrix.reset()
        // Apply view's transform
        view.transformMatrixToGlobal(tempMatrix)
        // Obtain the root view's location in Screen coordinates
        var parent: View = view
        // Walks up to the topmost View, whose screen and window positions are compared below.
        while (parent.parent is View) {
            parent = parent.parent as View
        }
        val localLocation = location
        parent.getLocationOnScreen(localLocation)
        val screenX = localLocation[0]
        val screenY = localLocation[1]
        // Obtain the current window's location
        parent.getLocationInWindow(localLocation)
        // Apply the X, Y location difference between the root's current window position
        // and screen position. This will transform all coordinates relative to the local
        // window coordinates.
        tempMatrix.postTranslate(
            (localLocation[0] - screenX).toFloat(),
            (localLocation[1] - screenY).toFloat()
        )
        // Concatenated onto the caller's matrix, not replacing it, e.g. a root at screen (0, 100)
        // and window (0, 0) shifts y by -100.
        MatrixUtils.multiply(matrix, tempMatrix)
    }
}
