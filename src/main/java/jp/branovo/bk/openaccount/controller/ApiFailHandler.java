/*
 * Receives the failure result that the JavaScript bridge returns for an API request and writes it
 * to the info log as text.
 */
package jp.branovo.bk.openaccount.controller;

import app.jsbridge.JsFailCallback;
import jp.branovo.bk.openaccount.utils.Logger;

public final class ApiFailHandler implements JsFailCallback {
  final SheetScreenController controller;

  public ApiFailHandler(SheetScreenController controller) {
    this.controller = controller;
  }

  @Override
  public void complete(Object object) {
    Logger.i("requestApi FailHandler: "  + object);
  }
}
