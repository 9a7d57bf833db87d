/*
 * Fades in each item the first time it attaches beyond the furthest position already animated. Any
 * animation is cleared when the item detaches, so a recycled view starts clean.
 */
package com.ixtarex.buenovela.base;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;

public abstract class BaseRecyclerAnimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int lastPosition = 0;

    // Fades in only items beyond the last animated position
    public final void startItemAnimation(View view, int position) {
        // lastPosition starts at 0, so position 0 never animates. After positions 1 to 5 have
        // faded in, scrolling back to 3 is skipped, and an unbound position of -1 is skipped too.
        if (position <= lastPosition) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_in_alpha);
        if (view.getAnimation() == null) {
            view.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.itemView.getAnimation() == null) {
            startItemAnimation(holder.itemView, holder.getAdapterPosition());
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.itemView.getAnimation() != null) {
            holder.itemView.clearAnimation();
            holder.itemView.setAnimation(null);
        }
    }

    public void resetLastPosition() {
        // Call this after replacing the data, so items from position 1 onward animate again.
        lastPosition = 0;
    }

}
