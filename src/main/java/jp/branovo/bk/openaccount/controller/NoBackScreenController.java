/*
 * Base for screens where back navigation must do nothing; all other calls are forwarded to the
 * wrapped controller.
 */
package jp.branovo.bk.openaccount.controller;

import jp.branovo.bk.openaccount.ActivityController;

/**
 * バックさせたくない画面の基底クラス.
 */
public abstract class NoBackScreenController extends ScreenControllerBase {

  public NoBackScreenController(ActivityController controller) {
    super(controller);
  }

  /**
   * バックしないため何もしない.
   */
  @Override
  public void back() {
  }
}
