/*
 * Screen controller that adds nothing to its base class and only passes the activity controller
 * up.
 */
package jp.branovo.bk.openaccount.controller;

import jp.branovo.bk.openaccount.ActivityController;

public final class DefaultController extends ScreenControllerBase {

    public DefaultController(ActivityController mActivityController) {
        super(mActivityController);
    }
}
