/*
 * Interface for a style that reports a packed color as a long and combines with another style,
 * given either directly or through a function that produces it. The nested singleton reports the
 * unspecified color and hands both combining calls to shared static helpers, passing itself as the
 * first argument.
 */
package androidx.compose.ui.text.style;

import graphics.ComposeColors;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface Buenovela_2 {

    final class Buenovela_3 implements Buenovela_2 {

        @NotNull
        public static final Buenovela_2.Buenovela_3 Buenovela = new Buenovela_2.Buenovela_3();

        @Override // androidx.compose.ui.text.style.Buenovela_2
        public final long Buenovela() {
            ComposeColors.Companion companion = ComposeColors.companion;
            return ComposeColors.unspecified;
        }

        @Override // androidx.compose.ui.text.style.Buenovela_2
        public final Buenovela_2 novelApp(Buenovela_2 other) {
            return TextDrawStyle$_CC.Buenovela(this, other);
        }

        @Override // androidx.compose.ui.text.style.Buenovela_2
        public final Buenovela_2 p(Function0 other) {
            return TextDrawStyle$_CC.novelApp(this, other);
        }
    }

    long Buenovela();

    @NotNull
    Buenovela_2 novelApp(@NotNull Buenovela_2 other);

    @NotNull
    Buenovela_2 p(@NotNull Function0<? extends Buenovela_2> other);
}
