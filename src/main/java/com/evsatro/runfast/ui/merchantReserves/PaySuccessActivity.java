/*
 * Confirms a finished payment and closes itself with a success result, either when the user taps
 * confirm or back, or on its own after three seconds.
 */
package com.evsatro.runfast.ui.merchantReserves;

import android.os.Handler;
import android.os.Looper;

import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.PaySuccessActivityBinding;

public class PaySuccessActivity extends BaseActivityNoP<PaySuccessActivityBinding> {
    public static int PAY = 10001;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected PaySuccessActivityBinding getViewBinding() {
        return PaySuccessActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.rlHead.tvTitle.setText("支付成功");
        binding.btnConfirm.setOnClickListener(view -> back());
    }

    @Override
    protected void initVariables() {
        // The timer runs on the main looper; onBackPressed and onDestroy remove it so the delayed
        // back() can't run after the screen has gone.
        mHandler.postDelayed(this::back, 3000);
    }

    @Override
    protected void fetchData() {
    }

    private void back(){
        // -1 equals Activity.RESULT_OK, so the caller gets a success result on every exit path.
        setResult(-1);
        finish();
    }

    @Override
    public void onBackPressed() {
        mHandler.removeCallbacksAndMessages(null);
        back();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
