/*
 * Part of the stand-in backend (see StubServer): the endpoints this module calls.
 * Stand-in for the errand (paotui) server on wxHost and its fare, coupon, driver and prepay calls
 * on djHost. Errand types with their form fields, fare and weight areas and the test member's
 * orders come from seed/paotui.json; members, coupons and drivers are the shared store's.
 */
package com.garvoza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class PaotuiApi {
    private PaotuiApi() {
    }

    /** Order states as the app reads them (PTUtil): 0 new .. 3 running, 4 done, 5 cancelled. */
    static final int DONE = 4;

    /** The form part that carries each of the 15 detail positions of a type (sorted by seq). */
    private static final String[] FIELDS = {"buyNeeds", "startTime", "startAddress", "startDetailed",
            "deliverAddress", "endDetailed", "recipients", "phone", "weight", "goodsCash", "thanksCash",
            "protectPrice", "photo1", "content", "addServices"};

    static void register(StubServer server) {
        JsonObject seed = StubServer.seed("paotui.json").getAsJsonObject();
        JsonArray types = seed.getAsJsonArray("types");
        JsonArray areas = seed.getAsJsonArray("areas");
        JsonArray weightAreas = seed.getAsJsonArray("weightAreas");
        // Orders live in the shared store under "errandOrders", where tests can read them.
        JsonArray orders = server.store.list("errandOrders");
        orders.addAll(seed.getAsJsonArray("orders"));
        // Online prepay orders wait here for the channel's notice, which the stand-ins never send.
        JsonArray pending = new JsonArray();
        Store store = server.store;
        for (JsonElement e : orders) withType(types, e.getAsJsonObject());
        // base's cancel endpoint finds errand orders (order_type 3) here and marks them cancelled
        for (JsonElement e : orders) store.orders.get(3).put(e.getAsJsonObject().get("orderId").getAsLong(), e.getAsJsonObject());
        store.cancelHandlers.put(3, o -> o.addProperty("status", 5));

        // ---- wxHost: WxService ----
        server.on("wx/api/errand/v4/up/queryType", req -> {
            long companyId = req.lng("companyId", 0);
            if (companyId != 0 && store.find("companies", "companyId", companyId) == null) {
                throw new StubServer.Fail(-4, "no company " + companyId);
            }
            JsonObject res = new JsonObject();
            res.add("errandType", types);
            String page = seed.get("protectContent").getAsString();
            res.addProperty("protectContent", page.contains("://") ? page : server.baseUrl() + page);
            return res;
        });

        server.on("wx/api/errand/v4/up/createByPassenger", req -> {
            JsonObject o = newOrder(server, types, areas, weightAreas, req);
            boolean prePay = req.bool("prePay", false);
            String payType = req.str("payType", "balance");
            JsonObject member = store.member(o.get("passengerId").getAsLong());
            double total = orderTotal(o);
            if ("coupon".equals(payType) && (o.get("couponId").getAsLong() <= 0
                    || round(d(o, "shouldPay") + d(o, "weightPrice") - d(o, "couponMoney")) > 0)) {
                throw new StubServer.Fail(-5, "the coupon does not cover the fare");
            }
            if (prePay) {
                if ("balance".equals(payType)) {
                    double balance = d(member, "memberBalance");
                    if (balance < total) throw new StubServer.Fail(-7, "balance too low");
                    member.addProperty("memberBalance", round(balance - total));
                } else if ("sign".equals(payType)) {
                    if (!member.has("memberCanSign") || !member.get("memberCanSign").getAsBoolean()) {
                        throw new StubServer.Fail(-7, "member may not sign");
                    }
                } else if (!"coupon".equals(payType)) {
                    throw new StubServer.Fail(-5, "bad pay type " + payType);
                }
                o.addProperty("preyMoney", total);
                o.addProperty("ifPayed", true);
                o.addProperty("paotuiPrePay", true);
            }
            o.addProperty("payType", payType);
            useCoupon(store, o);
            orders.add(o);
            store.orders.get(3).put(o.get("orderId").getAsLong(), o);
            JsonObject answer = new JsonObject();
            answer.add("orderId", o.get("orderId"));
            return answer;
        });

        server.on("wx/api/errand/v2/orders/up/findOne", req -> order(orders, req.lng("orderId")));

        server.on("wx/api/errand/v2/orders/up/findOrder", req -> {
            long passengerId = req.lng("passengerId");
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : orders) {
                if (e.getAsJsonObject().get("passengerId").getAsLong() == passengerId) mine.add(e);
            }
            mine.sort(Collections.reverseOrder(Comparator.comparingLong(e -> e.getAsJsonObject().get("created").getAsLong())));
            int page = req.integer("page", 1), rows = req.integer("rows", 20);
            JsonArray slice = new JsonArray();
            for (int i = Math.max(0, (page - 1) * rows); i < Math.min(mine.size(), page * rows); i++) slice.add(mine.get(i));
            JsonObject p = new JsonObject();
            p.add("rows", slice);
            p.addProperty("total", mine.size());
            return p;
        });

        server.on("wx/api/errand/v2/orders/up/review", req -> {
            JsonObject o = order(orders, req.lng("orderId"));
            if (o.get("status").getAsInt() != DONE) throw new StubServer.Fail(-6, "order is not finished");
            if (o.get("review").getAsBoolean()) throw new StubServer.Fail(-6, "order is already rated");
            double score = req.dbl("score");
            if (score < 0 || score > 5) throw new StubServer.Fail(-5, "score out of range");
            o.addProperty("review", true);
            o.addProperty("orderScore", score);
            o.addProperty("orderContent", req.str("content", ""));
            return JsonNull.INSTANCE;
        });

        server.on("wx/api/errand/v2/orders/up/reminder", req -> {
            JsonObject o = order(orders, req.lng("orderId"));
            if (o.get("status").getAsInt() >= DONE) throw new StubServer.Fail(-6, "order is over");
            o.addProperty("hastenTimes", o.get("hastenTimes").getAsInt() + 1);
            return JsonNull.INSTANCE;
        });

        server.on("wx/api/errand/v2/orders/up/checkTask", req -> {
            JsonObject o = order(orders, req.lng("orderId"));
            return o.get("status").getAsInt() == DONE && !o.get("treatment").getAsBoolean();
        });

        server.on("wx/api/errand/v2/orders/up/clientPayData", req -> {
            JsonObject o = unpaid(orders, req.lng("orderId"));
            JsonObject member = store.member(o.get("passengerId").getAsLong());
            JsonObject info = new JsonObject();
            for (String f : new String[]{"realCash", "guoluMoney", "yuanchengMoney", "otherMoney", "czMoney", "couponMoney",
                    "preyMoney", "goodsCash", "thanksCash", "protectPrice", "weightPrice", "travelTimeMoney", "waitPrice"}) {
                info.addProperty(f, d(o, f));
            }
            info.addProperty("travelTime", (int) d(o, "travelTime"));
            info.addProperty("waitedTime", (int) d(o, "waitedTime"));
            info.addProperty("remark", s(o, "remark"));
            info.addProperty("weightPriceContent", s(find(weightAreas, "areaWeightId", (long) d(o, "areaWeightId")), "content"));
            info.addProperty("payMoney", payMoney(o));
            JsonObject online = store.base.getAsJsonObject("settings").getAsJsonObject("onlinePay");
            info.addProperty("aliPay", online.get("aliPay").getAsBoolean());
            info.addProperty("weixinPay", online.get("weixinPay").getAsBoolean());
            info.addProperty("unionPay", online.get("unionPay").getAsBoolean());
            info.addProperty("overdraw", member.has("memberCanSign") && member.get("memberCanSign").getAsBoolean());
            return info;
        });

        server.on("wx/api/errand/v2/orders/up/finishTask", req -> {
            JsonObject o = unpaid(orders, req.lng("orderId"));
            JsonObject member = store.member(o.get("passengerId").getAsLong());
            double pay = payMoney(o);
            String payType = req.str("payType");
            if ("balance".equals(payType)) {
                double balance = d(member, "memberBalance");
                if (balance < pay) throw new StubServer.Fail(-7, "balance too low");
                member.addProperty("memberBalance", round(balance - pay));
            } else if ("sign".equals(payType)) {
                if (!member.has("memberCanSign") || !member.get("memberCanSign").getAsBoolean()) {
                    throw new StubServer.Fail(-7, "member may not sign");
                }
            } else {
                throw new StubServer.Fail(-5, "bad pay type " + payType);
            }
            o.addProperty("payType", payType);
            o.addProperty("realPay", round(pay + d(o, "preyMoney")));
            o.addProperty("ifPayed", true);
            o.addProperty("status", DONE);
            o.addProperty("treatment", false);
            return JsonNull.INSTANCE;
        });

        // The channel calls make the order strings the channel apps would take; the channel
        // stand-ins in the app answer unpaid, so the order stays unpaid.
        server.on("wx/api/errand/v2/orders/up/aliAfterPay", req -> {
            JsonObject o = unpaid(orders, req.lng("orderId"));
            JsonObject info = new JsonObject();
            info.addProperty("url", "out_trade_no=pt" + o.get("orderId").getAsLong() + "&total_amount=" + money(payMoney(o)));
            return info;
        });

        server.on("wx/api/errand/v2/orders/up/wxAfterPay", req -> {
            JsonObject o = unpaid(orders, req.lng("orderId"));
            return wxOrder(store, "pt" + o.get("orderId").getAsLong(), payMoney(o));
        });

        // ---- djHost: paotui DjService ----
        server.on("dj/member/api/rest/v3/up/getNewPrice", req -> {
            JsonObject area = find(areas, "areaId", req.lng("areaId"));
            if (area == null) throw new StubServer.Fail(-4, "no fare area " + req.str("areaId"));
            JsonObject weightArea = find(weightAreas, "areaWeightId", req.lng("areaWeightId", 0));
            return budget(area, weightArea, req.integer("time", 0), req.dbl("mileage", 0), req.dbl("weight", 0));
        });

        server.on("dj/api/errand/listValidCouponsByPassenger", req -> {
            long memberId = req.lng("passengerId");
            long typeId = req.lng("couponTypeId", 0);
            JsonArray valid = new JsonArray();
            for (JsonElement e : store.list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (usable(c, memberId, typeId)) valid.add(c);
            }
            return valid;
        });

        server.on("dj/api/errand/queryErrandDriver", req -> {
            double lat = req.dbl("lat"), lng = req.dbl("lng");
            double scope = req.dbl("scope", 5);
            JsonArray near = new JsonArray();
            for (JsonElement e : store.list("drivers")) {
                JsonObject dr = e.getAsJsonObject();
                if ("paotui".equals(s(dr, "serviceType")) && (int) d(dr, "driverStatus") == 0
                        && BaseApi.km(lat, lng, d(dr, "driverLat"), d(dr, "driverLng")) <= scope) {
                    near.add(dr);
                }
            }
            return near;
        });

        server.on("dj/member/api/rest/v3/queryDriver", req -> {
            JsonObject dr = store.find("drivers", "driverId", req.lng("driverId"));
            if (dr == null) throw new StubServer.Fail(-4, "no driver " + req.str("driverId"));
            JsonObject place = new JsonObject();
            place.add("lat", dr.get("driverLat"));
            place.add("lng", dr.get("driverLng"));
            return place;
        });

        server.on("dj/api/errand/up/online/prepay", req -> {
            JsonObject o = newOrder(server, types, areas, weightAreas, req);
            String payType = req.str("payType");
            double total = orderTotal(o);
            o.addProperty("payType", payType);
            o.addProperty("preyMoney", total);
            pending.add(o);
            String trade = "ptpre" + o.get("orderId").getAsLong();
            if ("alipay".equals(payType)) {
                JsonObject a = new JsonObject();
                a.addProperty("url", "out_trade_no=" + trade + "&total_amount=" + money(total));
                return a;
            } else if ("unionpay".equals(payType)) {
                JsonObject u = new JsonObject();
                u.addProperty("data", trade + "-" + store.nextId());
                return u;
            } else if ("weixin".equals(payType)) {
                return wxOrder(store, trade, total);
            }
            throw new StubServer.Fail(-5, "bad pay type " + payType);
        });

        server.on("dj/api/errand/unionpay/afterpay", req -> {
            JsonObject o = unpaid(orders, req.lng("orderId"));
            return "pt" + o.get("orderId").getAsLong() + "-" + store.nextId();
        });
    }

    /**
     * A new order of the member from the create form: the fare is computed again here from the
     * type's fare and weight areas, the form must carry the fields the type requires, and a
     * coupon, when one is named, must be the member's and usable for the type.
     */
    private static JsonObject newOrder(StubServer server, JsonArray types, JsonArray areas, JsonArray weightAreas,
                                       StubServer.Request req) {
        Store store = server.store;
        JsonObject member = store.member(req.lng("passengerId"));
        if (member.has("memberInBlackList") && member.get("memberInBlackList").getAsBoolean()) {
            throw new StubServer.Fail(-3, "member is blacklisted");
        }
        JsonObject type = find(types, "id", req.lng("orderTypeId"));
        if (type == null) throw new StubServer.Fail(-4, "no errand type " + req.str("orderTypeId"));
        List<JsonObject> details = sorted(type);
        for (int i = 0; i < details.size() && i < FIELDS.length; i++) {
            // The goods price may be left open ("unknown"); a time of "now" is sent as none.
            if (details.get(i).get("isRequire").getAsInt() == 1 && i != 1 && i != 9
                    && !req.params.containsKey(FIELDS[i]) && !req.files.containsKey(FIELDS[i])) {
                throw new StubServer.Fail(-5, details.get(i).get("name").getAsString() + "不能为空");
            }
        }
        JsonObject area = find(areas, "areaId", type.get("areaId").getAsLong());
        JsonObject weightArea = find(weightAreas, "areaWeightId", req.lng("areaWeightId", type.get("areaWeightId").getAsLong()));
        double weight = req.dbl("weight", 0);
        JsonObject b = budget(area, weightArea, req.integer("travelTime", 0), req.dbl("mileage", 0), weight);
        long now = System.currentTimeMillis();
        long orderId = store.nextId();
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        o.addProperty("passengerId", member.get("memberId").getAsLong());
        o.addProperty("passengerName", req.str("passengerName", ""));
        o.addProperty("passengerPhone", req.str("passengerPhone", ""));
        o.addProperty("orderTypeId", type.get("id").getAsLong());
        o.addProperty("areaWeightId", weightArea == null ? 0 : weightArea.get("areaWeightId").getAsLong());
        o.addProperty("status", 0);
        o.addProperty("treatment", false);
        o.addProperty("review", false);
        o.addProperty("created", now);
        long start = req.lng("startTime", now);
        o.addProperty("startTime", start);
        o.addProperty("serverTime", start);
        o.addProperty("startAddress", req.str("startAddress", ""));
        o.addProperty("startLat", req.dbl("startLat", 0));
        o.addProperty("startLng", req.dbl("startLng", 0));
        o.addProperty("endAddress", req.str("deliverAddress", ""));
        o.addProperty("endLat", req.dbl("deliverLat", 0));
        o.addProperty("endLng", req.dbl("deliverLng", 0));
        for (String f : new String[]{"startDetailed", "endDetailed", "recipients", "phone", "weight", "buyNeeds",
                "content", "addServices", "tips", "channelName"}) {
            o.addProperty(f, req.str(f, ""));
        }
        o.addProperty("shouldPay", b.get("money").getAsDouble());
        o.addProperty("weightPrice", b.get("weightPrice").getAsDouble());
        o.addProperty("mileage", b.get("mileage").getAsDouble());
        o.addProperty("travelTime", b.get("travelTime").getAsInt());
        o.addProperty("goodsCash", req.dbl("goodsCash", 0));
        o.addProperty("thanksCash", req.dbl("thanksCash", 0));
        o.addProperty("protectPrice", req.dbl("protectPrice", 0));
        StringBuilder imgs = new StringBuilder();
        for (int i = 1; req.files.containsKey("photo" + i); i++) {
            if (i > 5) throw new StubServer.Fail(-5, "at most 5 photos");
            if (imgs.length() > 0) imgs.append(',');
            String path = "photo/errand/" + orderId + "_" + i;
            imgs.append(path).append(".png-").append(path).append("s.png");
        }
        o.addProperty("imgs", imgs.toString());
        long couponId = req.lng("couponId", 0);
        double couponMoney = 0;
        if (couponId != 0) {
            JsonObject c = store.find("coupons", "couponId", couponId);
            if (c == null || !usable(c, member.get("memberId").getAsLong(), type.get("id").getAsLong())) {
                throw new StubServer.Fail(-8, "coupon " + couponId + " cannot be used");
            }
            couponMoney = discount(c, round(b.get("money").getAsDouble() + b.get("weightPrice").getAsDouble()));
        }
        o.addProperty("couponId", couponId);
        o.addProperty("couponMoney", couponMoney);
        o.addProperty("preyMoney", 0);
        o.addProperty("realPay", 0);
        o.addProperty("ifPayed", false);
        o.addProperty("paotuiPrePay", false);
        o.addProperty("orderScore", 0);
        o.addProperty("orderContent", "");
        o.addProperty("employId", 0);
        o.addProperty("hastenTimes", 0);
        return withType(types, o);
    }

    /** Adds the type's name, detail fields and extra services to an order, as findOne shows them. */
    private static JsonObject withType(JsonArray types, JsonObject o) {
        JsonObject type = find(types, "id", o.get("orderTypeId").getAsLong());
        if (type != null) {
            o.addProperty("orderType", type.get("typeName").getAsString());
            JsonArray details = new JsonArray();
            for (JsonObject d : sorted(type)) details.add(d);
            o.add("errandOrderTypeDetaileds", details);
            o.add("orderTypeOtherServices", type.get("typeServise").deepCopy());
        }
        return o;
    }

    private static List<JsonObject> sorted(JsonObject type) {
        List<JsonObject> details = new ArrayList<>();
        for (JsonElement e : type.getAsJsonArray("typeDetailed")) details.add(e.getAsJsonObject());
        details.sort(Comparator.comparingInt(d -> d.get("seq").getAsInt()));
        return details;
    }

    /**
     * The fare of an area: start price with its included km and minutes, then per km and per
     * minute; the weight fee is apart, per kg over what the weight area includes.
     */
    static JsonObject budget(JsonObject area, JsonObject weightArea, int minutes, double km, double kg) {
        if (area == null) throw new StubServer.Fail(-4, "no fare area");
        double start = d(area, "startPrice");
        double kmFee = round(Math.max(0, km - d(area, "includedKm")) * d(area, "kmPrice"));
        double timeFee = round(Math.max(0, minutes - d(area, "includedMinutes")) * d(area, "minutePrice"));
        double weightFee = weightArea == null ? 0 : round(Math.max(0, kg - d(weightArea, "includedKg")) * d(weightArea, "kgPrice"));
        JsonObject b = new JsonObject();
        b.addProperty("startPrice", start);
        b.addProperty("mileage", km);
        b.addProperty("travelTime", minutes);
        b.addProperty("mileagePrice", kmFee);
        b.addProperty("travelTimePrice", timeFee);
        b.addProperty("weightPrice", weightFee);
        b.addProperty("money", round(start + kmFee + timeFee));
        b.addProperty("success", true);
        b.addProperty("pay_detail", String.format(Locale.ROOT, "起步价%s元(含%s公里、%s分钟)，超出后每公里%s元，每分钟%s元",
                money(start), money(d(area, "includedKm")), money(d(area, "includedMinutes")),
                money(d(area, "kmPrice")), money(d(area, "minutePrice"))));
        return b;
    }

    /** A coupon of the shared store that this member may use now on errands of this type. */
    static boolean usable(JsonObject c, long memberId, long typeId) {
        if (c.has("used") && c.get("used").getAsBoolean()) return false;
        if (c.has("memberId") && c.get("memberId").getAsLong() != memberId) return false;
        if (c.has("serviceType") && !"paotui".equals(c.get("serviceType").getAsString())) return false;
        if (c.has("couponTypeId") && typeId != 0 && c.get("couponTypeId").getAsLong() != typeId) return false;
        long now = System.currentTimeMillis();
        if (c.has("startTime") && c.get("startTime").getAsLong() > now) return false;
        return !(c.has("endTime") && c.get("endTime").getAsLong() != 0 && c.get("endTime").getAsLong() < now);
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

    private static void useCoupon(Store store, JsonObject o) {
        long couponId = o.get("couponId").getAsLong();
        if (couponId > 0) store.find("coupons", "couponId", couponId).addProperty("used", true);
    }

    /** What the order costs at creation: fare and weight fee less the coupon, plus price, reward and insurance. */
    static double orderTotal(JsonObject o) {
        double fare = Math.max(0, d(o, "shouldPay") + d(o, "weightPrice") - d(o, "couponMoney"));
        return round(fare + d(o, "goodsCash") + d(o, "thanksCash") + d(o, "protectPrice"));
    }

    /** What is left to pay at the end: the final fare and extras less the coupon and the prepayment. */
    static double payMoney(JsonObject o) {
        double all = d(o, "realCash") + d(o, "goodsCash") + d(o, "thanksCash") + d(o, "protectPrice") + d(o, "weightPrice");
        return round(Math.max(0, all - d(o, "couponMoney") - d(o, "preyMoney")));
    }

    private static JsonObject wxOrder(Store store, String trade, double money) {
        JsonObject wx = new JsonObject();
        wx.addProperty("prepayid", trade + "-" + store.nextId());
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("total_fee", Math.round(money * 100));
        return wx;
    }

    private static JsonObject unpaid(JsonArray orders, long orderId) {
        JsonObject o = order(orders, orderId);
        if (!o.get("treatment").getAsBoolean() || o.get("status").getAsInt() >= DONE) {
            throw new StubServer.Fail(-6, "order " + orderId + " is not waiting for payment");
        }
        return o;
    }

    private static JsonObject order(JsonArray orders, long orderId) {
        JsonObject o = find(orders, "orderId", orderId);
        if (o == null) throw new StubServer.Fail(-4, "no order " + orderId);
        return o;
    }

    private static JsonObject find(JsonArray list, String field, long value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsLong() == value) return o;
        }
        return null;
    }

    private static String s(JsonObject o, String f) {
        return o != null && o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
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
