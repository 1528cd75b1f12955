/*
 * Lets a subclass react only to finished edits: the two other TextWatcher callbacks do nothing,
 * and afterTextChanged passes the Editable straight on to onAfterTextChanged.
 */
package com.evsatro.runfast.listener

import android.text.Editable
import android.text.TextWatcher

abstract class AfterTextChangedListener : TextWatcher {
    abstract fun onAfterTextChanged(s: Editable)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) = onAfterTextChanged(s)
}
