/*
 * Resolves the integer id carried by a TrackingEvent into the event name string that is logged. It
 * does this through one static switch that keeps no state.
 */
package app.analytics;

/**
 * The event id to name table that AnalyticsTracker logs with, out of AnalyticsUtil (which stays out
 * of the build): ids 1 to 44 map to analytics event names, for example 29 gives "tap"; other ids
 * throw a NullPointerException (throw null). A new id needs a case here as well as a matching
 * TrackingEvent.
 */
public final class TrackingEventNames {
    /**
     * The constructor is private because the class only holds a static lookup and is never
     * instantiated.
     */
    private TrackingEventNames() {
    }

    /**
     * This is a pure lookup, so the same id always gives the same string. The ids are dense: each
     * number from 1 to 44 has exactly one case, and no two ids share a name. For example,
     * TutorialLoginEvent's id 25 yields "start_initial_setting".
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
            // From id 21 onward the names cover app-specific actions such as logout, setup and
            // tutorial steps, transaction changes and card add or disconnect.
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
            // Any id without a case lands here, such as 0, 45 or a negative number. Callers must
            // pass only listed ids, and the thrown exception propagates to whoever resolves the
            // name.
            default:
                throw null;
        }
    }
}
