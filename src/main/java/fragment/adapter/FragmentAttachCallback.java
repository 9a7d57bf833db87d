/*
 * A FragmentManager callback that waits for the view of one particular fragment. When p reports a
 * view for that same instance, it unregisters itself with Lka. It then passes the view and the
 * stored FrameLayout to FragmentStateAdapter.novelApp.
 */
package fragment.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentAttachCallback extends FragmentManager.fo_2 {
    public final FrameLayout layout;
    public final Fragment fragment;
    public final FragmentStateAdapter adapter;

    public FragmentAttachCallback(FragmentStateAdapter adapter, Fragment fragment, FrameLayout layout) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void p(@NonNull FragmentManager fragmentManager,
                      @NonNull Fragment fragment,
                      @NonNull View view) {
        // Identity comparison: views of other fragments are ignored, and the callback stays
        // registered.
        if (fragment == this.fragment) {
            fragmentManager.Lka(this);
            // Throws NullPointerException if adapter is null; the static call below doesn't
            // otherwise use the instance.
            this.adapter.getClass();
            FragmentStateAdapter.novelApp(view, this.layout);
        }
    }
}
