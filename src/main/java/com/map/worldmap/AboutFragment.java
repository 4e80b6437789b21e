/*
 * Fills a country detail screen from the shared string list that CountryFragment's click handler
 * builds, where each index holds one field of the chosen country. The header views read index 0, 3
 * and 12, and index 1 names the flag image loaded from assets as flag/<index 1>.png. The nested
 * adapter reads the same list object to show twelve labelled rows under an ad row, so the list
 * must hold at least 16 entries by the time it binds. onSaveInstanceState writes the list to the
 * bundle, and onCreateView reads it back only when the static list is empty.
 */
package com.map.worldmap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Shows the country last chosen in CountryFragment. All text comes from the static
 * CountryFragment.array_country_detail. The list is kept in the fragment's saved state, so a screen
 * restored after the process was killed refills it before the get calls.
 */
public class AboutFragment extends Fragment {
    /**
     * View references looked up in onCreateView; they belong to the current root view only.
     */
    ImageView mImageFlag;
    TextView mTextCountry,mTextCapital,mTextContinent;
    RecyclerView rv;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about,
                container, false);
        mImageFlag = rootView.findViewById(R.id.flag);
        mTextCountry = rootView.findViewById(R.id.country);
        mTextCapital = rootView.findViewById(R.id.capital);
        mTextContinent = rootView.findViewById(R.id.continent);
        rv = rootView.findViewById(R.id.recyclerview);
        // A non-empty static list is kept and the bundle is ignored, so the saved copy is never
        // merged into live data and entries are never duplicated.
        if (CountryFragment.array_country_detail.isEmpty() && savedInstanceState != null) {
            CountryFragment.array_country_detail.addAll(savedInstanceState.getStringArrayList("detail"));
        }

        try {
            // A missing flag file raises IOException, which is only logged, so the flag view keeps
            // what the layout gives it and the text is still filled below.
            InputStream ims = getActivity().getAssets().open("flag/"+CountryFragment.array_country_detail.get(1)+".png");
            Drawable d = Drawable.createFromStream(ims, null);
            // Closed right after decoding, since createFromStream has read everything the drawable
            // needs by then.
            ims.close();
            mImageFlag.setImageDrawable(d);
        }
        catch(IOException ex) {

            ex.printStackTrace();
        }
        mTextCountry.setText(CountryFragment.array_country_detail.get(0));
        mTextCapital.setText(CountryFragment.array_country_detail.get(3));
        // Index 12 is the continent in the order the click handler adds fields.
        mTextContinent.setText(CountryFragment.array_country_detail.get(12));
        setupRecyclerView(rv);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same "detail" key that onCreateView reads back.
        outState.putStringArrayList("detail", CountryFragment.array_country_detail);
    }


    private void setupRecyclerView (RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The adapter gets the static list itself, so it shows whatever that list holds when rows
        // bind.
        recyclerView.setAdapter(new CountryDetailRecyclerViewAdapter(getActivity(), CountryFragment.array_country_detail));
    }
    /**
     * Shows a fixed layout of one ad row followed by twelve label/value rows taken from chosen
     * indices of the detail list.
     */
    public static class CountryDetailRecyclerViewAdapter
            extends RecyclerView.Adapter<CountryDetailRecyclerViewAdapter.ViewHolder> {
        Context context;
        private final TypedValue mTypedValue = new TypedValue();
        private int mBackground;
        private ArrayList<String> mValues;

        public CountryDetailRecyclerViewAdapter(Context context, ArrayList<String> items) {
            // Resolves the theme's selectableItemBackground once to a resource id, so every row
            // inflated later gets the same background without another theme lookup.
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
            this.context =context;
            mBackground = mTypedValue.resourceId;
            mValues = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.country_detail_item, parent, false);
            view.setBackgroundResource(mBackground);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Position 0 is the ad slot. Both branches set all three visibilities because holders
            // are recycled, and a holder used for the ad row would otherwise keep its ad views
            // when bound to a detail row.
            if (position == 0) {
                holder.frameLayout.setVisibility(View.VISIBLE);
                holder.cardAd.setVisibility(View.VISIBLE);
                holder.card_view.setVisibility(View.GONE);
                FbAd.getInstance().nativeFbAd(context, holder.frameLayout, holder.cardAd);
            } else {
                holder.frameLayout.setVisibility(View.GONE);
                holder.cardAd.setVisibility(View.GONE);
                holder.card_view.setVisibility(View.VISIBLE);
            }
            // Positions map to list indices out of order; for example, position 5 shows index 13
            // (currency) and position 8 shows index 10 (area). Indices 0, 1, 3 and 12 appear in
            // the header instead, and indices from 16 up are not shown here.
            if(position == 1){
                holder.mTextMain.setText("Official Name");
                holder.mTextSub.setText(mValues.get(2));
            }else if(position == 2){
                holder.mTextMain.setText("Alternative Name");
                holder.mTextSub.setText(mValues.get(4));
            }else if(position == 3){
                holder.mTextMain.setText("Region");
                holder.mTextSub.setText(mValues.get(5));
            }else if(position == 4){
                holder.mTextMain.setText("Sub Region");
                holder.mTextSub.setText(mValues.get(6));
            }else if(position == 5){
                holder.mTextMain.setText("Currency");
                holder.mTextSub.setText(mValues.get(13));
            }else if(position == 6){
                holder.mTextMain.setText("Languages");
                holder.mTextSub.setText(mValues.get(14));
            }else if(position == 7){
                holder.mTextMain.setText("Population");
                holder.mTextSub.setText(mValues.get(15));
            }else if(position == 8){
                holder.mTextMain.setText("Area");
                holder.mTextSub.setText(mValues.get(10));
            }else if(position == 9){
                holder.mTextMain.setText("Border");
                holder.mTextSub.setText(mValues.get(9));
            }else if(position == 10){
                holder.mTextMain.setText("Country Code");
                holder.mTextSub.setText(mValues.get(11));
            }else if(position == 11){
                holder.mTextMain.setText("Latitude");
                holder.mTextSub.setText(mValues.get(7));
            }else if(position == 12){
                holder.mTextMain.setText("Longitude");
                holder.mTextSub.setText(mValues.get(8));
            }


        }

        @Override
        public int getItemCount() {
            // Fixed at 13, one ad row plus twelve detail rows, whatever the size of mValues.
            return 13;
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final View mView;
            public final TextView mTextMain;
            public final TextView mTextSub;
            public String mBoundString;
            /**
             * The ad container and ad card are shown only on position 0; card_view carries the
             * label and value on every other row.
             */
            NativeAdLayout frameLayout;
            CardView card_view,cardAd;
            public ViewHolder(View view) {
                super(view);
                mView = view;
                mTextMain = view.findViewById(R.id.txt_main);
                mTextSub = view.findViewById(R.id.txt_sub);
                frameLayout = view.findViewById(R.id.framelayout);
                card_view =  view.findViewById(R.id.card_view);
                cardAd =  view.findViewById(R.id.cardAd);

            }

            @Override
            public String toString() {
                // Adds the row's label text to the default holder description.
                return super.toString() + " '" + mTextMain.getText();
            }
        }
    }


}
