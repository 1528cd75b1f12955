/*
 * Form for creating or editing a saved contact address, with the mode chosen by the intent's
 * "type" extra; in edit mode the passed CommonAddress fills the form. Text watchers copy each
 * field into a String member, and save and delete read those members rather than the views. The
 * address itself is picked on MapSearchAddressActivity, whose result sets the address text and the
 * "tag" coordinates. Saving or deleting posts to the server, and a code of 200 sends
 * COMMON_ADDRESS_ACTIVITY_GET_ADDRESS on EventBus and closes the screen.
 */
package com.evsatro.runfast.ui.sendOrder;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.AddAddressActivityBinding;
import com.evsatro.runfast.global.ActivityResultConst;
import com.evsatro.runfast.global.EventAction;
import com.evsatro.runfast.model.Address;
import com.evsatro.runfast.model.CommonAddress;
import com.evsatro.runfast.model.MessageEvent;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.ui.searchAddress.MapSearchAddressActivity;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class AddAddressActivity extends BaseActivityNoP<AddAddressActivityBinding> implements View.OnClickListener {

    /**
     * Kept in step with the views by the text watchers set up in initVariables; save() sends these
     * values as they stand.
     */
    private String name = "";
    private String tel = "";
    private String address = "";
    /**
     * Coordinate string in "lng,lat" form, taken from the loaded address or the map-search result
     * and sent unchanged as the "tag" parameter.
     */
    private String tag = "";
    private String detailAddress = "";
    private int type = 0; // 0 新增 ； 1 编辑
    /**
     * Set only in edit mode, so it stays null when adding; delete() and the id in save() depend on
     * it.
     */
    private CommonAddress commonAddress;

    @Override
    protected AddAddressActivityBinding getViewBinding() {
        return AddAddressActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.btnDelete.setOnClickListener(this);
        binding.llAddress.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        type = getIntent().getIntExtra("type", 0);
        // Hiding delete in add mode keeps delete() from running while commonAddress is null.
        binding.btnDelete.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(type == 0 ? "新增地址" : "编辑地址");
        // The watchers are registered before loadAddress runs, so its setText calls also fill
        // name, tel, address and detailAddress; in the reverse order those members would stay
        // empty and save would report missing information.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
            }
        });
        binding.etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tel = s.toString();
            }
        });
        // The user does not type into tvAddress; loadAddress and onActivityResult set its text,
        // and this watcher carries that text into address.
        binding.tvAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                address = s.toString();
            }
        });
        binding.etAddressDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                detailAddress = s.toString();
            }
        });
        if (type == 1) {// 编辑
            loadAddress();
        }
    }

    /**
     * 载入要编辑的地址
     */
    private void loadAddress() {
        // Edit mode requires a "commonAddress" extra; without it the next line throws.
        commonAddress = (CommonAddress) getIntent().getSerializableExtra("commonAddress");
        binding.etName.setText(commonAddress.getContact_name());
        binding.etTel.setText(commonAddress.getContact_tel());
        binding.tvAddress.setText(commonAddress.getAddress());
        binding.etAddressDetails.setText(commonAddress.getDetail());
        // tag has no view of its own, so it is assigned directly rather than through a watcher.
        tag = commonAddress.getTag();
    }

    @Override
    protected void fetchData() {
    }

    /**
     * 删除地址
     */
    private void delete() {
        // The dialog is dismissed first on both the error and response paths.
        showProgressDialog();
        OkHttpUtils.post()
                .url(UrlConstants.DELETE_ADDRESS)
                .tag(AddAddressActivity.class)
                .addParams("id", commonAddress.getId())
                .build()
                .execute(new JSONCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        CommonUtils.toast("网络异常");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        dismissProgressDialog();
                        // A null response is reported the same way as a network error.
                        if (response == null) {
                            CommonUtils.toast("网络异常");
                        } else {
                            // Any code other than 200 shows the server's message and keeps the
                            // screen open.
                            if (response.getIntValue("code") != 200) {
                                CommonUtils.toast(response.getString("message"));
                            } else {
                                CommonUtils.toast("删除成功");
                                // Tells the address list to reload before this screen closes.
                                EventBus.getDefault().post(new MessageEvent<>(EventAction.COMMON_ADDRESS_ACTIVITY_GET_ADDRESS));
                                AddAddressActivity.this.finish();
                            }
                        }
                    }
                });
    }

    /**
     * 保存地址
     */
    private void save() {
        // Only address and tel are required; name and detail may be sent as empty strings.
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(tel)) {
            CommonUtils.toast("请补全信息");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("address", address);
        params.put("detail", detailAddress);
        params.put("contact_name", name);
        params.put("contact_tel", tel);
        params.put("tag", tag);
        // Only edit mode sends the address id; in add mode the id is left out of the request.
        if (type == 1) {// 编辑地址
            params.put("id", commonAddress.getId());
        }
        showProgressDialog();
        OkHttpUtils.post()
                .url(UrlConstants.SAVE_ADDRESS)
                .tag(AddAddressActivity.class)
                .params(params)
                .build()
                .execute(new JSONCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        CommonUtils.toast("网络异常");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        dismissProgressDialog();
                        if (response == null) {
                            CommonUtils.toast("网络异常");
                        } else {
                            if (response.getIntValue("code") != 200) {
                                CommonUtils.toast(response.getString("message"));
                            } else {
                                // type picks the toast: 0 shows the add message, and any other
                                // value shows the edit message.
                                CommonUtils.toast(type == 0 ? "新增成功" : "编辑成功");
                                EventBus.getDefault().post(new MessageEvent<>(EventAction.COMMON_ADDRESS_ACTIVITY_GET_ADDRESS));
                                AddAddressActivity.this.finish();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, which keeps the previous address and tag.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case ActivityResultConst.SEARCH_ADDRESS:
                    // These locals shadow the members: the address member is updated indirectly
                    // through the tvAddress watcher, while tag is assigned explicitly through
                    // this.tag.
                    String name = data.getStringExtra("name");
                    String address = data.getStringExtra("address");
                    String tag = data.getStringExtra("tag");
                    // The place name is preferred; if it is empty, the full address is shown
                    // instead.
                    binding.tvAddress.setText(TextUtils.isEmpty(name) ? address : name);
                    this.tag = tag;
                    break;
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                new AlertDialog.Builder(this)
                        .setMessage("确认删除这条地址吗？")
                        .setPositiveButton("确认", (dialog, which) -> delete())
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .show();
                break;
            case R.id.ll_address:
                Intent intent = new Intent(this, MapSearchAddressActivity.class).putExtra("from", "1");
                // The current selection is passed only when both the address text and its
                // coordinates are known, so the map screen can start at it.
                if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(tag)) {
                    Address selectAddress = new Address();
                    selectAddress.setName(address);
                    // tag holds "lng,lat"
                    String[] tags = tag.split(",");
                    // The parts are swapped because LatLng takes latitude first: tag "120.1,30.2"
                    // gives LatLng(30.2, 120.1).
                    selectAddress.setLatLng(new LatLng(Double.parseDouble(tags[1]), Double.parseDouble(tags[0])));
                    intent.putExtra("addressSelect", selectAddress);
                }
                // The picked address comes back in onActivityResult under SEARCH_ADDRESS.
                startActivityForResult(intent, ActivityResultConst.SEARCH_ADDRESS);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }
}
