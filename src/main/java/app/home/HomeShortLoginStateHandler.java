package app.home;

import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.home.HomeShortFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Switches the short tab between a relogin message in the StatusView and its content.
 * Side effects: shows/hides the message via StatusView, updates the title bar and toolbar scrolling.
 */
public final class HomeShortLoginStateHandler implements Function1<Boolean, Unit> {
    public final HomeShortFragment fragment;

    public HomeShortLoginStateHandler(HomeShortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean needRelogin) {
        // Unboxing throws if the argument is null.
        if (needRelogin) {
            // The title bar is made fully opaque and scrolling is locked, so the bar stays fixed
            // over the message.
            fragment.binding.titleBar.setAlpha(1f);
            fragment.setToolbarScrollable(false);
            // The status view background is set before the message is shown.
            fragment.binding.statusView.setDefaultBgColor(ContextCompat.getColor(fragment.requireContext(),
                    R.color.config_lib_status_bar_color));
            fragment.binding.statusView.showMessage(fragment.getString(R.string.common_relogin_message),
                    fragment.getResources().getString(R.string.relogin));
        } else {
            fragment.setToolbarScrollable(true);
            fragment.binding.statusView.showContent();
        }
        // Unit.INSTANCE satisfies the return type that Kotlin's Function1 requires.
        return Unit.INSTANCE;
    }
}
