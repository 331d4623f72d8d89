/*
 * Part of the stand-in backend (see StubServer): the endpoints this module calls.
 * Stand-in for the intercity-line (zhuanxian) server on zxHost and its pay and fare calls on
 * djHost. Lines, fare areas, line drivers and the test member's orders come from
 * seed/zhuanxian.json (the orders are kept in the store as "zhuanxianOrders"); coupons and
 * members are the shared store's.
 */
package com.garvoza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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
        for (JsonElement e : orders) store.orders.get(5).put(e.getAsJsonObject().get("orderId").getAsLong(), e.getAsJsonObject());
        store.cancelHandlers.put(5, o -> o.addProperty("status", DELETED));

        // ---- zxHost: ZxService ----
        server.on("zx/api/line/findLineByParams", req -> {
            String key = req.str("keyWord", "");
            List<JsonElement> hits = new ArrayList<>();
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject();
                String text = s(l, "name") + s(l, "startCity") + s(l, "startAddress") + s(l, "endCity") + s(l, "endAddress");
                if (key.isEmpty() || text.contains(key)) hits.add(l);
            }
            return page(hits, req.integer("page", 1), req.integer("rows", 50));
        });

        server.on("zx/api/order/findOrderByPassenger", req -> {
            long passengerId = req.lng("passengerId");
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : orders) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("passengerId").getAsLong() == passengerId && o.get("status").getAsInt() != DELETED) mine.add(o);
            }
            mine.sort((a, b) -> Long.compare(b.getAsJsonObject().get("created").getAsLong(), a.getAsJsonObject().get("created").getAsLong()));
            return page(mine, req.integer("page", 1), req.integer("rows", 20));
        });

        server.on("zx/api/order/findByOrderId", req -> order(orders, req.lng("orderId")));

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
                couponMoney = discount(c, budget);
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
            o.addProperty("lineName", s(line, "name"));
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
            JsonObject o = order(orders, req.lng("orderId"));
            if (o.get("status").getAsInt() >= DONE) throw new StubServer.Fail(-6, "订单已结束");
            o.addProperty("hastenTimes", o.get("hastenTimes").getAsInt() + 1);
            return JsonNull.INSTANCE;
        });

        server.on("zx/api/orderReview/review", req -> {
            JsonObject o = order(orders, req.lng("orderId"));
            if (o.get("status").getAsInt() != DONE) throw new StubServer.Fail(-6, "订单未完成");
            if (o.get("review").getAsBoolean()) throw new StubServer.Fail(-6, "订单已评价");
            double score = req.dbl("score");
            if (score < 0 || score > 5) throw new StubServer.Fail(-5, "评分错误");
            o.addProperty("review", true);
            o.addProperty("orderScore", score);
            o.addProperty("orderContent", req.str("content", ""));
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
            return budget(a, req.integer("time", 0), req.dbl("mileage", 0));
        });

        server.on("dj/api/zhuanxian/queryCoupon", req -> {
            long memberId = req.lng("passengerId");
            JsonArray valid = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonElement e : store.list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (usable(c, memberId, now)) valid.add(c);
            }
            return valid;
        });

        // ---- djHost: base DjService, zhuanxian pay ----
        server.on("dj/api/zhuanxian/clientPayData", req -> {
            JsonObject o = unpaid(orders, req.lng("orderId"));
            JsonObject member = store.member(o.get("passengerId").getAsLong());
            JsonObject info = new JsonObject();
            for (String f : new String[]{"realCash", "guoluMoney", "yuanchengMoney", "otherMoney", "couponMoney", "preyMoney"}) {
                info.addProperty(f, d(o, f));
            }
            info.addProperty("payMoney", payMoney(o));
            info.addProperty("aliPay", true);
            info.addProperty("weixinPay", true);
            info.addProperty("unionPay", true);
            info.addProperty("overdraw", member.has("memberCanSign") && member.get("memberCanSign").getAsBoolean());
            return info;
        });

        server.on("dj/api/zhuanxian/checkTask", req -> {
            JsonObject o = order(orders, req.lng("orderId"));
            return o.get("status").getAsInt() == DONE && !o.get("treatment").getAsBoolean();
        });

        server.on("dj/api/zhuanxian/finishTask", req -> {
            JsonObject o = unpaid(orders, req.lng("orderId"));
            JsonObject member = store.member(o.get("passengerId").getAsLong());
            double pay = payMoney(o);
            String payType = req.str("payType");
            if ("balance".equals(payType)) {
                double balance = d(member, "memberBalance");
                if (balance < pay) throw new StubServer.Fail(-7, "余额不足");
                member.addProperty("memberBalance", round(balance - pay));
            } else if ("sign".equals(payType)) {
                if (!member.has("memberCanSign") || !member.get("memberCanSign").getAsBoolean()) {
                    throw new StubServer.Fail(-7, "不能签单");
                }
            } else {
                throw new StubServer.Fail(-5, "支付方式错误 " + payType);
            }
            o.addProperty("payType", payType);
            o.addProperty("realPay", pay);
            o.addProperty("status", DONE);
            o.addProperty("treatment", false);
            return JsonNull.INSTANCE;
        });

        // The channel calls make the order strings the channel apps would take; the channel
        // stand-ins in the app answer unpaid, so the order stays unpaid.
        server.on("dj/api/zhuanxian/alipay/afterpay", req -> {
            JsonObject o = unpaid(orders, req.lng("orderId"));
            JsonObject info = new JsonObject();
            info.addProperty("url", "out_trade_no=zx" + o.get("orderId").getAsLong() + "&total_amount=" + money(payMoney(o)));
            return info;
        });

        server.on("dj/api/zhuanxian/wx/afterpay", req -> {
            JsonObject o = unpaid(orders, req.lng("orderId"));
            JsonObject wx = new JsonObject();
            wx.addProperty("prepayid", "zx" + o.get("orderId").getAsLong() + "-" + store.nextId());
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("total_fee", Math.round(payMoney(o) * 100));
            return wx;
        });

        server.on("dj/api/zhuanxian/unionpay/afterpay", req -> {
            JsonObject o = unpaid(orders, req.lng("orderId"));
            return "zx" + o.get("orderId").getAsLong() + "-" + store.nextId();
        });
    }

    /** The fare of an area: start price with its included km and minutes, then per km and per minute. */
    static JsonObject budget(JsonObject area, int minutes, double km) {
        double start = d(area, "startPrice");
        double kmFee = round(Math.max(0, km - d(area, "includedKm")) * d(area, "kmPrice"));
        double timeFee = round(Math.max(0, minutes - d(area, "includedMinutes")) * d(area, "minutePrice"));
        JsonObject b = new JsonObject();
        b.addProperty("startPrice", start);
        b.addProperty("mileage", km);
        b.addProperty("travelTime", minutes);
        b.addProperty("mileagePrice", kmFee);
        b.addProperty("travelTimePrice", timeFee);
        b.addProperty("money", round(start + kmFee + timeFee));
        b.addProperty("success", true);
        b.addProperty("pay_detail", String.format(Locale.ROOT, "起步价%s元(含%s公里、%s分钟)，超出后每公里%s元，每分钟%s元",
                money(start), money(d(area, "includedKm")), money(d(area, "includedMinutes")),
                money(d(area, "kmPrice")), money(d(area, "minutePrice"))));
        return b;
    }

    /** What the coupon takes off an amount: couponType 0 is a discount in tenths, 1 is cash. */
    static double discount(JsonObject c, double amount) {
        int type = c.get("couponType").getAsInt();
        double left = amount;
        if (type == 0 && d(c, "couponDiscount") > 0) {
            left = round(amount * 0.1 * d(c, "couponDiscount"));
        } else if (type == 1) {
            left = round(Math.max(0, amount - d(c, "couponMoney")));
        }
        return round(amount - left);
    }

    /** A coupon of the shared store that this member may use for zhuanxian now. */
    static boolean usable(JsonObject c, long memberId, long now) {
        if (c.has("used") && c.get("used").getAsBoolean()) return false;
        if (c.has("memberId") && c.get("memberId").getAsLong() != memberId) return false;
        if (c.has("serviceType") && !"zhuanxian".equals(c.get("serviceType").getAsString())) return false;
        if (c.has("startTime") && c.get("startTime").getAsLong() > now) return false;
        return !(c.has("endTime") && c.get("endTime").getAsLong() != 0 && c.get("endTime").getAsLong() < now);
    }

    private static JsonObject coupon(Store store, long couponId, long memberId) {
        JsonObject c = store.find("coupons", "couponId", couponId);
        if (c == null || !usable(c, memberId, System.currentTimeMillis())) {
            throw new StubServer.Fail(-8, "优惠券 " + couponId + " 不可用");
        }
        return c;
    }

    /** Fare left to pay: the final fare less the coupon and what was paid before. */
    static double payMoney(JsonObject o) {
        return round(Math.max(0, d(o, "realCash") - d(o, "couponMoney") - d(o, "preyMoney")));
    }

    private static JsonObject unpaid(JsonArray orders, long orderId) {
        JsonObject o = order(orders, orderId);
        if (!o.get("treatment").getAsBoolean() || o.get("status").getAsInt() >= DONE) {
            throw new StubServer.Fail(-6, "订单 " + orderId + " 不在待支付状态");
        }
        return o;
    }

    private static JsonObject order(JsonArray orders, long orderId) {
        JsonObject o = find(orders, "orderId", orderId);
        if (o == null) throw new StubServer.Fail(-4, "没有订单 " + orderId);
        return o;
    }

    private static JsonObject find(JsonArray list, String field, long value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsLong() == value) return o;
        }
        return null;
    }

    private static JsonObject page(List<JsonElement> all, int page, int rows) {
        JsonArray slice = new JsonArray();
        int from = Math.max(0, (page - 1) * rows);
        for (int i = from; i < Math.min(all.size(), from + rows); i++) slice.add(all.get(i));
        JsonObject p = new JsonObject();
        p.add("rows", slice);
        p.addProperty("total", all.size());
        return p;
    }

    private static String s(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    private static double d(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsDouble() : 0;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v).replaceAll("\\.?0+$", "");
    }
}
