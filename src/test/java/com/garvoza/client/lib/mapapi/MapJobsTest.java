/*
 * Exercises four map jobs through the library's wrapper classes: locating the device, reverse
 * geocoding, place search by city and keyword, and driving route planning. Each test registers a
 * listener that stores the first result in a list or a one-slot array. It then starts the job,
 * checks that the start call was accepted where it returns a boolean, and polls with Wait.until
 * until the listener has fired. The location test plants a last-known network position in
 * Robolectric's LocationManager shadow. The other tests compare answers against fixed expected
 * places, addresses and route measures.
 */
package com.garvoza.client.lib.mapapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.garvoza.client.lib.location.EBDLocation;
import com.garvoza.client.lib.location.EBDLocationListener;
import com.garvoza.client.lib.location.ELocationClient;
import com.garvoza.client.lib.location.ELocationClientOption;
import com.garvoza.client.lib.mapapi.core.EPoiInfo;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.search.geocode.EGeoCoder;
import com.garvoza.client.lib.mapapi.search.geocode.EReverseGeoCodeOption;
import com.garvoza.client.lib.mapapi.search.geocode.EReverseGeoCodeResult;
import com.garvoza.client.lib.mapapi.search.geocode.OnGetEGeoCoderResultListener;
import com.garvoza.client.lib.mapapi.search.poi.EPoiCitySearchOption;
import com.garvoza.client.lib.mapapi.search.poi.EPoiResult;
import com.garvoza.client.lib.mapapi.search.poi.EPoiSearch;
import com.garvoza.client.lib.mapapi.search.poi.OnGetEPoiSearchResultListener;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteLine;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRoutePlanOption;
import com.garvoza.client.lib.mapapi.search.route.EDrivingRouteResult;
import com.garvoza.client.lib.mapapi.search.route.ERoutePlanSearch;
import com.garvoza.client.lib.mapapi.search.route.OnGetERoutePlanResultListener;
import com.garvoza.client.lib.utils.Distance;
import com.garvoza.client.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The map jobs through the lib wrappers: locate, reverse geocode, place search, driving route. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    @Test
    public void locationFixReachesTheListenerWithItsAddress() {
        Application app = RuntimeEnvironment.getApplication();
        // Places a network-provider position at 31.2410, 121.4895 with 35 m accuracy.
        // setLastKnownLocation makes the shadow LocationManager report it.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.2410);
        fix.setLongitude(121.4895);
        fix.setAccuracy(35f);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        final List<EBDLocation> got = new ArrayList<>();
        ELocationClient client = new ELocationClient(app);
        client.setLocOption(new ELocationClientOption().setScanSpan(0));
        client.registerLocationListener(new EBDLocationListener() {
            @Override
            public void onReceiveLocation(EBDLocation location) {
                got.add(location);
            }
        });
        client.start();
        Wait.until("a location fix", () -> !got.isEmpty());
        // The client is stopped after the first delivery, and only got.get(0) is read.
        client.stop();

        EBDLocation location = got.get(0);
        assertTrue(location.isSucceed());
        assertEquals(31.2410, location.getLatitude(), 1e-9);
        // The Location's 35 m accuracy comes back as the radius, exactly.
        assertEquals(35f, location.getRadius(), 0f);
        // The planted Location has no city or address. These values come from the client's own
        // lookup of the coordinates.
        assertEquals("上海市", location.getCity());
        assertEquals("南京东路300号 南京东路步行街附近", location.getAddress());
    }

    @Test
    public void reverseGeocodeAnswersTheNearestPlace() {
        final EReverseGeoCodeResult[] got = new EReverseGeoCodeResult[1];
        EGeoCoder geoCoder = EGeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetEGeoCoderResultListener() {
            @Override
            public void onGetReverseGeoCodeResult(EReverseGeoCodeResult result) {
                got[0] = result;
            }
        });
        // The call returns true at once, and the result arrives later through the listener.
        assertTrue(geoCoder.reverseGeoCode(new EReverseGeoCodeOption().location(39.9235, 116.4030)));
        Wait.until("the reverse geocode", () -> got[0] != null);

        assertTrue(got[0].isSucceed());
        assertEquals("故宫博物院", got[0].name);
        assertEquals("北京市", got[0].city);
        assertEquals("东城区景山前街4号", got[0].address);
        // Index 1 is the second nearby place in the result's POI list, after the place named in
        // the result itself.
        assertEquals("王府井百货大楼", got[0].getPoiList().get(1).name);
    }

    @Test
    public void placeSearchFindsTheKeywordInTheCityOnly() {
        final EPoiResult[] got = new EPoiResult[1];
        EPoiSearch search = EPoiSearch.newInstance();
        search.setOnGetPoiSearchResultListener(new OnGetEPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(EPoiResult result) {
                got[0] = result;
            }
        });
        assertTrue(search.searchInCity(new EPoiCitySearchOption().city("上海").keyword("大学")));
        Wait.until("the place search", () -> got[0] != null);

        assertTrue(got[0].isSucceed());
        List<String> names = new ArrayList<>();
        for (EPoiInfo info : got[0].getAllPoi()) {
            names.add(info.name);
        }
        // The names are sorted so that the check does not depend on result order. The exact
        // two-name list shows that nothing else matching the keyword, and nothing from another
        // city, is returned.
        Collections.sort(names);
        assertEquals("[上海交通大学徐汇校区, 复旦大学]", names.toString());
    }

    @Test
    public void drivingRouteRunsThroughItsPointsWithItsLengthAndTime() {
        final EDrivingRouteResult[] got = new EDrivingRouteResult[1];
        ERoutePlanSearch search = ERoutePlanSearch.newInstance();
        search.setOnGetRoutePlanResultListener(new OnGetERoutePlanResultListener() {
            @Override
            public void onGetDrivingRouteResult(EDrivingRouteResult result) {
                got[0] = result;
            }
        });
        // The three points form a route that runs from the start point, through one pass-by point,
        // to the end point.
        ELatLng from = new ELatLng(39.9090, 116.4336);
        ELatLng by = new ELatLng(39.9093, 116.4039);
        ELatLng to = new ELatLng(39.9010, 116.3281);
        assertTrue(search.drivingSearch(new EDrivingRoutePlanOption().from(from).to(to)
                .passBy(Collections.singletonList(by)).currentCity("北京市")));
        Wait.until("the driving route", () -> got[0] != null);

        assertTrue(got[0].isSucceed());
        EDrivingRouteLine line = got[0].getRouteLines().get(0);
        // The expected length is the sum of the two straight legs, start to pass-by and pass-by to
        // end, as given by Distance.doubleVal. It is in kilometres, which is why it is multiplied
        // by 1000 below.
        double km = Distance.doubleVal(from.latitude, from.longitude, by.latitude, by.longitude)
                + Distance.doubleVal(by.latitude, by.longitude, to.latitude, to.longitude);
        // The route length in metres must match the sum of the legs to within 2 m.
        assertEquals(km * 1000, line.getDistance(), 2);
        // The duration assumes 30 km/h: 30000 / 3600 is about 8.33 m/s. A 9000 m route, for
        // example, gives 9000 / 8.33 = 1080 s, with a tolerance of 1 s.
        assertEquals(line.getDistance() / (30000d / 3600d), line.getDuration(), 1);
        // There are two steps, one for each leg around the single pass-by point.
        assertEquals(2, line.getAllStep().size());
        assertEquals(to.longitude, line.getTerminal().longitude, 1e-9);
    }
}
