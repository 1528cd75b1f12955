/*
 * Fills itself with one equal-width text tab per page of a ViewPager and listens to that pager.
 * Taps turn pages, page selection recolours the titles, and scrolling moves a 2 dp underline
 * between tabs by the scroll fraction. setViewPager must be called with a pager that has its
 * adapter before the tab getters and setters are used, since they go through the pager.
 */
package com.evsatro.runfast.views.FlycoTabLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of equal tabs with the page titles of a ViewPager: a tap turns to that page, the current
 * title is blue and an underline follows the pages as they slide.
 */
public class SlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    private static final int SELECTED = 0xFF1F93FF;
    private static final int UNSELECTED = 0xFF666666;
    private final Paint indicator = new Paint();
    private ViewPager viewPager;
    /**
     * Leftmost visible page and the fraction scrolled past it, as reported by the pager;
     * dispatchDraw turns them into the underline position.
     */
    private int position;
    private float offset;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicator.setColor(SELECTED);
    }

    /** Builds one tab per page; the pager must have its adapter. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            // A per-iteration copy is needed because the lambda can only capture an effectively
            // final value.
            int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            // Zero width with weight 1 splits the row evenly between the tabs, which the underline
            // relies on by using one tab's width as the step.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Starting from the pager's current page draws the underline and colours before any scroll
        // event arrives.
        position = pager.getCurrentItem();
        onPageSelected(position);
    }

    public int getTabCount() {
        return getChildCount();
    }

    public TextView getTitleView(int tab) {
        return (TextView) getChildAt(tab);
    }

    public int getCurrentTab() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentTab(int tab) {
        viewPager.setCurrentItem(tab);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The offset is between 0 and 1, so the underline slides continuously rather than jumping
        // on selection.
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int page) {
        for (int i = 0; i < getTabCount(); i++) {
            getTitleView(i).setTextColor(i == page ? SELECTED : UNSELECTED);
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(position);
        // Without tabs, or before setViewPager, there is no child at position and nothing is
        // drawn.
        if (tab == null) return;
        // With 200 px tabs, position 1 and offset 0.5, the underline starts at 300 px, halfway
        // between the second and third tabs.
        float left = tab.getLeft() + offset * tab.getWidth();
        canvas.drawRect(left, getHeight() - 2 * getResources().getDisplayMetrics().density,
                left + tab.getWidth(), getHeight(), indicator);
    }
}
