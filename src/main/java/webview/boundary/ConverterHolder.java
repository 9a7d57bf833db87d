/*
 * Wrapper that keeps one non-null WebkitToCompatConverterBoundaryInterface in a public final field
 * fixed at construction.
 */
package webview.boundary;

import androidx.annotation.NonNull;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class ConverterHolder {
    public final WebkitToCompatConverterBoundaryInterface converter;

    public ConverterHolder(@NonNull WebkitToCompatConverterBoundaryInterface converter) {
        this.converter = converter;
    }
}
