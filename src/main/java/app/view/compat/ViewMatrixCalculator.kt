/*
 * Accumulates, into the given matrix, each level's scroll and position offsets plus each view's
 * own transform. calculateMatrix resets the output first. accumulateMatrix then recurses to the
 * topmost View and applies the offsets on the way back down.
 */
package app.view.compat

import android.view.View
import androidx.compose.ui.platform.Buenovela
import graphics.MatrixUtils
import graphics.RenderEffectHelper

class ViewMatrixCalculator : ImageLoader2 {

    /**
     * This is a scratch matrix that every translate and view-transform step overwrites, so its
     * contents never survive between steps.
     */
    val matrix = RenderEffectHelper.createIdentityMatrix()
    /**
     * Reused buffer for the root's window location.
     */
    val location = IntArray(2)

    override fun calculateMatrix(view: View, matrix: FloatArray) {
        RenderEffectHelper.reset(matrix)
        accumulateMatrix(view, matrix)
    }

    // Concatenates a translation by (tx, ty) onto the given matrix
    fun translate(matrix: FloatArray, tx: Float, ty: Float) {
        val tempMatrix = this.matrix
        RenderEffectHelper.reset(tempMatrix)
        RenderEffectHelper.translate(tempMatrix, tx, ty)
        Buenovela(matrix, tempMatrix)
    }

    /**
     * The recursion comes first so that ancestor offsets are applied before this view's own.
     * Reordering the steps would change the composed result.
     */
    fun accumulateMatrix(view: View, matrix: FloatArray) {
        val parent = view.parent
        if (parent is View) {
            accumulateMatrix(parent, matrix)

            val scrollX = view.scrollX
            val scrollY = view.scrollY
            val left = view.left
            val top = view.top

            translate(matrix, -scrollX.toFloat(), -scrollY.toFloat())
            // Scroll is undone and then the position in the parent is added. For example, left 10
            // with scrollX 4 gives a net x shift of 6.
            translate(matrix, left.toFloat(), top.toFloat())
        } else {
            val location = location
            // The topmost View has no View parent, so its window location stands in for left and
            // top.
            view.getLocationInWindow(location)

            val scrollX = view.scrollX
            val scrollY = view.scrollY
            val localX = location[0]
            val localY = location[1]

            translate(matrix, -scrollX.toFloat(), -scrollY.toFloat())
            translate(matrix, localX.toFloat(), localY.toFloat())
        }
        val viewMatrix = view.matrix
        // Identity matrices are skipped, which avoids a reset and a multiply for views with no
        // transform.
        if (!viewMatrix.isIdentity) {
            // Apply view transformation on top of it
            RenderEffectHelper.reset(this.matrix)
            MatrixUtils.multiply(this.matrix, viewMatrix)
            Buenovela(matrix, this.matrix)
        }
    }
}
