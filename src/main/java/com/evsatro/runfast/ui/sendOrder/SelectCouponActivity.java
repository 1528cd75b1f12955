/*
 * Shows the coupons available for one order payment and the fee that results from the selected
 * coupon. The caller passes pay_fee and an optional preselected log_id in the intent. fetchData
 * loads the usable and unusable coupon lists, then asks the server to price the current selection.
 * The log_id field is the shared selection state: UsefulAdapter reads it to highlight a row, row
 * taps change it, calcPayFee sends it, and cancelSelect clears it when pricing fails. Confirm
 * returns log_id to the caller. Every request is tagged with this class and cancelled in
 * onDestroy.
 */
package com.evsatro.runfast.ui.sendOrder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.SelectCouponActivityBinding;
import com.evsatro.runfast.model.Coupon;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.ui.dialog.SimpleDialog;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class SelectCouponActivity extends BaseActivityNoP<SelectCouponActivityBinding> implements View.OnClickListener {

    /**
     * Backing lists read directly by the two adapters; getUseCoupons fills them with addAll and
     * then notifies each adapter.
     */
    private List<Coupon> usefulCoupons = new ArrayList<>();
    private List<Coupon> unusefulCoupons = new ArrayList<>();

    private UsefulAdapter usefulAdapter;
    private UnusefulAdapter unusefulAdapter;

    /**
     * Identifier of the selected coupon, matched against Coupon.getLog_id; an empty value means no
     * coupon is selected.
     */
    private String log_id = "";
    private String pay_fee = "";


    @Override
    protected SelectCouponActivityBinding getViewBinding() {
        return SelectCouponActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.btnInfo.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.tvTitle.setText("选择优惠券");
    }

    @Override
    protected void initVariables() {
        // Both values come from the caller's intent; a non-empty log_id preselects that coupon
        // once the lists load.
        pay_fee = getIntent().getStringExtra("pay_fee");
        log_id = getIntent().getStringExtra("log_id");

        // The adapters must exist before the coupon request returns, because its callback notifies
        // them.
        usefulAdapter = new UsefulAdapter();
        unusefulAdapter = new UnusefulAdapter();

        binding.rvUseful.setAdapter(usefulAdapter);
        binding.rvUnuseful.setAdapter(unusefulAdapter);
    }

    @Override
    protected void fetchData() {
        getUseCoupons();
    }

    private void getUseCoupons() {
        OkHttpUtils.get().url(UrlConstants.GET_USE_COUPONS)
                .tag(SelectCouponActivity.class)
                .build().execute(new JSONCallBack() {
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
            public void onResponse(JSONObject data, int id) {
                // A null body is reported the same way as a transport failure.
                if (data == null) {
                    CommonUtils.toast("网络异常");
                    return;
                }
                int code = data.getIntValue("code");
                if (code == 200) {
                    // The content area stays hidden until a successful response arrives.
                    binding.llContent.setVisibility(View.VISIBLE);

                    JSONObject jsonData = data.getJSONObject("data");
                    // These locals shadow the fields of the same name, which is why the fields are
                    // reached through SelectCouponActivity.this below.
                    List<Coupon> usefulCoupons = JSON.parseArray(jsonData.getString("useful"),Coupon.class);
                    List<Coupon> unusefulCoupons = JSON.parseArray(jsonData.getString("un_useful"),Coupon.class);
                    // With no unusable coupons, both the section header and its list are hidden,
                    // not shown empty.
                    if (unusefulCoupons.isEmpty()){
                        binding.tvUnuseful.setVisibility(View.GONE);
                        binding.rvUnuseful.setVisibility(View.GONE);
                    }
                    SelectCouponActivity.this.usefulCoupons.addAll(usefulCoupons);
                    usefulAdapter.notifyDataSetChanged();

                    SelectCouponActivity.this.unusefulCoupons.addAll(unusefulCoupons);
                    unusefulAdapter.notifyDataSetChanged();
                    // Pricing runs only after the lists are shown, so a log_id preselected by the
                    // caller is highlighted and priced together.
                    calcPayFee();
                }else {
                    CommonUtils.toast(data.getString("message"));
                }
            }
        });
    }

    /**
     * Posts the current selection and the base fee, then renders the server's answer. Failures
     * fall back to cancelSelect, which retries once without a coupon.
     */
    private void calcPayFee() {
        OkHttpUtils.post().url(UrlConstants.GET_DISCOUNT_FEE)
                .tag(SelectCouponActivity.class)
                .addParams("log_id", TextUtils.isEmpty(log_id)?"":log_id)
                .addParams("pay_fee", pay_fee)
                .build().execute(new JSONCallBack() {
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
                // A failed pricing request drops the selection and reprices without a coupon.
                cancelSelect();
            }

            @Override
            public void onResponse(JSONObject data, int id) {
                if (data == null) {
                    CommonUtils.toast("网络异常");
                    cancelSelect();
                    return;
                }
                int code = data.getIntValue("code");
                if (code == 200) {
                    JSONObject jsonData = data.getJSONObject("data");
                    String primaryMerchantPayFee = jsonData.getString("primary_merchant_pay_fee");
                    String merchantPayFee = jsonData.getString("merchant_pay_fee");
                    String useCoupon = jsonData.getString("use_coupon");
                    // The server signals with use_coupon "1" that the coupon applied. For example,
                    // if primary is 10.00 and merchant is 8.00, the main text shows 8.00 and the
                    // secondary text shows ￥10.00 struck through. Otherwise the original fee is
                    // shown alone.
                    if (TextUtils.equals(useCoupon,"1")) {
                        binding.tvMerchantPayFee.setText(merchantPayFee);
                        binding.tvPrimaryMerchantPayFee.setText("￥"+primaryMerchantPayFee);
                        binding.tvPrimaryMerchantPayFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.tvCouponUsed.setVisibility(View.VISIBLE);
                    }else {
                        binding.tvMerchantPayFee.setText(primaryMerchantPayFee);
                        // The strike-through paint flag from the other branch stays set, but the
                        // text is emptied, so nothing struck through is visible.
                        binding.tvPrimaryMerchantPayFee.setText("");
                        binding.tvCouponUsed.setVisibility(View.GONE);
                    }
                }else {
                    CommonUtils.toast(data.getString("message"));
                    cancelSelect();
                }
            }
        });
    }

    /**
     * Clears the selection, redraws the usable list without a highlight, and reprices with no
     * coupon. The early return on an empty log_id ends the chain: if pricing without a coupon also
     * fails, cancelSelect is reached with log_id already empty and stops there, so there is no
     * endless retry.
     */
    private void cancelSelect(){
        if (TextUtils.isEmpty(log_id)) {
            return;
        }
        log_id = "";
        usefulAdapter.notifyDataSetChanged();
        calcPayFee();
    }

    @Override
    public void onClick(View v) {
        // View ids are compared with if/else rather than a switch.
        int i = v.getId();
        if (i == R.id.btn_info) {
            // Fixed text describing the coupon rules; it does not change any state.
            new SimpleDialog.Builder()
                    .setTitle("规则说明")
                    .setMessage("1.发单优惠券在发单时使用，可抵扣部分配送费；\n2.发单时默认使用折扣力度最高的优惠券，相同折扣优先使用到期时间最近的优惠券；\n3.撤回已使用优惠券订单，优惠券退还；\n4.追加小费不使用优惠券计算，计入券后价；\n5.预定时间的订单，按照下单时间使用优惠券；\n6.使用折扣券后，优惠金额最低为0.01元。")
                    .setPositiveButton("我知道了", (dialog) -> {
                        dialog.dismiss();
                    })
                    .show(this);
        } else if (i == R.id.btn_confirm) {
            // An empty log_id in the result tells the caller that no coupon was chosen.
            Intent intent = new Intent();
            intent.putExtra("log_id",log_id);
            setResult(RESULT_OK,intent);
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling by tag stops pending callbacks from touching views or showing dialogs after
        // the activity is destroyed.
        OkHttpUtils.getInstance().cancelTag(SelectCouponActivity.class);
        super.onDestroy();
    }


    /**
     * Renders coupons that cannot be used as non-interactive rows, each with the server-supplied
     * reason it cannot be used.
     */
    private class UnusefulAdapter extends RecyclerView.Adapter<UnusefulAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_coupon_off, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            Coupon coupon = unusefulCoupons.get(position);

            holder.tvTitle.setText(coupon.getTitle());
            holder.tvAmount.setText(coupon.getAmount());
            holder.tvMaxAmountDesc.setText(coupon.getMax_amount_desc());
            // The count is shown as a suffix; for example, num 3 becomes " x3".
            holder.tvNum.setText(" x"+coupon.getNum());
            holder.tvTimeDesc.setText(coupon.getTime_desc());
            holder.tvExpireDesc.setText(coupon.getExpire_desc());
            holder.tvUnusefulReason.setText(coupon.getUnuseful_reason());
        }

        @Override
        public int getItemCount() {
            return unusefulCoupons.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvAmount;
            TextView tvMaxAmountDesc;
            TextView tvNum;
            TextView tvTimeDesc;
            TextView tvExpireDesc;
            ImageView ivSelect;
            TextView tvUnusefulReason;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvAmount = itemView.findViewById(R.id.tv_amount);
                tvMaxAmountDesc = itemView.findViewById(R.id.tv_max_amount_desc);
                tvNum = itemView.findViewById(R.id.tv_num);
                tvTimeDesc = itemView.findViewById(R.id.tv_time_desc);
                tvExpireDesc = itemView.findViewById(R.id.tv_expire_desc);
                ivSelect = itemView.findViewById(R.id.iv_select);
                tvUnusefulReason = itemView.findViewById(R.id.tv_unuseful_reason);
            }
        }
    }

    /**
     * Renders selectable coupons. The row whose log_id equals the activity's log_id gets the
     * highlighted border and the checked icon.
     */
    private class UsefulAdapter extends RecyclerView.Adapter<UsefulAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_coupon, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            Coupon coupon = usefulCoupons.get(position);

            holder.tvTitle.setText(coupon.getTitle());
            holder.tvAmount.setText(coupon.getAmount());
            holder.tvMaxAmountDesc.setText(coupon.getMax_amount_desc());
            holder.tvNum.setText(" x"+coupon.getNum());
            holder.tvTimeDesc.setText(coupon.getTime_desc());
            holder.tvExpireDesc.setText(coupon.getExpire_desc());

            // Highlight state is recomputed on every bind, so a full refresh updates both the
            // previously selected row and the newly selected one.
            if (TextUtils.equals(log_id,coupon.getLog_id())) {
                holder.llContent.setBackgroundResource(R.drawable.bg_corner_8dp_solid_white_stroke_main);
                holder.ivSelect.setImageResource(R.drawable.select_on);
            }else {
                holder.llContent.setBackgroundResource(R.drawable.bg_corner_8dp_solid_white_stroke_grey);
                holder.ivSelect.setImageResource(R.drawable.select_off);
            }

            // Tapping the selected row deselects it through cancelSelect. Tapping any other row
            // selects it and reprices. The lambda captures this bind's coupon and is replaced on
            // each rebind, so recycled rows act on their current coupon.
            holder.llContent.setOnClickListener((view) -> {
                if (TextUtils.equals(log_id,coupon.getLog_id())){
                    cancelSelect();
                }else {
                    log_id = coupon.getLog_id();
                    // The whole list is refreshed because the position of the previously
                    // highlighted row is not tracked.
                    notifyDataSetChanged();

                    calcPayFee();
                }
            });
        }

        @Override
        public int getItemCount() {
            return usefulCoupons.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvAmount;
            TextView tvMaxAmountDesc;
            TextView tvNum;
            TextView tvTimeDesc;
            TextView tvExpireDesc;
            ImageView ivSelect;
            LinearLayoutCompat llContent;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvAmount = itemView.findViewById(R.id.tv_amount);
                tvMaxAmountDesc = itemView.findViewById(R.id.tv_max_amount_desc);
                tvNum = itemView.findViewById(R.id.tv_num);
                tvTimeDesc = itemView.findViewById(R.id.tv_time_desc);
                tvExpireDesc = itemView.findViewById(R.id.tv_expire_desc);
                ivSelect = itemView.findViewById(R.id.iv_select);
                llContent = itemView.findViewById(R.id.ll_content);
            }
        }
    }

}
