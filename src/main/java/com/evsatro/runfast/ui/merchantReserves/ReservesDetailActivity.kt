/*
 * Shows a paged list of reserve fund log entries, filtered by a date range and a type, with a
 * total line above the list. initView wires the four range chips and the type row to onClick, and
 * initVariables selects the "today" range and attaches an endless-scroll listener. Every filter
 * change goes through getLogsRefresh, which cancels the running request and restarts at page 1,
 * while scrolling calls getLogs for the next page. The request callbacks, the scroll listener and
 * the adapter share mPage, isLoading, isNoMore, the dates, type and logs, and results are
 * delivered on the main thread.
 */
package com.evsatro.runfast.ui.merchantReserves

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.ReservesDetailActivityBinding
import com.evsatro.runfast.databinding.ReservesDetailItemBinding
import com.evsatro.runfast.listener.EndlessRecyclerOnScrollListener
import com.evsatro.runfast.model.ReservesLog
import com.evsatro.runfast.model.ReservesLogResult
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.ui.dialog.RangeDateDialog
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.LoadMoreWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ReservesDetailActivity : BaseActivityNoP<ReservesDetailActivityBinding>(),
    View.OnClickListener {
    /**
     * Filter sent to getFundLogs; it holds the position chosen in ReservesTypeDialog and starts at
     * 0.
     */
    private var type: Int = 0
    private lateinit var logAdapter: Adapter
    private lateinit var adapter: LoadMoreWrapper
    /**
     * Set in onStart and cleared in onFinish, so onLoadMore does not start a second page request
     * while one is running.
     */
    private var isLoading = false
    /**
     * Becomes true when a page after the first comes back empty, which stops scroll loading; only
     * a later non-empty page sets it back to false.
     */
    private var isNoMore = false
    /**
     * Produces yyyy-MM-dd strings, used both as request parameters and in tvDate, with the
     * device's default locale and time zone.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
    private var startDate = ""
    private var endDate = ""

    override fun getViewBinding(): ReservesDetailActivityBinding {
        return ReservesDetailActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rlHead.tvTitle.text = "交易明细"

        binding.tvToday.setOnClickListener(this)
        binding.tvWeek.setOnClickListener(this)
        binding.tvMonth.setOnClickListener(this)
        binding.tvFilter.setOnClickListener(this)

        binding.llType.setOnClickListener(this)
    }

    override fun initVariables() {
        setFilterLayout(0)
        // startDate and endDate start empty, so today's range is set here before any request reads
        // them.
        setDates(getTodayDates())

        logAdapter = Adapter()
        // The RecyclerView gets the wrapper, not logAdapter, so load-state changes and refresh
        // notifications go through the wrapper.
        adapter = LoadMoreWrapper(logAdapter)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                if (!isNoMore && !isLoading) {
                    adapter.setLoadState(adapter.LOADING)
                    getLogs()
                }
            }
        })
    }

    override fun fetchData() {
        getLogsRefresh()
    }

    /**
     * Next page to request: getLogsRefresh resets it to 1, and it only advances after a non-empty
     * page.
     */
    private var mPage = 1
    /**
     * Keeps the latest request so a refresh can cancel it before its results mix with the new
     * filter's list.
     */
    private var logsDisposable: Disposable? = null
    private fun getLogs() {
        // Runs the request on the IO scheduler and handles results on the main thread; it is added
        // to composite as well as kept in logsDisposable.
        val d = RetrofitWrap.getApi().getFundLogs(startDate,endDate,type,mPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<ReservesLogResult>() {
                override fun onStart() {
                    super.onStart()
                    // The first page shows the blocking progress dialog, and later pages show the
                    // loading footer instead.
                    if (mPage == 1) {
                        showProgressDialog()
                    } else {
                        adapter.setLoadState(adapter.LOADING)
                    }
                    isLoading = true
                }

                override fun onFinish() {
                    super.onFinish()
                    // Runs after every page, including pages that showed no dialog.
                    dismissProgressDialog()
                    isLoading = false
                }

                override fun onFail(error: NetErrorException) {
                    super.onFail(error)
                    adapter.setLoadState(adapter.GONE)
                }

                override fun onSuccess(res: ReservesLogResult) {
                    // total is compared as the string "0", so a value such as "0.00" would still
                    // be shown.
                    if(res.total=="0"){
                        binding.tvTotal.visibility = View.GONE
                    }else{
                        binding.tvTotal.visibility = View.VISIBLE
                        binding.tvTotal.text = "储备金共消耗" + res.total + "元"
                    }

                    // Old rows are cleared before the emptiness check, so a refresh with no
                    // results leaves no stale entries behind.
                    if (mPage == 1) {
                        logs.clear()
                        adapter.notifyDataSetChanged()
                    }
                    // An empty first page swaps the list for llNoLog and returns, leaving mPage at
                    // 1 and isNoMore as it was.
                    if (mPage == 1 && res.list.isEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.llNoLog.visibility = View.VISIBLE
                        return
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.llNoLog.visibility = View.GONE
                    }
                    // For example, if page 3 comes back empty, the footer switches to LOADING_END,
                    // isNoMore becomes true and mPage stays 3.
                    if (res.list.isEmpty()) {
                        adapter.setLoadState(adapter.LOADING_END)
                        isNoMore = true
                        return
                    }

                    // The rows are appended and mPage is advanced, so the next scroll asks for the
                    // following page.
                    logs.addAll(res.list)
                    adapter.setLoadState(adapter.LOADING_COMPLETE)
                    mPage++
                    isNoMore = false
                }

            })
        composite.add(d)
        logsDisposable = d
    }

    private fun getLogsRefresh() {
        // The old request is disposed first so its callbacks cannot touch the reset state, and
        // isLoading is cleared so the new request is not blocked by the cancelled one's flag.
        logsDisposable?.dispose()
        isLoading = false
        mPage = 1
        getLogs()
    }

    /**
     * Expects index 0 to be the start and index 1 to be the end; tvDate shows both.
     */
    private fun setDates(dates: Array<String>) {
        startDate = dates[0]
        endDate = dates[1]

        binding.tvDate.text = "$startDate 至 $endDate"
    }

    /**
     * Indexes 0 to 3 map to today, week, month and custom range. Every chip is reset to unselected
     * before one is highlighted, and any other index throws.
     */
    private fun setFilterLayout(position: Int) {
        val views = arrayOf<TextView>(
            binding.tvToday,
            binding.tvWeek,
            binding.tvMonth,
            binding.tvFilter
        )
        for (v: TextView in views) {
            v.setBackgroundResource(R.drawable.white)
            v.setTextColor(resources.getColor(R.color.main))
        }

        views[position].setBackgroundResource(R.drawable.bg_corner_17dp_main)
        views[position].setTextColor(Color.WHITE)
    }

    /**
     * Both ends are the current date, so the range covers a single day.
     */
    private fun getTodayDates(): Array<String> {
        val calendar: Calendar = Calendar.getInstance()

        val startDate = dateFormatter.format(calendar.time)
        val endDate = dateFormatter.format(calendar.time)

        return arrayOf(startDate, endDate)
    }

    private fun getWeekDates(): Array<String> {
        val calendar: Calendar = Calendar.getInstance()
        // Moves to the Sunday that starts the current week, whatever the locale's first day.
        calendar.firstDayOfWeek = Calendar.SUNDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        val startDate = dateFormatter.format(calendar.time)

        // Resets to now because the set call above moved the calendar back, so the end is always
        // today.
        calendar.time = Date()
        val endDate = dateFormatter.format(calendar.time)

        return arrayOf(startDate, endDate)
    }

    private fun getMonthDates(): Array<String> {
        val calendar: Calendar = Calendar.getInstance()
        // The start is the 1st of the current month, and a fresh Calendar gives today as the end.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = dateFormatter.format(calendar.time)

        val calendar2: Calendar = Calendar.getInstance()
        val endDate = dateFormatter.format(calendar2.time)

        return arrayOf(startDate, endDate)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_today -> {
                setFilterLayout(0)
                setDates(getTodayDates())
                getLogsRefresh()
            }

            R.id.tv_week -> {
                setFilterLayout(1)
                setDates(getWeekDates())
                getLogsRefresh()
            }

            R.id.tv_month -> {
                setFilterLayout(2)
                setDates(getMonthDates())
                getLogsRefresh()
            }

            R.id.tv_filter -> {
                // The custom chip is highlighted at once, but the dates and list change only when
                // the dialog's callback fires.
                setFilterLayout(3)
                val dialog = RangeDateDialog.newInstance(null)
                dialog.pickRangeDate { start: String, end: String ->
                    setDates(arrayOf(start, end))
                    getLogsRefresh()
                }

                dialog.show(supportFragmentManager, null)
            }

            R.id.ll_type->{
                // Passes the current type so the dialog can start from it; the callback stores the
                // chosen position and reloads.
                val bundle = Bundle()
                bundle.putInt("type",type)

                val dialog = ReservesTypeDialog.newInstance(bundle)
                dialog.confirmType { position, typeDesc ->
                    type = position
                    binding.tvType.text = typeDesc

                    getLogsRefresh()
                }

                dialog.show(supportFragmentManager,null)
            }

            else -> {}
        }
    }

    /**
     * Filled and cleared by getLogs and read by position in Adapter; both run on the main thread.
     */
    private val logs: MutableList<ReservesLog> = ArrayList()
    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(binding: ReservesDetailItemBinding) :
            BaseViewHolder<ReservesDetailItemBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ReservesDetailItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = logs[position]

            holder.binding.tvTypeDesc.text = data.type_desc
            // Negative amounts keep the minus sign from toString, and zero or positive amounts get
            // a "+" prefix, with a different colour for each case.
            if (data.money < 0) {
                holder.binding.tvMoney.setTextColor(-1362892)
                holder.binding.tvMoney.text =
                    CommonUtils.subZeroAndDot(data.money.toString()) + "元"
            } else {
                holder.binding.tvMoney.setTextColor(-16265863)
                holder.binding.tvMoney.text =
                    "+" + CommonUtils.subZeroAndDot(data.money.toString()) + "元"
            }
            holder.binding.tvCreateTime.text = data.create_time

            // The order-number row shows only for a non-empty value other than "0". Both branches
            // set its visibility because view holders are recycled.
            if (!TextUtils.isEmpty(data.trade_no) && data.trade_no!="0") {
                holder.binding.llTradeNo.visibility = View.VISIBLE
                holder.binding.tvTradeNo.text = "外卖订单编号:" + data.trade_no
                holder.binding.btnCopy.setOnClickListener { CommonUtils.copy(data.trade_no) }
            } else {
                holder.binding.llTradeNo.visibility = View.GONE
            }
        }

        // Counts only the log rows; any footer rows come from LoadMoreWrapper.
        override fun getItemCount(): Int {
            return logs.size
        }
    }
}
