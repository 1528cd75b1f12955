/*
 * Builds a 300 ms animator that turns a view's rotation from one angle to another; the caller
 * starts it.
 */
package com.evsatro.runfast.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

object AnimUtils {
    fun createRotateAnimator(view: View, from: Float, to: Float): Animator =
        ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(300)
}
