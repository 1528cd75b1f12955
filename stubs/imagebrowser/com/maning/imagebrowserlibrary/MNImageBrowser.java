// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary, which no registry serves here): show() opens
// MNImageBrowserActivity on the chosen image, loaded through the given ImageEngine.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

public class MNImageBrowser {
    static MNImageBrowser current;
    private final Context context;
    ImageEngine imageEngine;
    ArrayList<String> imageList;
    int currentPosition;
    ImageBrowserConfig.ScreenOrientationType screenOrientationType;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public MNImageBrowser setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public MNImageBrowser setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType screenOrientationType) {
        this.screenOrientationType = screenOrientationType;
        return this;
    }

    public void show(View view) {
        current = this;
        context.startActivity(new Intent(context, MNImageBrowserActivity.class));
    }
}
