/*
 * Part of the stand-in backend (see StubServer): the endpoints the freight (货运) module calls.
 * Stand-in for the freight server on wxHost (freight WxService, and the freight pay calls of base
 * WxService; the cancel is BaseApi's, with this module's cancel handler) and djHost (freight
 * DjService, base DjService.unionPay("freight", id)).
 * Truck types, their fare rules, saved lines and the test member's orders in each state come from
 * seed/freight.json; members, coupons and drivers from the shared Store. Balance and sign-bill
 * payments settle for real; WeChat, Alipay and UnionPay calls only hand out a payment request,
 * which the app's channel stand-ins answer unpaid.
 * Statuses: 0 new, 1 assigned, 2 driver accepted, 3 arrived, 4 in service, 5 done (review =
 * rated), 6 cancelled. treatment = the fee is settled and waits for payment; paymentNode 0 pays
 * first (isPaymentBefore 1 once paid, the order runs on), 1 pays at the end (paying ends it).
 */
package com.garvoza.stub;

import static com.garvoza.stub.Rules.bool;
import static com.garvoza.stub.Rules.dbl;
import static com.garvoza.stub.Rules.num;
import static com.garvoza.stub.Rules.round2;
import static com.garvoza.stub.Rules.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class FreightApi {

    private final StubServer server;
    private final JsonArray truckTypes;
    private final JsonArray fares;
    private final JsonArray lines;
    private final JsonArray orders;
    private final double nearRadiusKm;
    private final int maxStops;

    private FreightApi(StubServer server, JsonObject seed) {
        this.server = server;
        this.truckTypes = seed.getAsJsonArray("truckTypes");
        this.fares = seed.getAsJsonArray("fares");
        // Seed orders and lines name their places (seed "places"); orders give only what differs
        // from "orderDefaults".
        JsonObject places = seed.getAsJsonObject("places");
        this.lines = seed.getAsJsonArray("lines");
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            line.add("waypoints", places(places, line.getAsJsonArray("waypoints")));
        }
        // Orders live in the shared store ("freightOrders") so tests can read what the app did.
        this.orders = server.store.list("freightOrders");
        this.nearRadiusKm = seed.get("nearRadiusKm").getAsDouble();
        this.maxStops = seed.get("maxStops").getAsInt();
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            // Seed times are given relative to now, so the orders look current on every run.
            JsonObject o = seed.getAsJsonObject("orderDefaults").deepCopy();
            e.getAsJsonObject().entrySet().forEach(f -> o.add(f.getKey(), f.getValue()));
            route(o, places(places, o.getAsJsonArray("wayPoints")));
            for (JsonElement s : o.getAsJsonArray("orderStatusList")) {
                JsonObject entry = s.getAsJsonObject();
                entry.addProperty("created", time(now - entry.remove("minutesAgo").getAsLong() * 60000L));
            }
            orders.add(o);
        }
        // Seed times are given relative to now; base's cancel finds the orders as order_type 4.
        Rules.seedOrders(server.store, 4, "id", orders);
        // Cancelling is open until the goods are loaded (status 3 and on); a paid prepayment and the coupon go back.
        server.store.cancelHandlers.put(4, o -> {
            Rules.cancelStatus(o, 2, 6);
            o.addProperty("treatment", false);
            if (o.get("isPaymentBefore").getAsInt() == 1 && "balance".equals(str(o, "payType"))) {
                Rules.addBalance(server.store.member(o.get("passengerId").getAsLong()), dbl(o, "preyMoney"));
                o.addProperty("preyMoney", 0.0);
            }
            Rules.freeCoupon(server.store, o);
            log(o, "订单已取消");
        });
    }

    /** The route's waypoints, its first place the order's start and its last the end. */
    private static void route(JsonObject o, JsonArray ways) {
        JsonObject start = ways.get(0).getAsJsonObject();
        JsonObject end = ways.get(ways.size() - 1).getAsJsonObject();
        o.add("wayPoints", ways);
        o.add("startAddress", start.get("address"));
        o.add("startLat", start.get("lat"));
        o.add("startLng", start.get("lng"));
        o.add("endAddress", end.get("address"));
        o.add("endLat", end.get("lat"));
        o.add("endLng", end.get("lng"));
    }

    private static JsonArray places(JsonObject places, JsonArray names) {
        JsonArray out = new JsonArray();
        for (JsonElement name : names) out.add(places.get(name.getAsString()).deepCopy());
        return out;
    }

    static void register(StubServer server) {
        FreightApi api = new FreightApi(server, StubServer.seed("freight.json").getAsJsonObject());
        // freight WxService (wxHost)
        server.on("wx/api/freight/queryTruckType", r -> api.truckTypes(r.lng("companyId", 0)));
        server.on("wx/api/freight/findDrivers", r -> api.nearDrivers(r.dbl("lat"), r.dbl("lng")));
        server.on("wx/api/freight/queryFreightCar", r -> api.driverPlace(r.lng("employId")));
        server.on("wx/api/freight/findByOrderId", r -> api.order(r.lng("orderId")));
        server.on("wx/api/freight/findOrders", api::findOrders);
        server.on("wx/api/freight/getPrice", r -> api.price(r.lng("areaId"), r.dbl("mileage", 0), r.integer("time", 0)));
        server.on("wx/api/freight/create", api::create);
        server.on("wx/api/freight/reminder", api::remind);
        server.on("wx/api/freight/review", api::review);
        server.on("wx/api/freight/findRoadLine", r -> api.lines(r.lng("passengerId")));
        server.on("wx/api/freight/saveRoadLine", api::saveLine);
        server.on("wx/api/freight/deleteRoadLine", r -> api.removeLine(r.lng("id")));
        // freight DjService (djHost)
        server.on("dj/passenger/api/rest/v4/news/informDriver", r -> api.informed(r.lng("orderId")));
        server.on("dj/api/freight/listValidCouponsByPassenger", r -> Rules.coupons(server.store, r.lng("passengerId"), "freight"));
        // base WxService and DjService, freight orders
        server.on("wx/api/freight/clientPayData", r -> api.payInfo(api.unpaidOrder(r.lng("orderId"))));
        server.on("wx/api/freight/checkTask", r -> paid(api.order(r.lng("orderId"))));
        server.on("wx/api/freight/v4/finishTask", api::finishTask);
        server.on("wx/api/freight/aliAfterPay", r -> payRequest("ali", api.unpaidOrder(r.lng("orderId"))));
        server.on("wx/api/freight/wxAfterPay", r -> payRequest("wx", api.unpaidOrder(r.lng("orderId"))));
        server.on("dj/api/freight/unionpay/afterpay", r -> payRequest("union", api.unpaidOrder(r.lng("orderId"))).get("tn"));
        // the cancel is base's (cancelHandlers)
    }

    // ---- truck types, drivers and price ------------------------------------------------------

    /** The company's truck types in their sequence (a type naming no company serves all). */
    private Object truckTypes(long companyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : truckTypes) {
            JsonObject t = e.getAsJsonObject();
            if (companyId == 0 || !t.has("companyId") || t.get("companyId").getAsLong() == companyId) out.add(t);
        }
        out.sort((a, b) -> Integer.compare(a.get("sequence").getAsInt(), b.get("sequence").getAsInt()));
        JsonArray list = new JsonArray();
        out.forEach(list::add);
        return list;
    }

    private JsonObject truckType(long id) {
        for (JsonElement e : truckTypes) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new StubServer.Fail(-1, "no truck type " + id);
    }

    /** Freight drivers within the radius of the point, nearest first. */
    private JsonArray nearDrivers(double lat, double lng) {
        return Rules.nearDrivers(server.store, lat, lng, nearRadiusKm, d -> "freight".equals(str(d, "serviceType")));
    }

    /** How many drivers the new order was sent to: the freight drivers near its start. */
    private Object informed(long orderId) {
        JsonObject o = order(orderId);
        return nearDrivers(o.get("startLat").getAsDouble(), o.get("startLng").getAsDouble()).size();
    }

    private Object driverPlace(long employId) {
        JsonObject d = server.store.find("drivers", "driverId", employId);
        if (d == null) throw new StubServer.Fail(-2, "no driver " + employId);
        JsonObject place = new JsonObject();
        place.add("Lat", d.get("driverLat"));
        place.add("Lng", d.get("driverLng"));
        return place;
    }

    /**
     * The estimate of a fare area: the start price covers startMileage km and startMinutes
     * minutes; each km beyond costs mileagePrice and each minute beyond minutePrice. The budget's
     * mileagePrice and travelTimePrice are those two extra amounts.
     */
    JsonObject price(long areaId, double mileage, int minutes) {
        JsonObject fare = null;
        for (JsonElement e : fares) {
            if (e.getAsJsonObject().get("areaId").getAsLong() == areaId) fare = e.getAsJsonObject();
        }
        if (fare == null) throw new StubServer.Fail(-1, "no fare rule for area " + areaId);
        if (mileage < 0 || minutes < 0) throw new StubServer.Fail(-1, "bad mileage or time");
        double start = fare.get("startPrice").getAsDouble();
        double mileageMoney = round2(Math.max(0, mileage - fare.get("startMileage").getAsDouble()) * fare.get("mileagePrice").getAsDouble());
        double timeMoney = round2(Math.max(0, minutes - fare.get("startMinutes").getAsDouble()) * fare.get("minutePrice").getAsDouble());
        JsonObject budget = new JsonObject();
        budget.addProperty("money", round2(start + mileageMoney + timeMoney));
        budget.addProperty("startPrice", start);
        budget.addProperty("mileagePrice", mileageMoney);
        budget.addProperty("travelTimePrice", timeMoney);
        budget.addProperty("mileage", mileage);
        budget.addProperty("travelTime", minutes);
        budget.addProperty("success", true);
        budget.addProperty("pay_detail", String.format(Locale.CHINA, "起步价%s元(含%s公里、%s分钟)，超里程%s元/公里，超时长%s元/分钟",
                num(start), num(fare.get("startMileage").getAsDouble()), num(fare.get("startMinutes").getAsDouble()),
                num(fare.get("mileagePrice").getAsDouble()), num(fare.get("minutePrice").getAsDouble())));
        return budget;
    }

    // ---- orders ------------------------------------------------------------------------------

    /**
     * A new order: its route is the waypoint list, start first and end last, with at most
     * maxStops places between. The price is worked out again from the truck type's fare rule and
     * the estimated mileage and time, and the coupon's deduction by the server.
     */
    private Object create(StubServer.Request r) {
        JsonObject member = server.store.member(r.lng("passengerId"));
        if (bool(member, "memberInBlackList")) throw new StubServer.Fail(-53, "member is blacklisted");
        JsonObject type = truckType(r.lng("truckTypeId"));
        JsonArray ways = ways(r.str("waypoint"), "no end place");
        for (JsonElement e : ways) {
            JsonObject w = e.getAsJsonObject();
            if (str(w, "address") == null || dbl(w, "lat") == 0 || dbl(w, "lng") == 0) throw new StubServer.Fail(-1, "a place has no address");
        }
        long startTime = r.lng("startTime");
        if (startTime < System.currentTimeMillis() - 5 * 60000L) throw new StubServer.Fail(-1, "start time is past");
        int paymentNode = r.integer("paymentNode", 1);
        if (paymentNode != 0 && paymentNode != 1) throw new StubServer.Fail(-1, "bad payment node " + paymentNode);
        JsonObject budget = price(type.get("areaId").getAsLong(), r.dbl("preMileage", 0), r.integer("preRunTime", 0));
        long memberId = member.get("memberId").getAsLong();
        long id = server.store.nextId();
        double couponMoney = 0;
        long couponId = r.lng("couponId", 0);
        if (couponId != 0) {
            JsonObject c = server.store.find("coupons", "couponId", couponId);
            if (c == null || !Rules.coupon(c, memberId, "freight")) throw new StubServer.Fail(-1, "coupon " + couponId + " is not valid");
            couponMoney = Rules.couponOff(c, budget.get("money").getAsDouble());
            c.addProperty("usedOrderId", id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("passengerId", memberId);
        o.addProperty("passengerName", r.str("passengerName", ""));
        o.addProperty("passengerPhone", r.str("passengerPhone", ""));
        o.addProperty("companyId", r.lng("companyId", 0));
        o.addProperty("companyName", r.str("companyName", ""));
        o.add("truckTypeId", type.get("id"));
        o.add("truckTypeName", type.get("typeName"));
        o.addProperty("channelName", r.str("channelName", ""));
        o.addProperty("status", 0);
        o.addProperty("treatment", false);
        o.addProperty("review", false);
        o.addProperty("paymentNode", paymentNode);
        o.addProperty("isPaymentBefore", 0);
        o.addProperty("created", System.currentTimeMillis());
        o.addProperty("serverTime", startTime);
        route(o, ways);
        o.addProperty("memo", r.str("memo", ""));
        o.addProperty("flitting", r.bool("flitting", false));
        o.addProperty("receipt", r.bool("receipt", false));
        o.addProperty("receivedPay", r.bool("receivedPay", false));
        o.addProperty("payMount", r.bool("receivedPay", false) ? r.dbl("payMount", 0) : 0);
        o.add("budgetPay", budget.get("money"));
        o.add("startPrice", budget.get("startPrice"));
        o.add("mileagePrice", budget.get("mileagePrice"));
        o.add("runTimePrice", budget.get("travelTimePrice"));
        o.add("mileage", budget.get("mileage"));
        o.add("travelTime", budget.get("travelTime"));
        o.add("payDetail", budget.get("pay_detail"));
        o.addProperty("couponId", couponId);
        o.addProperty("couponMoney", couponMoney);
        for (String f : new String[]{"waitPrice", "guoluMoney", "yuanchengMoney", "otherMoney", "preyMoney", "realCash", "realPay", "orderScore", "employScore"}) {
            o.addProperty(f, 0.0);
        }
        o.addProperty("waitedTime", 0);
        o.addProperty("qblc", 0);
        o.addProperty("employId", 0);
        o.add("OrderReceipt", new JsonArray());
        o.add("orderStatusList", new JsonArray());
        log(o, "下单成功");
        orders.add(o);
        server.store.orders.get(4).put(id, o);
        return o;
    }

    /** A route's waypoint list: a start and an end, at most maxStops places between. */
    private JsonArray ways(String json, String noEnd) {
        JsonArray ways;
        try {
            ways = JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new StubServer.Fail(-1, "bad waypoint list");
        }
        if (ways.size() < 2) throw new StubServer.Fail(-1, noEnd);
        if (ways.size() - 2 > maxStops) throw new StubServer.Fail(-1, "at most " + maxStops + " stops");
        return ways;
    }

    JsonObject order(long orderId) {
        return server.store.order(4, orderId);
    }

    /** The passenger's orders, newest first, a page of rows at a time (pages count from 1). */
    private Object findOrders(StubServer.Request r) {
        long passengerId = r.lng("passengerId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("passengerId").getAsLong() == passengerId) mine.add(o);
        }
        return Rules.page(Rules.newestFirst(mine), r, 20);
    }

    private Object remind(StubServer.Request r) {
        Rules.remind(order(r.lng("orderId")));
        return null;
    }

    private Object review(StubServer.Request r) {
        JsonObject o = order(r.lng("orderId"));
        Rules.rate(o, o.get("status").getAsInt() == 5, r);
        o.addProperty("evaluationTag", r.str("evaluationTag", ""));
        return null;
    }

    // ---- saved lines -------------------------------------------------------------------------

    private Object lines(long passengerId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : lines) {
            if (e.getAsJsonObject().get("passengerId").getAsLong() == passengerId) out.add(e);
        }
        return out;
    }

    private Object saveLine(StubServer.Request r) {
        long passengerId = server.store.member(r.lng("passengerId")).get("memberId").getAsLong();
        String name = r.str("addressName", "").trim();
        if (name.isEmpty()) throw new StubServer.Fail(-1, "a line needs a name");
        JsonArray ways = ways(r.str("waypoints"), "a line needs a start and an end");
        JsonObject line = new JsonObject();
        line.addProperty("id", server.store.nextId());
        line.addProperty("passengerId", passengerId);
        line.addProperty("addressName", name);
        line.add("waypoints", ways);
        lines.add(line);
        return null;
    }

    private Object removeLine(long id) {
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).getAsJsonObject().get("id").getAsLong() == id) {
                lines.remove(i);
                return null;
            }
        }
        throw new StubServer.Fail(-2, "no line " + id);
    }

    // ---- payments ----------------------------------------------------------------------------

    /** Settled (treatment) and not yet paid: before the trip when paying first, at its end otherwise. */
    private JsonObject unpaidOrder(long orderId) {
        JsonObject o = order(orderId);
        int status = o.get("status").getAsInt();
        if (status < 1 || status > 4 || !o.get("treatment").getAsBoolean() || paid(o)) {
            throw new StubServer.Fail(-1, "order is not waiting for payment");
        }
        return o;
    }

    private static boolean paid(JsonObject o) {
        return o.get("paymentNode").getAsInt() == 0 ? o.get("isPaymentBefore").getAsInt() == 1 : o.get("status").getAsInt() == 5;
    }

    /** The amount due: the fare (far and other fees included) plus tolls, less prepayment and coupon. */
    private static double due(JsonObject o) {
        return round2(Math.max(0, dbl(o, "realCash") + dbl(o, "guoluMoney") - dbl(o, "preyMoney") - dbl(o, "couponMoney")));
    }

    private Object payInfo(JsonObject o) {
        JsonObject info = Rules.payInfo(server.store, o, due(o), "realCash", "guoluMoney", "yuanchengMoney", "otherMoney", "couponMoney", "preyMoney", "waitPrice");
        info.addProperty("waitedTime", o.get("waitedTime").getAsInt());
        return info;
    }

    /** Pays by balance or sign bill: a prepayment lets the order run on, a final payment ends it. */
    private Object finishTask(StubServer.Request r) {
        JsonObject o = unpaidOrder(r.lng("orderId"));
        String payType = r.str("payType");
        JsonObject member = server.store.member(o.get("passengerId").getAsLong());
        double due = due(o);
        Rules.charge(member, payType, due);
        o.addProperty("payType", payType);
        if (o.get("paymentNode").getAsInt() == 0) {
            o.addProperty("isPaymentBefore", 1);
            o.addProperty("preyMoney", round2(dbl(o, "preyMoney") + due));
        } else {
            o.addProperty("status", 5);
            o.addProperty("treatment", false);
            o.addProperty("realPay", round2(dbl(o, "realCash") + dbl(o, "guoluMoney")));
        }
        log(o, "已付款");
        return null;
    }

    /** A channel's payment request (Rules.payRequest) for the amount due. */
    private static JsonObject payRequest(String channel, JsonObject o) {
        double amount = due(o);
        return Rules.payRequest(channel, "hy-" + o.get("id").getAsLong() + "-" + Math.round(amount * 100), amount);
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static void log(JsonObject o, String memo) {
        JsonObject entry = new JsonObject();
        entry.addProperty("memo", memo);
        entry.addProperty("created", time(System.currentTimeMillis()));
        o.getAsJsonArray("orderStatusList").add(entry);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
