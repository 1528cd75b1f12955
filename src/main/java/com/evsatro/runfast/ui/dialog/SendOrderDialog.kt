/*
 * Shows a full-screen dialog that sends one order, or a comma-joined list of order ids as a batch,
 * out for delivery. The delivery options come from the activity-scoped MainActivityViewModel and
 * are listed by the inner Adapter. The chosen option is kept in SendOrderViewModel.selectDelivery,
 * and its observer in observe() sets the coupon, pay-method, fee-list and bottom-bar state.
 * sendMode switches between platform delivery and self delivery, and sendDelivery() routes to the
 * matching MainActivityViewModel call, reporting the outcome through callbacks, which show() sets.
 * When a send needs payment, payUrl() loads the link in a WebView built in code, and onResume()
 * polls the payment status once the user returns.
 */
package com.evsatro.runfast.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.view.OptionsPickerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.SendOrderDialogBinding
import com.evsatro.runfast.databinding.SendOrderItemBinding
import com.evsatro.runfast.databinding.SendOrderMoneyBinding
import com.evsatro.runfast.model.Delivery
import com.evsatro.runfast.model.PayFeeDetail
import com.evsatro.runfast.model.Rider
import com.evsatro.runfast.ui.calcRule.CalcRuleActivity
import com.evsatro.runfast.ui.flutter.MyFlutterActivity
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.ui.rider.RiderManagerActivity
import com.evsatro.runfast.utils.DialogUtils
import com.evsatro.runfast.utils.LogUtil
import com.evsatro.runfast.utils.PreTimeUtils
import com.evsatro.runfast.utils.TimeUtils
import com.evsatro.runfast.utils.ToastUtils
import io.reactivex.disposables.CompositeDisposable
import kotlin.concurrent.thread

/**
 * Inflates SendOrderDialogBinding in getViewBinding. initVariables() registers the observers,
 * reads the launch arguments and wires every click handler.
 */
class SendOrderDialog : BaseDialogFragment<SendOrderDialogBinding>() {

    // 含逗号时为批量下单
    private var orderId = ""
        set(value) {
            // The setter touches binding, so orderId may only be assigned once the view exists;
            // initVariables and the deliveryFee observer are the writers.
            field = value
            // A comma switches the layout to batch mode: the per-order title, time row, fee list,
            // weight row and calc-rule link are hidden, and the batch title and tvNotMoney text
            // are shown instead.
            if (value.contains(",")) {
                binding.tvTitle.visibility = View.GONE
                binding.llTitleTime.visibility = View.GONE
                binding.tvBatchTitle.visibility = View.VISIBLE
                binding.rvMoney.visibility = View.GONE
                binding.tvNotMoney.visibility = View.VISIBLE
                binding.llWeight.visibility = View.GONE
                binding.tvCalcRule.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
                binding.llTitleTime.visibility = View.VISIBLE
                binding.tvBatchTitle.visibility = View.GONE
                binding.rvMoney.visibility = View.VISIBLE
                binding.tvNotMoney.visibility = View.GONE
                binding.llWeight.visibility = View.VISIBLE
                binding.tvCalcRule.visibility = View.VISIBLE
            }
            // Runs on every assignment, including a repeat of the same id from a refreshed quote,
            // so the pay methods are fetched again each time.
            viewModel.getPayAway(orderId) { }
        }

    private var courier_name = ""

    private var courier_tel = ""

    /**
     * selfDelivery() sets this to 1 and cancelSelfDelivery() sets it back to 0. While it is 1,
     * setBottomState shows the self-delivery bar and the deliveryList observer clears any platform
     * selection instead of restoring one.
     */
    private var sendMode = 0 // 0官方配送 1自配送

    /**
     * Scoped to this fragment, so the selection, tips, coupon and rider state last only as long as
     * the dialog.
     */
    val viewModel by viewModels<SendOrderViewModel>()

    /**
     * Shared with the host activity. It holds the delivery list, the fee quote and the send calls
     * used below.
     */
    internal val mainViewModel by activityViewModels<MainActivityViewModel>()

    private lateinit var adapter: Adapter

    private lateinit var pickerViewPreTime: OptionsPickerView<String>

    /**
     * Written only by setPreTime: 0 for immediate delivery, otherwise the value
     * PreTimeUtils.getPreTime gives for the chosen clock time. It is sent as a string for self
     * delivery and for channels other than 4.
     */
    internal var preTime = 0L

    /**
     * payUrl sets this just before the payment page loads, and onResume clears it after starting
     * one status poll.
     */
    private var goToPay = false // 打开支付页后回到页面时查询支付状态

    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Registered as a property initializer so it exists before the fragment starts. RESULT_OK
     * stores the returned "rider" parcelable and selects the picked-rider option (type 1).
     * RESULT_CANCELED clears the rider and falls back to type 0. Other result codes change
     * nothing.
     */
    private val selectRider: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.selfRider.postValue(result.data?.getParcelableExtra<Rider>("rider"))
                selfDelivery(1)
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                viewModel.selfRider.postValue(null)
                selfDelivery(0)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style has to be set in onCreate, before the dialog window is built from
        // it.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    companion object {
        /**
         * The bundle keys read later are orderId, delivery, order_from, order_mark, order_time,
         * pre_times, show_self and select_self.
         */
        fun newInstance(bundle: Bundle): SendOrderDialog {
            val fragment = SendOrderDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): SendOrderDialogBinding {
        return SendOrderDialogBinding.inflate(inflater, container, false)
    }

    /**
     * Registers every LiveData observer with this fragment as the owner. The selectDelivery
     * observer re-derives the coupon, pay-method, fee-list and bottom-bar state each time the
     * selection changes.
     */
    private fun observe() {
        viewModel.selectDelivery.observe(this) {
            // Choosing any platform leaves self-delivery mode. Setting null, as selfDelivery()
            // does, keeps sendMode at 1.
            if (it != null) cancelSelfDelivery()
            setBottomState(it)
            // A null selection or any channel other than "4" greys out and disables the coupon and
            // pay-method rows and hides the fee-breakdown toggle (alpha 0). The fee list and
            // coupon update further down then do not run.
            if (it?.channel != "4") {
                binding.llCoupon.isEnabled = false
                binding.llPayAway.isEnabled = false
                binding.btQuestion.isEnabled = false
                binding.btQuestion.alpha = 0f
                binding.btQuestion.isEnabled = false
                binding.tvCoupon.text = "无可用券"
                binding.tvCoupon.setTextColor(resources.getColor(R.color.grey_light_D8))
                binding.ivCouponInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
                binding.tvPayAway.setTextColor(resources.getColor(R.color.grey_light_D8))
                binding.ivPayAwayInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
            } else {
                // Status "204" on channel 4 gets the same disabled look as a non-4 channel.
                if (it.status == "204") {
                    binding.llCoupon.isEnabled = false
                    binding.llPayAway.isEnabled = false
                    binding.btQuestion.isEnabled = false
                    binding.btQuestion.alpha = 0f
                    binding.btQuestion.isEnabled = false
                    binding.tvCoupon.text = "无可用券"
                    binding.tvCoupon.setTextColor(resources.getColor(R.color.grey_light_D8))
                    binding.ivCouponInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
                    binding.tvPayAway.setTextColor(resources.getColor(R.color.grey_light_D8))
                    binding.ivPayAwayInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
                } else if (it.status == "311") {
                    binding.llCoupon.isEnabled = false
                    binding.llPayAway.isEnabled = false
                    binding.btQuestion.isEnabled = false
                    binding.btQuestion.alpha = 0f
                    binding.btQuestion.isEnabled = false
                    binding.tvCoupon.text = "无可用券"
                    binding.tvCoupon.setTextColor(resources.getColor(R.color.grey_light_D8))
                    binding.ivCouponInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
                    binding.tvPayAway.setTextColor(resources.getColor(R.color.grey_light_D8))
                    binding.ivPayAwayInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
                    setBottomState(null)
                    binding.tvSelfDelivery.visibility = View.VISIBLE
                    binding.tvSelfDelivery.text = "送达后结算"
                    binding.tvNoDeliveriesBottom.visibility = View.GONE
                    binding.viewBlue.visibility = View.VISIBLE
                    binding.tvSendOrder.visibility = View.VISIBLE
                } else if (it.status == "312") {
                    binding.llCoupon.isEnabled = false
                    binding.llPayAway.isEnabled = false
                    binding.btQuestion.isEnabled = true
                    binding.btQuestion.alpha = 1f
                    binding.btQuestion.isEnabled = true
                    binding.tvCoupon.text = "无可用券"
                    binding.tvCoupon.setTextColor(resources.getColor(R.color.grey_light_D8))
                    binding.tvCoupon.isEnabled = false
                    binding.ivCouponInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
                    binding.tvPayAway.setTextColor(resources.getColor(R.color.grey_light_D8))
                    setBottomState(null)
                    binding.tvSelfDelivery.visibility = View.VISIBLE
                    binding.tvSelfDelivery.text = it.delivery_name
                    binding.tvNoDeliveriesBottom.visibility = View.GONE
                    binding.viewBlue.visibility = View.VISIBLE
                    binding.tvSendOrder.visibility = View.VISIBLE
                } else {
                    binding.llCoupon.isEnabled = true
                    binding.llPayAway.isEnabled = true
                    binding.btQuestion.isEnabled = true
                    binding.btQuestion.alpha = 1f
                    if (orderId.contains(",")) {
                        binding.tvCoupon.text = "无可用券"
                        binding.tvCoupon.isEnabled = false
                        binding.tvCoupon.setTextColor(resources.getColor(R.color.grey_light_D8))
                    } else {
                        binding.tvCoupon.isEnabled = true
                        binding.tvCoupon.setTextColor(resources.getColor(R.color.black_text_main))
                    }
                    binding.ivCouponInto.imageTintList = resources.getColorStateList(R.color.grey_light_text)
                    binding.tvPayAway.setTextColor(resources.getColor(R.color.black_text_main))
                    binding.ivPayAwayInto.imageTintList = resources.getColorStateList(R.color.grey_light_text)
                    // fee_desc is parsed as a JSON array of PayFeeDetail. If parsing throws or
                    // yields null, moneyList keeps its previous rows.
                    var feeList: MutableList<PayFeeDetail>? = null
                    try {
                        feeList = JSON.parseArray(it.fee_desc, PayFeeDetail::class.java)
                    } catch (e: Exception) {
                        // 费用明细无法解析时不更新列表
                    }
                    if (feeList != null) {
                        viewModel.moneyList = feeList
                        // A positive tip is appended as an extra row of type "-1". For example, a
                        // quote with items 10 and 2 and tips of 3 shows three rows.
                        if (viewModel.tips > 0) {
                            val detail = PayFeeDetail()
                            detail.type = "-1"
                            detail.type_desc = "小费"
                            detail.money = viewModel.tips.toString()
                            viewModel.moneyList.add(detail)
                        }
                        binding.rvMoney.adapter?.notifyDataSetChanged()
                    }
                }
                // When fee plus tips is exactly 0, disPayWay locks the pay-method row to a fixed
                // label.
                if (getTotalFee() == 0f) {
                    disPayWay()
                }
                // Runs for every channel-4 status, so the coupon label always follows the selected
                // platform's coupon_desc.
                viewModel.setSelectCoupon(it.coupon_desc)
            }
            // Rebinds the platform list so the check mark follows the new selection.
            adapter.notifyDataSetChanged()
        }
        // Keeps the current selection if an entry with the same channel is still in the new list.
        // first() throws NoSuchElementException when nothing matches, and the catch turns that
        // into a null delivery.
        mainViewModel.deliveryList.observe(this) {
            if (it != null) {
                var delivery: Delivery? = null
                try {
                    delivery = it.first { deliver ->
                        deliver.channel == viewModel.selectDelivery.value?.channel
                    }
                } catch (e: Exception) {
                    // 没有与当前选择相同的配送平台
                }
                // The fallback picks the first entry that is channel "4" with status "200" or
                // "311", or any entry with status "312". The && binds tighter than ||, so status
                // "312" matches on any channel.
                if (delivery == null || viewModel.selectDelivery.value == null) {
                    try {
                        delivery = it.first { deliver ->
                            deliver.channel == "4" && (deliver.status == "200" || deliver.status == "311") || deliver.status == "312"
                        }
                    } catch (e: Exception) {
                        // 没有可选的配送平台
                    }
                }
                // In self-delivery mode a new list never restores a platform selection.
                if (sendMode == 1) {
                    viewModel.setSelectDelivery(null)
                } else {
                    adapter.notifyDataSetChanged()
                    viewModel.setSelectDelivery(delivery)
                }
            }
            loadData()
        }
        // A new quote rewrites orderId, which re-runs its setter. A pre_times of 0 or less becomes
        // "0", and setPreTime shows that as immediate delivery. The time is replaced only while
        // the user has not picked one.
        mainViewModel.deliveryFee.observe(this) {
            orderId = it.orderId ?: ""
            binding.tvFromMark.text = "${it.order_from} #${it.order_mark}"
            binding.tvSendTime.text = TimeUtils.getMDHMDate(it.order_time)
            if (!viewModel.isUserSelectTime) {
                val timeString = if (it.pre_times > 0) {
                    PreTimeUtils.getPreTims(it.pre_times)
                } else {
                    "0"
                }
                setPreTime(timeString)
            }
            // An is_mt_focus_order of 1 hides the self-delivery section. The weight and tips rows
            // also refuse edits for such orders.
            if (it.is_mt_focus_order == 1) {
                setSelfVisble(false)
            }
        }
        // A log_id of "0" or "-1" gets a fixed label. For a real coupon, a selected platform whose
        // coupon_info.type is "1" shows its amount with the discount-coupon suffix; otherwise the
        // coupon's own coupon_desc is shown.
        viewModel.getSelectCoupon().observe(this) {
            binding.tvCoupon.text = if (it != null) {
                if (it.log_id == "0") {
                    "未使用优惠券"
                } else if (it.log_id == "-1") {
                    "无可用券"
                } else {
                    if (viewModel.selectDelivery.value?.coupon_info?.type == "1") {
                        (viewModel.selectDelivery.value?.coupon_info?.amount) + "折折扣券"
                    } else {
                        it.coupon_desc
                    }
                }
            } else {
                "无可用券"
            }
        }
        if (viewModel.selectDelivery.value == null) viewModel.setSelectDelivery(null)
        // disPayWay itself writes one of these two fixed labels. Excluding them keeps this
        // observer from calling disPayWay again for its own output.
        viewModel.showPayAwayString.observe(this) {
            binding.tvPayAway.text = it
            if (viewModel.selectDelivery.value != null && getTotalFee() == 0f && it != "扣储备金" && it != "事后结算") {
                disPayWay()
            }
            // The balance in brackets appears only while the reserve-deduction label is shown.
            if (it.contains("扣储备金")) {
                binding.tvMoney.text = "(￥${viewModel.balance})"
            } else {
                binding.tvMoney.text = ""
            }
        }
        // When self delivery is open and the caller passed select_self as true, the merchant
        // option (type 0) is preselected.
        viewModel.isOpenSelfDelivery.observe(this) {
            setSelfVisble(it == true)
            if (it == true) {
                if (arguments?.getBoolean("select_self") == true) {
                    selfDelivery(0)
                }
            }
        }
        // Name and phone are shown only when the rider has both an id and a courier_name;
        // otherwise the add-courier prompt is shown.
        viewModel.selfRider.observe(this) {
            binding.tvAddCourierInfo.text = if (it == null || it.id == null || it.courier_name == null) {
                "点击添加配送员信息"
            } else {
                "${it.courier_name} ${it.courier_tel}"
            }
        }
    }

    /**
     * Shows or hides the self-delivery title, divider and row together.
     */
    private fun setSelfVisble(isVisible: Boolean) {
        binding.llSelfTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.viewSelfDivider.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.llSelfDelivery.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 获取总费用
     */
    private fun getTotalFee(): Float {
        // fee is a numeric string; a non-numeric value counts as 0. Example:
        // fee "12.5" with tips 3 gives 15.5.
        return ((viewModel.selectDelivery.value?.fee ?: "0").toFloatOrNull() ?: 0f) + viewModel.tips
    }


    /**
     * Recomputes the total instead of trusting the caller. At 0 the row is disabled and greyed,
     * and the label is forced: payAway "2" gives the reserve-deduction label, and "1" or any other
     * value gives the settle-later label. A nonzero total re-enables the row in black.
     */
    private fun disPayWay() {
        if (getTotalFee() == 0f) {
            binding.llPayAway.isEnabled = false
            binding.tvPayAway.setTextColor(resources.getColor(R.color.grey_light_D8))
            binding.ivPayAwayInto.imageTintList = resources.getColorStateList(R.color.grey_light_D8)
            viewModel.setShowPayAwayString(if (viewModel.payAway == "2") {
                "扣储备金"
            } else if (viewModel.payAway == "1") {
                "事后结算"
            } else {
                "事后结算"
            })
        } else {
            binding.llPayAway.isEnabled = true
            binding.tvPayAway.setTextColor(resources.getColor(R.color.black))
            binding.ivPayAwayInto.imageTintList = resources.getColorStateList(R.color.black)
        }

    }


    /**
     * observe() runs first, so the orderId and delivery list assigned below already have their
     * observers registered.
     */
    override fun initVariables() {
        observe()
        viewModel.getMerchantInfo()
        compositeDisposable = CompositeDisposable()
        orderId = arguments?.getString("orderId") ?: ""
        // Fills the shared list from the "delivery" argument, which feeds the deliveryList
        // observer.
        mainViewModel.setDeliveryList(arguments?.getParcelableArrayList<Delivery>("delivery"))
        binding.tvFromMark.text = "${arguments?.getString("order_from")} #${arguments?.getString("order_mark")}"
        binding.tvSendTime.text = TimeUtils.getMDHMDate(arguments?.getLong("order_time", 0) ?: 0)
        val preTimes = arguments?.getLong("pre_times", 0) ?: 0
        // show_self defaults to true when the argument is missing.
        setSelfVisble(arguments?.getBoolean("show_self", true) ?: true)
        // Unlike the deliveryFee observer, this passes the immediate-delivery label itself rather
        // than "0". setPreTime still yields preTime 0 because the label has no colon.
        val timeString = if (preTimes > 0) {
            PreTimeUtils.getPreTims(preTimes)
        } else {
            "立即送达"
        }
        setPreTime(timeString)
        binding.viewEmpty.setOnClickListener {
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.llPreTime.setOnClickListener {
            pickerViewPreTime.show()
        }
        // Opens the user-center module and closes this dialog.
        binding.llDeliveryAuth.setOnClickListener {
            startActivity(Intent(mActivity, MyFlutterActivity::class.java).putExtra("module", "userCenter"))
            dismiss()
        }
        binding.tvSendOrder.setOnClickListener {
            sendDelivery()
        }
        binding.tvAddCourierInfo.setOnClickListener {
            addCourierInfo()
        }
        binding.llSelfDelivery.setOnClickListener {
            selfDelivery(0)
        }
        binding.llSelfOther.setOnClickListener {
            selfDelivery(1)
        }
        adapter = Adapter()
        binding.recyclerView.adapter = adapter

        binding.llWeight.setOnClickListener {
            // Orders with is_mt_focus_order set to 1 refuse weight edits and show a toast instead.
            if (mainViewModel.deliveryFee.value?.is_mt_focus_order == 1) {
                toast("请前往美团聚合商户端操作修改重量")
                return@setOnClickListener
            }
            // Parses the "kg" label back into an Int. Any text that is not a whole number, such as
            // "1.5kg", falls back to 1.
            val weight = try {
                binding.tvWeight.text.toString().replace("kg", "").toInt()
            } catch (e: Exception) {
                1
            }
            WeightDialog().show(childFragmentManager, weight, WeightChangeHandler(this))
        }

        // Both the question button and the cancel text toggle between the platform list and the
        // fee breakdown.
        binding.btQuestion.setOnClickListener {
            changeShowView()
        }
        binding.tvCancel.setOnClickListener {
            changeShowView()
        }
        binding.tvCalcRule.setOnClickListener {
            // Passes the selected platform's fee_desc, which is null when nothing is selected.
            startActivity(Intent(requireActivity(), CalcRuleActivity::class.java).putExtra("calcDesc", viewModel.selectDelivery.value?.fee_desc))
        }
        binding.llCoupon.setOnClickListener {
            // The picker opens on the current coupon_id, or "-1" when there is none. After a pick,
            // the log_id is stored and a fresh quote is requested only when show_prices is "1".
            SelectCouponDialog().show(childFragmentManager, viewModel.selectDelivery.value?.coupon_id ?: "-1") {
                viewModel.selectCouponId = it.log_id
                if (mainViewModel.deliveryFee.value?.show_prices == "1") getServerDelivery()
            }
        }
        binding.rvMoney.layoutManager = LinearLayoutManager(context)
        // MoneyList reads viewModel.moneyList directly, so the notifyDataSetChanged calls in the
        // selectDelivery observer refresh it.
        binding.rvMoney.adapter = MoneyList()

        binding.llPreTime.setOnClickListener {
            AppointmentTimeDialog().show(childFragmentManager, AppointmentTimeHandler(this))
        }

        binding.llPayAway.setOnClickListener {
            // The choices come from getPayList(), and PayAwayTextHandler receives the picked
            // entry.
            StringListDialog().show(childFragmentManager, viewModel.getPayList(), PayAwayTextHandler(this))
        }

        binding.llTips.setOnClickListener {
            if (mainViewModel.deliveryFee.value?.is_mt_focus_order == 1) {
                toast("请前往美团聚合商户端操作追加小费")
                return@setOnClickListener
            }
            // The dialog opens with the current tips, and TipChangeHandler receives the new value.
            AddMoneyDialog().show(childFragmentManager, viewModel.tips, TipChangeHandler(this))
        }
    }

    /**
     * Asks for a new quote using the weight without its "kg" suffix, the chosen time index, the
     * selected coupon log_id and the tips.
     */
    internal fun getServerDelivery() {
        mainViewModel.getServerDelivery(
            orderId,
            binding.tvWeight.text.toString().replace("kg", ""),
            viewModel.timeIndex.toString(),
            viewModel.selectCouponId,
            viewModel.tips.toString())
    }


    /**
     * Swaps the platform panel and button row with clMoneyList, or back. The incoming panel
     * becomes visible at alpha 0. After layout (post), it slides up from its own height to 0 over
     * 200 ms and turns opaque when the slide starts. For example, a 300 px panel starts 300 px
     * lower. The post is needed because height is 0 before measuring.
     */
    private fun changeShowView() {
        if (binding.linearLayoutCompat.visibility == View.VISIBLE) {
            binding.linearLayoutCompat.clearAnimation()
            binding.clMoneyList.clearAnimation()
            binding.clMoneyList.alpha = 0f
            binding.clMoneyList.visibility = View.VISIBLE
            binding.linearLayoutCompat.visibility = View.GONE
            binding.llButtonList.visibility = View.GONE
            binding.clMoneyList.post {
                val animation = TranslateAnimation(0f, 0f, binding.clMoneyList.height.toFloat(), 0f)
                animation.duration = 200
                animation.fillAfter = true
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        binding.clMoneyList.alpha = 1f
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                binding.clMoneyList.startAnimation(animation)
            }
        } else {
            // Mirror of the branch above, bringing the platform panel and the button row back.
            binding.clMoneyList.clearAnimation()
            binding.linearLayoutCompat.clearAnimation()
            binding.linearLayoutCompat.alpha = 0f
            binding.linearLayoutCompat.visibility = View.VISIBLE
            binding.llButtonList.visibility = View.VISIBLE
            binding.clMoneyList.visibility = View.GONE
            binding.linearLayoutCompat.post {
                val animation = TranslateAnimation(0f, 0f, binding.linearLayoutCompat.height.toFloat(), 0f)
                animation.duration = 200
                animation.fillAfter = true
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        binding.linearLayoutCompat.alpha = 1f
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                binding.linearLayoutCompat.startAnimation(animation)
            }
        }
    }

    override fun fetchData() {
        val availableDeliveries = mainViewModel.deliveries.filter { it.status == "200" }
        availableDeliveries.forEach {
            viewModel.selectDelivery.value?.delivery == it.delivery
        }
        // Re-applies the bottom bar only when a platform is already selected, then refreshes the
        // empty-state views.
        viewModel.selectDelivery.value?.let {
            setBottomState(it)
        }
        loadData()
    }


    /**
     * An empty deliveries list shows the authorization entry and the no-platform text; any entry
     * hides both.
     */
    private fun loadData() {
        val deliveries = mainViewModel.deliveries
        if (deliveries.isEmpty()) {
            binding.llDeliveryAuth.visibility = View.VISIBLE
            binding.tvNoDeliveries.visibility = View.VISIBLE
        } else {
            binding.llDeliveryAuth.visibility = View.GONE
            binding.tvNoDeliveries.visibility = View.GONE
        }
    }

    /**
     * Hides every bottom-bar view, then shows one arrangement. sendMode 1 gives the self-delivery
     * label and the send button. An empty list gives a no-platform message, and a null selection
     * gives a choose-platform prompt. Otherwise the fee is shown, with a discount note when fee
     * differs from original_price.
     */
    private fun setBottomState(it: Delivery?) {
        binding.tvNoDeliveriesBottom.visibility = View.GONE
        binding.tvMultiDeliveries.visibility = View.GONE
        binding.llSingleDelivery.visibility = View.GONE
        binding.viewBlue.visibility = View.GONE
        binding.tvSendOrder.visibility = View.GONE
        binding.tvSelfDelivery.visibility = View.GONE
        if (sendMode == 1) {
            binding.tvSelfDelivery.visibility = View.VISIBLE
            binding.tvSelfDelivery.text = "商家自配送"
            binding.viewBlue.visibility = View.VISIBLE
            binding.tvSendOrder.visibility = View.VISIBLE
        } else {
            if (mainViewModel.deliveries.isEmpty()) {
                binding.tvNoDeliveriesBottom.visibility = View.VISIBLE
                binding.tvNoDeliveriesBottom.text = "暂无配送平台可选择"
            } else {
                if (it == null) {
                    binding.tvNoDeliveriesBottom.visibility = View.VISIBLE
                    binding.tvNoDeliveriesBottom.text = "请选择配送平台"
                } else {
                    binding.llSingleDelivery.visibility = View.VISIBLE
                    setTvFeeText(it.fee)
                    // This compares strings, so "10" and "10.0" count as different and would show
                    // the discount note.
                    if (it.fee == it.original_price) {
                        binding.tvDiscountFee.visibility = View.GONE
                    } else {
                        binding.tvDiscountFee.visibility = View.VISIBLE
                        binding.tvDiscountFee.text = "已优惠￥${it.discount_fee}"
                    }
                    binding.viewBlue.visibility = View.VISIBLE
                    binding.tvSendOrder.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows fee plus tips through Float.toString; a null or non-numeric fee shows "0". For
     * example, fee "12" with tips of 2 shows "14.0". disPayWay then re-applies the pay-method lock
     * for the new total.
     */
    internal fun setTvFeeText(fee: String?) {
        binding.tvFee.text = try {
            (fee!!.toFloat() + viewModel.tips).toString()
        } catch (e: Exception) {
            "0"
        }
        disPayWay()
    }


    /**
     * 设置时间
     */
    internal fun setPreTime(timeString: String) {
        // "0" means immediate delivery for both labels. tvPreTimes strips any existing delivery
        // suffix before adding one, so "12:30送达" and "12:30" both end as "12:30送达".
        binding.tvPreTime.text = if (timeString == "0") {
            "立即送达"
        } else {
            timeString
        }
        binding.tvPreTimes.text = if (timeString == "0") {
            "立即送达"
        } else {
            timeString.replace("送达", "") + "送达"
        }

        // Only a string with a colon is treated as a clock time. Anything else, including the
        // immediate label, gives 0.
        preTime = if (timeString.contains(":")) {
            PreTimeUtils.getPreTime(timeString.replace("送达", ""))
        } else {
            0
        }
    }


    /**
     * 下单
     */
    private fun sendDelivery() {
        // Platform mode goes to sendDeliveryOrder. Self mode takes the name and phone from the
        // merchant info for type 0 or from the picked rider for type 1, and stops with a toast if
        // either is null or empty.
        if (sendMode == 0) {
            sendDeliveryOrder()
        } else {
            val name = if (viewModel.selfType == 0) {
                viewModel.merchant?.merchant_name
            } else {
                viewModel.selfRider.value?.courier_name
            }
            if (name.isNullOrEmpty()) {
                toast("骑手姓名不能为空")
                return
            }
            val tel = if (viewModel.selfType == 0) {
                viewModel.merchant?.contact_tel
            } else {
                viewModel.selfRider.value?.courier_tel
            }
            if (tel.isNullOrEmpty()) {
                toast("骑手电话不能为空")
                return
            }
            showProgressDialog()
            // For a single order only success is handled, and the callbacks run after the user
            // confirms the dialog. For a batch, more than 10 orders gives a toast and resets
            // isBatch; otherwise SendStateDialog shows the counts. Neither path dismisses this
            // dialog.
            mainViewModel.selfDeliveryOrder(orderId, name, tel, preTime.toString()) { i, msg, res ->
                dismissProgressDialog()
                if (!orderId.contains(",")) {
                    if (i == MainActivityViewModel.SEND_STATE_SUCCESS) {
                        DialogUtils.show(this, message = "自配送下单成功！", confirm = "知道了", confirmBlock = {
                            callbacks?.invoke(i, msg, this)
                            disPayWay()
                        })
                    }
                } else if (orderId.contains(",")) {
                    val successCount = res.getString("success_count")
                    val failCount = res.getString("fail_count")
                    val totalCount = res.getString("total_count") //操作总数
                    if (totalCount.toInt() > 10) {
                        toast("操作成功")
                        mainViewModel.isBatch.postValue(false)
                    } else {
                        SendStateDialog().show(childFragmentManager, totalCount.toString(), successCount, failCount) {
                            callbacks?.invoke(MainActivityViewModel.SEND_STATE_SUCCESS, "", this)
                            disPayWay()
                        }
                    }
                }
            }
        }
    }


    private fun sendDeliveryOrder() {
        // Nothing is sent while no platform is selected.
        val selectDelivery = viewModel.selectDelivery.value ?: return
        if (selectDelivery.channel == "4") {
            if (orderId.contains(",")) {
                showProgressDialog()
                // A total above 10 gives a toast and closes the dialog at once. Otherwise
                // SendStateDialog shows the counts, and closing it notifies the caller and then
                // dismisses.
                mainViewModel.batchSendOrders(orderId, viewModel.timeIndex.toString(), viewModel.tips.toString()) {
                    dismissProgressDialog()
                    val successCount = it!!.getString("success_count")
                    val failCount = it.getString("fail_count")
                    val totalCount = it.getString("total_count") // 操作总数
                    if (totalCount.toInt() > 10) {
                        toast("操作成功")
                        dismiss()
                        return@batchSendOrders
                    }
                    SendStateDialog().show(childFragmentManager, totalCount.toString(), successCount, failCount) {
                        // 刷新界面
                        callbacks?.invoke(MainActivityViewModel.SEND_STATE_SUCCESS, "", this)
                        dismiss()
                    }
                }
            } else {
                // Success notifies the caller and closes the dialog. NEED_PAY treats desc as the
                // payment URL and opens it. NOT_RESERVES goes to the caller and leaves the dialog
                // open. OTHER_ERROR goes to the caller and is also shown in a message dialog. Any
                // other code is ignored.
                mainViewModel.sendOrder(orderId, viewModel.getPayType(), selectDelivery.delivery, selectDelivery.coupon_id, binding.tvWeight.text.toString().replace("kg", ""), viewModel.timeIndex.toString(), viewModel.tips.toString()) { code: Int, amount: String?, desc: String?, msg: String? ->
                    when (code) {
                        MainActivityViewModel.SEND_STATE_SUCCESS -> {
                            toast("发往配送成功")
                            callbacks?.invoke(MainActivityViewModel.SEND_STATE_SUCCESS, "", this)
                            dismiss()
                        }
                        MainActivityViewModel.SEND_STATE_NEED_PAY -> {
                            desc?.let {
                                payUrl(desc)
                            }
                        }
                        MainActivityViewModel.SEND_STATE_NOT_RESERVES -> {
                            callbacks?.invoke(MainActivityViewModel.SEND_STATE_NOT_RESERVES, "", this)
                        }
                        MainActivityViewModel.SEND_STATE_OTHER_ERROR -> {
                            callbacks?.invoke(MainActivityViewModel.SEND_STATE_OTHER_ERROR, msg ?: "", this)
                            DialogUtils.show(this, message = msg, confirm = "知道了", confirmBlock = { })
                        }
                    }
                }
            }
        } else {
            // Channels other than 4 send preTime rather than timeIndex. A failure leaves the
            // dialog open and passes failMessage to the caller.
            mainViewModel.sendDeliveryOrder(orderId, selectDelivery.delivery, preTime.toString(), binding.tvWeight.text.toString().replace("kg", ""), viewModel.tips.toString()) { success, failMessage ->
                try {
                    if (success) {
                        toast("发往配送成功")
                        callbacks?.invoke(MainActivityViewModel.SEND_STATE_SUCCESS, "", this)
                        dismiss()
                    } else {
                        callbacks?.invoke(MainActivityViewModel.SEND_STATE_OTHER_ERROR, failMessage, this)
                    }
                } catch (e: Exception) {
                    // 回调时页面可能已关闭
                }
            }
        }
    }

    private fun addCourierInfo() {
        // The picked rider comes back through the selectRider launcher.
        selectRider.launch(Intent(mActivity, RiderManagerActivity::class.java))
    }

    /**
     * Enters self mode: type 0 uses the merchant's name and phone, and type 1 uses the picked
     * rider. The selection is then cleared, so the selectDelivery observer skips
     * cancelSelfDelivery and sendMode stays 1.
     */
    private fun selfDelivery(type: Int) {
        viewModel.selfType = type
        if (type == 0) {
            binding.ivSelfDelivery.setImageResource(R.drawable.select_on)
            binding.ivSelfOther.setImageResource(R.drawable.select_off)
        } else {
            binding.ivSelfOther.setImageResource(R.drawable.select_on)
            binding.ivSelfDelivery.setImageResource(R.drawable.select_off)
        }
        sendMode = 1
        viewModel.setSelectDelivery(null)
        adapter.notifyDataSetChanged()
    }

    /**
     * Called from the selectDelivery observer when a platform is chosen, and that observer then
     * calls setBottomState itself.
     */
    private fun cancelSelfDelivery() {
        binding.ivSelfDelivery.setImageResource(R.drawable.select_off)
        binding.ivSelfOther.setImageResource(R.drawable.select_off)
        sendMode = 0
        viewModel.selectDelivery.value?.let {
            setBottomState(it)
        }
    }

    /**
     * 打开dialog
     */
    fun show(manager: FragmentManager, callbacks: (Int, String, SendOrderDialog) -> Unit) {
        // The tag "sendOrder" identifies this fragment in the manager.
        super.show(manager, "sendOrder")
        this.callbacks = callbacks
    }

    /**
     * Receives a MainActivityViewModel send-state code, a message and this dialog. It is null
     * until show(manager, callbacks) runs, so the ?.invoke calls are skipped before that.
     */
    internal var callbacks: ((Int, String, SendOrderDialog) -> Unit)? = null

    /**
     * Binds mainViewModel.deliveries directly, so every change to the list or the selection is
     * pushed with notifyDataSetChanged.
     */
    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(binding: SendOrderItemBinding) : BaseViewHolder<SendOrderItemBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(SendOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val delivery = mainViewModel.deliveries[position]
            holder.binding.tvDeliveryName.text = delivery.delivery_name
            /**
             * The fee row is shown for status "200" or "310", and the status block for "204" or
             * "311".
             */
            holder.binding.llFee.visibility = if (delivery.status == "200" || delivery.status == "310") View.VISIBLE else View.GONE
            holder.binding.llStatus204.visibility = if (delivery.status == "204" || delivery.status == "311") View.VISIBLE else View.GONE
            /**
             * Status "310" is drawn dimmed, always checked, and given an empty click listener so
             * taps do nothing.
             */
            if (delivery.status == "310") {
                holder.binding.llContent.alpha = 0.6f
                holder.binding.tvFee.text = delivery.fee
                if (delivery.fee == delivery.original_price) {
                    holder.binding.tvDiscountFee.visibility = View.GONE
                } else {
                    holder.binding.tvDiscountFee.visibility = View.VISIBLE
                    holder.binding.tvDiscountFee.text = "已优惠${delivery.discount_fee}元"
                }
                holder.binding.ivSelect.setImageResource(R.drawable.select_on)
                holder.binding.llContent.setOnClickListener { }
            } else {
                if (delivery.status == "200") {
                    holder.binding.llContent.alpha = 1f
                    holder.binding.tvFee.text = delivery.fee
                    if (delivery.fee == delivery.original_price) {
                        holder.binding.tvDiscountFee.visibility = View.GONE
                    } else {
                        holder.binding.tvDiscountFee.visibility = View.VISIBLE
                        holder.binding.tvDiscountFee.text = "已优惠${delivery.discount_fee}元"
                    }
                } else if (delivery.status == "311") {
                    holder.binding.llContent.alpha = 1f
                    holder.binding.tvFee.text = delivery.fee
                    holder.binding.tvStatus204.text = "送达后结算"
                    holder.binding.ivStatus204.visibility = if (TextUtils.isEmpty(delivery.desc)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    holder.binding.ivStatus204.setOnClickListener {
                        toast(delivery.desc)
                    }
                } else if (delivery.status == "312") {
                    holder.binding.llContent.alpha = 1f
                    holder.binding.tvFee.text = delivery.fee
                    holder.binding.tvStatus204.text = ""
                    holder.binding.ivStatus204.visibility = View.GONE
                } else {
                    holder.binding.llContent.alpha = 0.6f
                    holder.binding.tvStatus204.text = "询价失败"
                    holder.binding.ivStatus204.visibility = if (TextUtils.isEmpty(delivery.desc)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    holder.binding.ivStatus204.setOnClickListener {
                        toast(delivery.desc)
                    }
                }
                // The check mark follows a channel match with the current selection.
                if (viewModel.selectDelivery.value?.channel == delivery.channel) {
                    holder.binding.ivSelect.setImageResource(R.drawable.select_on)
                } else {
                    holder.binding.ivSelect.setImageResource(R.drawable.select_off)
                }
                // A listener is set on every bind, replacing the one from a recycled row. Only
                // statuses "200", "311" and "312" can be selected.
                holder.binding.llContent.setOnClickListener {
                    if (delivery.status == "200" || delivery.status == "311" || delivery.status == "312") {
                        viewModel.setSelectDelivery(delivery)
                        notifyDataSetChanged()
                    }
                }
            }
        }

        override fun getItemCount(): Int = mainViewModel.deliveries.size
    }

    inner class MoneyList : RecyclerView.Adapter<MoneyList.ViewHolder>() {

        inner class ViewHolder(binding: SendOrderMoneyBinding) : BaseViewHolder<SendOrderMoneyBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(SendOrderMoneyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Each row shows the amount with the 元 suffix next to its type_desc.
            holder.binding.tvMoney.text = viewModel.moneyList[position].money + "元"
            holder.binding.tvName.text = viewModel.moneyList[position].type_desc
        }

        override fun getItemCount(): Int {
            return viewModel.moneyList.size
        }
    }


    /**
     * The last payment URL handed to payUrl.
     */
    internal var agoPayUrl = ""

    /**
     * 支付链接
     */
    internal fun payUrl(payUrl: String) {
        // Builds a new WebView on every call and sets goToPay so the next onResume polls the
        // payment, then loads the URL.
        agoPayUrl = payUrl
        initWebView()
        goToPay = true
        webView.loadUrl(payUrl)
    }

    override fun onResume() {
        super.onResume()
        // Polls once per payment attempt. A background thread waits 1000 ms before calling
        // getPayStatus, and PayResultHandler gets the result. goToPay is cleared at once so later
        // resumes do not poll again.
        if (goToPay) {
            thread {
                Thread.sleep(1000)
                mainViewModel.getPayStatus(orderId, callback = PayResultHandler(this))
            }
            goToPay = false
        }
    }

    private lateinit var webView: WebView
    private fun initWebView() {
        webView = WebView(requireContext())
        val settings: WebSettings = webView.settings
        settings.loadWithOverviewMode = true
        // JavaScript, popups opened by script and DOM storage are enabled for the payment page.
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.allowContentAccess = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // Mixed HTTP content inside HTTPS pages is blocked on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.webViewClient = MyWebViewClient()
    }

    inner class MyWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            LogUtil.d("PayUrl", url)
            if (url.startsWith("weixin://")) {
                return try {
                    this@SendOrderDialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    true
                } catch (e: Exception) {
                    ToastUtils.toast("该手机没有安装微信")
                    false
                }
            } else if (url.startsWith("alipays://")) {
                try {
                    this@SendOrderDialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    ToastUtils.toast("该手机没有安装支付宝")
                }
                return true
            } else if (url.contains("wx.tenpay.com")) {
                val referer: String = getString(R.string.pay_url)
                val map: MutableMap<String, String> = LinkedHashMap()
                map["Referer"] = referer
                view?.loadUrl("$url&redirect_url=$referer", map)
                return true
            } else if (url.startsWith("http") || url.startsWith("https")) {
                // Plain web URLs use WebViewClient's default handling.
                return super.shouldOverrideUrlLoading(view, url)
            } else {
                // Any other scheme is tried as an external intent; if no activity handles it, the
                // default handling decides.
                return try {
                    this@SendOrderDialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    true
                } catch (e: Exception) {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Any TLS certificate error cancels the load instead of proceeding.
            handler?.cancel()
        }
    }
}
