/*
 * Implements the participate item listener while holding the ParticipateView given at
 * construction; it declares no methods itself.
 */
package com.ixtarex.buenovela.ui.writer.view;

public final class ParticipateViewHolder implements ParticipateItemView.OnParticipateItemViewListener {
    public final ParticipateView participateView;

    public ParticipateViewHolder(ParticipateView view) {
        this.participateView = view;
    }
}
