/*
 * Logs a JSON failure, then calls AppConfig to show one fixed error code.
 */
package jp.branovo.bk.openaccount;

import jp.branovo.bk.openaccount.utils.Logger;
import org.json.JSONException;

public abstract class JsonExceptionHandler {
  /**
   * JSON エラー発生時の共通エラーメッセージ出力
   *
   * @param exception 渡された Exception
   */
  public static void logAndShowError(JSONException exception, JSONException jsonException) {
    // The message comes from the first argument, while the second argument is logged as the
    // throwable.
    final String error = exception.getMessage();
    Logger.e(error, jsonException);
    AppConfig.showErrorCode20651();
  }
}
