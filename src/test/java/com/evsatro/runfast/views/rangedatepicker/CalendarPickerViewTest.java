package com.evsatro.runfast.views.rangedatepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The range picking that RangeDateDialog reads: the first and last selected dates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarPickerViewTest {

    @Test
    public void aLaterSecondTapEndsTheRangeAndAnyOtherTapStartsAgain() {
        Calendar min = Calendar.getInstance();
        min.set(2026, 0, 1);
        Calendar max = Calendar.getInstance();
        max.set(2026, 1, 10);
        CalendarPickerView picker = new CalendarPickerView(RuntimeEnvironment.getApplication(), null);
        picker.init(min.getTime(), max.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE);
        assertEquals(2, picker.getAdapter().getItemCount());
        ViewGroup january = month(picker, 0);
        ViewGroup february = month(picker, 1);

        day(january, "5").performClick();
        day(january, "3").performClick();
        day(february, "2").performClick();
        List<Date> dates = picker.getSelectedDates();
        assertEquals(31, dates.size());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals("2026-01-03", formatter.format(dates.get(0)));
        assertEquals("2026-02-02", formatter.format(dates.get(30)));

        assertFalse(day(february, "11").performClick());
        day(january, "9").performClick();
        assertEquals(1, picker.getSelectedDates().size());
    }

    @SuppressWarnings("unchecked")
    private static ViewGroup month(CalendarPickerView picker, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = picker.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(picker, 0);
        adapter.bindViewHolder(holder, position);
        return (ViewGroup) ((ViewGroup) holder.itemView).getChildAt(1);
    }

    private static View day(ViewGroup grid, String text) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i)).getText().toString().equals(text)) return grid.getChildAt(i);
        }
        throw new AssertionError("no day " + text);
    }
}
