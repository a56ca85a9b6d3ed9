package com.image.loader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stand-in for the image loader {@code com.image.loader.ImageLoader} that the app imports and no
 * registry serves: {@code ImageLoader.with(context).load(url).into(imageView)} is handed on to Glide.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
