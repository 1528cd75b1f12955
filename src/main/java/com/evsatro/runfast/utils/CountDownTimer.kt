/*
 * Abstract base over the platform countdown timer; subclasses supply onTick and onFinish.
 */
package com.evsatro.runfast.utils

abstract class CountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    android.os.CountDownTimer(millisInFuture, countDownInterval)
