package jp.branovo.bk.openaccount.sdk

/**
 * The host's handler of page calls that the screens do not know themselves, set through
 * OpenAccountSettings.setJsHandler.
 */
interface JsHandler
