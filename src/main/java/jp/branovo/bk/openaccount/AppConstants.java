/*
 * Gathers the app's shared constants: choice and type codes, key names, Japanese era names, years
 * and start dates, image crop fractions, character code bounds, PIN check result codes, and a map
 * from half-width ASCII characters to full-width forms. All values are fixed when the class
 * initializes, and the static block at the end fills the map after every field above has its
 * value.
 */
package jp.branovo.bk.openaccount;

import android.graphics.Color;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, so it cannot be instantiated itself; every member is a static constant.
 */
public abstract class AppConstants {
    //記録事項取得有無選択：子のみ
    public static final int MY_NUMBER_SELECT_TYPE_1 = 1;
    //記録事項取得有無選択：孫を含む
    public static final int MY_NUMBER_SELECT_TYPE_2 = 2;
    //記録事項取得有無選択：子がいる
    public static final int MY_NUMBER_SELECT_TYPE_3 = 3;
    //記録事項取得有無選択：子がいない
    public static final int MY_NUMBER_SELECT_TYPE_4 = 4;
    //住民票のコードについて「１」
    public static final String JUMIN_HYO_MAISU_1 = "1";
    //住民票のコードについて「２」
    public static final String JUMIN_HYO_MAISU_2 = "2";
    //確認コード１桁数
    public static final int CHECK_CODE_1_LENGTH = 8;
    //確認コード２桁数
    public static final int CHECK_CODE_2_LENGTH = 4;
    //ＩＤ１桁数
    public static final int CHECK_ID_1_LENGTH = 3;
    //ＩＤ２桁数
    public static final int CHECK_ID_2_LENGTH = 4;
    //ＩＤ３桁数
    public static final int CHECK_ID_3_LENGTH = 5;
    //本人代理人区分：１－本人
    public static final String PERSON_SELECT_TYPE_1 = "1";
    //本人代理人区分：２－代理人
    public static final String PERSON_SELECT_TYPE_2 = "2";
    //補充書類不要
    public static final String SUPPLEMENT_TYPE_1 = "1";
    //補充書類必要
    public static final String SUPPLEMENT_TYPE_2 = "2";
    //パラメータ
    public static final String BUNDLE_KEY_FRAGMENT_LISTS_DELETE = "bundle.key.fragments.delete.flg";
    //変数
    public static final String LF = System.getProperty("line.separator");
    public static final String NONE = "なし";
    public static final String BUNDLE_KEY_IS_NOT_NEED_CREATE = "bundle.key.isNotNeedCreate";
    public static final String BUNDLE_KEY_IS_BACK = "bundle.key.isback";
    public static final String BUNDLE_KEY_DELETE_FLG = "bundle.key.delete.flg";
    //取込みの場合　
    public static final String CURRENT_PICTURE_CODE_11 = "11";
    //撮影の場合
    public static final String CURRENT_PICTURE_CODE_12 = "12";
    //（裏面）取込みの場合
    public static final String CURRENT_PICTURE_CODE_13 = "13";
    /**
     * Picture codes are two-digit strings; in the ones described, a units digit of 1 marks an
     * import and 2 a capture, and the tens digit picks the document, so 31 and 32 form the license
     * pair.
     */
    public static final String CURRENT_PICTURE_CODE_21 = "21";
    //（裏面）撮影の場合
    public static final String CURRENT_PICTURE_CODE_22 = "22";
    // （他機関用）免許取込みの場合
    public static final String CURRENT_PICTURE_CODE_31 = "31";
    // （他機関用）免許撮影の場合
    public static final String CURRENT_PICTURE_CODE_32 = "32";
    //（他機関用）マイナンバー取込みの場合
    public static final String CURRENT_PICTURE_CODE_41 = "41";
    //（他機関用）マイナンバー撮影の場合
    public static final String CURRENT_PICTURE_CODE_42 = "42";
    //（他機関用）健康保険証取込みの場合
    public static final String CURRENT_PICTURE_CODE_51 = "51";
    //（他機関用）健康保険証撮影の場合
    public static final String CURRENT_PICTURE_CODE_52 = "52";
    public static final String STR_QUESTION = "？";
    public static final String SHOWA_STR = "昭和";
    public static final String TAISHO_STR = "大正";
    public static final String MEIJI_STR = "明治";
    public static final String HEISEI_STR = "平成";
    public static final String STR_GANNEN = "元";
    public static final String STR_YEAR = "年";
    public static final String STR_MONTH = "月";
    public static final String STR_DAY = "日";
    /**
     * Regex for a run of one or more whitespace characters, so splitting "a  b" on it gives "a"
     * and "b"; Java's \s without UNICODE_CHARACTER_CLASS matches only ASCII whitespace, so
     * STR_ALL_SPACE does not match it.
     */
    public static final String STR_SPACE_SEPARATOR = "[\\s]+";
    public static final String STR_NO_DATA = "";
    public static final String STR_SPACE = " ";
    public static final String STR_ALL_SPACE = "　";
    //その他　定数名
    public static final int KANA_CHECK_TYPE_TORIHIKI = 1;
    public static final int KANA_CHECK_TYPE_ADDRESS = 2;
    public static final int KANA_CHECK_TYPE_COMPANY = 3;
    /**
     * 3040 by 1710 is exactly 16:9, since 3040 / 16 = 190 and 190 × 9 = 1710.
     */
    public static final int OCR_IMG_WIDTH = 3040;
    public static final int OCR_IMG_HEIGHT = 1710;
    public static final int STRING_LENGTH_FOUR = 4;
    /**
     * Applied to 3040 × 1710, these fractions give x = 486.4, y ≈ 350.6, width 2082.4 and height ≈
     * 1008.9; since 0.16 + 0.685 = 0.845 and 0.205 + 0.59 = 0.795, the rectangle stays inside the
     * frame.
     */
    public static final double SCALE_X = 0.16;
    public static final double SCALE_Y = 0.205;
    public static final double SCALE_W = 0.685;
    public static final double SCALE_H = 0.59;
    /**
     * The portrait set matches the one above except Y, which is 0.23 instead of 0.205 and moves
     * the bottom edge to 0.23 + 0.59 = 0.82.
     */
    public static final double SCALE_PORT_X = 0.16;
    public static final double SCALE_PORT_Y = 0.23;
    public static final double SCALE_PORT_W = 0.685;
    public static final double SCALE_PORT_H = 0.59;
    /**
     * Takes three ints in year, month, day order; %04d and %02d zero-pad, so a month of 5 prints
     * as 05, and fewer than three arguments make String.format throw
     * MissingFormatArgumentException.
     */
    public static final String DATE_FORMAT = "%04d年 %02d月 %02d日";
    /**
     * Era start years; the gaps between them are 1912 − 1868 = 44, 1926 − 1912 = 14 and 1989 −
     * 1926 = 63 years.
     */
    public static final int MEIJI_YEAR = 1868;
    public static final int TAISHO_YEAR = 1912;
    public static final int SHOWA_YEAR = 1926;
    public static final int HEISEI_YEAR = 1989;
    public static final String FAILURE = "failure";
    // EKYC
    public static final int EKYC_SDK_GUIDE_MESSAGE_COLOR = Color.parseColor("#ffffff");
    /**
     * The guide color above is parsed once at class load; a six-digit hex string gets alpha 0xFF,
     * so #ffffff becomes opaque white, −1 as an int. The three sizes are separate fields, so each
     * can change alone.
     */
    public static final float EKYC_SDK_GUIDE_MESSAGE_SIZE = 15.0f;
    public static final float EKYC_SDK_GUIDE_MESSAGE_SIZE_SELFIE = 15.0f;
    public static final float EKYC_SDK_GUIDE_MESSAGE_SIZE_ID_SELFIE = 15.0f;
    public static final String EKYC_SDK_GUIDE_MESSAGE_INSUFFICIENT_BRIGHTNESS = "明るい場所で撮影してください";
    public static final String EKYC_SDK_GUIDE_MESSAGE_FACE_NOT_DETECTED = "顔を枠に合わせてください";
    public static final String EKYC_SDK_GUIDE_MESSAGE_SELFIE_ACTION_DIRECTION = "スマートフォンを顔の高さに合わせてください。";
    /**
     * Full-width bounds: digits span 0x824F to 0x8258, ten codes counting both ends, and capitals
     * 0x8260 to 0x8279 and small letters 0x8281 to 0x829a span 26 each; these are not the Unicode
     * points the map below uses.
     */
    public static final int FULL_ENG_NUM_MIN = 0x824F;
    public static final int FULL_ENG_NUM_MAX = 0x8258;
    public static final int FULL_ENG_BIG_MIN = 0x8260;
    public static final int FULL_ENG_BIG_MAX = 0x8279;
    public static final int FULL_ENG_SML_MIN = 0x8281;
    public static final int FULL_ENG_SML_MAX = 0x829a;
    /**
     * Katakana bounds span 0x8340 to 0x8396, 87 codes counting both ends; ZENKAKU_MAX, 0xeaa4, is
     * the highest bound in this group.
     */
    public static final int KATAKANA_MIN = 0x8340;
    public static final int KATAKANA_MAX = 0x8396;
    public static final int ZENKAKU_MAX = 0xeaa4;
    /**
     * Symbol codes all lie between 0x8140 and 0x817c, below FULL_ENG_NUM_MIN, so none falls inside
     * the full-width digit, letter or katakana spans.
     */
    public static final int KIGOU_IDEOGRAPHIC_SPACE = 0x8140;
    public static final int KIGOU_LEFT_PARENTHESIS = 0x8169;
    public static final int KIGOU_RIGHT_PARENTHESIS = 0x816a;
    public static final int KIGOU_PROLONGED_SOUND_MARK = 0x815b;
    public static final int KIGOU_HYPHEN = 0x815d;
    public static final int KIGOU_FULL_HYPHEN = 0x817c;
    public static final int GAIJI = 0x25a1; // Unicode □
    public static final char PADDING_ZERO = '0';
    public static final int ASCII_SPACE = 0x20;
    public static final int ASCII_EQUAL = 0x3d;
    public static final int ASCII_AT_MARK = 0x40;
    public static final int ASCII_CARET = 0x5e;
    public static final int ASCII_UNDER_BAR = 0x5f;
    public static final int ASCII_ACCENT_GRAVE = 0x60;
    public static final int ASCII_VERTICAL_BAR = 0x7c;
    public static final int ASCII_HYPHEN_MINUS = 0x2d;
    public static final int ASCII_PLUS = 0x2b;
    public static final int ASCII_PERIOD = 0x2e;
    public static final int ASCII_SLASH = 0x2f;
    /**
     * Digits run from ASCII_NUM_MIN 0x30 to ASCII_NUM_MAX 0x39, ten codes; ASCII_COLON 0x3a,
     * declared between the two, lies just past the top.
     */
    public static final int ASCII_NUM_MIN = 0x30;
    public static final int ASCII_COLON = 0x3a;
    public static final int ASCII_NUM_MAX = 0x39;
    public static final int ASCII_LEFT_PARENTHESIS = 0x28;
    public static final int ASCII_QUESTION_MARK = 0x3f;
    public static final int ASCII_DOLLER = 0x24;
    public static final int ASCII_HASH = 0x23;
    public static final int ASCII_RIGHT_PARENTHESIS = 0x29;
    public static final int ASCII_LEFT_SQUARE_BRACKETS = 0x5b;
    public static final int ASCII_RIGHT_SQUARE_BRACKETS = 0x5d;
    /**
     * Capitals span 0x41 to 0x5a and small letters 0x61 to 0x7a, 26 each; a small letter is its
     * capital plus 0x20, e.g. 'A' 0x41 and 'a' 0x61.
     */
    public static final int ASCII_BIG_ENG_MIN = 0x41;
    public static final int ASCII_BIG_ENG_MAX = 0x5a;
    public static final int ASCII_SML_ENG_MIN = 0x61;
    public static final int ASCII_SML_ENG_MAX = 0x7a;
    public static final Map<String, String> CONVERT_KANA_MAP;
    //元号の開始日
    public static final GregorianCalendar TAISHO_START_DATE = new GregorianCalendar(TAISHO_YEAR, 6, 30);
    /**
     * GregorianCalendar months count from zero, so the 11 here is the twelfth month, and the 6 in
     * TAISHO_START_DATE above is the seventh.
     */
    public static final GregorianCalendar SHOWA_START_DATE = new GregorianCalendar(SHOWA_YEAR, 11, 25);
    /**
     * Month 0 is the first month; this constructor leaves hour, minute and second at zero in the
     * device's default time zone.
     */
    public static final GregorianCalendar HEISEI_START_DATE = new GregorianCalendar(HEISEI_YEAR, 0, 8);
    // Pin桁数チェックの定数
    public static final int PIN_CHECK_OK = 0;
    // 空欄エラー
    public static final int PIN_CHECK_EMPTY = 1;
    // 桁数エラー
    public static final int PIN_CHECK_LENGTH_ERROR = 2;
    // 新PIN/PIN(確認)が同じ場合のエラー
    public static final int PIN_CHECK_SAME = 3;
    // PIN生年月日エラー
    public static final int PIN_CHECK_BIRTHDAY = 4;
    // PIN自宅電話番号エラー
    public static final int PIN_CHECK_HOME = 5;
    // PIN携帯電話番号エラー
    public static final int PIN_CHECK_MOBILE = 6;
    // PIN(6桁)/PIN(6桁/確認)が同じエラーチェック
    public static final int PIN_CHECK_PIN_NOT_SAME = 7;
    // 資金移動用PIN(4桁)/PIN(4桁/確認)が同じエラーチェック
    public static final int PIN_CHECK_DIRECT_NOT_SAME = 8;
    /**
     * Login codes are not in declaration order: LOGIN_NOT_SAME is 9, below EMPTY's 10. With the
     * codes above, the values cover 0 to 13 with none repeated, so a new code needs an unused
     * number.
     */
    public static final int PIN_CHECK_LOGIN_EMPTY = 10;
    public static final int PIN_CHECK_LOGIN_LENGTH_ERROR = 11;
    public static final int PIN_CHECK_LOGIN_NOT_SAME = 9;
    public static final int PIN_CHECK_LOGIN_VARIDATION_ERROR = 12;
    public static final int PIN_CHECK_LOGIN_COMBINATION_ERROR = 13;

    public static final String VERSION = "version";
    public static final String LOCAL_SYSTEM_TIME = "localSystemTime";
    public static final String PLATFORM = "platform";
    public static final String CHANNEL_KUBUN = "channelKubun";
    public static final String CHANNEL_KUBUN_SMART = "2";
    public static final String MSGCODE = "msgCode";
    // 顔照合回数制限用パラメーター
    public static final String FACE_VERIFICATION_TRIAL_DATE = "faceVerificationTrialDate";
    public static final String FACE_VERIFICATION_TRIAL_COUNTER = "faceVerificationTrialCounter";

    static {
        // The map gets 66 entries, each keyed by a one-character String: space, two parentheses,
        // hyphen, ten digits and 26 letters of each case. A longer key such as "ab" is never
        // found, and HashMap.get returns null for an unlisted character such as "!".
        CONVERT_KANA_MAP = new HashMap<>();
        // Space is the one entry outside the 0xFEE0 offset the others follow: it maps to the
        // ideographic space U+3000, STR_ALL_SPACE.
        CONVERT_KANA_MAP.put(" ", "　");
        // Each remaining entry is its ASCII code plus 0xFEE0, e.g. '(' 0x28 becomes U+FF08 and '0'
        // 0x30 becomes U+FF10.
        CONVERT_KANA_MAP.put("(", "（");
        CONVERT_KANA_MAP.put(")", "）");
        CONVERT_KANA_MAP.put("-", "－");
        CONVERT_KANA_MAP.put("0", "０");
        CONVERT_KANA_MAP.put("1", "１");
        CONVERT_KANA_MAP.put("2", "２");
        CONVERT_KANA_MAP.put("3", "３");
        CONVERT_KANA_MAP.put("4", "４");
        CONVERT_KANA_MAP.put("5", "５");
        CONVERT_KANA_MAP.put("6", "６");
        CONVERT_KANA_MAP.put("7", "７");
        CONVERT_KANA_MAP.put("8", "８");
        CONVERT_KANA_MAP.put("9", "９");
        CONVERT_KANA_MAP.put("A", "Ａ");
        CONVERT_KANA_MAP.put("B", "Ｂ");
        CONVERT_KANA_MAP.put("C", "Ｃ");
        CONVERT_KANA_MAP.put("D", "Ｄ");
        CONVERT_KANA_MAP.put("E", "Ｅ");
        CONVERT_KANA_MAP.put("F", "Ｆ");
        CONVERT_KANA_MAP.put("G", "Ｇ");
        CONVERT_KANA_MAP.put("H", "Ｈ");
        CONVERT_KANA_MAP.put("I", "Ｉ");
        CONVERT_KANA_MAP.put("J", "Ｊ");
        CONVERT_KANA_MAP.put("K", "Ｋ");
        CONVERT_KANA_MAP.put("L", "Ｌ");
        CONVERT_KANA_MAP.put("M", "Ｍ");
        CONVERT_KANA_MAP.put("N", "Ｎ");
        CONVERT_KANA_MAP.put("O", "Ｏ");
        CONVERT_KANA_MAP.put("P", "Ｐ");
        CONVERT_KANA_MAP.put("Q", "Ｑ");
        CONVERT_KANA_MAP.put("R", "Ｒ");
        CONVERT_KANA_MAP.put("S", "Ｓ");
        CONVERT_KANA_MAP.put("T", "Ｔ");
        CONVERT_KANA_MAP.put("U", "Ｕ");
        CONVERT_KANA_MAP.put("V", "Ｖ");
        CONVERT_KANA_MAP.put("W", "Ｗ");
        CONVERT_KANA_MAP.put("X", "Ｘ");
        CONVERT_KANA_MAP.put("Y", "Ｙ");
        CONVERT_KANA_MAP.put("Z", "Ｚ");
        CONVERT_KANA_MAP.put("a", "ａ");
        CONVERT_KANA_MAP.put("b", "ｂ");
        CONVERT_KANA_MAP.put("c", "ｃ");
        CONVERT_KANA_MAP.put("d", "ｄ");
        CONVERT_KANA_MAP.put("e", "ｅ");
        CONVERT_KANA_MAP.put("f", "ｆ");
        CONVERT_KANA_MAP.put("g", "ｇ");
        CONVERT_KANA_MAP.put("h", "ｈ");
        CONVERT_KANA_MAP.put("i", "ｉ");
        CONVERT_KANA_MAP.put("j", "ｊ");
        CONVERT_KANA_MAP.put("k", "ｋ");
        CONVERT_KANA_MAP.put("l", "ｌ");
        CONVERT_KANA_MAP.put("m", "ｍ");
        CONVERT_KANA_MAP.put("n", "ｎ");
        CONVERT_KANA_MAP.put("o", "ｏ");
        CONVERT_KANA_MAP.put("p", "ｐ");
        CONVERT_KANA_MAP.put("q", "ｑ");
        CONVERT_KANA_MAP.put("r", "ｒ");
        CONVERT_KANA_MAP.put("s", "ｓ");
        CONVERT_KANA_MAP.put("t", "ｔ");
        CONVERT_KANA_MAP.put("u", "ｕ");
        CONVERT_KANA_MAP.put("v", "ｖ");
        CONVERT_KANA_MAP.put("w", "ｗ");
        CONVERT_KANA_MAP.put("x", "ｘ");
        CONVERT_KANA_MAP.put("y", "ｙ");
        CONVERT_KANA_MAP.put("z", "ｚ");
    }
}
