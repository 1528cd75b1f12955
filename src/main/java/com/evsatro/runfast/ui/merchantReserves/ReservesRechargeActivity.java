/*
 * Shows the merchant's reserve balance and a list of recharge plans, lets the user pick a plan or
 * type a custom amount, checks that amount, and opens the online payment screen with it.
 * getBalance runs on every resume and fills the balance and the minimum amount. getFundCases fills
 * the plan list that the inner Adapter draws. selectedCase is shared by the plan cards, the
 * custom-input card and recharge(). A successful payment, made from here or from the plan detail
 * screen, comes back through onActivityResult and reloads the balance.
 */
package com.evsatro.runfast.ui.merchantReserves;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.card.MaterialCardView;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.ReservesRechargeActivityBinding;
import com.evsatro.runfast.global.EventAction;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.model.FundCase;
import com.evsatro.runfast.model.Merchant;
import com.evsatro.runfast.model.MessageEvent;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.ui.dialog.SimpleDialog;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class ReservesRechargeActivity extends BaseActivityNoP<ReservesRechargeActivityBinding> implements View.OnClickListener {
    private Adapter adapter;
    /**
     * Set only by getBalance; until that response arrives it stays 0, so recharge() then refuses
     * only amounts below 0 and the rules dialog shows 0.0.
     */
    private float min_fund_money = 0;//最小充值金额
    /**
     * Filled by getFundCases and read by the Adapter by position; selectedCase values of 0 or more
     * index into it.
     */
    private List<FundCase> fundCases = new ArrayList<>();
    /**
     * Selection state shared by the card clicks, selectInput and recharge(); any value of 0 or
     * more is a plan position.
     */
    private int selectedCase = -2;//-2 未选择 -1自定义输入

    @Override
    protected ReservesRechargeActivityBinding getViewBinding() {
        return ReservesRechargeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.btnInfo.setOnClickListener(this);
        binding.llContact.setOnClickListener(this);
        binding.cvInput.setOnClickListener(this);
        binding.etInput.setOnClickListener(this);
        binding.btnRecharge.setOnClickListener(this);
        binding.llReservesDetail.setOnClickListener(this);

        binding.tvTitle.setText("充值");

        Merchant merchant = GlobalVariables.INSTANCE.getMerchant();
        if (merchant != null) {
            binding.tvTeamName.setText("充值团队：" + merchant.getTeam().getTeam_name());
            binding.tvTel.setText(merchant.getTeam().getTeam_tel());
        }
    }

    @Override
    protected void initVariables() {
        adapter = new Adapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void fetchData() {
        getFundCases();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBalance();
    }

    private void getBalance() {
        // Tells other EventBus subscribers to reload their own balance before this screen's
        // request is sent.
        EventBus.getDefault().post(new MessageEvent<>(EventAction.GET_BALANCE));

        OkHttpUtils.get().url(UrlConstants.GET_BALANCE).tag(ReservesRechargeActivity.class).build().execute(new JSONCallBack() {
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
                // The data field is read as a string and parsed again into an object; the balance
                // is shown as the server's text, without formatting.
                JSONObject data = JSON.parseObject(response.getString("data"));
                binding.tvBalance.setText(data.getString("balance"));
                min_fund_money = data.getFloatValue("min_fund_money");
            }
        });
    }

    private void getFundCases() {
        // The progress dialog is shown in onBefore and removed in onAfter, which wraps the
        // response and error callbacks.
        OkHttpUtils.get().url(UrlConstants.GET_FUND_CASES).tag(ReservesRechargeActivity.class).build().execute(new
                JSONCallBack() {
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
                        // The scroll view is made visible only here, after a successful response;
                        // on error or a non-200 code it is not shown.
                        binding.scrollView.setVisibility(View.VISIBLE);
                        List<FundCase> fundCaseList = JSON.parseArray(response.getString("data"), FundCase.class);
                        // New plans are appended to the existing list, not swapped in, and the
                        // whole list is redrawn.
                        fundCases.addAll(fundCaseList);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Switches the selection to the custom amount and opens the keyboard on the input field.
     */
    private void selectInput() {
        // Returning early when custom input is already chosen avoids redrawing the list and asking
        // for the keyboard again.
        if (selectedCase == -1) {
            return;
        }
        selectedCase = -1;
        // No position equals -1, so the redraw shows every plan card unselected.
        adapter.notifyDataSetChanged();

        binding.cvInput.setStrokeColor(0xFF338EFF);
        binding.cvInput.invalidate();

        //输入框
        binding.etInput.setFocusable(true);
        binding.etInput.setFocusableInTouchMode(true);
        binding.etInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Called when a plan card is tapped. It clears the typed amount and makes the field
     * unfocusable so the custom card no longer looks selected; selectedCase is set by the caller.
     */
    private void cancelInput() {
        //输入框
        binding.etInput.setText("");
        binding.cvInput.setStrokeColor(0xFFEEEEEE);
        binding.cvInput.invalidate();
        binding.etInput.clearFocus();
        binding.etInput.setFocusable(false);
        binding.etInput.setFocusableInTouchMode(false);
        InputMethodManager imm = (InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(binding.etInput.getWindowToken(), 0);
    }

    /**
     * Works out the amount from the current selection, checks it, and starts the payment screen
     * with the amount as text.
     */
    private void recharge() {
        String money;
        switch (selectedCase) {
            case -2:
                toast("请选择充值方案");
                return;
            case -1:
                money = binding.etInput.getText().toString();
                break;
            default:
                money = fundCases.get(selectedCase).getMoney();
        }

        // Done after the selection check: even a valid amount is refused when the team's
        // system_pay flag is "0".
        if (GlobalVariables.INSTANCE.getMerchant().getTeam().getSystem_pay().equals("0")) {
            CommonUtils.toast("团队未开启在线支付");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            CommonUtils.toast("请输入充值金额");
            return;
        }
        // Text that is not a number, such as ".", is refused like an empty amount. For example,
        // with min_fund_money 50, "30" is refused and "50" passes.
        float amount;
        try {
            amount = Float.valueOf(money);
        } catch (NumberFormatException e) {
            CommonUtils.toast("请输入充值金额");
            return;
        }
        if (amount < min_fund_money) {
            CommonUtils.toast("充值金额不可低于" + min_fund_money + "元");
            return;
        }

        // The original text is passed on, not the parsed float, so "050" is sent as "050".
        Intent intent = new Intent(this, ReservesPayOnlineActivity.class);
        intent.putExtra("money", money);
        // The detail screen started from the Adapter uses the same PAY request code, so a result
        // from either screen is handled below.
        startActivityForResult(intent, PaySuccessActivity.PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the PAY request reloads the balance; a cancelled payment
        // changes nothing.
        if (resultCode == RESULT_OK && requestCode == PaySuccessActivity.PAY) {
            getBalance();
            EventBus.getDefault().post(new MessageEvent<>(EventAction.GET_BALANCE));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_info:
                // The first rule shows whatever min_fund_money holds when tapped.
                new SimpleDialog.Builder()
                        .setTitle("规则说明")
                        .setMessage("1.充值金额不得低于" + min_fund_money + "元\n" +
                                "2、订单发往团队配送消耗储备金，请留意储备金余额\n" +
                                "3.追加小费不使用优惠券计算，计入券后价。")
                        .setPositiveButton("我知道了", DialogFragment::dismiss)
                        .show(this);
                break;
            case R.id.ll_contact:
                CommonUtils.call(this, GlobalVariables.INSTANCE.getMerchant().getTeam().getTeam_tel());
                break;
            case R.id.ll_reserves_detail:
                startActivity(new Intent(this, ReservesDetailActivity.class));
                break;
            // Tapping the card or the field itself both switch to custom input.
            case R.id.cv_input:
            case R.id.et_input:
                selectInput();
                break;
            case R.id.btn_recharge:
                recharge();
                break;
        }
    }

    /**
     * Draws fundCases as selectable cards and writes card taps back into selectedCase.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent,
                    false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FundCase fc = fundCases.get(position);

            holder.tvMoney.setText(fc.getMoney());
            // A bonus value of exactly "0" hides the bonus row; any other text is shown after
            // "送￥".
            if (fc.getValue().equals("0")) {
                holder.llValue.setVisibility(View.GONE);
            } else {
                holder.llValue.setVisibility(View.VISIBLE);
                holder.tvValue.setText("送￥" + fc.getValue());
            }

            // Plans without a coupon description hide both the coupon row and the detail link, so
            // only plans with coupons open the detail screen.
            if (TextUtils.isEmpty(fc.getCoupon_desc())) {
                holder.llCoupon.setVisibility(View.GONE);
                holder.llDetail.setVisibility(View.GONE);
            } else {
                holder.llCoupon.setVisibility(View.VISIBLE);
                holder.llDetail.setVisibility(View.VISIBLE);
                holder.tvCoupon.setText(fc.getCoupon_desc());
            }

            holder.llDetail.setOnClickListener(view -> {
                Intent intent = new Intent(ReservesRechargeActivity.this, ReservesRechargeDetailActivity.class);
                intent.putExtra("case_id", fc.getCase_id());
                // Started for a result with the PAY code, so paying from the detail screen reloads
                // this screen's balance.
                startActivityForResult(intent, PaySuccessActivity.PAY);
            });


            // The highlight comes from selectedCase compared with the holder's position, so
            // recycled views are redrawn correctly on each bind.
            if (selectedCase == holder.getAdapterPosition()) {
                holder.cvContent.setStrokeColor(0xFF338EFF);
                holder.ivSelect.setImageResource(R.drawable.select_on);
            } else {
                holder.cvContent.setStrokeColor(0xFFEEEEEE);
                holder.ivSelect.setImageResource(R.drawable.select_off);
            }
            holder.cvContent.setOnClickListener(view -> {
                // For example, tapping the third card sets selectedCase to 2, clears the custom
                // input, and the full redraw leaves only that card highlighted.
                selectedCase = holder.getAdapterPosition();
                cancelInput();
                notifyDataSetChanged();
            });

        }

        @Override
        public int getItemCount() {
            return fundCases.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            MaterialCardView cvContent;
            TextView tvMoney;
            LinearLayoutCompat llValue;
            TextView tvValue;
            LinearLayoutCompat llCoupon;
            TextView tvCoupon;
            LinearLayoutCompat llDetail;
            RelativeLayout rlSelect;
            ImageView ivSelect;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                cvContent = itemView.findViewById(R.id.cv_content);
                tvMoney = itemView.findViewById(R.id.tv_money);
                llValue = itemView.findViewById(R.id.ll_value);
                tvValue = itemView.findViewById(R.id.tv_value);
                llCoupon = itemView.findViewById(R.id.ll_coupon);
                tvCoupon = itemView.findViewById(R.id.tv_coupon);
                llDetail = itemView.findViewById(R.id.ll_detail);
                rlSelect = itemView.findViewById(R.id.rl_select);
                ivSelect = itemView.findViewById(R.id.iv_select);
            }
        }
    }
}
