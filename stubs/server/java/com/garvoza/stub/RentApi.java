/*
 * Part of the stand-in backend (see StubServer): the endpoints the rentcar module calls, on
 * rentHost (rentcar RentService: settings, shops, cars, filters, rules, real-name records,
 * orders), djHost (rentcar DJService: the three payments of a rental order) and the photo host
 * <base>photo/ (rentcar PhotoService: the real-name photos). Shops, cars with their holiday
 * prices, filter groups, rules, real-name records and the test member's orders in each state come
 * from seed/rentcar.json. A new order's fees are worked out again from the car, the days and the
 * settings and must match what the app sends. A balance payment settles for real; the WeChat and
 * Alipay calls only hand out a payment request, which the app's channel stand-ins answer unpaid.
 */
package com.garvoza.stub;

import static com.garvoza.stub.Rules.round2;
import static com.garvoza.stub.Rules.text;

import com.baidu.mapapi.search.core.StandInPlaces;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

final class RentApi {
    private static final long HOUR = 3600L;
    private static final long DAY = 24 * HOUR;

    private final StubServer server;
    private final JsonObject setting;
    private final JsonArray shops;
    private final JsonArray properties;
    private final JsonArray contents;
    private final JsonArray cars;
    private final JsonArray rules;
    private final JsonArray realNames;
    private final JsonArray orders;
    private final double nearRadiusKm;

    private RentApi(StubServer server, JsonObject seed) {
        this.server = server;
        setting = seed.getAsJsonObject("setting");
        shops = seed.getAsJsonArray("shops");
        properties = seed.getAsJsonArray("properties");
        contents = seed.getAsJsonArray("contents");
        cars = seed.getAsJsonArray("cars");
        rules = seed.getAsJsonArray("rules");
        realNames = seed.getAsJsonArray("realNames");
        orders = new JsonArray();
        nearRadiusKm = seed.get("nearRadiusKm").getAsDouble();
        long today = dayStart(System.currentTimeMillis() / 1000);
        // Business hours are kept as "HH:mm" and answered as that time of today (seconds), which the
        // app shows in local time.
        for (String key : new String[]{"serviceStart", "serviceEnd"}) {
            String[] hm = setting.remove(key).getAsString().split(":");
            setting.addProperty(key + "Time", today + Integer.parseInt(hm[0]) * HOUR + Integer.parseInt(hm[1]) * 60L);
        }
        // Holidays and order times are given relative to now, so they look current on every run.
        for (JsonElement e : cars) {
            for (JsonElement h : e.getAsJsonObject().getAsJsonArray("holiday")) {
                JsonObject holiday = h.getAsJsonObject();
                holiday.addProperty("beginTime", today + holiday.remove("beginInDays").getAsLong() * DAY);
                holiday.addProperty("endTime", today + holiday.remove("endInDays").getAsLong() * DAY);
            }
        }
        long hour = System.currentTimeMillis() / 1000 / HOUR * HOUR;
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject car = car(s.get("carId").getAsLong());
            long book = hour + s.get("bookInHours").getAsLong() * HOUR;
            long back = book + s.get("days").getAsLong() * DAY;
            int payType = s.get("payType").getAsInt();
            JsonObject shop = shop(car.get("shopId").getAsLong());
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "orderNo", "passengerId", "status", "isPay", "payType"}) o.add(key, s.get(key));
            o.addProperty("bookTime", book);
            o.addProperty("rentTime", back);
            o.addProperty("shopId", shop.get("id").getAsLong());
            o.addProperty("startAddress", text(shop, "address"));
            o.addProperty("endAddress", text(shop, "address"));
            o.addProperty("rentFee", round2(rentFee(car, book, back, payType == 1 ? 1 : 2)));
            o.addProperty("insurance", setting.get("basicPremium").getAsDouble() * passDays(book, back));
            o.addProperty("counterFee", setting.get("counterFee").getAsDouble());
            for (String key : new String[]{"takeCarFee", "backCarFee", "remoteBackFee", "safetySeatFee", "driverFee", "gpsFee",
                    "noDeductible", "gasFee", "peccancyFee", "assessFee", "violationFee", "score"}) {
                o.addProperty(key, s.has(key) ? s.get(key).getAsDouble() : 0);
            }
            o.addProperty("scoreMemo", s.has("scoreMemo") ? s.get("scoreMemo").getAsString() : "");
            o.addProperty("totalFee", round2(partsTotal(o)));
            finished(o, car);
            o.add("ve", vehicle(car));
            orders.add(o);
        }
    }

    static void register(StubServer server) {
        RentApi api = new RentApi(server, StubServer.seed("rentcar.json").getAsJsonObject());
        // rentcar RentService (rentHost)
        server.on("rent/api/rentappsetting/selectByRentAppSettingId", r -> api.setting);
        server.on("rent/api/rentshop/selectRentshopsNear", api::nearShop);
        server.on("rent/api/rentshop/selectRentshops", api::cityShops);
        server.on("rent/api/rentshop/selectRentshop", r -> api.shop(r.lng("id")));
        server.on("rent/api/rentcar/findVehicleByparams", api::findCars);
        server.on("rent/api/rentcontent/selectAllProperty", r -> api.properties);
        server.on("rent/api/rentcontent/selectContentByPid", api::contents);
        server.on("rent/api/rentnotice/selectCategoryByTopType", api::rules);
        server.on("rent/api/information/selectByPhone", api::realName);
        server.on("rent/api/information/insertInforMation", api::insertRealName);
        server.on("rent/api/rentorder/neworder", api::newOrder);
        server.on("rent/api/rentorder/selectRentOrders", api::memberOrders);
        server.on("rent/api/rentorder/selectRentOrder", r -> api.order(r.lng("id")));
        server.on("rent/api/rentorder/cancel", api::cancel);
        server.on("rent/api/rentorder/rate", api::rate);
        // rentcar DJService (djHost)
        server.on("dj/api/rentpay/prePay", api::payByBalance);
        server.on("dj/api/rentpay/zuchePrePay", r -> api.payRequest(r, "alipay"));
        server.on("dj/api/rentpay/wx/prepay", r -> api.payRequest(r, "wx"));
        // rentcar PhotoService (the photo host)
        server.on("photo/upload", api::upload);
    }

    // ---- shops, cars, filters, rules ----------------------------------------------------------

    private JsonObject shop(long id) {
        for (JsonElement e : shops) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new StubServer.Fail(-2, "no shop " + id);
    }

    private JsonObject car(long id) {
        for (JsonElement e : cars) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new StubServer.Fail(-2, "no car " + id);
    }

    /** The shop nearest the point within the radius (null data when none). */
    private Object nearShop(StubServer.Request r) {
        double lat = r.dbl("lat"), lng = r.dbl("lng");
        JsonObject best = null;
        double bestKm = nearRadiusKm;
        for (JsonElement e : shops) {
            JsonObject s = e.getAsJsonObject();
            double km = Rules.km(lat, lng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble());
            if (km <= bestKm) {
                bestKm = km;
                best = s;
            }
        }
        return best == null ? JsonNull.INSTANCE : withDistance(best, bestKm);
    }

    /** The shops of the city, nearest the point first, each with its distance. */
    private Object cityShops(StubServer.Request r) {
        String city = r.str("city", "");
        double lat = r.dbl("lat", 0), lng = r.dbl("lng", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : shops) {
            JsonObject s = e.getAsJsonObject();
            if (!StandInPlaces.sameCity(city, text(s, "city"))) continue; // 上海 is 上海市
            list.add(withDistance(s, Rules.km(lat, lng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble())));
        }
        list.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        return Rules.page(list, 1, Math.max(1, list.size()));
    }

    private static JsonObject withDistance(JsonObject shop, double km) {
        JsonObject view = shop.deepCopy();
        view.addProperty("distance", km);
        view.addProperty("distanceStr", km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km));
        return view;
    }

    /**
     * Cars of the shop (shopId) or of the shops within the radius of lat/lng, matching each filter
     * given, by rent ascending (price 1) or descending (price 0), paged.
     */
    private Object findCars(StubServer.Request r) {
        long shopId = r.lng("shopId", -1);
        double lat = r.dbl("lat", 0), lng = r.dbl("lng", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : cars) {
            JsonObject c = e.getAsJsonObject();
            JsonObject shop = shop(c.get("shopId").getAsLong());
            if (shopId >= 0 ? shopId != shop.get("id").getAsLong()
                    : Rules.km(lat, lng, shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble()) > nearRadiusKm) continue;
            if (!matches(c, "typeId", r) || !matches(c, "brandId", r) || !matches(c, "displacementId", r)
                    || !matches(c, "transmissionId", r) || !matches(c, "seat", r)) continue;
            JsonObject view = c.deepCopy();
            view.addProperty("shopName", text(shop, "shopName"));
            list.add(view);
        }
        boolean asc = r.lng("price", 1) != 0;
        list.sort((a, b) -> (asc ? 1 : -1) * Double.compare(a.get("rent").getAsDouble(), b.get("rent").getAsDouble()));
        return Rules.page(list, r, 10);
    }

    private static boolean matches(JsonObject car, String field, StubServer.Request r) {
        long want = r.lng(field, -1);
        return want < 0 || car.get(field).getAsLong() == want;
    }

    private Object contents(StubServer.Request r) {
        long pid = r.lng("pid");
        JsonArray out = new JsonArray();
        for (JsonElement e : contents) {
            if (e.getAsJsonObject().get("pid").getAsLong() == pid) out.add(e);
        }
        return out;
    }

    private Object rules(StubServer.Request r) {
        int topType = r.integer("topType", -1);
        JsonArray out = new JsonArray();
        for (JsonElement e : rules) {
            if (e.getAsJsonObject().get("topType").getAsInt() == topType) out.add(e);
        }
        return out;
    }

    // ---- real name --------------------------------------------------------------------------

    private JsonObject realNameOf(String phone) {
        for (JsonElement e : realNames) {
            if (phone.equals(text(e.getAsJsonObject(), "phone"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The phone's real-name record, or null data when it has none. */
    private Object realName(StubServer.Request r) {
        JsonObject record = realNameOf(r.str("phone", ""));
        return record == null ? JsonNull.INSTANCE : record;
    }

    /** A new record, waiting for review (each result 0); the photos must come from the photo host. */
    private Object insertRealName(StubServer.Request r) {
        String phone = r.str("phone", "");
        if (server.store.find("members", "phone", phone) == null) throw new StubServer.Fail(-2, "no member with phone " + phone);
        if (r.str("name", "").trim().isEmpty()) throw new StubServer.Fail(-1, "姓名不能为空");
        if (!isIdNum(r.str("idcard", ""))) throw new StubServer.Fail(-1, "身份证号码格式不正确");
        if (r.str("drivernumber", "").trim().isEmpty()) throw new StubServer.Fail(-1, "驾驶证号不能为空");
        for (String key : new String[]{"idcardpositivephoto", "idcardbackphoto", "driverphoto"}) {
            if (!server.isUpload(r.str(key, ""))) throw new StubServer.Fail(-1, "照片未上传: " + key);
        }
        JsonObject record = realNameOf(phone);
        if (record == null) {
            record = new JsonObject();
            realNames.add(record);
        }
        for (String key : new String[]{"phone", "name", "idcard", "drivernumber", "idcardpositivephoto", "idcardbackphoto", "driverphoto"}) {
            record.addProperty(key, r.str(key, ""));
        }
        record.addProperty("driverresult", 0);
        record.addProperty("idcardbackresult", 0);
        record.addProperty("idcardpositiveresult", 0);
        return null;
    }

    /** An 18-character ID number with a real birth date and the right check character. */
    static boolean isIdNum(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int y = Integer.parseInt(id.substring(6, 10)), m = Integer.parseInt(id.substring(10, 12)), d = Integer.parseInt(id.substring(12, 14));
        try {
            java.time.LocalDate birth = java.time.LocalDate.of(y, m, d);
            if (y < 1900 || birth.isAfter(java.time.LocalDate.now())) return false;
        } catch (java.time.DateTimeException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return Character.toUpperCase(id.charAt(17)) == "10X98765432".charAt(sum % 11);
    }

    /** The photo host's upload: keeps the "photo" file part where it is served and answers its url, unwrapped. */
    private Object upload(StubServer.Request r) {
        byte[] photo = r.files.get("photo");
        if (photo == null || photo.length == 0) throw new StubServer.Fail(-1, "no photo");
        String url = server.keepUpload("photo/" + server.store.nextId() + ".jpg", photo);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", url);
        return new StubServer.Raw(answer);
    }

    // ---- orders -----------------------------------------------------------------------------

    private JsonObject order(long id) {
        for (JsonElement e : orders) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new StubServer.Fail(-2, "no rent order " + id);
    }

    /**
     * A new order (status 0, unpaid). The rent is worked out again from the car's daily and
     * holiday prices (online at its discount when payType is 1), the premium and counter fee from
     * the settings, and the app's rent and total must agree with it.
     */
    private Object newOrder(StubServer.Request r) {
        JsonObject member = server.store.member(r.lng("passengerId"));
        JsonObject car = car(r.lng("vehicle"));
        long book = r.lng("bookTime"), back = r.lng("rentTime");
        if (back <= book) throw new StubServer.Fail(-1, "还车时间须晚于取车时间");
        if (book < System.currentTimeMillis() / 1000 - HOUR) throw new StubServer.Fail(-1, "取车时间已过");
        int payType = r.integer("payType", 1);
        double rent = rentFee(car, book, back, payType == 1 ? 1 : 2);
        if (Math.abs(rent - r.dbl("rentFee")) > 0.01) throw new StubServer.Fail(-1, "租车费用有误: " + round2(rent));
        int days = passDays(book, back);
        JsonObject o = new JsonObject();
        o.addProperty("id", server.store.nextId());
        o.addProperty("orderNo", "ZC" + o.get("id").getAsLong());
        o.addProperty("passengerId", member.get("memberId").getAsLong());
        o.addProperty("status", 0);
        o.addProperty("isPay", 0);
        o.addProperty("payType", payType);
        o.addProperty("bookTime", book);
        o.addProperty("rentTime", back);
        o.addProperty("shopId", r.lng("shopId"));
        o.addProperty("startAddress", r.str("startAddress", ""));
        o.addProperty("endAddress", r.str("endAddress", ""));
        o.addProperty("takeCarWay", r.integer("takeCarWay", 0));
        o.addProperty("backCarWay", r.integer("backCarWay", 0));
        o.addProperty("rentFee", round2(rent));
        o.addProperty("insurance", setting.get("basicPremium").getAsDouble() * days);
        o.addProperty("counterFee", setting.get("counterFee").getAsDouble());
        for (String key : new String[]{"takeCarFee", "backCarFee", "remoteBackFee", "safetySeatFee", "driverFee", "gpsFee",
                "noDeductible", "gasFee", "peccancyFee"}) {
            o.addProperty(key, r.dbl(key, 0));
        }
        o.addProperty("assessFee", 0);
        o.addProperty("violationFee", 0);
        o.addProperty("score", 0);
        o.addProperty("scoreMemo", "");
        double total = partsTotal(o);
        if (Math.abs(total - r.dbl("totalFee")) > 0.01) throw new StubServer.Fail(-1, "订单总额有误: " + round2(total));
        o.addProperty("totalFee", round2(total));
        finished(o, car);
        o.add("ve", vehicle(car));
        orders.add(o);
        return o;
    }

    /** The member's orders, newest first, paged. */
    private Object memberOrders(StubServer.Request r) {
        long member = r.lng("passengerId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : orders) {
            if (e.getAsJsonObject().get("passengerId").getAsLong() == member) list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        return Rules.page(list, r, 10);
    }

    /** Only an order not yet picked up (status 0 or 10) can be cancelled; a paid one is refunded. */
    private Object cancel(StubServer.Request r) {
        JsonObject o = order(r.lng("id"));
        int status = o.get("status").getAsInt();
        if (status != 0 && status != 10) throw new StubServer.Fail(-1, "该订单不能取消");
        if (o.get("isPay").getAsInt() == 1 && o.has("payed")) {
            Rules.addBalance(server.store.member(o.get("passengerId").getAsLong()), o.get("payed").getAsDouble());
        }
        o.addProperty("status", -5);
        return null;
    }

    /** A finished order not yet rated takes a score of 1 to 5 and words. */
    private Object rate(StubServer.Request r) {
        JsonObject o = order(r.lng("id"));
        if (o.get("status").getAsInt() != 45) throw new StubServer.Fail(-1, "订单未完成");
        if (o.get("score").getAsDouble() != 0 || !text(o, "scoreMemo").isEmpty()) throw new StubServer.Fail(-1, "订单已评价");
        double score = r.dbl("score");
        if (score < 1 || score > 5) throw new StubServer.Fail(-1, "评分须在1到5之间");
        o.addProperty("score", score);
        o.addProperty("scoreMemo", r.str("scoreMemo", ""));
        return null;
    }

    /** What an unpaid order asks: the whole total, or the car's proportion of it (payType 0). */
    private static double due(JsonObject o) {
        double total = o.get("totalFee").getAsDouble();
        return round2(o.get("payType").getAsInt() == 1 ? total : total * o.getAsJsonObject("ve").get("proportion").getAsDouble() * 0.01);
    }

    private JsonObject unpaid(long id) {
        JsonObject o = order(id);
        if (o.get("status").getAsInt() != 0 || o.get("isPay").getAsInt() != 0) throw new StubServer.Fail(-1, "订单无需支付");
        return o;
    }

    /** Pays the amount due from the member's balance. */
    private Object payByBalance(StubServer.Request r) {
        JsonObject o = unpaid(r.lng("id"));
        double payed = r.dbl("payed");
        if (Math.abs(payed - due(o)) > 0.01) throw new StubServer.Fail(-1, "支付金额有误: " + due(o));
        Rules.charge(server.store.member(o.get("passengerId").getAsLong()), "balance", payed);
        o.addProperty("isPay", 1);
        o.addProperty("payed", round2(payed));
        return null;
    }

    /** A payment request of a channel for the amount due; the order stays unpaid. */
    private Object payRequest(StubServer.Request r, String channel) {
        JsonObject o = unpaid(r.lng("orderGroupId"));
        double amount = r.dbl("amount");
        if (Math.abs(amount - due(o)) > 0.01) throw new StubServer.Fail(-1, "支付金额有误: " + due(o));
        String no = channel + "-" + o.get("orderNo").getAsString() + "-" + server.store.nextId();
        return Rules.payRequest("alipay".equals(channel) ? "ali" : "wx", no, amount);
    }

    // ---- fees -------------------------------------------------------------------------------

    /** Days from book to back (seconds), a started day counting as a whole one. */
    static int passDays(long book, long back) {
        long d = back - book;
        return (int) (d / DAY + (d % DAY == 0 ? 0 : 1));
    }

    private static long dayStart(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /**
     * The rent of each day booked from the day of book on: a holiday's price when the day starts
     * inside one, else the daily rent; online (pay 1) at the car's discount.
     */
    static double rentFee(JsonObject car, long book, long back, int pay) {
        double factor = pay == 1 ? car.get("discount").getAsDouble() * 0.01 : 1;
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(dayStart(book) * 1000);
        double money = 0;
        for (int i = 0; i < passDays(book, back); i++) {
            long t = day.getTimeInMillis() / 1000;
            double price = car.get("rent").getAsDouble();
            for (JsonElement h : car.getAsJsonArray("holiday")) {
                JsonObject holiday = h.getAsJsonObject();
                if (t >= holiday.get("beginTime").getAsLong() && t <= holiday.get("endTime").getAsLong()) {
                    price = holiday.get("money").getAsDouble();
                    break;
                }
            }
            money += price * factor;
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return money;
    }

    private static double partsTotal(JsonObject o) {
        double total = 0;
        for (String key : new String[]{"rentFee", "insurance", "counterFee", "takeCarFee", "backCarFee", "remoteBackFee",
                "safetySeatFee", "driverFee", "gpsFee", "noDeductible", "gasFee"}) {
            total += o.get(key).getAsDouble();
        }
        return total;
    }

    /** The deposits returned at the end: for a finished order, all of them less the deductions. */
    private static void finished(JsonObject o, JsonObject car) {
        boolean done = o.get("status").getAsInt() == 45;
        o.addProperty("prepayRent", done ? car.get("pregrant").getAsDouble() - o.get("assessFee").getAsDouble() : 0);
        o.addProperty("peccancyForegift", done ? car.get("illegalDeposit").getAsDouble() - o.get("peccancyFee").getAsDouble() - o.get("violationFee").getAsDouble() : 0);
    }

    private JsonObject vehicle(JsonObject car) {
        JsonObject shop = shop(car.get("shopId").getAsLong());
        JsonObject ve = new JsonObject();
        for (String key : new String[]{"id", "brandName", "name", "transmission", "displacement", "seat", "photos", "pregrant", "proportion"}) {
            ve.add(key, car.get(key));
        }
        ve.add("shopLat", shop.get("lat"));
        ve.add("shopLng", shop.get("lng"));
        return ve;
    }
}
