/*
 * Receives the success result that the JavaScript bridge returns for an API request and writes it
 * to the info log as text.
 */
package jp.branovo.bk.openaccount.controller;

import app.jsbridge.JsSuccessCallback;
import jp.branovo.bk.openaccount.utils.Logger;

public final class ApiSuccessHandler implements JsSuccessCallback {
  final SheetScreenController controller;

  public ApiSuccessHandler(SheetScreenController controller) {
    this.controller = controller;
  }

  @Override
  public void complete(Object object) {
    Logger.i("requestApi SuccessHandler: "  + object);
  }
}
