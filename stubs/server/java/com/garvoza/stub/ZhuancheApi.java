/*
 * Part of the stand-in backend (see StubServer): the endpoints the zhuanche (private car) module
 * calls, on zcHost (zhuanche ZcService), djHost (zhuanche DjService, base DjService.collectEmploy
 * and unionPay("zhuanche", id)) and wxHost (zhuanche WxService and the zhuanche pay calls of base
 * WxService; the driver-place call shares DaijiaApi's api/daijia/getDriverPlace, the cancel is
 * BaseApi's, with this module's cancel handler).
 * Car types with their fare rules, the ride services, saved drivers and the test member's orders in
 * each state come from seed/zhuanche.json; members, coupons, drivers and settings from the shared
 * Store. Balance and sign-bill payments settle for real; the WeChat, Alipay and UnionPay calls only
 * hand out a payment request, which the app's channel stand-ins answer unpaid.
 * Statuses: 0 new, 1 assigned, 2 driver accepted, 3 driver arrived, 4 in service (treatment =
 * service over, waiting for payment), 5 paid (review = rated), 6 cancelled.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class ZhuancheApi {

    private final StubServer server;
    private final JsonArray carTypes;
    private final JsonArray services;
    private final JsonArray orders;
    private final JsonArray collects;
    private final double nearRadiusKm;

    private ZhuancheApi(StubServer server, JsonObject seed) {
        this.server = server;
        this.carTypes = seed.getAsJsonArray("carTypes");
        this.services = seed.getAsJsonArray("services");
        this.orders = seed.getAsJsonArray("orders");
        this.collects = seed.getAsJsonArray("collects");
        this.nearRadiusKm = seed.get("nearRadiusKm").getAsDouble();
        // Seed times are given relative to now; base's cancel finds the orders as order_type 2.
        Rules.seedOrders(server.store, 2, "id", orders);
        // Cancelling is open until a driver has accepted the order; a prepaid balance and the coupon go back.
        server.store.cancelHandlers.put(2, o -> {
            Rules.cancelStatus(o, 1, 6);
            Rules.refundPrepay(server.store, o);
            Rules.freeCoupon(server.store, o);
        });
    }

    static void register(StubServer server) {
        ZhuancheApi api = new ZhuancheApi(server, StubServer.seed("zhuanche.json").getAsJsonObject());
        // zhuanche ZcService (zcHost)
        server.on("zc/api/orders/v4up/queryCarTypes", r -> api.carTypes(r.lng("companyId", 0)));
        server.on("zc/api/orders/v4up/create", api::create);
        server.on("zc/api/orders/v4up/findOneV4up", r -> api.order(r.lng("orderId")));
        server.on("zc/api/orders/v4up/findOrdersV4up", api::findOrders);
        // zhuanche DjService (djHost)
        server.on("dj/common/api/rest/v4up/getZhuanPrice", r -> api.price(r.lng("areaId"), r.dbl("mileage", 0), r.integer("time", 0)));
        server.on("dj/api/zhuanche/listValidCouponsByPassenger", r -> api.validCoupons(r.lng("passengerId")));
        server.on("dj/passenger/api/rest/v4up/queryNearEmploys", api::nearDrivers);
        server.on("dj/passenger/api/rest/v4up/getUsuallyEmploys", api::savedDrivers);
        server.on("dj/passenger/api/rest/v4up/deleteUsuallyEmploy", api::removeSavedDriver);
        server.on("dj/passenger/api/rest/v4/point/getalwaysurl", api::shareUrl);
        server.on("dj/api/zhuanche/v4up/balancesignPay", api::prepayBalanceOrSign);
        server.on("dj/api/zhuanche/v4up/wx/prepay", r -> api.prepayRequest("wx", r));
        server.on("dj/api/zhuanche/v4up/alipay/prepay", r -> api.prepayRequest("ali", r));
        server.on("dj/api/zhuanche/v4up/unionpay/prepay", r -> api.prepayRequest("union", r).get("tn"));
        // base DjService (djHost): save a driver, pay the rest by UnionPay
        server.on("dj/passenger/api/rest/v4up/addUsuallyEmploy", api::saveDriver);
        server.on("dj/api/zhuanche/unionpay/afterpay", r -> api.afterPay("union", r).get("tn"));
        // zhuanche WxService (wxHost)
        server.on("wx/api/zhuanche/review", api::review);
        server.on("wx/api/zhuanche/reminder", api::remind);
        // base WxService, zhuanche orders (wxHost)
        server.on("wx/api/zhuanche/clientPayData", r -> api.payInfo(api.unpaidOrder(r.lng("orderId"))));
        server.on("wx/api/zhuanche/finishTask", api::finishTask);
        server.on("wx/api/zhuanche/checkTask", r -> api.order(r.lng("orderId")).get("status").getAsInt() == 5);
        server.on("wx/api/zhuanche/wxAfterPay", r -> api.afterPay("wx", r));
        server.on("wx/api/zhuanche/aliAfterPay", r -> api.afterPay("ali", r));
        // the cancel is base's (cancelHandlers)
    }

    // ---- car types and price -----------------------------------------------------------------

    /** The company's car types (a type naming no company serves all), each with one rule per service. */
    private Object carTypes(long companyId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : carTypes) {
            JsonObject t = e.getAsJsonObject();
            if (companyId != 0 && t.has("companyId") && t.get("companyId").getAsLong() != companyId) continue;
            JsonObject type = new JsonObject();
            type.add("typeId", t.get("typeId"));
            type.add("typeName", t.get("typeName"));
            type.add("photo", t.get("photo"));
            JsonArray serverTypes = new JsonArray();
            for (JsonElement s : services) {
                JsonObject service = s.getAsJsonObject();
                JsonObject rule = new JsonObject();
                rule.add("typeId", service.get("typeId"));
                rule.addProperty("priceId", priceId(t, service));
                rule.add("typeName", service.get("typeName"));
                rule.add("name", service.get("name"));
                serverTypes.add(rule);
            }
            type.add("serverTypes", serverTypes);
            out.add(type);
        }
        return out;
    }

    /** A rule's id joins its car type and its service: type 2 with service 3 gives 203. */
    private static long priceId(JsonObject carType, JsonObject service) {
        return carType.get("typeId").getAsLong() * 100 + service.get("typeId").getAsLong();
    }

    /**
     * The estimate of one rule. The start price covers the first startMileage km and startMinutes
     * minutes, each scaled by the service's factor (a day's rent covers 8 times what a ride does);
     * each km beyond costs mileagePrice and each hour beyond travelTimePrice, counted to the minute.
     */
    JsonObject price(long priceId, double mileage, int minutes) {
        JsonObject carType = null;
        JsonObject service = null;
        for (JsonElement e : carTypes) {
            for (JsonElement s : services) {
                if (priceId(e.getAsJsonObject(), s.getAsJsonObject()) == priceId) {
                    carType = e.getAsJsonObject();
                    service = s.getAsJsonObject();
                }
            }
        }
        if (carType == null) throw new StubServer.Fail(-1, "no price rule " + priceId);
        JsonObject fare = carType.getAsJsonObject("fare");
        double factor = service.get("factor").getAsDouble();
        double start = fare.get("startPrice").getAsDouble() * factor;
        double perKm = fare.get("mileagePrice").getAsDouble();
        double perHour = fare.get("travelTimePrice").getAsDouble();
        double overKm = Math.max(0, mileage - fare.get("startMileage").getAsDouble() * factor);
        double overMinutes = Math.max(0, minutes - fare.get("startMinutes").getAsDouble() * factor);
        double mileageMoney = round2(overKm * perKm);
        double timeMoney = round2(overMinutes * perHour / 60);
        JsonObject budget = new JsonObject();
        budget.addProperty("money", round2(start + mileageMoney + timeMoney));
        budget.addProperty("startPrice", start);
        budget.addProperty("mileagePrice", perKm);
        budget.addProperty("travelTimePrice", perHour);
        budget.addProperty("newAreaId", carType.get("areaId").getAsLong());
        budget.addProperty("time", minutes);
        budget.addProperty("mileage", mileage);
        budget.addProperty("pay_detail", String.format(Locale.CHINA, "起步价%s元，超里程费%s元，超时长费%s元",
                num(start), num(mileageMoney), num(timeMoney)));
        return budget;
    }

    // ---- orders ------------------------------------------------------------------------------

    /**
     * One order per car: a type asked for twice gives two orders. Orders of one request share a
     * group id; a single car's order is its own group (groupType "1"), several make a group ("0").
     * A car type's coupon goes to its first order, and the server works its deduction out itself.
     */
    private Object create(StubServer.Request r) {
        JsonObject member = server.store.member(r.lng("passengerId"));
        if (bool(member, "memberInBlackList")) throw new StubServer.Fail(-53, "member is blacklisted");
        double startLat = r.dbl("startLat", 0);
        double startLng = r.dbl("startLng", 0);
        if (startLat == 0 || startLng == 0) throw new StubServer.Fail(-1, "no start place");
        String userPhone = r.str("userPhone", null);
        if (userPhone == null) throw new StubServer.Fail(-1, "no phone");
        JsonArray cars = JsonParser.parseString(r.str("carTypes")).getAsJsonArray();
        int count = 0;
        for (JsonElement e : cars) {
            JsonObject car = e.getAsJsonObject();
            carType(car.get("carTypeId").getAsLong());
            if (car.get("number").getAsInt() <= 0) throw new StubServer.Fail(-1, "no car of type " + car.get("carTypeId"));
            count += car.get("number").getAsInt();
        }
        if (count == 0) throw new StubServer.Fail(-1, "no car chosen");
        long memberId = member.get("memberId").getAsLong();
        long groupId = server.store.nextId();
        List<JsonObject> made = new ArrayList<>();
        List<Long> couponsTaken = new ArrayList<>();
        double budgetPay = 0;
        for (JsonElement e : cars) {
            JsonObject car = e.getAsJsonObject();
            JsonObject type = carType(car.get("carTypeId").getAsLong());
            long couponId = car.has("couponIds") ? car.get("couponIds").getAsLong() : 0;
            JsonObject coupon = null;
            if (couponId != 0) {
                if (couponsTaken.contains(couponId)) throw new StubServer.Fail(-1, "coupon " + couponId + " used twice");
                coupon = server.store.find("coupons", "couponId", couponId);
                if (coupon == null || !Rules.coupon(coupon, memberId, "zhuanche")) throw new StubServer.Fail(-1, "coupon " + couponId + " is not valid");
                couponsTaken.add(couponId);
            }
            for (int i = 0; i < car.get("number").getAsInt(); i++) {
                long id = count == 1 ? groupId : server.store.nextId();
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("orderGroupId", groupId);
                o.addProperty("passengerId", memberId);
                o.addProperty("passengerName", r.str("passengerName", ""));
                o.addProperty("passengerPhone", r.str("passengerPhone", ""));
                o.addProperty("userPhone", userPhone);
                o.addProperty("companyId", r.lng("companyId", 0));
                o.addProperty("channelName", r.str("channelName", ""));
                o.addProperty("serviceTypeId", r.lng("serviceTypeId", 0));
                o.addProperty("carTypeId", type.get("typeId").getAsLong());
                o.add("carTypeName", type.get("typeName"));
                o.addProperty("status", 0);
                o.addProperty("treatment", false);
                o.addProperty("review", false);
                o.addProperty("created", System.currentTimeMillis());
                o.addProperty("serverTime", r.lng("serverTime", System.currentTimeMillis()));
                o.addProperty("startAddress", r.str("startAddress", ""));
                o.addProperty("startLat", startLat);
                o.addProperty("startLng", startLng);
                o.addProperty("endAddress", r.str("endAddress", ""));
                o.addProperty("endLat", r.dbl("endLat", 0));
                o.addProperty("endLng", r.dbl("endLng", 0));
                o.addProperty("flightNo", r.str("flightNo", ""));
                o.addProperty("trainNo", r.str("trainNo", ""));
                o.addProperty("memo", r.str("memo", ""));
                o.addProperty("mileage", r.dbl("mileage", 0));
                o.addProperty("travelTime", r.integer("travelTime", 0));
                o.addProperty("areaId", car.get("areaId").getAsLong());
                double budget = car.get("budgetPay").getAsDouble();
                o.addProperty("budgetPay", budget);
                double couponMoney = 0;
                if (coupon != null && i == 0) {
                    couponMoney = Rules.couponOff(coupon, budget);
                    o.addProperty("couponId", couponId);
                    coupon.addProperty("usedOrderId", id);
                }
                o.addProperty("couponMoney", couponMoney);
                o.addProperty("prePaid", false);
                o.addProperty("preyMoney", 0.0);
                budgetPay += budget - couponMoney;
                made.add(o);
            }
        }
        for (JsonObject o : made) {
            orders.add(o);
            server.store.orders.get(2).put(o.get("id").getAsLong(), o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("orderGroupId", groupId);
        result.addProperty("groupType", count == 1 ? "1" : "0");
        result.addProperty("budgetPay", round2(budgetPay));
        result.addProperty("prePay", bool(Rules.settings(server.store), "prePay"));
        return Rules.payFlags(server.store, result, member);
    }

    private JsonObject carType(long typeId) {
        for (JsonElement e : carTypes) {
            if (e.getAsJsonObject().get("typeId").getAsLong() == typeId) return e.getAsJsonObject();
        }
        throw new StubServer.Fail(-1, "no car type " + typeId);
    }

    JsonObject order(long orderId) {
        return server.store.order(2, orderId);
    }

    /** The passenger's orders, newest first, a page of rows at a time (pages count from 1). */
    private Object findOrders(StubServer.Request r) {
        long passengerId = r.lng("passengerId");
        String status = r.str("status", null);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("passengerId").getAsLong() != passengerId) continue;
            if (status != null && !status.equals(o.get("status").getAsString())) continue;
            mine.add(o);
        }
        return Rules.page(Rules.newestFirst(mine), r, 20);
    }

    private Object remind(StubServer.Request r) {
        JsonObject o = order(r.lng("orderId"));
        Rules.remind(o);
        return o;
    }

    private Object review(StubServer.Request r) {
        JsonObject o = order(r.lng("orderId"));
        Rules.rate(o, o.get("status").getAsInt() == 5, r);
        return o;
    }

    /** The path of the trip's share page, relative to djHost, while a driver is on the way or driving. */
    private Object shareUrl(StubServer.Request r) {
        JsonObject o = order(r.lng("orderId"));
        int status = o.get("status").getAsInt();
        if (status < 2 || status > 4 || o.get("treatment").getAsBoolean()) throw new StubServer.Fail(-1, "order is not running");
        return "passenger/api/rest/v4/point/line?orderId=" + o.get("id").getAsLong();
    }

    // ---- payments ----------------------------------------------------------------------------

    /** The orders a prepayment covers: the whole group (groupType "0") or the one order. */
    private List<JsonObject> prepayOrders(StubServer.Request r) {
        long groupId = r.lng("orderGroupId");
        List<JsonObject> group = new ArrayList<>();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("orderGroupId").getAsLong() == groupId) group.add(o);
        }
        if (group.isEmpty()) throw new StubServer.Fail(-2, "no order group " + groupId);
        for (JsonObject o : group) {
            if (o.get("prePaid").getAsBoolean()) throw new StubServer.Fail(-1, "order " + o.get("id") + " is already prepaid");
            if (o.get("status").getAsInt() == 6) throw new StubServer.Fail(-1, "order " + o.get("id") + " is cancelled");
        }
        return group;
    }

    private double prepayDue(List<JsonObject> group) {
        double due = 0;
        for (JsonObject o : group) due += o.get("budgetPay").getAsDouble() - o.get("couponMoney").getAsDouble();
        return round2(Math.max(0, due));
    }

    private Object prepayBalanceOrSign(StubServer.Request r) {
        List<JsonObject> group = prepayOrders(r);
        JsonObject member = server.store.member(r.lng("passengerId"));
        String payType = r.str("payType");
        Rules.charge(member, payType, prepayDue(group));
        for (JsonObject o : group) {
            o.addProperty("prePaid", true);
            o.addProperty("prePayType", payType);
            o.addProperty("preyMoney", round2(o.get("budgetPay").getAsDouble() - o.get("couponMoney").getAsDouble()));
        }
        return null;
    }

    private JsonObject unpaidOrder(long orderId) {
        JsonObject o = order(orderId);
        if (o.get("status").getAsInt() != 4 || !o.get("treatment").getAsBoolean()) {
            throw new StubServer.Fail(-1, "order is not waiting for payment");
        }
        return o;
    }

    /** The amount still due: the fare plus tolls, less the prepayment and the coupon. */
    private static double due(JsonObject o) {
        return round2(Math.max(0, o.get("realCash").getAsDouble() + dbl(o, "guoluMoney") - dbl(o, "preyMoney") - dbl(o, "couponMoney")));
    }

    private Object payInfo(JsonObject o) {
        return Rules.payInfo(server.store, o, due(o), "realCash", "guoluMoney", "yuanchengMoney", "otherMoney", "couponMoney", "preyMoney");
    }

    private Object finishTask(StubServer.Request r) {
        JsonObject o = unpaidOrder(r.lng("orderId"));
        String payType = r.str("payType");
        JsonObject member = server.store.member(o.get("passengerId").getAsLong());
        double due = due(o);
        Rules.charge(member, payType, due);
        o.addProperty("status", 5);
        o.addProperty("treatment", false);
        o.addProperty("payType", payType);
        o.addProperty("realPay", round2(due + dbl(o, "preyMoney")));
        return null;
    }

    private JsonObject afterPay(String channel, StubServer.Request r) {
        List<JsonObject> one = new ArrayList<>();
        one.add(unpaidOrder(r.lng("orderId")));
        return payRequest(channel, "afterpay", one, due(one.get(0)));
    }

    private JsonObject prepayRequest(String channel, StubServer.Request r) {
        List<JsonObject> group = prepayOrders(r);
        return payRequest(channel, "prepay", group, prepayDue(group));
    }

    /** A channel's payment request (Rules.payRequest) for the group, with the amount. */
    private static JsonObject payRequest(String channel, String stage, List<JsonObject> group, double amount) {
        JsonObject request = Rules.payRequest(channel, "zc-" + stage + "-" + group.get(0).get("orderGroupId").getAsLong() + "-" + Math.round(amount * 100), amount);
        request.addProperty("amount", amount);
        return request;
    }

    // ---- coupons and drivers ------------------------------------------------------------------

    private Object validCoupons(long passengerId) {
        return Rules.coupons(server.store, passengerId, "zhuanche");
    }

    private static boolean isZhuancheDriver(JsonObject d) {
        return !d.has("serviceType") || str(d, "serviceType").contains("zhuanche");
    }

    /** The service's drivers within the radius of the point, nearest first. */
    private Object nearDrivers(StubServer.Request r) {
        return Rules.nearDrivers(server.store, r.dbl("latitude"), r.dbl("longitude"), nearRadiusKm, ZhuancheApi::isZhuancheDriver);
    }

    /** The passenger's saved drivers of the service; a status above 0 keeps drivers in that status only. */
    private Object savedDrivers(StubServer.Request r) {
        long passengerId = r.lng("passengerId");
        String serviceType = r.str("serviceType", "zhuanche");
        int status = r.integer("status", 0);
        double lat = r.dbl("latitude", 0);
        double lng = r.dbl("longitude", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : collects) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("passengerId").getAsLong() != passengerId || !serviceType.equals(str(c, "serviceType"))) continue;
            JsonObject d = server.store.find("drivers", "driverId", c.get("employId").getAsLong());
            if (d == null || status > 0 && d.get("driverStatus").getAsInt() != status) continue;
            JsonObject copy = d.deepCopy();
            if (lat != 0 && lng != 0 && d.has("driverLat")) {
                copy.addProperty("distance", Math.round(Rules.km(lat, lng, d.get("driverLat").getAsDouble(), d.get("driverLng").getAsDouble()) * 100) / 100.0);
            }
            out.add(copy);
        }
        return out;
    }

    private Object saveDriver(StubServer.Request r) {
        long passengerId = server.store.member(r.lng("passengerId")).get("memberId").getAsLong();
        long employId = r.lng("employId");
        String serviceType = r.str("serviceType");
        if (server.store.find("drivers", "driverId", employId) == null) throw new StubServer.Fail(-2, "no driver " + employId);
        if (savedIndex(passengerId, employId, serviceType) >= 0) throw new StubServer.Fail(-1, "driver is already saved");
        JsonObject c = new JsonObject();
        c.addProperty("passengerId", passengerId);
        c.addProperty("employId", employId);
        c.addProperty("serviceType", serviceType);
        collects.add(c);
        return null;
    }

    private Object removeSavedDriver(StubServer.Request r) {
        int index = savedIndex(r.lng("passengerId"), r.lng("employId"), r.str("serviceType"));
        if (index < 0) throw new StubServer.Fail(-2, "driver is not saved");
        collects.remove(index);
        return null;
    }

    private int savedIndex(long passengerId, long employId, String serviceType) {
        for (int i = 0; i < collects.size(); i++) {
            JsonObject c = collects.get(i).getAsJsonObject();
            if (c.get("passengerId").getAsLong() == passengerId && c.get("employId").getAsLong() == employId
                    && serviceType.equals(str(c, "serviceType"))) return i;
        }
        return -1;
    }
}
