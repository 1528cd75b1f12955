/*
 * Shows the paged orders of one courier, using the courier id and date range passed in the
 * starting intent. Pull-to-refresh resets mPage to 1 and bumps refreshCount, and scrolling to the
 * end asks for the next page unless a load is running or the list is exhausted. Each request
 * snapshots refreshCount, and its response is dropped if a refresh happened in between.
 * LoadMoreWrapper wraps the row adapter and shows the footer state: 1 loading, 2 complete, 3 no
 * more.
 */
package com.evsatro.runfast.ui.paymentOffline;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.PaymentOfflineDetailActivityBinding;
import com.evsatro.runfast.listener.EndlessRecyclerOnScrollListener;
import com.evsatro.runfast.model.AgencyOrder;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.utils.CommonUtils;
import com.evsatro.runfast.utils.LoadMoreWrapper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PaymentOfflineDetailActivity extends BaseActivityNoP<PaymentOfflineDetailActivityBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read once from the intent and sent unchanged with every page request.
     */
    private String start_date = "", end_date = "", courier_id = "";
    /**
     * The next page to request; a successful response for page 1 replaces the list instead of
     * appending to it.
     */
    private int mPage = 1;
    /**
     * isLoading gates only scroll-triggered loads, while onRefresh ignores it. isNoMore is set
     * when a page after the first comes back empty.
     */
    private boolean isLoading = false, isNoMore = false;
    /**
     * A generation counter that onRefresh increments so responses from earlier requests can be
     * recognised and discarded.
     */
    private int refreshCount = 0;

    private List<AgencyOrder> agencyOrders = new ArrayList<>();

    private Adapter mAdapter;

    /**
     * The wrapper is what the RecyclerView holds, so change notifications and footer states go
     * through it rather than through mAdapter.
     */
    private LoadMoreWrapper adapter;

    @Override
    protected PaymentOfflineDetailActivityBinding getViewBinding() {
        return PaymentOfflineDetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW);
        binding.refreshLayout.measure(0, 0);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.rlHead.tvTitle.setText("收款详情");
    }

    @Override
    protected void initVariables() {
        start_date = getIntent().getStringExtra("start_date");
        end_date = getIntent().getStringExtra("end_date");
        courier_id = getIntent().getStringExtra("courier_id");
        mAdapter = new Adapter();
        adapter = new LoadMoreWrapper(mAdapter);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // This keeps to at most one scroll load in flight and stops paging once the end
                // has been reached.
                if (!isNoMore && !isLoading) {
                    // 1: loading
                    adapter.setLoadState(1);
                    isLoading = true;
                    getAgencyOrders();
                }
            }
        });
    }

    @Override
    protected void fetchData() {
        // Shows the spinner for the initial load; each response or error hides it again.
        binding.refreshLayout.setRefreshing(true);
        getAgencyOrders();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next successful response replace the list, and the counter
        // bump invalidates any response still outstanding.
        mPage = 1;
        refreshCount++;
        getAgencyOrders();
    }

    private void getAgencyOrders() {
        // For example, a scroll load starts while this is 0 and the user then pulls to refresh,
        // making it 1; the old response sees 0 != 1 and returns without touching the list.
        final int requestRefresh = refreshCount;
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(mPage));
        params.put("size", "10");
        params.put("start_date", start_date);
        params.put("end_date", end_date);
        params.put("courier_id", courier_id);

        OkHttpUtils.get().url(UrlConstants.GET_AGENCY_ORDERS).tag(PaymentOfflineDetailActivity.class).params(params).build().execute(new JSONCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Unlike onResponse, this path does not compare generations, so a stale error also
                // clears the loading flag and the spinner.
                isLoading = false;
                binding.refreshLayout.setRefreshing(false);
                CommonUtils.toast("网络异常");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // Stale responses return before resetting isLoading or the spinner, leaving those
                // to the newer request that is still running.
                if (requestRefresh != refreshCount) {
                    return;
                }
                isLoading = false;
                binding.refreshLayout.setRefreshing(false);
                if (response == null){
                    CommonUtils.toast("网络异常");
                    return;
                }

                int code = response.getIntValue("code");
                if (code != 200){
                    CommonUtils.toast(response.getString("message"));
                }else {
                    if (mPage == 1){
                        agencyOrders.clear();
                        adapter.notifyDataSetChanged();
                    }

                    List<AgencyOrder> list = JSON.parseArray(response.getString("data"),AgencyOrder.class);
                    // Only a later empty page ends paging. An empty first page takes the else
                    // branch, which shows an empty list and moves mPage to 2.
                    if (mPage != 1 && list.size() == 0){
                        // 3: no more data
                        adapter.setLoadState(3);
                        isNoMore = true;
                    }else {
                        agencyOrders.addAll(list);
                        adapter.notifyDataSetChanged();
                        // 2: loading complete
                        adapter.setLoadState(2);
                        isNoMore = false;
                        // mPage advances only on a page that was actually appended, so a failed or
                        // rejected page is requested again next time.
                        mPage++;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * The item count covers only the orders; the footer row is added by LoadMoreWrapper.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder>{

        @Override
        public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Adapter.ViewHolder(LayoutInflater.from(PaymentOfflineDetailActivity.this).inflate(R.layout.item_payment_offline_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(Adapter.ViewHolder holder, int position) {
            AgencyOrder data = agencyOrders.get(position);
            holder.tvOrderPrice.setText("￥" + data.getOrder_price());
            holder.tvOverTime.setText("送达：" + data.getOver_time());
            holder.tvGetName.setText(data.getGet_name());
            holder.tvGetAddress.setText(data.getGet_address());
            holder.tvCustomerName.setText(data.getCustomer_name());
            holder.tvCustomerAddress.setText(data.getCustomer_address());
        }

        @Override
        public int getItemCount() {
            return agencyOrders.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tvOrderPrice, tvOverTime, tvGetName, tvGetAddress, tvCustomerName, tvCustomerAddress;

            ViewHolder(View itemView) {
                super(itemView);
                tvOrderPrice = itemView.findViewById(R.id.tv_order_price);
                tvOverTime = itemView.findViewById(R.id.tv_over_time);
                tvGetName = itemView.findViewById(R.id.tv_get_name);
                tvGetAddress = itemView.findViewById(R.id.tv_get_address);
                tvCustomerName = itemView.findViewById(R.id.tv_customer_name);
                tvCustomerAddress = itemView.findViewById(R.id.tv_customer_address);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels this screen's pending page requests so their callbacks do not touch views after
        // destruction.
        OkHttpUtils.getInstance().cancelTag(PaymentOfflineDetailActivity.class);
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
