/*
 * Part of the stand-in backend (see StubServer): the endpoints of base's DjService/WxService/ZxService:
 * the start (company, app settings, device binding), the activity list, log in by SMS code (the
 * code is made here, kept per phone and printed to the log: sending the SMS is not rebuilt),
 * usual addresses, and the order cancels, which find the order in Store.orders.
 */
package com.garvoza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

final class BaseApi {
    private static final Random RANDOM = new Random();

    private BaseApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        // The company of the position: the nearest one whose radius holds it, else the first.
        // A member's company (after login) is taken as given when it exists.
        server.on("dj/member/api/rest/v3/getCompanyIdAndName", r -> {
            JsonObject c = company(store, r.dbl("latitude"), r.dbl("longitude"), r.lng("companyId", 0));
            JsonObject out = new JsonObject();
            out.add("companyId", c.get("companyId"));
            out.add("companyName", c.get("companyName"));
            return out;
        });

        // The seed settings, with the service phones of that company (all of them when it has none).
        server.on("dj/member/api/rest/v3/getAppSetting", r -> {
            JsonObject c = company(store, r.dbl("latitude"), r.dbl("longitude"), r.lng("companyId", 0));
            JsonObject settings = store.base.getAsJsonObject("settings").deepCopy();
            JsonArray tels = new JsonArray();
            for (JsonElement e : settings.getAsJsonArray("tels")) {
                if (e.getAsJsonObject().get("companyId").getAsLong() == c.get("companyId").getAsLong()) tels.add(e);
            }
            if (tels.size() > 0) settings.add("tels", tels);
            absolute(server, settings, "customContent");
            absolute(server, settings.getAsJsonObject("about"), "web");
            absolute(server, settings.getAsJsonObject("share"), "shareURL");
            absolute(server, settings.getAsJsonObject("share"), "image");
            absolute(server, settings.getAsJsonObject("about"), "image");
            return settings;
        });

        // Ties the push client id to the member with this phone.
        server.on("dj/member/api/rest/v3/bindDevice", r -> {
            JsonObject m = store.find("members", "phone", r.str("phone"));
            if (m == null) throw new StubServer.Fail(-2, "no member with phone " + r.str("phone"));
            m.addProperty("deviceType", r.str("deviceType"));
            m.addProperty("cid", r.str("cid"));
            return null;
        });

        // Open activities for a service: started, not ended, of the company at the position.
        server.on("wx/api/sales/queryActivityByService", r -> {
            JsonObject c = company(store, r.dbl("latitude"), r.dbl("longitude"), 0);
            String service = r.str("serviceType", "");
            long now = System.currentTimeMillis();
            JsonArray content = new JsonArray();
            for (JsonElement e : store.list("events")) {
                JsonObject ev = e.getAsJsonObject();
                if (ev.get("companyId").getAsLong() != c.get("companyId").getAsLong()) continue;
                if (!service.isEmpty() && !ev.get("serviceType").getAsString().contains(service)) continue;
                long end = ev.get("end").getAsLong();
                if (ev.get("start").getAsLong() > now || (end != 0 && end < now)) continue;
                JsonObject out = ev.deepCopy();
                absolute(server, out, "chainedAddress");
                content.add(out);
            }
            JsonObject res = new JsonObject();
            res.add("content", content);
            return res;
        });

        // ---- log in by SMS code ----
        // A 6-digit code for the phone, kept with the position it was asked from; the answer says
        // whether the phone is a new member ("newMember") or a known one ("member").
        server.on("dj/member/api/rest/v3/getCode", r -> {
            String phone = r.str("phone", "").trim();
            if (phone.isEmpty()) throw new StubServer.Fail(-1, "phone is empty");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject kept = new JsonObject();
            kept.addProperty("code", code);
            kept.addProperty("latitude", r.dbl("latitude", 0));
            kept.addProperty("longitude", r.dbl("longitude", 0));
            store.base.getAsJsonObject("codes").add(phone, kept);
            StubServer.log("SMS code for " + phone + ": " + code);
            return store.find("members", "phone", phone) == null ? "newMember" : "member";
        });

        server.on("dj/member/api/rest/v3/checkCode", r -> {
            checkCode(store, r.str("phone"), r.str("code", ""));
            return null;
        });

        // "true" when a member has the introducer's phone, else "false".
        server.on("dj/member/api/rest/v3/checkIntroducer", r ->
                String.valueOf(store.find("members", "phone", r.str("introducer", "")) != null));

        // The code is used up; a new phone becomes a member of the company where the code was asked.
        server.on("dj/member/api/rest/v3/login", r -> {
            String phone = r.str("phone");
            JsonObject kept = checkCode(store, phone, r.str("code", ""));
            store.base.getAsJsonObject("codes").remove(phone);
            JsonObject m = store.find("members", "phone", phone);
            if (m == null) {
                JsonObject c = company(store, kept.get("latitude").getAsDouble(), kept.get("longitude").getAsDouble(), 0);
                m = new JsonObject();
                m.addProperty("memberId", store.nextId());
                m.addProperty("phone", phone);
                m.addProperty("memberAccount", phone);
                m.addProperty("memberName", r.str("name", phone));
                m.addProperty("memberGender", Rules.gender(r.str("gender", "0")));
                m.addProperty("introducer", r.str("introducer", ""));
                m.addProperty("memberHead", "");
                m.addProperty("memberBalance", 0.0);
                m.addProperty("memberMileage", 0.0);
                m.addProperty("memberCoupon", 0);
                m.addProperty("memberCanSign", false);
                m.addProperty("memberInBlackList", false);
                m.add("memberCompanyId", c.get("companyId"));
                m.add("memberCompanyName", c.get("companyName"));
                m.addProperty("memberType", "NORMAL");
                m.addProperty("limitAmounts", 0);
                store.list("members").add(m);
            }
            return m;
        });

        // ---- usual addresses of a member ----
        server.on("wx/api/passenger/queryAddress", r -> {
            long passengerId = store.member(r.lng("passengerId")).get("memberId").getAsLong();
            JsonArray mine = new JsonArray();
            for (JsonElement e : store.list("addresses")) {
                if (e.getAsJsonObject().get("memberId").getAsLong() == passengerId) mine.add(e);
            }
            return mine;
        });

        server.on("wx/api/passenger/saveAddress", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", store.nextId());
            a.add("memberId", store.member(r.lng("passengerId")).get("memberId"));
            a.addProperty("address", r.str("address"));
            a.addProperty("addressDetail", r.str("addressDetail", ""));
            a.addProperty("latitude", r.dbl("latitude"));
            a.addProperty("longitude", r.dbl("longitude"));
            a.addProperty("type", r.integer("type", 0));
            store.list("addresses").add(a);
            return a;
        });

        server.on("wx/api/passenger/removeAddress", r -> {
            long passengerId = r.lng("passengerId"), id = r.lng("addressId");
            JsonArray all = store.list("addresses");
            for (int i = 0; i < all.size(); i++) {
                JsonObject a = all.get(i).getAsJsonObject();
                if (a.get("id").getAsLong() == id && a.get("memberId").getAsLong() == passengerId) {
                    all.remove(i);
                    return null;
                }
            }
            throw new StubServer.Fail(-2, "no address " + id + " of member " + passengerId);
        });

        // ---- order cancels: each finds the order in store.orders by order_type ----
        server.on("wx/api/daijia/cancel", r -> cancel(store, 1, r));
        server.on("wx/api/zhuanche/cancel", r -> cancel(store, 2, r));
        server.on("wx/api/errand/v2/orders/up/updateStatus", r -> {
            if (!"cancel".equals(r.str("action", ""))) throw new StubServer.Fail(-1, "unknown action " + r.str("action", ""));
            return cancel(store, 3, r);
        });
        server.on("wx/api/freight/cancel", r -> cancel(store, 4, r));
        server.on("zx/api/order/passengerCancel", r -> {
            JsonObject o = store.order(5, r.lng("orderId"));
            if (o.has("passengerId") && o.get("passengerId").getAsLong() != r.lng("passengerId", 0)) {
                throw new StubServer.Fail(-1, "not the passenger's order");
            }
            return cancel(store, 5, r);
        });
    }

    /** The code kept for the phone, when it is the one given; refused otherwise. */
    private static JsonObject checkCode(Store store, String phone, String code) {
        JsonElement kept = store.base.getAsJsonObject("codes").get(phone);
        if (kept == null || !kept.getAsJsonObject().get("code").getAsString().equals(code.trim())) {
            throw new StubServer.Fail(-1, "验证码错误");
        }
        return kept.getAsJsonObject();
    }

    /**
     * Marks the order "cancelled" with its cause, after the module's cancel handler (when one is
     * registered) has set the module's own cancelled status or refused.
     */
    private static Object cancel(Store store, int type, StubServer.Request r) {
        JsonObject o = store.order(type, r.lng("orderId"));
        if (o.has("cancelled") && o.get("cancelled").getAsBoolean()) {
            throw new StubServer.Fail(-1, "order is already cancelled");
        }
        java.util.function.Consumer<JsonObject> handler = store.cancelHandlers.get(type);
        if (handler != null) handler.accept(o);
        o.addProperty("cancelled", true);
        o.addProperty("cancelCause", r.str("cause", ""));
        return null;
    }

    static JsonObject company(Store store, double lat, double lng, long companyId) {
        JsonArray companies = store.list("companies");
        if (companies.size() == 0) throw new StubServer.Fail(-3, "no company");
        JsonObject given = companyId > 0 ? store.find("companies", "companyId", companyId) : null;
        if (given != null) return given;
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : companies) {
            JsonObject c = e.getAsJsonObject();
            double km = Rules.km(lat, lng, c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble());
            if (km <= c.get("radiusKm").getAsDouble() && km < bestKm) {
                best = c;
                bestKm = km;
            }
        }
        return best != null ? best : companies.get(0).getAsJsonObject();
    }

    /** A path in the seed is made a URL on this server. */
    private static void absolute(StubServer server, JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) return;
        String v = o.get(field).getAsString();
        if (!v.isEmpty() && !v.contains("://")) o.addProperty(field, server.baseUrl() + v);
    }
}
