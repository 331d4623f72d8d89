/*
 * Part of the stand-in backend (see StubServer): the endpoints of base's DjService/WxService
 * that the start uses (company, app settings, device binding) and the activity list.
 */
package com.garvoza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class BaseApi {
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
            double km = km(lat, lng, c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble());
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

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
