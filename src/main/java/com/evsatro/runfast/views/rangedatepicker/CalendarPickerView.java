/*
 * Shows a vertical list of months from init's first to last date, each a titled CalendarGridView
 * of weekday headers, leading blanks and day cells. Selection is kept as a start and an optional
 * end at midnight, and each tap runs through onDayClicked. onDayClicked updates them, tells the
 * listener and rebinds every month so the cells recolour. init must be called before use, since it
 * sets the bounds, months and adapter. The mode chosen through the returned FluentInitializer
 * stays until changed.
 */
package com.evsatro.runfast.views.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsatro.runfast.databinding.MonthBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A vertical list of the months from init's first to last date, whose days in that span can be
 * picked. In RANGE mode a tap starts a selection and a tap on a later day ends it, selecting every
 * day in between; any other tap starts anew.
 */
public class CalendarPickerView extends RecyclerView {
    private static final int SELECTED = 0xFF1F93FF;
    /**
     * First day of each month shown, one per list row.
     */
    private final List<Calendar> months = new ArrayList<>();
    private Calendar minDay;
    private Calendar maxDay;
    /**
     * A null end means a single selected day; when set, end is always after start.
     */
    private Calendar start;
    private Calendar end;
    private SelectionMode mode = SelectionMode.SINGLE;
    private OnDateSelectedListener listener;

    public enum SelectionMode {SINGLE, RANGE}

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /**
     * Returned by init so the mode can be chained right after it; the mode is not reset by init.
     */
    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            return this;
        }
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public FluentInitializer init(Date minDate, Date maxDate) {
        // Both bounds are cut to midnight so whole days compare correctly.
        minDay = day(minDate);
        maxDay = day(maxDate);
        start = end = null;
        months.clear();
        // From 15 January to 3 March this adds the 1st of January, February and March, and stops
        // at 1 April because it is after 3 March.
        Calendar month = (Calendar) minDay.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (!month.after(maxDay)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        // A fresh adapter after each init rebinds every month with the new bounds and the cleared
        // selection.
        setAdapter(new MonthAdapter());
        return new FluentInitializer();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** The selected days in order, at midnight. */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (start == null) return dates;
        // Steps a copy one day at a time up to end, or just start, inclusive, so start itself is
        // not moved. The 3rd to the 5th gives 3 dates.
        for (Calendar d = (Calendar) start.clone(); !d.after(end == null ? start : end); d.add(Calendar.DATE, 1)) {
            dates.add(d.getTime());
        }
        return dates;
    }

    private void onDayClicked(Calendar d) {
        // Only a day strictly after an open start ends a range. Tapping the same or an earlier
        // day, tapping after a range is complete, and every tap in SINGLE mode start a new
        // selection.
        if (mode == SelectionMode.RANGE && start != null && end == null && d.after(start)) {
            end = d;
        } else {
            if (listener != null) {
                // Each day of the old selection is reported as unselected before the new start
                // replaces it.
                for (Date old : getSelectedDates()) listener.onDateUnselected(old);
            }
            start = d;
            end = null;
        }
        // In both branches the listener gets only the tapped day.
        if (listener != null) listener.onDateSelected(d.getTime());
        getAdapter().notifyDataSetChanged();
    }

    private boolean isSelected(Calendar d) {
        // Both ends are inclusive, and with no end only the start day matches.
        return start != null && !d.before(start) && !d.after(end == null ? start : end);
    }

    /**
     * Keeps the date in the default time zone and clears the time, so before and after compare
     * whole days.
     */
    private static Calendar day(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static class MonthHolder extends ViewHolder {
        final MonthBinding binding;

        MonthHolder(MonthBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class MonthAdapter extends Adapter<MonthHolder> {
        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MonthHolder(MonthBinding.inflate(LayoutInflater.from(getContext()), parent, false));
        }

        /** A header of weekdays, blanks up to the first weekday, then one cell a day. */
        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            Calendar month = months.get(position);
            // Calendar months start at 0, so 1 is added for the title.
            holder.binding.title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
            CalendarGridView grid = holder.binding.calendarGrid;
            // Holders are recycled, so the old month's cells are removed before rebuilding.
            grid.removeAllViews();
            // The seven headers fill the first grid row, from Sunday.
            for (char weekday : "日一二三四五六".toCharArray()) {
                grid.addView(cell(String.valueOf(weekday), Color.GRAY));
            }
            // DAY_OF_WEEK is 1 for Sunday, so a month starting on Wednesday (4) gets 3 blank cells
            // before day 1.
            for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                grid.addView(cell("", Color.GRAY));
            }
            for (Calendar d = (Calendar) month.clone(); d.get(Calendar.MONTH) == month.get(Calendar.MONTH); d.add(Calendar.DATE, 1)) {
                // d is moved in place by the loop, so the click listener needs its own copy of the
                // day.
                Calendar day = (Calendar) d.clone();
                // Days outside the init bounds are shown light grey and get no click listener.
                boolean enabled = !day.before(minDay) && !day.after(maxDay);
                TextView cell = cell(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), enabled ? Color.BLACK : Color.LTGRAY);
                if (enabled) cell.setOnClickListener(v -> onDayClicked(day));
                if (isSelected(day)) {
                    cell.setBackgroundColor(SELECTED);
                    cell.setTextColor(Color.WHITE);
                }
                grid.addView(cell);
            }
        }

        private TextView cell(String text, int color) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(text);
            cell.setTextColor(color);
            return cell;
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }
}
