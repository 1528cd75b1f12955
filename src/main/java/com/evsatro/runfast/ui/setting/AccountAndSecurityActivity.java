/*
 * Settings screen that only routes taps. The password, phone number and logout rows each open
 * their own activity, and the back button closes this one.
 */
package com.evsatro.runfast.ui.setting;

import android.content.Intent;
import android.view.View;

import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.AccountAndSecurityActivityBinding;

public class AccountAndSecurityActivity extends BaseActivityNoP<AccountAndSecurityActivityBinding> implements View.OnClickListener {

    @Override
    protected AccountAndSecurityActivityBinding getViewBinding() {
        return AccountAndSecurityActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing to load, because the screen shows no server data.
     */
    @Override
    protected void fetchData() {

    }

    @Override
    protected void initView() {
        binding.llChangePassword.setOnClickListener(this);
        binding.llChangeTel.setOnClickListener(this);
        binding.llLogout.setOnClickListener(this);
        binding.rlHead.tvTitle.setText("账号与安全");
    }

    @Override
    protected void initVariables() {

    }

    /**
     * An intent is built only in the cases that open a screen. This activity is not finished
     * there, so it stays under the opened screen.
     */
    @Override
    public void onClick(View v) {
        Intent intent=null;
        switch (v.getId()){
            case R.id.ll_change_password:
                intent=new Intent(this,ChangePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_change_tel:
                intent=new Intent(this,ChangeTelActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_logout:
                intent=new Intent(this,LogoutActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }


}
