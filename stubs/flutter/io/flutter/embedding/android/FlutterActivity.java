// Stand-in for Flutter's FlutterActivity (io.flutter, which no registry serves here): no Dart runs; the
// screen names the module it hosts (the "module" extra) and the engine's channels reach native handlers.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Flutter module: " + getIntent().getStringExtra("module"));
        setContentView(text);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
    }

    /**
     * Does nothing by default, whereas Flutter's own registers the generated plugins here.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
