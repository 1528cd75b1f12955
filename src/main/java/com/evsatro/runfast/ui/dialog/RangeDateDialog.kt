/*
 * Shows a full-screen calendar in range-selection mode and returns the first and last selected
 * dates as yyyy-MM-dd strings through the callback set by pickRangeDate. initVariables sets up the
 * picker and the buttons. Cancel or a tap on the empty area dismisses without a callback, while
 * confirm validates, formats and then dismisses.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.RangeDateDialogBinding
import com.evsatro.runfast.views.rangedatepicker.CalendarPickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RangeDateDialog : BaseDialogFragment<RangeDateDialogBinding>() {

    private var pickRangeDate: ((String, String) -> Unit)? = null

    companion object {
        /**
         * Attaches the given Bundle as the fragment's arguments.
         */
        fun newInstance(args: Bundle?): RangeDateDialog {
            val fragment = RangeDateDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RangeDateDialogBinding {
        return RangeDateDialogBinding.inflate(inflater, container, false)
    }

    override fun initVariables() {
        val nextYear = Calendar.getInstance()

        val lastYear = Calendar.getInstance()
        // Day 0 of January, under the lenient Calendar, rolls back to 31 December 2015 and keeps
        // the current time of day. This is the lower bound, and the upper bound is now.
        lastYear.set(2016,0,0)

        binding.picker
                .init(lastYear.time, nextYear.time)
                .inMode(CalendarPickerView.SelectionMode.RANGE)

        // Scrolls to the last adapter item, the end of the range. With no adapter, the fallback of
        // 1 gives position 0.
        binding.picker.scrollToPosition((binding.picker.adapter?.itemCount ?: 1) - 1)
        binding.picker.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
            override fun onDateSelected(date: Date?) {
            }

            override fun onDateUnselected(date: Date?) {
            }

        })

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.viewEmpty.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            val selectedDates = binding.picker.selectedDates
            // If nothing is selected, a prompt appears and the dialog stays open.
            if (selectedDates.size < 1){
                toast("请选择日期")
                return@setOnClickListener
            }
            // When a single day is selected, first and last are the same date, so the start and
            // end strings match.
            val startDate = selectedDates.first()
            val endDate = selectedDates.last()
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val startDateString = formatter.format(startDate)
            val endDateString = formatter.format(endDate)
            // If no callback is registered the call is skipped, but the dialog still closes.
            pickRangeDate?.invoke(startDateString,endDateString)
            dismiss()
        }

    }

    override fun fetchData() {

    }

    /**
     * Replaces any earlier callback, so only the latest one receives the confirmed range.
     */
    fun pickRangeDate(callback: (startDate: String, endDate: String) -> Unit) {
        pickRangeDate = callback
    }


}
