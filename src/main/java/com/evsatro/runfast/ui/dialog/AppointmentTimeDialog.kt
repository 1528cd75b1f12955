/*
 * Full-screen dialog that lets the user pick a day and then a time slot from the activity-scoped
 * view model's times list, and reports the pick through a callback. fetchData asks the view model
 * to load the times, and the observer refreshes both lists once a non-empty list arrives. The date
 * list sets selectDate, which decides which day's slots the time list shows. A tap in the time
 * list records the day, date, time and indices. OK reports true with those values; cancel or a tap
 * on the empty area reports false with the same values.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.AppointmentTimeDataHolderBinding
import com.evsatro.runfast.databinding.AppointmentTimeDialogBinding
import com.evsatro.runfast.databinding.AppointmentTimeTimeHolderBinding
import com.evsatro.runfast.ui.main.MainActivityViewModel

class AppointmentTimeDialog : BaseDialogFragment<AppointmentTimeDialogBinding>() {
    val mainActivityViewModel by activityViewModels<MainActivityViewModel>()

    // Date row currently shown in the time list; the confirmed pick is kept in selectedDateIndex/selectedTimeIndex
    private var selectDate = 0

    /**
     * These hold the last tapped slot and start empty, 0 or -1 (no slot), so confirming without a tap reports
     * empty strings.
     */
    private var selectTime = ""
    private var selectedDay = ""
    private var selectedDateIndex = 0
    private var selectedTimeIndex = -1
    private var selectedDate = ""

    /**
     * The arguments are the confirmed flag, date, day, time and the dialog itself. No click
     * handler in this class dismisses the dialog, so the receiver gets the instance to act on.
     */
    var callback: ((Boolean, String, String, String, AppointmentTimeDialog) -> Unit)? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AppointmentTimeDialogBinding {
        return AppointmentTimeDialogBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate rather
        // than in initVariables.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun initVariables() {
        // The fragment is the lifecycle owner here. A null or empty list skips the refresh, so
        // both lists keep whatever they showed before.
        mainActivityViewModel.times.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.rvDate.adapter?.notifyDataSetChanged()
                binding.rvTime.adapter?.notifyDataSetChanged()
            }
        }
        // Neither adapter copies the data. Every count and bind reads
        // mainActivityViewModel.times.value afresh, so a refresh only needs notifyDataSetChanged.
        binding.rvDate.layoutManager = LinearLayoutManager(context)
        binding.rvDate.adapter = DateAdapter()
        binding.rvTime.layoutManager = LinearLayoutManager(context)
        binding.rvTime.adapter = TimeAdapter()
        binding.emptyView.setOnClickListener {
            callback?.invoke(false, selectedDate, selectedDay, selectTime, this)
        }
        binding.tvOk.setOnClickListener {
            callback?.invoke(true, selectedDate, selectedDay, selectTime, this)
        }
        binding.tvCancel.setOnClickListener {
            callback?.invoke(false, selectedDate, selectedDay, selectTime, this)
        }
    }

    override fun fetchData() {
        mainActivityViewModel.getTimes_2()
    }

    /**
     * The callback is stored after show. show only commits a fragment transaction, so the views
     * and their click listeners exist only later and still find the callback set.
     */
    fun show(manager: FragmentManager, callback: ((Boolean, String, String, String, AppointmentTimeDialog) -> Unit)?) {
        super.show(manager, "AppointmentTimeDialog")
        this.callback = callback
    }

    inner class DateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = AppointmentTimeDataHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DateViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return mainActivityViewModel.times.value?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as DateViewHolder
            mainActivityViewModel.times.value?.get(position)?.let {
                holder.binding.tv.text = it.day
            }
            // The highlighted row is the day whose slots are being viewed, not the confirmed day,
            // so the two can differ.
            if (selectDate == position) {
                holder.binding.tv.setTextColor(resources.getColor(R.color.black_text_main))
                holder.binding.root.setBackgroundColor(resources.getColor(R.color.transparent))
                holder.binding.root.setBackgroundColor(resources.getColor(R.color.white))
            } else {
                holder.binding.tv.setTextColor(resources.getColor(R.color.grey_dark_text))
                holder.binding.root.setBackgroundColor(resources.getColor(R.color.transparent))
            }

            // The old row and the tapped row are both marked changed before selectDate moves.
            // Their rebinds run later with the new value, so switching from row 0 to row 2
            // unhighlights 0 and highlights 2. The time list is then fully refreshed because its
            // count and contents depend on selectDate.
            holder.binding.root.setOnClickListener {
                notifyItemChanged(selectDate)
                notifyItemChanged(position)
                selectDate = position
                binding.rvTime.adapter?.notifyDataSetChanged()
            }
        }

        inner class DateViewHolder(binding: AppointmentTimeDataHolderBinding) : BaseViewHolder<AppointmentTimeDataHolderBinding>(binding)
    }

    inner class TimeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = AppointmentTimeTimeHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TimeViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // The number of slots comes from the currently viewed day, not from the confirmed one.
            return mainActivityViewModel.times.value?.get(selectDate)?.times?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as TimeViewHolder
            mainActivityViewModel.times.value?.get(selectDate)?.times?.get(position)?.let {
                holder.binding.tvTime.text = it
                holder.binding.root.setOnClickListener { _ ->
                    var selectTimeTemp = ""
                    var selectDayTemp = ""
                    var selectDateTemp = ""
                    val time = mainActivityViewModel.times.value?.get(selectDate)
                    time?.times?.get(position)?.let { selectTimeTemp = it }
                    // The value -1 means nothing has been picked, so there is no old row to clear.
                    // The old index may belong to another day; in that case the rebind only
                    // redraws whatever row sits at that position.
                    if (selectedTimeIndex >= 0) notifyItemChanged(selectedTimeIndex)
                    notifyItemChanged(position)
                    time?.day?.let { selectDayTemp = it }
                    time?.date?.let { selectDateTemp = it }

                    // All five fields are written together, so the reported date, day and time
                    // always come from the same tapped slot.
                    selectedDay = selectDayTemp
                    selectTime = selectTimeTemp
                    selectedTimeIndex = position
                    selectedDateIndex = selectDate
                    selectedDate = selectDateTemp
                }
                // Both the slot index and the day must match. If day 1, slot 3 was picked, slot 3
                // on day 0 stays plain.
                if (selectedTimeIndex == position && selectedDateIndex == selectDate) {
                    holder.binding.tvTime.setTextColor(resources.getColor(R.color.blue_text))
                    holder.binding.lvSelect.visibility = View.VISIBLE
                } else {
                    holder.binding.tvTime.setTextColor(resources.getColor(R.color.black_text_main))
                    holder.binding.lvSelect.visibility = View.GONE
                }
            }
        }

        inner class TimeViewHolder(binding: AppointmentTimeTimeHolderBinding) : BaseViewHolder<AppointmentTimeTimeHolderBinding>(binding)
    }
}
