package org.chromium.support_lib_boundary;

/**
 * Stand-in for androidx.webkit's boundary interface WebkitToCompatConverterBoundaryInterface (not served). The
 * WebView provider implements it; the app only holds and passes it, so it has no members.
 */
public interface WebkitToCompatConverterBoundaryInterface {
}
