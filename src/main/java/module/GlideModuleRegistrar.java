/*
 * Deprecated interface with one callback that receives Glide's Registry, where components can be
 * registered.
 */
package module;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

@Deprecated
public interface GlideModuleRegistrar {
    void registerComponents(@NonNull Registry registry);
}
