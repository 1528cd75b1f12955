/*
 * A TextView badge with white centred text on a red background, whose very large corner radius
 * makes its ends fully round.
 */
package com.evsatro.runfast.views.FlycoTabLayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * An unread badge: white text on a round red background.
 */
public class MsgView extends TextView {
    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        // The radius of 100 dp is far larger than a badge, so the background has fully round ends
        // at any size.
        background.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
