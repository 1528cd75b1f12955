package com.evsatro.runfast.storage;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferenceUtilTest {

    @Test
    public void logoutDropsTheSessionAndKeepsTheSettings() {
        SharedPreferenceUtil.init(RuntimeEnvironment.getApplication());
        SharedPreferenceUtil.putString("token", "t-1");
        SharedPreferenceUtil.putString("merchant", "{}");
        SharedPreferenceUtil.putString("phone", "13800000001");
        assertEquals("t-1", SharedPreferenceUtil.getString("token"));

        SharedPreferenceUtil.logout();

        assertEquals("", SharedPreferenceUtil.getString("token"));
        assertEquals("", SharedPreferenceUtil.getString("merchant"));
        assertEquals("13800000001", SharedPreferenceUtil.getString("phone"));
    }
}
