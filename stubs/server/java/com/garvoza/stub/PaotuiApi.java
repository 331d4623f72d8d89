/*
 * Part of the stand-in backend (see StubServer): the endpoints this module calls.
 * Stand-in for the errand (paotui) server on wxHost and its fare, coupon, driver and prepay calls
 * on djHost. Errand types with their form fields, fare and weight areas and the test member's
 * orders come from seed/paotui.json; members, coupons and drivers are the shared store's.
 */
package com.garvoza.stub;

import static com.garvoza.stub.Rules.dbl;
import static com.garvoza.stub.Rules.find;
import static com.garvoza.stub.Rules.money;
import static com.garvoza.stub.Rules.round2;
import static com.garvoza.stub.Rules.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
        Rules.seedOrders(store, 3, "orderId", orders);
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
                    || round2(dbl(o, "shouldPay") + dbl(o, "weightPrice") - dbl(o, "couponMoney")) > 0)) {
                throw new StubServer.Fail(-5, "the coupon does not cover the fare");
            }
            if (prePay) {
                if (!"coupon".equals(payType)) Rules.charge(member, payType, total);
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

        server.on("wx/api/errand/v2/orders/up/findOne", req -> store.order(3, req.lng("orderId")));

        server.on("wx/api/errand/v2/orders/up/findOrder", req -> {
            long passengerId = req.lng("passengerId");
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : orders) {
                if (e.getAsJsonObject().get("passengerId").getAsLong() == passengerId) mine.add(e);
            }
            return Rules.page(Rules.newestFirst(mine), req.integer("page", 1), req.integer("rows", 20));
        });

        server.on("wx/api/errand/v2/orders/up/review", req -> {
            JsonObject o = store.order(3, req.lng("orderId"));
            Rules.rate(o, o.get("status").getAsInt() == DONE, req);
            return JsonNull.INSTANCE;
        });

        server.on("wx/api/errand/v2/orders/up/reminder", req -> {
            JsonObject o = store.order(3, req.lng("orderId"));
            if (o.get("status").getAsInt() >= DONE) throw new StubServer.Fail(-6, "order is over");
            o.addProperty("hastenTimes", o.get("hastenTimes").getAsInt() + 1);
            return JsonNull.INSTANCE;
        });

        server.on("wx/api/errand/v2/orders/up/checkTask", req -> {
            JsonObject o = store.order(3, req.lng("orderId"));
            return o.get("status").getAsInt() == DONE && !o.get("treatment").getAsBoolean();
        });

        server.on("wx/api/errand/v2/orders/up/clientPayData", req -> {
            JsonObject o = unpaid(store, req.lng("orderId"));
            JsonObject info = Rules.payInfo(store, o, payMoney(o), "realCash", "guoluMoney", "yuanchengMoney", "otherMoney", "czMoney",
                    "couponMoney", "preyMoney", "goodsCash", "thanksCash", "protectPrice", "weightPrice", "travelTimeMoney", "waitPrice");
            info.addProperty("waitedTime", (int) dbl(o, "waitedTime"));
            info.addProperty("remark", text(o, "remark"));
            info.addProperty("weightPriceContent", text(find(weightAreas, "areaWeightId", (long) dbl(o, "areaWeightId")), "content"));
            return info;
        });

        server.on("wx/api/errand/v2/orders/up/finishTask", req -> {
            JsonObject o = unpaid(store, req.lng("orderId"));
            JsonObject member = store.member(o.get("passengerId").getAsLong());
            double pay = payMoney(o);
            String payType = req.str("payType");
            Rules.charge(member, payType, pay);
            o.addProperty("payType", payType);
            o.addProperty("realPay", round2(pay + dbl(o, "preyMoney")));
            o.addProperty("ifPayed", true);
            o.addProperty("status", DONE);
            o.addProperty("treatment", false);
            return JsonNull.INSTANCE;
        });

        Rules.afterPay(server, "pt", "wx/api/errand/v2/orders/up/aliAfterPay", "wx/api/errand/v2/orders/up/wxAfterPay",
                "dj/api/errand/unionpay/afterpay", id -> unpaid(store, id), PaotuiApi::payMoney);

        // ---- djHost: paotui DjService ----
        server.on("dj/member/api/rest/v3/up/getNewPrice", req -> {
            JsonObject area = find(areas, "areaId", req.lng("areaId"));
            if (area == null) throw new StubServer.Fail(-4, "no fare area " + req.str("areaId"));
            JsonObject weightArea = find(weightAreas, "areaWeightId", req.lng("areaWeightId", 0));
            return Rules.areaFare(area, weightArea, req.integer("time", 0), req.dbl("mileage", 0), req.dbl("weight", 0));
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
                if ("paotui".equals(text(dr, "serviceType")) && (int) dbl(dr, "driverStatus") == 0
                        && Rules.km(lat, lng, dbl(dr, "driverLat"), dbl(dr, "driverLng")) <= scope) {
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
                return Rules.payRequest("ali", trade, total);
            } else if ("unionpay".equals(payType)) {
                JsonObject u = new JsonObject();
                u.addProperty("data", trade + "-" + store.nextId());
                return u;
            } else if ("weixin".equals(payType)) {
                return Rules.payRequest("wx", trade + "-" + store.nextId(), total);
            }
            throw new StubServer.Fail(-5, "bad pay type " + payType);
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
        JsonObject b = Rules.areaFare(area, weightArea, req.integer("travelTime", 0), req.dbl("mileage", 0), weight);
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
            couponMoney = Rules.couponOff(c, round2(b.get("money").getAsDouble() + b.get("weightPrice").getAsDouble()));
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
     * A coupon of the shared store that this member may use now on errands of this type: the
     * shared rule, with a service named exactly "paotui" and the errand type when it names one.
     */
    static boolean usable(JsonObject c, long memberId, long typeId) {
        if (c.has("serviceType") && !"paotui".equals(c.get("serviceType").getAsString())) return false;
        if (c.has("couponTypeId") && typeId != 0 && c.get("couponTypeId").getAsLong() != typeId) return false;
        return Rules.coupon(c, memberId, null);
    }

    private static void useCoupon(Store store, JsonObject o) {
        long couponId = o.get("couponId").getAsLong();
        if (couponId > 0) store.find("coupons", "couponId", couponId).addProperty("used", true);
    }

    /** What the order costs at creation: fare and weight fee less the coupon, plus price, reward and insurance. */
    static double orderTotal(JsonObject o) {
        double fare = Math.max(0, dbl(o, "shouldPay") + dbl(o, "weightPrice") - dbl(o, "couponMoney"));
        return round2(fare + dbl(o, "goodsCash") + dbl(o, "thanksCash") + dbl(o, "protectPrice"));
    }

    /** What is left to pay at the end: the final fare and extras less the coupon and the prepayment. */
    static double payMoney(JsonObject o) {
        double all = dbl(o, "realCash") + dbl(o, "goodsCash") + dbl(o, "thanksCash") + dbl(o, "protectPrice") + dbl(o, "weightPrice");
        return round2(Math.max(0, all - dbl(o, "couponMoney") - dbl(o, "preyMoney")));
    }

    private static JsonObject unpaid(Store store, long orderId) {
        JsonObject o = store.order(3, orderId);
        if (!o.get("treatment").getAsBoolean() || o.get("status").getAsInt() >= DONE) {
            throw new StubServer.Fail(-6, "order " + orderId + " is not waiting for payment");
        }
        return o;
    }
}
