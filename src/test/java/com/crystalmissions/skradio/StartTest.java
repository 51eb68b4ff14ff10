/*
 * Launches MainActivity under Robolectric, reads the resource name of its colorPrimary and the
 * items of the station list, and prints them. It expects the blue theme and 129 stations. It then
 * runs MyApplication.onCreate once more and expects RadioSource to still hold 129 sources.
 */
package com.crystalmissions.skradio;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.radio.RadioSource;

/**
 * The start, as the host runs it: MyApplication from the manifest, then the launcher Activity.
 * It prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheBuiltInStationsUnderTheSavedTheme() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TypedValue primary = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        String colour = activity.getResources().getResourceEntryName(primary.resourceId);
        // The station list must be the first child of android.R.id.content; anything else there
        // breaks the cast.
        ListView stations = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Theme colour: " + colour);
        for (int i = 0; i < stations.getCount(); i++) {
            System.out.println(stations.getItemAtPosition(i));
        }
        assertEquals("BLUE_colorPrimary", colour);
        assertEquals(129, stations.getCount());

        // After a second onCreate the source count must still be 129, so repeating application
        // start must not add the built-in stations again.
        MyApplication.instance.onCreate();
        assertEquals(129, RadioSource.companion.getAllSources().size());
    }
}
