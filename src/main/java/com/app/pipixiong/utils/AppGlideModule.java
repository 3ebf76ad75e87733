package com.app.pipixiong.utils;

import com.bumptech.glide.annotation.GlideModule;

/**
 * Lets Glide's annotation processor generate GlideApp, which the image loaders call.
 */
@GlideModule
public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
