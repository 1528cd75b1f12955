package host;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command's host part (README, "Start"): starts the backend stand-in, lets Robolectric
 * create the application and launches the manifest's launcher activity, lets the app run, then
 * prints the texts of the screen it reached and writes it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.backend();
        Host.amap();
        Intent launcher = Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName());
        Activity first = Host.launch(launcher);
        Host.waitFor(() -> Host.current() != first || ShadowDialog.getLatestDialog() != null, Long.getLong("start.millis", 5000L));
        Activity a = Host.settle(1000);
        View screen = Host.screen();
        System.out.println("Screen reached: " + a.getClass().getName());
        for (String t : Host.texts(screen)) {
            System.out.println("  " + t);
        }
        System.out.println("PNG: " + Host.png(screen, new File("target/start.png")).getAbsolutePath());
    }
}
