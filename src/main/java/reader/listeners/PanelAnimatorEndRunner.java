/*
 * Animator listener that calls the panel's HideCallback from onAnimationEnd, which Android also
 * invokes after a cancel. The start, cancel and repeat callbacks do nothing, so the hide step runs
 * once per animation end.
 */
package reader.listeners;

import android.animation.Animator;

import com.ixtarex.buenovela.view.reader.ReaderNewPanel;

public final class PanelAnimatorEndRunner implements Animator.AnimatorListener {

    public final ReaderNewPanel.HideCallback panel;

    public PanelAnimatorEndRunner(ReaderNewPanel.HideCallback panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.panel.run();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
