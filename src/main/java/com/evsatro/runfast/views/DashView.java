/*
 * Draws a grey dashed line across the view's width that fills its height, with 4 dp dashes and 3
 * dp gaps scaled by the screen density.
 */
package com.evsatro.runfast.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A grey dashed horizontal line as thick as the view.
 */
public class DashView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        paint.setColor(0xFFD8D8D8);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{4 * dp, 3 * dp}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is as wide as the view is tall and runs along the vertical centre, so it
        // covers the full height without clipping.
        paint.setStrokeWidth(getHeight());
        canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
    }
}
