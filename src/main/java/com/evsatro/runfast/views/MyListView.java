package com.evsatro.runfast.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * message: 在scrollview中加载listview 导致listview只显示一行
 *
 * message ：  扩展ListView并重写测量，使其完整展开，解决listview在scrollview中只显示一行的问题
 */
public class MyListView extends ListView {
    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // MeasureSpec keeps the mode in the top two bits, so MAX_VALUE >> 2 is the largest size
        // that fits. With AT_MOST the list then measures every row and takes its full height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }


}
