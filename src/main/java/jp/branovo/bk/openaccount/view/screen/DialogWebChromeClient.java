/*
 * Shows a page's JavaScript alert and confirm calls as native Android dialogs that cannot be
 * cancelled, built on the owning WebViewFragment's context. Prompt calls are confirmed at once and
 * then passed to the default handler. Dialog buttons are wired through JsResultClickListener, and
 * each one is given the pending JsResult and an integer code. The static helpers each settle a
 * JsResult and ignore their dialog and button arguments. Title and progress callbacks keep the
 * default WebChromeClient behaviour.
 */
package jp.branovo.bk.openaccount.view.screen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class DialogWebChromeClient extends WebChromeClient {
    final WebViewFragment webViewFragment;

    public DialogWebChromeClient(WebViewFragment webViewFragment) {
        this.webViewFragment = webViewFragment;
    }

    public static void cancelDialog(JsResult result, DialogInterface dialog, int which) {
        result.cancel();
    }

    public static void confirmOk(JsResult result, DialogInterface dialog, int which) {
        result.confirm();
    }

    public static void confirmYes(JsResult result, DialogInterface dialog, int which) {
        result.confirm();
    }

    /**
     * Returning true tells the WebView that the app handles the alert, so the page's script waits
     * until a button settles the JsResult.
     */
    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.webViewFragment.getContext());
        builder.setTitle("");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(result, 0));
        // With cancelling turned off, the back key or an outside touch cannot close the dialog and
        // leave the JsResult unsettled.
        builder.setCancelable(false);
        builder.create().show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.webViewFragment.getContext());
        builder.setTitle("");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new JsResultClickListener(result, 1));
        builder.setNegativeButton(android.R.string.cancel, new JsResultClickListener(result, 2));
        builder.setCancelable(false);
        builder.create().show();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        // The prompt is confirmed before anything is shown, so script resumes without user input.
        result.confirm();
        return super.onJsPrompt(webView, url, message, message, result);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
    }


}
