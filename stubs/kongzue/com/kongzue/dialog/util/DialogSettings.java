// Stand-in for Kongzue DialogV3's DialogSettings (com.kongzue.dialog, which no registry serves here). The app
// sets the style and calls init() but shows no Kongzue dialog, so there is nothing to set up.
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum STYLE { STYLE_KONGZUE }

    public static STYLE style;

    public static void init() {
    }
}
