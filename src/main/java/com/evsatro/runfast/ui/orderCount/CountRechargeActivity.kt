/*
 * Shows the order-count packages a merchant can buy, lets one be selected, and starts payment for
 * it. fetchData shows the cached merchant balance at once, then starts two independent requests:
 * one fills the shared packages list and selects the first package by default, and the other
 * refreshes the merchant data and balance label. The inner Adapter reads packages and
 * selectPackageId directly and changes the selection when a card is tapped. The buy button passes
 * the selected package's price and id to CountPayOnlineActivity, and a successful result reloads
 * both requests and posts a merchant-info event.
 */
package com.evsatro.runfast.ui.orderCount

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.CountRechargeActivityBinding
import com.evsatro.runfast.databinding.CountRechargeItemBinding
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.CountPackage
import com.evsatro.runfast.model.Merchant
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.ui.merchantReserves.PaySuccessActivity
import com.evsatro.runfast.utils.GridSpaceItemDecoration
import com.evsatro.runfast.utils.TimeUtils
import com.evsatro.runfast.utils.getPx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class CountRechargeActivity : BaseActivityNoP<CountRechargeActivityBinding>(),
    View.OnClickListener {

    /**
     * Shared by the package request callback, the adapter and the buy button, and replaced as a
     * whole on each load.
     */
    private val packages = mutableListOf<CountPackage>()
    /**
     * Id of the highlighted package; it stays empty until a non-empty list arrives, and the
     * adapter compares each card's id with it.
     */
    private var selectPackageId = ""

    override fun getViewBinding() = CountRechargeActivityBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvTitle.text = "第三方订单条数购买"
        binding.llCountDetail.setOnClickListener(this)
        binding.btnRecharge.setOnClickListener(this)
        binding.btnInfo.setOnClickListener(this)
        // Sets spacing for a three-column grid; the 5 and 15 values are converted to pixels
        // through getPx.
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3, 5.getPx, 15.getPx))
        loadButtonText()
    }

    /**
     * Late-initialised, so initVariables must run before a package response reaches onSuccess,
     * which calls notifyDataSetChanged on it.
     */
    private lateinit var adapter: Adapter

    override fun initVariables() {
        adapter = Adapter()
        binding.recyclerView.adapter = adapter
    }

    private fun loadButtonText() {
        // order_free_time is compared in seconds, so milliseconds are divided by 1000; with now =
        // 1000 and a free time of 1500 the button shows the free label ending at that time, and
        // with 900 it shows the plain buy label.
        val now = System.currentTimeMillis() / 1000
        GlobalVariables.merchant?.order_free_time?.toLong()?.let {
            binding.btnRecharge.text = if (it > now) {
                "限时免费活动至${TimeUtils.getYMDHMSDate(it)}"
            } else {
                "立即购买"
            }
        } ?: kotlin.run {
            // Runs when there is no merchant or no free time, so the button always gets a label.
            binding.btnRecharge.text = "立即购买"
        }
    }

    override fun fetchData() {
        // This cached value is shown until getMerchantInfo replaces it with fresh data.
        binding.tvPackageBalance.text = GlobalVariables.merchant?.package_balance
        getPackages()
        getMerchantInfo()
    }

    private fun getPackages() {
        val subscriber = object : ApiSubscriber<List<CountPackage>>() {
            override fun onStart() {
                super.onStart()
                showProgressDialog()
            }

            override fun onFinish() {
                super.onFinish()
                dismissProgressDialog()
            }

            override fun onSuccess(res: List<CountPackage>) {
                // Clearing before adding makes a reload after payment replace the list instead of
                // appending to it; the selection is also reset to the first package.
                packages.clear()
                packages.addAll(res)
                if (packages.isNotEmpty()) {
                    selectPackageId = packages.first().id
                }
                adapter.notifyDataSetChanged()
            }
        }
        val disposable = RetrofitWrap
            .api
            .getPackages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(subscriber)
        // Added to the composite inherited from the base activity along with the other request.
        composite.add(disposable)
    }

    private fun getMerchantInfo() {
        val subscriber = object : ApiSubscriber<Merchant>() {
            override fun onSuccess(res: Merchant) {
                // Stored globally, so other readers of GlobalVariables.merchant see the refreshed
                // balance.
                GlobalVariables.merchant = res
                binding.tvPackageBalance.text = GlobalVariables.merchant?.package_balance
            }

            // With an empty body, the balance label keeps its cached value when this request
            // fails.
            override fun onFail(error: NetErrorException) {
            }

        }
        val disposable = RetrofitWrap
            .api
            .getInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(subscriber)
        composite.add(disposable)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_count_detail -> {
                startActivity(Intent(this@CountRechargeActivity, CountDetailActivity::class.java))
            }
            R.id.btn_recharge -> {
                // 立即购买
                val cp = packages.findLast { it.id == selectPackageId }
                val money = cp?.package_price
                val packageId = cp?.id
                Intent(this@CountRechargeActivity, CountPayOnlineActivity::class.java).apply {
                    putExtra("money", money)
                    putExtra("package_id", packageId)
                    // The PAY request code lets onActivityResult recognise the return from
                    // payment.
                    startActivityForResult(this, PaySuccessActivity.PAY)
                }
            }
            R.id.btn_info -> {
                // 规则说明
                SimpleDialog.Builder().apply {
                    setTitle("规则说明")
                    setMessage("发单条数仅适用于发往三方配送")
                    setPositiveButton("我知道了", SimpleDialog.OnClickListener {
                        it?.dismiss()
                    })
                    show(this@CountRechargeActivity)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful payment reloads the balance and packages, and the event then tells
        // other subscribers to fetch merchant info again.
        if (resultCode == Activity.RESULT_OK && requestCode == PaySuccessActivity.PAY) {
            getMerchantInfo()
            getPackages()
            // 通知重新获取商家信息
            val event = MessageEvent<Any>(EventAction.GET_MERCHANT_INFO)
            EventBus.getDefault().post(event)
        }
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(binding: CountRechargeItemBinding) :
            BaseViewHolder<CountRechargeItemBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                CountRechargeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions index packages directly, matching getItemCount.
            val cp = packages[position]
            holder.binding.tvCount.text = cp.package_total
            holder.binding.tvMoney.text = "${cp.package_price}元"
            // A package_type of "1" shows the ivFirst badge, and any other value hides it.
            if (cp.package_type == "1") {
                holder.binding.ivFirst.visibility = View.VISIBLE
            } else {
                holder.binding.ivFirst.visibility = View.GONE
            }
            // Both branches set every colour because recycled holders keep the colours from their
            // previous item.
            if (cp.id == selectPackageId) {
                val mainColor: Int = resources.getColor(R.color.main)
                holder.binding.cvContent.setStrokeColor(mainColor)
                holder.binding.tvCount.setTextColor(mainColor)
                holder.binding.tvCountDesc.setTextColor(mainColor)
                holder.binding.tvMoney.setTextColor(mainColor)
            } else {
                holder.binding.cvContent.setStrokeColor(0xFFCCCCCC.toInt())
                holder.binding.tvCount.setTextColor(0xFF333333.toInt())
                holder.binding.tvCountDesc.setTextColor(0xFF333333.toInt())
                holder.binding.tvMoney.setTextColor(0xFF666666.toInt())
            }
            // The listener is set again on each bind and captures this item; notifyDataSetChanged
            // rebinds every card so the old highlight is cleared.
            holder.binding.cvContent.setOnClickListener {
                // 选择套餐
                selectPackageId = cp.id
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = packages.size
    }
}
