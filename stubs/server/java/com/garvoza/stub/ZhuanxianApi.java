/*
 * Part of the stand-in backend (see StubServer): the endpoints this module calls.
 * Stand-in for the intercity-line (zhuanxian) server on zxHost and its pay and fare calls on
 * djHost. Lines, fare areas, line drivers and the test member's orders come from
 * seed/zhuanxian.json (the orders are kept in the store as "zhuanxianOrders"); coupons and
 * members are the shared store's.
 */
package com.garvoza.stub;

import static com.garvoza.stub.Rules.dbl;
import static com.garvoza.stub.Rules.find;
import static com.garvoza.stub.Rules.round2;
import static com.garvoza.stub.Rules.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ZhuanxianApi {
    private ZhuanxianApi() {
    }

    /** Order states as the app reads them (ZXUtil): 0 new .. 4 in service, 5 done, 6 deleted. */
    static final int DONE = 5;
    static final int DELETED = 6;

    static void register(StubServer server) {
        JsonObject seed = StubServer.seed("zhuanxian.json").getAsJsonObject();
        JsonArray lines = seed.getAsJsonArray("lines");
        JsonArray areas = seed.getAsJsonArray("areas");
        JsonArray drivers = seed.getAsJsonArray("drivers");
        Store store = server.store;
        // Orders live in the shared store ("zhuanxianOrders") so tests can read what the app did.
        JsonArray orders = store.list("zhuanxianOrders");
        orders.addAll(seed.getAsJsonArray("orders"));
        // base's cancel endpoint finds line orders (order_type 5) here; a cancelled one is deleted
        Rules.seedOrders(store, 5, "orderId", orders);
        store.cancelHandlers.put(5, o -> o.addProperty("status", DELETED));

        // ---- zxHost: ZxService ----
        server.on("zx/api/line/findLineByParams", req -> {
            String key = req.str("keyWord", "");
            List<JsonElement> hits = new ArrayList<>();
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject();
                String text = text(l, "name") + text(l, "startCity") + text(l, "startAddress") + text(l, "endCity") + text(l, "endAddress");
                if (key.isEmpty() || text.contains(key)) hits.add(l);
            }
            return Rules.page(hits, req.integer("page", 1), req.integer("rows", 50));
        });

        server.on("zx/api/order/findOrderByPassenger", req -> {
            long passengerId = req.lng("passengerId");
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : orders) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("passengerId").getAsLong() == passengerId && o.get("status").getAsInt() != DELETED) mine.add(o);
            }
            return Rules.page(Rules.newestFirst(mine), req.integer("page", 1), req.integer("rows", 20));
        });

        server.on("zx/api/order/findByOrderId", req -> store.order(5, req.lng("orderId")));

        server.on("zx/api/order/create", req -> {
            JsonObject member = store.member(req.lng("passengerId"));
            if (member.has("memberInBlackList") && member.get("memberInBlackList").getAsBoolean()) {
                throw new StubServer.Fail(-3, "您已被列入黑名单");
            }
            JsonObject line = find(lines, "lineId", req.lng("lineId"));
            if (line == null) throw new StubServer.Fail(-4, "没有线路 " + req.str("lineId"));
            int type = req.integer("orderType", -1);
            if (type < 0 || type > 2) throw new StubServer.Fail(-5, "订单类型错误 " + type);
            int people = req.integer("peopleNumber", 1);
            if (people < 1) throw new StubServer.Fail(-5, "人数错误 " + people);
            if (type == 2 && (req.str("takeDeliveryName", "").isEmpty() || req.str("takeDeliveryPhone", "").isEmpty())) {
                throw new StubServer.Fail(-5, "请填写收货人");
            }
            String start = req.str("startAddress", ""), end = req.str("endAddress", "");
            if (start.isEmpty() || end.isEmpty()) throw new StubServer.Fail(-5, "请填写起点和终点");
            double budget = req.dbl("budgetPay", 0);
            double couponMoney = 0;
            long couponId = req.lng("couponId", 0);
            if (couponId != 0) {
                JsonObject c = coupon(store, couponId, member.get("memberId").getAsLong());
                // as the booking screen: the coupon comes off one seat (or vehicle) of the budget
                couponMoney = Rules.couponOff(c, budget / people);
                c.addProperty("used", true);
            }
            long now = System.currentTimeMillis();
            JsonObject o = new JsonObject();
            o.addProperty("orderId", store.nextId());
            o.addProperty("passengerId", member.get("memberId").getAsLong());
            o.addProperty("passengerName", req.str("passengerName", ""));
            o.addProperty("passengerPhone", req.str("passengerPhone", ""));
            o.addProperty("orderType", type);
            o.addProperty("lineId", line.get("lineId").getAsLong());
            o.addProperty("lineName", text(line, "name"));
            o.addProperty("status", 0);
            o.addProperty("treatment", false);
            o.addProperty("review", false);
            o.addProperty("created", now);
            o.addProperty("serverTime", req.lng("startTime", now));
            o.addProperty("startAddress", start);
            o.addProperty("startLat", req.dbl("startLat", 0));
            o.addProperty("startLng", req.dbl("startLng", 0));
            o.addProperty("endAddress", end);
            o.addProperty("endLat", req.dbl("endLat", 0));
            o.addProperty("endLng", req.dbl("endLng", 0));
            o.addProperty("showName", req.str("showName", ""));
            o.addProperty("showPhone", req.str("showPhone", ""));
            o.addProperty("peopleNumber", people);
            o.addProperty("memo", req.str("memo", ""));
            o.addProperty("takeDeliveryName", req.str("takeDeliveryName", ""));
            o.addProperty("takeDeliveryPhone", req.str("takeDeliveryPhone", ""));
            o.addProperty("budgetPay", budget);
            o.addProperty("couponId", couponId);
            o.addProperty("couponMoney", couponMoney);
            o.addProperty("employId", 0);
            o.addProperty("hastenTimes", 0);
            orders.add(o);
            store.orders.get(5).put(o.get("orderId").getAsLong(), o);
            JsonObject answer = new JsonObject();
            answer.add("orderId", o.get("orderId"));
            return answer;
        });

        server.on("zx/api/order/hasten", req -> {
            JsonObject o = store.order(5, req.lng("orderId"));
            if (o.get("status").getAsInt() >= DONE) throw new StubServer.Fail(-6, "订单已结束");
            o.addProperty("hastenTimes", o.get("hastenTimes").getAsInt() + 1);
            return JsonNull.INSTANCE;
        });

        server.on("zx/api/orderReview/review", req -> {
            JsonObject o = store.order(5, req.lng("orderId"));
            Rules.rate(o, o.get("status").getAsInt() == DONE, req);
            return JsonNull.INSTANCE;
        });

        // ---- djHost: zhuanxian DjService ----
        server.on("dj/api/zhuanxian/getDriverPlace", req -> {
            JsonObject d = find(drivers, "employId", req.lng("employId"));
            if (d == null) throw new StubServer.Fail(-4, "没有司机 " + req.str("employId"));
            JsonObject place = new JsonObject();
            place.add("latitude", d.get("latitude"));
            place.add("longitude", d.get("longitude"));
            return place;
        });

        server.on("dj/api/zhuanxian/budgetedExpense", req -> {
            JsonObject a = find(areas, "areaId", req.lng("areaId"));
            if (a == null) throw new StubServer.Fail(-4, "没有收费标准 " + req.str("areaId"));
            return Rules.areaFare(a, null, req.integer("time", 0), req.dbl("mileage", 0), 0);
        });

        server.on("dj/api/zhuanxian/queryCoupon", req -> {
            long memberId = req.lng("passengerId");
            JsonArray valid = new JsonArray();
            for (JsonElement e : store.list("coupons")) {
                if (usable(e.getAsJsonObject(), memberId)) valid.add(e);
            }
            return valid;
        });

        // ---- djHost: base DjService, zhuanxian pay ----
        server.on("dj/api/zhuanxian/clientPayData", req -> {
            JsonObject o = unpaid(store, req.lng("orderId"));
            JsonObject info = Rules.payInfo(store, o, payMoney(o), "realCash", "guoluMoney", "yuanchengMoney", "otherMoney", "couponMoney", "preyMoney");
            // every channel is open for line orders, whatever the settings say
            info.addProperty("aliPay", true);
            info.addProperty("weixinPay", true);
            info.addProperty("unionPay", true);
            return info;
        });

        server.on("dj/api/zhuanxian/checkTask", req -> {
            JsonObject o = store.order(5, req.lng("orderId"));
            return o.get("status").getAsInt() == DONE && !o.get("treatment").getAsBoolean();
        });

        server.on("dj/api/zhuanxian/finishTask", req -> {
            JsonObject o = unpaid(store, req.lng("orderId"));
            JsonObject member = store.member(o.get("passengerId").getAsLong());
            double pay = payMoney(o);
            String payType = req.str("payType");
            Rules.charge(member, payType, pay);
            o.addProperty("payType", payType);
            o.addProperty("realPay", pay);
            o.addProperty("status", DONE);
            o.addProperty("treatment", false);
            return JsonNull.INSTANCE;
        });

        Rules.afterPay(server, "zx", "dj/api/zhuanxian/alipay/afterpay", "dj/api/zhuanxian/wx/afterpay",
                "dj/api/zhuanxian/unionpay/afterpay", id -> unpaid(store, id), ZhuanxianApi::payMoney);
    }

    /** A coupon of the shared store that this member may use for zhuanxian now (a service named exactly "zhuanxian"). */
    static boolean usable(JsonObject c, long memberId) {
        if (c.has("serviceType") && !"zhuanxian".equals(c.get("serviceType").getAsString())) return false;
        return Rules.coupon(c, memberId, null);
    }

    private static JsonObject coupon(Store store, long couponId, long memberId) {
        JsonObject c = store.find("coupons", "couponId", couponId);
        if (c == null || !usable(c, memberId)) {
            throw new StubServer.Fail(-8, "优惠券 " + couponId + " 不可用");
        }
        return c;
    }

    /** Fare left to pay: the final fare less the coupon and what was paid before. */
    static double payMoney(JsonObject o) {
        return round2(Math.max(0, dbl(o, "realCash") - dbl(o, "couponMoney") - dbl(o, "preyMoney")));
    }

    private static JsonObject unpaid(Store store, long orderId) {
        JsonObject o = store.order(5, orderId);
        if (!o.get("treatment").getAsBoolean() || o.get("status").getAsInt() >= DONE) {
            throw new StubServer.Fail(-6, "订单 " + orderId + " 不在待支付状态");
        }
        return o;
    }
}
