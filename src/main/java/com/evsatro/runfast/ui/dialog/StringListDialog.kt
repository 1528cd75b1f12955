/*
 * Shows a frameless, full-screen list of strings with a cancel row at the end, and passes the
 * tapped string and its index to a callback. Callers use show(), which commits the fragment and
 * then stores a copy of the list and the callback. initVariables later appends the cancel row to
 * that copy and attaches the adapter, which reads the same list. Any row tap, or a tap on
 * emptyView, dismisses the dialog.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.StringListDialogBinding
import com.evsatro.runfast.databinding.StringListHolderBinding

class StringListDialog : BaseDialogFragment<StringListDialogBinding>() {
    /**
     * Replaced in show() by a copy of the caller's list, so adding the cancel row never changes
     * the caller's list.
     */
    private var stringList: MutableList<String> = mutableListOf()
    /**
     * The index it gets matches the caller's list, because the cancel row is added after all the
     * caller's entries.
     */
    var callback: ((content: String, index: Int) -> Unit)? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = StringListDialogBinding.inflate(inflater, container, false)

    override fun initVariables() {
        binding.rvList.layoutManager = LinearLayoutManager(context)
        val adapter = StringListAdapter()
        // Appended to the dialog's own copy of the list, so the cancel row is always the last item.
        stringList.add("取消")
        binding.rvList.adapter = adapter
        binding.rvList.addItemDecoration(
            MyDividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL
            )
        )

        // Closes the dialog without calling the callback, the same as the cancel row.
        binding.emptyView.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a frameless full-screen style; setStyle only takes effect when called before the
        // dialog is created, which is why it is in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.Dialog_FullScreen)
    }

    override fun fetchData() {

    }

    fun show(
        manager: FragmentManager,
        stringList: MutableList<String>,
        callback: (String, Int) -> Unit
    ) {
        // show() only commits the fragment; the list and callback are set right after, before
        // initVariables runs, so the cancel row lands in the dialog's copy of the list.
        super.show(manager, tag)
        this.stringList = stringList.toMutableList()
        this.callback = callback
    }


    inner class StringListAdapter : RecyclerView.Adapter<StringListAdapter.StringListViewHolder>() {
        inner class StringListViewHolder(binding: StringListHolderBinding) :
            BaseViewHolder<StringListHolderBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringListViewHolder {
            return StringListViewHolder(
                StringListHolderBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        }

        /**
         * Counts the cancel row too, so a caller list of 2 gives 3 rows.
         */
        override fun getItemCount(): Int = stringList.size

        override fun onBindViewHolder(holder: StringListViewHolder, position: Int) {
            holder.binding.tv.text = stringList[position]

            holder.binding.root.setOnClickListener {
                // The last item is the appended cancel entry
                if (position < stringList.size - 1) callback?.invoke(stringList[position], position)

                // Every tap closes the dialog, after any callback. With ["A","B","取消"], tapping
                // row 1 calls callback("B", 1), while tapping row 2 only closes it.
                dismiss()
            }
        }
    }
}
