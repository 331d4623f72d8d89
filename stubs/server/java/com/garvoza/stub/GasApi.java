/*
 * Part of the stand-in backend (see StubServer): the endpoints the gasstation module calls, on
 * gsHostPort (gasstation GasService: stations, brands, reviews, orders) and djHost (gasstation
 * DjService: the passenger's balance, the station discount and coupons, and the four payments).
 * Stations with their grades and prices, their reviews and the test member's gas orders come from
 * seed/gasstation.json; members and coupons from the shared Store. A balance payment is checked
 * (amount 20 to 999.99, a grade of the station, the payable worked out again from the station
 * discount and the coupon) and settles for real; the WeChat, Alipay and UnionPay calls only hand
 * out a payment request for an unpaid order, which the app's channel stand-ins answer unpaid.
 */
package com.garvoza.stub;

import static com.garvoza.stub.Rules.bool;
import static com.garvoza.stub.Rules.dbl;
import static com.garvoza.stub.Rules.round2;
import static com.garvoza.stub.Rules.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class GasApi {

    private static final double MIN_MONEY = 20;
    private static final double MAX_MONEY = 999.99;

    private final StubServer server;
    private final JsonArray stations;
    private final JsonArray reviews;
    private final JsonArray orders;
    private final double nearRadiusKm;

    private GasApi(StubServer server, JsonObject seed) {
        this.server = server;
        this.stations = seed.getAsJsonArray("stations");
        this.reviews = seed.getAsJsonArray("reviews");
        this.orders = seed.getAsJsonArray("orders");
        this.nearRadiusKm = seed.get("nearRadiusKm").getAsDouble();
        long now = System.currentTimeMillis();
        // Seed times are given relative to now, so the records look current on every run.
        for (JsonElement e : reviews) {
            JsonObject r = e.getAsJsonObject();
            r.addProperty("created", now - r.remove("createdMinutesAgo").getAsLong() * 60000L);
            JsonElement updated = r.remove("updatedMinutesAgo");
            r.addProperty("updated", updated == null || updated.isJsonNull() ? 0 : now - updated.getAsLong() * 60000L);
        }
        for (JsonElement e : orders) Rules.seedTimes(e.getAsJsonObject(), now);
    }

    static void register(StubServer server) {
        GasApi api = new GasApi(server, StubServer.seed("gasstation.json").getAsJsonObject());
        // gasstation GasService (gsHostPort)
        server.on("gs/api/gasstation/queryGasStation", api::nearStations);
        server.on("gs/api/gasstation/queryBrand", r -> api.brands());
        server.on("gs/api/gasstation/queryByGasStationId", r -> api.detail(api.station(r.lng("id"))));
        server.on("gs/api/review/queryByGasStationId", api::stationReviews);
        server.on("gs/api/review/review", api::review);
        server.on("gs/api/order/queryByPassengerId", api::passengerOrders);
        // gasstation DjService (djHost)
        server.on("dj/passenger/api/rest/v4/gasstation/queryGasStation", api::discount);
        server.on("dj/passenger/api/rest/v4/gasstation/paymentOrder", api::payByBalance);
        server.on("dj/passenger/api/rest/v4/gasstation/wx/prepayOrder", r -> payRequest("wx", api.unpaidOrder(r, "wx")));
        server.on("dj/passenger/api/rest/v4/gasstation/alipay/prepayOrder", r -> payRequest("ali", api.unpaidOrder(r, "alipay")).get("url"));
        server.on("dj/passenger/api/rest/v4/gasstation/unionpay/prepayOrder", r -> payRequest("union", api.unpaidOrder(r, "unionpay")).get("tn"));
    }

    // ---- stations ----------------------------------------------------------------------------

    /** Stations within the radius of the point, nearest first, filtered and paged. */
    private Object nearStations(StubServer.Request r) {
        double lat = r.dbl("lat", 0);
        double lng = r.dbl("lng", 0);
        String brand = r.str("brand", null);
        String gasNum = r.str("gasNum", null);
        boolean privilege = r.bool("privilege", false);
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : stations) {
            JsonObject s = e.getAsJsonObject();
            double km = Rules.km(lat, lng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble());
            if (km > nearRadiusKm) continue;
            if (brand != null && !brand.equals(str(s, "brand"))) continue;
            if (privilege && !hasDiscount(s)) continue;
            JsonObject view = view(s);
            if (gasNum != null) {
                // The grade asked for comes first, so the list shows its price.
                JsonArray prices = new JsonArray();
                for (JsonElement p : s.getAsJsonArray("priceList")) {
                    if (isGrade(str(p.getAsJsonObject(), "gasNum"), gasNum)) prices.add(p);
                }
                if (prices.size() == 0) continue;
                for (JsonElement p : s.getAsJsonArray("priceList")) {
                    if (!isGrade(str(p.getAsJsonObject(), "gasNum"), gasNum)) prices.add(p);
                }
                view.add("priceList", prices);
            }
            view.addProperty("distance", km);
            view.addProperty("distanceStr", km < 1 ? Math.round(km * 1000) + "m" : String.format(java.util.Locale.ROOT, "%.1fkm", km));
            near.add(view);
        }
        near.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        return page(near, r);
    }

    /** A grade filter "92" matches the grade "92#"; "天然气" matches itself. */
    private static boolean isGrade(String grade, String filter) {
        return grade != null && (grade.equals(filter) || grade.equals(filter + "#"));
    }

    private Object brands() {
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement e : stations) {
            String brand = str(e.getAsJsonObject(), "brand");
            if (brand != null && !seen.contains(brand)) {
                seen.add(brand);
                out.add(brand);
            }
        }
        return out;
    }

    private JsonObject station(long id) {
        for (JsonElement e : stations) {
            if (e.getAsJsonObject().get("gsId").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new StubServer.Fail(-2, "no gas station " + id);
    }

    private static boolean hasDiscount(JsonObject s) {
        double d = dbl(s, "discount");
        return d > 0 && d < 10;
    }

    /** The station as the list gives it: the privilege flag comes from its discount. */
    private static JsonObject view(JsonObject s) {
        JsonObject v = s.deepCopy();
        v.addProperty("privilege", hasDiscount(s));
        v.remove("discount");
        return v;
    }

    /** The station with its average score and its latest review. */
    private JsonObject detail(JsonObject s) {
        JsonObject v = view(s);
        List<JsonObject> own = reviewsOf(s.get("gsId").getAsLong());
        double sum = 0;
        for (JsonObject r : own) sum += r.get("score").getAsDouble();
        v.addProperty("reviewScore", own.isEmpty() ? 0 : round2(sum / own.size()));
        v.add("review", own.isEmpty() ? null : own.get(0));
        return v;
    }

    // ---- reviews -----------------------------------------------------------------------------

    /** A station's reviews, newest first. */
    private List<JsonObject> reviewsOf(long gasStationId) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement e : reviews) {
            if (e.getAsJsonObject().get("gasStationId").getAsLong() == gasStationId) own.add(e.getAsJsonObject());
        }
        return Rules.newestFirst(own);
    }

    private Object stationReviews(StubServer.Request r) {
        return page(reviewsOf(station(r.lng("gasStationId")).get("gsId").getAsLong()), r);
    }

    /** Rates the station of a paid order of the client; each order is rated once. */
    private Object review(StubServer.Request r) {
        JsonObject s = station(r.lng("gasStationId"));
        JsonObject o = order(r.str("orderNo"));
        if (!bool(o, "paid") || o.get("gsId").getAsLong() != s.get("gsId").getAsLong()) {
            throw new StubServer.Fail(-1, "order " + str(o, "orderNum") + " is not a paid order of this station");
        }
        if (bool(o, "review")) throw new StubServer.Fail(-1, "order " + str(o, "orderNum") + " is already rated");
        double score = r.dbl("score");
        if (score < 0 || score > 5) throw new StubServer.Fail(-1, "score must be 0 to 5");
        JsonObject review = new JsonObject();
        review.addProperty("id", server.store.nextId());
        review.addProperty("gasStationId", s.get("gsId").getAsLong());
        review.addProperty("orderNo", str(o, "orderNum"));
        review.addProperty("clientName", r.str("clientName", ""));
        review.addProperty("clientPhone", r.str("clientPhone", ""));
        review.addProperty("clientPhoto", r.str("clientPhoto", ""));
        review.addProperty("score", score);
        review.addProperty("content", r.str("content", ""));
        review.addProperty("created", System.currentTimeMillis());
        review.addProperty("updated", 0);
        reviews.add(review);
        o.addProperty("review", true);
        o.addProperty("reviewScore", score);
        o.addProperty("reviewContent", r.str("content", ""));
        return null;
    }

    // ---- orders and payment ------------------------------------------------------------------

    private JsonObject order(String orderNum) {
        for (JsonElement e : orders) {
            if (orderNum.equals(str(e.getAsJsonObject(), "orderNum"))) return e.getAsJsonObject();
        }
        throw new StubServer.Fail(-2, "no gas order " + orderNum);
    }

    /** The passenger's paid orders, newest first. */
    private Object passengerOrders(StubServer.Request r) {
        long passengerId = r.lng("passengerId");
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("passengerId").getAsLong() == passengerId && bool(o, "paid")) own.add(o);
        }
        return page(Rules.newestFirst(own), r);
    }

    /** The passenger's balance, the station's discount and the passenger's valid coupons. */
    private Object discount(StubServer.Request r) {
        JsonObject member = server.store.member(r.lng("passengerId"));
        JsonObject s = station(r.lng("gasStationId"));
        JsonObject out = new JsonObject();
        out.addProperty("balance", member.get("memberBalance").getAsDouble());
        out.addProperty("discount", dbl(s, "discount"));
        out.add("coupons", Rules.coupons(server.store, member.get("memberId").getAsLong(), "gasstation"));
        return out;
    }

    /**
     * A new order from the payment form, checked: the amount, the grade, the coupon, and the
     * payable, which the server works out again. A discount coupon takes the place of the station
     * discount (the app sends it only when it saves more); a money-off coupon comes on top.
     */
    private JsonObject newOrder(StubServer.Request r, String payType) {
        JsonObject member = server.store.member(r.lng("passengerId"));
        long passengerId = member.get("memberId").getAsLong();
        JsonObject s = station(r.lng("gsId"));
        String gasNum = r.str("gasNum", null);
        boolean graded = false;
        for (JsonElement p : s.getAsJsonArray("priceList")) {
            graded |= gasNum != null && gasNum.equals(str(p.getAsJsonObject(), "gasNum"));
        }
        if (!graded) throw new StubServer.Fail(-1, "station " + s.get("gsId") + " has no grade " + gasNum);
        double money = r.dbl("money");
        if (money < MIN_MONEY || money > MAX_MONEY) throw new StubServer.Fail(-1, "amount must be 20 to 999.99");
        long couponId = r.lng("couponId", 0);
        JsonObject coupon = null;
        if (couponId != 0) {
            coupon = server.store.find("coupons", "couponId", couponId);
            if (coupon == null || !Rules.coupon(coupon, passengerId, "gasstation")) throw new StubServer.Fail(-1, "coupon " + couponId + " is not valid");
        }
        double stationSaving = hasDiscount(s) ? money - money * dbl(s, "discount") * 0.1 : 0;
        double realMoney;
        if (coupon != null && coupon.get("couponType").getAsInt() == 0) {
            realMoney = money * dbl(coupon, "couponDiscount") * 0.1;
        } else {
            realMoney = money - stationSaving - (coupon != null ? dbl(coupon, "couponMoney") : 0);
        }
        realMoney = round2(Math.max(0, realMoney));
        if (Math.abs(realMoney - r.dbl("realMoney")) > 0.011) {
            throw new StubServer.Fail(-1, "payable " + r.str("realMoney") + " does not match " + realMoney);
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderNum", "GS" + server.store.nextId());
        o.addProperty("passengerId", passengerId);
        o.addProperty("passengerName", str(member, "memberName"));
        o.addProperty("passengerPhone", str(member, "phone"));
        o.addProperty("gsId", s.get("gsId").getAsLong());
        o.addProperty("gsServiceNo", str(s, "serviceNo"));
        o.addProperty("gsName", str(s, "name"));
        o.addProperty("gasNum", gasNum);
        o.addProperty("compressorGun", r.str("compressorGun", ""));
        o.addProperty("money", money);
        o.addProperty("realMoney", realMoney);
        o.addProperty("discountMoney", round2(money - realMoney));
        o.addProperty("couponId", couponId);
        o.addProperty("payType", payType);
        o.addProperty("paid", false);
        o.addProperty("review", false);
        o.addProperty("reviewScore", 0);
        o.add("reviewContent", null);
        o.addProperty("created", System.currentTimeMillis());
        return o;
    }

    /** Pays from the balance at once: the balance goes down, the coupon is used up. */
    private Object payByBalance(StubServer.Request r) {
        if (!"balance".equals(r.str("payType", ""))) throw new StubServer.Fail(-1, "unknown payType " + r.str("payType", ""));
        JsonObject o = newOrder(r, "balance");
        Rules.charge(server.store.member(o.get("passengerId").getAsLong()), "balance", o.get("realMoney").getAsDouble());
        if (o.get("couponId").getAsLong() != 0) {
            server.store.find("coupons", "couponId", o.get("couponId").getAsLong()).addProperty("usedOrderId", str(o, "orderNum"));
        }
        o.addProperty("paid", true);
        orders.add(o);
        return o;
    }

    /** An order that waits for the channel's payment; it stays unpaid until the channel pays. */
    private JsonObject unpaidOrder(StubServer.Request r, String payType) {
        JsonObject o = newOrder(r, payType);
        orders.add(o);
        return o;
    }

    /** The request the channel app is started with (Rules.payRequest), for the order's payable. */
    private static JsonObject payRequest(String channel, JsonObject order) {
        return Rules.payRequest(channel, str(order, "orderNum"), order.get("realMoney").getAsDouble());
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** One page (page from 1, rows per page) with both count fields the app's lists read. */
    private static JsonObject page(List<JsonObject> all, StubServer.Request r) {
        JsonObject out = Rules.page(all, r, 10);
        out.add("content", out.get("rows"));
        out.add("totalElements", out.get("total"));
        return out;
    }
}
