/*
 * Maps an integer message ID to a dialog description, and from that description finds the layout,
 * message resource and button view IDs needed to build the dialog. Three static tables are filled
 * once during class initialization: message ID to DialogInfo, dialog type to layout resource, and
 * dialog type to an array of button view IDs. Layout and button lookups take two steps: the ID
 * first yields a DialogInfo, and its dialog type then keys the second table. Every getter except
 * hasInfo uses the first lookup without a null check, so callers should call hasInfo first for any
 * ID that may be unregistered. After initialization the maps are only read.
 */
package dialog3;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.StringIds;
import jp.branovo.bk.openaccount.ViewIds;

/**
 * ダイアログ情報の登録情報.
 *
 */
public abstract class DialogRegistry {

    /**
     * Primary table keyed by message ID. Each value pairs a dialog type number, which is the key
     * into the other two maps, with a string resource ID. It is created at its declaration, so it
     * already exists when the first static block fills it. The lint suppression keeps a HashMap
     * with boxed Integer keys instead of the SparseArray that Android lint suggests.
     */
    @SuppressLint("UseSparseArrays")
    private static final Map<Integer, DialogInfo> DIALOG_INFO_MAP = new HashMap<>();

    /**
     * Maps a dialog type to a layout resource. As a final static field, it must be assigned
     * exactly once in a static initializer, and the compiler checks this. It is assigned in the
     * second static block.
     */
    @SuppressLint("UseSparseArrays")
    private static final Map<Integer, Integer> DIALOG_LAYOUT_MAP;

    /**
     * Maps a dialog type to the view IDs of the buttons that receive listeners. The third static
     * block creates this map and the fourth block adds to it. Static blocks run in textual order,
     * so moving the fourth block above the third would call put on a null field and fail class
     * initialization.
     */
    @SuppressLint("UseSparseArrays")
    private static final Map<Integer, int[]> DIALOG_LISTENER_MAP;

    /**
 * 静的初期化.
 *
 */
    static {
        /* ダイアログインフォを定義.
	  	 * <コトダマ,　ダイアログ種別>
	  	 */
        DIALOG_INFO_MAP.put(20011, new DialogInfo(38, StringIds.mufg_openaccount_msg20011));
        // HashMap.put replaces any earlier value for the same key, so registering an ID twice
        // would silently keep only the last DialogInfo given for it.
        DIALOG_INFO_MAP.put(20012, new DialogInfo(35, StringIds.mufg_openaccount_msg20012));
        DIALOG_INFO_MAP.put(20015, new DialogInfo(35, StringIds.mufg_openaccount_msg20015));
        DIALOG_INFO_MAP.put(102003, new DialogInfo(7, StringIds.mufg_openaccount_ps20138));
        DIALOG_INFO_MAP.put(20857, new DialogInfo(35, StringIds.mufg_openaccount_msg20857));
        DIALOG_INFO_MAP.put(20003, new DialogInfo(7, StringIds.mufg_openaccount_msg20003));
        DIALOG_INFO_MAP.put(20004, new DialogInfo(38, StringIds.mufg_openaccount_msg20004));
        DIALOG_INFO_MAP.put(20005, new DialogInfo(2, StringIds.mufg_openaccount_msg20005));
        DIALOG_INFO_MAP.put(102002, new DialogInfo(7, StringIds.mufg_openaccount_ps102002));
        // The same message resource is registered under several IDs with different dialog types,
        // so the caller picks the dialog form by choosing the ID. For example, msg20614 is stored
        // under 20614 with type 7, under 206141 with type 36, and under 206142 with type 35.
        // getLayoutId(206141) therefore resolves type 36 to the my_number layout, and
        // getViewIds(206142) resolves type 35 to a single-button array.
        DIALOG_INFO_MAP.put(20614, new DialogInfo(7, StringIds.mufg_openaccount_msg20614));
        DIALOG_INFO_MAP.put(206141, new DialogInfo(36, StringIds.mufg_openaccount_msg20614));
        DIALOG_INFO_MAP.put(206142, new DialogInfo(35, StringIds.mufg_openaccount_msg20614));
        DIALOG_INFO_MAP.put(102009, new DialogInfo(7, StringIds.mufg_openaccount_ps102009));
        DIALOG_INFO_MAP.put(20001, new DialogInfo(7, StringIds.mufg_openaccount_msg20001));
        DIALOG_INFO_MAP.put(20002, new DialogInfo(7, StringIds.mufg_openaccount_msg20002));
        DIALOG_INFO_MAP.put(20068, new DialogInfo(7, StringIds.mufg_openaccount_msg20068));
        DIALOG_INFO_MAP.put(20075, new DialogInfo(7, StringIds.mufg_openaccount_msg20075));
        DIALOG_INFO_MAP.put(20076, new DialogInfo(7, StringIds.mufg_openaccount_msg20076));
        DIALOG_INFO_MAP.put(20077, new DialogInfo(7, StringIds.mufg_openaccount_msg20077));
        DIALOG_INFO_MAP.put(20078, new DialogInfo(7, StringIds.mufg_openaccount_msg20078));
        DIALOG_INFO_MAP.put(20079, new DialogInfo(7, StringIds.mufg_openaccount_msg20079));
        DIALOG_INFO_MAP.put(20080, new DialogInfo(7, StringIds.mufg_openaccount_msg20080));
        DIALOG_INFO_MAP.put(20081, new DialogInfo(7, StringIds.mufg_openaccount_msg20081));
        DIALOG_INFO_MAP.put(20082, new DialogInfo(7, StringIds.mufg_openaccount_msg20082));
        DIALOG_INFO_MAP.put(20083, new DialogInfo(7, StringIds.mufg_openaccount_msg20083));
        DIALOG_INFO_MAP.put(20084, new DialogInfo(7, StringIds.mufg_openaccount_msg20084));
        DIALOG_INFO_MAP.put(20630, new DialogInfo(7, StringIds.mufg_openaccount_msg20630));
        DIALOG_INFO_MAP.put(20635, new DialogInfo(7, StringIds.mufg_openaccount_msg20635));
        DIALOG_INFO_MAP.put(20102, new DialogInfo(7, StringIds.mufg_openaccount_msg20102));
        DIALOG_INFO_MAP.put(20103, new DialogInfo(7, StringIds.mufg_openaccount_msg20103));
        DIALOG_INFO_MAP.put(20104, new DialogInfo(7, StringIds.mufg_openaccount_msg20104));
        DIALOG_INFO_MAP.put(20105, new DialogInfo(7, StringIds.mufg_openaccount_msg20105));
        DIALOG_INFO_MAP.put(20106, new DialogInfo(7, StringIds.mufg_openaccount_msg20106));
        DIALOG_INFO_MAP.put(20107, new DialogInfo(7, StringIds.mufg_openaccount_msg20107));
        DIALOG_INFO_MAP.put(20108, new DialogInfo(7, StringIds.mufg_openaccount_msg20108));
        DIALOG_INFO_MAP.put(20109, new DialogInfo(7, StringIds.mufg_openaccount_msg20109));
        DIALOG_INFO_MAP.put(20631, new DialogInfo(7, StringIds.mufg_openaccount_msg20631));
        DIALOG_INFO_MAP.put(20637, new DialogInfo(7, StringIds.mufg_openaccount_msg20637));
        DIALOG_INFO_MAP.put(20858, new DialogInfo(7, StringIds.mufg_openaccount_msg20858));
        DIALOG_INFO_MAP.put(20859, new DialogInfo(7, StringIds.mufg_openaccount_msg20859));
        DIALOG_INFO_MAP.put(20860, new DialogInfo(7, StringIds.mufg_openaccount_msg20860));
        DIALOG_INFO_MAP.put(20861, new DialogInfo(7, StringIds.mufg_openaccount_msg20861));
        DIALOG_INFO_MAP.put(20862, new DialogInfo(7, StringIds.mufg_openaccount_msg20862));
        DIALOG_INFO_MAP.put(20863, new DialogInfo(7, StringIds.mufg_openaccount_msg20863));
        DIALOG_INFO_MAP.put(20864, new DialogInfo(7, StringIds.mufg_openaccount_msg20864));
        DIALOG_INFO_MAP.put(20845, new DialogInfo(7, StringIds.mufg_openaccount_msg20845));
        DIALOG_INFO_MAP.put(20126, new DialogInfo(35, StringIds.mufg_openaccount_msg20126));
        DIALOG_INFO_MAP.put(20127, new DialogInfo(38, StringIds.mufg_openaccount_msg20127));
        DIALOG_INFO_MAP.put(20128, new DialogInfo(38, StringIds.mufg_openaccount_msg20128));
        DIALOG_INFO_MAP.put(20130, new DialogInfo(35, StringIds.mufg_openaccount_msg20130));
        DIALOG_INFO_MAP.put(20131, new DialogInfo(35, StringIds.mufg_openaccount_msg20131));
        DIALOG_INFO_MAP.put(20132, new DialogInfo(35, StringIds.mufg_openaccount_msg20132));
        DIALOG_INFO_MAP.put(20133, new DialogInfo(35, StringIds.mufg_openaccount_msg20133));
        DIALOG_INFO_MAP.put(20134, new DialogInfo(35, StringIds.mufg_openaccount_msg20134));
        DIALOG_INFO_MAP.put(20135, new DialogInfo(39, StringIds.mufg_openaccount_msg20135));
        // These longer keys reuse the messages of 20126, 20127, 20128 and 20130 through 20135 with
        // other types (36, 37 or 40). getLayoutId and getViewIds succeed for such a key only if
        // its type has entries in both of the other maps.
        DIALOG_INFO_MAP.put(201261, new DialogInfo(36, StringIds.mufg_openaccount_msg20126));
        DIALOG_INFO_MAP.put(2012711, new DialogInfo(37, StringIds.mufg_openaccount_msg20127));
        DIALOG_INFO_MAP.put(10120128, new DialogInfo(37, StringIds.mufg_openaccount_ps20128));
        DIALOG_INFO_MAP.put(201301, new DialogInfo(36, StringIds.mufg_openaccount_msg20130));
        DIALOG_INFO_MAP.put(201311, new DialogInfo(36, StringIds.mufg_openaccount_msg20131));
        DIALOG_INFO_MAP.put(201321, new DialogInfo(36, StringIds.mufg_openaccount_msg20132));
        DIALOG_INFO_MAP.put(201331, new DialogInfo(36, StringIds.mufg_openaccount_msg20133));
        DIALOG_INFO_MAP.put(201341, new DialogInfo(36, StringIds.mufg_openaccount_msg20134));
        DIALOG_INFO_MAP.put(201351, new DialogInfo(40, StringIds.mufg_openaccount_msg20135));
        DIALOG_INFO_MAP.put(20139, new DialogInfo(35, StringIds.mufg_openaccount_msg20139));
        DIALOG_INFO_MAP.put(20141, new DialogInfo(38, StringIds.mufg_openaccount_msg20141));
        DIALOG_INFO_MAP.put(20142, new DialogInfo(38, StringIds.mufg_openaccount_msg20142));
        DIALOG_INFO_MAP.put(20144, new DialogInfo(35, StringIds.mufg_openaccount_msg20144));
        DIALOG_INFO_MAP.put(20148, new DialogInfo(39, StringIds.mufg_openaccount_msg20148));
        DIALOG_INFO_MAP.put(201391, new DialogInfo(36, StringIds.mufg_openaccount_msg20139));
        DIALOG_INFO_MAP.put(2014111, new DialogInfo(37, StringIds.mufg_openaccount_msg20141));
        DIALOG_INFO_MAP.put(10120142, new DialogInfo(37, StringIds.mufg_openaccount_msg20142));
        DIALOG_INFO_MAP.put(201441, new DialogInfo(36, StringIds.mufg_openaccount_msg20144));
        DIALOG_INFO_MAP.put(201481, new DialogInfo(40, StringIds.mufg_openaccount_msg20148));
        DIALOG_INFO_MAP.put(20150, new DialogInfo(36, StringIds.mufg_openaccount_msg20150));
        DIALOG_INFO_MAP.put(20153, new DialogInfo(37, StringIds.mufg_openaccount_msg20153));
        DIALOG_INFO_MAP.put(20154, new DialogInfo(40, StringIds.mufg_openaccount_msg20154));
        DIALOG_INFO_MAP.put(20158, new DialogInfo(40, StringIds.mufg_openaccount_msg20158));
        DIALOG_INFO_MAP.put(20167, new DialogInfo(35, StringIds.mufg_openaccount_msg20167));
        DIALOG_INFO_MAP.put(20168, new DialogInfo(38, StringIds.mufg_openaccount_msg20168));
        DIALOG_INFO_MAP.put(20169, new DialogInfo(35, StringIds.mufg_openaccount_msg20169));
        DIALOG_INFO_MAP.put(20170, new DialogInfo(35, StringIds.mufg_openaccount_msg20170));
        DIALOG_INFO_MAP.put(20171, new DialogInfo(35, StringIds.mufg_openaccount_msg20171));
        DIALOG_INFO_MAP.put(20647, new DialogInfo(35, StringIds.mufg_openaccount_msg20647));
        DIALOG_INFO_MAP.put(20648, new DialogInfo(38, StringIds.mufg_openaccount_msg20648));
        DIALOG_INFO_MAP.put(20176, new DialogInfo(38, StringIds.mufg_openaccount_msg20176));
        DIALOG_INFO_MAP.put(20178, new DialogInfo(35, StringIds.mufg_openaccount_msg20178));
        DIALOG_INFO_MAP.put(20179, new DialogInfo(35, StringIds.mufg_openaccount_msg20179));
        DIALOG_INFO_MAP.put(20180, new DialogInfo(35, StringIds.mufg_openaccount_msg20180));
        DIALOG_INFO_MAP.put(20181, new DialogInfo(35, StringIds.mufg_openaccount_msg20181));
        DIALOG_INFO_MAP.put(20182, new DialogInfo(35, StringIds.mufg_openaccount_msg20182));
        DIALOG_INFO_MAP.put(20183, new DialogInfo(35, StringIds.mufg_openaccount_msg20183));
        DIALOG_INFO_MAP.put(20184, new DialogInfo(35, StringIds.mufg_openaccount_msg20184));
        DIALOG_INFO_MAP.put(20185, new DialogInfo(35, StringIds.mufg_openaccount_msg20185));
        DIALOG_INFO_MAP.put(20186, new DialogInfo(35, StringIds.mufg_openaccount_msg20186));
        DIALOG_INFO_MAP.put(20187, new DialogInfo(35, StringIds.mufg_openaccount_msg20187));
        DIALOG_INFO_MAP.put(20188, new DialogInfo(35, StringIds.mufg_openaccount_msg20188));
        DIALOG_INFO_MAP.put(20189, new DialogInfo(35, StringIds.mufg_openaccount_msg20189));
        DIALOG_INFO_MAP.put(20190, new DialogInfo(35, StringIds.mufg_openaccount_msg20190));
        DIALOG_INFO_MAP.put(20191, new DialogInfo(35, StringIds.mufg_openaccount_msg20191));
        DIALOG_INFO_MAP.put(20192, new DialogInfo(35, StringIds.mufg_openaccount_msg20192));
        DIALOG_INFO_MAP.put(20193, new DialogInfo(35, StringIds.mufg_openaccount_msg20193));
        DIALOG_INFO_MAP.put(20194, new DialogInfo(38, StringIds.mufg_openaccount_msg20194));
        DIALOG_INFO_MAP.put(20195, new DialogInfo(35, StringIds.mufg_openaccount_msg20195));
        DIALOG_INFO_MAP.put(20632, new DialogInfo(33, StringIds.mufg_openaccount_msg20632));
        DIALOG_INFO_MAP.put(20649, new DialogInfo(35, StringIds.mufg_openaccount_msg20649));
        DIALOG_INFO_MAP.put(20650, new DialogInfo(38, StringIds.mufg_openaccount_msg20650));
        DIALOG_INFO_MAP.put(20657, new DialogInfo(35, StringIds.mufg_openaccount_msg20657));
        DIALOG_INFO_MAP.put(20609, new DialogInfo(35, StringIds.mufg_openaccount_msg20609));
        DIALOG_INFO_MAP.put(20611, new DialogInfo(38, StringIds.mufg_openaccount_msg20611));
        DIALOG_INFO_MAP.put(20607, new DialogInfo(35, StringIds.mufg_openaccount_msg20607));
        DIALOG_INFO_MAP.put(206091, new DialogInfo(36, StringIds.mufg_openaccount_msg20609));
        DIALOG_INFO_MAP.put(206111, new DialogInfo(37, StringIds.mufg_openaccount_msg20611));
        DIALOG_INFO_MAP.put(206071, new DialogInfo(36, StringIds.mufg_openaccount_msg20607));
        // Three IDs carry msg20651: 206510 with type 35, 20651 with type 36, and 2065100 with type
        // 7. The ID alone decides which dialog form shows this message.
        DIALOG_INFO_MAP.put(206510, new DialogInfo(35, StringIds.mufg_openaccount_msg20651));
        DIALOG_INFO_MAP.put(20651, new DialogInfo(36, StringIds.mufg_openaccount_msg20651));
        DIALOG_INFO_MAP.put(2065100, new DialogInfo(7, StringIds.mufg_openaccount_msg20651));
        DIALOG_INFO_MAP.put(20624, new DialogInfo(38, StringIds.mufg_openaccount_msg20624));
        // Type 2 resolves to the alert_ok layout and to a one-element button array. For example,
        // getViewIds(20701) returns an array that holds only button_1.
        DIALOG_INFO_MAP.put(20701, new DialogInfo(2, StringIds.mufg_openaccount_msg20701));
        DIALOG_INFO_MAP.put(20702, new DialogInfo(2, StringIds.mufg_openaccount_msg20702));
        DIALOG_INFO_MAP.put(20703, new DialogInfo(2, StringIds.mufg_openaccount_msg20703));
        DIALOG_INFO_MAP.put(20704, new DialogInfo(35, StringIds.mufg_openaccount_msg20704));
        DIALOG_INFO_MAP.put(20705, new DialogInfo(35, StringIds.mufg_openaccount_msg20705));
        DIALOG_INFO_MAP.put(207041, new DialogInfo(36, StringIds.mufg_openaccount_msg20704));
        DIALOG_INFO_MAP.put(207051, new DialogInfo(36, StringIds.mufg_openaccount_msg20705));
        DIALOG_INFO_MAP.put(20707, new DialogInfo(38, StringIds.mufg_openaccount_msg20707));
        DIALOG_INFO_MAP.put(20673, new DialogInfo(38, StringIds.mufg_openaccount_msg20673));
    }

    static {
        // Layout values are int resource constants boxed into the map; getLayoutId unboxes them on
        // return.
        DIALOG_LAYOUT_MAP = new HashMap<>();
        DIALOG_LAYOUT_MAP.put(1, LayoutIds.mufg_openaccount_dialog_alert_back);
        DIALOG_LAYOUT_MAP.put(2, LayoutIds.mufg_openaccount_dialog_alert_ok);
        DIALOG_LAYOUT_MAP.put(27, LayoutIds.mufg_openaccount_dialog_license);
        DIALOG_LAYOUT_MAP.put(3, LayoutIds.mufg_openaccount_dialog_alert_confirm);
        DIALOG_LAYOUT_MAP.put(38, LayoutIds.mufg_openaccount_dialog_dl_hp);
        DIALOG_LAYOUT_MAP.put(37, LayoutIds.mufg_openaccount_dialog_my_hp);
        DIALOG_LAYOUT_MAP.put(39, LayoutIds.mufg_openaccount_dialog_dl_set);
        DIALOG_LAYOUT_MAP.put(40, LayoutIds.mufg_openaccount_dialog_my_set);
        // Type 35 shares the license layout with type 27. Each type is still registered
        // separately, because lookups go by exact type number.
        DIALOG_LAYOUT_MAP.put(35, LayoutIds.mufg_openaccount_dialog_license);
        DIALOG_LAYOUT_MAP.put(36, LayoutIds.mufg_openaccount_dialog_my_number);
    }

    static {
        // Each array has one element for single-button dialogs or two for dialogs using button_1
        // and button_2. The listener map also holds many type keys that have no entry in the
        // layout map.
        DIALOG_LISTENER_MAP = new HashMap<>();
        DIALOG_LISTENER_MAP.put(1, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(2, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(3, new int[]{ViewIds
                .mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(5, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(6, new int[]{ViewIds
                .mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(9, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(10, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(11, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(12, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(13, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(14, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(15, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(19, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(17, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(18, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(20, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(27, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(21, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(22, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(24, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        // Java allows a trailing comma inside an array initializer and it adds no element, so this
        // array still has length 2.
        DIALOG_LISTENER_MAP.put(25,
                new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2,});
        DIALOG_LISTENER_MAP.put(26, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(28, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(29, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(30, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(31, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(33, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
    }

    static {
        // Types 34 through 40 are added in a separate block, which relies on the map created in
        // the block above. Types 35 and 36 get only button_1, while 34 and 37 through 40 get both
        // buttons.
        DIALOG_LISTENER_MAP.put(38, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(37, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(39, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(40, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(34, new int[]{ViewIds.mufg_openaccount_dialog_button_1, ViewIds.mufg_openaccount_dialog_button_2});
        DIALOG_LISTENER_MAP.put(35, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
        DIALOG_LISTENER_MAP.put(36, new int[]{ViewIds.mufg_openaccount_dialog_button_1});
    }

    /**
 * 指定のコトダマに対応するダイアログ種別を取得します.
 *
     * @param id コトダマID
 * @return ダイアログ種別
 */
    public static int getDialogTypeId(int id) {
        // An unregistered ID makes get return null, and calling getDialogTypeId on it throws
        // NullPointerException. For example, getDialogTypeId(20005) returns 2.
        return DIALOG_INFO_MAP.get(id).getDialogType();
    }

    /**
 * 指定のコトダマに対応するレイアウトIDを取得します.
 *
     * @param id コトダマID
 * @return レイアウトID
 */
    public static int getLayoutId(int id) {
        // The first step resolves the ID to its DialogInfo. An unknown ID fails at the next line
        // with NullPointerException.
        DialogInfo info = DIALOG_INFO_MAP.get(id);
        // If the dialog type has no entry in the layout map, get returns null, and the implicit
        // unboxing to int throws NullPointerException. For example, 20011 has type 38, which
        // resolves to the dl_hp layout.
        return DIALOG_LAYOUT_MAP.get(info.getDialogType());
    }

    /**
 * 指定のコトダマに対応するメッセージのリソースIDを取得します.
 *
     * @param id コトダマID
 * @return メッセージのリソースID
 */
    public static int getMessageResourceId(int id) {
        // The message resource comes from the DialogInfo itself and does not depend on the type
        // tables. For example, 20614, 206141 and 206142 all return the msg20614 resource.
        DialogInfo info = DIALOG_INFO_MAP.get(id);
        return info.getMessageResourceId();
    }

    /**
 * 指定のコトダマに対応するメッセージのリソースID一覧を取得します.
 *
     * @param id コトダマID
 * @return メッセージのリソースID一覧
 */
    public static List<Integer> getMessageResourceIdList(int id) {
        // This getter delegates to DialogInfo's list accessor, so its result is whatever that
        // accessor returns for this entry. An unregistered ID throws NullPointerException here, as
        // in the other getters.
        DialogInfo info = DIALOG_INFO_MAP.get(id);
        return info.getMessageResourceIdList();
    }

    /**
 * 指定のコトダマに対応するボタンのViewID一覧を取得します.
 *
     * @param id コトダマID
 * @return ボタンのViewID一覧
 */
    public static int[] getViewIds(int id) {
        // HashMap.get hands back the stored reference, so the returned array is the table's own
        // array, not a copy. Writing into it would change the buttons for every ID of that type.
        // For example, 20004 has type 38, which yields button_1 and button_2.
        DialogInfo info = DIALOG_INFO_MAP.get(id);
        // Unlike getLayoutId, a type with no listener entry returns null here rather than
        // throwing, because no unboxing happens. A caller that loops over the result must handle
        // null.
        return DIALOG_LISTENER_MAP.get(info.getDialogType());
    }

    /**
 * 指定のコトダマのダイアログ情報が登録されているかを判定します.
 *
     * @param id コトダマID
 * @return 判定結果
 */
    public static boolean hasInfo(int id) {
        // This is the only accessor that accepts unknown IDs. get returns null for an absent key,
        // and every value put into the map is a new DialogInfo. A true result therefore means the
        // other getters can at least fetch the DialogInfo for this ID.
        return DIALOG_INFO_MAP.get(id) != null;
    }
}
