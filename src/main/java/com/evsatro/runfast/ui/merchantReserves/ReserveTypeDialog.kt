/*
 * Collects search filters for reserve records (a type from a spinner and optional start and end
 * dates from date pickers) and hands them to the OnSearch listener when confirm is tapped.
 * initVariables wires the three click targets, seeds year, month and day with today, and fills the
 * spinner. The chosen type and dates are kept in fields until confirm reads them.
 */
package com.evsatro.runfast.ui.merchantReserves

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.ReserveTypeDialogBinding
import java.util.Calendar

class ReserveTypeDialog : BaseDialogFragment<ReserveTypeDialogBinding>(), View.OnClickListener {
	/**
	 * day, month and year hold today's date as Calendar reports it, so month is zero-based; both
	 * pickers open on this date.
	 */
	var day = 0
	private var listener: OnSearch? = null
	var month = 0
	/**
	 * Stays 0, the first spinner entry, until a selection arrives; the spinner's last entry maps
	 * to -1.
	 */
	private var type = 0
	var year = 0
	var types: Array<String> =
		arrayOf("全部类型", "团队充值储备金", "团队扣减储备金", "撤销返还储备金", "发单扣减储备金", "小费扣减储备金", "在线充值储备金", "其他类型")
	/**
	 * Empty until a date is picked, so confirm can send "" for a date the user never chose.
	 */
	private var startDate: String? = ""
	private var endDate: String? = ""

	override fun getViewBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): ReserveTypeDialogBinding =
		ReserveTypeDialogBinding.inflate(
			inflater, container, false
		)

	override fun initVariables() {
		binding!!.tvStartDate.setOnClickListener(this)
		binding!!.tvEndDate.setOnClickListener(this)
		binding!!.btnConfirm.setOnClickListener(this)
		val c = Calendar.getInstance()
		year = c.get(Calendar.YEAR)
		month = c.get(Calendar.MONTH)
		day = c.get(Calendar.DAY_OF_MONTH)
		initSpinner()
	}

	private fun initSpinner() {
		// The spinner works on a copy of types, so strs.size matches types at setup time.
		val strs: MutableList<String> = ArrayList(types.asList())
		val adapter =
			ArrayAdapter(mActivity!!, android.R.layout.simple_spinner_item, strs)
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
		binding!!.spinnerType.adapter = adapter
		binding!!.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(
				adapterView: AdapterView<*>?,
				view: View?,
				position: Int,
				id: Long
			) {
				type = position
				// The last entry (other types) is sent as -1
				if (position == strs.size - 1) {
					type = -1
				}
			}

			override fun onNothingSelected(adapterView: AdapterView<*>?) {
			}
		}
	}

	override fun fetchData() {
	}

	override fun onClick(view: View) {
		when (view.id) {
			R.id.tv_start_date -> {
				val dialog = DatePickerDialog(
					mActivity!!,
					OnStartDatePick(),
					year,
					month,
					day
				)
				// Capping maxDate at the current time blocks picking a future day.
				dialog.datePicker.maxDate = System.currentTimeMillis()
				dialog.show()
			}

			R.id.tv_end_date -> {
				val dialog = DatePickerDialog(mActivity!!, OnEndDatePick(), year, month, day)
				dialog.datePicker.maxDate = System.currentTimeMillis()
				dialog.show()
			}

			// Requires setOnSearch with a non-null listener beforehand, or this throws.
			R.id.btn_confirm -> listener!!.onSearch(type, startDate, endDate)
		}
	}

	fun setOnSearch(listener: OnSearch?) {
		this.listener = listener
	}

	interface OnSearch {
		fun onSearch(type: Int, startDate: String?, endDate: String?)
	}

	private inner class OnEndDatePick : DatePickerDialog.OnDateSetListener {
		override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
			// Calendar months are zero-based, hence the +1, and nothing is zero-padded: year Y,
			// monthOfYear 0, dayOfMonth 7 gives "Y-1-7".
			binding!!.tvEndDate.text = "$year-" + (monthOfYear + 1) + "-" + dayOfMonth
			endDate = "$year-" + (monthOfYear + 1) + "-" + dayOfMonth
		}
	}

	private inner class OnStartDatePick : DatePickerDialog.OnDateSetListener {
		override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
			binding!!.tvStartDate.text = "$year-" + (monthOfYear + 1) + "-" + dayOfMonth
			startDate = "$year-" + (monthOfYear + 1) + "-" + dayOfMonth
		}
	}

	companion object {
		@JvmStatic
		fun newInstance(arg: Bundle?): ReserveTypeDialog {
			val dialog = ReserveTypeDialog()
			dialog.arguments = arg
			return dialog
		}
	}
}
