/*
 * Makes the fee list fully opaque when an animation starts, so it is visible throughout the run.
 * The end and repeat events do nothing.
 */
package com.evsatro.runfast.ui.dialog

import android.view.animation.Animation

class ClMoneyListAlphaListener (private val orderDialog: SendOrderDialog) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        orderDialog.binding.clMoneyList.alpha = 1.0f;
    }

    override fun onAnimationEnd(animation: Animation) {

    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
