/*
 * Static helpers shared by the money tests, which read the screen as one joined string of its
 * texts and tap views by id or by visible text. Taps prefer the topmost showing dialog over the
 * activity, and every tap settles for 500 ms so the app's response lands before the next check.
 * flutter opens the Flutter host and calls one channel method, returning the reply holder for the
 * caller.
 */
package com.evsatro.runfast.money;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsatro.runfast.ui.flutter.MethodChannelConst;
import com.evsatro.runfast.ui.flutter.MyFlutterActivity;

import java.io.File;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;

import host.Host;
import io.flutter.plugin.common.BinaryMessenger;

/** Taps and reads what the screen shows. */
final class Money {
    /** Opens the Flutter host and calls a method on its channel, as the Flutter module does. */
    static BinaryMessenger.Reply flutter(String method, Map<String, String> args) {
        // The userCenter module is loaded before the call, as the Flutter side would send it.
        Host.launch(new Intent(Host.app(), MyFlutterActivity.class).putExtra("module", "userCenter"));
        BinaryMessenger.Reply r = ((MyFlutterActivity) Host.current()).getFlutterEngine().getDartExecutor().getBinaryMessenger()
                .call(MethodChannelConst.CHANNEL_NAME, method, args);
        Host.settle(500);
        return r;
    }

    static String shown() {
        // Texts are joined with "|", so a check such as "20|" asserts that 20 is followed by
        // another text on screen.
        return String.join("|", Host.texts(Host.screen()));
    }

    static boolean shows(String text) {
        return shown().contains(text);
    }

    /** Taps the view on the topmost window holding it and lets the app answer. */
    static void tap(int id) {
        View v = null;
        List<Dialog> open = ShadowDialog.getShownDialogs();
        // Showing dialogs are searched newest first, and the first one holding the id wins; if
        // none holds it, the current activity is used.
        for (int i = open.size() - 1; v == null && i >= 0; i--) {
            if (open.get(i).isShowing()) v = open.get(i).findViewById(id);
        }
        Host.tap(v == null ? Host.current().findViewById(id) : v);
        Host.settle(500);
    }

    /** Taps the last text view under the view that reads exactly the text, as a touch would. */
    static void tap(View v, String text) {
        TextView hit = find(v, text);
        if (hit == null) throw new AssertionError("no " + text + " in " + shown());
        View touched = hit;
        while (!touched.isClickable() && touched.getParent() instanceof View) touched = (View) touched.getParent();
        Host.tap(touched);
        Host.settle(500);
    }

    private static TextView find(View v, String text) {
        TextView hit = null;
        // Matches only exact text, and each later match overwrites an earlier one, so the last
        // text view in depth-first order is returned.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) hit = (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) hit = t;
            }
        }
        return hit;
    }

    /** Today plus the days given, as yyyy-MM-dd; the stand-in's seed dates move with today. */
    static String day(int plus) {
        // LocalDate.toString gives ISO yyyy-MM-dd, the form the screens print.
        return LocalDate.now().plusDays(plus).toString();
    }

    /** Sets the date in the open date picker and confirms it. */
    static void pickDate(String day) {
        LocalDate date = LocalDate.parse(day);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0 and LocalDate months at 1, so March goes in as 2.
        d.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        Host.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        Host.settle(300);
    }

    static void waitShows(String text) {
        // Waits up to 5 s, then checks again so a miss fails with the whole screen's text in the
        // message.
        Host.waitFor(() -> shows(text), 5000);
        if (!shows(text)) throw new AssertionError("no " + text + " in " + shown());
    }

    static void png(String name) throws Exception {
        // Screenshots are taken only when the JVM runs with -Dpng=true.
        if (!Boolean.getBoolean("png")) return;
        List<Dialog> open = ShadowDialog.getShownDialogs();
        View top = Host.current().getWindow().getDecorView();
        // The last showing dialog in the list is captured; with none showing, the activity's
        // window is used.
        for (Dialog d : open) if (d.isShowing()) top = d.getWindow().getDecorView();
        Host.png(top, new File("target/" + name + ".png"));
    }
}
