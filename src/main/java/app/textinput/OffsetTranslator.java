/*
 * Converts text offsets between original and transformed text, one method per direction;
 * Companion.Identity is a shared instance that leaves offsets unchanged.
 */
package app.textinput;

import org.jetbrains.annotations.NotNull;

public interface OffsetTranslator {
    final class Companion {
        @NotNull
        public static final IdentityOffsetTranslator Identity = new IdentityOffsetTranslator();
    }

    int toTransformed(int offset);

    int toOriginal(int offset);
}
