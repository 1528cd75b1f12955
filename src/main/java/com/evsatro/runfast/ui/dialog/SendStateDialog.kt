/*
 * Shows a full-screen dialog that reports a batch send's total, success and failure counts. show
 * stores the counts and the callback before showing the dialog, and initVariables writes them into
 * the views once the binding exists.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.DialogSendStateBinding

class SendStateDialog : BaseDialogFragment<DialogSendStateBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogSendStateBinding = DialogSendStateBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.Dialog_FullScreen,
        )
    }

    private var total = ""
    private var success = ""
    var okCallBack: (() -> Unit)? = null
    private var fail = ""

    override fun initVariables() {
        binding.tvSendAll.text = "批量发送：$total"
        binding.tvSendSuccess.text = "发送成功：$success"
        binding.tvSendFail.text = "发送失败：$fail"
        // Dismisses first and then runs the callback, and this button is the only place the
        // callback is run.
        binding.btOk.setOnClickListener {
            dismiss()
            okCallBack?.invoke()
        }

        // Tapping the root also dismisses the dialog but skips okCallBack.
        binding.llRoot.setOnClickListener {
            dismiss()
        }
    }

    override fun fetchData() {}

    fun show(
        manager: FragmentManager,
        total: String,
        success: String,
        fail: String,
        okCallBack: (() -> Unit)? = null,
    ) {
        // initVariables reads these fields, so they are set before the dialog is shown.
        this.total = total
        this.success = success
        this.fail = fail
        this.okCallBack = okCallBack

        super.show(manager, tag)
    }
}
