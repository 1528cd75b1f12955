/*
 * Lets the user pick a delivery address on an AMap map with a fixed centre pin and a bottom sheet
 * list of places, then returns the choice to the caller through setResult. The search city comes
 * from the global merchant in initVariables. After the fine location permission is granted, the
 * map either moves to an address passed in the intent or follows the device location. Each time
 * the camera stops, a POI search around the pin refills the list, and typing in the box replaces
 * it with input tips. The shared state is addresses, addressSelect and isForceSelect: a picked
 * entry sets the flag so the search its camera move triggers keeps that entry at the top.
 */
package com.evsatro.runfast.ui.searchAddress

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.AddressItemBinding
import com.evsatro.runfast.databinding.MapSearchAddressActivityBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.listener.AfterTextChangedListener
import com.evsatro.runfast.map.InfoWindow
import com.evsatro.runfast.map.AMapUtil
import com.evsatro.runfast.model.Address
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.utils.SoftKeyboardStateHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.regex.Pattern
import permissions.dispatcher.ktx.LocationPermission
import permissions.dispatcher.ktx.constructLocationPermissionRequest

class MapSearchAddressActivity : BaseActivityNoP<MapSearchAddressActivityBinding>(), View.OnClickListener {
    /**
     * Latest text of the search box; both the input tips and the explicit keyword POI search read
     * it.
     */
    private var keyword = ""
    /**
     * Region passed to every POI query; set from the merchant in initVariables, or filled by the
     * one-shot location in getMyCity only while it is still empty.
     */
    private var city = ""
    /**
     * Last device position seen by locationMyPlace; stays at (0,0) until the first fix and is used
     * as the location bias for input tips.
     */
    var myLocal = LatLng(0.0, 0.0)
    /**
     * Backing list of the adapter; each POI or tips result clears and refills it in place.
     */
    private val addresses: MutableList<Address?> = mutableListOf()
    /**
     * Entry currently picked; the adapter highlights rows by comparing names with it, and
     * returnAddress sends its name and address.
     */
    private var addressSelect: Address? = Address()
    private var aMap: AMap? = null
    private var softKeyboardStateHelper: SoftKeyboardStateHelper? = null
    private var marker: Marker? = null
    private var behavior: BottomSheetBehavior<*>? = null
    private var infoWindow: InfoWindow? = null
    /**
     * True for exactly one POI search after a manual pick: that search drops results with the
     * picked title, puts the picked entry at index 0, then resets the flag.
     */
    private var isForceSelect = false
    private var adapter: Adapter? = null
    /**
     * Only the value "3" makes the ignore-address button visible.
     */
    private var from: String? = "0"

    /**
     * Built lazily so the permission request is created once; when the permission is granted, an
     * address passed in the intent is shown instead of tracking the device.
     */
    private val showLocation by lazy {
        constructLocationPermissionRequest(LocationPermission.FINE) {
            getMyCity()
            if (intent.getParcelableExtra<Address>("addressSelect") != null) {
                focusInputAddress()
            } else {
                locationMyPlace()
            }
        }
    }

    override fun getViewBinding(): MapSearchAddressActivityBinding {
        return MapSearchAddressActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView needs every Activity lifecycle call forwarded; the matching calls are in
        // onResume, onPause, onDestroy and onSaveInstanceState.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun initView() {
        setContentView(binding.root)
        binding.myLocation.setOnClickListener(this)
        binding.ivClear.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        // addListener dereferences aMap with !!, so initMap must have run before it is called.
        initMap()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .titleBar(binding.topView)
            .init()
    }

    override fun initVariables() {
        from = intent.getStringExtra("from")
        // The !! throws if no merchant is set. For example, a city_name of "市辖区" or "县" resolves
        // to province_name, a name containing "省直辖" resolves to area_name, and any other value is
        // used as is.
        GlobalVariables.merchant!!.run {
            this@MapSearchAddressActivity.city = when (city_name) {
                "市辖区" -> {
                    province_name
                }

                "县" -> {
                    province_name
                }

                else -> {
                    if (city_name.contains("省直辖")) {
                        area_name
                    } else {
                        city_name
                    }
                }
            }
        }
        infoWindow = InfoWindow(this)
        adapter = Adapter()
        binding.recyclerView.adapter = adapter
        behavior = BottomSheetBehavior.from(binding.llBottomSheet)
        if (TextUtils.equals(from, "3")) {
            binding.btnIgnoreAddress.visibility = View.VISIBLE
            binding.btnIgnoreAddress.setOnClickListener(this)
        } else {
            binding.btnIgnoreAddress.visibility = View.GONE
        }
        // Runs a keyword search with no centre point, so the query is bounded only by city.
        binding.btnSearch.setOnClickListener {
            getAddressFromCoordinate(keyword = keyword)
        }
        addListener()
    }

    override fun fetchData() {
        // Posted so that addMarker runs after layout, when the map width and the window position
        // of llContent are measured.
        showLocation.launch()
        binding.mapView.post { addMarker() }
    }

    private fun initMap() {
        // The null check keeps repeated calls from re-applying the listener and the style.
        if (aMap == null) {
            aMap = binding.mapView.map
            aMap!!.uiSettings.isZoomControlsEnabled = false
            aMap!!.setInfoWindowAdapter(infoWindow)
            try {
                // Both asset files are read into byte arrays and applied together as a custom map
                // style; an IOException is only printed, and the default style stays in place.
                resources.assets.open("style.data").use { inputStream ->
                    resources.assets.open("style_extra.data").use { inputStreamExtra ->
                        val data = ByteArray(inputStream.available())
                        inputStream.read(data)
                        val dataExtra = ByteArray(inputStreamExtra.available())
                        inputStreamExtra.read(dataExtra)
                        aMap!!.setCustomMapStyle(
                            CustomMapStyleOptions().setEnable(true).setStyleData(data)
                                .setStyleExtraData(dataExtra)
                        )
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Moves the camera to the address from the intent and sets the flag, so the POI search that
     * follows the camera move lists this address first.
     */
    fun focusInputAddress() {
        selectAddress(intent.getParcelableExtra("addressSelect"))
        isForceSelect = true
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.ivClear.windowToken, 0)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Every location change animates the camera to zoom 16 on the new fix, and each camera stop
     * then triggers a POI search around it; the my-location button calls this again to re-centre.
     */
    fun locationMyPlace() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(0)
        myLocationStyle.showMyLocation(false)
        aMap!!.setMyLocationStyle(myLocationStyle)
        aMap!!.isMyLocationEnabled = true
        aMap!!.setOnMyLocationChangeListener { location ->
            val mLatLng = LatLng(location.latitude, location.longitude)
            myLocal = mLatLng
            val position = CameraPosition(mLatLng, 16f, 0f, 0f)
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(position)
            aMap!!.animateCamera(cameraUpdate)
        }
    }

    var mLocationClient: AMapLocationClient? = null
    /**
     * Returns at once when the merchant already gave a city; otherwise the city arrives
     * asynchronously, and searches started before the callback run with an empty city.
     */
    private fun getMyCity() {
        if (!TextUtils.isEmpty(city)) return
        mLocationClient = AMapLocationClient(this)
        val mCity = AMapLocationClientOption()
        mCity.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        mCity.isOnceLocation = true
        //设置定位回调监听
        mLocationClient!!.setLocationOption(mCity)
        mLocationClient!!.setLocationListener { aMapLocation: AMapLocation ->
            city = aMapLocation.city
        }
        //启动定位
        mLocationClient!!.startLocation()
    }

    private fun addListener() {
        binding.etSearch.addTextChangedListener(object : AfterTextChangedListener() {
            // Non-empty text starts an input-tips lookup; empty text only redraws the current list
            // and hides the clear icon.
            override fun onAfterTextChanged(s: Editable) {
                keyword = s.toString()
                if (!TextUtils.isEmpty(keyword)) {
                    searchAddressByTips()
                    binding.ivClear.visibility = View.VISIBLE
                } else {
                    adapter!!.notifyDataSetChanged()
                    binding.ivClear.visibility = View.GONE
                }
            }
        })
        binding.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getAddressFromCoordinate(keyword = keyword)
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        behavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            // Sliding the sheet moves llContent, so the pin pixel and the map centre point are
            // recomputed at every slide offset.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                addMarker()
            }
        })

        softKeyboardStateHelper = SoftKeyboardStateHelper(findViewById(R.id.cl_root))
        softKeyboardStateHelper!!.addSoftKeyboardStateListener(object :
            SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                // Expanding the sheet while the keyboard is up keeps the result list visible above
                // it.
                behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSoftKeyboardClosed() {

            }
        })
        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
                // Confirm stays disabled while the camera moves; only a successful POI search
                // turns it back on.
                binding.btnConfirm.isEnabled = false
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // Assumes the marker already exists, which the addMarker call posted in fetchData
                // ensures once layout has run.
                marker!!.hideInfoWindow()
                getAddressFromCoordinate(cameraPosition.target)
            }
        })
    }

    /**
     * Works in two modes: with latLng it searches within 3000 m of that point using an empty
     * keyword; with only a keyword it searches the whole city and then moves the camera to the
     * first hit.
     */
    private fun getAddressFromCoordinate(latLng: LatLng? = null, keyword: String = "") {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        // 初始化poi查询条件类对象
        val query = PoiSearchV2.Query(keyword, "", city)
        // Only the first page of up to 30 results is fetched.
        query.pageSize = 30
        query.pageNum = 1
        val poiSearch = PoiSearchV2(this, query)
        //设置搜索中心点
        latLng?.let {
            poiSearch.bound =
                PoiSearchV2.SearchBound(AMapUtil.convertToLatLonPoint(it), 3000)
        }
        binding.btnConfirm.isEnabled = false
        // 设置poi搜索监听者
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, rCode: Int) {
                val pois = poiResult?.pois
                // On an error code or null pois the method returns early, leaving confirm disabled
                // from the line above.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || pois == null) return
                binding.btnConfirm.isEnabled = true
                marker!!.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin))
                addresses.clear()
                for (item in pois) {
                    if (item.latLonPoint != null) {
                        // Skips results that share the title of the forced pick so it does not
                        // appear twice once it is re-inserted at the top.
                        if (isForceSelect && item.title == addressSelect!!.name) continue
                        val address = Address().apply {
                            name = item.title
                            this.address = item.snippet
                            this.latLng = AMapUtil.convertToLatLng(item.latLonPoint)
                        }
                        addresses.add(address)
                    }
                }
                // Example: the user taps "A" in the list, so the camera animates to A and the flag
                // is set; when the camera stops, this search drops titles equal to "A", inserts A
                // at index 0 and clears the flag, so the next pan picks the first result again.
                if (isForceSelect) {
                    addresses.add(0, addressSelect)
                    isForceSelect = false
                } else if (addresses.isNotEmpty()) {
                    // Reached only when no item was forced and the search returned a point with
                    // coordinates.
                    addressSelect = addresses[0]
                    binding.btnConfirm.isEnabled = true
                    // A keyword search has no centre point, so the camera is moved to the picked
                    // result and that result is kept through the search the move triggers.
                    if (latLng == null) {
                        selectAddress(addressSelect)
                        isForceSelect = true
                    }
                } else {
                    binding.btnConfirm.isEnabled = false
                }
                // Hides the no-address panel that an empty tips result may have shown, then
                // scrolls back to the top entry.
                binding.llNoAddress.visibility = View.GONE
                adapter!!.notifyDataSetChanged()
                binding.recyclerView.smoothScrollToPosition(0)
            }

            override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {}
        })
        poiSearch.searchPOIAsyn()
    }

    private fun searchAddressByTips() {
        // Clears the current pick, so no row is highlighted and confirm stays disabled until a tip
        // is tapped.
        addressSelect = Address()
        binding.btnConfirm.isEnabled = false
        val inputquery = InputtipsQuery(keyword, "")
        // The tips are not limited to the city; they are only biased toward myLocal.
        inputquery.cityLimit = false
        inputquery.location = AMapUtil.convertToLatLonPoint(myLocal)
        val inputTips = Inputtips(this, inputquery)
        inputTips.setInputtipsListener { tipList, rCode ->
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                addresses.clear()
                for (item in tipList) {
                    // Tips without a point are skipped because the map has no position to move to
                    // for them.
                    item.point?.let {
                        val address = Address().apply {
                            name = item.name
                            // District and street are joined with no separator into one line.
                            this.address = "${item.district}${item.address}"
                            latLng = AMapUtil.convertToLatLng(item.point)
                        }
                        addresses.add(address)
                    }
                }
                adapter!!.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(0)
                // An empty tip list swaps the list for the no-address panel.
                if (addresses.size == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.llNoAddress.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.llNoAddress.visibility = View.GONE
                }
            }
        }
        inputTips.requestInputtipsAsyn()
    }

    /**
     * Confirm is enabled even for a null address; a null position, or a latitude or longitude of
     * exactly 0.0, is treated as missing and leaves the camera where it is.
     */
    private fun selectAddress(address: Address?) {
        addressSelect = address
        binding.btnConfirm.isEnabled = true
        if (address == null) return
        val latLng = address.latLng
        if (latLng == null || latLng.latitude == 0.0 || latLng.longitude == 0.0) return
        val position = CameraPosition(latLng, 16f, 0f, 0f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(position)
        // The camera move ends in onCameraChangeFinish, which starts a POI search around this
        // address.
        aMap!!.animateCamera(cameraUpdate)
    }

    /**
     * Keeps the pin centred in the map area above llContent. For example, with a map 1080 px wide
     * and llContent starting at window y 1200, the pin and the map centre go to pixel (540, 600).
     */
    private fun addMarker() {
        val location = IntArray(2)
        binding.llContent.getLocationInWindow(location) //获取在当前窗口内的绝对坐标
        val x = binding.mapView.width / 2
        val y = location[1] / 2
        // Making that pixel the map centre means the camera target is the geographic point under
        // the pin, which returnAddress relies on.
        aMap!!.setPointToCenter(x, y)
        // The marker is created only once; clear removes earlier overlays before the first add.
        if (marker == null) {
            aMap!!.clear()
            marker = aMap!!.addMarker(
                MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.map_pin
                        )
                    )
            )
        }
        marker!!.setPositionByPixels(x, y)
    }

    private fun confirm() {
        returnAddress()
    }

    private fun checkTag() {
        RetrofitWrap.api.checkTagInRange("${addressSelect!!.latLng.longitude},${addressSelect!!.latLng.latitude}")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                    if (TextUtils.equals(
                            res?.getString("inner_range"),
                            "1"
                        )
                    ) {
                        returnAddress()
                    } else {
                        toast("选择的地址不在配送范围内")
                    }
                }
            }).let { composite.add(it) }
    }

    /**
     * The tag is "longitude,latitude" of the camera target, that is, the point under the pin; it
     * falls back to the selected entry's position only when aMap is null.
     */
    private fun returnAddress() {
        val intent = Intent()
        intent.putExtra("name", addressSelect!!.name)
        intent.putExtra("address", addressSelect!!.address)
        val centerLatlng = aMap?.cameraPosition?.target ?: addressSelect!!.latLng
        intent.putExtra("tag", "${centerLatlng.longitude},${centerLatlng.latitude}")
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Returns RESULT_OK with empty name, address and tag, so the caller must treat blanks
            // as "no address".
            R.id.btn_ignore_address -> {
                val intent = Intent()
                intent.putExtra("name", "")
                intent.putExtra("address", "")
                intent.putExtra("tag", "")
                setResult(RESULT_OK, intent)
                finish()
            }

            R.id.btn_confirm -> confirm()
            R.id.iv_clear -> {
                // Clearing the text also fires the text watcher's empty branch, which hides this
                // icon.
                binding.etSearch.setText("")
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.ivClear.windowToken, 0)
                behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            R.id.my_location -> locationMyPlace()
        }
    }

    /**
     * Shows addresses and reads addressSelect directly, so any change to either needs a
     * notifyDataSetChanged.
     */
    private inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                AddressItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val address = addresses[position]
            //标题
            holder.binding.tvName.text = address!!.name
            holder.binding.tvAddress.text =
                if (TextUtils.isEmpty(address.address)) "" else address.address
            // The selection is matched by name, so every row whose name matches the picked one is
            // highlighted.
            if (address.name == addressSelect!!.name) {
                holder.binding.ivCheck.visibility = View.VISIBLE
                holder.binding.tvName.setTextColor(resources.getColor(R.color.blue_text))
                holder.binding.tvAddress.setTextColor(resources.getColor(R.color.blue_text))
            } else {
                holder.binding.ivCheck.visibility = View.GONE
                holder.binding.tvName.setTextColor(resources.getColor(R.color.black_text_main))
                holder.binding.tvAddress.setTextColor(resources.getColor(R.color.grey_light_text))
            }
            // Tapping a row moves the camera, forces that row to stay first in the next POI
            // search, hides the keyboard and redraws the list to move the highlight.
            holder.binding.llItem.setOnClickListener {
                selectAddress(address)
                isForceSelect = true
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.ivClear.windowToken, 0)
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return addresses.size
        }

        inner class ViewHolder(binding: AddressItemBinding) :
            BaseViewHolder<AddressItemBinding>(binding)
    }

    private fun setTextColor(tv: TextView, regex: String, str: String) {
        val builder: SpannableString
        builder = SpannableString(str)
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(builder)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            builder.setSpan(
                ForegroundColorSpan(-0xdd7505),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tv.text = builder
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // The map is paused before the Activity's own pause handling runs.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        // The one-shot location client exists only when getMyCity had to look up the city, hence
        // the safe call.
        mLocationClient?.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
