/*
 * Flows children left to right and wraps to a new row when the next one would pass the right
 * padding. Rows are top-aligned and as tall as their tallest child. onMeasure and onLayout share
 * one walk, place, which only sums heights when measuring and also positions children when laying
 * out.
 */
package com.evsatro.runfast.views.FlowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new row when one does not fit.
 */
public class TagFlowLayout extends ViewGroup {
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // place reads measured sizes, so children must be measured before it runs.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // With no width limit everything stays in one row, and the reported width falls back to 0
        // before resolveSize.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int height = place(width, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width == Integer.MAX_VALUE ? 0 : width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout reruns the same wrapping with the final width, so rows match what was measured
        // when that width is unchanged.
        place(r - l, true);
    }

    /** Walks the children in rows within width, laying them out if asked; returns the rows' height. */
    private int place(int width, boolean layout) {
        int right = width - getPaddingRight();
        int x = getPaddingLeft(), y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Gone children take no space and do not affect wrapping.
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A row only wraps when it already holds a child, so a child wider than the row still
            // gets a row of its own. With width 300, no padding and three children 120 px wide,
            // the third starts at 240, overflows to 360 and moves to a second row.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            // y counts from the top padding, which place itself leaves out of the height it
            // returns.
            if (layout) child.layout(x, getPaddingTop() + y, x + w, getPaddingTop() + y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight;
    }
}
