/*
 * Dialog setup callback for the NFC read screen. When the view is built, it passes the stored page
 * id, text, activity, holder and view data to one of two setup methods on the NFC read controller.
 * The mode chosen at construction picks which one.
 */
package jp.branovo.bk.openaccount.controller;

import jp.branovo.bk.openaccount.MainActivity2;

import java.io.Serializable;

import jp.branovo.bk.openaccount.widget.ViewConvertible;
import jp.branovo.bk.openaccount.widget.ViewData;
import jp.branovo.bk.openaccount.widget.WidgetHolder;

/*
 * Encapsulates logic for setting up the Dialog via WidgetHolder / ViewData
 */
public final class ViewConverter implements ViewConvertible, Serializable {

  public final NfcReadController screen;
  public final MainActivity2 activity;
  public final String pageId;
  public final String text;
  final public int mode;

  public ViewConverter(NfcReadController screen, String pageId, String text, MainActivity2 activity, final int mode) {
    this.mode = mode;
    this.screen = screen;
    this.pageId = pageId;
    this.text = text;
    this.activity = activity;
  }

  @Override
  public void convertView(WidgetHolder holder, ViewData data) {
    // Mode 0 sets up the first PIN dialog. Every other value, including negative ones, sets up the
    // second.
    switch(mode) {
      case 0:
        screen.setupPin1Dialog(pageId, text, activity, holder, data);
        break;
      default:
        screen.setupPin2Dialog(pageId, text, activity, holder, data);
    }
  }
}
