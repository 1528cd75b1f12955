/*
 * Shows a paged list of offline settlement records fetched from the server, with pull-to-refresh
 * and load-more on scroll. initVariables wraps the row Adapter in a LoadMoreWrapper and hooks up
 * the scroll listener. fetchData starts the first request, and onRefresh, the empty-view click and
 * onLoadMore all lead into getReceiptLogs. That method and its callback share mPage, receiptLogs,
 * isLoading, isNoMore and refreshCount, where refreshCount marks each request so that replies from
 * before the latest refresh are dropped. Requests carry this class as tag and are cancelled in
 * onDestroy.
 */
package com.evsatro.runfast.ui.paymentOffline;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.PaymentOfflineRecordActivityBinding;
import com.evsatro.runfast.listener.EndlessRecyclerOnScrollListener;
import com.evsatro.runfast.model.ReceiptLog;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.utils.CommonUtils;
import com.evsatro.runfast.utils.LoadMoreWrapper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 线下记录
 */

public class PaymentOfflineRecordActivity extends BaseActivityNoP<PaymentOfflineRecordActivityBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

    /**
     * Rows shown by Adapter. They are cleared only when a page-1 reply arrives, so old rows stay
     * visible while a refresh is in flight.
     */
    private List<ReceiptLog> receiptLogs = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It advances only after a non-empty page is appended and
     * is reset to 1 by onRefresh.
     */
    private int mPage = 1;
    private Adapter mAdapter;
    /**
     * Set when a load-more starts and cleared by any reply that is not stale, so scrolling cannot
     * fire a second page request while one is pending.
     */
    private boolean isLoading = false;
    private LoadMoreWrapper adapter;
    /**
     * Set when a later page comes back empty; it blocks onLoadMore until a non-empty page arrives
     * again.
     */
    private boolean isNoMore = false;
    /**
     * Bumped on every refresh. Each request remembers the value it started with, which lets the
     * callback ignore replies overtaken by a newer refresh.
     */
    private int refreshCount = 0;

    @Override
    protected PaymentOfflineRecordActivityBinding getViewBinding() {
        return PaymentOfflineRecordActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        //无订单
        binding.llNoOrder.llNoOrder.setOnClickListener(this);
        //下拉刷新
        binding.refreshLayout.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW);
        binding.refreshLayout.measure(0, 0);
        binding.refreshLayout.setOnRefreshListener(this);

        binding.rlHead.tvTitle.setText("线下结算记录");
    }

    @Override
    protected void initVariables() {
        mAdapter = new Adapter();
        // The wrapper is what the RecyclerView holds and what gets notified of changes; mAdapter
        // only renders the rows.
        adapter = new LoadMoreWrapper(mAdapter);
        binding.recyclerView.setAdapter(adapter);

        //滚动监听
        binding.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Both guards keep a page from being requested twice; for example, after page 3
                // came back empty, isNoMore blocks further requests.
                if (!isNoMore && !isLoading) {
                    // State 1 is set before the request, and the reply later sets state 2, 3 or 4.
                    adapter.setLoadState(1);
                    isLoading = true;
                    getReceiptLogs();
                }
            }
        });
    }

    @Override
    protected void fetchData() {
        //显示刷新动画
        binding.refreshLayout.setRefreshing(true);

        getReceiptLogs();
    }


    @Override
    public void onRefresh() {
        binding.refreshLayout.setRefreshing(true);

        // Restart from the first page; the reply then clears the list before adding rows.
        mPage = 1;
        // Makes any reply still pending from earlier requests stale: a load-more started with
        // count 0 is dropped once this makes the count 1.
        refreshCount++;
        getReceiptLogs();
    }

    /**
     * 获取线下结算记录
     */
    private void getReceiptLogs(){
        // Snapshot compared in onResponse against the current count.
        final int requestRefresh = refreshCount;
        HashMap<String,String> map = new HashMap<>();
        map.put("page",String.valueOf(mPage));
        // Page size is fixed at 10 rows.
        map.put("size","10");
        // The class tag lets onDestroy cancel this request.
        OkHttpUtils.get().url(UrlConstants.GET_RECEIPT_LOGS).tag(PaymentOfflineRecordActivity.class).params(map).build().execute(new JSONCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are not checked for staleness. They end the loading flag and spinner, and
                // mPage is kept, so the next scroll retries the same page.
                isLoading = false;
                binding.refreshLayout.setRefreshing(false);
                CommonUtils.toast("网络异常");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // A refresh happened after this request started, so its rows belong to an old
                // list. Returning here also leaves isLoading and the spinner to the newer reply.
                if (requestRefresh != refreshCount) {
                    return;
                }
                isLoading = false;
                binding.refreshLayout.setRefreshing(false);
                if (response == null){
                    CommonUtils.toast("网络异常");
                    return;
                }
                Integer code = response.getIntValue("code");
                if (code != 200){
                    CommonUtils.toast(response.getString("message"));
                    return;
                }

                // The first page replaces the list, so earlier rows are dropped before the new
                // ones are added.
                if (mPage == 1){
                    receiptLogs.clear();
                    adapter.notifyDataSetChanged();
                }

                List<ReceiptLog> receiptLogList = JSON.parseArray(response.getString("data"),ReceiptLog.class);
                // An empty first page shows the no-record view, which can be tapped to refresh,
                // and sets state 4.
                if (mPage == 1 && receiptLogList.size() == 0) {
                    binding.llNoOrder.llNoOrder.setVisibility(View.VISIBLE);
                    adapter.setLoadState(4);
                    return;
                }
                binding.llNoOrder.llNoOrder.setVisibility(View.GONE);
                // An empty later page marks the end: state 3 is set and isNoMore stops further
                // scroll loads.
                if (mPage != 1 && receiptLogList.size() == 0){
                    adapter.setLoadState(3);
                    isNoMore = true;
                    return;
                }

                // Example: page 1 with 10 rows gives 10 rows and mPage 2; page 2 with 4 rows then
                // gives 14 rows and mPage 3.
                receiptLogs.addAll(receiptLogList);
                adapter.notifyDataSetChanged();
                adapter.setLoadState(2);
                isNoMore = false;
                mPage++;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_back) {
            finish();
        }else if (viewId == R.id.ll_no_order){
            // Tapping the empty view runs the same path as pulling down.
            onRefresh();
        }
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(PaymentOfflineRecordActivity.this).inflate(R.layout.item_payment_offline_record, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            ReceiptLog bean = receiptLogs.get(position);
            // Shows the period as start and end time joined by 至.
            holder.tvTime.setText(bean.getStart_time()+"至"+bean.getEnd_time());
            holder.tvTeamName.setText(bean.getTeam_name());
            holder.tvOverOrder.setText(bean.getOver_order());
            holder.tvOverTotal.setText(bean.getOver_total());
            holder.tvOverFee.setText(bean.getOver_fee());
            // Combines the revoked order count and its total price into one line.
            holder.tvRepealNumTotal.setText(bean.getRepeal_order()+"单 | 总价："+bean.getRepeal_total()+"元");
            holder.tvMoney.setText(bean.getMoney());
        }

        @Override
        public int getItemCount() {
            // Counts only the records loaded so far.
            return receiptLogs.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTime;
            TextView tvTeamName;
            TextView tvOverOrder;
            TextView tvOverTotal;
            LinearLayout ll1;
            TextView tvDeliveryFeeGrey;
            TextView tvOverFee;
            LinearLayout ll2;
            TextView tvRepealNumTotal;
            TextView tvMoney;
            public ViewHolder(View itemView) {
                super(itemView);
                tvTime = itemView.findViewById(R.id.tv_time);
                tvTeamName = itemView.findViewById(R.id.tv_team_name);
                tvOverOrder = itemView.findViewById(R.id.tv_over_order);
                tvOverTotal = itemView.findViewById(R.id.tv_over_total);
                ll1 = itemView.findViewById(R.id.ll1);
                tvDeliveryFeeGrey = itemView.findViewById(R.id.tv_delivery_fee_grey);
                tvOverFee = itemView.findViewById(R.id.tv_over_fee);
                ll2 = itemView.findViewById(R.id.ll2);
                tvRepealNumTotal = itemView.findViewById(R.id.tv_repeal_num_total);
                tvMoney = itemView.findViewById(R.id.tv_money);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still pending under this class tag, the one set in getReceiptLogs.
        OkHttpUtils.getInstance().cancelTag(PaymentOfflineRecordActivity.class);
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
