/*
 * Takes a phone number and asks the server whether it belongs to several teams. If it does, it
 * also requires a login name, which can be typed or picked from MultiTeamDialog. Text watchers
 * keep the next button enabled only while the required fields are filled. Clicking next runs the
 * team check and then the reset SMS request, one after the other. On success it passes the
 * identifier it built to the callback set through next. Both subscriptions go into composite.
 */
package com.evsatro.runfast.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.base.BaseFragmentNoP
import com.evsatro.runfast.databinding.ResetPasswordFragment1Binding
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.ui.dialog.MultiTeamDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResetPasswordFragment1:BaseFragmentNoP<ResetPasswordFragment1Binding>() {

    /**
     * Stays null until next() is called, and a null callback makes a successful SMS send do
     * nothing further.
     */
    private var next:((String)->Unit)?=null

    companion object {
        fun newInstance(args: Bundle?): ResetPasswordFragment1 {
            val fragment = ResetPasswordFragment1()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ResetPasswordFragment1Binding {
        return  ResetPasswordFragment1Binding.inflate(inflater,container,false)
    }

    override fun initVariables() {
        binding.btnFindLoginName.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("tel",binding.etTel.text.toString())
            // The dialog receives whatever phone text is present when the button is clicked, even
            // if it is empty.
            val dialog = MultiTeamDialog.newInstance(bundle)
            dialog.selectTeam {
                binding.etLoginName.setText(it)
            }
            dialog.show(childFragmentManager,null)
        }

        binding.btnNext.setOnClickListener {
            sendMessage()
        }

        binding.etTel.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonState()
            }
        })

        binding.etLoginName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkButtonState()
            }
        })
    }

    /**
     * Fills in for both watchers. The login name counts only while its row is visible, so a hidden
     * row leaves the tel field as the only requirement.
     */
    private fun checkButtonState(){
        var enable = !TextUtils.isEmpty(binding.etTel.text)
        if(binding.rlLoginName.visibility==View.VISIBLE){
            enable = enable && !TextUtils.isEmpty(binding.etLoginName.text)
        }

        binding.btnNext.isEnabled = enable
    }

    private fun loginLoginNameState(show:Boolean){
        binding.rlLoginName.visibility = if(show) View.VISIBLE else View.GONE
        // Clearing the text fires the login name watcher, which runs checkButtonState again for
        // the new visibility.
        binding.etLoginName.setText("")
    }

    private fun sendMessage(){
        // The team check runs on the io scheduler and delivers its result on the main thread,
        // where the views are touched.
        val disposable =  RetrofitWrap.api.checkMultiTeam(binding.etTel.text.toString())
            .subscribeOn( Schedulers.io() )
            .observeOn( AndroidSchedulers.mainThread() )
            .subscribeWith(object :ApiSubscriber<JSONArray>(){
                override fun onFail(error: NetErrorException) {
                    super.onFail(error)
                    // On failure the login name row is hidden and its text cleared, so the button
                    // depends on tel alone again.
                    loginLoginNameState(false)
                }

                override fun onSuccess(res: JSONArray) {
                    val size = res.size
                    // With several teams, an already visible row keeps the typed name, while a
                    // hidden row is shown empty. With zero or one team, the row is hidden and
                    // cleared.
                    if(size > 1) {
                        if(binding.rlLoginName.visibility == View.GONE) {
                            loginLoginNameState(res.size > 1)
                        }
                    }else{
                        loginLoginNameState(res.size > 1)
                    }

                    // A newly shown row is always empty, so the first click that reveals it stops
                    // here with a toast and sends no SMS.
                    if(binding.rlLoginName.visibility == View.VISIBLE && TextUtils.isEmpty(binding.etLoginName.text.toString())){
                        toast("请选择团队编码")
                        return
                    }

                    // With tel "123" and login name "A1" this gives "123@A1", and with an empty
                    // name it gives just "123".
                    val s = if(TextUtils.isEmpty(binding.etLoginName.text.toString())) binding.etTel.text.toString() else binding.etTel.text.toString()+"@"+binding.etLoginName.text.toString()
                    val disposable = RetrofitWrap.api
                        .sendResetPasswordMessage(s)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object :ApiSubscriber<JSONObject>(){
                            // The progress dialog covers only the SMS request and not the team
                            // check that comes before it.
                            override fun onStart() {
                                super.onStart()
                                showProgressDialog()
                            }

                            override fun onFinish() {
                                super.onFinish()
                                dismissProgressDialog()
                            }

                            override fun onSuccess(res: JSONObject) {
                                toast("短信验证码已下发到您的手机，请注意查收")
                                // Step 1 passes on the same composed identifier that it sent to
                                // the server.
                                next?.invoke(s)
                            }
                        })
                    // The inner subscription is added to composite next to the outer one.
                    composite.add(disposable)
                }
            })


        composite.add(disposable)
    }


    override fun fetchData() {}

    fun next(next:(String)->Unit){
        this.next = next
    }

}
