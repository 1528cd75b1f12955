/*
 * Login-side flows run end to end against the stub backend: resetting a password by SMS, choosing
 * between two merchants bound to one phone, and creating an order from an album photo. The tests
 * drive screens through StartTest's helpers and read SMS codes from the backend. The photo test
 * answers the album request with a real file, then downloads the URL the Flutter order form was
 * given to check the upload arrived whole.
 */
package com.evsatro.runfast.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatro.runfast.R;
import com.evsatro.runfast.storage.SharedPreferenceUtil;
import com.evsatro.runfast.ui.chooseTeam.ChooseTeamActivity;
import com.evsatro.runfast.ui.flutter.MethodChannelConst;
import com.evsatro.runfast.ui.flutter.MyFlutterActivity;
import com.evsatro.runfast.ui.login.ResetPasswordActivity;
import com.evsatro.runfast.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Map;

import host.Host;
import stubserver.BackendServer;

/** A5, A4, C8: password reset, picking one of a phone's merchants, an order from a photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginMoreTest {
    /**
     * Set in setUp to the shared backend, so tests can read SMS codes from it.
     */
    BackendServer server;

    @Before
    public void setUp() {
        server = Host.backend();
        server.reset();
    }

    @Test
    public void resetPasswordBySmsThenLogsInWithTheNewOne() {
        // Stored before StartTest.start so the login screen already has the value when it
        // launches.
        SharedPreferenceUtil.putBoolean("show_agreement", true);
        StartTest.start();
        StartTest.click(R.id.btn_reset_password);
        assertTrue(Host.current() instanceof ResetPasswordActivity);
        StartTest.type(R.id.et_tel, StartTest.TEL);
        StartTest.click(R.id.btn_next);
        // The PIN entry only appears after the SMS has been requested, so the test waits for it.
        Host.waitFor(() -> Host.current().findViewById(R.id.pin_view) != null, 10000);
        // The backend hands out the code it sent to this phone.
        StartTest.type(R.id.pin_view, server.smsCode(StartTest.TEL));
        Host.waitFor(() -> Host.current().findViewById(R.id.et_new_password) != null, 10000);
        StartTest.type(R.id.et_new_password, "654321");
        StartTest.type(R.id.et_new_password_repeat, "654321");
        StartTest.click(R.id.btn_confirm);
        // Leaving ResetPasswordActivity means the new password was accepted; the login form
        // follows.
        Host.waitFor(() -> !(Host.current() instanceof ResetPasswordActivity), 10000);
        StartTest.type(R.id.et_tel, StartTest.TEL);
        StartTest.type(R.id.et_password, "654321");
        // The agreement row is ticked before login, as the login button needs it.
        StartTest.click(R.id.ll_agreement);
        StartTest.click(R.id.btn_login);
        assertTrue(Host.waitFor(() -> Host.current() instanceof MainActivity, 20000) instanceof MainActivity);
    }

    @Test
    public void aPhoneWithTwoMerchantsPicksOneAfterLogin() {
        SharedPreferenceUtil.putBoolean("show_agreement", true);
        StartTest.start();
        // This phone is seeded with two merchants, which sends login to the team choice.
        StartTest.type(R.id.et_tel, "13800000009");
        StartTest.type(R.id.et_password, "123456");
        StartTest.click(R.id.ll_agreement);
        StartTest.click(R.id.btn_login);
        Activity choose = Host.waitFor(() -> Host.current() instanceof ChooseTeamActivity, 10000);
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        // Waits for both merchants to be laid out before tapping the second one.
        Host.waitFor(() -> list.getChildCount() == 2, 10000);
        Host.tap(list.getChildAt(1).findViewById(R.id.cl_content));
        StartTest.click(R.id.btn_confirm);
        assertTrue(Host.waitFor(() -> Host.current() instanceof MainActivity, 10000) instanceof MainActivity);
    }

    @Test
    public void albumPhotoIsUploadedAndOpensTheOrderForm() throws Exception {
        MainActivity main = (MainActivity) StartTest.login("123456");
        File photo = new File(main.getCacheDir(), "pick.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 4 by 4 JPEG is enough for the upload and size check.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The same intent is passed to receiveResult below to answer the album request.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        ResolveInfo album = new ResolveInfo();
        album.activityInfo = new android.content.pm.ActivityInfo();
        album.activityInfo.packageName = "album";
        album.activityInfo.name = "Album";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(pick, album);
        StartTest.click(R.id.tv_create_image_order);
        Host.tap(Host.screen().findViewById(R.id.tv_album));
        Host.settle(100);
        // Answering with a file URI stands in for the album returning the photo.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        MyFlutterActivity flutter = (MyFlutterActivity) Host.waitFor(() -> Host.current() instanceof MyFlutterActivity, 10000);
        // The Flutter order form is opened with the uploaded image's URL in its init module.
        String url = (String) ((Map<?, ?>) FlutterAndPushTest.call(MethodChannelConst.GET_INIT_MODULE, null).result).get("imgUrl");
        assertEquals("creatOrder", flutter.getIntent().getStringExtra("module"));
        // Downloading the URL and comparing byte counts shows the whole file was uploaded.
        try (java.io.InputStream in = new URL(url).openStream()) {
            assertEquals(java.nio.file.Files.size(photo.toPath()), in.readAllBytes().length);
        }
    }
}
