/*
 * Collects a keyword, city and paging values through chained setters. EPoiSearch.searchInCity
 * reads these package-private fields directly and copies them into the map SDK's city search
 * option.
 */
package com.garvoza.client.lib.mapapi.search.poi;

public class EPoiCitySearchOption {
    String mKeyword;
    String mCity;
    /**
     * Defaults are page 0 with 10 results per page. searchInCity rejects the option when the
     * keyword or the city is empty, so both must be set.
     */
    int mPageNum = 0;
    int mPageCapacity = 10;
    boolean mIsReturnAddr = true;

    public EPoiCitySearchOption city(String city){
        mCity = city;
        return this;
    }

    public EPoiCitySearchOption keyword(String keyword){
        mKeyword = keyword;
        return this;
    }

    public EPoiCitySearchOption pageNum(int pageNum){
        mPageNum = pageNum;
        return this;
    }

    public EPoiCitySearchOption pageCapacity(int pageCapacity){
        mPageCapacity = pageCapacity;
        return this;
    }

    public EPoiCitySearchOption isReturnAddr(boolean isReturnAddr){
        mIsReturnAddr = isReturnAddr;
        return this;
    }

}
