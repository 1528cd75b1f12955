/*
 * Shows and edits the current merchant's profile: name, contact phone, avatar, address with map
 * coordinates, and a province, city and county picked from three linked spinners. fetchData fills
 * the fields from the global merchant and posts message 1, which requests the area data once. The
 * response comes back as message 2, whose task parses the provinces, and each spinner's selection
 * listener rebuilds the list below it from the same JSON. Message 20 then restores the merchant's
 * saved province, city and county by index, with staggered delays. Save posts the edited values
 * and region ids, and on success broadcasts a refresh event and closes.
 */
package com.evsatro.runfast.ui.personalInfo;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.amap.api.maps.model.LatLng;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evsatro.runfast.R;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.PersonalInfoActivityBinding;
import com.evsatro.runfast.global.ActivityResultConst;
import com.evsatro.runfast.global.EventAction;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.image.ImageLoader;
import com.evsatro.runfast.image.imageUploader.IImageUploader;
import com.evsatro.runfast.image.imageUploader.ImageUploader;
import com.evsatro.runfast.model.Address;
import com.evsatro.runfast.model.Merchant;
import com.evsatro.runfast.model.MessageEvent;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.ui.searchAddress.MapSearchAddressActivity;
import com.evsatro.runfast.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoActivity extends BaseActivityNoP<PersonalInfoActivityBinding> implements View.OnClickListener{

    /**
     * Snapshot of the global merchant taken at load. The restore code reads the region names from
     * GlobalVariables again rather than from this field.
     */
    private Merchant merchant;
    private String merchant_name = "";
    /**
     * Account phone. It is shown in a non-editable view and sent unchanged by save, which still
     * requires it to be non-empty.
     */
    private String tel = "";
    private String contact_tel = "";
    private String address = "";
    /**
     * Coordinate string in "longitude,latitude" order, as onClick splits it. It is replaced
     * together with address when a map search returns.
     */
    private String tag = "";
    /**
     * Starts as the stored photo URL and is replaced only by a successful upload. save sends it as
     * the photo parameter.
     */
    private String avatarUrl = "";
    /**
     * Display names of the current spinner selections. Only the spinner listeners set them, and
     * save refuses to submit while any of the three is empty.
     */
    private String strProvince = "";
    private String strCity = "";
    private String strCounty = "";

    /**
     * handler runs the delayed city and county selections; mHandler dispatches messages 1, 2 and
     * 20. Both use the main looper, so all of their work touches views on the UI thread.
     */
    private Handler handler;
    private Handler mHandler;
    private String areaInfoResult = "";
    private String provinceId;
    private String cityId;
    private String countyId;
    /**
     * Spinner data for each level. Index 0 always holds a placeholder that maps to code "". The
     * maps go from display name to area code.
     */
    private ArrayList<String> provinceList;
    private ArrayList<String> cityList;
    private ArrayList<String> countyList;
    private HashMap<String, String> provinceMap;
    private HashMap<String, String> cityMap;
    private HashMap<String, String> countyMap;
    /**
     * Indexes of the merchant's saved province, city and county, found by name match; the last
     * match wins. They stay at 0, the placeholder, when no name matches.
     */
    private int provinceTag;
    private int cityTag;
    private int countyTag;
    /**
     * Set by the first message 1, so the area data is requested at most once per activity
     * instance.
     */
    private boolean isone = false;

    //图片上传
    private final ImageUploader imageUploader = new ImageUploader();
    /**
     * Upload callbacks. onSuccess is the only place where avatarUrl changes after load, so save
     * sends a new photo only after an upload has succeeded.
     */
    IImageUploader iImageUploader = new IImageUploader() {
        @Override
        public void onStart() {
            showProgressDialog();
        }

        @Override
        public void onSuccess(String url) {
            ImageLoader.loadImageFromHttp(PersonalInfoActivity.this, url, R.drawable.avatar, binding.ivAvatar);
            avatarUrl = url;
            dismissProgressDialog();
        }

        @Override
        public void onFail(String message) {
            toast(message);
            dismissProgressDialog();
        }

        @Override
        public void onFinish() {
            dismissProgressDialog();
        }
    };

    @Override
    protected PersonalInfoActivityBinding getViewBinding() {
        return PersonalInfoActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Back, avatar, address and save are all routed to onClick and told apart by view id.
        binding.ivAvatar.setOnClickListener(this);
        binding.tvCommonAddress.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.rlHead.btnBack.setOnClickListener(this);
        binding.rlHead.tvTitle.setText("商户信息");
    }

    @Override
    protected void initVariables() {
        // Must be created before initHandler and the fetch, because the handlers are used as soon
        // as message 1 is sent.
        handler = new Handler(Looper.getMainLooper());
        initHandler();

        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        countyList = new ArrayList<>();
        provinceMap = new HashMap<String, String>();
        cityMap = new HashMap<String, String>();
        countyMap = new HashMap<String, String>();
    }

    @Override
    protected void fetchData() {
        loadMerchantInfo();
        // 700 is an absolute uptime in milliseconds, which has already passed on a running device,
        // so message 1 is handled as soon as the queue reaches it, after the fields are filled.
        mHandler.sendEmptyMessageAtTime(1, 700);
    }

    private void initHandler() {
        synchronized (this) {
            mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            areaInfoResult = "";

                            // Guards against a second request if message 1 arrives again.
                            if (isone) {
                                return;
                            }
                            isone = true;

                            // The request is tagged with the activity class so onDestroy can
                            // cancel it.
                            OkHttpUtils
                                    .get()
                                    .url(UrlConstants.GET_AREA_INFO)
                                    .tag(PersonalInfoActivity.class)
                                    .build()
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onResponse(String response, int id) {
                                            // The response is handed on as message 2 instead of
                                            // being parsed here. On error nothing is retried,
                                            // because isone is already true, so the spinners stay
                                            // empty.
                                            areaInfoResult = response;
                                            setSpinner(areaInfoResult);
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                        }
                                    });
                            break;
                        // Builds and runs the parsing task. There is no break, so control falls
                        // into case 20 and the province selection is also applied at once;
                        // setAddress sends 20 again later.
                        case 2:
                            String result = (String) msg.obj;
                            asyncTask = new MyAsyncTask(result);
                            asyncTask.execute();
                        case 20:
                            // The province is selected now, the city 500 ms later and the county
                            // 1000 ms later. cityTag and the city list are filled only by the
                            // province listener, and countyTag and the county list only by the
                            // city listener. false selects without animation.
                            binding.spinnerProvince.setSelection(provinceTag, false);
                            binding.spinnerProvince.postInvalidate();
                            handler.postDelayed(() -> {
                                binding.spinnerCity.setSelection(cityTag, false);
                                binding.spinnerCity.postInvalidate();
                            }, 500);
                            handler.postDelayed(() -> {
                                binding.spinnerCounty.setSelection(countyTag, false);
                                binding.spinnerCounty.postInvalidate();
                            }, 1000);
                            break;
                    }
                }
            };
        }
    }

    /**
     * Wraps the response in message 2 so that parsing starts from the handler's message loop.
     */
    private void setSpinner(String result){
        Message msg = Message.obtain();
        msg.what = 2;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }

    /**
     * Copies the global merchant into the fields and views. strProvince, strCity and strCounty are
     * not set here, so save can only pass after the spinners have reported a selection.
     */
    private void loadMerchantInfo() {
        merchant = GlobalVariables.INSTANCE.getMerchant();
        // A photo value that the loader rejects is caught, so the remaining fields are still
        // filled.
        try {
            ImageLoader.loadImageFromHttp(PersonalInfoActivity.this, merchant.getPhoto(), R.drawable.avatar, binding.ivAvatar);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
        avatarUrl = merchant.getPhoto();
        binding.etName.setText(merchant.getMerchant_name());
        merchant_name = merchant.getMerchant_name();
        binding.tvAccount.setText(merchant.getTel());
        tel = merchant.getTel();
        binding.etContact.setText(merchant.getContact_tel());
        contact_tel = merchant.getContact_tel();
        binding.tvCommonAddress.setText(merchant.getAddress());
        address = merchant.getAddress();
        tag = merchant.getTag();
    }

    /**
     * Adds the placeholder "省份" with code "", then one entry for each key of the province object,
     * mapping name to code. For example, {"11":"X"} gives the list ["省份","X"] and the mapping
     * X→"11". A parse failure is printed and leaves whatever was added before it.
     */
    private void shengShi(String str) {
        provinceMap.put("省份", "");
        provinceList.add("省份");

        try {
            JSONObject jsonObject = new JSONObject(str);
            Iterator it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next().toString();
                String value = jsonObject.getString(key);
                provinceMap.put(value, key);
                provinceList.add(value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Finds the index of the merchant's province_name in the freshly built list, then sends
     * message 20 after 300 ms so the province adapter set just before is in place.
     */
    private void setAddress(){
        if (provinceList != null && !provinceList.isEmpty()) {
            for (int i = 0; i < provinceList.size(); i++) {
                if (GlobalVariables.INSTANCE.getMerchant().getProvince_name().equals(provinceList.get(i))) {
                    provinceTag = i;
                }
            }
        }
        mHandler.sendEmptyMessageDelayed(20, 300);
    }

    private void save(){
        // tel is not read back, because its view cannot be edited.
        merchant_name = binding.etName.getText().toString().trim();
        contact_tel = binding.etContact.getText().toString().trim();

        // All eight values must be non-empty. The ids that are actually sent are not checked
        // themselves.
        if(!TextUtils.isEmpty(merchant_name) && !TextUtils.isEmpty(tel) && !TextUtils.isEmpty(strProvince) && !TextUtils.isEmpty(strCity) &&
                !TextUtils.isEmpty(strCounty) && !TextUtils.isEmpty(address) && !TextUtils.isEmpty(tag) && !TextUtils.isEmpty(contact_tel)){
            HashMap<String, String> params = new HashMap<>();
            params.put("merchant_name", merchant_name);
            params.put("tel", tel);
            params.put("contact_tel", contact_tel);
            params.put("province", provinceId);
            params.put("city", cityId);
            params.put("area", countyId);
            params.put("address", address);
            params.put("tag", tag);
            // photo is either the stored URL or the last uploaded one.
            params.put("photo", avatarUrl);

            showProgressDialog();
            OkHttpUtils
                    .post()
                    .url(UrlConstants.UPDATE_MERCHANT)
                    .tag(PersonalInfoActivity.class)
                    .params(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            dismissProgressDialog();
                            CommonUtils.toast("网络异常");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            dismissProgressDialog();

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Code 200 means saved. The GET_MERCHANT_INFO event lets
                                // subscribers reload the merchant before this screen closes. Any
                                // other code shows the server's message, and a parse error is
                                // reported like a network failure.
                                if (jsonObject.getInt("code") == 200) {
                                    CommonUtils.toast("商户信息修改成功！");
                                    EventBus.getDefault().post(new MessageEvent<Void>(EventAction.GET_MERCHANT_INFO));
                                    finish();
                                }else {
                                    CommonUtils.toast(jsonObject.getString("message"));
                                }
                            }catch (JSONException e){
                                e.printStackTrace();
                                CommonUtils.toast("网络异常");
                            }
                        }
                    });
        }else{
            CommonUtils.toast("请将信息填写完整");
        }
    }

    private MaterialAlertDialogBuilder builder;
    /**
     * The dialog is built once and reused. Item 0 opens the camera, 1 the album, and 2 dismisses.
     */
    private void changePhoto(){
        if (builder == null) {
            String[] strItems = {"拍照", "从相册选择", "取消"};
            builder = new MaterialAlertDialogBuilder(this);
            builder.setItems(strItems, (dialog, which) -> {
                switch (which) {
                    case 0:
                        takePhoto();
                        break;
                    case 1:
                        selectFromAlbum();
                        break;
                    case 2:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            });
        }
        builder.show();
    }

    private void takePhoto() {
        imageUploader.uploadImageFromCubCamera(this, 300, 300, iImageUploader);
    }

    private void selectFromAlbum() {
        imageUploader.uploadImageCubFromAlbum(this, 300, 300, iImageUploader);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles a successful SEARCH_ADDRESS result. The place name is preferred over the
        // street address, and tag is replaced with the returned coordinates, so address and tag
        // stay a matching pair for the next search.
        if (resultCode == RESULT_OK) {
            if (requestCode == ActivityResultConst.SEARCH_ADDRESS) {
                String name = data.getStringExtra("name");
                String address = data.getStringExtra("address");
                String latLng = data.getStringExtra("tag");

                binding.tvCommonAddress.setText(TextUtils.isEmpty(name) ? address : name);
                this.address = TextUtils.isEmpty(name) ? address : name;
                tag = latLng;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Leaving is blocked until the stored global merchant has a non-empty address.
                // Local, unsaved edits to address are not consulted.
                if(GlobalVariables.INSTANCE.getMerchant().getAddress() != null && !GlobalVariables.INSTANCE.getMerchant().getAddress().isEmpty()){
                    finish();
                }else{
                    CommonUtils.toast("请完善资料");
                }
                break;
            case R.id.iv_avatar:
                changePhoto();
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.tv_common_address:
                Intent intent = new Intent(this, MapSearchAddressActivity.class);
                // The current place is preselected on the map only when both the address and the
                // coordinates are known. For example, tag "116.40,39.90" becomes LatLng(39.90,
                // 116.40), because LatLng takes latitude first.
                if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(tag)) {
                    Address addressSelect = new Address();
                    addressSelect.setName(address);
                    String[] split = tag.split(",");
                    LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                    addressSelect.setLatLng(latLng);
                    intent.putExtra("addressSelect", addressSelect);
                }
                startActivityForResult(intent, ActivityResultConst.SEARCH_ADDRESS);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back button: the system back press is swallowed until the global
        // merchant has an address.
        if(GlobalVariables.INSTANCE.getMerchant().getAddress() != null && !GlobalVariables.INSTANCE.getMerchant().getAddress().isEmpty()){
            super.onBackPressed();
        }else{
            CommonUtils.toast("请完善资料");
        }
    }

    private MyAsyncTask asyncTask;
    /**
     * All parsing happens in onPreExecute, which runs synchronously on the calling main thread
     * inside execute(), so the province list is filled before case 20 runs. doInBackground does
     * nothing, and onPostExecute installs the adapter afterwards on the main thread.
     */
    public class MyAsyncTask extends AsyncTask<Void, Void, Void> {
        private String areaResult;

        public MyAsyncTask(String result){
            areaResult = result;
        }

        @Override
        protected void onPreExecute() {
            if(areaResult != "") {
                try {
                    JSONObject jsonObject = new JSONObject(areaResult);
                    if (jsonObject.getInt("code") == 200) {
                        // The list is cleared before refilling so that a repeat run does not
                        // duplicate provinces. The list is left as it is when the code is not 200.
                        if (provinceList != null) {
                            provinceList.clear();
                        }

                        // Provinces come from data.province, an object of code-to-name pairs.
                        JSONObject object = jsonObject.getJSONObject("data").getJSONObject("province");
                        String str = object.toString();
                        shengShi(str);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(PersonalInfoActivity.this, android.R.layout.simple_spinner_item, provinceList);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerProvince.setAdapter(adapter);
            binding.spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Stores the chosen province, then rebuilds the city list from
                        // data.city[provinceCode], an array of {area_name, area_id}. For example,
                        // code "11" with [{"area_name":"A","area_id":"1101"}] gives ["城市","A"] and
                        // A→"1101". If the key is missing, getJSONArray throws and the catch skips
                        // the rest of the rebuild.
                        String provinceCode = provinceMap.get(provinceList.get(position));
                        provinceId = "";
                        provinceId = provinceCode;
                        strProvince = "";
                        strProvince = provinceList.get(position);

                        if (cityList != null) {
                            cityList.clear();
                        }
                        // cityMap is never cleared. Entries are only overwritten by name, which is
                        // enough for lookups by name.
                        cityMap.put("城市", "");
                        cityList.add("城市");

                        JSONObject jsonObject = new JSONObject(areaResult);
                        JSONObject object = jsonObject.getJSONObject("data").getJSONObject("city");
                        JSONArray array = object.getJSONArray(provinceCode);
                        for (int i = 0; array != null && i < array.length(); i++) {
                            String cityName = array.getJSONObject(i).getString("area_name");
                            String cityCode = array.getJSONObject(i).getString("area_id");
                            cityMap.put(cityName, cityCode);
                            cityList.add(cityName);
                        }

                        // cityTag is computed here, after the list is rebuilt, so the delayed
                        // runnable from case 20 finds the right index.
                        if (cityList != null && !cityList.isEmpty()) {
                            for (int i = 0; i < cityList.size(); i++) {
                                if (GlobalVariables.INSTANCE.getMerchant().getCity_name().equals(cityList.get(i))) {
                                    cityTag = i;
                                }
                            }
                        }

                        // A new adapter and a new city listener are installed for every province
                        // selection.
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(PersonalInfoActivity.this, android.R.layout.simple_spinner_item, cityList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.spinnerCity.setAdapter(adapter);
                        binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The county id and name are reset first so a county from the
                                // previous city cannot survive a city change.
                                if (countyList != null) {
                                    countyList.clear();
                                }
                                countyId = "";
                                strCounty = "";
                                String cityName = cityList.get(position);
                                cityId = "";
                                cityId = cityMap.get(cityName);
                                strCity = "";
                                strCity = cityName;

                                countyMap.put("区/县", "");
                                countyList.add("区/县");
                                try {
                                    // County arrays are looked up in the same data.city object,
                                    // keyed by the city's area_id, for example "1101".
                                    // optJSONArray returns null for a missing key, so a city with
                                    // no counties keeps only the placeholder.
                                    JSONArray array = object.optJSONArray(cityMap.get(cityName));

                                    if (array != null && array.length() > 0) {
                                        for (int i = 0; i < array.length(); i++) {
                                            String countyName = array.getJSONObject(i).getString("area_name");
                                            String countyCode = array.getJSONObject(i).getString("area_id");
                                            // Entries with an empty name are left out of the list.
                                            // A code is mapped only when it is non-empty.
                                            if (countyName != null && !countyName.isEmpty()) {
                                                countyList.add(countyName);
                                            }
                                            if (countyCode != null && !countyCode.isEmpty()) {
                                                countyMap.put(countyName, countyCode);
                                            }
                                        }
                                    }

                                    // Last name match wins, as for cities.
                                    if (countyList != null && !countyList.isEmpty()) {
                                        for (int i = 0; i < countyList.size(); i++) {
                                            if (GlobalVariables.INSTANCE.getMerchant().getArea_name().equals(countyList.get(i))) {
                                                countyTag = i;
                                            }
                                        }
                                    }

                                    // Only the placeholder is present: countyId becomes "0" and
                                    // strCounty the city name, so save accepts a city with no
                                    // counties. The county listener then returns early and keeps
                                    // these values.
                                    if(countyList == null || countyList.size() <= 1){
                                        countyId = "0";
                                        strCounty = cityName;
                                    }

                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(PersonalInfoActivity.this, android.R.layout.simple_spinner_item, countyList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                    binding.spinnerCounty.setAdapter(adapter);
                                    binding.spinnerCounty.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // When counties exist, the placeholder at index 0 yields
                                            // an empty countyId and strCounty, so save rejects the form.
                                            if (countyList.size() <= 1) {
                                                return;
                                            }
                                            // For positions above 0, the code comes from countyMap
                                            // by the listed name.
                                            countyId = countyMap.get(countyList.get(position));
                                            strCounty = position == 0 ? "" : countyList.get(position);
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Runs after the province adapter is set, so the restored index refers to the list
            // that is now displayed.
            setAddress();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the task and the tagged requests so their callbacks do not touch destroyed
        // views. Both handlers are cleared so pending message 20 and the staggered setSelection
        // runnables do not run after destroy.
        if(asyncTask != null && !asyncTask.isCancelled()){
            asyncTask.cancel(true);
        }
        OkHttpUtils.getInstance().cancelTag(PersonalInfoActivity.class);
        mHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
