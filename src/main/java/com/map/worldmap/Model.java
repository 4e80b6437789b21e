/*
 * Holds one country's attributes as plain strings, with one getter and one setter per field and no
 * validation or conversion. Nothing is set at construction, so each field stays null until its
 * setter is called. Because values such as coordinates, area and population stay text, any
 * parsing, formatting or numeric comparison is left to whoever reads them.
 */
package com.map.worldmap;

/**
 * One country from assets/country_updated.json: the 28 values CountryFragment reads, as strings.
 */
public class Model {
    /**
     * The 28 fields run in the same order as WorldMapTest.KEYS. The only difference is the last
     * one: the key there has spaces where gdp_per_capita has underscores.
     */
    private String name, code, official_name, capital, alternative_name, region, sub_region, lat, lng, border,
            area, phone, continent, currency, languages, population, GDP, life, age, birth,
            death, sexratio, literacy, roadways, railway, airports, waterways, gdp_per_capita;

    /**
     * Getters return the stored reference unchanged. A value that was never set comes back as
     * null, and an empty string is kept as is.
     */
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }

    public String getOfficial_name() { return official_name; }
    public void setOfficial_name(String official_name) { this.official_name = official_name; }

    public String getCapital() { return capital; }
    public void setCapital(String capital) { this.capital = capital; }

    public String getAlternative_name() { return alternative_name; }
    public void setAlternative_name(String alternative_name) { this.alternative_name = alternative_name; }

    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }

    public String getSub_region() { return sub_region; }
    public void setSub_region(String sub_region) { this.sub_region = sub_region; }

    /**
     * Latitude and longitude are kept as text, so using them as coordinates needs a parse, which
     * fails on an empty or non-numeric value.
     */
    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }

    public String getLng() { return lng; }
    public void setLng(String lng) { this.lng = lng; }

    public String getBorder() { return border; }
    public void setBorder(String border) { this.border = border; }

    public String getArea() { return area; }
    /**
     * Area keeps whatever units and separators the source text had; nothing here strips them.
     */
    public void setArea(String area) { this.area = area; }

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }

    public String getContinent() { return continent; }
    public void setContinent(String continent) { this.continent = continent; }

    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }

    public String getLanguages() { return languages; }
    public void setLanguages(String languages) { this.languages = languages; }

    /**
     * Population stays a string, so sorting by it compares characters: "9" sorts after "10"
     * because '9' is greater than '1'.
     */
    public String getPopulation() { return population; }
    public void setPopulation(String population) { this.population = population; }

    /**
     * GDP is the one all-capital field, so its accessors are getGDP and setGDP rather than
     * following the lowercase naming of the others.
     */
    public String getGDP() { return GDP; }
    public void setGDP(String GDP) { this.GDP = GDP; }

    public String getLife() { return life; }
    public void setLife(String life) { this.life = life; }

    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }

    public String getBirth() { return birth; }
    public void setBirth(String birth) { this.birth = birth; }

    public String getDeath() { return death; }
    public void setDeath(String death) { this.death = death; }

    /**
     * Sex ratio, literacy and the transport figures below are stored exactly as given; an empty or
     * null value is kept without a default.
     */
    public String getSexratio() { return sexratio; }
    public void setSexratio(String sexratio) { this.sexratio = sexratio; }

    public String getLiteracy() { return literacy; }
    public void setLiteracy(String literacy) { this.literacy = literacy; }

    public String getRoadways() { return roadways; }
    public void setRoadways(String roadways) { this.roadways = roadways; }

    public String getRailway() { return railway; }
    public void setRailway(String railway) { this.railway = railway; }

    public String getAirports() { return airports; }
    public void setAirports(String airports) { this.airports = airports; }

    public String getWaterways() { return waterways; }
    public void setWaterways(String waterways) { this.waterways = waterways; }

    /**
     * The setter accepts null like all the others, and the getter then returns null instead of an
     * empty string.
     */
    public String getGdp_per_capita() { return gdp_per_capita; }
    public void setGdp_per_capita(String gdp_per_capita) { this.gdp_per_capita = gdp_per_capita; }
}
