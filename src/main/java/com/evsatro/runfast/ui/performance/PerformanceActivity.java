/*
 * Menu screen for dispatch settlement that opens one of four screens from its rows. initView makes
 * this activity the click listener of each row, and onClick maps the clicked view id to the target
 * activity, or closes on the back id. It loads no data of its own, so initVariables and fetchData
 * stay empty.
 */
package com.evsatro.runfast.ui.performance;

import android.content.Intent;
import android.view.View;

import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.PerformanceActivityBinding;
import com.evsatro.runfast.ui.merchantReserves.MerchantReservesActivity;
import com.evsatro.runfast.ui.paymentOffline.PaymentOfflineActivity;
import com.evsatro.runfast.ui.paymentOffline.PaymentOfflineRecordActivity;
import com.evsatro.runfast.ui.sendStatistics.SendStatisticsActivity;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 绩效
 */

public class PerformanceActivity extends BaseActivityNoP<PerformanceActivityBinding> implements View.OnClickListener {

    @Override
    protected PerformanceActivityBinding getViewBinding() {
        return PerformanceActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * Every row uses this activity as its listener, so all click handling lives in onClick.
     */
    @Override
    protected void initView() {
        //发单统计
        binding.llSendStatistics.setOnClickListener(this);
        //商户备用金
        binding.llMerchantReserves.setOnClickListener(this);
        //线下结算
        binding.llPaymentOffline.setOnClickListener(this);
        //线下结算记录
        binding.llPaymentOfflineRecord.setOnClickListener(this);

        binding.rlHead.tvTitle.setText("发单结算");
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void fetchData() {

    }

    /**
     * Each row starts its screen on top of this one, so returning from it comes back here; ids not
     * matched by a case do nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_send_statistics:
                //发单统计
                intent = new Intent(this, SendStatisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_merchant_reserves:
                //商户备用金
                intent = new Intent(this, MerchantReservesActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_payment_offline:
                //线下结算
                intent = new Intent(this, PaymentOfflineActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_payment_offline_record:
                //线下结算记录
                intent = new Intent(this, PaymentOfflineRecordActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels network requests tagged with this class when the screen is destroyed, the same
        // tagging pattern PaymentOfflineRecordActivity uses for its requests.
        OkHttpUtils.getInstance().cancelTag(PerformanceActivity.class);
    }
}
