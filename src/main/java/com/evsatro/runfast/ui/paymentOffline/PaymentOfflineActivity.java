/*
 * Shows offline collected payment totals per courier for a chosen date range. The four tabs all go
 * through switchTV, which highlights the chosen tab. The preset tabs recompute start_date and
 * end_date with setData and refetch through getAgencyStat. The custom tab opens a calendar popup,
 * and its result arrives later as an EventBus event in filterDate, which stores the new dates and
 * refetches. The two date fields are the shared state read by each request and handed to the
 * detail screen when a row is tapped.
 */
package com.evsatro.runfast.ui.paymentOffline;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.PaymentOfflineActivityBinding;
import com.evsatro.runfast.global.EventAction;
import com.evsatro.runfast.model.AgencyStat;
import com.evsatro.runfast.model.MessageEvent;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.ui.dialog.CalendarPopwindow;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentOfflineActivity extends BaseActivityNoP<PaymentOfflineActivityBinding> implements View.OnClickListener {

    /**
     * Both hold "yyyy-MM-dd" strings once setData has run, or whatever two strings the filter
     * event delivers; they start empty, so a range must be set before the first request.
     */
    private String start_date = "", end_date = "";

    private Adapter adapter;

    /**
     * Replaced as a whole on each successful response rather than mutated; the adapter reads this
     * field at bind time, so reassigning it and calling notifyDataSetChanged is enough.
     */
    private List<AgencyStat> agencyStats = new ArrayList<>();

    @Override
    protected PaymentOfflineActivityBinding getViewBinding() {
        return PaymentOfflineActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.tvToday.setOnClickListener(this);
        binding.tvSevenDays.setOnClickListener(this);
        binding.tvThirtyDays.setOnClickListener(this);
        binding.tvFilter.setOnClickListener(this);
        binding.rlHead.tvTitle.setText("线下代收款");
    }

    @Override
    protected void initVariables() {
        //注册eventBus
        EventBus.getDefault().register(this);
        // The adapter must be attached before any response arrives, because the response callback
        // calls notifyDataSetChanged on it.
        adapter = new Adapter();
        binding.recyclerView.setAdapter(adapter);
        // Starts with today's date as both start and end, so the first request carries a range;
        // the tab highlight is not changed here.
        setData(0);
    }

    @Override
    protected void fetchData() {
        getAgencyStat();
    }

    private void getAgencyStat() {
        Map<String, String> params = new HashMap<>();
        params.put("start_date", start_date);
        params.put("end_date", end_date);

        // The class tag lets onDestroy cancel this request as a group.
        OkHttpUtils.get().url(UrlConstants.GET_AGENCY_STAT).tag(PaymentOfflineActivity.class).params(params).build().execute(new JSONCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                CommonUtils.toast("网络异常");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // A null body is reported the same way as a transport error.
                if (response == null){
                    CommonUtils.toast("网络异常");
                    return;
                }

                int code = response.getIntValue("code");
                if (code != 200){
                    CommonUtils.toast(response.getString("message"));
                }else {
                    // From here on, response points at the nested "data" object, which holds both
                    // the total and the courier list.
                    response = JSON.parseObject(response.getString("data"));
                    // Shows the total with a yuan sign, or an empty label when "total" is missing
                    // or empty.
                    binding.tvTotal.setText(TextUtils.isEmpty(response.getString("total")) ? "" : "￥" + response.getString("total"));
                    agencyStats = JSON.parseArray(response.getString("list"), AgencyStat.class);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds a range that ends today and starts `days` days earlier, with both dates zero-padded;
     * for example, with days = 7 on day 3 of a month, Calendar.add rolls the start back into the
     * previous month and year as needed. Month 3 becomes "03" and day 12 stays "12".
     */
    private void setData(int days) {
        Calendar endCal = Calendar.getInstance();
        int endYear = endCal.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1.
        int endMonth = endCal.get(Calendar.MONTH) + 1;
        int endDay = endCal.get(Calendar.DATE);
        // The end fields must be read before this call, because add mutates the same Calendar that
        // then supplies the start date.
        endCal.add(Calendar.DATE, -days);
        int startYear = endCal.get(Calendar.YEAR);
        int startMonth = endCal.get(Calendar.MONTH) + 1;
        int startDay = endCal.get(Calendar.DATE);
        start_date = "" + startYear + "-" + ((startMonth >= 10) ? ("" + startMonth) : ("0" + startMonth)) + "-" + ((startDay >= 10) ? ("" + startDay) : ("0" + startDay));
        end_date = "" + endYear + "-" + ((endMonth >= 10) ? ("" + endMonth) : ("0" + endMonth)) + "-" + ((endDay >= 10) ? ("" + endDay) : ("0" + endDay));
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.tvTime.setText(start_date + "～" + end_date);
    }

    /**
     * Expects an index from 0 to 3 that matches the array order; every tab is reset to plain
     * styling first, so only one stays highlighted.
     */
    private void switchTV(int index) {
        TextView[] textViews = {binding.tvToday, binding.tvSevenDays, binding.tvThirtyDays, binding.tvFilter};
        for (int i = 0; i < 4; i++) {
            TextView textView = textViews[i];
            textView.setTextColor(getResources().getColor(R.color.black_text_main));
            textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent));
        }
        textViews[index].setTextColor(getResources().getColor(R.color.white));
        textViews[index].setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corner_3dp_blue));
        switch (index) {
            case 0:
                setData(0);
                getAgencyStat();
                break;
            case 1:
                setData(7);
                getAgencyStat();
                break;
            case 2:
                setData(30);
                getAgencyStat();
                break;
            // The custom range sends no request here; the refetch happens in filterDate once the
            // popup posts its dates.
            case 3:
                new CalendarPopwindow(this, 2).showPopWindow(binding.tvFilter);
                break;
        }
    }

    /**
     * Passes the current range so the detail screen lists orders for the same period as the total
     * the user tapped.
     */
    private void goToDetail(String courierId) {
        Intent intent = new Intent(this, PaymentOfflineDetailActivity.class);
        intent.putExtra("courier_id", courierId);
        intent.putExtra("start_date", start_date);
        intent.putExtra("end_date", end_date);
        startActivity(intent);
    }

    /**
     * Runs on the main thread, so it can touch views directly. It acts only on its own action and
     * expects the list's first entry to be the start date and the second the end date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filterDate(MessageEvent<List<String>> event) {
        if (EventAction.PAYMENT_OFFLINE_ACTIVITY_FILTER_DATE == event.getAction()) {
            start_date = event.getValue().get(0);
            end_date = event.getValue().get(1);
            binding.tvTime.setText(start_date + "～" + end_date);
            getAgencyStat();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_filter:
                switchTV(3);
                break;
            case R.id.tv_seven_days:
                switchTV(1);
                break;
            case R.id.tv_thirty_days:
                switchTV(2);
                break;
            case R.id.tv_today:
                switchTV(0);
                break;
        }
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        @Override
        public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Adapter.ViewHolder(LayoutInflater.from(PaymentOfflineActivity.this).inflate(R.layout.item_payment_offline, parent, false));
        }

        @Override
        public void onBindViewHolder(Adapter.ViewHolder holder, int position) {
            AgencyStat data = agencyStats.get(position);
            holder.tvNameTel.setText("配送员：" + data.getCourier_name() + "——" + data.getCourier_tel());
            holder.tvTotal.setText("￥" + data.getTotal());
            // The visibility is set in both branches because recycled holders keep whatever state
            // their previous row left behind; only the last row hides its separator.
            if(position == agencyStats.size()-1){
                holder.dashLine.setVisibility(View.GONE);
            }else{
                holder.dashLine.setVisibility(View.VISIBLE);
            }

            // The lambda captures this row's AgencyStat, so a tap opens the courier bound at that
            // moment.
            holder.itemView.setOnClickListener(view -> goToDetail(data.getCourier_id()));
        }

        @Override
        public int getItemCount() {
            return agencyStats.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tvNameTel, tvTotal;
            View dashLine;

            public ViewHolder(View itemView) {
                super(itemView);
                tvNameTel = itemView.findViewById(R.id.tv_name_tel);
                tvTotal = itemView.findViewById(R.id.tv_total);
                dashLine = itemView.findViewById(R.id.dash_line);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling pending requests here stops events and callbacks from
        // reaching views after the activity is destroyed.
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(PaymentOfflineActivity.class);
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
