/*
 * Kotlin one-argument callback that ends the fragment's pull-to-refresh, then picks between the
 * list and the status view using a Boolean flag. A true flag with an empty adapter shows a white
 * empty state with title and description strings and hides the list. A false flag makes the list
 * visible and marks the status view as successful.
 */
package app.syvetra;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentShortNativeBinding;
import com.ixtarex.buenovela.ui.home.store.ShortNativeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShortNativeLoadingCallback implements Function1 {

    public final ShortNativeFragment fragment;

    public ShortNativeLoadingCallback(ShortNativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ShortNativeFragment fragment = this.fragment;
        Boolean showLoading = (Boolean) obj;
        ((FragmentShortNativeBinding) fragment.binding).recyclerView.finishRefresh();
        // Auto-unboxing of the Boolean: a null argument throws NullPointerException here.
        if (showLoading) {
            // A true flag with a null adapter, or with items, only ends the refresh. For example,
            // an adapter holding 3 items leaves both views as they are.
            if (fragment.getListAdapter() != null && fragment.getListAdapter().getItemCount() <= 0) {
                ((FragmentShortNativeBinding) fragment.binding)
                        .statusView.setDefaultBgColor(ContextCompat.getColor(fragment.requireContext()
                                , R.color.white));
                ((FragmentShortNativeBinding) fragment.binding)
                        .statusView.showEmpty(fragment.getString(R.string.empty),
                                fragment
                                        .getResources().getString(R.string.empty_description));
                ((FragmentShortNativeBinding) fragment.binding)
                        .recyclerView.setVisibility(View.GONE);
            }
        } else {
            // Only changes visibility when the list is not already visible.
            if (((FragmentShortNativeBinding) fragment.binding)
                    .recyclerView.getVisibility() != View.VISIBLE) {
                ((FragmentShortNativeBinding) fragment.binding)
                        .recyclerView.setVisibility(View.VISIBLE);
            }
            ((FragmentShortNativeBinding) fragment.binding)
                    .statusView.showSuccess();
        }
        return Unit.INSTANCE;
    }
}
