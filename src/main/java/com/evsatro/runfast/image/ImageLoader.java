/*
 * Loads a URL into an ImageView with Glide, using one drawable resource both while loading and on
 * error, so a failed load leaves the placeholder shown.
 */
package com.evsatro.runfast.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    /**
     * Throws IllegalArgumentException (from Glide) when the context is a destroyed activity.
     */
    public static void loadImageFromHttp(Context context, String url, int placeholderRes, ImageView target) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(target);
    }
}
