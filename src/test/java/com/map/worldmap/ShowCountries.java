package com.map.worldmap;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, and prints the country rows MainActivity shows. Not a
 * test: run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowCountries {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = WorldMapTest.list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(WorldMapTest.text(row, R.id.txt_countries) + " - " + WorldMapTest.text(row, R.id.txt_capital));
        }
    }
}
