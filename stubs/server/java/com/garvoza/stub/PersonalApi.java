/*
 * Part of the stand-in backend (see StubServer): the endpoints the personal module calls, on
 * djHost (personal DjService: member info and its edits, the account flow, recharge requests,
 * coupons and coupon binding, invoices, notices, feedback, shares, the head photo) and wxHost
 * (personal WxService: the promotion data and the activity list). The test member's account flow,
 * invoices and the coupon codes that can be bound come from seed/personal.json; members, coupons,
 * notices and events from the shared Store. An invoice is allowed up to what the member spent by
 * balance less what was invoiced before. A recharge only hands out a payment request, which the
 * app's channel stand-ins answer unpaid, so the balance stays as it is.
 */
package com.garvoza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PersonalApi {
    private static final String V3 = "dj/member/api/rest/v3/";

    private final StubServer server;
    private final JsonArray accountItems;
    private final JsonArray receipts;
    private final JsonArray couponCodes;
    private final double inviteReward;
    /** Recharge requests handed out (unpaid), feedback and shares, kept in the store. */
    private final JsonArray recharges;
    private final JsonArray feedback;
    private final JsonArray shares;

    private PersonalApi(StubServer server, JsonObject seed) {
        this.server = server;
        this.accountItems = seed.getAsJsonArray("accountItems");
        this.receipts = seed.getAsJsonArray("receipts");
        this.couponCodes = seed.getAsJsonArray("couponCodes");
        this.inviteReward = seed.get("inviteReward").getAsDouble();
        this.recharges = server.store.list("recharges");
        this.feedback = server.store.list("feedback");
        this.shares = server.store.list("shares");
    }

    static void register(StubServer server) {
        PersonalApi api = new PersonalApi(server, StubServer.seed("personal.json").getAsJsonObject());
        Store store = server.store;

        // ---- the member ----
        server.on(V3 + "memberInfo", r -> api.member(r.str("phone", "")));
        server.on(V3 + "updateNameGender", r -> {
            JsonObject m = api.member(r.str("phone", ""));
            m.addProperty("memberName", nonEmpty(r, "name"));
            m.addProperty("memberGender", Rules.gender(nonEmpty(r, "gender")));
            return null;
        });
        server.on(V3 + "updateEcnEcp", r -> {
            JsonObject m = api.member(r.str("phone", ""));
            m.addProperty("memberEcn", nonEmpty(r, "memberEcn"));
            m.addProperty("memberEcp", nonEmpty(r, "memberEcp"));
            return null;
        });
        server.on(V3 + "updateCarNumber", r -> {
            api.member(r.str("phone", "")).addProperty("memberCarId", nonEmpty(r, "carNumber"));
            return null;
        });
        server.on(V3 + "updateUsuallyAddress", r -> {
            JsonObject m = api.member(r.str("phone", ""));
            m.addProperty("memberUsual", nonEmpty(r, "address"));
            m.addProperty("memberUsualLat", r.dbl("addressLat"));
            m.addProperty("memberUsualLng", r.dbl("addressLng"));
            return null;
        });
        // The photo is served at the member's new head address.
        server.on(V3 + "uploadPhoto", r -> {
            JsonObject m = api.member(r.str("phone", ""));
            byte[] photo = r.files.get("photo");
            if (photo == null || photo.length == 0) throw new StubServer.Fail(-1, "no photo");
            m.addProperty("memberHead", server.keepUpload("dj/upload/head/" + m.get("memberId").getAsLong() + "-" + store.nextId() + ".jpg", photo));
            return null;
        });

        // ---- money ----
        // The member's account flow, newest first; pages start at 1.
        server.on(V3 + "pagePaymentsByMember", r -> {
            long memberId = api.member(r.str("phone", "")).get("memberId").getAsLong();
            return page(api.ofMember(api.accountItems, memberId, "recordCreatedStr"), r.integer("page", 1) - 1, r.integer("limit", 10));
        });
        server.on(V3 + "pay/wx/prepay", r -> api.prepay(r, "wx"));
        server.on(V3 + "pay/alipay/prepay", r -> api.prepay(r, "alipay").get("url"));
        server.on(V3 + "pay/unionpay/prepay", r -> api.prepay(r, "unionpay").get("tn"));

        // The member's coupons, in the personal module's form; pages start at 0.
        server.on(V3 + "queryCoupons", r -> {
            long memberId = api.member(r.str("phone", "")).get("memberId").getAsLong();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("memberId") && c.get("memberId").getAsLong() == memberId) mine.add(personalCoupon(c));
            }
            return page(mine, r.integer("page", 0), r.integer("limit", 10));
        });
        // A coupon code binds once, with its key, to the member who sends it.
        server.on(V3 + "couponBind", r -> {
            JsonObject m = api.member(r.str("phone", ""));
            JsonObject code = null;
            for (JsonElement e : api.couponCodes) {
                if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(r.str("code", "").trim())) code = e.getAsJsonObject();
            }
            if (code == null) throw new StubServer.Fail(-1, "优惠券号码不存在");
            if (!code.get("codeKey").getAsString().equals(r.str("codeKey", "").trim())) throw new StubServer.Fail(-1, "优惠券密钥错误");
            if (code.has("boundCouponId")) throw new StubServer.Fail(-1, "优惠券已被绑定");
            JsonObject coupon = code.deepCopy();
            coupon.remove("code");
            coupon.remove("codeKey");
            long couponId = store.nextId();
            coupon.addProperty("couponId", couponId);
            coupon.addProperty("memberId", m.get("memberId").getAsLong());
            store.list("coupons").add(coupon);
            code.addProperty("boundCouponId", couponId);
            return null;
        });

        // ---- invoices ----
        server.on(V3 + "queryMemberAlreadyMoney", r -> api.invoiceLimit(api.member(r.str("phone", "")).get("memberId").getAsLong()));
        server.on(V3 + "createReceipt", r -> {
            long memberId = api.member(r.str("phone", "")).get("memberId").getAsLong();
            double money = r.dbl("money");
            if (money <= 0) throw new StubServer.Fail(-1, "开票金额必须大于0");
            if (money > api.invoiceLimit(memberId) + 1e-9) throw new StubServer.Fail(-1, "开票金额超过可开票额度");
            JsonObject receipt = new JsonObject();
            receipt.addProperty("id", store.nextId());
            receipt.addProperty("memberId", memberId);
            receipt.addProperty("type", r.str("type", ""));
            receipt.addProperty("money", money);
            receipt.addProperty("memo", r.str("memo", ""));
            receipt.addProperty("status", 0);
            receipt.addProperty("created", System.currentTimeMillis());
            api.receipts.add(receipt);
            return null;
        });
        server.on(V3 + "queryReceipt", r -> {
            long memberId = api.member(r.str("phone", "")).get("memberId").getAsLong();
            return page(api.ofMember(api.receipts, memberId, "created"), r.integer("page", 0), r.integer("limit", 10));
        });

        // ---- notices, feedback, shares ----
        // The notices of the member's company, newest first; pages start at 0.
        server.on(V3 + "pageNotice", r -> {
            JsonObject m = store.member(r.lng("memberId"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("notices")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("companyId").getAsLong() != m.get("memberCompanyId").getAsLong()) continue;
                JsonObject out = n.deepCopy();
                String url = Rules.text(n, "url");
                out.addProperty("url", url.isEmpty() || url.contains("://") ? url : server.baseUrl() + url);
                mine.add(out);
            }
            return page(Rules.newestFirst(mine), r.integer("page", 0), r.integer("limit", 10));
        });
        server.on(V3 + "feedback", r -> api.keep(api.feedback, r, "content"));
        server.on(V3 + "shareSuccess", r -> api.keep(api.shares, r, "sharePlatform"));

        // ---- wxHost ----
        // The member's invite link and what the members who named this phone as introducer brought.
        server.on("wx/api/passenger/getQrCodeData", r -> {
            JsonObject m = store.member(r.lng("passengerId"));
            String phone = m.get("phone").getAsString();
            int invited = 0;
            for (JsonElement e : store.list("members")) {
                JsonObject o = e.getAsJsonObject();
                if (phone.equals(Rules.str(o, "introducer"))) invited++;
            }
            JsonObject out = new JsonObject();
            out.addProperty("qrCodeUrl", server.baseUrl() + "dj/member/api/rest/v3/share?introducer=" + phone);
            out.addProperty("inviteCount", invited);
            out.addProperty("reward", invited * api.inviteReward);
            return out;
        });
        // Open activities of the company at the position, newest first; pages start at 1.
        server.on("wx/api/sales/queryActivity", r -> {
            JsonObject c = BaseApi.company(store, r.dbl("latitude", 0), r.dbl("longitude", 0), 0);
            long now = System.currentTimeMillis();
            List<JsonObject> open = new ArrayList<>();
            for (JsonElement e : store.list("events")) {
                JsonObject ev = e.getAsJsonObject();
                long end = ev.get("end").getAsLong();
                if (ev.get("companyId").getAsLong() != c.get("companyId").getAsLong()) continue;
                if (ev.get("start").getAsLong() > now || (end != 0 && end < now)) continue;
                JsonObject out = ev.deepCopy();
                String link = out.get("chainedAddress").getAsString();
                if (!link.isEmpty() && !link.contains("://")) out.addProperty("chainedAddress", server.baseUrl() + link);
                open.add(out);
            }
            open.sort(Comparator.comparingLong((JsonObject o) -> o.get("start").getAsLong()).reversed());
            JsonObject page = page(open, r.integer("page", 1) - 1, r.integer("limit", 10));
            page.add("total", page.get("totalElements"));
            return page;
        });
    }

    /** The member with this phone; -5 (no member) when none, which the personal centre reads. */
    private JsonObject member(String phone) {
        JsonObject m = server.store.find("members", "phone", phone);
        if (m == null) throw new StubServer.Fail(-5, "no member with phone " + phone);
        return m;
    }

    private List<JsonObject> ofMember(JsonArray records, long memberId, String timeField) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : records) {
            if (e.getAsJsonObject().get("memberId").getAsLong() == memberId) mine.add(e.getAsJsonObject());
        }
        mine.sort(Comparator.comparingLong((JsonObject o) -> o.get(timeField).getAsLong()).reversed());
        return mine;
    }

    /** Spent by the member (money out of the account flow) less what was already invoiced. */
    private double invoiceLimit(long memberId) {
        double spent = 0;
        for (JsonObject a : ofMember(accountItems, memberId, "recordCreatedStr")) {
            double money = a.get("recordMoney").getAsDouble();
            if (money < 0) spent -= money;
        }
        for (JsonObject receipt : ofMember(receipts, memberId, "created")) spent -= receipt.get("money").getAsDouble();
        return Math.max(0, Rules.round2(spent));
    }

    /** A payment request (Rules.payRequest) for an unpaid recharge; paying it happens in the channel's app. */
    private JsonObject prepay(StubServer.Request r, String channel) {
        JsonObject m = member(r.str("phone", ""));
        double money = r.dbl("money");
        if (money < 100) throw new StubServer.Fail(-1, "充值金额不能少于100元");
        String ref = channel + "-recharge-" + server.store.nextId();
        JsonObject recharge = new JsonObject();
        recharge.addProperty("ref", ref);
        recharge.addProperty("memberId", m.get("memberId").getAsLong());
        recharge.addProperty("channel", channel);
        recharge.addProperty("money", money);
        recharge.addProperty("paid", false);
        recharges.add(recharge);
        return Rules.payRequest("alipay".equals(channel) ? "ali" : channel, ref, money);
    }

    private Object keep(JsonArray into, StubServer.Request r, String field) {
        JsonObject m = member(r.str("phone", ""));
        JsonObject kept = new JsonObject();
        kept.addProperty("memberId", m.get("memberId").getAsLong());
        kept.addProperty(field, nonEmpty(r, field));
        kept.addProperty("created", System.currentTimeMillis());
        into.add(kept);
        return null;
    }

    private static String nonEmpty(StubServer.Request r, String name) {
        String v = r.str(name, "").trim();
        if (v.isEmpty()) throw new StubServer.Fail(-1, name + " is empty");
        return v;
    }

    /** A shared coupon in the form personal.entry.Coupon reads: status 1 unused, 2 used, 3 expired. */
    private static JsonObject personalCoupon(JsonObject c) {
        long end = c.has("endTime") ? c.get("endTime").getAsLong() : 0;
        boolean used = c.has("usedOrderId") || Rules.bool(c, "used");
        JsonObject rule = new JsonObject();
        rule.addProperty("start", c.has("startTime") ? c.get("startTime").getAsLong() : 0);
        rule.addProperty("end", end);
        String service = Rules.text(c, "serviceType");
        rule.addProperty("couponType", service.contains(",") ? service.substring(0, service.indexOf(',')) : service);
        rule.addProperty("couponTypeName", Rules.text(c, "couponTitle"));
        rule.addProperty("type", c.get("couponType").getAsInt());
        rule.addProperty("money", c.get("couponMoney").getAsDouble());
        rule.addProperty("discount", c.get("couponDiscount").getAsDouble());
        JsonObject out = new JsonObject();
        out.add("couponId", c.get("couponId"));
        out.addProperty("status", used ? 2 : end != 0 && end < System.currentTimeMillis() ? 3 : 1);
        out.add("couponRule", rule);
        return out;
    }

    /** One page (from 0) of the records (Rules.page), as "content" with the count of all of them ("totalElements"). */
    private static JsonObject page(List<JsonObject> all, int page, int limit) {
        JsonObject out = Rules.page(all, Math.max(0, page) + 1, limit);
        out.add("content", out.remove("rows"));
        out.add("totalElements", out.remove("total"));
        return out;
    }
}
