/*
 * Full-screen dialog that collects a courier name, a phone number and a default flag, and hands
 * them to a callback supplied by the caller. The caller sets courierName, courierTel and isDef,
 * and registers the callback through addCourierInfo, before the view is set up. initVariables
 * copies those values into the inputs and wires the buttons. confirm checks that both fields are
 * non-empty and then invokes the callback with the switch's checked state.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.AddRiderInfoDialogBinding

class AddRiderInfoDialog : BaseDialogFragment<AddRiderInfoDialogBinding>() {

	var courierName: String = ""

	var courierTel: String = ""

	/**
	 * Read once when the view is set up; clicking the switch also sets it to true, but confirm
	 * reports the switch's checked state rather than this field.
	 */
	var isDef: Boolean = false

	/**
	 * Holds one callback only; a later call to addCourierInfo replaces it.
	 */
	private var addCourierInfo: ((name: String, tel: String, isDef: Boolean) -> Unit)? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// DialogFragment applies the style only if it is set before the dialog is created, which
		// is why it is set in onCreate.
		setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
	}

	override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): AddRiderInfoDialogBinding {
		return AddRiderInfoDialogBinding.inflate(inflater, container, false)
	}

	override fun fetchData() {
	}

	override fun initVariables() {
		// ADJUST_RESIZE shrinks the window when the keyboard opens, so the inputs and the confirm
		// button stay reachable.
		dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

		// Tapping the empty area or the close button dismisses the dialog without calling the
		// callback.
		binding.viewEmpty.setOnClickListener { dismiss() }
		binding.btnClose.setOnClickListener { dismiss() }
		binding.btnConfirm.setOnClickListener { confirm() }

		// Values set after this runs never reach the inputs, since they are copied only here.
		binding.etCourierName.append(courierName)
		binding.etCourierTel.append(courierTel)

		// Once chosen as default, the switch is replaced by a static label
		binding.swDef.setOnClickListener {
			isDef = true
			binding.tvDef.visibility = View.VISIBLE
			binding.swDef.visibility = View.GONE
			binding.tvDefTitle.visibility = View.GONE
		}
		// For a preset default, performClick both toggles the switch's checked state and runs the
		// listener above, so the switch is hidden before the user sees it.
		if (isDef) binding.swDef.performClick()
	}

	private fun confirm() {
		// Either empty field shows the same prompt and stops. A value of only spaces still passes,
		// because isEmpty only tests length.
		if (TextUtils.isEmpty(binding.etCourierName.text.toString())) {
			toast("请填写配送员信息")
			return
		}

		if (TextUtils.isEmpty(binding.etCourierTel.text.toString())) {
			toast("请填写配送员信息")
			return
		}

		// The default flag is read from the switch state, which an opening isDef has checked.
		// Without a registered callback, confirm does nothing.
		addCourierInfo?.invoke(binding.etCourierName.text.toString(),
			binding.etCourierTel.text.toString(),
			binding.swDef.isChecked)
	}

	companion object {
		fun newInstance(args: Bundle?): AddRiderInfoDialog {
			val fragment = AddRiderInfoDialog()
			fragment.arguments = args
			return fragment
		}
	}

	/**
	 * confirm never dismisses the dialog, so the registered callback decides whether to close it.
	 */
	fun addCourierInfo(func: (name:String, tel:String, isDef: Boolean) -> Unit) {
		addCourierInfo = func
	}
}
