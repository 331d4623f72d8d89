// Stand-in data for the Baidu geocoding, place search and location SDKs: a small table of places in
// two cities (bd09ll coordinates) that reverse geocoding, place search, district search and the
// location client's address answer from.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class StandInPlaces {

    public static final class Place {
        public final String uid, name, city, district, street, streetNumber;
        public final LatLng location;

        Place(String uid, String city, String name, String district, String street, String streetNumber, double lat, double lng) {
            this.uid = uid;
            this.name = name;
            this.city = city;
            this.district = district;
            this.street = street;
            this.streetNumber = streetNumber;
            this.location = new LatLng(lat, lng);
        }

        public String address() {
            return district + street + streetNumber;
        }

        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.uid = uid;
            info.name = name;
            info.address = address();
            info.city = city;
            info.location = location;
            return info;
        }
    }

    /**
     * The cities, centres and places are a fixed table in this stub. The real search and location
     * services ask Baidu's servers, so they are not limited to these entries or to these two
     * cities, and a place missing here may still be found there.
     */
    private static final String BJ = "北京市", SH = "上海市";
    private static final String[] CITIES = {BJ, SH};
    private static final double[][] CENTRES = {{39.9150, 116.4040}, {31.2363, 121.4803}};

    private static final List<Place> PLACES = new ArrayList<>();

    private static void add(String city, String name, String district, String street, String number, double lat, double lng) {
        PLACES.add(new Place("p" + (PLACES.size() + 1), city, name, district, street, number, lat, lng));
    }

    static {
        add(BJ, "天安门广场", "东城区", "东长安街", "", 39.9093, 116.4039);
        add(BJ, "故宫博物院", "东城区", "景山前街", "4号", 39.9237, 116.4034);
        add(BJ, "王府井百货大楼", "东城区", "王府井大街", "255号", 39.9209, 116.4176);
        add(BJ, "北京站", "东城区", "毛家湾胡同甲", "13号", 39.9090, 116.4336);
        add(BJ, "北京西站", "丰台区", "莲花池东路", "118号", 39.9010, 116.3281);
        add(BJ, "北京南站", "丰台区", "永外大街车站路", "12号", 39.8719, 116.3855);
        add(BJ, "三里屯太古里", "朝阳区", "三里屯路", "19号", 39.9401, 116.4613);
        add(BJ, "国贸商城", "朝阳区", "建国门外大街", "1号", 39.9146, 116.4660);
        add(BJ, "国家体育场", "朝阳区", "国家体育场南路", "1号", 40.0000, 116.4035);
        add(BJ, "北京大学", "海淀区", "颐和园路", "5号", 39.9990, 116.3165);
        add(BJ, "清华大学", "海淀区", "双清路", "30号", 40.0062, 116.3330);
        add(BJ, "中关村广场", "海淀区", "中关村大街", "27号", 39.9843, 116.3227);
        add(BJ, "颐和园", "海淀区", "新建宫门路", "19号", 40.0060, 116.2820);
        add(BJ, "首都国际机场T3航站楼", "顺义区", "首都机场路", "", 40.0577, 116.6195);
        add(BJ, "西单大悦城", "西城区", "西单北大街", "131号", 39.9157, 116.3800);
        add(BJ, "北京动物园", "西城区", "西直门外大街", "137号", 39.9451, 116.3445);
        add(BJ, "望京SOHO", "朝阳区", "阜通东大街", "1号", 39.9966, 116.4869);
        add(BJ, "天坛公园", "东城区", "天坛东里甲", "1号", 39.8884, 116.4167);
        add(BJ, "雍和宫", "东城区", "雍和宫大街", "12号", 39.9537, 116.4237);
        add(BJ, "798艺术区", "朝阳区", "酒仙桥路", "4号", 39.9904, 116.5015);
        add(BJ, "金鼎药店", "东城区", "台基厂大街", "20号", 39.9125, 116.4125);
        add(BJ, "惠民超市", "东城区", "东单北大街", "120号", 39.9135, 116.4180);
        add(SH, "外滩", "黄浦区", "中山东一路", "", 31.2456, 121.4966);
        add(SH, "东方明珠广播电视塔", "浦东新区", "世纪大道", "1号", 31.2454, 121.5063);
        add(SH, "人民广场", "黄浦区", "人民大道", "120号", 31.2373, 121.4801);
        add(SH, "南京东路步行街", "黄浦区", "南京东路", "300号", 31.2416, 121.4893);
        add(SH, "豫园", "黄浦区", "福佑路", "168号", 31.2330, 121.4991);
        add(SH, "上海虹桥站", "闵行区", "申贵路", "1500号", 31.2007, 121.3273);
        add(SH, "上海站", "静安区", "秣陵路", "303号", 31.2559, 121.4621);
        add(SH, "上海南站", "徐汇区", "沪闵路", "9001号", 31.1597, 121.4366);
        add(SH, "浦东国际机场T2航站楼", "浦东新区", "迎宾大道", "6000号", 31.1498, 121.8122);
        add(SH, "陆家嘴中心绿地", "浦东新区", "陆家嘴环路", "1号", 31.2412, 121.5103);
        add(SH, "徐家汇公园", "徐汇区", "肇嘉浜路", "889号", 31.1994, 121.4434);
        add(SH, "静安寺", "静安区", "南京西路", "1686号", 31.2295, 121.4538);
        add(SH, "新天地", "黄浦区", "太仓路", "181号", 31.2253, 121.4812);
        add(SH, "复旦大学", "杨浦区", "邯郸路", "220号", 31.3033, 121.5095);
        add(SH, "上海交通大学徐汇校区", "徐汇区", "华山路", "1954号", 31.2064, 121.4432);
        add(SH, "中山公园", "长宁区", "长宁路", "780号", 31.2256, 121.4240);
        add(SH, "上海科技馆", "浦东新区", "世纪大道", "2000号", 31.2233, 121.5504);
        add(SH, "五角场万达广场", "杨浦区", "邯郸路", "600号", 31.3061, 121.5196);
        add(SH, "世纪公园", "浦东新区", "锦绣路", "1001号", 31.2213, 121.5575);
        add(SH, "上海迪士尼乐园", "浦东新区", "申迪西路", "753号", 31.1478, 121.6640);
        add(SH, "福民药店", "黄浦区", "福州路", "318号", 31.2350, 121.4830);
        add(SH, "惠康超市", "黄浦区", "西藏中路", "268号", 31.2330, 121.4760);
    }

    private StandInPlaces() {
    }

    /**
     * "北京" and "北京市" name the same city.
     */
    public static boolean sameCity(String a, String b) {
        return a != null && b != null && strip(a).equals(strip(b));
    }

    private static String strip(String city) {
        String c = city.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    /**
     * Places within radius metres of the point, nearest first.
     */
    public static List<Place> near(final LatLng point, double radius) {
        List<Place> list = new ArrayList<>();
        for (Place p : PLACES) {
            if (LatLng.distance(point, p.location) <= radius) {
                list.add(p);
            }
        }
        Collections.sort(list, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(LatLng.distance(point, a.location), LatLng.distance(point, b.location));
            }
        });
        return list;
    }

    public static Place nearest(LatLng point) {
        // Every point gets a place here, however far it is from both cities, because this radius
        // takes in the whole table. The real reverse geocoding service answers from its own map
        // data instead.
        List<Place> all = near(point, Double.MAX_VALUE);
        return all.get(0);
    }

    /**
     * Places of the city whose name or address holds the keyword, in table order.
     */
    public static List<Place> inCity(String city, String keyword) {
        List<Place> list = new ArrayList<>();
        for (Place p : PLACES) {
            if (sameCity(p.city, city) && matches(p, keyword)) {
                list.add(p);
            }
        }
        return list;
    }

    public static boolean matches(Place p, String keyword) {
        return keyword == null || keyword.isEmpty() || p.name.contains(keyword) || p.address().contains(keyword);
    }

    /**
     * The centre of a known city, or null.
     */
    public static LatLng cityCentre(String city) {
        for (int i = 0; i < CITIES.length; i++) {
            if (sameCity(CITIES[i], city)) {
                return new LatLng(CENTRES[i][0], CENTRES[i][1]);
            }
        }
        return null;
    }

    /**
     * The official name ("北京市") of a known city, or null.
     */
    public static String cityName(String city) {
        for (String c : CITIES) {
            if (sameCity(c, city)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Pages a result list the way the SDK does: page pageNum (from 0) of pageCapacity items.
     */
    public static <T> List<T> page(List<T> list, int pageNum, int pageCapacity) {
        int size = pageCapacity > 0 ? pageCapacity : 10;
        int from = Math.max(0, pageNum) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }
}
