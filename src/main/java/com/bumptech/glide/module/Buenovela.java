/*
 * Declares one deprecated callback that receives a Context and a GlideBuilder.
 */
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

@Deprecated
interface Buenovela {
    void Buenovela(Context context, GlideBuilder glideBuilder);
}
