package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for jaeger's {@code NineGridImageViewAdapter} (no registry serves it): tells a
 * {@link NineGridImageView} how to put one item of its data into one of its ImageViews.
 */
public abstract class NineGridImageViewAdapter<T> {
    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);
}
