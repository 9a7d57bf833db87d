/*
 * Plain mutable holder grouping a service API handle, a fill style and view configuration.
 */
package app.ignite;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import app.config.ViewConfig;

import app.style.FillStyle;

public final class ServiceHolder {
    public IIgniteServiceAPI service;
    public FillStyle fillStyle;
    public ViewConfig viewConfig;
}
