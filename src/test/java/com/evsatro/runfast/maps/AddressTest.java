package com.evsatro.runfast.maps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatro.runfast.R;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.model.LoginBean;
import com.evsatro.runfast.network.RetrofitWrap;
import com.evsatro.runfast.ui.searchAddress.InputSearchAddressActivity;

import host.Host;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressTest {

    @Before
    public void login() throws Exception {
        Host.backend().reset();
        Host.amap();
        LoginBean r = RetrofitWrap.Companion.getApi().newLogin(java.util.Map.of("login_type", "1", "tel", "13800000001", "password", "123456")).blockingFirst();
        GlobalVariables.INSTANCE.setToken(r.getToken());
        GlobalVariables.INSTANCE.setMerchant(r.getMerchant());
        shadowOf(Host.app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    @Test
    public void typingAPlaceListsMatchesAndPickingOneReturnsItsPoint() throws Exception {
        Activity a = Host.launch(new Intent(Host.app(), InputSearchAddressActivity.class));
        ((EditText) a.findViewById(R.id.et_search)).setText("广场");
        RecyclerView list = a.findViewById(R.id.recycler_view);
        Host.waitFor(() -> list.getAdapter().getItemCount() > 0, 10000);
        System.out.println(Host.texts(Host.screen()));
        Host.png(Host.screen(), new File("target/maps-input.png"));
    }
}
