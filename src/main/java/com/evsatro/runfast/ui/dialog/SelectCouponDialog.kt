/*
 * Shows a full-screen coupon picker. Fetching data loads the user's coupons from the server and
 * builds one list: a fixed "don't use a coupon" row first, then usable coupons, then unusable
 * ones. The inner adapter renders that list. The adapter's row holders and the dialog share
 * selectCouponId and selectCoupon: tapping a selectable row updates both and redraws the list, so
 * rows whose log_id equals the id are highlighted. The caller opens the dialog with show(),
 * passing the current coupon id and a callback, and OK dismisses the dialog and then hands back
 * the selected Coupon.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.ItemSelectCouponBinding
import com.evsatro.runfast.databinding.ItemSelectCouponOffBinding
import com.evsatro.runfast.databinding.SelectCouponDialogBinding
import com.evsatro.runfast.databinding.SelectCouponDialogNotBinding
import com.evsatro.runfast.model.Coupon
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack
import com.evsatro.runfast.network.okhttpUtils.UrlConstants
import com.evsatro.runfast.ui.sendOrder.SelectCouponActivity
import com.evsatro.runfast.utils.CommonUtils
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.Call
import okhttp3.Request

class SelectCouponDialog : BaseDialogFragment<SelectCouponDialogBinding>() {
    /**
     * Backing list for the adapter; once loaded, index 0 holds the no-coupon row, which
     * getItemViewType relies on.
     */
    private val coupons = ArrayList<Coupon>()
    private val couponAdapter = CouponAdapter()
    /**
     * Compared against each row's log_id to decide highlighting; the no-coupon row uses "0", so
     * passing "0" to show() highlights that row.
     */
    private var selectCouponId = ""
    /**
     * Coupon returned on OK. Until a row is tapped it is this placeholder, whose log_id show()
     * overwrites with the caller's id, so confirming without a tap returns just that id.
     */
    private var selectCoupon = Coupon().apply { log_id = "0" }

    /**
     * Receives the chosen coupon when OK is tapped; set by show().
     */
    var callback: ((Coupon) -> Unit)? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): SelectCouponDialogBinding {
        return SelectCouponDialogBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame so the layout fills the full-screen theme.
        setStyle(STYLE_NO_FRAME, R.style.Dialog_FullScreen)
    }

    override fun initVariables() {
        binding.rvCoupon.layoutManager = LinearLayoutManager(context)
        binding.rvCoupon.adapter = couponAdapter
        binding.tvCancel.setOnClickListener { dismiss() }
        // Dismisses first, then reports selectCoupon; Cancel only dismisses and never calls back.
        binding.tvOk.setOnClickListener {
            dismiss()
            callback?.invoke(selectCoupon)
        }
    }

    private fun getUseCoupons() {
        // onBefore and onAfter wrap the request in a progress dialog; the request is tagged with
        // SelectCouponActivity's class, so cancelling by that tag reaches this request too.
        OkHttpUtils.get().url(UrlConstants.GET_USE_COUPONS).tag(SelectCouponActivity::class.java).build().execute(object : JSONCallBack() {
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
                val time1 = System.currentTimeMillis()
                Log.d("SelectCouponDialog", time1.toString())
                if (response == null) {
                    CommonUtils.toast("网络异常")
                    return
                }
                // Any code other than 200 shows the server's message and leaves the list
                // unchanged.
                val code = response.getIntValue("code")
                if (code != 200) {
                    CommonUtils.toast(response.getString("message"))
                } else {
                    val data = response.getJSONObject("data")
                    val useful = data.getString("useful")
                    // coupon_type is overwritten according to which array a coupon came from: "1"
                    // for useful and "0" for un_useful, which getItemViewType parses into view
                    // types 1 and 0.
                    val usefulCoupons = JSON.parseArray(useful, Coupon::class.java)
                    usefulCoupons.forEach {
                        it.coupon_type = "1"
                    }
                    val unUseful = data.getString("un_useful")
                    val unUsefulCoupons = JSON.parseArray(unUseful, Coupon::class.java)
                    unUsefulCoupons.forEach {
                        it.coupon_type = "0"
                    }

                    // The no-coupon row goes in ahead of the fetched coupons with log_id "0", the
                    // same id the placeholder selectCoupon starts with.
                    coupons.add(Coupon().apply {
                        log_id = "0"
                    })
                    coupons.addAll(usefulCoupons)
                    coupons.addAll(unUsefulCoupons)
                    couponAdapter.notifyDataSetChanged()
                }
                // Logs the milliseconds elapsed since time1, covering parsing and the list update.
                Log.d("SelectCouponDialog", (System.currentTimeMillis() - time1).toString())
            }
        })
    }

    override fun fetchData() {
        getUseCoupons()
    }

    /**
     * Sets callback and the selected id right after committing the show transaction; selectCoupon
     * is changed in place, so OK returns the caller's id if nothing is tapped.
     */
    fun show(manager: FragmentManager, selectCoupon: String, callback: (Coupon) -> Unit) {
        super.show(manager, "select_coupon")
        this.callback = callback
        this.selectCouponId = selectCoupon
        this.selectCoupon.log_id = selectCoupon
    }

    inner class CouponAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View types: -1 for the no-coupon row, 0 for unusable coupons, and anything else (1
            // from the response) for usable ones.
            return when (viewType) {
                -1 -> {
                    //不使用优惠券
                    CouponNotUserHolder(SelectCouponDialogNotBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
                0 -> {
                    //不可用
                    CouponUnUsefulHolder(ItemSelectCouponOffBinding.inflate(LayoutInflater.from(context), parent, false))
                }
                else -> {
                    //可用
                    CouponUsefulHolder(ItemSelectCouponBinding.inflate(LayoutInflater.from(context), parent, false))
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Position 0 is the no-coupon row whatever its coupon_type holds. Example: the list
            // [none, useful A, unuseful B] gives types -1, 1 and 0.
            if (position == 0) return -1
            val couponType = coupons[position].coupon_type
            return Integer.parseInt(couponType)
        }

        /**
         * Dispatches by holder class; each holder binds the coupon at the same position.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CouponUsefulHolder) {
                holder.bind(coupons[position])
            } else if (holder is CouponUnUsefulHolder) {
                holder.bind(coupons[position])
            } else if (holder is CouponNotUserHolder) {
                holder.bind(coupons[position])
            }
        }

        override fun getItemCount(): Int {
            return coupons.size
        }

        inner class CouponUsefulHolder(binding: ItemSelectCouponBinding) : BaseViewHolder<ItemSelectCouponBinding>(binding) {
            fun bind(coupon: Coupon) {
                binding.apply {
                    tvTitle.text = coupon.title
                    tvAmount.text = coupon.amount
                    tvMaxAmountDesc.text = coupon.max_amount_desc
                    tvNum.text = " x${coupon.num}"
                    tvTimeDesc.text = coupon.time_desc
                    tvExpireDesc.text = coupon.expire_desc
                    // Highlights the row when its log_id equals selectCouponId; for example,
                    // selectCouponId "12" marks the row with log_id "12" and shows non-matching
                    // rows grey.
                    if (TextUtils.equals(selectCouponId, coupon.log_id)) {
                        llContent.setBackgroundResource(R.drawable.bg_corner_8dp_solid_white_stroke_main)
                        ivSelect.setImageResource(R.drawable.select_on)
                    } else {
                        llContent.setBackgroundResource(R.drawable.bg_corner_8dp_solid_white_stroke_grey)
                        ivSelect.setImageResource(R.drawable.select_off)
                    }
                    // Tapping stores both the id and the coupon, then rebinds all rows so the
                    // previous highlight is cleared.
                    llContent.setOnClickListener {
                        selectCouponId = coupon.log_id
                        selectCoupon = coupon
                        notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * Unusable coupons also show the server's unuseful_reason and set no click listener, so
         * they cannot be selected.
         */
        inner class CouponUnUsefulHolder(binding: ItemSelectCouponOffBinding) : BaseViewHolder<ItemSelectCouponOffBinding>(binding) {
            fun bind(coupon: Coupon) {
                binding.apply {
                    tvTitle.text = coupon.title
                    tvAmount.text = coupon.amount
                    tvMaxAmountDesc.text = coupon.max_amount_desc
                    tvNum.text = " x${coupon.num}"
                    tvTimeDesc.text = coupon.time_desc
                    tvExpireDesc.text = coupon.expire_desc
                    tvUnusefulReason.text = coupon.unuseful_reason
                }
            }
        }

        /**
         * Row for applying no coupon; selecting it makes selectCoupon the log_id "0" entry created
         * in onResponse.
         */
        inner class CouponNotUserHolder(binding: SelectCouponDialogNotBinding) : BaseViewHolder<SelectCouponDialogNotBinding>(binding) {
            fun bind(coupon: Coupon) {
                binding.apply {
                    if (TextUtils.equals(selectCouponId, coupon.log_id)) {
                        llContent.setBackgroundResource(R.drawable.bg_corner_8dp_solid_white_stroke_main)
                        ivSelect.setImageResource(R.drawable.select_on)
                    } else {
                        llContent.setBackgroundResource(R.drawable.bg_corner_8dp_solid_white_stroke_grey)
                        ivSelect.setImageResource(R.drawable.select_off)
                    }
                    llContent.setOnClickListener {
                        selectCouponId = coupon.log_id
                        selectCoupon = coupon
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
