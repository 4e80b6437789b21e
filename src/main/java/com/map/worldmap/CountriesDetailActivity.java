package com.map.worldmap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Shows AboutFragment for the country last clicked in CountryFragment. */
public class CountriesDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries_detail);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new AboutFragment()).commit();
        }
    }
}
