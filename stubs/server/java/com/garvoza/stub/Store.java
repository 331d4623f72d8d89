/*
 * Part of the stand-in backend (see StubServer): the state every module shares, loaded from
 * seed/base.json (arrays "companies", "members", "coupons", "drivers", ... and the object
 * "settings"). Modules keep their own orders in their *Api classes, from their own seed files.
 */
package com.garvoza.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
}
