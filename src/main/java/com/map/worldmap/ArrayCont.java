/*
 * Holds three public static parallel arrays of 40 entries each that describe the same place
 * categories: a lowercase key, a display label and a drawable resource. Entries are matched only
 * by position. Adding, removing or reordering a category therefore means editing the same index in
 * all three arrays.
 */
package com.map.worldmap;

public class ArrayCont {
     /**
      * Index 0 is "gas_station", whose label and icon sit at index 0 of the next two arrays.
      */
     public static String mapstr[] = {
            "gas_station", "atm", "cafe", "cinema", "bus_station", "shopping_mall", "subway_station", "church", "clothing_store",
            "bank", "bakery", "hotel", "parks", "art_gallery", "beauty_salon", "book_store", "dentist", "doctor",
            "electrician", "embassy", "fire_station", "furniture_store", "food", "gym", "hospital", "jewelry_store",
            "lodging", "medical_store", "mosque", "museum", "painter", "pet_store", "police", "post_office", "toilet", "school", "service_station", "shoe_store", "university", "zoo"
    };

    /**
     * Labels are not always the key reformatted: index 34 is "Public Toilet" for key "toilet", and
     * index 37 is "Shoes Store" for "shoe_store".
     */
    public static String names[] = {
            "Gas Station", "Atm", "Cafe", "Cinema", "Bus Station", "Shopping Mall", "Subway Station", "Church", "Clothing Store",
            "Bank", "Bakery", "Hotel", "Parks", "Art Gallery", "Beauty Salon", "Book Store", "Dentist", "Doctor",
            "Electrician", "Embassy", "Fire Station", "Furniture Store", "Food", "Gym", "Hospital", "Jewelry Store",
            "Lodging", "Medical Store", "Mosque", "Museum", "Painter", "Pet Store", "Police", "Post Office", "Public Toilet", "School", "Service Station", "Shoes Store", "University", "Zoo"

    };
    /**
     * Index 34 is R.drawable.public_toilet and index 39 is R.drawable.zoo. The drawable names do
     * not follow the keys, so position alone links them.
     */
    public static int images[] = {
            R.drawable.gas_petrol_station, R.drawable.atm, R.drawable.cafe, R.drawable.cinema, R.drawable.bus, R.drawable.shoping_mall, R.drawable.subway_station,
            R.drawable.curch, R.drawable.clotthing_store, R.drawable.banks, R.drawable.bakers, R.drawable.hotel, R.drawable.parks, R.drawable.art_gallery, R.drawable.beauty_saloom,
            R.drawable.book_store, R.drawable.dentist, R.drawable.doctor, R.drawable.electrician,
            R.drawable.embassy, R.drawable.fire_station, R.drawable.furniture_shop, R.drawable.food,
            R.drawable.gym, R.drawable.hospital, R.drawable.jewelery, R.drawable.lodging, R.drawable.medical_store,
            R.drawable.mosque, R.drawable.museam, R.drawable.painter, R.drawable.pet_house, R.drawable.police_station,
            R.drawable.post_office,R.drawable.public_toilet,R.drawable.schools, R.drawable.service_station, R.drawable.shoes_store,
            R.drawable.university, R.drawable.zoo
    };

}
