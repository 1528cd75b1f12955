/*
 * Shows the merchant's reserve balance and a paged list of reserve log entries, with
 * pull-to-refresh, a type and date filter dialog and a recharge button. Each resume,
 * pull-to-refresh, filter search or tap on the empty view calls onRefresh, which resets to page 1,
 * bumps a generation counter and starts the balance and log requests together. Scrolling to the
 * end loads further pages through the same log request. The filter fields and the page number are
 * shared state read by every log request, and the inner adapter draws straight from the
 * reserveLogs list that the log callback fills.
 */
package com.evsatro.runfast.ui.merchantReserves;

import android.content.Intent;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.MerchantReservesActivityBinding;
import com.evsatro.runfast.global.EventAction;
import com.evsatro.runfast.listener.EndlessRecyclerOnScrollListener;
import com.evsatro.runfast.model.MessageEvent;
import com.evsatro.runfast.model.ReserveLog;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.utils.CommonUtils;
import com.evsatro.runfast.utils.LoadMoreWrapper;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MerchantReservesActivity extends BaseActivityNoP<MerchantReservesActivityBinding>
    implements View.OnClickListener,SwipeRefreshLayout.OnRefreshListener, ReserveTypeDialog.OnSearch{
    /**
     * Filter labels shown in tvType: index 0 is the initial label, onSearch indexes this array
     * with the dialog's type, and -1 maps to the last entry.
     */
    String[] types = {"全部类型","团队充值储备金", "团队扣减储备金", "撤销返还储备金",
            "发单扣减储备金", "小费扣减储备金", "在线充值储备金", "其他类型"};

    @Override
    protected MerchantReservesActivityBinding getViewBinding() {
        return MerchantReservesActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.btnRecharge.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.llNoOrder.llNoOrder.setOnClickListener(this);
        binding.refreshLayout.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW);
        binding.refreshLayout.measure(0,0);
        binding.refreshLayout.setOnRefreshListener(this);

        binding.tvTitle.setText("商户储备金");
        binding.tvType.setText(types[0]);
    }

    private Adapter mAdapter;
    private LoadMoreWrapper adapter;
    private ReserveTypeDialog reserveTypeDialog;
    /**
     * Minimum amount handed to the recharge screen; it stays 0 until a balance response with code
     * 200 arrives.
     */
    private float min_fund_money;
    /**
     * Sent as the log request's type parameter: "0" before any search, otherwise the dialog's int
     * as text.
     */
    private String type = "0";
    private String start_date = "";
    private String end_date = "";
    /**
     * Next page to request; onRefresh resets it to 1, and it only grows after a non-empty page has
     * been appended.
     */
    private int mPage = 1;
    private List<ReserveLog> reserveLogs = new ArrayList<ReserveLog>();
    /**
     * Set while a load-more request is pending so scrolling can't start a second one; both log
     * callbacks clear it.
     */
    private boolean isLoading = false;
    /**
     * Set when a later page comes back empty, which blocks load-more until a non-empty page
     * arrives.
     */
    private boolean isNoMore = false;
    /**
     * Generation counter bumped by every refresh; a log response whose captured value no longer
     * matches is dropped, so a slow reply from before a refresh or filter change can't add stale
     * rows.
     */
    private int refreshCount = 0;

    @Override
    protected void initVariables() {
        mAdapter = new Adapter();
        // The RecyclerView shows the wrapper, not mAdapter, so list changes and load states are
        // sent to the wrapper.
        adapter = new LoadMoreWrapper(mAdapter);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Guards against overlapping requests and against asking past the last page.
                if (!isNoMore && !isLoading) {
                    adapter.setLoadState(1);
                    isLoading = true;
                    getLogs();
                }
            }
        });
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        dismissProgressDialog();
        // Reloads the balance and the first page each time the screen comes back to the front, for
        // example after returning from the recharge screen.
        onRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 获取储备金余额
     */
    private void getBalance() {
        // Tells EventBus subscribers that a balance fetch is starting, before this screen sends
        // its own request.
        EventBus.getDefault().post(new MessageEvent(EventAction.GET_BALANCE));
        OkHttpUtils.get()
                .url(UrlConstants.GET_BALANCE)
                .tag(MerchantReservesActivity.class)
                .build()
                .execute(new JSONCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toast("网络异常");
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        binding.refreshLayout.setRefreshing(false);
                        if (response == null) {
                            CommonUtils.toast("网络异常");
                            return;
                        }
                        int code = response.getIntValue("code");
                        if (code != 200) {
                            CommonUtils.toast(response.getString("message"));
                        } else {
                            // The data field is read as a string and parsed again into an object
                            // before balance and min_fund_money are taken from it.
                            JSONObject data =  JSON.parseObject(response.getString("data"));
                            binding.tvBalance.setText("￥" + data.getString("balance"));
                            min_fund_money = data.getFloatValue("min_fund_money");
                        }
                    }
                });
    }

    private void getLogs() {
        // Captures the generation at send time so the callback can tell whether a newer refresh
        // has replaced this request.
        final int requestRefresh = refreshCount;
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(mPage));
        params.put("size", "10");
        params.put("type", type);
        params.put("start_date", start_date);
        params.put("end_date", end_date);
        OkHttpUtils.get()
                .url(UrlConstants.GET_LOGS)
                .tag(MerchantReservesActivity.class)
                .params(params)
                .build()
                .execute(new JSONCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toast("网络异常");
                        binding.refreshLayout.setRefreshing(false);
                        isLoading = false;
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A stale reply returns before touching isLoading or the spinner, leaving
                        // both to the newer request's callback.
                        if (requestRefresh != refreshCount) {
                            return;
                        }
                        isLoading = false;
                        binding.refreshLayout.setRefreshing(false);
                        if (response == null) {
                            CommonUtils.toast("网络异常");
                            return;
                        }
                        int code = response.getIntValue("code");
                        if (code != 200) {
                            CommonUtils.toast(response.getString("message"));
                        } else {
                            if (mPage == 1) {
                                // The first page replaces the list: the old rows are cleared and
                                // notified before parsing, so they disappear even when the reply
                                // is empty.
                                reserveLogs.clear();
                                adapter.notifyDataSetChanged();
                            }
                            List<ReserveLog> logs = JSON.parseArray(response.getString("data"), ReserveLog.class);
                            // An empty first page shows the empty view, which is also a tap target
                            // for refresh, and leaves mPage at 1.
                            if (mPage == 1 && logs.size() == 0) {
                                binding.llNoOrder.llNoOrder.setVisibility(View.VISIBLE);
                                adapter.setLoadState(4);
                                return;
                            } else {
                                binding.llNoOrder.llNoOrder.setVisibility(View.GONE);
                            }
                            // An empty later page marks the end of the data.
                            if (mPage != 1 && logs.size() == 0) {
                                adapter.setLoadState(3);
                                isNoMore = true;
                                return;
                            }
                            // Example: after a refresh mPage is 1; a reply of 10 rows makes the
                            // list 10 long and mPage 2, so the next scroll asks for page 2.
                            reserveLogs.addAll(logs);
                            adapter.notifyDataSetChanged();
                            adapter.setLoadState(2);
                            isNoMore = false;
                            mPage++;
                        }
                    }
                });
    }

    // 根据view的id进行多个视图点击事件
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_recharge:
                Intent intent = new Intent(this, ReservesRechargeActivity.class);
                // Passes the minimum from the last successful balance reply, or 0 if none has
                // arrived yet.
                intent.putExtra("min_fund_money", min_fund_money);
                startActivity(intent);
                break;
            case R.id.btn_search:
                // A new dialog is built each time; the field keeps it so onSearch can dismiss it.
                reserveTypeDialog = ReserveTypeDialog.newInstance(null);
                reserveTypeDialog.setOnSearch(this);
                reserveTypeDialog.show(getSupportFragmentManager(), "ReserveTypeDialog");
                break;
            case R.id.ll_no_order:
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels in-flight balance and log requests tagged with this class when the screen is
        // destroyed.
        OkHttpUtils.getInstance().cancelTag(MerchantReservesActivity.class);
    }

    @Override
    public void onRefresh() {
        binding.refreshLayout.setRefreshing(true);
        mPage = 1;
        // mPage and refreshCount must be set before getLogs, so the request asks for page 1 and
        // captures the new generation.
        refreshCount++;
        getBalance();
        getLogs();
    }

    @Override
    public void onSearch(int type, String start_date, String end_date) {
        // Stores the filter before onRefresh so the new first-page request already uses it.
        this.type = String.valueOf(type);
        this.start_date = start_date;;
        this.end_date = end_date;
        if (type == -1)  {
            binding.tvType.setText(types[types.length - 1]);
        } else {
            binding.tvType.setText(types[type]);
        }
        onRefresh();
        reserveTypeDialog.dismiss();
    }

    /**
     * Binds each ReserveLog in reserveLogs to one row of item_reserve_log; the item count follows
     * the shared list directly.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder>{

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(MerchantReservesActivity.this).inflate(R.layout.item_reserve_log, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MerchantReservesActivity.Adapter.ViewHolder holder, int position) {
            ReserveLog reserveLog = reserveLogs.get(position);
            holder.tvTypeDesc.setText(reserveLog.getType_desc());
            // Zero and positive amounts are shown in blue, negative amounts in red.
            if (reserveLog.getMoney() >= 0) {
                holder.tvMoney.setTextColor(getResources().getColor(R.color.blue_text));//蓝色
            } else {
                holder.tvMoney.setTextColor(getResources().getColor(R.color.red_text));//红色
            }
            holder.tvMoney.setText(CommonUtils.subZeroAndDot(String.valueOf(reserveLog.getMoney())));
            SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();
            holder.tvBackups.setText(reserveLog.getBackups(), mCollapsedStatus, position);
            holder.tvCreateTime.setText(reserveLog.getCreate_time());
            holder.tvBalance.setText("余额：" + reserveLog.getBalance());
        }

        @Override
        public int getItemCount() {
            return reserveLogs.size();
        }

        /**
         * Looks up the row's views once when the row is created so each bind only sets their
         * values.
         */
        class ViewHolder extends RecyclerView.ViewHolder{

            TextView tvTypeDesc;
            TextView tvMoney;
            ExpandableTextView tvBackups;
            TextView tvCreateTime;
            TextView tvBalance;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTypeDesc = itemView.findViewById(R.id.tv_type_desc);
                tvMoney = itemView.findViewById(R.id.tv_money);
                tvBackups = itemView.findViewById(R.id.tv_backups);
                tvCreateTime = itemView.findViewById(R.id.tv_create_time);
                tvBalance = itemView.findViewById(R.id.tv_balance);
            }
        }
    }
}
