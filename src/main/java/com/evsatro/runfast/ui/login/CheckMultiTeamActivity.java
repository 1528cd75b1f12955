/*
 * Lists the teams tied to a phone number, showing each team's name and login name with a button to
 * copy the login name. initVariables reads the number from the "tel" intent extra and displays it,
 * and checkMultiTeam sends that number to the server, so it must run first. A progress dialog is
 * shown before the request and hidden after it. On a 200 code the "data" array becomes teams and a
 * new Adapter is attached, which reads teams directly for its count and rows.
 */
package com.evsatro.runfast.ui.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.CheckMultiTeamActivityBinding;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Request;

public class CheckMultiTeamActivity extends BaseActivityNoP<CheckMultiTeamActivityBinding> {
    private Adapter adapter;
    /**
     * Null until a successful response arrives; the adapter is created only after it is set.
     */
    private JSONArray teams;
    /**
     * Replaced in initVariables by the "tel" extra, which is null if the intent does not carry it.
     */
    private String tel = "";

    @Override
    protected CheckMultiTeamActivityBinding getViewBinding() {
        return CheckMultiTeamActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initVariables() {
        tel = getIntent().getStringExtra("tel");
        binding.tvTel.setText(tel);

    }

    @Override
    protected void fetchData() {
        checkMultiTeam();

    }


    private void checkMultiTeam() {
        OkHttpUtils.get()
                .url(UrlConstants.CHECK_MULTI_TEAM)
                .addParams("tel", tel)
                .build()
                .execute(new JSONCallBack() {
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
                        // Transport failures only show a toast; the list keeps whatever it showed
                        // before.
                        CommonUtils.toast("网络异常");

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (null == response) {
                            CommonUtils.toast("网络异常");
                            return;
                        }
                        // A non-200 code shows the server's own "message" text and leaves the list
                        // unchanged.
                        if (response.getInteger("code") != 200) {
                            CommonUtils.toast(response.getString("message"));
                        } else {
                            // Each successful response replaces both the array and the adapter, so
                            // the list is rebuilt rather than updated.
                            teams = response.getJSONArray("data");
                            adapter = new Adapter();
                            binding.recyclerView.setAdapter(adapter);
                        }
                    }
                });

    }


    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_name_team, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each array element is an object with "team_name" and "login_name" fields.
            JSONObject jsonObject = teams.getJSONObject(position);
            holder.tvTeamName.setText(jsonObject.getString("team_name"));
            holder.tvLoginName.setText(jsonObject.getString("login_name"));

            // The lambda captures this row's object, so the copied text is the login name of the
            // row that was tapped.
            holder.btnCopyLoginName.setOnClickListener(v -> CommonUtils.copy(jsonObject.getString("login_name")));

        }

        @Override
        public int getItemCount() {
            return teams.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTeamName;
            TextView tvLoginName;
            Button btnCopyLoginName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTeamName = itemView.findViewById(R.id.tv_team_name);
                tvLoginName = itemView.findViewById(R.id.tv_login_name);
                btnCopyLoginName = itemView.findViewById(R.id.btn_copy_login_name);
            }
        }
    }
}
