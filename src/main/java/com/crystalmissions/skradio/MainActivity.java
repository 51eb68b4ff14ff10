/*
 * Applies the saved theme, then shows every stored radio source in a plain one-line list.
 */
package com.crystalmissions.skradio;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.radio.RadioSource;
import app.radio2.ThemeManager;

/**
 * The launcher: the saved theme, and the stations by name.
 */
public final class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before any view exists, so it is in effect
        // when the window is built.
        ThemeManager.instance.applyTheme(this);
        super.onCreate(savedInstanceState);
        ListView stations = new ListView(this);
        // ArrayAdapter shows each item's toString, which the tests treat as the source's name.
        stations.setAdapter(new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1,
                RadioSource.companion.getAllSources()));
        setContentView(stations);
    }
}
