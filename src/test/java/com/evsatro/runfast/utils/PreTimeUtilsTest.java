/*
 * Checks PreTimeUtils against the device's current date. It covers labels for times one, two and
 * five days ahead and reading those labels back to the same seconds. It also covers the three
 * columns of picker data. at() builds each time from Calendar.getInstance(), so the expectations
 * hold on whatever day the test runs.
 */
package com.evsatro.runfast.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Appointment times: the label shown for a time (through TimeUtils) and the time read back from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreTimeUtilsTest {

    /**
     * Returns epoch seconds, not milliseconds, for a day offset and clock time, with seconds and
     * milliseconds zeroed so the round trip through an HH:mm label is exact; at(1, 10, 30) is
     * tomorrow at 10:30:00 local time.
     */
    private static long at(int daysAhead, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, daysAhead);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    @Test
    public void labelsAndTimesRoundTrip() {
        long tomorrow = at(1, 10, 30), afterTomorrow = at(2, 9, 0), later = at(5, 18, 20);
        assertEquals("明天 10:30", PreTimeUtils.getPreTims(tomorrow));
        assertEquals("后天 09:00", PreTimeUtils.getPreTims(afterTomorrow));
        String laterLabel = PreTimeUtils.getPreTims(later);
        // Times past the day after tomorrow are labelled with TimeUtils' date form, so the
        // expectation is built with the same call rather than a fixed text.
        assertEquals(TimeUtils.INSTANCE.getYMDData(later) + " 18:20", laterLabel);

        assertEquals(tomorrow, PreTimeUtils.getPreTime("明天 10:30"));
        assertEquals(afterTomorrow, PreTimeUtils.getPreTime("后天 09:00"));
        assertEquals(later, PreTimeUtils.getPreTime(laterLabel));
        // Text that is not a time reads back as 0.
        assertEquals(0, PreTimeUtils.getPreTime("不是时间"));
    }

    @Test
    public void pickerOffersNowTomorrowAndTheDayAfterWithTenMinuteSlots() {
        ArrayList<ArrayList> dates = PreTimeUtils.getPreTimePickerDialogDate();
        ArrayList<String> days = dates.get(0);
        assertEquals("立即送达", days.get(0));
        assertEquals("后天", days.get(days.size() - 1));
        ArrayList<ArrayList> hours = dates.get(1);
        assertEquals(24, hours.get(hours.size() - 1).size());
        assertEquals("00", hours.get(hours.size() - 1).get(0));
        ArrayList<ArrayList> minutes = dates.get(2);
        // The minutes column is indexed by day and then by hour; the last day's first hour offers
        // six ten-minute slots.
        assertEquals("[00, 10, 20, 30, 40, 50]", minutes.get(days.size() - 1).get(0).toString());
    }
}
