/*
 * Gives RecyclerView items a one-time slide-in: an item whose position is past the furthest one
 * animated so far slides up from the bottom when it is attached. Detaching clears any running
 * animation, so a recycled view starts clean.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;

public abstract class AnimatedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int lastAnimatedPosition;
    /** The kind of item animation that a subclass picks; 0 is the slide from the bottom. */
    public int animationType;

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.itemView.getAnimation() == null) {
            View view = holder.itemView;
            int adapterPosition = holder.getAdapterPosition();
            // Only items beyond the last animated position slide in
            if (adapterPosition > lastAnimatedPosition) {
                Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.recyclerview_item_slide_from_bottom);

                if (view.getAnimation() == null) {
                    view.startAnimation(animation);
                    lastAnimatedPosition = adapterPosition;
                }
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.itemView.getAnimation() != null) {
            holder.itemView.clearAnimation();
            holder.itemView.setAnimation(null);
        }
    }
}
