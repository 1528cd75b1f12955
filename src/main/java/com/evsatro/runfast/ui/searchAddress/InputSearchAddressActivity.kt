/*
 * Lets the user pick an address and returns its name, address text and a "longitude,latitude" tag
 * to the caller. The list starts from addresses passed in the intent. Typing replaces it with AMap
 * input tips for one city, taken from the merchant's region or, if that yields nothing, from a
 * one-shot location fix. The shared addresses list and addressSelect feed both the adapter and the
 * confirm button. A map screen can be opened instead, and its result is passed straight back.
 */
package com.evsatro.runfast.ui.searchAddress

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.AMapException
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.AddressItemBinding
import com.evsatro.runfast.databinding.InputSearchAddressActivityBinding
import com.evsatro.runfast.global.ActivityResultConst
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.map.AMapUtil
import com.evsatro.runfast.model.Address
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import permissions.dispatcher.ktx.LocationPermission
import permissions.dispatcher.ktx.constructLocationPermissionRequest

class InputSearchAddressActivity: BaseActivityNoP<InputSearchAddressActivityBinding>(),
    View.OnClickListener {
    /**
     * Backing list of the adapter, read by position in onBindViewHolder; filled from the intent
     * once, then cleared and refilled on every successful tip search.
     */
    private val addresses: MutableList<Address> = ArrayList()
    private lateinit var adapter: Adapter
    private var city: String = ""
    private var keyword: String = ""
    /**
     * A fresh Address() marks "nothing chosen"; the adapter highlights the row whose Address
     * equals this value.
     */
    private var addressSelect: Address = Address()
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Caller-supplied mode: "3" shows the ignore-address button, and the value is forwarded
     * unchanged to the map screen.
     */
    private var from = "0"
    /**
     * Built lazily so the permission request is constructed once; getMyCity runs only after fine
     * location is granted.
     */
    private val showLocation by lazy {
        constructLocationPermissionRequest(LocationPermission.FINE,
            requiresPermission = {
                getMyCity()
            })
    }

    override fun getViewBinding(): InputSearchAddressActivityBinding {
        return InputSearchAddressActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivClear.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.llMap.setOnClickListener(this)
    }

    override fun initVariables() {
        from = intent?.getStringExtra("from") ?: "0"
        // When the merchant's city name is one of the two listed placeholder values, the province
        // name is used; when it contains the other marker, the area name; otherwise the city name
        // itself, with null falling back to "".
        val c = if(GlobalVariables.merchant?.city_name == "市辖区" || GlobalVariables.merchant?.city_name == "县"){
            GlobalVariables.merchant!!.province_name
        }else if(GlobalVariables.merchant?.city_name?.contains("省直辖") == true){
            GlobalVariables.merchant!!.area_name
        }else{
            GlobalVariables.merchant!!.city_name
        }
        city = c ?: ""
        // Addresses supplied by the caller become the initial list before any search has run.
        val addresses2 = intent.getParcelableArrayListExtra<Address>("addressList")
        if (addresses2 != null) {
            addresses.addAll(addresses2)
        }
        adapter = Adapter()
        binding.recyclerView.adapter = adapter
        // Preselects the first supplied address so confirm can be pressed without typing.
        notifyAddress()

        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each non-empty edit starts a new asynchronous search. Empty text re-runs
            // notifyAddress over whatever the list currently holds, which after a search is the
            // last results.
            override fun afterTextChanged(s: Editable?) {
                keyword = s.toString()
                if(!keyword.isEmpty()){
                    searchAddress()
                    binding.ivClear.visibility = View.VISIBLE
                }else{
                    notifyAddress()
                    binding.ivClear.visibility = View.GONE
                }
            }
        })

        //判断是否需要显示忽略地址按钮
        if (TextUtils.equals(from, "3")) {
            binding.btnIgnoreAddress.visibility = View.VISIBLE
            binding.btnIgnoreAddress.setOnClickListener(this)
        } else {
            binding.btnIgnoreAddress.visibility = View.GONE
        }
    }

    /**
     * The location fix is requested only when no city came from the merchant; it updates city for
     * later searches but starts none itself.
     */
    override fun fetchData() {
        if (city.isEmpty()) {
            showLocation.launch()
        }
    }

    /**
     * With an empty list, the previous selection and confirm-button state are left untouched.
     */
    private fun notifyAddress(){
        if(!addresses.isEmpty()){
            addressSelect = addresses[0]
            binding.btnConfirm.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * cityLimit keeps tips inside city. Tips without a point are dropped because the returned tag
     * needs coordinates, e.g. five tips with two lacking points give three rows.
     */
    private fun searchAddress(){
        val query = InputtipsQuery(keyword, city)
        query.cityLimit = true
        val inputtips = Inputtips(this, query)
        inputtips.setInputtipsListener { tipList, rCode ->
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                addresses.clear()
                for (i in tipList.indices) {
                    val tipBean = tipList[i]
                    if (tipBean.point != null) {
                        val address = Address()
                        address.name = tipBean.name
                        // Stored address text is the district name followed directly by the tip's
                        // address.
                        address.address = tipBean.district + tipBean.address
                        address.latLng = AMapUtil.convertToLatLng(tipBean.point)
                        addresses.add(address)
                    }
                }
                notifyAddress()
                binding.recyclerView.scrollToPosition(0)
                // An empty result swaps the list for the no-address view.
                if(addresses.size == 0){
                    binding.recyclerView.visibility = View.GONE
                    binding.llNoAddress.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.llNoAddress.visibility = View.GONE
                }
            }
        }
        // The request is asynchronous, so the next two lines run first: the selection is cleared
        // and confirm hidden until the callback's notifyAddress picks the first result. A
        // non-success rCode leaves both that way.
        inputtips.requestInputtipsAsyn()
        addressSelect = Address()
        binding.btnConfirm.visibility = View.GONE
    }

    /**
     * Sets up a single-fix location client kept in mLocationClient so onDestroy can release it.
     */
    fun getMyCity() {
        //初始化client
        mLocationClient = AMapLocationClient(this)
        //设置定位参数
        val option = AMapLocationClientOption()
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        option.isOnceLocation = true
        // 设置定位监听
        mLocationClient?.setLocationOption(option)
        // The listener only overwrites city with the fix's city; any search already shown keeps
        // its old scope.
        mLocationClient?.setLocationListener { aMapLocation -> city = aMapLocation.city }
        mLocationClient?.startLocation()
    }

    /**
     * Returns the current selection as it stands, without a delivery-range check.
     */
    private fun confirm(){
        returnAddress()
    }

    /**
     * Sends the selection as "longitude,latitude", with a progress dialog shown from start to
     * finish. The address is returned only when inner_range is "1"; otherwise a toast is shown and
     * the screen stays open. The subscription is added to composite.
     */
    private fun checkTag() {
        val subscription = RetrofitWrap.getApi()
            .checkTagInRange(addressSelect.latLng.longitude.toString() + "," + addressSelect.latLng.latitude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: JSONObject) {
                    if (TextUtils.equals(res.getString("inner_range"), "1")) {
                        returnAddress()
                    } else {
                        toast("选择的地址不在配送范围内")
                    }
                }
            })
        composite.add(subscription)
    }

    /**
     * The tag is longitude first, e.g. longitude 116.4 and latitude 39.9 give "116.4,39.9".
     */
    private fun returnAddress(){
        val result = Intent()
        result.putExtra("name", addressSelect.name)
        result.putExtra("address", addressSelect.address)
        result.putExtra(
            "tag",
            addressSelect.latLng.longitude.toString() + "," + addressSelect.latLng.latitude
        )
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * A result from the map screen is forwarded unchanged, so the caller receives the same extras
     * as from returnAddress.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == ActivityResultConst.SEARCH_ADDRESS) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_clear -> {
                // Setting empty text goes through afterTextChanged's empty branch, which hides
                // this button and re-notifies the list.
                binding.etSearch.setText("")
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.ivClear.windowToken, 0)
            }
            R.id.btn_confirm -> {
                confirm()
            }
            R.id.ll_map -> {
                val intent = Intent(this, MapSearchAddressActivity::class.java)
                intent.putExtra("from", from)
                // The current selection is passed to the map screen only when it has coordinates.
                if(addressSelect.latLng != null){
                    intent.putExtra("addressSelect", addressSelect)
                }
                startActivityForResult(intent, ActivityResultConst.SEARCH_ADDRESS)
            }
            // Finishes with RESULT_OK but empty strings for name, address and tag.
            R.id.btn_ignore_address -> {
                val result = Intent()
                result.putExtra("name", "")
                result.putExtra("address", "")
                result.putExtra("tag", "")
                setResult(RESULT_OK, result)
                finish()
            }
        }
    }

    /**
     * Inner class so rows read the activity's addresses and addressSelect directly instead of
     * holding a copy.
     */
    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(binding: AddressItemBinding) : BaseViewHolder<AddressItemBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = AddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val address: Address = addresses[position]
            holder.binding.tvName.setText(address.name)
            holder.binding.tvAddress.setText(address.address)
            // The highlight depends on Address equality against addressSelect, so after a search
            // only the first result is marked.
            if (address == addressSelect) {
                holder.binding.ivCheck.visibility = View.VISIBLE
                holder.binding.tvName.setTextColor(resources.getColor(R.color.blue_text))
                holder.binding.tvAddress.setTextColor(resources.getColor(R.color.blue_text))
            } else {
                holder.binding.ivCheck.visibility = View.GONE
                holder.binding.tvName.setTextColor(resources.getColor(R.color.black_text_main))
                holder.binding.tvAddress.setTextColor(resources.getColor(R.color.grey_light_text))
            }
            // Tapping a row makes it the selection, shows confirm, hides the keyboard and rebinds
            // every row so the highlight moves.
            holder.binding.llItem.setOnClickListener {
                addressSelect = address
                binding.btnConfirm.visibility = View.VISIBLE
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.ivClear.windowToken, 0)
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return addresses.size
        }
    }

    /**
     * The location client is released before the base class tears down.
     */
    override fun onDestroy() {
        mLocationClient?.onDestroy()
        super.onDestroy()
    }
}
