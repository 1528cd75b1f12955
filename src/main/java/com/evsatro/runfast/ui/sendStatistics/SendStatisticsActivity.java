/*
 * Shows order counts and money totals for a date range fetched from the server. The range lives in
 * start_date and end_date: setData fills them with today back to a number of days ago, and
 * filterDate overwrites them from an EventBus event. getOrdersStat sends whatever the two fields
 * hold and writes the returned figures into the bound views. Tab clicks reach switchTV through
 * onClick, which restyles the four tabs and then either reloads the figures or opens the calendar
 * popup. EventBus registration happens in initVariables and is undone in onDestroy, which also
 * cancels requests tagged with this class.
 */
package com.evsatro.runfast.ui.sendStatistics;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.SendStatisticsActivityBinding;
import com.evsatro.runfast.global.EventAction;
import com.evsatro.runfast.model.MessageEvent;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.ui.dialog.CalendarPopwindow;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendStatisticsActivity extends BaseActivityNoP<SendStatisticsActivityBinding> implements View.OnClickListener {
    /**
     * Range bounds as yyyy-MM-dd strings. They are empty until setData or filterDate sets them,
     * and getOrdersStat sends them as they are, so an empty value reaches the server if it runs
     * first.
     */
    private String start_date = "";
    private String end_date = "";

    @Override
    protected void initView() {
        binding.tvToday.setOnClickListener(this);
        binding.tvSevenDays.setOnClickListener(this);
        binding.tvThirtyDays.setOnClickListener(this);
        binding.tvFilter.setOnClickListener(this);
        binding.rlHead.tvTitle.setText("发单统计");
    }

    @Override
    protected void initVariables() {
        // Without this registration filterDate never receives the range chosen from the calendar
        // popup.
        EventBus.getDefault().register(this);
        // Sets both bounds to today, so the first statistics request covers only the current day.
        setData(0);
    }

    @Override
    protected void fetchData() {
        getOrdersStat();
    }

    /**
     * Tagged with the class so that onDestroy can cancel a request that is still pending.
     */
    private void getOrdersStat(){
        Map<String,String> params=new HashMap<>();
        params.put("start_date",start_date);
        params.put("end_date",end_date);
        OkHttpUtils.get()
                .url(UrlConstants.GET_ORDER_STAT)
                .tag(SendStatisticsActivity.class)
                .params(params)
                .build()
                .execute(new JSONCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toast("网络异常");
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        // A null object gets the same toast as a network failure.
                        if(object==null){
                            CommonUtils.toast("网络异常");
                            return;
                        }
                        // Any code other than 200 shows the server's message and leaves the
                        // previous figures on screen.
                        if(object.getIntValue("code")!=200){
                            CommonUtils.toast(object.getString("message"));
                        }else{
                            // The payload under "data" is read as a string and then parsed again
                            // into its own object before its fields are read.
                            JSONObject o=JSON.parseObject(object.getString("data"));
                            // Counts get the 单 suffix and money amounts get the 元 suffix. Each
                            // value is shown exactly as the server sent it, with no number
                            // formatting.
                            binding.tvOrderCount.setText(o.getString("order_count")+"单");
                            binding.tvWaitGetOrderCount.setText(o.getString("wait_get_order_count")+"单");
                            binding.tvWaitTakeOrderCount.setText(o.getString("wait_take_order_count")+"单");
                            binding.tvSendOrderCount.setText(o.getString("send_order_count")+"单");
                            binding.tvRepealOrderCount.setText(o.getString("repeal_order_count")+"单");
                            binding.tvOverOrder.setText(o.getString("over_order")+"单");
                            binding.tvOverTotal.setText(o.getString("over_total")+"元");
                            binding.tvMerchantFee.setText(o.getString("merchant_fee")+"元");
                            binding.tvOnlineOrderPrice.setText(o.getString("online_order_price")+"元");
                            binding.tvAfterOrderPrice.setText(o.getString("after_order_price")+"元");
                            binding.tvFundFee.setText(o.getString("fund_fee")+"元");
                            binding.tvAfterFee.setText(o.getString("after_fee")+"元");
                            binding.tvCenterSum.setText(o.getString("focus_sum")+"单");
                            binding.tvCenterWait.setText(o.getString("focus_wait")+"单");
                            binding.tvCenterSend.setText(o.getString("focus_send")+"单");
                            binding.tvCenterFinish.setText(o.getString("focus_finish")+"单");
                            binding.tvOnlineFee.setText(o.getString("online_fee")+"元");
                            binding.tvSubsidyFee.setText(o.getString("subsidy_fee")+"元");
                            binding.tvSubsidyOnlineFee.setText(o.getString("subsidy_online_fee")+"元");
                            binding.tvSubsidyFundFee.setText(o.getString("subsidy_fund_fee")+"元");
                            binding.tvSubsidyAfterFee.setText(o.getString("subsidy_after_fee")+"元");
                        }
                    }
                });
    }

    /**
     * 设置时间的数据
     *
     * @param days 天数
     */
    private void setData(int days) {
        // The end date is read from today before the calendar is moved back, so one Calendar
        // instance serves both bounds.
        Calendar calendar = Calendar.getInstance();
        int endY = calendar.get(Calendar.YEAR);
        int endM = calendar.get(Calendar.MONTH) + 1;
        int endD = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.add rolls across month and year boundaries; for example, going 7 days back from
        // the 3rd of a month lands in the previous month.
        calendar.add(Calendar.DATE, -days);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Month is 1-based after the +1 above, and both month and day are zero-padded to two
        // digits, so month 3, day 5 gives "03-05".
        start_date = "" + year + "-" + (month >= 10 ? month : "0" + month) + "-" + (day >= 10 ? day : "0" + day);
        end_date = "" + endY + "-" + (endM >= 10 ? endM : "0" + endM) + "-" + (endD >= 10 ? endD : "0" + endD);
        // The range includes days+1 calendar days: setData(7) spans today and the seven days
        // before it.
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.tvTime.setText(start_date + "～" + end_date);
    }

    /**
     * 切换 今日、近7日、近30日的颜色
     *
     * @param index 索引
     */
    private void switchTV(int index) {
        // The order of this array fixes the indexes that onClick passes in: 0 is today, 1 is seven
        // days, 2 is thirty days and 3 is the custom filter.
        TextView[] tvs = new TextView[4];
        tvs[0] = binding.tvToday;
        tvs[1] = binding.tvSevenDays;
        tvs[2] = binding.tvThirtyDays;
        tvs[3] = binding.tvFilter;
        // Every tab is reset to the unselected style first, so only the chosen one ends up
        // highlighted.
        for (TextView tv : tvs) {
            tv.setTextColor(getResources().getColor(R.color.black_text_main));
            tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent));
        }
        tvs[index].setTextColor(getResources().getColor(R.color.white));
        tvs[index].setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corner_3dp_blue));
        switch (index) {
            case 0:
                setData(0);
                getOrdersStat();
                break;
            case 1:
                setData(7);
                getOrdersStat();
                break;
            case 2:
                setData(30);
                getOrdersStat();
                break;
            // The filter tab only opens the popup anchored to tvFilter. The dates and figures
            // change later, in filterDate.
            case 3:
                new CalendarPopwindow(SendStatisticsActivity.this, 1).showPopWindow(binding.tvFilter);
                break;
        }
    }

    /**
     * Runs on the main thread because it writes to tvTime and triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filterDate(MessageEvent<List<String>> event) {
        // Events with any other action are ignored. The value list must hold the start date at
        // index 0 and the end date at index 1.
        if (EventAction.SEND_STATISTICS_ACTIVITY_FILTER_DATE == event.getAction()) {
            start_date = event.getValue().get(0);
            end_date = event.getValue().get(1);
            binding.tvTime.setText(start_date + "～" + end_date);
            getOrdersStat();
        }
    }


    @Override
    protected SendStatisticsActivityBinding getViewBinding() {
        return SendStatisticsActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops statistics requests still pending under this class's tag once the screen is gone.
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(SendStatisticsActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // btn_back gets no listener in initView. When a click on it does reach this method,
            // the screen closes.
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_today:
                switchTV(0);
                break;
            case R.id.tv_seven_days:
                switchTV(1);
                break;
            case R.id.tv_thirty_days:
                switchTV(2);
                break;
            case R.id.tv_filter:
                switchTV(3);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
