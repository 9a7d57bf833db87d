/*
 * Composable slot that draws a play/pause icon button. It shows the pause drawable while isPlaying
 * is true and the play drawable otherwise. The stored onClick callback is wired to the button.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import colors.ComposeColors;

import androidx.compose.runtime.ComposerKt;

import com.moloco.sdk.R;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PlayerIconButton;

import composition.ComposerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import functions.ComposableSlot;
import painters.PainterResources;

public final class PlayPauseContent implements ComposableSlot {
    public final Function0<Unit> onClick;

    public PlayPauseContent(Function0<Unit> function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object playingObject, Object composerObject, Object flags) {
        boolean isPlaying = ((Boolean) playingObject).booleanValue();
        ComposerScope composer = (ComposerScope) composerObject;
        int changedFlags = ((Number) flags).intValue();
        // When bits 1-2 are 0, the caller gave no change state for isPlaying, so the composer is
        // asked and 4 (changed) or 2 (unchanged) is ORed in.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(isPlaying) ? 4 : 2;
        }
        // The mask 19 keeps bits 0, 1 and 4. A changed value of 4 leaves bit 1 clear, so the
        // masked value cannot be 18 and the body runs even if the composer could skip.
        if ((changedFlags & 19) != 18 || !composer.getSkipping()) {
            ComposableSlot slot = ComposerKt.Buenovela;
            // The "play/pause" description and the icon color stay the same in both states; only
            // the painter follows isPlaying.
            PlayerIconButton.render(PainterResources.load(composer, isPlaying ? R.drawable.moloco_twotone_pause_24 : R.drawable.moloco_twotone_play_arrow_24), this.onClick, null, false, "play/pause", ComposeColors.iconColor, 0L, 0L, null, 0L, composer, 221184, 972);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
