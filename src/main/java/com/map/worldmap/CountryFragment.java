/*
 * Loads every country from the bundled JSON asset into a static Model list and shows it as a list
 * of flags, names and capitals. onCreateView rebuilds that list each time, before it attaches a
 * new adapter, which it also keeps in a public static field until onDestroyView. Tapping a row
 * checks connectivity, copies the chosen country's 28 fields in a fixed order into the static
 * string list that AboutFragment reads, and starts CountriesDetailActivity from the interstitial
 * ad callback. The detail list is filled before the ad call, so it is complete when the callback
 * starts the activity.
 */
package com.map.worldmap;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryFragment extends Fragment {

    RecyclerView rv;
    /**
     * Shared list of parsed countries, cleared and refilled by add_array; the adapter built in
     * setupRecyclerView holds this same object.
     */
    public static ArrayList<Model> array_country = new ArrayList<>();
    /**
     * The order of this list is a contract: the click handler adds fields at indices 0 to 27, and
     * AboutFragment reads them by those indices.
     */
    public static ArrayList<String> array_country_detail = new ArrayList<>();
    public static SimpleStringRecyclerViewAdapter simpleStringRecyclerViewAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_country,
                container, false);
        rv = rootView.findViewById(R.id.recyclerview);

        // Filling first means the adapter attached on the next line already sees every country on
        // its first layout.
        add_array();
        setupRecyclerView(rv);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static field would otherwise keep the destroyed activity, held by the adapter.
        simpleStringRecyclerViewAdapter = null;
    }

    private void setupRecyclerView (RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        simpleStringRecyclerViewAdapter = new SimpleStringRecyclerViewAdapter(getActivity(), array_country);
        recyclerView.setAdapter(simpleStringRecyclerViewAdapter);
    }
    /**
     * Clears the list first so repeated onCreateView calls do not duplicate countries. Every
     * object must have all 28 keys, because getString throws JSONException on a missing one. The
     * catch sits outside the loop, so parsing stops at the first bad object, and only the
     * countries before it stay in the list.
     */
    public void add_array() {
        try {
            array_country.clear();
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry = obj.getJSONArray("countrydetail");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                // Logs each country name as it is parsed.
                Log.d("Details-->", jo_inside.getString("name"));
                String name_value = jo_inside.getString("name");
                String code_value = jo_inside.getString("code");
                String official = jo_inside.getString("official_name");
                String capital = jo_inside.getString("capital");
                String alternative = jo_inside.getString("alternative_name");
                String region = jo_inside.getString("region");
                String subregion = jo_inside.getString("sub_region");
                String lat = jo_inside.getString("lat");
                String lng = jo_inside.getString("lng");
                String border = jo_inside.getString("border");
                String area = jo_inside.getString("area");
                String phone = jo_inside.getString("phone");
                String continent = jo_inside.getString("continent");
                String currency = jo_inside.getString("currency");
                String languages = jo_inside.getString("languages");
                String population = jo_inside.getString("population");
                String gdp = jo_inside.getString("GDP");
                String life = jo_inside.getString("life");
                String age = jo_inside.getString("age");
                String birth = jo_inside.getString("birth");
                String death = jo_inside.getString("death");
                String sexratio = jo_inside.getString("sexratio");
                String literacy = jo_inside.getString("literacy");
                String roadways = jo_inside.getString("roadways");
                String railway = jo_inside.getString("railway");
                String airports = jo_inside.getString("airports");
                String waterways =jo_inside.getString("waterways");
                // Keys must match the asset exactly, including the spaces in "gdp per capita" and
                // the upper case in "GDP".
                String gdp_per_capita =jo_inside.getString("gdp per capita");

                // One Model per JSON object, added in file order, so list position equals array
                // index.
                Model model = new Model();
                model.setName(name_value);
                model.setCode(code_value);
                model.setOfficial_name(official);
                model.setCapital(capital);
                model.setAlternative_name(alternative);
                model.setRegion(region);
                model.setSub_region(subregion);
                model.setLat(lat);
                model.setLng(lng);
                model.setBorder(border);
                model.setArea(area);
                model.setPhone(phone);
                model.setContinent(continent);
                model.setCurrency(currency);
                model.setLanguages(languages);
                model.setPopulation(population);
                model.setGDP(gdp);
                model.setLife(life);
                model.setAge(age);
                model.setBirth(birth);
                model.setDeath(death);
                model.setSexratio(sexratio);
                model.setLiteracy(literacy);
                model.setRoadways(roadways);
                model.setRailway(railway);
                model.setAirports(airports);
                model.setWaterways(waterways);
                model.setGdp_per_capita(gdp_per_capita);


                array_country.add(model);



            }


        } catch (JSONException ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; on
     * IOException it logs the error and returns null instead of the text.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {


            InputStream is = getActivity().getAssets().open("country_updated.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }


    /**
     * Binds Model entries to country rows, places a native banner on some rows, and turns a tap
     * into a detail list plus a new activity.
     */
    public static class SimpleStringRecyclerViewAdapter
            extends RecyclerView.Adapter<SimpleStringRecyclerViewAdapter.ViewHolder> {

        /**
         * Starts as the list passed to the constructor, which is the static array_country itself,
         * and becomes a private copy once setlist runs.
         */
        private ArrayList<Model> mValues;
        Context context;


        public SimpleStringRecyclerViewAdapter(Context context, ArrayList<Model> items) {
            this.context = context;
            mValues = items;
        }

        /**
         * Copies the given list, so later changes to the caller's list do not reach the adapter.
         * The click handler reads this copy, so a tapped position always matches the row shown.
         */
        public void setlist(ArrayList<Model> list) {
            mValues = new ArrayList<>();
            mValues.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.country_item, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder( final ViewHolder holder, final int position) {

            final Model obj = mValues.get(position);

            // Every sixth row except the first shows the banner card: positions 6, 12 and 18 do,
            // while 0, 5 and 7 hide it. The country data below is bound in both cases, and the
            // hide branch clears a card left visible by a recycled holder.
            if (position % 6 == 0 && position != 0) {
                holder.cardAd.setVisibility(View.VISIBLE);
                FbAd.getInstance().nativeBanner(context,holder.nativeAdLayout, holder.cardAd);
            } else {
                holder.cardAd.setVisibility(View.GONE);
            }
            holder.mTextCountry.setText(obj.getName());
            holder.mTextCapital.setText(obj.getCapital());
            try {
                // The flag file is named by the country code; a missing file is only logged, and
                // the image view keeps its previous drawable.
                InputStream ims = context.getAssets().open("flag/" + obj.getCode() + ".png");
                Drawable d = Drawable.createFromStream(ims, null);
                ims.close();
                holder.mImageView.setImageDrawable(d);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // A new listener is set on every bind, so a recycled view always acts for the position
            // it now shows.
            holder. mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When offline, only an alert is shown; the detail list and the current screen
                    // are left unchanged.
                    if(!FbAd.getInstance().isInternetOn(context)){
                        FbAd.getInstance().alert(context);
                    }else{
                        // Each explicit index equals the list size at that moment, so these adds
                        // append in order. For example, currency lands at 13 and population at 15,
                        // where AboutFragment reads them.
                        array_country_detail.clear();
                        array_country_detail.add(0,mValues.get(position).getName());
                        array_country_detail.add(1,mValues.get(position).getCode());
                        array_country_detail.add(2,mValues.get(position).getOfficial_name());
                        array_country_detail.add(3,mValues.get(position).getCapital());
                        array_country_detail.add(4,mValues.get(position).getAlternative_name());
                        array_country_detail.add(5,mValues.get(position).getRegion());
                        array_country_detail.add(6,mValues.get(position).getSub_region());
                        array_country_detail.add(7,mValues.get(position).getLat());
                        array_country_detail.add(8,mValues.get(position).getLng());
                        array_country_detail.add(9,mValues.get(position).getBorder());
                        array_country_detail.add(10,mValues.get(position).getArea());
                        array_country_detail.add(11,mValues.get(position).getPhone());
                        array_country_detail.add(12,mValues.get(position).getContinent());
                        array_country_detail.add(13,mValues.get(position).getCurrency());
                        array_country_detail.add(14,mValues.get(position).getLanguages());
                        array_country_detail.add(15,mValues.get(position).getPopulation());
                        array_country_detail.add(16,mValues.get(position).getGDP());
                        array_country_detail.add(17,mValues.get(position).getLife());
                        array_country_detail.add(18,mValues.get(position).getAge());
                        array_country_detail.add(19,mValues.get(position).getBirth());
                        array_country_detail.add(20,mValues.get(position).getDeath());
                        array_country_detail.add(21,mValues.get(position).getSexratio());
                        array_country_detail.add(22,mValues.get(position).getLiteracy());
                        array_country_detail.add(23,mValues.get(position).getRoadways());
                        array_country_detail.add(24,mValues.get(position).getRailway());
                        array_country_detail.add(25,mValues.get(position).getAirports());
                        array_country_detail.add(26,mValues.get(position).getWaterways());
                        array_country_detail.add(27,mValues.get(position).getGdp_per_capita());

                        // The detail activity is started only from this callback, after the list
                        // above is complete.
                        FbAd.getInstance().displayInterstitial(context, new FbAd.MyCallback() {
                            @Override
                            public void callbackCall() {
                                Intent i = new Intent(context,CountriesDetailActivity.class);
                                context.startActivity(i);

                            }
                        });

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Follows the current mValues, so it changes with setlist while the row layout stays
            // the same.
            return mValues.size();
        }

        /**
         * Holds the row views that onBindViewHolder fills, including the ad card and native ad
         * container used on banner rows.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            public View mView;
            public ImageView mImageView;
            public TextView mTextCountry;
            public TextView mTextCapital;
            public CardView cardAd,card_view;
            public NativeAdLayout nativeAdLayout;

            public ViewHolder(View view) {
                super(view);
                mView = view;
                mImageView = view.findViewById(R.id.img_coutries);
                mTextCountry = view.findViewById(R.id.txt_countries);
                mTextCapital = view.findViewById(R.id.txt_capital);
                cardAd = view.findViewById(R.id.cardAd);
                card_view = view.findViewById(R.id.card_view);
                nativeAdLayout = view.findViewById(R.id.nativeAdLayout);

            }

            @Override
            public String toString() {
                // Adds the country name shown in the row to the default holder description.
                return super.toString() + " '" + mTextCountry.getText();
            }
        }
    }

}
