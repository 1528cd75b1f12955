/*
 * Appends one footer row after the wrapped adapter's items and forwards every other position,
 * type, creation and binding to it unchanged. The footer is a centred TextView whose text and
 * visibility follow the state last passed to setLoadState. Each state change redraws the whole
 * list.
 */
package com.evsatro.runfast.utils

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps a list adapter and adds a footer row that shows the load-more state.
 */
class LoadMoreWrapper(inner: RecyclerView.Adapter<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * LOADING and LOADING_END have their own text and GONE hides the footer. LOADING_COMPLETE and
     * any unknown value show the pull-up hint.
     */
    val LOADING = 1
    val LOADING_COMPLETE = 2
    val LOADING_END = 3
    val GONE = 4

    /**
     * The cast lets holders created by the inner adapter be handed back to its onBindViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    private val inner = inner as RecyclerView.Adapter<RecyclerView.ViewHolder>
    private var loadState = LOADING_COMPLETE

    /** Also shows rows the caller has added to the inner list. */
    fun setLoadState(loadState: Int) {
        this.loadState = loadState
        notifyDataSetChanged()
    }

    /**
     * The footer is always counted, even in the GONE state, where its view is only hidden.
     */
    override fun getItemCount() = inner.itemCount + 1

    /**
     * With 10 inner items, positions 0 to 9 belong to the inner adapter and position 10 is the
     * footer.
     */
    override fun getItemViewType(position: Int) =
        if (position == itemCount - 1) FOOTER else inner.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inner adapter must not use Int.MAX_VALUE as a view type, or its rows would be taken
        // for the footer.
        if (viewType != FOOTER) return inner.onCreateViewHolder(parent, viewType)
        val footer = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setPadding(0, 12.px, 0, 12.px)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(footer) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Inner positions need no offset because the footer comes after them.
        if (getItemViewType(position) != FOOTER) return inner.onBindViewHolder(holder, position)
        val footer = holder.itemView as TextView
        footer.visibility = if (loadState == GONE) View.GONE else View.VISIBLE
        footer.text = when (loadState) {
            LOADING -> "正在加载..."
            LOADING_END -> "没有更多了"
            else -> "上拉加载更多"
        }
    }

    private companion object {
        const val FOOTER = Int.MAX_VALUE
    }
}
