// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh, which no registry serves here): the app only
// uses it as a layout container, so it lays out its content as a FrameLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    /**
     * Unlike the library, which reads its refresh attributes and supports pull-to-refresh, this
     * constructor ignores them.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
