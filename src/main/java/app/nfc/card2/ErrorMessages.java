/*
 * Builds, at class load, one read-only table from integer status codes to Japanese message text,
 * and tests whether a code falls in the lock-related range. Each Messages.putPair call receives
 * the map and two code and text pairs, and 99999 is added directly.
 */
package app.nfc.card2;

import backnav.Messages;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * ステータスコードに対するメッセージを管理する。
 */
public abstract class ErrorMessages {

    public static final Map messages;
    static {
        final Map m = new HashMap();
        Messages.putPair( 0, m, "正常に処理されました。", 11001, "使用している端末は NFC の機能がありません。" );
        Messages.putPair( 11002, m, "使用している端末は NFC の設定が無効になっています。",
                    11003, "Intent が設定されていません。" );
        Messages.putPair( 11004, m, "Activity が設定されていません。",
                    11005, "初期処理が行われていません。" );
        Messages.putPair( 12001, m, "カード情報が設定されていません。",
                    12002, "PIN が設定されていません。" );
        Messages.putPair( 12003, m, "tbsData が設定されていません。",
                    12004, "カード接続時タイムアウト値に正の整数が設定されていません。" );
        Messages.putPair( 12005, m, "サポートしないハッシュアルゴリズムが設定されています。",
                    12006, "Base64 のデコードに失敗しました。" );
        Messages.putPair( 12007, m, "入力された PIN の桁数に誤りがあります。",
                    12008, "入力された PIN の文字種に誤りがあります。" );
        Messages.putPair( 12501, m, "制限解除コードに誤りがあります。",
                    13100, "カードとの接続に失敗しました。" );
        Messages.putPair( 13200, m, "ロックされました。",
                    13300, "残り" );
        Messages.putPair( 13301, m, "回でロックされます。",
                    13400, "既にロックされています。" );
        Messages.putPair( 13500, m, "カードとの通信が切断されました。",
                    13800, "入力された PIN が一致しませんでした。" );
        Messages.putPair( 13999, m, "カードの読み込みに失敗しました。",
                    14001, "appId が設定されていません。" );
        Messages.putPair( 14002, m, "url が設定されていません。",
                    14003, "HTTPS 通信を行う際のレスポンスタイムアウトに正の整数が設定されていません。" );
        Messages.putPair( 14004, m, "HTTPS 通信を行う際のコネクションタイムアウトに正の整数が設定されていません。",
                    14101, "引数の指定に誤りがあります。" );
        Messages.putPair( 15000, m, "通信処理でエラーになりました。HTTP ステータスコード ",
                    16001, "HTTPS 通信中にタイムアウトが発生しました。" );
        Messages.putPair( 16999, m, "HTTPS 通信に失敗しました。",
                    17000, "基本4情報の取得に失敗しました。 : " );
        Messages.putPair( 17001, m, "氏名",
                    17002, "性別" );
        Messages.putPair( 17004, m, "生年月日",
                    17008, "住所" );
        Messages.putPair( 17016, m, "氏名の代替文字使用位置",
                    17032, "住所の代替文字使用位置" );
        Messages.putPair( 18001, m, "電子署名の検証に失敗しました。",
                    18002, "電子署名（チェックコード及び公開鍵証明書）が固定値のカードです。" );
        m.put( 99999, "予期しないエラーが発生しました。" );
        // Only the unmodifiable view is published, so put or remove on messages throws
        // UnsupportedOperationException.
        messages = Collections.unmodifiableMap(m);
    }
    
    /**
     * PIN のロックに関するステータスコード（132xx〜134xx）かどうかを返す。
     */
    public static boolean isLockedStatus( int sc ) {
        // Integer division drops the last two digits, so any code from 13200 to 13499 is true,
        // including codes absent from the table: 13301 / 100 = 133 gives true, 13500 gives 135 and
        // false, and a negative code never matches.
        switch ( sc / 100 ) {
            case 132: return true;
            case 133: return true;
            case 134: return true;
            default: return false;
        }
    }
}
