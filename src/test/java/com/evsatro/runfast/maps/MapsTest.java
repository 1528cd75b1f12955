/*
 * Robolectric tests that drive the address pickers, the saved-address list and the order maps
 * against a backend that is reset before every test. Each test logs in through the real Retrofit
 * API, then either launches a screen directly or goes through flutter(), which opens the Flutter
 * host, sends one method call on channel_polymerize_app and returns the arguments of the first
 * call the native side sends back to Dart. The list, row, type and tap helpers find and drive
 * views, and every tap is followed by a short settle so the app can answer. The field, marker and
 * ofType helpers read private state by reflection. The map tests swap RxJava's computation
 * scheduler for a TestScheduler so the courier poll only moves when the test advances it.
 */
package com.evsatro.runfast.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.APSService;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.ServiceSettings;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.evsatro.runfast.R;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.map.marker.MarkerOptionsGenerator;
import com.evsatro.runfast.model.LoginBean;
import com.evsatro.runfast.model.Merchant;
import com.evsatro.runfast.network.RetrofitWrap;
import com.evsatro.runfast.orders.OrdersKt;
import com.evsatro.runfast.ui.flutter.MyFlutterActivity;
import com.evsatro.runfast.ui.orderDetail.OrderDetailActivity;
import com.evsatro.runfast.ui.orderMap.OrderMapActivity;
import com.evsatro.runfast.ui.searchAddress.InputSearchAddressActivity;
import com.evsatro.runfast.ui.sendOrder.CommonAddressActivity;
import com.evsatro.runfast.ui.searchAddress.MapSearchAddressActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import host.Host;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** C9 pick an address by search or map pin, C10 saved addresses, B5 the order map; AMap's web service is its stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapsTest {

    @Before
    public void login() throws Exception {
        // The reset comes first so the login below and every screen see the same starting data in
        // each test.
        Host.backend().reset();
        Host.amap();
        LoginBean r = RetrofitWrap.Companion.getApi().newLogin(Map.of("login_type", "1", "tel", "13800000001", "password", "123456")).blockingFirst();
        // The screens read the token and merchant from GlobalVariables, so both must be set before
        // any activity starts; the merchant's city also bounds place searches.
        GlobalVariables.INSTANCE.setToken(r.getToken());
        GlobalVariables.INSTANCE.setMerchant(r.getMerchant());
        // The AMap map and search SDKs each need both the privacy-shown and the privacy-agreed
        // flags before they will build a map or run a search.
        MapsInitializer.updatePrivacyShow(Host.app(), true, true); // as MainActivity does
        MapsInitializer.updatePrivacyAgree(Host.app(), true);
        ServiceSettings.updatePrivacyShow(Host.app(), true, true);
        ServiceSettings.updatePrivacyAgree(Host.app(), true);
        // With both grants in place the screens can start locating without showing a permission
        // prompt.
        shadowOf(Host.app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * Waits up to 10 s until the adapter and the laid-out children both number rows, so
     * getChildAt(i) is valid for every i below rows. The assert afterwards turns a timed-out wait
     * into a failure.
     */
    static RecyclerView list(Activity a, int rows) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        Host.waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows, 10000);
        assertEquals(rows, list.getAdapter().getItemCount());
        return list;
    }

    /**
     * Like Runnable, but it may throw checked exceptions, so the steps can call helpers such as
     * addDeleteAndPick.
     */
    interface Steps {
        void run() throws Exception;
    }

    /** Opens a screen as MyFlutterActivity's handler does, runs the steps on it, returns what goes back to Dart. */
    static Map<?, ?> flutter(String method, Object args, Steps steps, String back) throws Exception {
        // The module extra selects the Flutter module the host loads before the call arrives.
        MyFlutterActivity f = (MyFlutterActivity) Host.launch(new Intent(Host.app(), MyFlutterActivity.class).putExtra("module", "sendOrder"));
        BinaryMessenger dart = f.getFlutterEngine().getDartExecutor();
        dart.call("channel_polymerize_app", method, args);
        // Gives the native handler time to open the screen the method asks for, so Host.current()
        // inside the steps is that screen.
        Host.settle(300);
        steps.run();
        // Once the steps have run, the picking screen must have finished and left the Flutter host
        // on top.
        assertEquals(f, Host.current());
        // Only the first message sent to Dart is read. Its method must equal back, and its
        // argument map is what the test checks.
        MethodCall sent = dart.sent("channel_polymerize_app").get(0);
        assertEquals(back, sent.method);
        return (Map<?, ?>) sent.arguments;
    }

    /** The list row showing the text. */
    static View row(View v, String text) {
        // Depth-first search in child order: a view counts as a row when its direct parent is a
        // RecyclerView and any text under it contains the text. The first such row wins, and null
        // means none.
        if (v.getParent() instanceof RecyclerView && Host.texts(v).toString().contains(text)) {
            return v;
        }
        // The instanceof check runs on every pass, so leaf views skip the loop and return null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = row(((ViewGroup) v).getChildAt(i), text);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /**
     * setText still fires the field's text watchers, so search-as-you-type screens react just as
     * they would to typing.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void tap(View v) {
        Host.tap(v);
        Host.settle(300);
    }

    @Test
    public void typingAPlaceListsTheCitysMatchesAndPickingOneReturnsItsPoint() throws Exception {
        Map<?, ?> r = flutter("select_address", Map.of("from", "0"), () -> {
            Activity a = Host.current();
            type(a, R.id.et_search, "广场");
            RecyclerView list = list(a, 2); // 人民广场 is in 上海市, outside the merchant's city
            Host.png(Host.screen(), new File("target/maps-input.png"));
            // The second row is the Hangzhou match; the returned tag carries it as longitude then
            // latitude.
            tap(list.getChildAt(1));
            tap(a.findViewById(R.id.btn_confirm));
        }, "invoke_method_select_address");
        assertEquals("西湖文化广场", r.get("name"));
        assertEquals("120.165,30.279", r.get("tag"));
    }

    @Test
    public void theMapOpenedBeforeAnyPickListsNoBlankPlace() throws Exception {
        Map<?, ?> r = flutter("select_address", Map.of("from", "0"), () -> {
            // ll_map leaves the typed search for the map picker before any place has been chosen
            // there.
            tap(Host.current().findViewById(R.id.ll_map));
            Activity map = Host.current();
            type(map, R.id.et_search, "站");
            tap(map.findViewById(R.id.btnSearch));
            Host.waitFor(() -> map.findViewById(R.id.btn_confirm).isEnabled(), 10000); // the search, not the typing's tips
            // The first row must be a named station; a blank first row would fail this check.
            assertTrue(Host.texts(list(map, 2).getChildAt(0)).contains("杭州东站"));
            tap(map.findViewById(R.id.btn_confirm));
        }, "invoke_method_select_address");
        assertEquals("杭州东站", r.get("name"));
    }

    @Test
    public void anUnknownNameShowsNoPlaceAndClearingHidesTheClearButton() {
        Activity a = Host.launch(new Intent(Host.app(), InputSearchAddressActivity.class));
        // This query has no matches, so the empty view shows and the confirm button stays hidden.
        type(a, R.id.et_search, "机场");
        Host.waitFor(() -> a.findViewById(R.id.ll_no_address).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_no_address).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btn_confirm).getVisibility());
        tap(a.findViewById(R.id.iv_clear));
        assertEquals(View.GONE, a.findViewById(R.id.iv_clear).getVisibility());
        // Clearing the field only hides the clear button; it does not close the screen.
        assertFalse(a.isFinishing());
    }

    @Test
    public void withoutACityTheLocationErrorLeavesTheSearchNationwide() throws Exception {
        // The merchant is round-tripped through a JSON tree so a single field, city_name, can be
        // dropped.
        JsonObject m = new Gson().toJsonTree(GlobalVariables.INSTANCE.getMerchant()).getAsJsonObject();
        m.remove("city_name");
        GlobalVariables.INSTANCE.setMerchant(new Gson().fromJson(m, Merchant.class));
        // Binds APSService so the location client inside the activity gets a working service and
        // reports back through its listener.
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(new ComponentName(Host.app(), APSService.class),
                Robolectric.buildService(APSService.class).create().get().onBind(new Intent()));
        Activity a = Host.launch(new Intent(Host.app(), InputSearchAddressActivity.class));
        int[] code = {0};
        ((AMapLocationClient) field(a, "mLocationClient")).setLocationListener(l -> code[0] = l.getErrorCode());
        Host.waitFor(() -> code[0] != 0, 10000);
        assertEquals(13, code[0]);
        type(a, R.id.et_search, "广场");
        // With no city, the same query that gives 2 rows in the first test gives 3, including the
        // match outside the merchant's city.
        list(a, 3);
    }

    @Test
    public void theMapSearchFindsPlacesByNameAndMayBeLeftWithoutAnAddress() throws Exception {
        Activity a = Host.launch(new Intent(Host.app(), MapSearchAddressActivity.class).putExtra("from", "3"));
        type(a, R.id.et_search, "站");
        tap(a.findViewById(R.id.btnSearch));
        list(a, 2);
        Host.png(Host.screen(), new File("target/maps-pin.png"));
        tap(a.findViewById(R.id.btn_ignore_address));
        // Leaving without an address still sets a result, with an empty tag.
        assertEquals("", shadowOf(a).getResultIntent().getStringExtra("tag"));
    }

    @Test
    public void aSavedAddressIsAddedOutOfRangeRefusedDeletedAndASeededOnePicked() throws Exception {
        Map<?, ?> r = flutter("select_common_address", null, () -> addDeleteAndPick(Host.current()), "invoke_select_common_address");
        // The returned point is the remaining saved address, with four decimals as it was stored,
        // not the one added in the steps.
        assertEquals("120.1650,30.2600", r.get("tag"));
        assertEquals("陈先生", r.get("name"));
    }

    @Test
    public void deletingTheLastSavedAddressLeavesNoRow() {
        Activity a = Host.launch(new Intent(Host.app(), CommonAddressActivity.class));
        // The only saved address is removed through its edit screen and the confirm dialog's
        // positive button.
        tap(list(a, 1).getChildAt(0).findViewById(R.id.rl_edit));
        tap(Host.current().findViewById(R.id.btn_delete));
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Host.settle(1000);
        list(a, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_no_address).getVisibility());
    }

    /**
     * Starts from one saved row, adds a second one whose point is outside the delivery range,
     * checks that it is refused, deletes it and picks the first row, which sends the result back
     * to Dart.
     */
    void addDeleteAndPick(Activity list) throws Exception {
        list(list, 1);
        tap(list.findViewById(R.id.btn_add_address));
        Activity form = Host.current();
        type(form, R.id.et_name, "严先生");
        // Saving with only a name must fail with the incomplete-form toast.
        tap(form.findViewById(R.id.btn_save));
        assertEquals("请补全信息", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_tel, "13700000099");
        // ll_address opens the map picker, and its confirm writes the chosen place's name back
        // into the form.
        tap(form.findViewById(R.id.ll_address));
        Activity map = Host.current();
        type(map, R.id.et_search, "虹桥");
        tap(list(map, 1).getChildAt(0));
        tap(map.findViewById(R.id.btn_confirm));
        assertEquals("虹桥火车站", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        tap(form.findViewById(R.id.btn_save));
        Host.settle(1000);
        // After the save the list must hold two rows, the new one second.
        RecyclerView rows = list(list, 2);
        Host.png(Host.screen(), new File("target/maps-common.png"));
        // Picking an address outside the delivery range only shows a toast and keeps the list
        // open.
        tap(rows.getChildAt(1));
        Host.settle(1000);
        assertEquals("选择的地址不在配送范围内", ShadowToast.getTextOfLatestToast());
        tap(rows.getChildAt(1).findViewById(R.id.rl_edit));
        tap(Host.current().findViewById(R.id.btn_delete));
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Host.settle(1000);
        // The remaining row is picked, which finishes the list and answers the Flutter call.
        tap(list(list, 1).getChildAt(0));
        Host.settle(1000);
    }

    /**
     * A typed wrapper over field, so lambdas can compare markers without a cast.
     */
    static Marker marker(Activity a, String field) {
        return field(a, field);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Activity a, String field) {
        try {
            java.lang.reflect.Field f = a.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (T) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The marker is right when its icon bitmap is pixel-equal to one freshly rendered by
     * MarkerOptionsGenerator for the same label and icon. The label doubles as the failure
     * message.
     */
    static void assertLabel(Activity a, Marker m, String label, int icon) {
        assertTrue(label, MarkerOptionsGenerator.INSTANCE.generate(a, label, icon).getIcon().getBitmap()
                .sameAs(m.getOptions().getIcon().getBitmap()));
    }

    @Test
    @Config(qualifiers = "w400dp-h4000dp") // the main screen shows the whole list
    public void theOrderMapShowsTheCourierWithItsRideDistanceToTheCustomerEvery30s() throws Exception {
        OrdersKt.openTab(3);
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler becomes the test clock, so interval polls run only when the
        // clock is triggered or advanced.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            tap(row(Host.screen(), "解放路120号").findViewById(R.id.btLocation));
            Activity a = Host.current();
            // Runs the actions due at time zero, which is the first courier fetch.
            clock.triggerActions();
            Host.waitFor(() -> marker(a, "courierMarker") != null, 10000);
            Marker courier = marker(a, "courierMarker");
            assertEquals(new LatLng(30.27, 120.148), courier.getPosition()); // courier 802's position
            assertLabel(a, courier, "距离收货地点2.8km", R.drawable.marker_courier);
            try (java.io.FileOutputStream o = new java.io.FileOutputStream("target/maps-courier.png")) {
                courier.getOptions().getIcon().getBitmap().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
            }
            // The courier moves now, but the marker must not change until the next poll.
            Host.backend().moveCourier("802", "120.1700,30.2560");
            // At 29 s no poll has run, so the marker is still the same object.
            clock.advanceTimeBy(29, TimeUnit.SECONDS);
            Host.settle(1000);
            assertEquals(courier, marker(a, "courierMarker"));
            // The 30th second fires the poll, which replaces the marker: it moves to the new
            // point, and its label drops from 2.8km to 147m.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            Host.waitFor(() -> marker(a, "courierMarker") != courier && marker(a, "courierMarker") != null, 10000);
            assertEquals(new LatLng(30.256, 120.17), marker(a, "courierMarker").getPosition());
            assertLabel(a, marker(a, "courierMarker"), "距离收货地点147m", R.drawable.marker_courier);
        } finally {
            // Restores the real schedulers so later tests are not left on the frozen clock.
            RxJavaPlugins.reset();
        }
    }

    /** The markers on the map: its overlay layer keeps them by id (found by type, the SDK's own names are obfuscated). */
    static long markers(AMap map) {
        // Walks from the map to its IAMap field, then to that object's IGlOverlayLayer field, then
        // to the first Map field there, and counts the values that are Markers.
        Map<?, ?> overlays = ofType(ofType(ofType(map, IAMap.class), IGlOverlayLayer.class), Map.class);
        return overlays.values().stream().filter(o -> o instanceof Marker).count();
    }

    @SuppressWarnings("unchecked")
    static <T> T ofType(Object o, Class<T> type) {
        for (java.lang.reflect.Field f : o.getClass().getDeclaredFields()) {
            if (f.getType() == type) {
                f.setAccessible(true);
                try {
                    return (T) f.get(o);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("no " + type + " in " + o.getClass());
    }

    @Test
    public void theOrderDetailKeepsOneCourierMarkerWhileTheCourierGoesToTheStore() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            Activity a = Host.launch(new Intent(Host.app(), OrderDetailActivity.class).putExtra("orderId", "3006"));
            clock.triggerActions();
            Host.waitFor(() -> marker(a, "courierMarker") != null, 10000);
            Host.settle(2000); // the ride distance that labels it
            AMap map = field(a, "aMap");
            assertEquals(3, markers(map)); // the store, the customer and the courier
            // A poll at 30 s must replace the courier marker in place; a total of 4 would mean the
            // old marker was left on the map.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            Host.settle(2000);
            assertEquals(3, markers(map));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void anOrderWithoutCourierLabelsTheCustomerAndPollsNoCourier() {
        Activity a = Host.launch(new Intent(Host.app(), OrderMapActivity.class).putExtra("orderId", "3004"));
        Host.waitFor(() -> marker(a, "endMarker") != null, 10000);
        // With no courier on this order, the customer marker carries the distance label instead.
        assertLabel(a, marker(a, "endMarker"), "距离收货地点1.2km", R.drawable.marker_end);
        // Leaves a second for any courier poll, so a marker set by mistake would show up.
        Host.settle(1000);
        assertEquals(null, marker(a, "courierMarker"));
    }
}
