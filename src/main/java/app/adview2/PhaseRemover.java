/*
 * Action that removes a given AdPhaseController from an ExitDialog's phases collection.
 */
package app.adview2;

import app.support.util.Action;

public final class PhaseRemover implements Action {

    public final ExitDialog owner;

    public PhaseRemover(ExitDialog anchor) {
        this.owner = anchor;
    }

    @Override
    public void execute(Object item) {
        // item must be an AdPhaseController, or the cast throws ClassCastException.
        AdPhaseController phase = (AdPhaseController) item;
        owner.phases.remove(phase);
    }
}
