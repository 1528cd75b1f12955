/*
 * Drives the login screen, which supports two modes selected by loginType: phone plus password, or
 * phone plus SMS code. initView wires the click listeners and text watchers, initVariables builds
 * the 60-second resend countdown, and fetchData applies the initial mode, may show the agreement
 * dialog and builds the clickable agreement text. Every edit re-runs checkButtonState, so the
 * login button is enabled only when the fields required by the current mode are non-empty. Login
 * goes through loginPassword or telLogin, which share the newLogin endpoint and differ in the
 * login_type value and fields sent. Error code 207 reveals an image-code row whose captcha comes
 * from getImageVerify, and 208 sends the user to ChooseTeamActivity.
 */
package com.evsatro.runfast.ui.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.ImmersionBar
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.LoginActivityBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.image.Base64BitmapUtil
import com.evsatro.runfast.model.Agreement
import com.evsatro.runfast.model.LoginBean
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.ui.agreement.AgreementActivity
import com.evsatro.runfast.ui.chooseTeam.ChooseTeamActivity
import com.evsatro.runfast.ui.main.MainActivity
import com.evsatro.runfast.utils.CountDownTimer
import com.evsatro.runfast.utils.DialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil

/**
 * Implements View.OnClickListener itself, so every static button is routed through the single
 * onClick dispatcher below.
 */
class LoginActivity : BaseActivityNoP<LoginActivityBinding>(), View.OnClickListener {

    private var loginType = 0 // 0 密码登录， 1 验证码登录
    /**
     * Created in initVariables, started only after a successful SMS send and cancelled in
     * onDestroy; initVariables must run before either of those can touch it.
     */
    private lateinit var countDownTimer: CountDownTimer

    // 选中协议
    private var selectedAgreement = false
    private val agreements = mutableListOf<Agreement>()

    // 图形验证码标识
    private var vid = ""

    /**
     * Inflated binding used as the root view by the base activity; every view reference in this
     * class goes through it.
     */
    override fun getViewBinding(): LoginActivityBinding {
        return LoginActivityBinding.inflate(layoutInflater)
    }

    /**
     * Sets a white status and navigation bar with dark icons, picks the logo by OEM, and attaches
     * the shared click listener and the field watchers.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()

        // OEM "0" shows the login_logo drawable; any other value falls back to the launcher icon.
        if (GlobalVariables.OEM == "0") {
            binding.ivLogo.setImageResource(R.drawable.login_logo)
        } else {
            binding.ivLogo.setImageResource(R.mipmap.ic_launcher)
        }

        binding.llPwdLogin.setOnClickListener(this)
        binding.llCodeLogin.setOnClickListener(this)
        binding.tvSendCode.setOnClickListener(this)
        binding.ivVerifyImage.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.btnResetPassword.setOnClickListener(this)
        binding.llAgreement.setOnClickListener(this)

        // The four watchers on phone, password, SMS code and image code all only re-evaluate the
        // login button, so typing into any of them can both enable and disable it.
        binding.etTel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonState()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonState()
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonState()
            }
        })
        binding.etImageCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonState()
            }
        })

        // Leaving the phone field in SMS mode re-checks whether a team phone must be entered; in
        // password mode focus changes do nothing.
        binding.etTel.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && loginType == 1) {
                checkMerchantTeam()
            }
        }
    }

    override fun initVariables() {
        // Counts down 60 seconds in 1-second ticks; while it runs, the send-code view shows the
        // remaining seconds and refuses to send.
        countDownTimer = object : CountDownTimer(
            60 * 1000L,
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 59400 ms remaining shows 60s and 300 ms shows 1s; only exactly 0
                // ms yields 0, which is skipped so the label never reads 0s.
                val time = ceil((millisUntilFinished.toFloat() / 1000)).toInt()
                if (time == 0) {
                    return
                }
                binding.tvSendCode.setTextColor(resources.getColor(R.color.grey_light_text))
                binding.tvSendCode.setText("重新获取 ${time}s")
                // Replacing the click listener here means tv_send_code no longer reaches onClick;
                // taps only show a toast with the remaining seconds.
                binding.tvSendCode.setOnClickListener { toast("还需${time}秒才能发送短信验证码") }
            }

            override fun onFinish() {
                binding.tvSendCode.setTextColor(resources.getColor(R.color.main))
                binding.tvSendCode.setText("重新获取")
                // Restores sending, but as a direct listener rather than through onClick, so the
                // view stays bound to sendCode from now on.
                binding.tvSendCode.setOnClickListener { sendCode() }
            }
        }
    }

    /**
     * Order matters: setLoginType needs the views from initView, and parseAgreements makes the
     * agreement row visible before the user can tap it.
     */
    override fun fetchData() {
        setLoginType()
        getAgreements()
        parseAgreements()
    }

    /**
     * Only forwards to showAgreementDialog; the showLoading parameter is not read.
     */
    private fun getAgreements(showLoading: Boolean = false) {
        showAgreementDialog()
    }

    /**
     * Shows the agreement dialog unless the "show_agreement" preference is true, with false as the
     * default.
     */
    private fun showAgreementDialog() {
        if (!SharedPreferenceUtil.getBoolean(
                "show_agreement",
                false
            )
        ) {
            DialogUtils.showAgreement(this)
        }
    }

    /**
     * 修改选择密码或者验证码登录
     */
    private fun setLoginType() {
        if (loginType == 0) {
            binding.tvPwdLogin.setTextColor(resources.getColor(R.color.main))
            binding.tvPwdLogin.paint.isFakeBoldText = true
            binding.viewPwdLogin.visibility = View.VISIBLE
            binding.etPasswordLayout.visibility = View.VISIBLE
            binding.etPassword.setText("")

            binding.tvCodeLogin.setTextColor(resources.getColor(R.color.grey_light_text))
            binding.tvCodeLogin.paint.isFakeBoldText = false
            binding.viewCodeLogin.visibility = View.INVISIBLE
            binding.rlCode.visibility = View.GONE

            binding.btnResetPassword.setText("忘记密码")
            binding.btnResetPassword.isEnabled = true
        } else {
            binding.tvPwdLogin.setTextColor(resources.getColor(R.color.grey_light_text))
            binding.tvPwdLogin.paint.isFakeBoldText = false
            binding.viewPwdLogin.visibility = View.INVISIBLE
            binding.etPasswordLayout.visibility = View.GONE

            binding.tvCodeLogin.setTextColor(resources.getColor(R.color.main))
            binding.tvCodeLogin.paint.isFakeBoldText = true
            binding.viewCodeLogin.visibility = View.VISIBLE
            binding.rlCode.visibility = View.VISIBLE
            binding.etCode.setText("")

            binding.btnResetPassword.setText("未注册的手机号验证后自动创建商户账号")
            binding.btnResetPassword.isEnabled = false
        }
        vid = ""
        binding.ivVerifyImage.setImageResource(R.drawable.transparent)
        binding.rlImageCode.visibility = View.GONE
        checkButtonState()
    }

    /**
     * 更新button enabled状态
     */
    private fun checkButtonState() {
        var enabled = !TextUtils.isEmpty(binding.etTel.text)
        enabled = if (loginType == 0) {
            enabled && !TextUtils.isEmpty(binding.etPassword.text)
        } else {
            enabled && !TextUtils.isEmpty(binding.etCode.text)
        }
        if (binding.rlImageCode.visibility == View.VISIBLE) {
            enabled = enabled && !TextUtils.isEmpty(binding.etImageCode.text)
        }
        binding.btnLogin.isEnabled = enabled
    }

    /**
     * 发送登录短信验证码
     */
    private fun sendCode() {
        val phone = binding.etTel.text.toString()
        if (TextUtils.isEmpty(phone)) {
            toast("请填写手机号")
            return
        }
        val subscribe = RetrofitWrap.getApi()
            .sendLoginMessage(
                binding.etTel.text.toString()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: JSONObject) {
                    toast("短信验证码已下发到您的手机，请注意查收")
                    countDownTimer.start()
                }
            })
        // Each request's disposable is added to composite, the container kept by the base
        // activity.
        composite.add(subscribe)
    }

    /**
     * Runs only for OEM "0". An empty array from checkMultiTeam shows the team phone field; a
     * non-empty array or any failure hides it.
     */
    private fun checkMerchantTeam() {
        if (!TextUtils.equals(GlobalVariables.OEM, "0")) {
            return
        }
        val subscribe = RetrofitWrap.getApi()
            .checkMultiTeam(binding.etTel.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONArray>() {
                override fun onSuccess(res: JSONArray) {
                    teamTelState(res.size == 0)
                }

                override fun onFail(error: NetErrorException) {
                    teamTelState(false)
                }
            })
        composite.add(subscribe)
    }

    /**
     * Clears the team phone value whenever visibility is set, so a value typed earlier is never
     * sent after the field is hidden or shown again.
     */
    private fun teamTelState(visible: Boolean) {
        binding.rlTeamTel.visibility = if (visible) View.VISIBLE else View.GONE
        binding.etTeamTel.setText("")
    }


    /**
     * 密码登录
     */
    private fun loginPassword() {
        val map = mutableMapOf<String, String>()
        map["login_type"] = "1"
        map["tel"] = binding.etTel.text.toString()
        map["password"] = binding.etPassword.text.toString()
        map["image_code"] = binding.etImageCode.text.toString()
        map["vid"] = vid
        map["login_lock"] = "1"

        val subscribe = RetrofitWrap.getApi()
            .newLogin(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<LoginBean>() {
                // Closes the keyboard and shows the progress dialog before the request; onFinish
                // dismisses the dialog on both success and failure.
                override fun onStart() {
                    super.onStart()
                    hideSoftInput()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onFail(error: NetErrorException) {
                    // Code 208 skips the base error handling and opens ChooseTeamActivity with the
                    // phone and login type, so the choice is finished there.
                    if (error.errorCode == 208) {
                        startActivity(
                            Intent(this@LoginActivity, ChooseTeamActivity::class.java)
                                .putExtra("tel", binding.etTel.text.toString())
                                .putExtra("login_type", "1") // 密码登录：1， 短信验证码登录：3
                        )
                    } else {
                        super.onFail(error)
                        // Code 207 makes the image-code row visible. Then, if the row is visible
                        // for this or an earlier failure, a fresh captcha is fetched, so each
                        // failed attempt with the row showing replaces the previous image and vid.
                        if (error.errorCode == 207) {
                            binding.rlImageCode.visibility = View.VISIBLE
                        }
                        if (binding.rlImageCode.visibility == View.VISIBLE) {
                            getImageVerify()
                        }
                    }
                }

                override fun onSuccess(res: LoginBean) {
                    // Token and merchant are stored in GlobalVariables before MainActivity starts,
                    // so the next screen can read them. finish() takes the login screen off the
                    // back stack.
                    GlobalVariables.token = res.token
                    GlobalVariables.merchant = res.merchant
                    startActivity(
                        Intent(this@LoginActivity, MainActivity::class.java)
                            .putExtra(
                                "from_login",
                                true
                            )
                    )
                    toast("登录成功")
                    finish()
                }
            })
        composite.add(subscribe)
    }

    /**
     * 手机号登录
     */
    private fun telLogin() {
        val map = mutableMapOf<String, String>()
        map["login_type"] = "3"
        map["tel"] = binding.etTel.text.toString()
        map["code"] = binding.etCode.text.toString()
        map["image_code"] = binding.etImageCode.text.toString()
        map["vid"] = vid
        map["team_tel"] = binding.etTeamTel.text.toString()

        val subscribe = RetrofitWrap.getApi()
            .newLogin(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<LoginBean>() {
                override fun onStart() {
                    super.onStart()
                    hideSoftInput()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onFail(error: NetErrorException) {
                    // On code 208 the team chooser is given login_type "3", so it continues an SMS
                    // login.
                    if (error.errorCode == 208) {
                        startActivity(
                            Intent(this@LoginActivity, ChooseTeamActivity::class.java)
                                .putExtra("tel", binding.etTel.text.toString())
                                .putExtra("login_type", "3") // 密码登录：1， 短信验证码登录：3
                        )
                    } else {
                        super.onFail(error)
                        if (error.errorCode == 207) {
                            binding.rlImageCode.visibility = View.VISIBLE
                        }
                        if (binding.rlImageCode.visibility == View.VISIBLE) {
                            getImageVerify()
                        }
                    }
                }

                override fun onSuccess(res: LoginBean) {
                    GlobalVariables.token = res.token
                    GlobalVariables.merchant = res.merchant
                    startActivity(
                        Intent(this@LoginActivity, MainActivity::class.java)
                            .putExtra(
                                "from_login",
                                true
                            )
                    )
                    toast("登录成功")
                    finish()
                }
            })
        composite.add(subscribe)
    }

    /**
     * 获取图形验证码
     */
    private fun getImageVerify() {
        val subscribe = RetrofitWrap.getApi()
            .getImageVerify()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onSuccess(res: JSONObject) {
                    vid = res.getString("vid")
                    // 去掉 data URI 前缀后解码
                    binding.ivVerifyImage.setImageBitmap(
                        Base64BitmapUtil.base64ToBitmap(
                            res.getString("image").substring(22)
                        )
                    )
                    // The row's requirements may have changed, so the login button state is
                    // re-evaluated.
                    checkButtonState()
                }
            })
        composite.add(subscribe)
    }

    /**
     * 处理协议文字
     */
    private fun parseAgreements() {
        binding.llAgreement.visibility = View.VISIBLE
        // The first 7 characters are the prefix, so the first title spans 7 to 13 and the second
        // 14 to 20; each span is lastIndexOf plus the title's length of 6.
        val userAgreement = "我已阅读并同意" + "《用户协议》" + "和" + "《隐私协议》"
        val ss = SpannableString(userAgreement)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, AgreementActivity::class.java)
                intent.putExtra("type", "2")
                intent.putExtra("title", "用户协议")
                startActivity(intent)
            }

            // Uses the main color without underline or shadow, so the links look like colored text
            // rather than default hyperlinks.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.main)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, userAgreement.lastIndexOf("《用户协议》"), userAgreement.lastIndexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, AgreementActivity::class.java)
                intent.putExtra("type", "4")
                intent.putExtra("title", "隐私协议")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.main)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }, userAgreement.lastIndexOf("《隐私协议》"), userAgreement.lastIndexOf("《隐私协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is needed for the ClickableSpans to get taps; the transparent
        // highlight hides the press highlight.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = resources.getColor(R.color.transparent)
        binding.tvAgreement.text = ss
    }

    /**
     * 隐藏软键盘
     */
    private fun hideSoftInput() {
        // Uses the login button's window token, so this works whichever field has focus.
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(binding.btnLogin.windowToken, 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Switching to password mode also hides and clears the team phone field, because only
            // the SMS login sends it.
            R.id.ll_pwd_login -> {
                loginType = 0
                setLoginType()
                // 隐藏并清空团队手机号
                teamTelState(false)
            }
            // The team check runs right away on switching to SMS mode, without waiting for the
            // phone field to lose focus.
            R.id.ll_code_login -> {
                loginType = 1
                setLoginType()
                checkMerchantTeam()
            }
            R.id.tv_send_code -> {
                sendCode()
            }
            R.id.iv_verify_image -> {
                getImageVerify()
            }
            // Login is blocked until the agreement box is ticked; the reminder text is shown and
            // no request is made.
            R.id.btn_login -> {
                if (!selectedAgreement) {
                    toast("需阅读并同意《用户协议》和《隐私协议》")
                    binding.tvReadAgreement.visibility = View.VISIBLE
                    return
                }
                if (loginType == 0) {
                    loginPassword()
                } else {
                    telLogin()
                }
            }
            R.id.btn_reset_password -> {
                startActivity(Intent(this, ResetPasswordActivity::class.java))
            }
            // The icon is swapped before the flag is flipped, so each branch tests the old state;
            // the reminder is hidden once ticked and shown again when unticked.
            R.id.ll_agreement -> {
                if (selectedAgreement) {
                    binding.ivAgreement.setImageResource(R.drawable.select_off)
                } else {
                    binding.ivAgreement.setImageResource(R.drawable.select_on)
                }
                selectedAgreement = !selectedAgreement
                binding.tvReadAgreement.visibility = if (selectedAgreement) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        // Cancels the countdown before the base teardown, so a running timer stops before it can
        // update the send-code view after the screen is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

}
