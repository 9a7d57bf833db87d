/*
 * When run, clears the adapter's w flag before calling its l method, so l sees the flag already
 * reset.
 */
package fragment.adapter;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class UpdateRunnable implements Runnable {

    public final FragmentStateAdapter adapter;

    public UpdateRunnable(FragmentStateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        this.adapter.w = false;
        this.adapter.l();
    }
}
