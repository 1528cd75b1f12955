/*
 * Shows a full-screen dialog that looks up the teams linked to the phone number passed as the
 * "tel" argument and lets the user pick one. initVariables reads the number; fetchData then wires
 * the close views and starts the request. The list adapter is only created once the response
 * arrives, so teams is set before the adapter reads it. Tapping a row passes its login_name to the
 * callback registered through selectTeam and closes the dialog.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.MultiTeamDialogBinding
import com.evsatro.runfast.databinding.MultiTeamItemBinding
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MultiTeamDialog : BaseDialogFragment<MultiTeamDialogBinding>() {
    companion object {
        fun newInstance(args: Bundle?): MultiTeamDialog {
            val fragment = MultiTeamDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): MultiTeamDialogBinding {
        return MultiTeamDialogBinding.inflate(layoutInflater, parent, false)
    }

    private lateinit var tel: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun initVariables() {
        // The !! throws when the argument is missing, so callers must supply "tel".
        tel = arguments?.getString("tel")!!
    }

    override fun fetchData() {
        binding.viewEmpty.setOnClickListener {
            this.dismiss()
        }
        binding.btnClose.setOnClickListener {
            this.dismiss()
        }
        checkMulti()
    }

    private lateinit var teams: JSONArray
    private fun checkMulti() {
        // The request runs on the IO scheduler and results arrive on the main thread, where views
        // are touched; a progress dialog is shown from onStart until onFinish.
        RetrofitWrap.api.checkMultiTeam(tel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<JSONArray>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: JSONArray) {
                    // teams is assigned before the adapter is built, because getItemCount reads
                    // this lateinit field and would throw if it were unset.
                    teams = res
                    adapter = Adapter()
                    binding.recyclerView.adapter = adapter
                }
            })
    }

    private lateinit var adapter: Adapter
    /**
     * Reads the outer teams field directly rather than taking the array as a constructor
     * parameter.
     */
    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(binding: MultiTeamItemBinding) :
            BaseViewHolder<MultiTeamItemBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                MultiTeamItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return teams.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val jsonObject = teams.getJSONObject(position)
            holder.binding.tvName.text = jsonObject.getString("team_name")
            holder.binding.tvLoginName.text = jsonObject.getString("login_name")
            // The whole row is the tap target; the callback runs before dismiss, and with no
            // callback registered the dialog simply closes.
            holder.binding.llContent.setOnClickListener {
                selectTeam?.invoke(jsonObject.getString("login_name"))
                this@MultiTeamDialog.dismiss()
            }
        }
    }

    /**
     * Stays null until selectTeam is called; without it a row tap only closes the dialog and the
     * chosen login name is dropped.
     */
    private var selectTeam: ((loginName: String) -> Unit)? = null
    fun selectTeam(callback: (loginName: String) -> Unit) {
        this.selectTeam = callback
    }
}
