/*
 * AMap asks this adapter for a marker's window. getInfoWindow builds the whole window as a new
 * TextView on every call, and getInfoContents returns null.
 */
package com.evsatro.runfast.map;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * Shows a marker's title on a white box above it.
 */
public class InfoWindow implements AMap.InfoWindowAdapter {
    private final Context context;

    public InfoWindow(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        TextView view = new TextView(context);
        view.setBackgroundColor(Color.WHITE);
        // Padding is in raw pixels, not dp, so the box looks smaller on denser screens.
        view.setPadding(16, 8, 16, 8);
        // A marker without a title gets an empty white box.
        view.setText(marker.getTitle());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
