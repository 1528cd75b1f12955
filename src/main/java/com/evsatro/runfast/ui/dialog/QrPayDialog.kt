/*
 * Shows a full-screen, non-cancelable QR payment dialog and reports the result through three
 * optional listeners. Callers must use the custom show overload so the QR content, amount and log
 * id are set first. A background thread started in onCreate counts down from 120 seconds and polls
 * the payment status through checkPayLogStatus. The countdown thread, the network callback and the
 * OK button share isRunning and isCheck. When a poll reports payment, the loop stops,
 * onPaySuccessListener fires and the dialog dismisses.
 */
package com.evsatro.runfast.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.king.zxing.util.CodeUtils
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.DialogQrPayBinding
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack
import com.evsatro.runfast.network.okhttpUtils.UrlConstants
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.ImageUtils
import com.zhy.http.okhttp.OkHttpUtils
import java.text.SimpleDateFormat
import kotlin.concurrent.thread
import androidx.fragment.app.FragmentManager
import okhttp3.Call

class QrPayDialog : BaseDialogFragment<DialogQrPayBinding>() {


    /**
     * Receives !isRunning when OK is tapped: false while the countdown is still running, true once
     * it has stopped.
     */
    var onOkButtonClickListener: ((Boolean) -> Unit)? = null
    var onPaySuccessListener: (() -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null
    private var qrUrl: String? = null
    private var payMoney = ""
    /**
     * Sent as log_id on every status poll, and stays empty unless show(manager, ...) set it.
     */
    private var logId = ""
    /**
     * Allows at most one status request in flight at a time, and onAfter clears it.
     */
    private var isCheck = false
    /**
     * Seconds left on the countdown, reduced by one on each pass of the loop.
     */
    private var time = 120
    private val format = SimpleDateFormat("mm:ss")
    private var isRunning = false


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogQrPayBinding {
        return DialogQrPayBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
        // Back presses and outside touches do not close the dialog, so only the close icon or the
        // OK button can.
        isCancelable = false
        if (isRunning.not()) {
            thread {
                isRunning = true
                while (isRunning) {
                    try {
                        // Polls when time is a multiple of 3 (120, 117, ... 0), so about every
                        // three seconds. A poll blocked by isCheck waits for the next multiple.
                        if (time % 3 == 0){
                            checkPayLogStatus()
                        }
                        // At zero the loop ends and the screen switches to the expired state, with
                        // the button relabelled for paying again.
                        if (time <= 0) {
                            isRunning = false
                            binding.tvTime.post {
                                binding.tvState.text = "支付时间过长，请重新支付"
                                binding.tvTime.text = ""
                                binding.btOk.text = "重新支付"
                            }
                        } else {
                            binding.tvTime.post {
                                // time holds seconds, so it is multiplied by 1000 to give
                                // milliseconds for the mm:ss pattern.
                                binding.tvTime.text = format.format(time * 1000)
                            }
                        }
                        time--
                        Thread.sleep(1000)
                    } catch (e: Exception) {
                        // Exceptions, including an interrupted sleep, are only printed, and the
                        // loop continues while isRunning is true.
                        e.printStackTrace()
                    }
                }

            }
        }

    }

    private fun checkPayLogStatus(callBack: ((Boolean) -> Unit)? = null) {
        if (isCheck) return
        isCheck = true
        OkHttpUtils.get().url(UrlConstants.CHECK_PAY_LOG_STATUS)
            .addParams("log_id", logId).build()
            .execute(object : JSONCallBack() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    CommonUtils.toast("网络异常")
                    callBack?.invoke(false)
                }

                override fun onAfter(id: Int) {
                    super.onAfter(id)
                    isCheck = false
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response == null) {
                        dismissProgressDialog()
                        CommonUtils.toast("网络异常")
                        callBack?.invoke(false)
                        return
                    }

                    if (response.getIntValue("code") != 200){
                        callBack?.invoke(false)
                        return
                    }
                    // Only status "-1" counts as unpaid, and any other status falls through to
                    // success.
                    val status = response.getJSONObject("data")!!.getString("status")
                    if (status == "-1") {
                        callBack?.invoke(false)
                        return
                    }

                    // Stops the timer thread before reporting success, and dismiss is posted so it
                    // runs on the main thread.
                    isRunning = false
                    onPaySuccessListener?.invoke()
                    binding.rootView.post { dismiss() }
                    callBack?.invoke(true)
                }
            })
    }

    override fun initVariables() {
        binding.rootView.setOnClickListener(null)
        binding.tvTime.text = payMoney
        binding.tvMoney.text = payMoney
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btOk.setOnClickListener {
            // After the countdown stops, the button checks payment once more, and if it is unpaid
            // the listener gets true. While the countdown runs, the listener gets false directly.
            if (isRunning.not()) {
                //剩余时间为0点击事件 -- 检测一下状态
                checkPayLogStatus { isSuccess ->
                    if (isSuccess) {
                        dismiss()
                    } else {
                        dismiss()
                        onOkButtonClickListener?.let { it(!this.isRunning) }
                    }
                }
            } else {
                //剩余时间不提示,回调操作
                onOkButtonClickListener?.let { it(!this.isRunning) }
            }
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        thread {
            // Encodes qrUrl into a 500-pixel QR bitmap on a worker thread, then posts it to Glide
            // on the main thread.
            val qrBitmap = CodeUtils.createQRCode(qrUrl, 500)
            binding.ivQr.post {
                Glide.with(this).load(qrBitmap).into(binding.ivQr)

            }
        }


    }


    override fun fetchData() {
        // Tapping the QR saves the drawable that ivQr currently shows to the gallery.
        binding.ivQr.setOnClickListener {
            //保存到相册
            val saveImage = binding.ivQr.drawable.toBitmap()
            ImageUtils.saveToGallery(requireContext(), saveImage)
        }
    }

    /**
     * Stores the QR content, amount and log id before showing under the tag QrPayDialog. The
     * amount also fills tvTime until the timer first overwrites it.
     */
    fun show(manager: FragmentManager, imageUrl: String, payMoney: String, logId: String) {
        qrUrl = imageUrl
        this.payMoney = payMoney
        this.logId = logId
        super.show(manager, "QrPayDialog")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag ends the timer loop after its current sleep.
        isRunning = false

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }


}
