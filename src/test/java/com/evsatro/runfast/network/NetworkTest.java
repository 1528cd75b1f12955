/*
 * Exercises the app's two HTTP paths, the Retrofit API from RetrofitWrap and the OkHttpUtils
 * client, against a local BackendServer on port 18080. setUp waits until application startup has
 * built both clients, then clears the token; each test sets the token it needs. Retrofit work runs
 * on the io scheduler and is delivered to the main thread, which Robolectric runs only when asked.
 * So waitFor alternates sleeping with idling the main looper, and await builds on it to turn an
 * Observable into a value while recording any failure reported through ApiSubscriber.
 */
package com.evsatro.runfast.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.model.LoginBean;
import com.evsatro.runfast.model.Merchant;
import com.evsatro.runfast.network.exception.NetErrorException;
import com.evsatro.runfast.network.observers.ApiSubscriber;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** The app's network layer (Retrofit and OkHttpUtils) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * The phone number used for the password login and for tokenFor, whose merchant data the
     * assertions expect.
     */
    private static final String TEL = "13800000001";
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start(18080);
        // Resetting after start keeps data changed by an earlier test from reaching this one.
        backend.reset();
        // KeloopApplication sets up Retrofit and OkHttpUtils on its thread pool.
        waitFor(() -> {
            try {
                // getApi throws IllegalStateException until startup has built Retrofit, which
                // counts as not ready. The OkHttpUtils client is ready once it has interceptors.
                RetrofitWrap.Companion.getApi();
                return !OkHttpUtils.getInstance().getOkHttpClient().interceptors().isEmpty();
            } catch (IllegalStateException e) {
                return false;
            }
        });
        // An empty token starts each test logged out; tests that call authorized endpoints set
        // their own.
        GlobalVariables.INSTANCE.setToken("");
    }

    /** Lets the network threads and the main looper run until done. */
    private static void waitFor(BooleanSupplier done) {
        // At most 250 rounds of 20 ms, about 5 seconds. On timeout it simply returns, so the
        // caller's next assertion is what fails.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // observeOn(mainThread) posts results to the main looper, and Robolectric's paused
            // looper runs them only when idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns null when the call fails. failure is passed in, so several awaits in one test share
     * it and a single null check covers them all.
     */
    private <T> T await(Observable<T> call, AtomicReference<NetErrorException> failure) {
        AtomicReference<T> result = new AtomicReference<>();
        // A one-element array because the lambdas can only capture effectively final locals.
        boolean[] done = {false};
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiSubscriber<T>() {
            @Override
            protected void onSuccess(T res) {
                result.set(res);
            }

            @Override
            protected void onFail(NetErrorException error) {
                // super.onFail keeps the subscriber's usual error handling; the wrong-password
                // test relies on it for the toast.
                super.onFail(error);
                failure.set(error);
            }

            @Override
            protected void onFinish() {
                // await ends its wait only here; if onFinish never ran, waitFor would time out and
                // the result would be null.
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        return result.get();
    }

    @Test
    public void loginGivesATokenThatOpensTheMerchantsInfo() {
        AtomicReference<NetErrorException> failure = new AtomicReference<>();
        LoginBean login = await(RetrofitWrap.Companion.getApi().newLogin(Map.of("login_type", "1", "tel", TEL, "password", "123456", "login_lock", "1")), failure);
        assertEquals("小林面馆", login.getMerchant().getMerchant_name());

        // The token from the login is what lets getInfo and the captcha call through.
        GlobalVariables.INSTANCE.setToken(login.getToken());
        Merchant merchant = await(RetrofitWrap.Companion.getApi().getInfo(), failure);
        assertEquals(TEL, merchant.getTel());
        JSONObject captcha = await(RetrofitWrap.Companion.getApi().getImageVerify(), failure);
        // The captcha image arrives as a base64 PNG data URL.
        assertTrue(captcha.getString("image").startsWith("data:image/png;base64,"));
        // All three calls shared one failure reference, so null means none of them failed.
        assertEquals(null, failure.get());
    }

    @Test
    public void wrongPasswordReachesTheErrorPathWithTheServersMessage() {
        AtomicReference<NetErrorException> failure = new AtomicReference<>();
        await(RetrofitWrap.Companion.getApi().newLogin(Map.of("login_type", "1", "tel", TEL, "password", "000000", "login_lock", "1")), failure);
        // The server's code 201 and its message come through unchanged in NetErrorException, and
        // super.onFail shows the same message as a toast.
        assertEquals(201, failure.get().getErrorCode());
        assertEquals("账号或密码错误", failure.get().getMessage());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void okHttpUtilsAnswersAsJsonAndAnExpiredTokenLogsOut() {
        // tokenFor gives a token the backend accepts for TEL, so the first call answers with code
        // 200.
        GlobalVariables.INSTANCE.setToken(backend.tokenFor(TEL));
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        JSONCallBack callBack = new JSONCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                answer.set(response);
            }
        };
        // execute with a callback is asynchronous, so the answer is only read after waitFor sees
        // it set.
        OkHttpUtils.get().url(UrlConstants.GET_INFO).build().execute(callBack);
        waitFor(() -> answer.get() != null);
        assertEquals(200, answer.get().getIntValue("code"));
        assertEquals("小林面馆", answer.get().getJSONObject("data").getString("merchant_name"));

        answer.set(null);
        // The backend does not know "expired". It answers with code 300, and the app then opens
        // LoginActivity with FLAG_ACTIVITY_CLEAR_TASK and empties the token, as checked below.
        GlobalVariables.INSTANCE.setToken("expired");
        OkHttpUtils.get().url(UrlConstants.GET_INFO).build().execute(callBack);
        waitFor(() -> answer.get() != null);
        assertEquals(300, answer.get().getIntValue("code"));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.evsatro.runfast.ui.login.LoginActivity", login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", GlobalVariables.INSTANCE.getToken());
    }

    @Test
    public void everyRequestCarriesTheAppsHeaders() throws Exception {
        GlobalVariables.INSTANCE.setToken("t-1");
        AtomicReference<Request> sent = new AtomicReference<>();
        // newBuilder keeps the app's interceptors, and the one added here runs after them, so it
        // sees the request with the headers the app adds.
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        // A synchronous call, so sent is set before the assertion; try-with-resources closes the
        // response.
        try (Response ignored = client.newCall(new Request.Builder().url(UrlConstants.GET_INFO).build()).execute()) {
            assertNotNull(sent.get());
        }
        assertEquals("Bearer t-1", sent.get().header("Authorization"));
        assertEquals("Android", sent.get().header("Device"));
        assertEquals("7.4.1", sent.get().header("Version"));
        assertEquals("com.evsatro.runfast", sent.get().header("PackageName"));
        assertEquals("0", sent.get().header("OEM"));
    }
}
