// Stand-in for MNImageBrowser's ImageEngine (com.maning.imagebrowserlibrary, which no registry serves here):
// loads url into imageView; progressView shows while loading; customImageView is a spare, hidden view.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView, View customImageView);
}
