/*
 * Shows a paged, pull-to-refresh list of riders that can be added, edited, deleted or made the
 * default, and reports a chosen rider back to the calling screen. Paging data flows from the view
 * model's riderList into the inner Adapter, whose refresh load state drives the swipe spinner. A
 * single isEdit LiveData in the view model is shared state: the manage button toggles it, its
 * observer rebinds every row, and each bind reads it to pick margins and which controls show.
 * Every add, edit, select or delete goes through a view model call whose success callback
 * refreshes the adapter, so rows always come from a fresh page load rather than local edits.
 */
package com.evsatro.runfast.ui.rider

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ActivityRiderManagerBinding
import com.evsatro.runfast.databinding.HolderRiderManagerBinding
import com.evsatro.runfast.model.Rider
import com.evsatro.runfast.ui.dialog.AddRiderInfoDialog
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.utils.px
import kotlinx.coroutines.flow.collectLatest

class RiderManagerActivity :
    BaseActivityNoP<ActivityRiderManagerBinding>() {
    override fun getViewBinding(): ActivityRiderManagerBinding =
        ActivityRiderManagerBinding.inflate(layoutInflater)

    val viewModel: RiderManagerActivityViewModel by viewModels()

    /**
     * Created with the activity; being an inner class, it reads layoutInflater and viewModel only
     * when views are created and bound, after the activity is set up.
     */
    val adapter = Adapter()

    override fun initView() {
        binding.rlHead.tvTitle.text = "配送员信息"
        binding.rlHead.btnBack.setOnClickListener { finish() }
        binding.rvRider.layoutManager = LinearLayoutManager(this)
        binding.rvRider.adapter = adapter
        binding.btManager.setOnClickListener {
            // Posting the inverse flips edit mode; the isEdit observer then redraws all rows and
            // relabels this button.
            viewModel.isEdit.postValue(!viewModel.isEdit.value!!)
        }
        binding.btAdd.setOnClickListener {
            val dialog = AddRiderInfoDialog()
            // The dialog's boolean default flag is sent to the view model as the string "1" or
            // "0", matching how is_default is compared in binding.
            dialog.addCourierInfo { courierName, courierTel, def ->
                viewModel.addRider(
                    courierName,
                    courierTel,
                    if (def) "1" else "0"
                ) {
                    dialog.dismiss()
                    adapter.refresh()
                }
            }
            dialog.show(
                supportFragmentManager,
                "AddRiderInfoDialog"
            )
        }

        binding.rvRefresh.setOnRefreshListener { adapter.refresh() }
        // Only the refresh state is mapped to the spinner, so appending later pages never shows
        // it; an error also just stops the spinner.
        adapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.Loading -> binding.rvRefresh.isRefreshing = true
                is LoadState.NotLoading -> binding.rvRefresh.isRefreshing = false
                is LoadState.Error -> binding.rvRefresh.isRefreshing = false
            }
        }
    }

    override fun initVariables() {
        viewModel.isEdit.observe(this) {
            // A full rebind is needed because edit mode changes every row's layout while no item
            // changes, so DiffUtil would find nothing to update.
            adapter.notifyDataSetChanged()
            if (it) {
                binding.btManager.text = "完成"
            } else {
                binding.btManager.text = "管理"
            }
        }
    }

    override fun fetchData() {
        lifecycleScope.launchWhenCreated {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the latest stream feeds the adapter.
            viewModel.riderList.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    inner class Adapter : PagingDataAdapter<Rider, Adapter.Holder>(diffCallback = object :
        DiffUtil.ItemCallback<Rider>() {
        /**
         * Rows are matched by id so an edited rider updates in place; a changed equality result
         * then triggers a rebind.
         */
        override fun areItemsTheSame(oldItem: Rider, newItem: Rider): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Rider, newItem: Rider): Boolean =
            oldItem == newItem
    }) {
        inner class Holder(val binding: HolderRiderManagerBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(HolderRiderManagerBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.groupIsEdit.isVisible = viewModel.isEdit.value == true
            (holder.binding.rootView.layoutParams as? FrameLayout.LayoutParams)?.let {
                // Edit mode removes the gap between rows; otherwise each row keeps a 15-unit
                // bottom margin converted by px.
                it.bottomMargin =
                    if (viewModel.isEdit.value == true) 0.px else 15.px
                holder.binding.rootView.layoutParams = it
            }

            getItem(position)?.let { rider ->
                // The first rider in the list is handed back to the caller as the result
                if (position == 0) {
                    intent.putExtra("rider", rider)
                    setResult(Activity.RESULT_OK, intent)
                }
                holder.binding.tvName.text = rider.courier_name
                holder.binding.tvPhone.text = rider.courier_tel
                holder.binding.rbDef.isChecked = rider.is_default == "1"
                // Example: in edit mode a non-default rider shows the radio button and hides
                // tvDef, a default rider shows tvDef instead, and outside edit mode both stay
                // hidden.
                holder.binding.rbDef.visibility =
                    if (rider.is_default != "1" && viewModel.isEdit.value == true) View.VISIBLE else View.GONE
                holder.binding.tvDef.visibility =
                    if (holder.binding.rbDef.isVisible || viewModel.isEdit.value != true) View.GONE else View.VISIBLE
                holder.binding.tvSelect.visibility =
                    if (rider.is_default == "1") View.VISIBLE else View.GONE
                holder.binding.rbDef.setOnClickListener {
                    // The result is only set after the view model confirms the change, pointing
                    // the caller at the newly chosen rider.
                    viewModel.setSelect(rider) {
                        adapter.refresh()
                        intent.putExtra("rider", rider)
                        setResult(Activity.RESULT_OK, intent)
                    }
                }
                holder.binding.tvDelete.setOnClickListener {
                    val dialog = SimpleDialog.Builder()
                        .setTitle("提示")
                        .setMessage("确定要删除已选中的配送员信息吗?")
                        .setNegativeButton("取消") { dialog ->
                            dialog.dismiss()
                        }
                        .setPositiveButton("确定") { dialog ->
                            dialog.dismiss()
                            viewModel.deleteRider(rider.id) {
                                adapter.refresh()
                            }
                            // This runs right after deleteRider is started, not in its callback,
                            // so the cancelled result is set whether or not the delete succeeds.
                            if (rider.is_default == "1") {
                                setResult(Activity.RESULT_CANCELED, intent)
                            }
                        }
                        .build()
                    dialog.show(supportFragmentManager, "SimpleDialog")
                }
                // One handler serves both the edit icon and the whole row, pre-filling the dialog
                // with this rider's values and saving them under the same id.
                val edit = { it: View ->
                    val dialog = AddRiderInfoDialog()
                    dialog.courierName = rider.courier_name
                    dialog.courierTel = rider.courier_tel
                    dialog.isDef = rider.is_default == "1"
                    dialog.addCourierInfo { courierName, courierTel, def ->
                        viewModel.editRider(
                            rider.id,
                            courierName,
                            courierTel,
                            if (def) "1" else "0"
                        ) {
                            dialog.dismiss()
                            adapter.refresh()
                        }
                    }
                    dialog.show(supportFragmentManager, "AddRiderInfoDialog")
                }
                holder.binding.ivEdit.setOnClickListener(edit)
                holder.binding.rootView.setOnClickListener(edit)
            }
        }

        // Besides reporting the count, this shows the empty-state view whenever zero items are
        // loaded, so it updates each time RecyclerView asks for the count.
        override fun getItemCount(): Int =
            super.getItemCount().let {
                binding.tvNotData.isVisible = it == 0
                return@let it
            }


    }
}
