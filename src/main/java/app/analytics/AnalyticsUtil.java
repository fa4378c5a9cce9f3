/*
 * Static helpers for analytics code. Two tables turn small integer codes into fixed names. Four
 * hash steps each return a value that can be passed in as the next accumulator, so they chain.
 * Several string helpers write into a StringBuilder that the caller passes in, so any text already
 * there stays at the front.
 */
package app.analytics;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import app.common2.Base64Table;
import app.common2.CommonUtils;
import app.format.ValueFormatter;
import app.request.RequestBuilder;
import request.RequestHelper;
import jp.co.elbelio.ekyc.camera.setting.CommonSetting;

public abstract class AnalyticsUtil {
    /**
     * Maps codes 1 through 44 to fixed event names; for example, 29 gives tap. Any other code,
     * such as 0 or 45, reaches throw null, which raises a NullPointerException, so callers must
     * pass a listed code.
     */
    public static String eventName(int eventId) {
        switch (eventId) {
            case 1:
                return "login";
            case 2:
                return "search";
            case 3:
                return "select_content";
            case 4:
                return "share";
            case 5:
                return "sign_up";
            case 6:
                return "add_payment_info";
            case 7:
                return "add_shipping_info";
            case 8:
                return "add_to_cart";
            case 9:
                return "add_to_wishlist";
            case 10:
                return "begin_checkout";
            case 11:
                return "generate_lead";
            case 12:
                return "purchase";
            case 13:
                return "refund";
            case 14:
                return "remove_from_cart";
            case 15:
                return "select_item";
            case 16:
                return "select_promotion";
            case 17:
                return "view_cart";
            case 18:
                return "view_item";
            case 19:
                return "view_item_list";
            case 20:
                return "view_promotion";
            case 21:
                return "remove_from_wishlist";
            case 22:
                return "logout";
            case 23:
                return "launch_notification";
            case 24:
                return "push_permission_dialog";
            case 25:
                return "start_initial_setting";
            case 26:
                return "end_initial_setting";
            case 27:
                return "start_tutorial";
            case 28:
                return "end_tutorial";
            case 29:
                return "tap";
            case 30:
                return "start_transaction_change";
            case 31:
                return "select_transaction_change";
            case 32:
                return "end_transaction_change";
            case 33:
                return "start_borrowing";
            case 34:
                return "start_exchange_gift";
            case 35:
                return "load";
            case 36:
                return "launch_browser";
            case 37:
                return "display";
            case 38:
                return "delete_data";
            case 39:
                return "disconnect_card";
            case 40:
                return "start_add_card";
            case 41:
                return "end_add_card";
            case 42:
                return "occurred_error";
            case 43:
                return "launch_app";
            case 44:
                return "open_custom_url";
            default:
                throw null;
        }
    }

    /**
     * Subtracts origin, then scales, then adds offset: (5, 1, 2, 3) gives (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndShift(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    // One step of a running hash code: (hash(value) + accumulated) * multiplier.
    public static int hashFloat(int accumulated, float value, int multiplier) {
        return (Float.hashCode(value) + accumulated) * multiplier;
    }

    /**
     * Same step as hashFloat, but the value comes first. int multiplication wraps silently on
     * overflow. Example: hashInt(3, 1, 31) is (3 + 1) * 31 = 124.
     */
    public static int hashInt(int value, int accumulated, int multiplier) {
        return (Integer.hashCode(value) + accumulated) * multiplier;
    }

    /**
     * A null value throws NullPointerException from value.hashCode().
     */
    public static int hashString(int accumulated, int multiplier, String value) {
        return (value.hashCode() + accumulated) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so hashBoolean(0, 31, true) is
     * 38161.
     */
    public static int hashBoolean(int accumulated, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + accumulated) * multiplier;
    }

    /**
     * Fills a fresh RequestBuilder through three helpers in a fixed order: first alone, then
     * second alone, then third and fourth together as a pair.
     */
    public static RequestBuilder createRequest(String first, String second, String third, String fourth) {
        RequestBuilder request = new RequestBuilder();
        RequestHelper.putString(request, first);
        Base64Table.appendString(request, second);
        Base64Table.putEntry(request, third, fourth);
        return request;
    }

    // Opens the asset whose path is the setting's prefix followed by the given name.
    public static InputStream openAsset(CommonSetting.Companion companion, StringBuilder builder, Object name,
            AssetManager manager) throws IOException {
        // The builder is not cleared, so any text already in it sits before the directory prefix.
        // A missing asset surfaces as IOException from AssetManager.open, and the caller owns and
        // must close the returned stream.
        builder.append(companion.getGuideImageDir());
        builder.append(name);
        return manager.open(builder.toString());
    }

    /**
     * Puts the two ints between the strings: (2, 5, "a", "-", "b") gives "a2-5b".
     */
    public static String concatWithInts(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    /**
     * A null first argument throws NullPointerException from the StringBuilder constructor; a null
     * second or third is appended as the text null.
     */
    public static String concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Writes into the caller's builder and returns its whole content: with "x=" already present,
     * (1.5f, ')') yields "x=1.5)".
     */
    public static String appendFloat(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Same pattern as appendFloat: true with ';' after "ok=" yields "ok=true;".
     */
    public static String appendBoolean(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Passes value to CommonUtils.checkValue first, then returns a new empty builder.
     */
    public static StringBuilder newBuilder(Object value) {
        CommonUtils.checkValue(value);
        return new StringBuilder();
    }

    /**
     * Returns the builder, not a String, so the caller can keep appending.
     */
    public static StringBuilder concatBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Appends the formatted value and then suffix to the caller's builder; nothing is returned.
     */
    public static void appendFormatted(long value, StringBuilder builder, String suffix) {
        builder.append((Object) ValueFormatter.format(value));
        builder.append(suffix);
    }

    // Names of JSON reader tokens.
    public static String tokenName(int token) {
        // Unlike eventName, an unlisted token such as 0 or 11 returns the text null instead of
        // throwing, so the result is never a null reference.
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
