/*
 * Detects the soft keyboard from the gap between the root view's height and the window's visible
 * frame after each layout pass. It keeps one open/closed flag so each change is reported to the
 * listeners once. It registers itself on the view tree when constructed, so creating it is enough
 * to start listening.
 */
package com.evsatro.runfast.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Reports the soft keyboard opening and closing from the root view's visible height.
 */
class SoftKeyboardStateHelper(private val activityRootView: View) : ViewTreeObserver.OnGlobalLayoutListener {
    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    /**
     * Listeners are called in the order added; one added twice is called twice.
     */
    private val listeners = mutableListOf<SoftKeyboardStateListener>()
    private var isSoftKeyboardOpened = false

    init {
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        activityRootView.getWindowVisibleDisplayFrame(r)
        // With a 2000 px root and a 1200 px visible frame the gap is 800 px. That exceeds 100 dp
        // (275 px at density 2.75), so the keyboard counts as open and listeners get 800.
        val heightDiff = activityRootView.rootView.height - (r.bottom - r.top)
        // A gap of exactly 100 dp changes nothing in either direction, and repeated layouts in the
        // same state report nothing.
        if (!isSoftKeyboardOpened && heightDiff > 100.px) {
            isSoftKeyboardOpened = true
            listeners.forEach { it.onSoftKeyboardOpened(heightDiff) }
        } else if (isSoftKeyboardOpened && heightDiff < 100.px) {
            isSoftKeyboardOpened = false
            listeners.forEach { it.onSoftKeyboardClosed() }
        }
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }
}
