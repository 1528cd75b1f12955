package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.amap.apis.utils.core.api.AMapUtilCoreApi;

import stubserver.BackendServer;

/**
 * Stand-in for the Android system around the app (the host), on Robolectric: it starts the backend
 * stand-in, launches activities as the system would (each started activity is created, a finished one
 * is destroyed and its result handed back), lets the main looper's clock and the network threads run,
 * and reads what the screen shows (texts, PNG).
 */
public final class Host {
    public static final int PORT = 18080;
    public static final int AMAP_PORT = 18443;
    private static final Deque<Entry> stack = new ArrayDeque<>();
    private static Process amapWs; // held so that its input stays open: it exits when this JVM does

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private Host() {
    }

    public static BackendServer backend() {
        return BackendServer.start(PORT);
    }

    /** Starts the AMap web-service stand-in (stubs/amap-ws, its own process) once and points the AMap SDK at it. */
    public static void amap() throws Exception {
        if (!listening()) {
            amapWs = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/amap-ws/AmapWs.java", "" + AMAP_PORT,
                    "target/amap-ws.p12", "stubs/amap-ws/places.txt").redirectErrorStream(true)
                    .redirectOutput(new File("target/amap-ws.log")).start();
            for (int i = 0; i < 300 && !listening(); i++) {
                Thread.sleep(100);
            }
        }
        AMapUtilCoreApi.setNetProxy((host, path) -> "127.0.0.1:" + AMAP_PORT);
    }

    private static boolean listening() {
        try (java.net.Socket s = new java.net.Socket("127.0.0.1", AMAP_PORT)) {
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the activity as the launcher would, after closing whatever was open. */
    public static Activity launch(Class<? extends Activity> cls) {
        return launch(new Intent(app(), cls));
    }

    public static Activity launch(Intent intent) {
        while (!stack.isEmpty()) {
            close(stack.pop());
        }
        shadowOf(app()).clearNextStartedActivities();
        sounds();
        push(intent, -1);
        return settle(300);
    }

    /** The app's raw sounds are playable media and the media volume is up, as on a device. */
    private static void sounds() {
        app().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
        try {
            for (java.lang.reflect.Field f : Class.forName(app().getPackageName() + ".R$raw").getFields()) {
                // Every raw sound is reported as lasting 1000 ms, whatever its real length.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.parse("android.resource://"
                        + app().getPackageName() + "/" + f.getInt(null))), new ShadowMediaPlayer.MediaInfo(1000, 0));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run for the given milliseconds of its clock; returns the activity on top. */
    public static Activity settle(long millis) {
        // Unlike on a device, the app's clock and real time drift apart here: each 50 ms step of
        // the main looper gives other threads little more than 5 ms of real time.
        for (long t = 0; t <= millis; t += 50) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
        }
        return current();
    }

    /** The user switches to another app (a payment app, the dialer) and back. */
    public static Activity away() {
        stack.peek().controller.pause().stop().restart().resume();
        return settle(300);
    }

    /** Runs until the condition holds or the app's clock passes the limit. */
    public static Activity waitFor(java.util.function.BooleanSupplier done, long millis) {
        for (long t = 0; t <= millis && !done.getAsBoolean(); t += 50) {
            settle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return current();
    }

    /** The user switches to another app (a pay app) and comes back: the top activity stops and restarts. */
    public static Activity switchBack() {
        stack.peek().controller.pause().stop().restart().resume().visible();
        return settle(300);
    }

    public static Activity current() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    private static void follow() {
        boolean changed = true;
        while (changed) {
            changed = false;
            IntentForResult next;
            while ((next = shadowOf(app()).getNextStartedActivityForResult()) != null) {
                shadowOf(app()).getNextStartedActivity();
                // Such an intent is dropped here, whereas Android would resolve it to a matching
                // activity or throw ActivityNotFoundException.
                if (next.intent.getComponent() == null) {
                    continue; // another app's screen (browser, dialer): not here
                }
                // This flag alone empties the stack here, though Android honours it only together
                // with FLAG_ACTIVITY_NEW_TASK; other flags and launch modes are ignored, so each
                // start adds a new instance.
                if ((next.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) {
                        close(stack.pop());
                    }
                } else if (!stack.isEmpty()) {
                    // The old top stops before the new activity is created, whereas Android stops
                    // it only after the new one has resumed.
                    stack.peek().controller.pause().stop();
                }
                push(next.intent, next.requestCode);
                changed = true;
            }
            while (!stack.isEmpty() && stack.peek().controller.get().isFinishing()) {
                Entry done = stack.pop();
                Activity a = done.controller.get();
                // The finished activity is destroyed before the one below gets its result and
                // resumes, while Android destroys it afterwards.
                close(done);
                if (!stack.isEmpty()) {
                    Entry top = stack.peek();
                    if (done.requestCode >= 0) {
                        shadowOf(top.controller.get()).receiveResult(done.intent,
                                shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    }
                    top.controller.restart().resume().visible();
                }
                changed = true;
            }
        }
    }

    private static void push(Intent intent, int requestCode) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(new Entry(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void close(Entry e) {
        ActivityController<? extends Activity> c = e.controller;
        try {
            c.pause().stop().destroy();
        } catch (IllegalStateException ignored) {
            // already destroyed by the app itself
        }
    }

    /**
     * Taps the view as a touch would reach it: the pending frame is laid out first, and only a view that
     * is shown and has a size can be tapped; the caller lets the app answer.
     */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        if (v == null || !v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError(v == null ? "no view to tap"
                    : "cannot tap " + v + (v.isShown() ? ": its size is " + v.getWidth() + "x" + v.getHeight() : ": not shown"));
        }
        // Unlike a real touch, performClick runs the click listener even on a disabled view and
        // skips touch listeners.
        v.performClick();
    }

    /** The window the user sees: the latest dialog still showing, else the top activity's. */
    public static View screen() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        Activity a = current();
        return a == null ? null : a.getWindow().getDecorView();
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t == null || t.length() == 0) {
                t = ((TextView) v).getHint();
            }
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Draws the view into a PNG file (needs Robolectric's native graphics). */
    public static File png(View v, File file) throws java.io.IOException {
        int w = Math.max(v.getWidth(), 1), h = Math.max(v.getHeight(), 1);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        v.draw(new Canvas(b));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
