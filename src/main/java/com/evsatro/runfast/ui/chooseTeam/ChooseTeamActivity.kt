/*
 * Lets the user pick the team or merchant to sign in under once the phone number is known.
 * initVariables reads tel and login_type. fetchData asks the server for the teams linked to tel,
 * stores the JSONArray in teams and builds the adapter. Tapping a row stores its merchant_id in
 * chosenMerchantId, redraws the list and enables the confirm button. Confirming trades login_type
 * and that id for a token, saves the token and merchant globally, and restarts MainActivity as the
 * only screen. The activity and its inner adapter share teams and chosenMerchantId.
 */
package com.evsatro.runfast.ui.chooseTeam

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.gyf.immersionbar.ImmersionBar
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.ChooseTeamActivityBinding
import com.evsatro.runfast.databinding.ChooseTeamItemBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.LoginBean
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.ui.main.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChooseTeamActivity : BaseActivityNoP<ChooseTeamActivityBinding>() {

    private lateinit var login_type: String

    private lateinit var tel: String

    private lateinit var teams: JSONArray

    /**
     * An empty string means no row is selected yet; checkButtonState enables confirm only when
     * this is non-empty.
     */
    private var chosenMerchantId = ""

    /**
     * Assigned only when the team request succeeds, so it stays uninitialised if that request
     * fails.
     */
    private lateinit var adapter: Adapter

    override fun getViewBinding(): ChooseTeamActivityBinding {
        return ChooseTeamActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()

        binding.btnConfirm.setOnClickListener {
            // Reachable only while the button is enabled, which checkButtonState allows only after
            // a row has been tapped.
            chooseTeam()
        }
    }

    override fun initVariables() {
        tel = intent?.getStringExtra("tel") ?: ""
        login_type = intent?.getStringExtra("login_type") ?: ""
    }

    override fun fetchData() {
        checkMerchantTeam()
        // Runs before the asynchronous team request returns, so the button starts disabled.
        checkButtonState()
    }

    private fun chooseTeam() {
        composite.add(
            RetrofitWrap.api.getToken(login_type, chosenMerchantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<LoginBean>() {
                    override fun onSuccess(res: LoginBean) {
                        // The globals are written before MainActivity starts, so the new screen
                        // sees the new token and merchant.
                        GlobalVariables.token = res.token
                        GlobalVariables.merchant = res.merchant
                        startActivity(Intent(this@ChooseTeamActivity, MainActivity::class.java)
                            .putExtra("from_login", true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                        finish()
                    }

                    override fun onStart() {
                        super.onStart()
                        // The dialog appears when the request is subscribed, and onFinish
                        // dismisses it.
                        showProgressDialog()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        dismissProgressDialog()
                    }
                })
        )
    }

    private fun checkButtonState() {
        binding.btnConfirm.isEnabled = !TextUtils.isEmpty(chosenMerchantId)
    }

    private fun checkMerchantTeam() {
        composite.add(
            RetrofitWrap.api.checkMultiTeam(tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<JSONArray>() {
                    override fun onSuccess(res: JSONArray) {
                        // teams must be set before the adapter is created, because getItemCount
                        // reads this lateinit field.
                        teams = res
                        adapter = Adapter()
                        binding.recyclerView.adapter = adapter
                    }

                    override fun onStart() {
                        super.onStart()
                        showProgressDialog()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        dismissProgressDialog()
                    }
                })
        )
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(binding: ChooseTeamItemBinding) :
            BaseViewHolder<ChooseTeamItemBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ChooseTeamItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val jsonObject = teams.getJSONObject(position)
            /**
             * Only type "1" is treated as team delivery and shows team_name. Every other value,
             * including a missing one, shows the aggregated-platform text.
             */
            if (jsonObject.getString("type") == "1") {
                holder.binding.tvTitle.text = "团队配送"
                holder.binding.tvDesc.text = "发往【" + jsonObject.getString("team_name") + "】配送"
            } else {
                holder.binding.tvTitle.text = "聚合配送"
                holder.binding.tvDesc.text = "支持发往多个配送平台"
            }

            /**
             * A row is highlighted when its merchant_id matches the selection. Rows whose
             * merchant_id is missing never match, because the selection is a String.
             */
            if (jsonObject.getString("merchant_id") == chosenMerchantId)
                holder.binding.clContent.setBackgroundResource(R.drawable.bg_corner_4dp_f3f9ff_stroke_05dp_1f93ff)
            else
                holder.binding.clContent.setBackgroundResource(R.drawable.bg_corner_4dp_fafafa_stroke_05dp_eeeeee)

            holder.binding.clContent.setOnClickListener {
                // The closure captures the JSON object of the position bound at that moment.
                chosenMerchantId = jsonObject.getString("merchant_id")
                // A full redraw is needed because the previously highlighted row must also lose
                // its highlight, not just the tapped row gain one.
                notifyDataSetChanged()
                checkButtonState()
            }
        }

        override fun getItemCount(): Int {
            return teams.size
        }
    }
}
