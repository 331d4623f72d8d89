/*
 * Part of the stand-in backend (see StubServer): the endpoints the daijia (designated driver)
 * module calls, on wxHost (daijia WxService and the daijia pay calls of base WxService) and djHost
 * (daijia DjService, base DjService.unionPay). Orders live here, loaded from seed/daijia.json
 * (fare rules and the test member's orders in each state); members, coupons, drivers and settings
 * come from the shared Store. Balance and sign-bill payments settle for real; the WeChat, Alipay
 * and UnionPay calls only hand out a payment request, which the app's channel stand-ins answer
 * unpaid. Statuses: 0 new, 1 assigned, 2 driving (treatment = driving over, waiting for payment),
 * 3 and 6 finished, 5 cancelled (the app labels it 已取消).
 */
package com.garvoza.stub;

import static com.garvoza.stub.Rules.bool;
import static com.garvoza.stub.Rules.dbl;
import static com.garvoza.stub.Rules.num;
import static com.garvoza.stub.Rules.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class DaijiaApi {
    /** The error code the app answers with its "unfinished order" dialog. */
    static final int UNFINISHED = -54;

    private final StubServer server;
    private final JsonObject fare;
    private final JsonArray orders;

    private DaijiaApi(StubServer server, JsonObject seed) {
        this.server = server;
        this.fare = seed.getAsJsonObject("fare");
        this.orders = seed.getAsJsonArray("orders");
        // Seed times are given relative to now; base's cancel finds the orders as order_type 1.
        Rules.seedOrders(server.store, 1, "id", orders);
        // Cancelling is open until the driver drives (status 2); a prepaid balance goes back.
        server.store.cancelHandlers.put(1, o -> {
            Rules.cancelStatus(o, 1, 5);
            Rules.refundPrepay(server.store, o);
        });
    }

    static void register(StubServer server) {
        DaijiaApi api = new DaijiaApi(server, StubServer.seed("daijia.json").getAsJsonObject());
        // daijia WxService (wxHost)
        server.on("wx/api/daijia/getNewPrice", r -> api.price(r.dbl("mileage", 0), r.integer("time", 0)));
        server.on("wx/api/daijia/create", api::create);
        server.on("wx/api/daijia/findOrders", api::findOrders);
        server.on("wx/api/daijia/findOne", r -> api.order(r.lng("orderId")));
        server.on("wx/api/daijia/getDriverPlace", api::driverPlace);
        server.on("wx/api/daijia/reminder", api::remind);
        server.on("wx/api/daijia/review", api::review);
        server.on("wx/api/daijia/balanceSignPay", api::prepayBalanceOrSign);
        server.on("wx/api/daijia/wxprepay", r -> api.payRequest("wx", api.prepayOrder(r), "prepay"));
        server.on("wx/api/daijia/aliprepay", r -> api.payRequest("ali", api.prepayOrder(r), "prepay"));
        // base WxService, daijia orders (wxHost); the cancel is base's (cancelHandlers)
        server.on("wx/api/daijia/clientPayData", r -> api.payInfo(api.unpaidOrder(r.lng("orderId"))));
        server.on("wx/api/daijia/finishTask", api::finishTask);
        server.on("wx/api/daijia/checkTask", r -> api.isSettled(api.order(r.lng("orderId"))));
        server.on("wx/api/daijia/wxAfterPay", r -> api.payRequest("wx", api.unpaidOrder(r.lng("orderId")), "afterpay"));
        server.on("wx/api/daijia/aliAfterPay", r -> api.payRequest("ali", api.unpaidOrder(r.lng("orderId")), "afterpay"));
        // daijia DjService and base DjService.unionPay("daijia", id) (djHost)
        server.on("dj/member/api/rest/v3/queryNearDrivers", api::nearDrivers);
        server.on("dj/api/daijia/listValidCouponsByPassenger", r -> api.validCoupons(r.lng("passengerId")));
        server.on("dj/api/daijia/unionpay/prepay", r -> api.payRequest("union", api.prepayOrder(r), "prepay"));
        server.on("dj/api/daijia/unionpay/afterpay", r -> api.payRequest("union", api.unpaidOrder(r.lng("orderId")), "afterpay"));
    }

    // ---- price -------------------------------------------------------------------------------

    /**
     * The fare rule of the seed: the start price covers the first startMileage km and startMinutes
     * minutes; each begun stepMileage km beyond costs stepMileagePrice, each begun stepMinutes
     * minutes beyond costs stepMinutesPrice.
     */
    JsonObject price(double mileage, int minutes) {
        double start = fare.get("startPrice").getAsDouble();
        double mileageMoney = steps(mileage - fare.get("startMileage").getAsDouble(), fare.get("stepMileage").getAsDouble())
                * fare.get("stepMileagePrice").getAsDouble();
        double timeMoney = steps(minutes - fare.get("startMinutes").getAsDouble(), fare.get("stepMinutes").getAsDouble())
                * fare.get("stepMinutesPrice").getAsDouble();
        JsonObject budget = new JsonObject();
        budget.addProperty("success", true);
        budget.addProperty("startPrice", start);
        budget.addProperty("mileage", mileage);
        budget.addProperty("mileagePrice", mileageMoney);
        budget.addProperty("travelTime", minutes);
        budget.addProperty("travelTimePrice", timeMoney);
        budget.addProperty("money", start + mileageMoney + timeMoney);
        budget.addProperty("pay_detail", String.format(Locale.CHINA,
                "起步价%s元（含%s公里、%s分钟）；超出后每%s公里%s元，每%s分钟%s元。",
                num(start), num(fare.get("startMileage").getAsDouble()), num(fare.get("startMinutes").getAsDouble()),
                num(fare.get("stepMileage").getAsDouble()), num(fare.get("stepMileagePrice").getAsDouble()),
                num(fare.get("stepMinutes").getAsDouble()), num(fare.get("stepMinutesPrice").getAsDouble())));
        return budget;
    }

    private static double steps(double over, double step) {
        return over <= 0 ? 0 : Math.ceil(over / step);
    }

    // ---- orders ------------------------------------------------------------------------------

    private Object create(StubServer.Request r) {
        JsonObject member = server.store.member(r.lng("passengerId"));
        if (member.has("memberInBlackList") && member.get("memberInBlackList").getAsBoolean()) {
            throw new StubServer.Fail(-53, "member is blacklisted");
        }
        double startLat = r.dbl("startLat", 0);
        double startLng = r.dbl("startLng", 0);
        if (startLat == 0 || startLng == 0) throw new StubServer.Fail(-1, "no start place");
        String userPhone = r.str("userPhone", r.str("passengerPhone", null));
        if (userPhone == null) throw new StubServer.Fail(-1, "no phone");
        // One driver at a time for each passenger: an order of that phone still open is refused.
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            int status = o.get("status").getAsInt();
            if (userPhone.equals(str(o, "userPhone")) && status <= 2 && !o.get("treatment").getAsBoolean()) {
                throw new StubServer.Fail(UNFINISHED, "该乘车人有未完成的订单");
            }
        }
        double budgetPay = r.dbl("budgetPay", 0);
        double couponMoney = 0;
        long couponId = r.lng("couponId", 0);
        long orderId = server.store.nextId();
        if (couponId != 0) {
            JsonObject coupon = validCoupon(member.get("memberId").getAsLong(), couponId);
            couponMoney = budgetPay - realMoney(budgetPay, coupon);
            coupon.addProperty("usedOrderId", orderId);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", orderId);
        o.addProperty("passengerId", member.get("memberId").getAsLong());
        o.addProperty("passengerName", r.str("passengerName", null));
        o.addProperty("passengerPhone", r.str("passengerPhone", null));
        o.addProperty("userPhone", userPhone);
        o.addProperty("companyId", r.lng("companyId", 0));
        o.addProperty("channelName", r.str("channelName", null));
        o.addProperty("startAddress", r.str("startAddress", null));
        o.addProperty("startAddressDetail", r.str("startAddressDetail", null));
        o.addProperty("endAddress", r.str("endAddress", null));
        o.addProperty("endAddressDetail", r.str("endAddressDetail", null));
        o.addProperty("startLat", startLat);
        o.addProperty("startLng", startLng);
        o.addProperty("endLat", r.dbl("endLat", 0));
        o.addProperty("endLng", r.dbl("endLng", 0));
        o.addProperty("created", System.currentTimeMillis());
        o.addProperty("serverTime", r.lng("serverTime", System.currentTimeMillis()));
        o.addProperty("status", 0);
        o.addProperty("treatment", false);
        o.addProperty("review", false);
        o.addProperty("budgetPay", budgetPay);
        o.addProperty("couponId", couponId);
        o.addProperty("couponMoney", couponMoney);
        o.addProperty("preyMoney", 0.0);
        o.addProperty("prePaid", false);
        orders.add(o);
        server.store.orders.get(1).put(orderId, o);

        JsonObject result = new JsonObject();
        result.addProperty("orderId", orderId);
        result.addProperty("prePay", bool(Rules.settings(server.store), "prePay"));
        result.addProperty("budgetPay", budgetPay - couponMoney);
        return Rules.payFlags(server.store, result, member);
    }

    private Object findOrders(StubServer.Request r) {
        long passengerId = r.lng("passengerId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("passengerId").getAsLong() == passengerId) mine.add(o);
        }
        return Rules.page(Rules.newestFirst(mine), r, 20);
    }

    JsonObject order(long orderId) {
        return server.store.order(1, orderId);
    }

    private Object driverPlace(StubServer.Request r) {
        JsonObject driver = server.store.find("drivers", "driverId", r.lng("employId"));
        if (driver == null) throw new StubServer.Fail(-2, "no driver " + r.lng("employId"));
        JsonObject place = new JsonObject();
        place.add("latitude", driver.get("driverLat"));
        place.add("longitude", driver.get("driverLng"));
        return place;
    }

    private Object remind(StubServer.Request r) {
        JsonObject o = order(r.lng("orderId"));
        if (o.get("status").getAsInt() > 2 || o.get("treatment").getAsBoolean()) {
            throw new StubServer.Fail(-1, "order is no longer running");
        }
        o.addProperty("reminders", (o.has("reminders") ? o.get("reminders").getAsInt() : 0) + 1);
        return o;
    }

    private Object review(StubServer.Request r) {
        JsonObject o = order(r.lng("orderId"));
        Rules.rate(o, isSettled(o), r);
        return o;
    }

    // ---- coupons and drivers ------------------------------------------------------------------

    private Object validCoupons(long passengerId) {
        JsonArray valid = new JsonArray();
        for (JsonElement e : server.store.list("coupons")) {
            if (isValidCoupon(e.getAsJsonObject(), passengerId)) valid.add(e);
        }
        return valid;
    }

    /** The shared coupon rule, and a coupon naming a passenger is that passenger's only. */
    private boolean isValidCoupon(JsonObject c, long passengerId) {
        return Rules.coupon(c, passengerId, "daijia") && !(c.has("passengerId") && c.get("passengerId").getAsLong() != passengerId);
    }

    private JsonObject validCoupon(long passengerId, long couponId) {
        JsonObject c = server.store.find("coupons", "couponId", couponId);
        if (c == null || !isValidCoupon(c, passengerId)) throw new StubServer.Fail(-1, "coupon " + couponId + " is not valid");
        return c;
    }

    /**
     * The amount left after the coupon: type 0 takes a discount in tenths, type 1 takes money off.
     * Unlike the other services' Rules.couponOff, a discounted daijia price is rounded to 0.1 yuan.
     */
    static double realMoney(double money, JsonObject coupon) {
        int type = coupon.get("couponType").getAsInt();
        if (type == 0 && coupon.has("couponDiscount") && coupon.get("couponDiscount").getAsDouble() > 0) {
            money = Math.round(money * 0.1 * coupon.get("couponDiscount").getAsDouble() * 10) / 10.0;
        } else if (type == 1) {
            money -= coupon.get("couponMoney").getAsDouble();
        }
        return Math.max(0, money);
    }

    private Object nearDrivers(StubServer.Request r) {
        return Rules.nearDrivers(server.store, r.dbl("latitude"), r.dbl("longitude"), fare.get("nearRadiusKm").getAsDouble(),
                d -> !d.has("serviceType") || str(d, "serviceType").contains("daijia"));
    }

    // ---- payment -----------------------------------------------------------------------------

    /** A new order whose prepayment is still open (the prepay calls after create). */
    private JsonObject prepayOrder(StubServer.Request r) {
        JsonObject o = order(r.lng("orderId"));
        if (o.get("status").getAsInt() == 5) throw new StubServer.Fail(-1, "order is cancelled");
        if (o.get("prePaid").getAsBoolean()) throw new StubServer.Fail(-1, "order is already prepaid");
        return o;
    }

    private double prepayAmount(JsonObject o) {
        return Math.max(0, o.get("budgetPay").getAsDouble() - o.get("couponMoney").getAsDouble());
    }

    private Object prepayBalanceOrSign(StubServer.Request r) {
        JsonObject o = prepayOrder(r);
        JsonObject member = server.store.member(r.lng("passengerId", o.get("passengerId").getAsLong()));
        String payType = r.str("payType");
        double amount = prepayAmount(o);
        Rules.charge(member, payType, amount);
        o.addProperty("prePaid", true);
        o.addProperty("prePayType", payType);
        o.addProperty("preyMoney", amount);
        return o;
    }

    /** A driven order waiting for payment (status 2, treatment), as the pay screen needs it. */
    private JsonObject unpaidOrder(long orderId) {
        JsonObject o = order(orderId);
        if (o.get("status").getAsInt() != 2 || !o.get("treatment").getAsBoolean()) {
            throw new StubServer.Fail(-1, "order is not waiting for payment");
        }
        return o;
    }

    /** The amount still due: the fare plus tolls, less the prepayment and the coupon. */
    static double due(JsonObject o) {
        double due = o.get("realCash").getAsDouble() + dbl(o, "guoluMoney") - dbl(o, "preyMoney") - dbl(o, "couponMoney");
        return Math.max(0, Math.round(due * 100) / 100.0);
    }

    private Object payInfo(JsonObject o) {
        return Rules.payInfo(server.store, o, due(o), "realCash", "guoluMoney", "yuanchengMoney", "otherMoney", "preyMoney", "couponMoney");
    }

    private Object finishTask(StubServer.Request r) {
        JsonObject o = unpaidOrder(r.lng("orderId"));
        JsonObject member = server.store.member(o.get("passengerId").getAsLong());
        String payType = r.str("payType");
        double due = due(o);
        Rules.charge(member, payType, due);
        o.addProperty("status", 3);
        o.addProperty("treatment", false);
        o.addProperty("payType", payType);
        o.addProperty("paidMoney", due);
        return o;
    }

    boolean isSettled(JsonObject o) {
        int status = o.get("status").getAsInt();
        return status == 3 || status == 6;
    }

    /** A channel's payment request (Rules.payRequest) for the prepayment or the amount due. */
    private Object payRequest(String channel, JsonObject o, String kind) {
        double amount = "prepay".equals(kind) ? prepayAmount(o) : due(o);
        JsonObject request = Rules.payRequest(channel, "dj-" + kind + "-" + o.get("id").getAsLong() + "-" + server.store.nextId(), amount);
        return "union".equals(channel) ? request.get("tn") : request;
    }
}
