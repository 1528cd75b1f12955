// Stand-in for MNImageBrowser's viewer screen (not served here): the chosen image, through the engine;
// a tap closes it.
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

public class MNImageBrowserActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MNImageBrowser browser = MNImageBrowser.current;
        if (browser.screenOrientationType == ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        FrameLayout root = new FrameLayout(this);
        ImageView image = new ImageView(this);
        ProgressBar progress = new ProgressBar(this);
        View custom = new View(this);
        custom.setVisibility(View.GONE);
        root.addView(image);
        root.addView(progress, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
        root.addView(custom);
        image.setOnClickListener(v -> finish());
        setContentView(root);
        // Only the image at currentPosition is shown, with no swiping through the rest of the list
        // as in the library's viewer.
        browser.imageEngine.loadImage(this, browser.imageList.get(browser.currentPosition), image, progress, custom);
    }
}
