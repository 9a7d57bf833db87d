/*
 * Runs one of two tasks chosen by classId. Each task reads its inputs from two untyped fields,
 * which must hold the types that branch casts them to.
 */
package app.mediation.ads

import android.util.Log
import androidx.fragment.app.strictmode.Violation
import com.ironsource.cl_2
import com.unity3d.mediation.LevelPlayAdError

class DispatchRunnable2(
    @JvmField val classId: Int,
    @JvmField val first_param: Any?,
    @JvmField val second_param: Any?
) : Runnable {

    override fun run() {
        // The id picks which of the two merged tasks runs.
        when (classId) {
            // For id 0, first_param must be a LevelPlayAdError and second_param a cl_2, or the
            // casts throw ClassCastException; both values go to the static cl_2.po.
            0 -> {
                val levelPlayAdError = first_param as LevelPlayAdError
                cl_2.po(second_param as cl_2, levelPlayAdError)
            }
            else -> {
                // Every other id reads first_param as a nullable String for the log text, and
                // second_param must be a Violation.
                val violation = second_param as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (first_param as String?), violation)
                // The violation is rethrown after logging, so run never returns normally on this
                // branch.
                throw violation
            }
        }
    }
}
