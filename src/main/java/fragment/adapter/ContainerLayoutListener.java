package fragment.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 *  Waits until {@link #container} has a parent, then hands the holder back to the adapter.
 */
public final class ContainerLayoutListener implements View.OnLayoutChangeListener {

    public final FrameLayout container;
    public final FragmentViewHolder holder;
    public final FragmentStateAdapter adapter;

    public ContainerLayoutListener(FragmentStateAdapter adapter, FrameLayout container, FragmentViewHolder holder) {
        this.adapter = adapter;
        this.container = container;
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layouts that happen while the container is still detached do nothing, and the listener
        // stays registered.
        if (this.container.getParent() != null) {
            // Removal comes first, so later layouts of the container don't repeat the adapter
            // call.
            this.container.removeOnLayoutChangeListener(this);
            this.adapter.I(this.holder);
        }
    }
}
