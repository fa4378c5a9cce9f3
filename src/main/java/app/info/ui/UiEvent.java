package app.info.ui;

import jp.branovo.cr.core.parcelable.NicosBrand;
import jp.branovo.cr.core.parcelable.WebViewLoginInfo;
import jp.branovo.cr.core.utils.SiteCd;

/**
 * The navigator that opens a seamless-login web page (LoginLauncher).
 */
public interface UiEvent {
    void launchLogin(NicosBrand nicosBrand, SiteCd.WebView siteCd, WebViewLoginInfo webviewInfo);
}
