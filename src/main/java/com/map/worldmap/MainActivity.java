/*
 * Adds CountryFragment to the content view only when savedInstanceState is null; on recreation the
 * fragment manager restores the fragment itself, and a second add would show two lists.
 */
package com.map.worldmap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** The launcher: shows CountryFragment below the action bar. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CountryFragment()).commit();
        }
    }
}
