// Stand-in for JPush's FullScreenView (cn.jpush, not served here): the root view of a JPush web layout.
package cn.jpush.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FullScreenView extends LinearLayout {
    public FullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
