/*
 * Robolectric tests that start MainActivity and check its country list, row clicks and detail
 * screen against the countrydetail array in the bundled country_updated.json. A fresh activity is
 * set up before each test. The helpers lay out a RecyclerView so that its rows have view holders,
 * then read text from those rows. openDetail clicks a row, captures the intent it starts and
 * builds CountriesDetailActivity from that intent. Several tests read or overwrite static fields
 * of CountryFragment and ArrayCont, so a value set in one step is still there for the next.
 */
package com.map.worldmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** One test per job of the app, each run through the app as MainActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class WorldMapTest {
    /** The JSON keys in the order the click handler puts their values into array_country_detail. */
    static final String[] KEYS = {"name", "code", "official_name", "capital", "alternative_name", "region",
            "sub_region", "lat", "lng", "border", "area", "phone", "continent", "currency", "languages",
            "population", "GDP", "life", "age", "birth", "death", "sexratio", "literacy", "roadways", "railway",
            "airports", "waterways", "gdp per capita"};

    MainActivity activity;
    /**
     * Expected data, indexed the same way as list positions, so row 6 is compared with
     * countries[6].
     */
    JSONArray countries;

    @Before
    public void start() throws Exception {
        // setupActivity runs create, start and resume, so the fragment and its list exist before
        // any test reads them.
        activity = Robolectric.setupActivity(MainActivity.class);
        InputStream in = activity.getAssets().open("country_updated.json");
        // The \A delimiter makes Scanner return the whole stream as one token, so the file is
        // parsed as a single JSON object.
        countries = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("countrydetail");
    }

    static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        // A 100000-pixel height lets the list bind a view holder for every row, not only the rows
        // a phone screen would show.
        list.layout(0, 0, 1080, 100000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // Gives null for a row that was not laid out, so this throws if a position is past the
        // laid-out rows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static boolean showsAd(View row, int layoutId) {
        ViewGroup ad = row.findViewById(layoutId);
        // True only when cardAd is visible and the ad container holds exactly one TextView reading
        // "Ad".
        return row.findViewById(R.id.cardAd).getVisibility() == View.VISIBLE && ad.getChildCount() == 1
                && ((TextView) ad.getChildAt(0)).getText().toString().equals("Ad");
    }

    CountriesDetailActivity openDetail(int position) {
        row(list(activity), position).performClick();
        // The shadow returns the intent from the click and removes it from its queue, or null if
        // nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CountriesDetailActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent passes along the extras the detail screen was started
        // with.
        return Robolectric.buildActivity(CountriesDetailActivity.class, next).setup().get();
    }

    @Test
    public void listShowsEveryCountryWithFlagNameAndCapital() throws Exception {
        RecyclerView list = list(activity);
        // One row per country, so no ad or header rows are counted in the main list.
        assertEquals(countries.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < countries.length(); i++) {
            View row = row(list, i);
            assertEquals(countries.getJSONObject(i).getString("name"), text(row, R.id.txt_countries));
            assertEquals(countries.getJSONObject(i).getString("capital"), text(row, R.id.txt_capital));
            assertNotNull(((ImageView) row.findViewById(R.id.img_coutries)).getDrawable());
        }
    }

    @Test
    public void adSlotsOnListRow6AndDetailRow0Only() {
        RecyclerView list = list(activity);
        // Position 6 carries the native ad slot and position 5 does not, which rules out an ad on
        // every row.
        assertTrue(showsAd(row(list, 6), R.id.nativeAdLayout));
        assertEquals(View.GONE, row(list, 5).findViewById(R.id.cardAd).getVisibility());
        RecyclerView detail = list(openDetail(0));
        assertTrue(showsAd(row(detail, 0), R.id.framelayout));
        assertEquals(View.GONE, row(detail, 1).findViewById(R.id.cardAd).getVisibility());
    }

    @Test
    public void clickOnlineFillsDetailInOrderAndOpensDetailScreen() throws Exception {
        openDetail(2);
        JSONObject france = countries.getJSONObject(2);
        // The 28 keys must fill the list exactly, with nothing extra and nothing left out.
        assertEquals(KEYS.length, CountryFragment.array_country_detail.size());
        for (int i = 0; i < KEYS.length; i++) {
            // The key is used as the assertion message, so a failure names the field that is wrong
            // or out of order.
            assertEquals(KEYS[i], france.getString(KEYS[i]), CountryFragment.array_country_detail.get(i));
        }
    }

    @Test
    public void clickOfflineShowsAlertAndOpensNothing() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check report offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        // A sentinel list shows that an offline click leaves the detail data untouched.
        CountryFragment.array_country_detail = new ArrayList<>(Arrays.asList("before"));
        row(list(activity), 1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.no_internet), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dismissal runs on the main looper, so the looper is idled before the dialog state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Arrays.asList("before"), CountryFragment.array_country_detail);
    }

    @Test
    public void detailShowsClickedCountryAndLabelledRows() throws Exception {
        CountriesDetailActivity detail = openDetail(6);
        JSONObject japan = countries.getJSONObject(6);
        View screen = detail.getWindow().getDecorView();
        assertEquals(japan.getString("name"), text(screen, R.id.country));
        assertEquals(japan.getString("capital"), text(screen, R.id.capital));
        assertEquals(japan.getString("continent"), text(screen, R.id.continent));
        assertNotNull(((ImageView) detail.findViewById(R.id.flag)).getDrawable());
        String[][] rows = {{"Official Name", "official_name"}, {"Alternative Name", "alternative_name"},
                {"Region", "region"}, {"Sub Region", "sub_region"}, {"Currency", "currency"},
                {"Languages", "languages"}, {"Population", "population"}, {"Area", "area"}, {"Border", "border"},
                {"Country Code", "phone"}, {"Latitude", "lat"}, {"Longitude", "lng"}};
        RecyclerView list = list(detail);
        // Thirteen rows: row 0 is the ad slot and rows 1 to 12 are the labelled fields, hence the
        // i + 1 below.
        assertEquals(13, list.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i][0], text(row(list, i + 1), R.id.txt_main));
            assertEquals(japan.getString(rows[i][1]), text(row(list, i + 1), R.id.txt_sub));
        }
        // Restored after the process was killed, when the static list is empty again.
        Bundle saved = new Bundle();
        // This activity is started without an intent, while the static list still holds Japan from
        // openDetail(6), so its saved state comes from that list.
        Robolectric.buildActivity(CountriesDetailActivity.class).setup().saveInstanceState(saved);
        // Emptying the static list makes the restored activity depend on the Bundle alone.
        CountryFragment.array_country_detail = new ArrayList<>();
        View restored = Robolectric.buildActivity(CountriesDetailActivity.class).setup(saved).get().getWindow().getDecorView();
        assertEquals(japan.getString("name"), text(restored, R.id.country));
    }

    @Test
    public void setlistShowsTheCopyAndClicksReadIt() {
        // Position 4 holds India in the loaded data.
        ArrayList<Model> copy = new ArrayList<>(Arrays.asList(CountryFragment.array_country.get(4)));
        CountryFragment.simpleStringRecyclerViewAdapter.setlist(copy);
        // The count stays 1 after the caller's list is cleared, which shows that setlist keeps its
        // own copy.
        copy.clear();
        RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("India", text(row(list, 0), R.id.txt_countries));
        row(list, 0).performClick();
        // The click takes its country from the adapter's list, so index 0 of the detail list is
        // the name India.
        assertEquals("India", CountryFragment.array_country_detail.get(0));
    }

    @Test
    public void placeCategoriesAlignedAndEveryDrawableResolves() {
        // The three arrays are parallel, so index 34 must match across the category key, label and
        // icon.
        assertEquals(40, ArrayCont.mapstr.length);
        assertEquals(40, ArrayCont.names.length);
        assertEquals(40, ArrayCont.images.length);
        assertEquals("toilet", ArrayCont.mapstr[34]);
        assertEquals("Public Toilet", ArrayCont.names[34]);
        assertEquals(R.drawable.public_toilet, ArrayCont.images[34]);
        for (int image : ArrayCont.images) {
            // getDrawable throws Resources.NotFoundException for an id with no resource, which
            // fails the test.
            assertNotNull(activity.getResources().getDrawable(image, null));
        }
    }

    @Test
    public void recreatedListKeepsOneCopyOfEachCountry() {
        // recreate runs creation again while the static array_country survives, so a second load
        // must not duplicate the countries.
        activity.recreate();
        assertEquals(countries.length(), CountryFragment.array_country.size());
        assertEquals(countries.length(), list(activity).getAdapter().getItemCount());
    }
}
