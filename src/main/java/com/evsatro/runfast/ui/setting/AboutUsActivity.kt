/*
 * Shows an about screen with the app name and version, a list of agreements fetched from the API,
 * and a team row that appears only when the fetched team status equals "1". fetchData starts two
 * independent RxJava requests, one for agreements and one for the team, on the io scheduler and
 * handles their results on the main thread, adding each subscription to composite. getAgreements
 * fills the agreements list and the inner Adapter reads it. Tapping an agreement row opens
 * AgreementActivity, and tapping the team row opens TeamAuthActivity with the fetched bean.
 */
package com.evsatro.runfast.ui.setting

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.AboutUsActivityBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.Agreement
import com.evsatro.runfast.model.TeamAuthBean
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.ui.agreement.AgreementActivity
import com.evsatro.runfast.utils.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AboutUsActivity : BaseActivityNoP<AboutUsActivityBinding>() {

    /**
     * Backing store for Adapter. Only getAgreements writes it, replacing the whole content on each
     * success, so the adapter has to be notified after every change.
     */
    private val agreements:MutableList<Agreement> = mutableListOf()

    private var adapter = Adapter()

    override fun getViewBinding(): AboutUsActivityBinding {
        return AboutUsActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding!!.rlHead.tvTitle.text="关于我们"
    }

    override fun initVariables() {
        binding!!.tvVersion.text = CommonUtils.getVersionName()
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.adapter = adapter
        binding!!.tvAppName.text = getString(R.string.app_name)
        // Overwrites the text set a few lines above, so the label ends up prefixed: a version name
        // of 2.3.1 shows as V2.3.1.
        binding!!.tvVersion.text = "V" + CommonUtils.getVersionName()
    }

    override fun fetchData() {
        getAgreements()
        getTeamAuth()
    }

    private fun getAgreements(){
        // Uses the merchant's team id when one is loaded; with no merchant or team the id is
        // passed as null. type "0" and isMiniApp "1" are fixed values sent on every call.
        val disposable = RetrofitWrap.api
            .getAgreements(team_id = GlobalVariables.merchant?.team?.team_id, type = "0",isMiniApp = "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<Agreement>>() {
                override fun onSuccess(res: List<Agreement>) {
                    // Clearing before adding makes a repeated fetch replace the rows instead of
                    // appending to them, and notifyDataSetChanged redraws everything because the
                    // count may differ.
                    agreements.clear()
                    agreements.addAll(res)
                    adapter.notifyDataSetChanged()
                }

            })
        composite.add(disposable)
    }

    private fun getTeamAuth(){
        // Unlike getAgreements, a missing team id is turned into an empty string by orEmpty rather
        // than passed as null.
        val disposable = RetrofitWrap.api
            .getTeamAuth(team_id = GlobalVariables.merchant?.team?.team_id.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<TeamAuthBean>() {
                override fun onSuccess(res: TeamAuthBean) {
                    // Only status "1" reveals and wires the team row; any other value leaves
                    // llTeam as the layout defines it.
                    if(res.status == "1"){
                        binding!!.llTeam.visibility = View.VISIBLE
                        binding!!.llTeam.setOnClickListener {
                            val intent = Intent(this@AboutUsActivity,TeamAuthActivity::class.java)
                            // The bean travels as a Parcelable under the "data" key, which is the
                            // key TeamAuthActivity reads back.
                            intent.putExtra("data",res)
                            startActivity(intent)
                        }
                        // The logo URL is built by CommonUtils.getImageUrl from the photo field,
                        // and the image is cropped to a circle.
                        Glide.with(this@AboutUsActivity).load(CommonUtils.getImageUrl(res.photo)).circleCrop()
                            .into(binding!!.ivLogoImage)
                    }
                }
            })
        composite.add(disposable)
    }

    private inner class Adapter:RecyclerView.Adapter<Adapter.ViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_agreement, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val agreement = agreements[position]
            holder.tvTitle.text = agreement.title
            // Hides the divider under the final row only; with 3 agreements, the row at position 2
            // has no line.
            if(position == itemCount - 1){
                holder.viewLine.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {
                val intent = Intent(this@AboutUsActivity,AgreementActivity::class.java)
                intent.putExtra("type",agreement.agreement_type)
                intent.putExtra("title",agreement.title)
                // An id of "0" is treated as absent, so AgreementActivity then receives only the
                // type and title extras.
                if(agreement.id != "0"){
                    intent.putExtra("id",agreement.id)
                }
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return agreements.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
            var viewLine: View = itemView.findViewById(R.id.view_line)
        }

    }

}
