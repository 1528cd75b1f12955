/*
 * Makes the linear layout fully opaque as soon as an animation starts on it. The end and repeat
 * events are left empty.
 */
package com.evsatro.runfast.ui.dialog

import android.view.animation.Animation

class LinearLayoutAlphaListener(private val orderDialog: SendOrderDialog) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        orderDialog.binding.linearLayoutCompat.alpha = 1.0f;
    }

    override fun onAnimationEnd(animation: Animation) {

    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
