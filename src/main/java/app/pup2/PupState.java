/*
 * Lists the screen actions a Pup view must offer: error, progress and logout dialogs, web view
 * login, and opening PrivaZa info, possibly one-time.
 */
package app.pup2;

abstract public interface PupState {
    void showErrorDialog(jp.branovo.cr.views.error.ErrorDialogType type);

    void showProgressDialog();

    void showLogoutDialog();

    void showWebViewLogin(jp.branovo.cr.core.parcelable.NicosBrand nicosBrand, jp.branovo.cr.core.utils.SiteCd.WebView view, jp.branovo.cr.core.parcelable.WebViewLoginInfo info);

    void toPrivaZaInfo(jp.branovo.cr.core.parcelable.TellaDorInfo tellaDorInfo, boolean isOneTime);
}
