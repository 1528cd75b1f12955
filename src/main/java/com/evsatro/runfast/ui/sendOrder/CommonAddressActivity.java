/*
 * Shows the user's saved addresses in a pull-to-refresh list, filters them by a search keyword,
 * and hands a chosen one back to the screen that opened it. A refresh fetches the full list over
 * HTTP into commonAddressesAll. A refresh runs on first load, on a swipe, or when a matching
 * EventBus event arrives. loadAddresses then copies the entries that match into
 * commonAddressesShow, the only list the inner Adapter reads. Typing in the search box updates
 * keyword and filters the list again without a network call, and the adapter highlights the
 * keyword in each row. Tapping a row checks that address's tag against the delivery range through
 * a second API, and the address is returned only when it is inside.
 */
package com.evsatro.runfast.ui.sendOrder;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.CommonAddressActivityBinding;
import com.evsatro.runfast.global.EventAction;
import com.evsatro.runfast.model.CommonAddress;
import com.evsatro.runfast.model.MessageEvent;
import com.evsatro.runfast.network.RetrofitWrap;
import com.evsatro.runfast.network.observers.ApiSubscriber;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonAddressActivity extends BaseActivityNoP<CommonAddressActivityBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Holds the last server result and is replaced whole on each successful fetch;
     * commonAddressesShow is the filtered subset, so it must be rebuilt through loadAddresses
     * whenever this list or keyword changes.
     */
    private List<CommonAddress> commonAddressesAll  = new ArrayList<>();
    private List<CommonAddress> commonAddressesShow = new ArrayList<>();
    /**
     * Starts empty, and String.contains("") is true, so the empty keyword matches every address
     * and the whole list shows.
     */
    private String keyword = "";
    private Adapter adapter;

    @Override
    protected CommonAddressActivityBinding getViewBinding() {
        return CommonAddressActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW);
        binding.refreshLayout.measure(0, 0);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.llNoAddress.setOnClickListener(this);
        binding.btnAddAddress.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.tvTitle.setText("常用地址");
    }

    @Override
    protected void initVariables() {
        // Pairs with the unregister in onDestroy; the getAddresses subscriber lets other screens
        // ask this one to reload.
        EventBus.getDefault().register(this);
        adapter = new Adapter();
        binding.recyclerView.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text; clicking it empties the field,
                // which runs this watcher again and restores the full list.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
                // Each edit filters the cached list locally; no request is sent.
                keyword = s.toString();
                loadAddresses();
            }
        });
    }

    @Override
    protected void fetchData() {
        // The first load goes through the swipe path so the spinner shows during the initial
        // fetch.
        onRefresh();
    }

    /**
     * An entry matches when the keyword is a case-sensitive substring of its address, detail,
     * contact name or phone. For example, keyword "138" matches phone "13800000000" even when no
     * address text contains it. The empty-state view shows when nothing matches, and the adapter
     * is told the whole data set changed.
     */
    private void loadAddresses() {
        commonAddressesShow.clear();
        for (CommonAddress commonAddresse : commonAddressesAll) {
            if (commonAddresse.getAddress().contains(keyword) || commonAddresse.getDetail().contains(keyword) ||
                commonAddresse.getContact_name().contains(keyword) || commonAddresse.getContact_tel().contains(keyword)) {
                commonAddressesShow.add(commonAddresse);
            }
        }
        if (commonAddressesShow.size() == 0) {
            binding.llNoAddress.setVisibility(View.VISIBLE);
        } else {
            binding.llNoAddress.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    private void getAddress() {
        // Every outcome (error, null body, non-200 code or success) first stops the spinner;
        // failures show a toast and the empty-state view but leave both lists as they were.
        OkHttpUtils.get().url(UrlConstants.GET_ADDRESS_LIST).tag(CommonAddressActivity.class).build().execute(new JSONCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.refreshLayout.setRefreshing(false);
                CommonUtils.toast("网络异常");
                binding.llNoAddress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                binding.refreshLayout.setRefreshing(false);
                if (response == null) {
                    CommonUtils.toast("网络异常");
                    binding.llNoAddress.setVisibility(View.VISIBLE);
                    return;
                }
                if (response.getIntValue("code") == 200) {
                    // The "data" field is parsed as a JSON array of CommonAddress and replaces the
                    // old list, then the current keyword is applied again so an active search
                    // survives a refresh.
                    commonAddressesAll = JSON.parseArray(response.getString("data"), CommonAddress.class);
                    // With an empty result this returns before loadAddresses, after clearing
                    // commonAddressesShow and refreshing the adapter so no earlier rows remain.
                    // Only the empty-state view is shown.
                    if (commonAddressesAll.size() == 0) {
                        commonAddressesShow.clear();
                        adapter.notifyDataSetChanged();
                        binding.llNoAddress.setVisibility(View.VISIBLE);
                        return;
                    }
                    loadAddresses();
                } else {
                    CommonUtils.toast(response.getString("message"));
                    binding.llNoAddress.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Needed for calls that don't come from a swipe (fetchData, the EventBus event), where the
        // layout would not show the spinner by itself.
        binding.refreshLayout.setRefreshing(true);
        getAddress();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddresses(MessageEvent messageEvent) {
        // Only this action reloads; any other MessageEvent on the bus is ignored. ThreadMode.MAIN
        // delivers on the main thread, so views can be touched here.
        if (EventAction.COMMON_ADDRESS_ACTIVITY_GET_ADDRESS == messageEvent.getAction()) {
            onRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Type 0 opens the editor empty for a new address, unlike type 1, which the row's edit
            // button sends together with the address.
            case R.id.btn_add_address:
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.iv_delete:
                binding.etSearch.setText("");
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * @param reg      需要匹配的关键字
     * @param text     需要变色的字符串
     */
    private void setTextColor(TextView textView, String reg, String text) {
        SpannableString spannableString = new SpannableString(text);
        Pattern pattern = Pattern.compile(Pattern.quote(reg));
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is later inserted at either
            // edge.
            spannableString.setSpan(new ForegroundColorSpan(0xFF228AFB), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * 验证tag是否在范围内
     */
    private void checkTag(CommonAddress commonAddress) {
        // The request runs on the io scheduler and results arrive on the main thread, with a
        // progress dialog shown between onStart and onFinish. Only inner_range equal to the string
        // "1" accepts the address; any other value, or a missing one, shows the out-of-range toast
        // and keeps the screen open.
        Disposable d = RetrofitWrap.Companion.getApi()
            .checkTagInRange(commonAddress.getTag()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new ApiSubscriber<JSONObject>() {
                @Override
                protected void onStart() {
                    super.onStart();
                    showProgressDialog();
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                    dismissProgressDialog();
                }

                @Override
                protected void onSuccess(JSONObject result) {
                    if (TextUtils.equals(result.getString("inner_range"), "1")) {
                        returnAddress(commonAddress);
                    } else {
                        toast("选择的地址不在配送范围内");
                    }
                }
            });
        composite.add(d);
    }

    /**
     * 返回地址
     */
    private void returnAddress(CommonAddress commonAddress) {
        // These extra keys are what the calling screen reads: the address goes under "tagAddress"
        // and the detail under "detailAddress". RESULT_OK followed by finish closes the picker.
        Intent intent = new Intent();
        intent.putExtra("name", commonAddress.getContact_name());
        intent.putExtra("tel", commonAddress.getContact_tel());
        intent.putExtra("tagAddress", commonAddress.getAddress());
        intent.putExtra("detailAddress", commonAddress.getDetail());
        intent.putExtra("tag", commonAddress.getTag());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further events from reaching this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads commonAddressesShow and keyword straight from the activity, so rows reflect them only
     * after notifyDataSetChanged.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_address, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            CommonAddress commonAddress = commonAddressesShow.get(position);
            // Address and detail are joined without a separator into one line, and the keyword is
            // highlighted across that combined text.
            setTextColor(viewHolder.tvAddress, keyword, commonAddress.getAddress() + commonAddress.getDetail());
            setTextColor(viewHolder.tvName, keyword, commonAddress.getContact_name());
            setTextColor(viewHolder.tvTel, keyword, commonAddress.getContact_tel());
            // Listeners are set again on every bind because a recycled holder would otherwise keep
            // the address of the position it showed before.
            viewHolder.rlEdit.setOnClickListener((View view) -> {
                Intent intent = new Intent(CommonAddressActivity.this, AddAddressActivity.class);
                intent.putExtra("type", 1);
                // Editing sends the whole CommonAddress in the intent with type 1, so the editor
                // opens filled in.
                intent.putExtra("commonAddress", commonAddress);
                startActivity(intent);
            });
            viewHolder.itemView.setOnClickListener((View v) -> {
                checkTag(commonAddress);
            });
            // The divider is hidden only under the last row; the else branch matters because a
            // recycled holder may have been the last row before.
            if (position == getItemCount() - 1) {
                viewHolder.viewLine.setVisibility(View.GONE);
            } else {
                viewHolder.viewLine.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts the filtered list, not the full one, so the rows always match the current
            // keyword.
            return commonAddressesShow.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView       tvAddress;
            RelativeLayout rlEdit;
            TextView       tvName;
            TextView       tvTel;
            View           viewLine;

            ViewHolder(View itemView) {
                super(itemView);
                tvAddress = itemView.findViewById(R.id.tv_address);
                rlEdit = itemView.findViewById(R.id.rl_edit);
                tvName = itemView.findViewById(R.id.tv_name);
                tvTel = itemView.findViewById(R.id.tv_tel);
                viewLine = itemView.findViewById(R.id.view_line);
            }
        }
    }
}
