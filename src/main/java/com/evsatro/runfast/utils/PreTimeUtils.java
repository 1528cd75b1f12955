/*
 * Builds the data for a three-level delivery-time picker (day, hour, minute) and converts between
 * epoch seconds and labels such as "今天 14:30". getPreTimePickerDialogDate returns three parallel
 * lists whose indices line up: day labels, one hour list per day, and one minute list per hour of
 * each day. getPreTims turns epoch seconds into a relative-day label, and getPreTime parses such a
 * label back into epoch seconds. getDate supplies today, tomorrow and the day after for both
 * conversions, and TimeUtils formats the date and time parts.
 */
package com.evsatro.runfast.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public class PreTimeUtils {
    public PreTimeUtils() {
    }

    //获取预订送达时间的选项，剩余时间不足时不显示今天
    public static ArrayList<ArrayList> getPreTimePickerDialogDate() {

        Date today = new Date(System.currentTimeMillis());


        //下单30分钟后的时间
        Long time = new Date().getTime() + 30 * 60 * 1000;
        Date preTime = new Date(time);
        //是否显示当天时间
        boolean isTodayShow;
        int hour = today.getHours();
        int min = today.getMinutes();
        // Today is hidden once now plus 30 minutes passes 23:50. At 23:25 the left side is 55 and
        // the right side is (23-23)*60+50=50, so today is hidden; at 23:15 it is 45 against 50, so
        // today is shown.
        if ((min + 30) > (23 - hour) * 60 + 50) {
            isTodayShow = false;
        } else {
            isTodayShow = true;
        }
        //取日期
        ArrayList<String> options1Items = new ArrayList<>();
        options1Items.add("立即送达");
        if (isTodayShow) {
            options1Items.add("今天");
        }
        options1Items.add("明天");
        options1Items.add("后天");
        //取小时
        ArrayList<ArrayList> options2Items = new ArrayList<>();
        // The "立即送达" entry gets a one-element hour list holding "", so that hour index 0 still
        // matches day index 0.
        ArrayList optionsMJ = new ArrayList();
        optionsMJ.add("");
        options2Items.add(optionsMJ);
        //设置今天时间
        if (isTodayShow) {
            ArrayList optionsTD = new ArrayList();
            // Today's hours start at the hour of preTime and are not zero-padded. For example, at
            // 14:40 preTime is 15:10, which gives "15" through "23".
            for (int j = preTime.getHours(); j < 24; j++) {
                optionsTD.add(String.valueOf(j));
            }
            options2Items.add(optionsTD);
        }
        //设置明天
        ArrayList optionsMY = getAllHours();
        options2Items.add(optionsMY);
        //设置后天
        ArrayList optionsHT = getAllHours();
        options2Items.add(optionsHT);
        //取分钟
        ArrayList<ArrayList> options3Items = new ArrayList<>();
        ArrayList optionsMJM = new ArrayList();
        // The placeholder minute entry for "立即送达" is the placeholder hour list itself, [""].
        optionsMJM.add(optionsMJ);
        options3Items.add(optionsMJM);
        //设置今天
        if (isTodayShow) {
            ArrayList optionsTDM = new ArrayList();
            ArrayList optionsTDMM = new ArrayList<>();
            //对预定时间分钟取整
            int min2 = (preTime.getMinutes() / 10) * 10;
            for (int j = min2; j < 60; j += 10) {
                // (j/10)+"0" builds two-digit labels: 0 becomes "00" and 50 becomes "50".
                String str = (j / 10) + "0";
                optionsTDMM.add(str);
            }
            optionsTDM.add(optionsTDMM);
            // Today appears at day index 1 whenever it is shown. Every hour after the first one
            // gets the full six-entry minute list, so the loop runs size-1 times.
            for (int j = 0; j < options2Items.get(1).size() - 1; j++) {
                ArrayList optionsM = getAllMinute();
                optionsTDM.add(optionsM);
            }
            options3Items.add(optionsTDM);
        }
        //设置明天
        ArrayList optionsMY2 = new ArrayList();
        for (int m = 0; m < 24; m++) {
            optionsMY2.add(getAllMinute());
        }
        options3Items.add(optionsMY2);
        //设置后天
        ArrayList optionsHT2 = new ArrayList();
        for (int n = 0; n < 24; n++) {
            optionsHT2.add(getAllMinute());
        }
        options3Items.add(optionsHT2);
        //设置大后天
        ArrayList optionsDHT2 = new ArrayList();
        for (int b = 0; b < 24; b++) {
            optionsDHT2.add(getAllMinute());
        }
        options3Items.add(optionsDHT2);
        //设置大大后天
        ArrayList optionsDDHT2 = new ArrayList();
        for (int c = 0; c < 24; c++) {
            optionsDDHT2.add(getAllMinute());
        }
        options3Items.add(optionsDDHT2);
        for (ArrayList optionsItem : options2Items) {
            for (int i3 = 0; i3 < optionsItem.size(); i3++) {
                if (!TextUtils.isEmpty((CharSequence) optionsItem.get(i3))) {
                    optionsItem.set(i3, optionsItem.get(i3));
                }
            }
        }
        for (ArrayList optionsItem : options3Items) {
            for (Object s : optionsItem) {
                ArrayList<String> str = (ArrayList<String>) s;
                for (int i3 = 0; i3 < str.size(); i3++) {
                    if (!TextUtils.isEmpty(str.get(i3))) {
                        str.set(i3, str.get(i3));
                    }
                }
            }
        }
        // The result is ordered days, then hours, then minutes, and the picker depends on this
        // order.
        ArrayList<ArrayList> dates = new ArrayList<>();
        dates.add(options1Items);
        dates.add(options2Items);
        dates.add(options3Items);
        return dates;
    }

    /**
     * Builds a new list on each call, so no two hours share one minute-list object. It holds
     * "00","10",…,"50".
     */
    private static ArrayList<String> getAllMinute() {
        ArrayList optionsMJM2 = new ArrayList();
        for (int i = 0; i < 60; i += 10) {
            String m = (i / 10) + "0";
            optionsMJM2.add(m);
        }
        return optionsMJM2;
    }

    /**
     * Returns 24 hour labels zero-padded to two digits, "00" through "23".
     */
    private static ArrayList<String> getAllHours() {
        ArrayList<String> optionsYMJM = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                optionsYMJM.add("0" + i);
            } else {
                optionsYMJM.add(String.valueOf(i));
            }
        }
        return optionsYMJM;
    }

    /**
     * Returns the current moment moved by day calendar days, keeping the time of day. A negative
     * day moves it backwards.
     */
    private static Date getDate(int day) {
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.add(Calendar.DATE, day);//把日期往后推day天,正数往后推,负数往前移动
        Date date = calendar.getTime();   //这个时间就是日期往后推day天的结果
        return date;
    }

    /**
     * animalTime is handed to the same TimeUtils formatters that are fed milliseconds/1000, so it
     * is read in the same seconds unit. Only the date parts are compared: a time tomorrow at 09:05
     * gives "明天 " followed by the formatted hour and minute, while anything beyond the day after
     * tomorrow gets a full date-time string.
     */
    public static String getPreTims(Long animalTime) {
        String today = TimeUtils.INSTANCE.getYMDData(getDate(0).getTime() / 1000);
        String tomorrow = TimeUtils.INSTANCE.getYMDData(getDate(1).getTime() / 1000);
        String afterTomorrow = TimeUtils.INSTANCE.getYMDData(getDate(2).getTime() / 1000);
        //设置今明后天
        String preTime = TimeUtils.INSTANCE.getYMDData(animalTime);
        String preHMTime = TimeUtils.INSTANCE.getHMDate(animalTime);

        if (preTime.equals(today)) {
            return "今天 " + preHMTime;
        } else if (preTime.equals(tomorrow)) {
            return "明天 " + preHMTime;
        } else if (preTime.equals(afterTomorrow)) {
            return "后天 " + preHMTime;
        } else {
            return TimeUtils.INSTANCE.getYMDHMDate(animalTime);
        }
    }


    /**
     * Replaces a "今天 ", "明天 " or "后天 " prefix with that day's formatted date. For example, "明天
     * 08:30" becomes tomorrow's date plus " 08:30". A string with no prefix is parsed as it
     * stands. Parsing uses the default time zone, and the method returns 0 when the string does
     * not match yyyy-MM-dd HH:mm.
     */
    public static long getPreTime(String mTime) {
        Date today = new Date();
        String Time = mTime;
        if (mTime.contains("今天 ")) {
            Date todayTime = getDate(0);
            mTime = mTime.replace("今天 ", "");
            Time = TimeUtils.INSTANCE.getYMDData(todayTime.getTime() / 1000) + " " + mTime;
        } else if (mTime.contains("明天 ")) {
            Date todayTime = getDate(1);
            mTime = mTime.replace("明天 ", "");
            Time = TimeUtils.INSTANCE.getYMDData(todayTime.getTime() / 1000) + " " + mTime;
        } else if (mTime.contains("后天 ")) {
            Date todayTime = getDate(2);
            mTime = mTime.replace("后天 ", "");
            Time = TimeUtils.INSTANCE.getYMDData(todayTime.getTime() / 1000) + " " + mTime;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date nowDate = format.parse(Time);
            return nowDate.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
