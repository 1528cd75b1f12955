/*
 * A NestedScrollView whose height can be capped, either from the view's XML attribute or through
 * setMaxHeight. A value of zero or less leaves the parent's height rules in place.
 */
package com.evsatro.runfast.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.evsatro.runfast.R;

public class MaxHeightNestedScrollView extends NestedScrollView {

    private int mMaxHeight;

    public void setMaxHeight(int mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
        // The new cap only takes effect on the next measure pass, which requestLayout schedules.
        requestLayout();
    }

    public MaxHeightNestedScrollView(Context context) {
        super(context);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView);
        // Reads styleable index 0 and falls back to the current value, 0. getLayoutDimension also
        // accepts match_parent and wrap_content, which are negative and so turn the cap off.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST lets the content shrink below the cap but never grow past it. The parent's own
        // height spec is replaced entirely while a cap is set.
        super.onMeasure(widthMeasureSpec, mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }

}
