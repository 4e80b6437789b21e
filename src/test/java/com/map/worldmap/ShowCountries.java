package com.map.worldmap;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
            TextView name = list.getChildAt(i).findViewById(R.id.txt_countries);
            TextView capital = list.getChildAt(i).findViewById(R.id.txt_capital);
            System.out.println(name.getText() + " - " + capital.getText());
        }
    }
}
