/*
 * Measures and places children in rows of seven square cells. Each cell is a seventh of the width,
 * and the height covers as many rows as the child count needs. Measuring and layout compute the
 * same cell size, so children land where they were sized.
 */
package com.evsatro.runfast.views.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Lays its children out in rows of seven square cells that share the width.
 */
public class CalendarGridView extends ViewGroup {
    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is divided with integer division, so 1000 px gives 142 px cells and leaves 6
        // px unused at the right.
        int cell = MeasureSpec.makeMeasureSpec(width / 7, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cell, cell);
        }
        // (count + 6) / 7 rounds the row count up, e.g. 7 headers, 3 blanks and 31 days are 41
        // cells, which makes 6 rows.
        setMeasuredDimension(width, (getChildCount() + 6) / 7 * (width / 7));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l) / 7;
        for (int i = 0; i < getChildCount(); i++) {
            // Index 9 goes to column 2 of row 1.
            int x = i % 7 * cell, y = i / 7 * cell;
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
    }
}
