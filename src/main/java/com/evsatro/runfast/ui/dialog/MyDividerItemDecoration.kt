/*
 * Adds nothing to DividerItemDecoration; it only passes context and orientation through.
 */
package com.evsatro.runfast.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

class MyDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
