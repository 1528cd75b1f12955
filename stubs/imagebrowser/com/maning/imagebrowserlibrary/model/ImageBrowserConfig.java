// Stand-in for MNImageBrowser's ImageBrowserConfig (not served here): the orientation the viewer keeps.
package com.maning.imagebrowserlibrary.model;

public class ImageBrowserConfig {
    /**
     * Only the portrait value exists here; the library's enum also offers other orientations.
     */
    public enum ScreenOrientationType { ScreenOrientation_Portrait }
}
