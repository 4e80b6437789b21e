/*
 * Puts AboutFragment into the content view on a fresh start only; after recreation the fragment
 * manager restores it itself, so adding it again would stack a duplicate.
 */
package com.map.worldmap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Shows AboutFragment for the country last clicked in CountryFragment. */
public class CountriesDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AboutFragment()).commit();
        }
    }
}
