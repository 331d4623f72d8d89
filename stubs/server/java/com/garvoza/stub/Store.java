/*
 * Part of the stand-in backend (see StubServer): the state every module shares, loaded from
 * seed/base.json (arrays "companies", "members", "coupons", "drivers", ... and the object
 * "settings"). Modules keep their own orders in their *Api classes, from their own seed files.
 */
package com.garvoza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class Store {
    /** The whole base seed, changed in place by the endpoints. */
    public final JsonObject base;
    private long lastId = 100000;

    Store() {
        base = StubServer.seed("base.json").getAsJsonObject();
    }

    /** A new id, unique across every kind of record this server makes. */
    public long nextId() {
        return ++lastId;
    }

    /** The named array of the base seed, made empty when the seed has none. */
    public JsonArray list(String name) {
        if (!base.has(name)) base.add(name, new JsonArray());
        return base.getAsJsonArray(name);
    }

    /** The first record of the named array whose field equals the value, or null. */
    public JsonObject find(String name, String field, Object value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** The member with this id (members are stored as base.entry.Member's JSON); refused when none. */
    public JsonObject member(long memberId) {
        JsonObject m = find("members", "memberId", memberId);
        if (m == null) throw new StubServer.Fail(-2, "no member " + memberId);
        return m;
    }

    /**
     * Orders every module shares with base's cancel endpoints (BaseApi): order_type (1 daijia,
     * 2 zhuanche, 3 paotui, 4 freight, 5 zhuanxian) → order id → the module's own order JSON.
     */
    public final Map<Integer, Map<Long, JsonObject>> orders = new HashMap<>();
    /** Uploaded files by the path StubServer serves them under. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** Per order_type: applies the module's cancelled status to an order; throws StubServer.Fail to refuse. */
    public final Map<Integer, Consumer<JsonObject>> cancelHandlers = new HashMap<>();

    {
        for (int type = 1; type <= 5; type++) orders.put(type, new LinkedHashMap<>());
    }

    /** The registered order of this order_type and id; refused when none. */
    public JsonObject order(int type, long id) {
        Map<Long, JsonObject> ofType = orders.get(type);
        JsonObject o = ofType == null ? null : ofType.get(id);
        if (o == null) throw new StubServer.Fail(-2, "no order " + id + " of type " + type);
        return o;
    }
}
