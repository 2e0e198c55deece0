/*
 * Static helpers convert between JSON and Java objects with Gson, and the class serves as a
 * Serializable base type for entities. Most parse and serialize helpers catch their errors and
 * return null. parseToT, parseToList, getJsonStringByEntity and getJsonStringByList use the shared
 * GsonUtils instance, while jsonArrayToJava and javaToJson build a default Gson on each call.
 */
package com.dd2007.app.ijiujiang.base;

import android.text.TextUtils;
import android.util.Log;

import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class BaseEntity implements Serializable {

    /**
     * A fixed version id keeps serialized entities compatible as long as their fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Pass a full List type, for example one built with a Gson TypeToken. Any parse error is
     * printed and null is returned.
     */
    public static <T> List<T> parseToList(String json, Type type) {
        List<T> result = null;
        try {
            Gson gson = GsonUtils.getInstance();
            result = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Returns null for empty input, for a body holding either marker text, and on a parse failure,
     * so callers must check for null.
     */
    public static <T> T parseToT(String json, Class<T> aClass) {
        if (TextUtils.isEmpty(json)) {
            Log.e("JsonUtil", "json数据为空");
            return null;
        }
        // The match is a plain substring test, so the marker anywhere in the body rejects it, even
        // inside a normal field value.
        if (json.contains("TestInterceptor")) {
            Log.e("JsonUtil", "json数据异常 TestInterceptor returned null");
            return null;
        }
        if (json.contains("405 Not Allowed")) {
            Log.e("JsonUtil", "json数据异常，405 Not Allowed");
            return null;
        }
        T result = null;
        try {
            // The whole body is logged before it is parsed, so large responses produce large log
            // output.
            LogUtils.printJson("ZXQ", json);
            Gson gson = GsonUtils.getInstance();
            result = gson.fromJson(json, aClass);
        } catch (Exception e) {
            Log.e("JsonUtil", "解析json数据时出现异常\njson = " + json, e);
        }
        return result;
    }

    public static <T> List<T> jsonArrayToJava(String json, Type type) {
        List<T> result = null;
        try {
            // This uses a fresh default Gson rather than the GsonUtils instance, so that
            // instance's settings do not apply here. Errors are logged and null is returned.
            Gson gson = new GsonBuilder().create();
            result = gson.fromJson(json, type);
        } catch (Exception e) {
            Log.e("JsonUtil", "解析json数据时出现异常\njson = " + json, e);
        }
        return result;
    }

    public static String javaToJson(Object object, Type type) {
        String result = null;
        try {
            // Serializes with the given declared type, so the type controls which generic
            // parameters Gson uses.
            Gson gson = new GsonBuilder().create();
            result = gson.toJson(object, type);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * There is no try block, so a Gson failure reaches the caller. The result is also written to
     * standard output with no newline.
     */
    public static String getJsonStringByEntity(Object object) {
        String result = null;
        Gson gson = GsonUtils.getInstance();
        result = gson.toJson(object);
        System.out.print(result);

        return result;
    }


    /**
     * Each element is serialized on its own and the results are joined with commas. A list [a, b]
     * gives "[" + json(a) + "," + json(b) + "]", an empty list gives "[]", and a null list throws.
     */
    public static <E> String getJsonStringByList(List<E> list) {
        StringBuilder result = new StringBuilder();
        result.append("[");
        Gson gson = GsonUtils.getInstance();
        for (int i = 0; i < list.size(); i++) {
            if (i != list.size() - 1)
                result.append(gson.toJson(list.get(i)) + ",");
            else
                result.append(gson.toJson(list.get(i)));
        }
        result.append("]");

        return result.toString();
    }


}
