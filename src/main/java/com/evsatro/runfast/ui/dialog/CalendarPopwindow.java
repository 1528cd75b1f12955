/*
 * Shows a centered popup in which the user picks a start date and an end date, then posts both
 * over EventBus. The constructor inflates the layout, dims the host activity window to half alpha
 * and registers a dismiss listener that restores full alpha. Each of the two checkbox buttons
 * records which bound is being edited in isStart and opens a DatePickerDialog. The datelistener
 * then writes the picked date into startTime or endTime and onto the matching button. The search
 * button posts the two strings under an action chosen by the constructor's type, then dismisses
 * the popup.
 */
package com.evsatro.runfast.ui.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.evsatro.runfast.R;
import com.evsatro.runfast.global.EventAction;
import com.evsatro.runfast.model.MessageEvent;
import com.evsatro.runfast.ui.adapters.BaseListViewAdapter;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CalendarPopwindow extends PopupWindow {
    private BaseListViewAdapter mbaseListViewAdapter;
    private String isToday = "今日";
    private int minuteS;
    /**
     * Chooses which bound the next onDateSet writes; each button click sets it before opening the
     * date dialog.
     */
    private boolean isStart = true;
    /**
     * Stays empty until a date is picked, and search posts it as it is, so an unpicked bound is
     * sent as an empty string.
     */
    private String startTime = "";
    private String endTime = "";
    private CheckBox startTimeButton;
    private CheckBox endTimeButton;

    //控制透明度
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        // Alpha applies to the whole activity window: 0.5 when the popup is built and 1 again when
        // it is dismissed.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

    }

    public CalendarPopwindow(final Activity activity, int type) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = inflater.inflate(R.layout.calendapopwindow, null);
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(mCustomView);
        //设置弹框宽高
        setWidth(width - 100);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹框获取焦点
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        this.update();
        // The window is dimmed as soon as the popup is constructed, not when it is shown.
        backgroundAlpha(activity, 0.5f);
        setOnDismissListener(new OnDismissListener() { //弹框关闭的时候
            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 1f);
            }
        });
        startTimeButton = mCustomView.findViewById(R.id.calendapopwindow_starttime);
        endTimeButton = mCustomView.findViewById(R.id.calendapopwindow_endtime);
        // The checked states are set by hand so that only the bound being edited stays checked.
        startTimeButton.setOnClickListener(v -> {
            isStart = true;
            startTimeButton.setChecked(true);
            endTimeButton.setChecked(false);
            showData(activity);
        });
        endTimeButton.setOnClickListener(v -> {
            isStart = false;
            startTimeButton.setChecked(false);
            endTimeButton.setChecked(true);
            showData(activity);
        });
        mCustomView.findViewById(R.id.calendapopwindow_search).setOnClickListener(v -> {
            // For a type other than 1 or 2 nothing is posted, but the popup is still dismissed.
            if (type == 1) {
                // The list order is fixed: index 0 holds the start date and index 1 holds the end
                // date.
                List<String> list = new ArrayList();
                list.add(startTime);
                list.add(endTime);
                EventBus.getDefault().post(new MessageEvent(EventAction.SEND_STATISTICS_ACTIVITY_FILTER_DATE, list));
            } else if (type == 2) {
                List<String> list = new ArrayList();
                list.add(startTime);
                list.add(endTime);
                EventBus.getDefault().post(new MessageEvent(EventAction.PAYMENT_OFFLINE_ACTIVITY_FILTER_DATE, list));
            }
            dismiss();
        });
    }

    /**
     * Returns the current hour of the day (0 to 23) and, as a side effect, stores the current
     * minute in minuteS.
     */
    private int getSysTemTime() {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");//设置显示格式
        String nowTime = df.format(date);
        Calendar c = Calendar.getInstance();
        int hours = c.get(Calendar.HOUR_OF_DAY);
        minuteS = c.get(Calendar.MINUTE);
        return hours;
    }

    //点击日期显示控件按钮，创建DatePickerDialog，显示日期
    private void showData(Context activity) {
        //datepickedialog构造函数中的3个参数分别为：
        //显示日期控件所在的activity，选中时间发生改变是所调用的事件监听，以及dialog上需要显示的年月日
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date; Calendar.MONTH is zero-based, which is the form
        // DatePickerDialog expects.
        new DatePickerDialog(activity, new datelistener(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
    }

    //创建dateset事件，获取选择后的年月日
    private class datelistener implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int day) {
            if (isStart) {
                // DatePicker gives a zero-based month, hence the +1; nothing is zero-padded, so
                // month 2 and day 5 give "-3-5". URLEncoder leaves digits and '-' unchanged, so
                // the stored string matches the button text.
                startTime = URLEncoder.encode(year + "-" + (month + 1) + "-" + day);
                if (startTimeButton != null) {
                    startTimeButton.setText(year + "-" + (month + 1) + "-" + day);
                }
            } else {
                endTime = URLEncoder.encode(year + "-" + (month + 1) + "-" + day);
                if (endTimeButton != null) {
                    endTimeButton.setText(year + "-" + (month + 1) + "-" + day);
                }
            }

        }
    }

    //显示popwindow窗口
    public void showPopWindow(View rootview) {
        // Acts as a toggle: a second call dismisses the popup, which also runs the dismiss
        // listener that restores the window alpha.
        if (!isShowing()) {
            // 居中显示
            showAtLocation(rootview, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }

}
