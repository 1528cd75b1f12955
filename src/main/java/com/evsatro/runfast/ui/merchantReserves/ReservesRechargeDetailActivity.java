/*
 * Shows one recharge plan, its amount, its bonus value and its coupon templates, loaded by the
 * case_id that the caller puts in the intent. Its recharge button starts the same payment screen
 * as the plan list, with the plan's amount. When that payment returns RESULT_OK, this screen
 * passes RESULT_OK back to its caller and closes, so the plan list can reload its balance.
 */
package com.evsatro.runfast.ui.merchantReserves;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.ReservesRechargeDetailActivityBinding;
import com.evsatro.runfast.model.Coupon;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class ReservesRechargeDetailActivity extends BaseActivityNoP<ReservesRechargeDetailActivityBinding> {
    private Adapter adapter;
    private List<Coupon> coupons = new ArrayList<>();
    /**
     * Plan id from the launching intent; it is sent as the request parameter and can be null if
     * the extra is missing.
     */
    private String case_id;

    @Override
    protected ReservesRechargeDetailActivityBinding getViewBinding() {
        return ReservesRechargeDetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.rlHead.tvTitle.setText("充值详情");
    }

    @Override
    protected void initVariables() {
        // getFundCase sends this value, so it has to be read before fetchData runs.
        case_id = getIntent().getStringExtra("case_id");

        adapter = new Adapter();
        binding.rvCoupon.setAdapter(adapter);
    }

    @Override
    protected void fetchData() {
        getFundCase();
    }

    private void getFundCase() {
        // The request is tagged with the plan list's class, so it shares a tag with that screen's
        // requests.
        OkHttpUtils.get().url(UrlConstants.GET_FUND_CASE).addParams("case_id", case_id).tag(ReservesRechargeActivity.class).build().execute(new JSONCallBack() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                showProgressDialog();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                dismissProgressDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                CommonUtils.toast("网络异常");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null) {
                    CommonUtils.toast("网络异常");
                    return;
                }
                if (response.getIntValue("code") != 200) {
                    CommonUtils.toast(response.getString("message"));
                    return;
                }
                // The content area is shown only after a successful response; on error it is not
                // made visible.
                binding.llContent.setVisibility(View.VISIBLE);

                JSONObject jsonObject = response.getJSONObject("data");
                String money = jsonObject.getString("money");
                String value = jsonObject.getString("value");
                List<Coupon> couponList = JSON.parseArray(jsonObject.getString("coupon_temps"), Coupon.class);

                // The button gets its label and click handler only here, so before a successful
                // response it has no handler from this screen; the handler captures this
                // response's money.
                binding.btnRecharge.setText("充值￥" + money);
                binding.btnRecharge.setOnClickListener(view -> recharge(money));

                // A value of exactly "0" hides both the bonus title and its row; otherwise it is
                // shown after "￥".
                if (value.equals("0")) {
                    binding.tvValueTitle.setVisibility(View.GONE);
                    binding.llValue.setVisibility(View.GONE);
                } else {
                    binding.tvValueTitle.setVisibility(View.VISIBLE);
                    binding.llValue.setVisibility(View.VISIBLE);
                    binding.tvValue.setText("￥" + value);
                }


                // An empty coupon_temps list hides the coupon section. Otherwise the templates are
                // appended to coupons and the list is redrawn.
                if (couponList.isEmpty()) {
                    binding.tvCoupon.setVisibility(View.GONE);
                    binding.rvCoupon.setVisibility(View.GONE);
                } else {
                    binding.tvCoupon.setVisibility(View.VISIBLE);
                    binding.rvCoupon.setVisibility(View.VISIBLE);
                    coupons.addAll(couponList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Sends the server's money text unchanged; unlike the plan list, no minimum or system_pay
     * check is made here.
     */
    private void recharge(String money) {
        Intent intent = new Intent(this, ReservesPayOnlineActivity.class);
        intent.putExtra("money", money);
        startActivityForResult(intent, PaySuccessActivity.PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PAY result is passed on; the caller launched this screen with the same
        // PAY code and reloads its balance on RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == PaySuccessActivity.PAY) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Draws each coupon template as read from the response; no field is computed here.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent,
                    false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Coupon coupon = coupons.get(position);

            holder.tvTitle.setText(coupon.getTitle());
            holder.tvAmount.setText(coupon.getAmount());
            holder.tvMaxAmountDesc.setText(coupon.getMax_amount_desc());
            holder.tvTimeDesc.setText(coupon.getTime_desc());
            holder.tvExpireDesc.setText(coupon.getExpire_desc());
            // The count is shown with an "x" prefix, so a num of 3 shows "x3".
            holder.tvNum.setText("x" + coupon.getNum());
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvAmount;
            TextView tvMaxAmountDesc;
            TextView tvTimeDesc;
            TextView tvExpireDesc;
            TextView tvNum;

            public ViewHolder(@NonNull View itemView) {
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
}
