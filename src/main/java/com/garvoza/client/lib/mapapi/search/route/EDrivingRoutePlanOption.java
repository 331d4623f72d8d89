/*
 * Builds the SDK driving request in place. Each chained setter converts ELatLng values to SDK plan
 * nodes and writes them into mOption, which ERoutePlanSearch.drivingSearch reads directly.
 */
package com.garvoza.client.lib.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.garvoza.client.lib.mapapi.model.ELatLng;

import java.util.ArrayList;
import java.util.List;

public class EDrivingRoutePlanOption {
    /**
     * Starts with the ECAR_DIS_FIRST policy, which no setter here changes.
     */
    DrivingRoutePlanOption mOption = new DrivingRoutePlanOption()
            .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST);

    public EDrivingRoutePlanOption from(ELatLng from){
        if(mOption != null){
            mOption.from(e2L(from));
        }
        return this;
    }

    public EDrivingRoutePlanOption to(ELatLng to){
        if(mOption != null){
            mOption.to(e2L(to));
        }
        return this;
    }

    public EDrivingRoutePlanOption passBy(List<ELatLng> latLngs) {
        if(mOption != null){
            mOption.passBy(lls2node(latLngs));
        }
        return this;
    }

    public EDrivingRoutePlanOption currentCity(String city){
        if(mOption != null){
            mOption.currentCity(city);
        }
        return this;
    }

    /**
     * A null ELatLng becomes a null plan node rather than an error.
     */
    private PlanNode e2L(ELatLng latLng){
        return latLng == null?null:PlanNode.withLocation(new LatLng(latLng.latitude,latLng.longitude));
    }

    /**
     * Null or empty input gives null. A null element becomes a null node, so the output size
     * matches the input.
     */
    private List<PlanNode> lls2node(List<ELatLng> e2l) {
        List<PlanNode> list =  null;
        if(e2l != null && !e2l.isEmpty()){
            list = new ArrayList<>();
            for (ELatLng ll: e2l) {
                list.add(e2L(ll));
            }
        }
        return list;
    }
}
