/*
 * Part of the stand-in backend (see StubServer): the rules the module endpoints share: distance,
 * money rounding, coupons, balance and sign-bill payments, the pay flags, channel payment requests,
 * list pages, seed times, and reads of JSON fields that may be absent or null.
 */
package com.garvoza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

final class Rules {
    private Rules() {
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** A number as the fare texts show it: a whole one without ".0". */
    static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** Money as an order string carries it: at most two decimals, no trailing zeros. */
    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v).replaceAll("\\.?0+$", "");
    }

    static boolean bool(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
    }

    static double dbl(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0;
    }

    /** The field as text, null when absent or null. */
    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** A member's gender as the screens show it: the sign-up's 0 and 1 become 先生 and 女士; words stay. */
    static String gender(String sent) {
        return "0".equals(sent) ? "先生" : "1".equals(sent) ? "女士" : sent;
    }

    /** The field as text, "" when the object or the field is absent or null. */
    static String text(JsonObject o, String name) {
        String s = o == null ? null : str(o, name);
        return s == null ? "" : s;
    }

    /** The first record of the list whose number field has this value, or null. */
    static JsonObject find(JsonArray list, String field, long value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsLong() == value) return o;
        }
        return null;
    }

    /** The seed's times given as minutes before now ("createdMinutesAgo", "serverMinutesAgo") made times. */
    static void seedTimes(JsonObject o, long now) {
        if (o.has("createdMinutesAgo")) o.addProperty("created", now - o.remove("createdMinutesAgo").getAsLong() * 60000L);
        if (o.has("serverMinutesAgo")) o.addProperty("serverTime", now - o.remove("serverMinutesAgo").getAsLong() * 60000L);
    }

    /** Makes the module's seed orders current (seedTimes) and registers them for base's cancel (Store.orders). */
    static void seedOrders(Store store, int type, String idField, JsonArray orders) {
        long now = System.currentTimeMillis();
        for (JsonElement e : orders) {
            seedTimes(e.getAsJsonObject(), now);
            store.orders.get(type).put(e.getAsJsonObject().get(idField).getAsLong(), e.getAsJsonObject());
        }
    }

    /** Newest ("created") first. */
    static <T extends JsonElement> List<T> newestFirst(List<T> list) {
        list.sort((a, b) -> Long.compare(b.getAsJsonObject().get("created").getAsLong(), a.getAsJsonObject().get("created").getAsLong()));
        return list;
    }

    /** One page of a list (pages count from 1): its "rows" and the "total" of the whole list. */
    static JsonObject page(List<? extends JsonElement> all, int page, int rows) {
        JsonArray part = new JsonArray();
        for (int i = Math.max(0, (page - 1) * rows); i < Math.min(all.size(), page * rows); i++) part.add(all.get(i));
        JsonObject out = new JsonObject();
        out.add("rows", part);
        out.addProperty("total", all.size());
        return out;
    }

    /** The page the request asks for (page from 1, at least one row, rows by default). */
    static JsonObject page(List<? extends JsonElement> all, StubServer.Request r, int rows) {
        return page(all, Math.max(1, r.integer("page", 1)), Math.max(1, r.integer("rows", rows)));
    }

    /**
     * The fare of an area: start price with its included km and minutes, then per km and per
     * minute; the weight fee (errands) is apart, per kg over what the weight area includes (none
     * without a weight area).
     */
    static JsonObject areaFare(JsonObject area, JsonObject weightArea, int minutes, double km, double kg) {
        if (area == null) throw new StubServer.Fail(-4, "no fare area");
        double start = dbl(area, "startPrice");
        double kmFee = round2(Math.max(0, km - dbl(area, "includedKm")) * dbl(area, "kmPrice"));
        double timeFee = round2(Math.max(0, minutes - dbl(area, "includedMinutes")) * dbl(area, "minutePrice"));
        double weightFee = weightArea == null ? 0 : round2(Math.max(0, kg - dbl(weightArea, "includedKg")) * dbl(weightArea, "kgPrice"));
        JsonObject b = new JsonObject();
        b.addProperty("startPrice", start);
        b.addProperty("mileage", km);
        b.addProperty("travelTime", minutes);
        b.addProperty("mileagePrice", kmFee);
        b.addProperty("travelTimePrice", timeFee);
        b.addProperty("weightPrice", weightFee);
        b.addProperty("money", round2(start + kmFee + timeFee));
        b.addProperty("success", true);
        b.addProperty("pay_detail", String.format(Locale.ROOT, "起步价%s元(含%s公里、%s分钟)，超出后每公里%s元，每分钟%s元",
                money(start), money(dbl(area, "includedKm")), money(dbl(area, "includedMinutes")),
                money(dbl(area, "kmPrice")), money(dbl(area, "minutePrice"))));
        return b;
    }

    // ---- coupons --------------------------------------------------------------------------------

    /**
     * Whether the member may use the coupon now: not used up (an order's usedOrderId or the used
     * mark), the member's, for the service when it names any (a null service leaves that to the
     * caller), started and not ended.
     */
    static boolean coupon(JsonObject c, long memberId, String service) {
        if (c.has("usedOrderId") || bool(c, "used")) return false;
        if (c.has("memberId") && c.get("memberId").getAsLong() != memberId) return false;
        String named = str(c, "serviceType");
        if (service != null && named != null && !named.contains(service)) return false;
        long now = System.currentTimeMillis();
        if (c.has("startTime") && c.get("startTime").getAsLong() > now) return false;
        return !c.has("endTime") || c.get("endTime").getAsLong() == 0 || c.get("endTime").getAsLong() > now;
    }

    /** The coupons of the store the member may use now for the service. */
    static JsonArray coupons(Store store, long memberId, String service) {
        JsonArray valid = new JsonArray();
        for (JsonElement e : store.list("coupons")) {
            if (coupon(e.getAsJsonObject(), memberId, service)) valid.add(e);
        }
        return valid;
    }

    /** What the coupon takes off an amount: couponType 0 is a discount in tenths, 1 is cash. */
    static double couponOff(JsonObject c, double amount) {
        int type = c.get("couponType").getAsInt();
        double left = amount;
        if (type == 0 && dbl(c, "couponDiscount") > 0) {
            left = round2(amount * 0.1 * dbl(c, "couponDiscount"));
        } else if (type == 1) {
            left = round2(Math.max(0, amount - dbl(c, "couponMoney")));
        }
        return round2(amount - left);
    }

    // ---- payments -------------------------------------------------------------------------------

    static void addBalance(JsonObject member, double amount) {
        member.addProperty("memberBalance", round2(dbl(member, "memberBalance") + amount));
    }

    /** Takes the money from the balance, or books it on the member's sign bill when signing is allowed. */
    static void charge(JsonObject member, String payType, double amount) {
        if ("balance".equals(payType)) {
            if (dbl(member, "memberBalance") < amount) throw new StubServer.Fail(-1, "余额不足");
            addBalance(member, -amount);
        } else if ("sign".equals(payType)) {
            if (!bool(member, "memberCanSign")) throw new StubServer.Fail(-1, "该账户不能签单");
            member.addProperty("memberSigned", round2(dbl(member, "memberSigned") + amount));
        } else {
            throw new StubServer.Fail(-1, "unknown pay type " + payType);
        }
    }

    /** The app settings of the base seed (empty when it has none). */
    static JsonObject settings(Store store) {
        return store.base.has("settings") ? store.base.getAsJsonObject("settings") : new JsonObject();
    }

    /**
     * What the pay screen shows of an order: its fee fields, the amount due, the trip's minutes, the
     * pay methods and whether its passenger may sign.
     */
    static JsonObject payInfo(Store store, JsonObject o, double due, String... fees) {
        JsonObject info = new JsonObject();
        for (String f : fees) info.addProperty(f, dbl(o, f));
        info.addProperty("payMoney", due);
        info.addProperty("travelTime", (int) dbl(o, "travelTime"));
        return payFlags(store, info, store.member(o.get("passengerId").getAsLong()));
    }

    /** Adds the pay methods the settings open and whether the member may sign ("overdraw"). */
    static JsonObject payFlags(Store store, JsonObject out, JsonObject member) {
        JsonObject settings = settings(store);
        JsonObject online = settings.has("onlinePay") ? settings.getAsJsonObject("onlinePay") : new JsonObject();
        out.addProperty("weixinPay", bool(online, "weixinPay"));
        out.addProperty("aliPay", bool(online, "aliPay"));
        out.addProperty("unionPay", bool(online, "unionPay"));
        out.addProperty("overdraw", bool(member, "memberCanSign"));
        return out;
    }

    /**
     * What a payment channel app starts with: an order string for Alipay ("ali": url), the request
     * fields for WeChat ("wx"), else a transaction number (tn). Nothing is paid by handing it out;
     * the app's channel stand-ins answer unpaid.
     */
    static JsonObject payRequest(String channel, String ref, double amount) {
        JsonObject request = new JsonObject();
        if ("ali".equals(channel)) {
            request.addProperty("url", "out_trade_no=" + ref + "&total_amount=" + money(amount));
        } else if ("wx".equals(channel)) {
            request.addProperty("appid", "stand-in");
            request.addProperty("partnerid", "stand-in");
            request.addProperty("prepayid", ref);
            request.addProperty("package", "Sign=WXPay");
            request.addProperty("noncestr", Long.toHexString(ref.hashCode()));
            request.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            request.addProperty("sign", Integer.toHexString(ref.hashCode()));
            request.addProperty("total_fee", Math.round(amount * 100));
        } else {
            request.addProperty("tn", ref);
        }
        return request;
    }

    /**
     * Registers the channel calls of an order's final payment, for the order that unpaid finds
     * and the amount that due works out: an Alipay order string (ali), a WeChat request (wx) and a
     * UnionPay transaction number (union). The channel stand-ins in the app answer unpaid, so the
     * order stays unpaid.
     */
    static void afterPay(StubServer server, String prefix, String ali, String wx, String union,
                         Function<Long, JsonObject> unpaid, ToDoubleFunction<JsonObject> due) {
        server.on(ali, r -> {
            JsonObject o = unpaid.apply(r.lng("orderId"));
            return payRequest("ali", prefix + o.get("orderId").getAsLong(), due.applyAsDouble(o));
        });
        server.on(wx, r -> {
            JsonObject o = unpaid.apply(r.lng("orderId"));
            return payRequest("wx", prefix + o.get("orderId").getAsLong() + "-" + server.store.nextId(), due.applyAsDouble(o));
        });
        server.on(union, r -> prefix + unpaid.apply(r.lng("orderId")).get("orderId").getAsLong() + "-" + server.store.nextId());
    }

    /** The store's drivers of the service within the radius of the point, nearest first, each a copy with its distance. */
    static JsonArray nearDrivers(Store store, double lat, double lng, double radiusKm, Predicate<JsonObject> ofService) {
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : store.list("drivers")) {
            JsonObject d = e.getAsJsonObject();
            if (!ofService.test(d) || !d.has("driverLat") || !d.has("driverLng")) continue;
            double km = km(lat, lng, d.get("driverLat").getAsDouble(), d.get("driverLng").getAsDouble());
            if (km > radiusKm) continue;
            JsonObject copy = d.deepCopy();
            copy.addProperty("distance", round2(km));
            near.add(copy);
        }
        near.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        JsonArray out = new JsonArray();
        near.forEach(out::add);
        return out;
    }

    // ---- orders ---------------------------------------------------------------------------------

    /** A cancel is refused after the status "last"; else the order takes its cancelled status. */
    static void cancelStatus(JsonObject o, int last, int cancelled) {
        int status = o.get("status").getAsInt();
        if (status > last) throw new StubServer.Fail(-1, status == cancelled ? "order is already cancelled" : "order can no longer be cancelled");
        o.addProperty("status", cancelled);
    }

    /** A cancelled order's prepayment ends; a prepaid balance goes back to the member's account. */
    static void refundPrepay(Store store, JsonObject o) {
        if (!o.get("prePaid").getAsBoolean()) return;
        if ("balance".equals(str(o, "prePayType"))) addBalance(store.member(o.get("passengerId").getAsLong()), o.get("preyMoney").getAsDouble());
        o.addProperty("prePaid", false);
        o.addProperty("preyMoney", 0.0);
    }

    /** The coupon of a cancelled order can be used again. */
    static void freeCoupon(Store store, JsonObject o) {
        JsonObject coupon = o.has("couponId") ? store.find("coupons", "couponId", o.get("couponId").getAsLong()) : null;
        if (coupon != null) coupon.remove("usedOrderId");
    }

    /** Counts a reminder for an order that no driver has taken yet. */
    static void remind(JsonObject o) {
        if (o.get("status").getAsInt() > 1) throw new StubServer.Fail(-1, "a driver already took the order");
        o.addProperty("reminders", (o.has("reminders") ? o.get("reminders").getAsInt() : 0) + 1);
    }

    /** Rates a finished order: once, with a score of 0 to 5 and words. */
    static void rate(JsonObject o, boolean finished, StubServer.Request r) {
        if (!finished) throw new StubServer.Fail(-1, "order is not finished");
        if (o.get("review").getAsBoolean()) throw new StubServer.Fail(-1, "order is already rated");
        double score = r.dbl("score");
        if (score < 0 || score > 5) throw new StubServer.Fail(-1, "score out of range");
        o.addProperty("review", true);
        o.addProperty("orderScore", score);
        o.addProperty("orderContent", r.str("content", ""));
    }
}
