/*
 * Shows the coupon screen: a tab strip over a pager of two CouponFragment pages that differ only
 * in their type argument, plus an info button that opens a dialog listing the coupon rules.
 * initView wires the button and the title, and initVariables builds the pages and links the tabs
 * to the pager.
 */
package com.evsatro.runfast.ui.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.CouponActivityBinding;
import com.evsatro.runfast.ui.dialog.SimpleDialog;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class CouponActivity extends BaseActivityNoP<CouponActivityBinding> implements View.OnClickListener {

    @Override
    protected CouponActivityBinding getViewBinding() {
        return CouponActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.btnInfo.setOnClickListener(this);
        binding.tvTitle.setText("我的优惠券");
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void initVariables() {

        // Each page gets its own Bundle. CouponFragment sends the type value with its request, so
        // the first tab asks for type 2 and the second for type 1.
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "2");//充值

        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "1");//团队

        //页面适配
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("充值赠送", CouponFragment.class, bundle1)
                .add("团队赠送", CouponFragment.class, bundle2)
                .create());

        binding.pager.setAdapter(adapter);
        // The tab layout is linked after the pager has its adapter, so it can build one tab per
        // page; tab 0 is then selected.
        binding.tabLayout.setViewPager(binding.pager);
        binding.tabLayout.setCurrentTab(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_info) {
            // The positive button's action dismisses the dialog it is given, so tapping it only
            // closes the dialog.
            new SimpleDialog.Builder()
                    .setTitle("规则说明")
                    .setMessage("1.发单优惠券在发单时使用，可抵扣部分配送费；" +
                            "\n2.发单时默认使用折扣力度最高的优惠券，相同折扣优先使用到期时间最近的优惠券；" +
                            "\n3.撤回已使用优惠券订单，优惠券退还；" +
                            "\n4.追加小费不使用优惠券计算，计入券后价；" +
                            "\n5.预定时间的订单，按照下单时间使用优惠券；" +
                            "\n6.使用折扣券后，优惠金额最低为0.01元。")
                    .setPositiveButton("知道了", DialogFragment::dismiss)
                    .show(this);
        }
    }
}
