/*
 * Shows stores as rows of name and address, marks the row whose store_id matches
 * GlobalVariables.storeId as current, and passes a tapped row's store id to the callback
 * registered through selectStore.
 */
package com.evsatro.runfast.ui.main

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.ShopItemBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.Store

class StoreAdapter(private val stores: List<Store>) :
	RecyclerView.Adapter<StoreAdapter.ViewHolder>() {

	private var callBack: ((String) -> Unit)? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ShopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val store = stores[position]
		holder.binding.tvStoreName.text = store.store_name
		holder.binding.tvStoreAddress.text = store.address
        // TextUtils.equals also returns true when both values are null; GONE rather than INVISIBLE
        // frees the marker's space in rows that are not current.
        holder.binding.tvCurrent.visibility = if (TextUtils.equals(store.store_id, GlobalVariables.storeId)) View.VISIBLE else View.GONE
		// callBack is read at tap time, so selectStore may be called after rows are bound; with no
		// callback set, taps do nothing.
		holder.binding.clContent.setOnClickListener { callBack?.invoke(store.store_id) }

	}

	override fun getItemCount(): Int = stores.size

	fun selectStore(callBack: (String) -> Unit) {
		this.callBack = callBack
	}

	class ViewHolder(binding: ShopItemBinding) : BaseViewHolder<ShopItemBinding>(binding)
}
