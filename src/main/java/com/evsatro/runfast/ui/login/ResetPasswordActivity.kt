/*
 * Runs a three-step password reset inside the fl_content container, moving from one step to the
 * next through callbacks. fetchData adds step 1, and initVariables connects the callbacks. Step
 * 1's next callback builds step 2 from the phone identifier and swaps it in. Step 2's next
 * callback swaps in step 3, and step 3's confirm closes the activity. Step 2 exists only after
 * step 1 has reported an identifier.
 */
package com.evsatro.runfast.ui.login

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ResetPasswordActivityBinding

class ResetPasswordActivity:BaseActivityNoP<ResetPasswordActivityBinding>() {

    private val resetPasswordFragment1 = ResetPasswordFragment1.newInstance(null)
    /**
     * Assigned only in generateFragment2, so reading it before step 1 calls next throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resetPasswordFragment2:ResetPasswordFragment2
    private val resetPasswordFragment3 = ResetPasswordFragment3.newInstance(null)
    override fun getViewBinding(): ResetPasswordActivityBinding {
        return ResetPasswordActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initVariables() {
        resetPasswordFragment1.next {
            // This must run before the transaction, because replace reads the lateinit field it
            // assigns.
            generateFragment2(it)

            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.right_in,R.anim.left_out)
                .replace(R.id.fl_content,resetPasswordFragment2)
                .commit()
        }

        resetPasswordFragment3.confirm {
            finish()
        }
    }

    private fun generateFragment2(tel:String){
        val bundle = Bundle()
        bundle.putString("tel",tel)
        // Every call builds a fresh step 2 and wires its next callback to step 3.
        resetPasswordFragment2 = ResetPasswordFragment2.newInstance(bundle)

        resetPasswordFragment2.next {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.right_in,R.anim.left_out)
                .replace(R.id.fl_content,resetPasswordFragment3)
                .commit()
        }
    }

    override fun fetchData() {
        // This uses add instead of replace, because the container starts empty.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content,resetPasswordFragment1)
            .commit()
    }
}
