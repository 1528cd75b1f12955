/*
 * Lists coupons of one type in a paged RecyclerView. fetchData requests the first page. Each time
 * the scroll listener's onLoadMore fires, the next page is requested, unless a request is running
 * or an empty page has already come back. Each page is appended to the shared coupons list, which
 * the inner Adapter reads for its count and rows. The LoadMoreWrapper around that adapter is given
 * a numbered load state at each step. Requests are tagged with the class and cancelled in
 * onDestroy.
 */
package com.evsatro.runfast.ui.coupon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseFragmentNoP;
import com.evsatro.runfast.databinding.CouponFragmentBinding;
import com.evsatro.runfast.listener.EndlessRecyclerOnScrollListener;
import com.evsatro.runfast.model.Coupon;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.utils.CommonUtils;
import com.evsatro.runfast.utils.LoadMoreWrapper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 优惠券
 */
public class CouponFragment extends BaseFragmentNoP<CouponFragmentBinding> {

    private String type = "";
    private Adapter couponAdapter;
    private LoadMoreWrapper adapter;
    /**
     * Advances only after a non-empty page is appended, so after an error the same page is asked
     * for again. Example: pages 1 and 2 load, so mPage becomes 3; if page 3 is empty it stays 3
     * and isNoMore stops further requests.
     */
    private int mPage = 1;
    /**
     * True from onBefore to onAfter, so onLoadMore cannot start a second request while one is
     * running.
     */
    private boolean isLoading = false;
    /**
     * Nothing in this class resets it, so once set, paging stops for the life of the fragment.
     */
    private boolean isNoMore = false;
    private List<Coupon> coupons = new ArrayList<>();

    @Override
    protected CouponFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup){
        return CouponFragmentBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void initVariables() {

        // There is no null check here, so the fragment must be created with arguments;
        // CouponActivity supplies them.
        type = getArguments().getString("type");
        couponAdapter = new Adapter();
        adapter = new LoadMoreWrapper(couponAdapter);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (!isNoMore && !isLoading ) {
                    getCoupon();
                }
            }
        });
    }

    @Override
    protected void fetchData() {
        // This first request skips the isLoading and isNoMore checks that scroll-triggered
        // requests make.
        getCoupon();
    }

    /**
     * 获取优惠券列表
     */
    private void getCoupon() {

        // Asks for 15 coupons per page; the class tag lets onDestroy cancel the call.
        OkHttpUtils
                .get()
                .url(UrlConstants.GET_MERCHANT_FUND_CASE)
                .tag(CouponFragment.class)
                .addParams("type", type)
                .addParams("page", String.valueOf(mPage))
                .addParams("size", "15")
                .build()
                .execute(new JSONCallBack() {

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showProgressDialog();
                        adapter.setLoadState(1);
                        isLoading = true;
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        dismissProgressDialog();
                        isLoading = false;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toast("网络异常");
                        adapter.setLoadState(4);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int id) {
                        if (jsonObject == null) {
                            CommonUtils.toast("网络异常");
                            adapter.setLoadState(4);
                            return;
                        }
                        //成功
                        if (jsonObject.getIntValue("code") == 200) {

                            List<Coupon> result = JSON.parseArray(jsonObject.getJSONObject("data").getString("list"), Coupon.class);
                            //第一页没有数据，显示无优惠券提示
                            if (mPage == 1 && result.isEmpty()) {
                                adapter.setLoadState(3);
                                isNoMore = true;
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.llNoCoupon.setVisibility(View.VISIBLE);
                                return;
                            }

                            //查询无数据后，每次拖到底都会请求新的分页加载，这里需要直接显示无数据，不需要再次请求
                            if (result.isEmpty()) {
                                adapter.setLoadState(3);
                                isNoMore = true;
                                return;
                            }
                            // The only place mPage advances, and only after the items are
                            // appended.
                            coupons.addAll(result);
                            adapter.setLoadState(2);
                            mPage++;
                        } else {
                            // A non-200 code shows the server's message and leaves mPage
                            // unchanged.
                            CommonUtils.toast(jsonObject.getString("message"));
                            adapter.setLoadState(4);
                        }
                    }
                });
    }


    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        @Override
        public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Adapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));
        }

        @Override
        public void onBindViewHolder(Adapter.ViewHolder holder, int position) {
            Coupon data = coupons.get(position);
            holder.tvTitle.setText(data.getTitle());
            holder.tvAmount.setText(data.getAmount());
            holder.tvMaxAmountDesc.setText(data.getMax_amount_desc());
            holder.tvTimeDesc.setText(data.getTime_desc());
            holder.tvExpireDesc.setText(data.getExpire_desc());
            // A count of 3 is shown as a space followed by x3.
            holder.tvNum.setText(" x" + data.getCoupon_count());
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;//优惠券标题
            TextView tvAmount;//优惠金额
            TextView tvMaxAmountDesc;//使用规则
            TextView tvTimeDesc;//使用时间
            TextView tvExpireDesc;//使用期限
            TextView tvNum;//优惠券数量

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvAmount = itemView.findViewById(R.id.tv_amount);
                tvMaxAmountDesc = itemView.findViewById(R.id.tv_max_amount_desc);
                tvTimeDesc = itemView.findViewById(R.id.tv_time_desc);
                tvExpireDesc = itemView.findViewById(R.id.tv_expire_desc);
                tvNum = itemView.findViewById(R.id.tv_num);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels every request tagged with CouponFragment.class, and both tabs use that tag, so
        // this also cancels a request still running in the other tab's fragment.
        OkHttpUtils.getInstance().cancelTag(CouponFragment.class);
        super.onDestroy();
    }
}
