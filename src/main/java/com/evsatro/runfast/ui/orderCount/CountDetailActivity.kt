/*
 * Shows a paged list of count log entries for a date range and a type, loaded through
 * RetrofitWrap.api.getPackageLogs. The date tabs, the custom range dialog and the type dialog each
 * update startDate/endDate or type, then call getLogsRefresh. getLogsRefresh drops any pending
 * request, resets mPage to 1 and calls getLogs. Each successful page is appended to logs, which
 * the inner Adapter reads directly; LoadMoreWrapper wraps that adapter to show a footer load
 * state. The scroll listener asks for the next page only while both isNoMore and isLoading are
 * false.
 */
package com.evsatro.runfast.ui.orderCount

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
import com.evsatro.runfast.databinding.CountDetailActivityBinding
import com.evsatro.runfast.databinding.CountDetailItemBinding
import com.evsatro.runfast.listener.EndlessRecyclerOnScrollListener
import com.evsatro.runfast.model.CountLog
import com.evsatro.runfast.model.CountLogResult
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

class CountDetailActivity : BaseActivityNoP<CountDetailActivityBinding>() ,View.OnClickListener{
    /**
     * Set true in onStart and false in onFinish, so the scroll listener cannot start a second page
     * request while one is running.
     */
    private var isLoading = false
    /**
     * Sent to the API as the type filter; replaced by the position chosen in CountTypeDialog.
     */
    private var type = 0
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
    private var startDate = ""
    private var endDate = ""
    /**
     * Becomes true only when a page after the first comes back empty, and false again after any
     * non-empty page.
     */
    private var isNoMore = false
    /**
     * The page number the next getLogs call will request. A value of 1 means the response replaces
     * the list instead of extending it.
     */
    private var mPage = 1
    private val logs: MutableList<CountLog> = ArrayList()
    /**
     * Kept so getLogsRefresh can dispose an in-flight request; otherwise a stale page could arrive
     * after the reset and be appended to the new list.
     */
    private var logsRequest: Disposable? = null
    private lateinit var logAdapter: Adapter
    private lateinit var adapter: LoadMoreWrapper
    override fun getViewBinding(): CountDetailActivityBinding =
        CountDetailActivityBinding.inflate(layoutInflater)

    override fun initView() {
        binding.rlHead.tvTitle.text="交易明细"
        binding.tvToday.setOnClickListener(this)
        binding.tvWeek.setOnClickListener(this)
        binding.tvMonth.setOnClickListener(this)
        binding.tvFilter.setOnClickListener(this)
        binding.llType.setOnClickListener(this)
    }

    /**
     * Starts on the Today tab, with start and end both set to today's date.
     */
    override fun initVariables() {
        setFilterLayout(0)
        setDates(getTodayDates())
        logAdapter = Adapter()
        adapter = LoadMoreWrapper(logAdapter)
        binding.recyclerView.adapter=adapter
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                if (!isNoMore) {
                    if (!isLoading) {
                        adapter.setLoadState(adapter.LOADING)
                        getLogs()
                    }
                }
            }
        })
    }

    override fun fetchData() {
        getLogsRefresh()
    }

    /**
     * Reads startDate, endDate, type and mPage at call time, so callers must set them before
     * calling.
     */
    private fun getLogs() {
        val subscribeWith = RetrofitWrap.api.getPackageLogs(startDate, endDate, type, mPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<CountLogResult>() {
                override fun onStart() {
                    super.onStart()
                    // The first page shows a blocking progress dialog, while later pages show the
                    // footer's loading state instead.
                    if (mPage == 1) {
                        showProgressDialog()
                    } else {
                        adapter.setLoadState(adapter.LOADING)
                    }
                    isLoading = true
                }

                override fun onFinish() {
                    super.onFinish()
                    // Runs after every page, including later pages that never showed the dialog.
                    dismissProgressDialog()
                    isLoading = false
                }

                // mPage is not advanced on failure, so the next scroll retries the same page.
                override fun onFail(error: NetErrorException) {
                    super.onFail(error)
                    adapter.setLoadState(adapter.GONE)
                }

                override fun onSuccess(res: CountLogResult) {
                    // total arrives as a string and is compared to "0": "0" hides the summary,
                    // while "12" shows it with that count.
                    if (res.total.equals("0")) {
                        binding.tvTotal.visibility = View.GONE
                    } else {
                        binding.tvTotal.visibility = View.VISIBLE
                        binding.tvTotal.text = "订单条数共消耗${res.total}条"
                    }
                    // Clearing before any other check makes a refresh replace the old rows, even
                    // when the new first page is empty.
                    if (mPage == 1) {
                        logs.clear()
                        adapter.notifyDataSetChanged()
                    }
                    // An empty first page shows the placeholder and returns with mPage still 1.
                    if (mPage == 1 && res.list.isEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.llNoLog.visibility = View.VISIBLE
                        return
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.llNoLog.visibility = View.GONE
                    // An empty later page marks the end, so onLoadMore stops requesting further
                    // pages.
                    if (res.list.isEmpty()) {
                        adapter.setLoadState(adapter.LOADING_END)
                        isNoMore = true
                        return
                    }
                    // Rows are appended before the page number moves on. For example, after page 1
                    // succeeds with rows, mPage becomes 2.
                    logs.addAll(res.list)
                    adapter.setLoadState(adapter.LOADING_COMPLETE)
                    mPage++
                    isNoMore = false
                }
            })
        logsRequest = subscribeWith
        composite.add(subscribeWith)
    }


    private fun getLogsRefresh() {
        logsRequest?.dispose()
        mPage = 1
        getLogs()
    }

    /**
     * Expects at least two elements: start at index 0 and end at index 1.
     */
    private fun setDates(dates: Array<String>) {
        startDate = dates[0]
        endDate = dates[1]
        binding.tvDate.text="$startDate 至 $endDate"
    }

    /**
     * position indexes views: 0 Today, 1 Week, 2 Month, 3 Filter. Every tab is first reset to the
     * plain style, then only the chosen one is highlighted.
     */
    private fun setFilterLayout(position: Int) {
        val views = arrayOf(binding.tvToday, binding.tvWeek, binding.tvMonth, binding.tvFilter)

        views.forEach { view: TextView ->
            view.setBackgroundResource(R.drawable.white)
            view.setTextColor(resources.getColor(R.color.main))
        }

        views[position].setBackgroundResource(R.drawable.bg_corner_17dp_main)
        views[position].setTextColor(Color.WHITE)
    }

        /**
         * Start and end are the same day, both formatted from the current time.
         */
        private fun getTodayDates(): Array<String> {
        val calendar = Calendar.getInstance()
        val startDate = dateFormatter.format(calendar.time)
        val endDate = dateFormatter.format(calendar.time)
        return arrayOf(startDate, endDate)
    }

    /**
     * Start is the Sunday that starts the current week, whatever the locale; end is today. For
     * example, a Wednesday gives Sunday through that Wednesday.
     */
    private fun getWeekDates(): Array<String> {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.SUNDAY
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        val startDate: String = dateFormatter.format(calendar.time)
        val cal = Calendar.getInstance()
        val endDate: String = dateFormatter.format(cal.time)
        return arrayOf(startDate, endDate)
    }

    /**
     * Runs from the first of the current month to today. For example, on the 17th it gives the 1st
     * through the 17th.
     */
    private fun getMonthDates(): Array<String> {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        val startDate = dateFormatter.format(calendar.time)
        val cal = Calendar.getInstance()
        val endDate: String = dateFormatter.format(cal.time)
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
            // The Filter tab is highlighted at once, but the dates and the list change only when
            // the dialog's callback delivers a range.
            R.id.tv_filter -> {
                setFilterLayout(3)
                val dialog = RangeDateDialog.newInstance(null)
                dialog.pickRangeDate { startDate, endDate ->
                    setDates(arrayOf(startDate, endDate))
                    getLogsRefresh()
                }
                dialog.show(supportFragmentManager, null)
            }
            // The current type goes into the bundle under "type", and the position passed back by
            // the callback becomes the new type.
            R.id.ll_type->{
                val bundle=Bundle()
                bundle.putInt("type",type)
                val dialog=CountTypeDialog.newInstance(bundle)
                dialog.confirmType { position, typeTxt ->
                    type=position
                    binding.tvType.text=typeTxt
                    getLogsRefresh()
                }
                dialog.show(supportFragmentManager,null)
            }
        }
    }
    /**
     * Holds no data of its own; it binds rows straight from the activity's logs list.
     */
    inner class Adapter() :
        RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(binding: CountDetailItemBinding) :
            BaseViewHolder<CountDetailItemBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                CountDetailItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val log: CountLog = logs[position]
            holder.binding.tvTypeDesc.text=log.type_desc
            // Negative counts already carry a minus sign, so only zero or positive counts get a
            // "+" prefix. For example, -3 shows "-3条" and 5 shows "+5条", each in its own color.
            if (log.package_count < 0) {
                holder.binding.tvPackageCount.setTextColor(-0x14cbcc)
                holder.binding.tvPackageCount.text="${log.package_count}条"
            } else {
                holder.binding.tvPackageCount.setTextColor(-0xf83287)
                holder.binding.tvPackageCount.text="+${log.package_count}条"
            }
            holder.binding.tvCreateTime.text=log.create_time
            // The trade number row and its copy button appear only when trade_no is non-empty and
            // not "0"; otherwise the row is hidden.
            if (!TextUtils.isEmpty(log.trade_no) && log.trade_no != "0") {
                holder.binding.llTradeNo.visibility=View.VISIBLE
                holder.binding.tvTradeNo.text="外卖订单编号:${log.trade_no}"
                holder.binding.btnCopy.setOnClickListener { CommonUtils.copy(log.trade_no) }
            } else {
                holder.binding.llTradeNo.visibility=View.GONE
            }
        }

        override fun getItemCount(): Int {
            return logs.size
        }
    }
}
