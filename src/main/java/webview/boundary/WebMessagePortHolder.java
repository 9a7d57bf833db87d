/*
 * BoundaryHolderBase subclass with a mutable port field that stays null until assigned.
 */
package webview.boundary;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import webview.compat.BoundaryHolderBase;

public final class WebMessagePortHolder extends BoundaryHolderBase {
    public WebMessagePortBoundaryInterface port;

    public WebMessagePortHolder() {
    }
}
