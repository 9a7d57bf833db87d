/*
 * Empty abstract base marked for Compose stability inference, with no members.
 */
package app.ui.spec;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters=0)
public abstract class StableSpecBase {

}
