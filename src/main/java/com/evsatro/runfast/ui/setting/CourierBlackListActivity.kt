/*
 * Lists the couriers on the merchant's blacklist and lets each one be removed. The OkHttpUtils GET
 * in getBlackLIst fills blackLists, which the inner Adapter renders. A tap on a row's block label
 * calls detachCourierBlackList, whose POST removes that courier on the server and then drops the
 * row locally. Both requests show a progress dialog while they run and report failures by toast.
 * Both are tagged with the activity class so that onDestroy can cancel whichever are still
 * pending.
 */
package com.evsatro.runfast.ui.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.CourierBlackListActivityBinding
import com.evsatro.runfast.model.BlackList
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack
import com.evsatro.runfast.network.okhttpUtils.UrlConstants
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.utils.CommonUtils
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.Call
import okhttp3.Request

class CourierBlackListActivity : BaseActivityNoP<CourierBlackListActivityBinding>() {
    /**
     * Created in initVariables; the !! uses inside the response callbacks depend on that having
     * happened before any response arrives.
     */
    private var adapter:Adapter? = null
    /**
     * Shared by the adapter and both request callbacks; an index into this list is the same as the
     * adapter position of that row.
     */
    private val blackLists:MutableList<BlackList> = mutableListOf()

    override fun getViewBinding(): CourierBlackListActivityBinding {
        return CourierBlackListActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding!!.tvTitle.text="配送员黑名单"
        // The info button only shows a rules dialog, and its positive button just dismisses it.
        binding!!.btnInfo.setOnClickListener {
            SimpleDialog.Builder()
                .setTitle("规则说明")
                .setMessage("1.加入黑名单的配送员将无法收到您的后续订单；\n2.黑名单人数上限为10人")
                .setPositiveButton("我知道了") {
                    it.dismiss()
                }
                .show(this)
        }
    }

    override fun initVariables() {
        adapter = Adapter()
        binding!!.recyclerView.adapter = adapter
    }

    override fun fetchData() {
        getBlackLIst()
    }

    private fun getBlackLIst(){
        // This tag matches the one cancelled in onDestroy.
        OkHttpUtils.get().url(UrlConstants.GET_COURIER_BLACK_LISTS)
            .tag(CourierBlackListActivity::class.java)
            .build()
            .execute(object: JSONCallBack(){
                // onBefore and onAfter bracket the request with the progress dialog.
                override fun onBefore(request: Request, id: Int) {
                    super.onBefore(request, id)
                    showProgressDialog()
                }

                override fun onAfter(id: Int) {
                    super.onAfter(id)
                    dismissProgressDialog()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    CommonUtils.toast("网络异常")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null body is reported the same way as a network failure.
                    if(response == null){
                        CommonUtils.toast("网络异常")
                        return
                    }
                    // Any code other than 200 shows the server's message and leaves the list
                    // untouched.
                    if(response.getIntValue("code") != 200){
                        CommonUtils.toast(response.getString("message"))
                    }else{
                        // The data field holds a JSON object as a string, so it is parsed again
                        // before its list field is read into BlackList entries.
                        val data = JSON.parseObject(response.getString("data"))
                        val list = JSON.parseArray(data.getString("list"), BlackList::class.java)
                        // Adds the parsed entries to whatever blackLists already holds, then
                        // redraws every row.
                        blackLists.addAll(list)
                        adapter!!.notifyDataSetChanged()
                    }
                }
            })
    }

    private fun detachCourierBlackList(position: Int){
        // The bounds check and the courier_id lookup both read this copy, taken at call time.
        val list:MutableList<BlackList> = mutableListOf()
        list.addAll(blackLists)
        // A position past the end means the row no longer exists, so the user is asked to refresh
        // and no request is sent.
        if(position >= list.size){
            CommonUtils.toast("请刷新重试")
            return
        }
        OkHttpUtils.post().url(UrlConstants.DETACH_COURIER_BLACK_LIST)
            .tag(CourierBlackListActivity::class.java)
            .addParams("courier_id", list[position].courier_id)
            .build()
            .execute(object: JSONCallBack(){
                override fun onBefore(request: Request, id: Int) {
                    super.onBefore(request, id)
                    showProgressDialog()
                }

                override fun onAfter(id: Int) {
                    super.onAfter(id)
                    dismissProgressDialog()
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    CommonUtils.toast("网络异常")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if(response == null){
                        CommonUtils.toast("网络异常")
                        return
                    }
                    if(response.getIntValue("code") != 200){
                        CommonUtils.toast(response.getString("message"))
                    }else{
                        CommonUtils.toast("移出黑名单成功")
                        // Removes the row at the position passed in when the tap happened.
                        // notifyItemRemoved shifts the later rows up: with rows 0 to 2, removing
                        // row 1 makes the old row 2 become row 1.
                        blackLists.removeAt(position)
                        adapter!!.notifyItemRemoved(position)
                    }
                }
            })
    }

    override fun onDestroy() {
        // Cancels the requests tagged with this class, whether for the list or a removal, before
        // the activity is torn down.
        OkHttpUtils.getInstance().cancelTag(CourierBlackListActivity::class.java)
        super.onDestroy()
    }

    inner class Adapter:RecyclerView.Adapter<Adapter.ViewHolder>(){

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvCourierName = itemView.findViewById<TextView>(R.id.tv_courier_name)
            var tvBlock = itemView.findViewById<TextView>(R.id.tv_block)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.courier_black_list_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Each row shows only the courier's name.
            val list = blackLists[position]
            holder.tvCourierName.text = list.courier_name

            holder.tvBlock.setOnClickListener {
                // the bound position goes stale after an earlier item is removed
                val current = holder.adapterPosition
                // NO_POSITION is returned while the row is being removed or has not been laid out
                // yet, and such taps are ignored.
                if (current != RecyclerView.NO_POSITION) {
                    detachCourierBlackList(current)
                }
            }
        }

        override fun getItemCount(): Int {
            return blackLists.size
        }
    }

}
