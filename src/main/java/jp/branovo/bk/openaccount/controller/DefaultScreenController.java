/*
 * A concrete screen controller that inherits the empty back handling and forwards every other call
 * to the wrapped controller.
 */
package jp.branovo.bk.openaccount.controller;

import jp.branovo.bk.openaccount.ActivityController;

/**
 * バックしない基本的な画面制御クラス.
 */
public final class DefaultScreenController extends NoBackScreenController {

  public DefaultScreenController(ActivityController controller) {
    super(controller);
  }


}
