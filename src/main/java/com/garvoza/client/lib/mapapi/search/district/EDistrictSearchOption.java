/*
 * Fluent holder for the city and district names; its fields are package-visible so EDistrictSearch
 * reads them directly.
 */
package com.garvoza.client.lib.mapapi.search.district;

public class EDistrictSearchOption {
    String cityName;
    String districtName;

    public EDistrictSearchOption cityName(String cityName){
        this.cityName = cityName;
        return this;
    }

    public EDistrictSearchOption districtName(String districtName){
        this.districtName = districtName;
        return this;
    }
}
