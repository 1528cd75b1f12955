/*
 * A vertical LinearLayout inflated from XML attributes, so the children it is given stack top to
 * bottom.
 */
package com.evsatro.runfast.views.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One month of the picker: its title above its CalendarGridView of days.
 */
public class MonthView extends LinearLayout {
    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
