/*
 * Thin wrappers around Gson that turn JSON text into objects, arrays and lists, and objects back
 * into JSON. Empty or null input returns null instead of being parsed. parseJson and parseToList
 * also return null when Gson reports a syntax error, so callers must check for null.
 */
package com.garvoza.client.lib.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsonUtil {
    public static <T> T parseJson(String json, Class<T> classOfT) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        T t = null;
        Gson gson = new Gson();
        try {
            t = gson.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }

    public static <T> ArrayList<T> parseToArrayList(final String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Parses into generic JSON objects first and then converts each one to the target class,
        // because a concrete ArrayList<T> type cannot be captured for an unbound T.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<JsonObject> jsonObjs = gson.fromJson(json, type);

        ArrayList<T> arrays = new ArrayList<>();
        for (JsonObject jsonObj : jsonObjs) {
            arrays.add(new Gson().fromJson(jsonObj, clazz));
        }

        return arrays;
    }

    public static <T> List<T> parseToList(String json, Class<T[]> classOfT) {
        List<T> beans = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new Gson();
                T[] array = gson.fromJson(json, classOfT);
                // Arrays.asList gives a fixed-size list backed by the array, so adding or removing
                // items throws.
                beans = Arrays.asList(array);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return beans;
    }

    public static String toJson(Object src) {
        String json = null;
        if (src != null) {
            Gson gson = new Gson();
            json = gson.toJson(src);
        }

        return json;
    }
}
