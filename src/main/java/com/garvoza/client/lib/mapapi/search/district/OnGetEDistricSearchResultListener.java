/*
 * Callback that receives each converted district search result from EDistrictSearch.
 */
package com.garvoza.client.lib.mapapi.search.district;

public interface OnGetEDistricSearchResultListener {
    void onGetEDistrictResult(EDistrictResult result);
}
