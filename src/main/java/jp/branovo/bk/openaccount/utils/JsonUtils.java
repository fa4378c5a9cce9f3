/*
 * Static wrappers around one shared Gson for serialising and parsing, plus org.json readers that
 * pull the "key" and "value" members out of a page argument.
 */
package jp.branovo.bk.openaccount.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import org.json.JSONObject;

/**
 * JSON helpers of the account-opening web view: the fixed answers of page calls and conversions
 * between JSON text, maps and model objects (Gson).
 */
public final class JsonUtils {
    public static final String SUCCESS_JSON = "{\"result\":\"success\"}";
    public static final String FAILED_JSON = "{\"result\":\"failed\"}";

    /**
     * One Gson instance shared by all the helpers below.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String convertObj2JSONString(Object obj) {
        return GSON.toJson(obj);
    }

    public static String convertMapToJsonString(Map<?, ?> map) {
        return GSON.toJson(map);
    }

    /**
     * Returns Object, so callers cast to clazz; malformed JSON throws Gson's JsonSyntaxException,
     * which is not caught here.
     */
    public static Object convertJson2Model(String json, Class<?> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * The TypeToken keeps the generic type; read as Object, Gson turns JSON numbers into Double,
     * e.g. {"n":1} gives n=1.0.
     */
    public static Map<String, Object> getMapFromJson(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
    }

    /** The "key" member of the page's JSON, or null when it has none or is no JSON. */
    public static String getKeyFromJson(Object data) {
        return getString(data, "key");
    }

    /** The "value" member of the page's JSON, or null when it has none or is no JSON. */
    public static String getValueFromJson(Object data) {
        return getString(data, "value");
    }

    private static String getString(Object data, String name) {
        if (data == null) {
            return null;
        }
        try {
            // Using toString() lets the page pass either a String or an object whose text is JSON.
            JSONObject json = new JSONObject(data.toString());
            // toString() turns any member into text, e.g. {"key":5} gives "5" and {"key":null}
            // gives "null".
            return json.has(name) ? json.get(name).toString() : null;
        } catch (Exception e) {
            Logger.e(e.getMessage(), e);
            return null;
        }
    }
}
